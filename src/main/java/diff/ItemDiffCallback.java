package diff;

import androidx.recyclerview.widget.DiffUtil;

import languagemodel.LanguageEvent;

/**
 * Item diffing of the list adapters, chosen by kind: 1 intro pages, 3 flag drawable ids,
 * 4 language rows (one row per label and class). Contents are the same when the items are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 4) {
            return oldItem.getClass() == newItem.getClass()
                    && ((LanguageEvent) oldItem).getLabel().equals(((LanguageEvent) newItem).getLabel());
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
