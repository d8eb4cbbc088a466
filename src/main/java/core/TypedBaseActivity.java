package core;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseActivity;

/**
 * BaseActivity with typed binding and view model, for screens written in Kotlin.
 */
public abstract class TypedBaseActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity {
    public TypedBaseActivity(int variant) {
        super(variant);
    }

    @Override
    public abstract VB createBinding();

    @Override
    public abstract VM createViewModel();

    @Override
    @SuppressWarnings("unchecked")
    public VB getBinding() {
        return (VB) super.getBinding();
    }
}
