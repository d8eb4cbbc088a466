package ui.language;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import languages.ParentLanguageItem;
import listeners.LanguageClickListener;

/**
 * Language row without nested flags. item is replaced on every bind, and containerView is the
 * click target.
 */
public final class ParentLanguageViewHolder extends RecyclerView.ViewHolder {
	public ParentLanguageItem item;
	public final com.google.android.material.datepicker.ParentLanguageBinding binding;
	public final LanguageAdapter adapter;

	public ParentLanguageViewHolder(LanguageAdapter adapter, com.google.android.material.datepicker.ParentLanguageBinding binding) {
		super((ConstraintLayout) binding.root);
		this.adapter = adapter;
		this.binding = binding;
		((View) binding.containerView).setOnClickListener(new LanguageClickListener(this, adapter, 3));
	}
}
