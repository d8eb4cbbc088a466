/*
 * Models a screen's settings as Gson reads them: a screen name, a menu flag, a default next
 * screen, a reload flag, a language sort string and an enableLanguageDrop flag. It also holds two
 * nested objects, TranslatePopupConfig under trans_popup and HandAnimate under handAnimate. The
 * getters pass stored values straight out, so any missing key shows up as null. equals and
 * hashCode walk all eight fields in declaration order and defer to the nested classes' own equals
 * and hashCode.
 */
package app.remoteconfig2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigScreenLanguageStartModel {
    @SerializedName("screen_name")
    private String screenName;
    @SerializedName("is_hide_navi_menu")
    private Boolean isHideNaviMenu;
    @SerializedName("next_screen_default")
    private String nextScreenDefault;
    @SerializedName("is_reload_after_select_language")
    private Boolean isReloadAfterSelectLanguage;
    /**
     * Kept as the raw string from lang_sort; this class does not interpret its contents.
     */
    @SerializedName("lang_sort")
    private String langSort;
    /**
     * Nested object whose is_use and delay_time keys are read by TranslatePopupConfig's mapping;
     * it is null when trans_popup is absent.
     */
    @SerializedName("trans_popup")
    private TranslatePopupConfig transPopup;
    /**
     * Nested HandAnimate built from the handAnimate key, carrying its own isUse, pos and 1stOnly
     * fields; it is null if the key is absent.
     */
    @SerializedName("handAnimate")
    private HandAnimate handAnimate;
    @SerializedName("enableLanguageDrop")
    private Boolean enableLanguageDrop;

    public final Boolean getEnableLanguageDrop() {
        return this.enableLanguageDrop;
    }

    /**
     * Returns the nested instance itself, so callers reading HandAnimate fields must first check
     * it for null.
     */
    public final HandAnimate getHandAnimate() {
        return this.handAnimate;
    }

    public final String getLangSort() {
        return this.langSort;
    }

    public final TranslatePopupConfig getTransPopup() {
        return this.transPopup;
    }

    public final String getNextScreenDefault() {
        return this.nextScreenDefault;
    }

    public final Boolean getIsHideNaviMenu() {
        return this.isHideNaviMenu;
    }

    public final Boolean getIsReloadAfterSelectLanguage() {
        return this.isReloadAfterSelectLanguage;
    }

    /**
     * Checks identity, then type, then each field with Intrinsics.areEqual. Two null nested
     * configs compare equal, and non-null ones go through TranslatePopupConfig.equals and
     * HandAnimate.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigScreenLanguageStartModel)) {
            return false;
        }
        RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel = (RemoteConfigScreenLanguageStartModel) other;
        if (!Intrinsics.areEqual(this.screenName, remoteConfigScreenLanguageStartModel.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHideNaviMenu, remoteConfigScreenLanguageStartModel.isHideNaviMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextScreenDefault, remoteConfigScreenLanguageStartModel.nextScreenDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReloadAfterSelectLanguage, remoteConfigScreenLanguageStartModel.isReloadAfterSelectLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langSort, remoteConfigScreenLanguageStartModel.langSort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transPopup, remoteConfigScreenLanguageStartModel.transPopup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handAnimate, remoteConfigScreenLanguageStartModel.handAnimate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableLanguageDrop, remoteConfigScreenLanguageStartModel.enableLanguageDrop)) {
            return false;
        }
        return true;
    }

    /**
     * Computes a 31-based hash over the eight fields, counting null as 0. transPopup is the sixth
     * field, so its hash is multiplied by 31 twice more before the return. With use=true and
     * delayTime=null, its own hash is 1231*31 = 38161.
     */
    @Override
    public final int hashCode() {
        int i;
        String str = this.screenName;
        // i2 stays 0 unless enableLanguageDrop is set, and i is reused for the seven earlier
        // fields.
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        Boolean bool = this.isHideNaviMenu;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        str = this.nextScreenDefault;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isReloadAfterSelectLanguage;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        str = this.langSort;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        TranslatePopupConfig translatePopupConfig = this.transPopup;
        if (translatePopupConfig == null) {
            i = 0;
        } else {
            i = translatePopupConfig.hashCode();
        }
        i3 = (i3 + i) * 31;
        HandAnimate handAnimate = this.handAnimate;
        if (handAnimate == null) {
            i = 0;
        } else {
            i = handAnimate.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.enableLanguageDrop;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        // Nested configs print through their own toString, for example HandAnimate(isUse=...,
        // pos=..., firstTimeOnly=...).
        StringBuilder sb = new StringBuilder("RemoteConfigScreenLanguageStartModel(screenName=");
        sb.append(this.screenName);
        sb.append(", isHideNaviMenu=");
        sb.append(this.isHideNaviMenu);
        sb.append(", nextScreenDefault=");
        sb.append(this.nextScreenDefault);
        sb.append(", isReloadAfterSelectLanguage=");
        sb.append(this.isReloadAfterSelectLanguage);
        sb.append(", langSort=");
        sb.append(this.langSort);
        sb.append(", transPopup=");
        sb.append(this.transPopup);
        sb.append(", handAnimate=");
        sb.append(this.handAnimate);
        sb.append(", enableLanguageDrop=");
        sb.append(this.enableLanguageDrop);
        sb.append(')');
        return sb.toString();
    }
}
