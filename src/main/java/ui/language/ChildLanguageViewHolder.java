package ui.language;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import languagemodel.RegionItem;
import layouts.ChildLanguageBinding;
import listeners.LanguageClickListener;

/**
 * Region row under a language. item is replaced on every bind; the click listener on
 * regionContainer receives this holder and the adapter.
 */
public final class ChildLanguageViewHolder extends RecyclerView.ViewHolder {
    public RegionItem item;
    public final ChildLanguageBinding binding;
    public final LanguageAdapter adapter;

    public ChildLanguageViewHolder(LanguageAdapter adapter, ChildLanguageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ((View) binding.regionContainer).setOnClickListener(new LanguageClickListener(this, adapter, 1));
    }
}
