/*
 * Holds the bindings for a language row without nested flags. The adapter replaces item on each
 * bind, and taps on the container view go to a LanguageClickListener built with this holder and
 * the adapter.
 */
package ui.language;

import androidx.recyclerview.widget.RecyclerView;

import languagemodel.ParentLanguageItem;
import layouts.ParentLanguageBinding;
import listeners.LanguageClickListener;

public final class ParentLanguageViewHolder extends RecyclerView.ViewHolder {
	public ParentLanguageItem item;
	public final ParentLanguageBinding binding;
	public final LanguageAdapter adapter;

	public ParentLanguageViewHolder(LanguageAdapter adapter, ParentLanguageBinding binding) {
		super(binding.root);
		this.adapter = adapter;
		this.binding = binding;
		binding.containerView.setOnClickListener(new LanguageClickListener(this, adapter, 3));
	}
}
