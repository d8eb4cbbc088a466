/*
 * Shows a no-connection screen with a retry action. Each time the activity resumes it checks
 * connectivity, and when connected it starts SplashActivity and closes itself. createBinding
 * requires both tvRetry and tv_title to exist but keeps only tvRetry.
 */
package com.obvero.ui.no_internet;

import views.ViewFinder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import app.ui.listeners.ClickHandler;
import ui.base.BaseActivity;
import ui.base.DefaultViewModel;
import com.obvero.ui.splash.SplashActivity;
import com.cyvetra.skintool.diamondtips.R;

import network.NetworkUtils;

import databinding.ActivityNoInternetBinding;

import androidx.viewbinding.ViewBinding;

public final class NoInternetActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public NoInternetActivity() {
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_no_internet, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.tvRetry;
        TextView tvRetry = ViewFinder.findChildViewById(R.id.tvRetry, view);
        if (tvRetry != null) {
            id = R.id.tv_title;
            // tv_title is only checked for presence; the binding does not hold it.
            if (ViewFinder.findChildViewById(R.id.tv_title, view) != null) {
                return new ActivityNoInternetBinding(root, tvRetry);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewModel createViewModel() {
        return new DefaultViewModel();
    }

    @Override
    public final void setupViews() {
        ((ActivityNoInternetBinding) getBinding()).tvRetry.setOnClickListener(new ClickHandler(this, 0));
    }

    /**
     * onResume runs both on first display and on return from another screen, so a connection
     * restored meanwhile is picked up without tapping retry.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (NetworkUtils.isConnected(this)) {
            startActivity(new Intent(this, SplashActivity.class));
            // Finishing removes this screen from the back stack, so going back from the splash
            // does not return here.
            finish();
        }
    }
}
