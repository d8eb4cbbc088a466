package com.cyvetra.skintool.diamondtips.launcher;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import appsetup.AppContainer;

import app.bootstrap.AdApplicationBase;

import app.callbacks.FunctionDispatcher;

import collection.CompactSet;
import collection.CompactSetIterator;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.Tasks;
import com.cyvetra.skintool.diamondtips.R;

import common.AdManager;
import common.ConfigCompleteListener;

import errors.AlreadyStartedException;

import fetching.FetchDefaults;

import flags.AdFeatureFlags;

import injection.InjectionContext;

import java.lang.ref.WeakReference;

import remote.RemoteConfigHolder;

import remoteconfig.AdService;
import remoteconfig.FetchConfigCallable;
import remoteconfig.RemoteConfigSettings;

import runtime.LazyValue;

public final class GameLauncher extends AdApplicationBase {
    public static boolean started;
    public final String logTag2;

    public GameLauncher() {
        super();
        logTag2 = "MyApplicationTag";
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Register the dependency container; only one may be started
        FunctionDispatcher component = new FunctionDispatcher(this, 22);
        // The lock makes the null check and the assignment of InjectionContext.current one step,
        // so a second start throws AlreadyStartedException instead of replacing the container.
        synchronized (InjectionContext.lock) {
            AppContainer applicationDeclaration = new AppContainer();
            if (InjectionContext.current == null) {
                // current is set before invoke and initialize run, so code they call already sees
                // the new container.
                InjectionContext.current = applicationDeclaration.container;
                component.invoke(applicationDeclaration);
                applicationDeclaration.container.initialize();
            } else {
                throw new AlreadyStartedException(
                        "A Koin Application has already been started");
            }
        }

        // Set night mode 1 and re-apply it to every active delegate
        int type = 1;
        if (AppCompatDelegate.b != type) {
            AppCompatDelegate.b = type;
            Object lock = AppCompatDelegate.h;
            synchronized (lock) {
                CompactSet registry = AppCompatDelegate.g;
                CompactSetIterator iterator = new CompactSetIterator(registry);

                while (iterator.hasNext()) {
                    // Entries are weak references; a delegate that has been collected yields null
                    // and is skipped.
                    AppCompatDelegateImpl toolbar = (AppCompatDelegateImpl) ((WeakReference) iterator.next()).get();
                    if (toolbar != null) {
                        toolbar.l(true, true);
                    }
                }
            }
        }


        AdManager.init(this);


        LazyValue lazyCallable = RemoteConfigHolder.lazyConfig;
        ConfigCompleteListener configListener = new ConfigCompleteListener(26);

        RemoteConfigSettings settingsBuilder = new RemoteConfigSettings();
        settingsBuilder.fetchInterval = FetchDefaults.minimumInterval;
        long fetchIntervalSeconds = 3600L;
        // This overwrites the default minimum, so the settings built below use 3600 seconds (one
        // hour) between fetches.
        settingsBuilder.fetchInterval = fetchIntervalSeconds;
        RemoteConfigSettings remoteConfig = new RemoteConfigSettings(settingsBuilder);

        LazyValue configLazy = RemoteConfigHolder.lazyConfig;
        AdService configService = (AdService) configLazy.getValue();
        // The returned task is not awaited; loading defaults and fetchConfig start without waiting
        // for it.
        Tasks.call(configService.executor, new FetchConfigCallable(0, configService,
                remoteConfig));

        ((AdService) configLazy.getValue()).loadDefaults(R.xml.remote_config_defaults);

        AdService latestService = (AdService) lazyCallable.getValue();
        latestService.fetchConfig().addOnCompleteListener(configListener);


        AudienceNetworkAds.initialize(this);

        // Integration errors are reported through the callback mode set here rather than by the
        // SDK's default mode.
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(
                AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);

        AdFeatureFlags.configKey = "XWYSQAdVG5Glarg7FoeE0gKSyFS67HQ051fx4T64VrujypP/Ov54rnjlVRPZpkwRhPcV9ni6EfpWM9ru5j6NR6E/+SWg7nN/FKxdAYplCIKKXFpkVTe6HlEG4NRsnrAf";
    }
}
