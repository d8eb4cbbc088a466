/*
 * Holds the bindings for a region row of LanguageAdapter. The adapter sets item on each bind, and
 * taps on the region container go to a LanguageClickListener built with this holder and that
 * adapter.
 */
package ui.language;

import androidx.recyclerview.widget.RecyclerView;

import languagemodel.RegionItem;
import layouts.ChildLanguageBinding;
import listeners.LanguageClickListener;

public final class ChildLanguageViewHolder extends RecyclerView.ViewHolder {
    public RegionItem item;
    public final ChildLanguageBinding binding;
    public final LanguageAdapter adapter;

    public ChildLanguageViewHolder(LanguageAdapter adapter, ChildLanguageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.regionContainer.setOnClickListener(new LanguageClickListener(this, adapter, 1));
    }
}
