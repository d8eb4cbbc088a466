/*
 * On each call, builds a ViewModelProvider scoped to the given activity, with a factory that
 * constructs the model from the ApiRepository that Koin supplies at creation time.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardCacheViewModel;
import hf.ApiRepository;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;
import ui.base.BaseActivity;

/** The reward screens' view model: one RewardCacheViewModel per screen, over the Koin ApiRepository. */
public final class ViewModelCreator implements Function0<RewardCacheViewModel> {
    public final BaseActivity activity;
    public final int kind;

    public ViewModelCreator(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public RewardCacheViewModel invoke() {
        // Because the provider is scoped to the activity, it returns the instance already stored
        // for that activity, so the factory runs only on the first request and the model outlives
        // configuration changes.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored; the unchecked cast holds because get only ever asks for
                // RewardCacheViewModel.class.
                return (T) new RewardCacheViewModel((ApiRepository) KoinJavaComponent.get(ApiRepository.class));
            }
        }).get(RewardCacheViewModel.class);
    }
}
