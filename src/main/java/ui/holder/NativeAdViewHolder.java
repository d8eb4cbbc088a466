package ui.holder;

import androidx.recyclerview.widget.w1_2;

import binding.ActivityNativeFullBinding;

import app.callbacks.FunctionDispatcher;

import util.ViewExtensions;

public final class NativeAdViewHolder extends w1_2 {
    public final ItemAdapter adapter;
    public final ActivityNativeFullBinding binding;

    public NativeAdViewHolder(ItemAdapter adapter, ActivityNativeFullBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // Clicks on actionView go to the owning adapter through a FunctionDispatcher, which is why
        // the holder keeps the adapter.
        ViewExtensions.setOnClick(binding.actionView, new FunctionDispatcher(adapter, 19));
    }
}
