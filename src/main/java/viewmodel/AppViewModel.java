package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base view model of the app pages: a loading flag that BaseActivity (variant 1) observes, true to
 * show the progress (onDataLoaded) and false to hide it (onSetup). _loading, loading and liveData
 * are one object under the names the pages use.
 */
public class AppViewModel extends ViewModel {
    public final MutableLiveData<Boolean> _loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = _loading;
    public final LiveData<Boolean> liveData = _loading;

    public void finishLoading() {
        _loading.setValue(false);
    }
}
