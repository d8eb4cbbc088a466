/*
 * Row holder for a non-ad intro page; the binding's root ConstraintLayout becomes the item view,
 * and the binding is kept for onBindViewHolder.
 */
package ui.holder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.tracking.AdViewLoader;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final AdViewLoader binding;

    public IconTextViewHolder(AdViewLoader binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
