/*
 * Row holder for an ad page that keeps its adapter and the full native ad binding, and wires the
 * close button once, when the holder is created.
 */
package ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityNativeFullBinding;

import app.callbacks.FunctionDispatcher;

import clicks.ClickBinder;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final ActivityNativeFullBinding binding;

    public NativeAdViewHolder(ItemAdapter adapter, ActivityNativeFullBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Bound in the constructor, so a recycled holder keeps the same close handler tied to this
        // adapter.
        ClickBinder.bind(binding.btnClose, new FunctionDispatcher(adapter, 19));
    }
}
