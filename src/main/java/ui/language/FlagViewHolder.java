/*
 * Keeps the FlagBinding whose root ImageView FlagAdapter sets to each flag drawable.
 */
package ui.language;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FlagBinding;

public final class FlagViewHolder extends RecyclerView.ViewHolder {
    public final FlagBinding binding;

    public FlagViewHolder(FlagBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
