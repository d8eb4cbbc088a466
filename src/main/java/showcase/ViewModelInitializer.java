package showcase;

import app.rewards.RewardCacheViewModel;
import factory.ViewModelCreator;
import kotlin.jvm.functions.Function0;
import ui.base.BaseActivity;

/** The showcase's view-model lambda: the same RewardCacheViewModel as factory.ViewModelCreator gives. */
public final class ViewModelInitializer implements Function0<RewardCacheViewModel> {
    public final BaseActivity activity;
    public final int kind;

    public ViewModelInitializer(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public RewardCacheViewModel invoke() {
        return new ViewModelCreator(activity, kind).invoke();
    }
}
