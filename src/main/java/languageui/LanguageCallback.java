/*
 * Connects the language-setting screen's list and view model both ways. Kind 0 receives a list of
 * rows and submits it to the adapter, and kind 1 receives a tapped row and passes it to
 * handleAction. Both return Unit, as a Kotlin Function1 must.
 */
package languageui;

import com.obvero.ui.language.LanguageSettingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import languagemodel.LanguageEvent;
import pkg.language.LanguageSelectorViewModel;
import ui.language.LanguageAdapter;

/** Kind 0 shows the view model's rows in the list; kind 1 applies a tapped row. */
public final class LanguageCallback implements Function1 {
    public final LanguageSettingActivity activity;
    public final int kind;

    public LanguageCallback(LanguageSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind other than 0 takes the tap path, so for those kinds the value must be a
        // LanguageEvent or the cast fails.
        if (kind == 0) {
            ((LanguageAdapter) activity.adapter.getValue()).submitList((List) value);
        } else {
            ((LanguageSelectorViewModel) activity.getViewModel()).handleAction((LanguageEvent) value);
        }
        return Unit.INSTANCE;
    }
}
