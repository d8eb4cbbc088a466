package languagestart;

import android.view.View;

import com.obvero.ui.language.LanguageStartActivity;

import databinding.LanguageStartBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import languagemodel.LanguageEvent;
import languagemodel.LanguageToggleEvent;
import pkg.language.LanguageSelectorViewModel;
import ui.language.LanguageAdapter;

/**
 * Kind 0: a tapped row goes to the view model; the first opened language with variants shows the
 * drop ad in the top frame. Kind 1: the rows are shown in the list. Kind 2: the chosen label; none
 * hides the check icons; the first choice shows them and, with reload after selection, puts the
 * second slot's ad in the bottom frame.
 */
public final class LanguageCallback implements Function1 {
    public final LanguageStartActivity activity;
    public final int kind;

    public LanguageCallback(LanguageStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LanguageStartBinding binding = (LanguageStartBinding) activity.getBinding();
        switch (kind) {
            case 0:
                ((LanguageSelectorViewModel) activity.getViewModel()).handleAction((LanguageEvent) value);
                if (value instanceof LanguageToggleEvent && activity.dropAd != null) {
                    activity.dropAd.loadNativeAd(activity, binding.frAdsLangTop, true);
                    activity.dropAd = null;
                }
                break;
            case 1:
                ((LanguageAdapter) activity.adapterLazy.getValue()).submitList((List) value);
                break;
            default:
                String label = (String) value;
                if (label == null || label.isEmpty()) {
                    LanguageStartActivity.hideCheckIcons(activity, 0L, 1);
                    break;
                }
                boolean first = !activity.languageSelected;
                activity.languageSelected = true;
                binding.ivCheckLeft.setVisibility(View.VISIBLE);
                binding.ivCheckRight.setVisibility(View.VISIBLE);
                if (first && activity.reloadEnabled && activity.adSlotY != null) {
                    activity.adSlotY.renderNativeAd(activity, binding.frAdsLangBottom);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
