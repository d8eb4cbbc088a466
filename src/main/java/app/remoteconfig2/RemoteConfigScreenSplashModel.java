/*
 * Holds a screen's settings as Gson parses them: a screen name, a default next screen, an
 * in-screen ad type string with a Long delay and two Boolean flags. It also holds an AdVersion
 * under screenVersion, a FullScreenAdType and three Integer timing values. Several getters expose
 * fields under other names, so finding where a JSON key is read means following the getter mapping
 * below. equals uses Intrinsics.areEqual for most fields and reference comparison for two, while
 * hashCode calls hashCode on every non-null field.
 */
package app.remoteconfig2;

import adconfig.FullScreenAdType;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigScreenSplashModel {
    @SerializedName("screen_name")
    private String screenName;
    @SerializedName("next_screen_default")
    private String nextScreenDefault;
    @SerializedName("inscreen_ad_type")
    private String inscreenAdType;
    /**
     * Long read from inscreen_ad_show_delay_time and exposed as getInScreenAdSeconds(); this class
     * returns the raw number without any unit conversion.
     */
    @SerializedName("inscreen_ad_show_delay_time")
    private Long inscreenAdShowDelayTime;
    @SerializedName("is_preload_language_screen")
    private Boolean isPreloadLanguageScreen;
    /**
     * Read from the JSON key is_use_text_animate and returned through getShowTips().
     */
    @SerializedName("is_use_text_animate")
    private Boolean isUseTextAnimate;
    /**
     * AdVersion read from the JSON key screenVersion and returned by getAdVersion().
     */
    @SerializedName("screenVersion")
    private AdVersion screenVersion;
    @SerializedName("fullScreenAdType")
    private FullScreenAdType fullScreenAdType;
    /**
     * The three Integer timing keys map to getters with other names. interDelayShowWhenShowNative
     * goes to getNextDelaySeconds(), interTimeoutWhenShowNative to getNativeTimerSeconds(), and
     * timeoutNextScreenWhenShowNative to getNextScreenTimeoutSeconds(). Each getter returns the
     * raw parsed number or null.
     */
    @SerializedName("interDelayShowWhenShowNative")
    private Integer interDelayShowWhenShowNative;
    @SerializedName("interTimeoutWhenShowNative")
    private Integer interTimeoutWhenShowNative;
    @SerializedName("timeoutNextScreenWhenShowNative")
    private Integer timeoutNextScreenWhenShowNative;

    public final FullScreenAdType getFullScreenAdType() {
        return this.fullScreenAdType;
    }

    /**
     * Returns the boxed Long as parsed; it is null when the key is missing, so unboxing to long
     * needs a check first.
     */
    public final Long getInScreenAdSeconds() {
        return this.inscreenAdShowDelayTime;
    }

    public final String getInScreenAdType() {
        return this.inscreenAdType;
    }

    public final Integer getNextDelaySeconds() {
        return this.interDelayShowWhenShowNative;
    }

    public final Integer getNativeTimerSeconds() {
        return this.interTimeoutWhenShowNative;
    }

    /**
     * Returns next_screen_default unchanged.
     */
    public final String getNextScreen() {
        return this.nextScreenDefault;
    }

    public final AdVersion getAdVersion() {
        return this.screenVersion;
    }

    public final Integer getNextScreenTimeoutSeconds() {
        return this.timeoutNextScreenWhenShowNative;
    }

    public final Boolean getShowTips() {
        return this.isUseTextAnimate;
    }

    /**
     * Checks identity, then type, then the fields in declaration order, returning false at the
     * first difference. For the fields compared through Intrinsics.areEqual, null matches only
     * null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigScreenSplashModel)) {
            return false;
        }
        RemoteConfigScreenSplashModel remoteConfigScreenSplashModel = (RemoteConfigScreenSplashModel) other;
        if (!Intrinsics.areEqual(this.screenName, remoteConfigScreenSplashModel.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextScreenDefault, remoteConfigScreenSplashModel.nextScreenDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inscreenAdType, remoteConfigScreenSplashModel.inscreenAdType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inscreenAdShowDelayTime, remoteConfigScreenSplashModel.inscreenAdShowDelayTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPreloadLanguageScreen, remoteConfigScreenSplashModel.isPreloadLanguageScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isUseTextAnimate, remoteConfigScreenSplashModel.isUseTextAnimate)) {
            return false;
        }
        // screenVersion and fullScreenAdType are compared with != instead of Intrinsics.areEqual, so they match
        // only when both are the same instance or both are null.
        if (this.screenVersion != remoteConfigScreenSplashModel.screenVersion) {
            return false;
        }
        if (this.fullScreenAdType != remoteConfigScreenSplashModel.fullScreenAdType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interDelayShowWhenShowNative, remoteConfigScreenSplashModel.interDelayShowWhenShowNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interTimeoutWhenShowNative, remoteConfigScreenSplashModel.interTimeoutWhenShowNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeoutNextScreenWhenShowNative, remoteConfigScreenSplashModel.timeoutNextScreenWhenShowNative)) {
            return false;
        }
        return true;
    }

    /**
     * Eleven fields are combined, and each field's hash is multiplied by 31 once for every later
     * field, with null counting as 0. Long hashes as (int)(value ^ (value >>> 32)), so
     * inscreenAdShowDelayTime=3 contributes 3, scaled by 31 seven times.
     */
    @Override
    public final int hashCode() {
        int i;
        String str = this.screenName;
        // i2 stays 0 unless timeoutNextScreenWhenShowNative is non-null.
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        str = this.nextScreenDefault;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        str = this.inscreenAdType;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        Long l = this.inscreenAdShowDelayTime;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        i3 = (i3 + i) * 31;
        Boolean bool = this.isPreloadLanguageScreen;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isUseTextAnimate;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        // A null screenVersion or fullScreenAdType adds 0, like any other null field.
        AdVersion adVersion = this.screenVersion;
        if (adVersion == null) {
            i = 0;
        } else {
            i = adVersion.hashCode();
        }
        i3 = (i3 + i) * 31;
        FullScreenAdType fullScreenAdType = this.fullScreenAdType;
        if (fullScreenAdType == null) {
            i = 0;
        } else {
            i = fullScreenAdType.hashCode();
        }
        i3 = (i3 + i) * 31;
        Integer num = this.interDelayShowWhenShowNative;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        i3 = (i3 + i) * 31;
        num = this.interTimeoutWhenShowNative;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        i3 = (i3 + i) * 31;
        // As the last field, it is added without a further multiply, so
        // timeoutNextScreenWhenShowNative=5 adds exactly 5.
        num = this.timeoutNextScreenWhenShowNative;
        if (num != null) {
            i2 = num.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        // Prints every field under its field name rather than under the getter names such as
        // getShowTips or getNativeTimerSeconds.
        StringBuilder sb = new StringBuilder("RemoteConfigScreenSplashModel(screenName=");
        sb.append(this.screenName);
        sb.append(", nextScreenDefault=");
        sb.append(this.nextScreenDefault);
        sb.append(", inscreenAdType=");
        sb.append(this.inscreenAdType);
        sb.append(", inscreenAdShowDelayTime=");
        sb.append(this.inscreenAdShowDelayTime);
        sb.append(", isPreloadLanguageScreen=");
        sb.append(this.isPreloadLanguageScreen);
        sb.append(", isUseTextAnimate=");
        sb.append(this.isUseTextAnimate);
        sb.append(", screenVersion=");
        sb.append(this.screenVersion);
        sb.append(", fullScreenAdType=");
        sb.append(this.fullScreenAdType);
        sb.append(", interDelayShowWhenShowNative=");
        sb.append(this.interDelayShowWhenShowNative);
        sb.append(", interTimeoutWhenShowNative=");
        sb.append(this.interTimeoutWhenShowNative);
        sb.append(", timeoutNextScreenWhenShowNative=");
        sb.append(this.timeoutNextScreenWhenShowNative);
        sb.append(')');
        return sb.toString();
    }
}
