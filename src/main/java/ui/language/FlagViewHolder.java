package ui.language;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FlagBinding;

/**
 * Holds one flag image; the binding root is the ImageView itself.
 */
public final class FlagViewHolder extends RecyclerView.ViewHolder {
    public final FlagBinding binding;

    public FlagViewHolder(FlagBinding binding) {
        super((ImageView) binding.root); // Cast trực tiếp đúng kiểu
        this.binding = binding;
    }
}
