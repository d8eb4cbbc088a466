package tips;

import com.cyvetra.skintool.diamondtips.pages.knowledge.model.KnowledgeCard;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** Gson type of the cached tip list. */
public final class TipListTypeToken extends TypeToken<List<KnowledgeCard>> {
    public final Type type = getType();
}
