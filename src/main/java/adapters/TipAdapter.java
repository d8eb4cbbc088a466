/*
 * Lists KnowledgeCard tips with a single layout, showing each tip's text resolved through
 * LocalizedTextResolver for the saved language. The language is read from SharedPreferences on
 * every bind, so a language change appears once the rows rebind. A tap hands the card to
 * onItemClick if one is set.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.knowledge.model.KnowledgeCard;

import diff.ItemDiffCallback;
import kotlin.jvm.functions.Function1;
import text.LocalizedTextResolver;

/** Tip titles in the language saved under "data"/KEY_LANGUAGE; a tap hands the tip to onItemClick. */
public final class TipAdapter extends ListAdapter<KnowledgeCard, TipAdapter.Holder> {
    /**
     * Not read by the adapter; callers pass it to the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    public Function1 onItemClick;

    public TipAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        KnowledgeCard tip = getItem(position);
        // An unset key gives the default empty string, which goes to the resolver as is; only a
        // null result falls back to "en".
        String lang = holder.itemView.getContext().getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "");
        // A null tip shows an empty title without calling the resolver.
        holder.title.setText(tip.getTip() == null ? "" : LocalizedTextResolver.resolve(tip.getTip(), lang == null ? "en" : lang));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(tip);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTip);
        }
    }
}
