/*
 * Builds a test screen listing every AdLayoutParams entry in declaration order. Each entry gets a
 * labelled button followed by an empty full-width container in main_linear. Each button's click
 * handler receives its entry and its own container, so a layout is rendered directly under the
 * button that asked for it. hideSystemBars is overridden with an empty body, so this screen does
 * nothing when asked to hide the system bars.
 */
package com.obvero.ui.test_native;

import views.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModel;

import app.ads.AdLayoutParams;
import clicks.ClickHandler;
import ui.base.BaseActivity;
import ui.base.DefaultViewModel;
import com.cyvetra.skintool.diamondtips.R;

import databinding.ActivityTestNativeLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class TestNativeLayoutActivity extends BaseActivity {

    public final String adUnitId = "ca-app-pub-3940256099942544/2247696110";

    public TestNativeLayoutActivity() {
        super(0);
    }

    /**
     * Only main_linear is required; a layout without it throws with that view's resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_test_native_layout, null, false);
        LinearLayout mainLinear = ViewFinder.findChildViewById(R.id.main_linear, view);
        if (mainLinear == null) {
            String resourceName = view.getResources().getResourceName(R.id.main_linear);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityTestNativeLayoutBinding((ScrollView) view, mainLinear);
    }

    @Override
    public final void hideSystemBars() {

    }

    @Override
    public final void setupViews() {

        for (AdLayoutParams item : AdLayoutParams.values()) {
            FrameLayout container = new FrameLayout(this);
            // Each container gets its own generated id, so the dynamically added containers don't
            // share one id.
            container.setId(View.generateViewId());
            // Full width but wrap-content height, so a container takes no space until something is
            // added to it.
            container.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            Button button = new Button(this);
            button.setText(item.label);
            // The handler is given both the entry and the container created in this iteration,
            // pairing each button with the frame beneath it.
            button.setOnClickListener(new ClickHandler(this, item, container, 0));

            ((ActivityTestNativeLayoutBinding) getBinding()).mainLinear.addView(button);
            ((ActivityTestNativeLayoutBinding) getBinding()).mainLinear.addView(container);
        }
    }

    @Override
    public final ViewModel createViewModel() {
        return new DefaultViewModel();
    }
}
