/*
 * Holds a screen's settings that Gson reads from three keys: screen_name, not_show_screen and
 * ad_wcb_fullscreen_type. The getters expose notShowScreen and adWcbFullscreenType as stored.
 * equals compares the two strings by value and the ad type by reference, and hashCode builds a
 * 31-based hash over all three fields with null counting as 0.
 */
package app.remoteconfig2;

import adconfig.FullScreenAdType;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigScreenWelcomebackModel {
    @SerializedName("screen_name")
    private String screenName;
    /**
     * Kept as the raw string from not_show_screen; this class does no parsing or validation.
     */
    @SerializedName("not_show_screen")
    private String notShowScreen;
    /**
     * FullScreenAdType read from ad_wcb_fullscreen_type; it is the same type the splash model
     * stores under fullScreenAdType.
     */
    @SerializedName("ad_wcb_fullscreen_type")
    private FullScreenAdType adWcbFullscreenType;

    public final FullScreenAdType getAdWcbFullscreenType() {
        return this.adWcbFullscreenType;
    }

    public final String getNotShowScreen() {
        return this.notShowScreen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigScreenWelcomebackModel)) {
            return false;
        }
        RemoteConfigScreenWelcomebackModel remoteConfigScreenWelcomebackModel = (RemoteConfigScreenWelcomebackModel) other;
        if (!Intrinsics.areEqual(this.screenName, remoteConfigScreenWelcomebackModel.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notShowScreen, remoteConfigScreenWelcomebackModel.notShowScreen)) {
            return false;
        }
        // Compared with != instead of Intrinsics.areEqual, so only the same instance or two nulls count as equal.
        if (this.adWcbFullscreenType != remoteConfigScreenWelcomebackModel.adWcbFullscreenType) {
            return false;
        }
        return true;
    }

    /**
     * With three fields, screenName's hash is multiplied by 31 twice and notShowScreen's once. i2
     * stays 0 when adWcbFullscreenType is null, so an instance with all keys absent hashes to 0.
     */
    @Override
    public final int hashCode() {
        int i;
        String str = this.screenName;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        str = this.notShowScreen;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        FullScreenAdType fullScreenAdType = this.adWcbFullscreenType;
        if (fullScreenAdType != null) {
            i2 = fullScreenAdType.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigScreenWelcomebackModel(screenName=");
        sb.append(this.screenName);
        sb.append(", notShowScreen=");
        sb.append(this.notShowScreen);
        sb.append(", adWcbFullscreenType=");
        sb.append(this.adWcbFullscreenType);
        sb.append(')');
        return sb.toString();
    }
}
