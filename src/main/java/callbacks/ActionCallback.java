/*
 * Runs one of the tips screen's callbacks as a Kotlin one-argument function, with the branch fixed
 * by the kind given at construction; each branch returns Unit.INSTANCE. What the argument holds
 * depends on the branch: a KnowledgeCard for kind 1, a List for the list branch, and kind 0
 * ignores it.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;

import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeActivity;
import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeDetailActivity;
import com.cyvetra.skintool.diamondtips.pages.knowledge.model.KnowledgeCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.LocalizedTextResolver;

/**
 * Tips screen by kind: 0 back, 1 opens the tapped tip's text in KnowledgeDetailActivity (extra
 * "CONTENT_TIP_TRICk", in the saved language), 2 shows the published tips.
 */
public final class ActionCallback implements Function1 {
    public final KnowledgeActivity activity;
    public final int kind;

    public ActionCallback(KnowledgeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Every kind other than 0 and 1 takes the list branch, not only kind 2.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                KnowledgeCard tip = (KnowledgeCard) obj;
                // Read from the private "data" preferences. An unset key gives an empty string,
                // which is passed on as it is.
                String lang = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "");
                String content = tip.getDescription() == null ? "" : LocalizedTextResolver.resolve(tip.getDescription(), lang == null ? "en" : lang);
                activity.startActivity(new Intent(activity, KnowledgeDetailActivity.class).putExtra("CONTENT_TIP_TRICk", content));
                break;
            default:
                // When no adapter exists yet, the list is dropped.
                if (activity.tipAdapter != null) {
                    activity.tipAdapter.submitList((List) obj);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
