package listeners;

import android.view.View;

import ui.language.ChildLanguageViewHolder;
import ui.language.LanguageAdapter;
import ui.language.ParentLanguageViewHolder;
import ui.language.ParentWithChildViewHolder;

/**
 * Hands the row bound to a holder to the adapter's click function. Kind 1 is a region row, 2 a
 * language with variants, 3 a language without.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final LanguageAdapter adapter;

    public LanguageClickListener(Object holder, LanguageAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Object item;
        switch (kind) {
            case 1:
                item = ((ChildLanguageViewHolder) holder).item;
                break;
            case 2:
                item = ((ParentWithChildViewHolder) holder).item;
                break;
            default:
                item = ((ParentLanguageViewHolder) holder).item;
                break;
        }
        if (item != null) {
            adapter.onItemClick.invoke(item);
        }
    }
}
