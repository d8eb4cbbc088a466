/*
 * Records the most recently started or resumed activity and, whenever the whole process comes back
 * to the foreground, may open a welcome-back screen over it. onCreate registers this instance for
 * per-activity callbacks and for process lifecycle events, then starts the Adjust SDK. The
 * activity callbacks fill currentActivity, and onStart reads it along with two remote config
 * models to decide whether to launch WelcomeBackActivity. The concrete application class must be a
 * GameLauncher, because onCreate and onStart both cast this to it.
 */
package app.bootstrap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.obvero.ui.splash.SplashActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.launcher.GameLauncher;

import app.facebook.util.FacebookTokenCodec;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.OtherKey;
import app.remoteconfig.RemoteConfigAppAllModel;
import app.remoteconfig.WelcomeBackKey;

import app.remoteconfig2.RemoteConfigScreenWelcomebackModel;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.callbacks.ListUtils;

import flags.AdFeatureFlags;

public abstract class AdApplicationBase extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
   /**
    * Set by onActivityStarted and onActivityResumed and never cleared in this class, so it can
    * still point at an activity that has stopped or been destroyed. It is null until the first
    * activity starts.
    */
   public Activity currentActivity;
   public final String logTag = "B9AdApplicationTag";

   /**
    * These callbacks are final, so subclasses cannot hook them. Apart from the two that update
    * currentActivity, they only throw NullPointerException for a null activity.
    */
   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.currentActivity = activity;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.currentActivity = activity;
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.registerActivityLifecycleCallbacks(this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      // Throws ClassCastException unless the concrete application class is a GameLauncher.
      GameLauncher launcher = (GameLauncher)this;
      String adjustID = launcher.getString(R.string.adjust_token);
      Intrinsics.checkNotNullExpressionValue(adjustID, "getString(...)");
      // The app token is read from the adjust_token string resource, and the environment is fixed
      // to production.
      AdjustConfig config = new AdjustConfig(this, adjustID, "production");
      config.setLogLevel(LogLevel.DEBUG);
      String defaultTracker = launcher.getString(R.string.adjust_token);
      Intrinsics.checkNotNullExpressionValue(defaultTracker, "getString(...)");
      config.setDefaultTracker(defaultTracker);
      Adjust.enable();
      Adjust.initSdk(config);
      android.support.v4.media.session.AppStatics.appContext = getApplicationContext();
   }

   /**
    * Runs on the process-wide foreground event. Nothing is shown when no activity has been
    * recorded yet, or when the recorded one is the splash or welcome-back screen, so the
    * welcome-back screen never opens over itself or over the launch flow.
    */
   @Override
   public final void onStart(LifecycleOwner owner) {
      Log.v(this.logTag, "start ads " + this.currentActivity);
      if (this.currentActivity != null) {
         GameLauncher launcher = (GameLauncher)this;
         Activity shownActivity = launcher.currentActivity;
         if (!(shownActivity instanceof SplashActivity) && !(shownActivity instanceof WelcomeBackActivity)) {
            // The screen config key comes from the shared remote config, and a null or blank key
            // falls back to screen_welcomeback. A null model ends the flow here.
            AppKeyConfig remoteConfig = FacebookTokenCodec.remoteConfig;
            WelcomeBackKey welcomeBackKey = remoteConfig == null ? null : remoteConfig.getWelcomebackKey();
            String configKey = welcomeBackKey == null ? null : welcomeBackKey.getKeyScreenWelcomeBack();
            RemoteConfigScreenWelcomebackModel screenRCModel = (RemoteConfigScreenWelcomebackModel)AdFeatureFlags.getConfig(launcher, configKey != null && !StringsKt.isBlank(configKey) ? configKey : "screen_welcomeback", RemoteConfigScreenWelcomebackModel.class);
            if (screenRCModel != null) {
               remoteConfig = FacebookTokenCodec.remoteConfig;
               OtherKey otherKey = remoteConfig == null ? null : remoteConfig.getOtherKey();
               configKey = otherKey == null ? null : otherKey.getKeyAppConfig();
               // The same null-or-blank fallback applies to the app config key, which defaults to
               // app_config.
               RemoteConfigAppAllModel rcAppAll = (RemoteConfigAppAllModel)AdFeatureFlags.getConfig(launcher, configKey != null && !StringsKt.isBlank(configKey) ? configKey : "app_config", RemoteConfigAppAllModel.class);
               // Only an explicit FALSE turns the screen off; a null flag still lets it show.
               if (rcAppAll != null && !Intrinsics.areEqual(rcAppAll.getIsShowWellcomebackScreen(), Boolean.FALSE)) {
                  String notShowScreens = screenRCModel.getNotShowScreen();
                  String screenListText = notShowScreens == null ? "" : notShowScreens;
                  screenListText = screenListText.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(screenListText, "toLowerCase(...)");
                  // The list is lowercased and split on commas without trimming, so an entry
                  // written as "splash, main" yields " main" with a leading space, which never
                  // equals main. A null or empty list gives one empty entry.
                  List notShowScreenList = StringsKt.split(screenListText, new String[]{","}, false, 0);
                  Activity resumedActivity = launcher.currentActivity;
                  String activityName;
                  if (resumedActivity != null) {
                     activityName = resumedActivity.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                     Intrinsics.checkNotNullExpressionValue(activityName, "toLowerCase(...)");
                  } else {
                     activityName = null;
                  }

                  String screenName = null;
                  if (activityName != null) {
                     // Removes every occurrence of activity from the lowercased simple class name,
                     // so MainActivity becomes mainactivity and then main. List entries must use
                     // that short form.
                     screenName = StringsKt.replace(activityName, "activity", "", false);
                  }

                  String launcherTag = launcher.applicationLogTag;
                  Log.v(launcherTag, "screenName: " + screenName);
                  Log.v(launcherTag, "notShowScreenList: " + notShowScreenList);
                  if (ListUtils.contains(notShowScreenList, screenName)) {
                     Log.v(launcherTag, "not show welcome back");
                  } else {
                     Intent intent = new Intent(launcher, WelcomeBackActivity.class);
                     // Starting an activity from the Application context rather than an Activity
                     // needs FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     launcher.startActivity(intent);
                  }
               }
            }
         }
      }

   }
}
