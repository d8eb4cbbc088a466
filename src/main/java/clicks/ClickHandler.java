/*
 * Serves as a click listener whose meaning is chosen by kind. With 0, target, argument and
 * container are cast to a TestNativeLayoutActivity, an AdLayoutParams and a FrameLayout, and a
 * native ad for the activity's adUnitId is shown in that frame. Any other kind passes the three
 * objects and the clicked view to u1_2.X unchanged.
 */
package clicks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.k;
import com.applovin.impl.u1_2;
import com.obvero.ui.test_native.TestNativeLayoutActivity;

import app.ads.AdLayoutParams;
import app.nativead.NativeAdvanceManager;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;
    public final Object argument;

    public final Object container;

    public ClickHandler(Object target, Object argument, Object container, int kind) {
        this.kind = kind;

        this.target = target;
        this.argument = argument;

        this.container = container;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestNativeLayoutActivity activity = (TestNativeLayoutActivity)this.target;
                AdLayoutParams layout = (AdLayoutParams)this.argument;
                FrameLayout container = (FrameLayout)this.container;

                // Each click builds a new NativeAdvanceManager bound to the activity's lifecycle,
                // so no manager is reused between clicks; the layout and placeholder ids come from
                // the AdLayoutParams.
                new NativeAdvanceManager(activity.adUnitId, "test_layout", false, false, 0, activity.getLifecycle()).showInContainer(
                        container, layout.layoutResId, layout.placeholderResId, null, null
                );
                return;
            default:
                u1_2.X((u1_2)this.target, (Activity)this.argument, (k)this.container, view);
                return;
        }
    }
}
