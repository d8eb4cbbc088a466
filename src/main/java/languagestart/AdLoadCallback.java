package languagestart;

import android.view.View;

import app.ads.callback.AdCallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.obvero.ui.language.LanguageStartActivity;

import databinding.LanguageStartBinding;

/** The ver1 bottom native ad of the language screen: with no ad to show, its frame is removed. */
public final class AdLoadCallback implements AdCallbacks {
    public final LanguageStartActivity activity;

    public AdLoadCallback(LanguageStartActivity activity) {
        this.activity = activity;
    }

    private void hideFrame() {
        ((LanguageStartBinding) activity.getBinding()).frAdsLangBottom.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        hideFrame();
    }

    @Override
    public void onLoadSkipped() {
        hideFrame();
    }

    @Override
    public void onShowSkipped() {
        hideFrame();
    }
}
