/*
 * A Runnable that treats its target as a LanguageStartActivity and hides both check icons of its
 * binding, whatever the kind.
 */
package tasks;

import android.view.View;

import com.obvero.ui.language.LanguageStartActivity;

import databinding.LanguageStartBinding;

/** Deferred screen work; kind 11 hides the language screen's check icons. */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target of any other type throws ClassCastException when the runnable runs.
        LanguageStartBinding binding = (LanguageStartBinding) ((LanguageStartActivity) target).getBinding();
        binding.ivCheckLeft.setVisibility(View.GONE);
        binding.ivCheckRight.setVisibility(View.GONE);
    }
}
