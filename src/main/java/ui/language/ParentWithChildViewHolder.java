/*
 * Holds the bindings for a language row with a nested flag list. The lazy FlagAdapter is forced in
 * the constructor and attached to rvFlag. LazyKt.lazy caches that first value, so the adapter
 * LanguageAdapter fills on each bind is this same instance. Taps on touchView go to a
 * LanguageClickListener.
 */
package ui.language;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import languagemodel.LanguageToggleEvent;
import listeners.LanguageClickListener;
import app.ads.splash.SplashLazyFactory;
import views.ParentWithChildBinding;

public final class ParentWithChildViewHolder extends RecyclerView.ViewHolder {
	public LanguageToggleEvent item;
	public final ParentWithChildBinding binding;
	public final Lazy childAdapter;

	public ParentWithChildViewHolder(LanguageAdapter adapter, ParentWithChildBinding binding) {
		super(binding.root);
		this.binding = binding;
		childAdapter = LazyKt.lazy(new SplashLazyFactory(13));
		binding.rvFlag.setAdapter((FlagAdapter) childAdapter.getValue());
		binding.touchView.setOnClickListener(new LanguageClickListener(this, adapter, 2));
	}
}
