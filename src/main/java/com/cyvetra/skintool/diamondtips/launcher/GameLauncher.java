/*
 * Application subclass whose onCreate does all process-wide setup in a fixed order: it registers a
 * Koin container (at most one per process), keeps night mode off, initializes AdManager,
 * configures Firebase Remote Config and starts a fetch, and initializes Audience Network ads.
 * Remote Config work is dispatched asynchronously, and the fetch result reaches a
 * ConfigCompleteListener later. The method ends by storing a value in a static field of
 * AdFeatureFlags.
 */
package com.cyvetra.skintool.diamondtips.launcher;

import androidx.appcompat.app.AppCompatDelegate;

import org.koin.core.KoinApplication;

import app.bootstrap.AdApplicationBase;

import app.callbacks.FunctionDispatcher;


import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.cyvetra.skintool.diamondtips.R;

import common.AdManager;
import common.ConfigCompleteListener;

import errors.AlreadyStartedException;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import flags.AdFeatureFlags;

import org.koin.core.context.GlobalContext;


import remote.RemoteConfigHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Lazy;

public final class GameLauncher extends AdApplicationBase {
    public static boolean started;
    public final String applicationLogTag;

    public GameLauncher() {
        super();
        applicationLogTag = "MyApplicationTag";
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Register the dependency container; only one may be started
        FunctionDispatcher component = new FunctionDispatcher(this, 22);
        // The lock makes the null check and the registration in GlobalContext one step,
        // so a second start throws AlreadyStartedException instead of replacing the container.
        synchronized (GlobalContext.INSTANCE) {
            // init() creates a new, unregistered application on each call; it only becomes global
            // through startKoin below.
            KoinApplication applicationDeclaration = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() == null) {
                GlobalContext.INSTANCE.startKoin(applicationDeclaration);
                // The dispatcher gets the application after it is registered. createEagerInstances
                // runs after the dispatcher, so any eager definitions it adds are built in this
                // same step.
                component.invoke(applicationDeclaration);
                applicationDeclaration.createEagerInstances();
            } else {
                throw new AlreadyStartedException(
                        "A Koin Application has already been started");
            }
        }

        // Set night mode off and re-apply it to every active delegate
        int nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        // Comparing first skips setDefaultNightMode when the mode is already MODE_NIGHT_NO.
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }


        AdManager.init(this);


        Lazy lazyRemoteConfig = RemoteConfigHolder.lazyConfig;
        ConfigCompleteListener configListener = new ConfigCompleteListener(26);

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        long fetchIntervalSeconds = 3600L;
        // This call replaces the default set just before, so the effective minimum fetch interval
        // is 3600 seconds. A fetchAndActivate within an hour of the last successful fetch uses
        // cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(fetchIntervalSeconds);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();

        Lazy configLazy = RemoteConfigHolder.lazyConfig;
        // lazyRemoteConfig and configLazy both hold RemoteConfigHolder.lazyConfig, so each
        // getValue here returns the same FirebaseRemoteConfig instance.
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) configLazy.getValue();
        // The returned task is not awaited; loading defaults and fetchAndActivate start without waiting
        // for it.
        remoteConfig.setConfigSettingsAsync(configSettings);

        ((FirebaseRemoteConfig) configLazy.getValue()).setDefaultsAsync(R.xml.remote_config_defaults);

        ((FirebaseRemoteConfig) lazyRemoteConfig.getValue()).fetchAndActivate().addOnCompleteListener(configListener);


        AudienceNetworkAds.initialize(this);

        AdSettings.setTestMode(false);
        // With test mode off, live ads are requested. Callback mode reports integration errors
        // through ad callbacks instead of throwing.
        AdSettings.setIntegrationErrorMode(
                AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);

        AdFeatureFlags.signatureKey = "XWYSQAdVG5Glarg7FoeE0gKSyFS67HQ051fx4T64VrujypP/Ov54rnjlVRPZpkwRhPcV9ni6EfpWM9ru5j6NR6E/+SWg7nN/FKxdAYplCIKKXFpkVTe6HlEG4NRsnrAf";
    }
}
