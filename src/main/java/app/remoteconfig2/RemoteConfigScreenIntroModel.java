/*
 * Describes a screen's settings as Gson reads them: a screen name, a menu flag, a default next
 * screen and an ad-reload flag. It also holds four slides with three Boolean switches each,
 * numbers for button spacing, font size and two native-ad positions, and nested BtnNextConfig and
 * BtnCloseConfig objects. The class has no setters, so the getters are the read path, and every
 * value, including the nested objects, may be null when its key is missing. equals and hashCode
 * visit all 22 fields in declaration order, and the nested objects take part through their own
 * equals and hashCode.
 */
package app.remoteconfig2;

import com.obvero.a1_common_utils.model_remote_config.ads.BtnNextConfig;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigScreenIntroModel {
    /**
     * The JSON key screen_name is stored as is and stays null when the key is missing. It is
     * compared in equals and printed by toString.
     */
    @SerializedName("screen_name")
    private String screenName;
    @SerializedName("is_hide_navi_menu")
    private Boolean isHideNaviMenu;
    @SerializedName("next_screen_default")
    private String nextScreenDefault;
    @SerializedName("is_reload_ad_when_change_slide")
    private Boolean isReloadAdWhenChangeSlide;
    /**
     * The slide keys follow the pattern is_slideN_show, is_slideN_ad_show and is_slideN_next_btn
     * for N from 1 to 4. Each of the twelve is a nullable Boolean with its own getter, so a slide
     * block missing from the JSON yields three nulls rather than false.
     */
    @SerializedName("is_slide1_show")
    private Boolean isSlide1Show;
    @SerializedName("is_slide1_ad_show")
    private Boolean isSlide1AdShow;
    @SerializedName("is_slide1_next_btn")
    private Boolean isSlide1NextBtn;
    @SerializedName("is_slide2_show")
    private Boolean isSlide2Show;
    @SerializedName("is_slide2_ad_show")
    private Boolean isSlide2AdShow;
    @SerializedName("is_slide2_next_btn")
    private Boolean isSlide2NextBtn;
    @SerializedName("is_slide3_show")
    private Boolean isSlide3Show;
    @SerializedName("is_slide3_ad_show")
    private Boolean isSlide3AdShow;
    @SerializedName("is_slide3_next_btn")
    private Boolean isSlide3NextBtn;
    @SerializedName("is_slide4_show")
    private Boolean isSlide4Show;
    @SerializedName("is_slide4_ad_show")
    private Boolean isSlide4AdShow;
    @SerializedName("is_slide4_next_btn")
    private Boolean isSlide4NextBtn;
    /**
     * Integer read from distance_button_next_vs_ad; Gson stores the number as given, and this
     * class makes no range check.
     */
    @SerializedName("distance_button_next_vs_ad")
    private Integer distanceButtonNextVsAd;
    /**
     * Float read from font_size. Like the other boxed fields it stays null when absent, so
     * unboxing it through getFontSize() needs a null check first.
     */
    @SerializedName("font_size")
    private Float fontSize;
    /**
     * The two integer positions ad_native_full_pos1 and ad_native_full_pos2 are independent, and
     * no ordering between them is enforced here.
     */
    @SerializedName("ad_native_full_pos1")
    private Integer adNativeFullPos1;
    @SerializedName("ad_native_full_pos2")
    private Integer adNativeFullPos2;
    /**
     * Nested object parsed through BtnNextConfig's own Gson mapping, so equality of this whole
     * model depends on that class's equals.
     */
    @SerializedName("btnNextConfig")
    private BtnNextConfig btnNextConfig;
    /**
     * Nested BtnCloseConfig read from the key btnCloseNativeFull; its isShow and delayShow keys
     * are handled by the BtnCloseConfig mapping.
     */
    @SerializedName("btnCloseNativeFull")
    private BtnCloseConfig btnCloseNativeFull;

    /**
     * Returns the stored boxed reference directly; null means the key was absent or set to JSON
     * null.
     */
    public final Integer getAdNativeFullPos1() {
        return this.adNativeFullPos1;
    }

    public final Integer getAdNativeFullPos2() {
        return this.adNativeFullPos2;
    }

    /**
     * Returns the nested config object itself, not a copy, and returns null when
     * btnCloseNativeFull was missing.
     */
    public final BtnCloseConfig getBtnCloseNativeFull() {
        return this.btnCloseNativeFull;
    }

    public final BtnNextConfig getBtnNextConfig() {
        return this.btnNextConfig;
    }

    public final Integer getDistanceButtonNextVsAd() {
        return this.distanceButtonNextVsAd;
    }

    public final Float getFontSize() {
        return this.fontSize;
    }

    public final String getNextScreenDefault() {
        return this.nextScreenDefault;
    }

    /**
     * The getter keeps the field's is prefix, so the Boolean is read through getIsHideNaviMenu.
     */
    public final Boolean getIsHideNaviMenu() {
        return this.isHideNaviMenu;
    }

    public final Boolean getIsReloadAdWhenChangeSlide() {
        return this.isReloadAdWhenChangeSlide;
    }

    /**
     * The twelve slide getters follow one pattern. No defaulting happens in this class, so callers
     * that need a default must substitute it themselves when the value is null.
     */
    public final Boolean getIsSlide1AdShow() {
        return this.isSlide1AdShow;
    }

    public final Boolean getIsSlide1NextBtn() {
        return this.isSlide1NextBtn;
    }

    public final Boolean getIsSlide1Show() {
        return this.isSlide1Show;
    }

    public final Boolean getIsSlide2AdShow() {
        return this.isSlide2AdShow;
    }

    public final Boolean getIsSlide2NextBtn() {
        return this.isSlide2NextBtn;
    }

    public final Boolean getIsSlide2Show() {
        return this.isSlide2Show;
    }

    public final Boolean getIsSlide3AdShow() {
        return this.isSlide3AdShow;
    }

    public final Boolean getIsSlide3NextBtn() {
        return this.isSlide3NextBtn;
    }

    public final Boolean getIsSlide3Show() {
        return this.isSlide3Show;
    }

    public final Boolean getIsSlide4AdShow() {
        return this.isSlide4AdShow;
    }

    public final Boolean getIsSlide4NextBtn() {
        return this.isSlide4NextBtn;
    }

    public final Boolean getIsSlide4Show() {
        return this.isSlide4Show;
    }

    /**
     * Checks identity first, then type, then each field with Intrinsics.areEqual. That call treats
     * two nulls as equal and otherwise calls equals on the left value. The first mismatch returns
     * false without checking the remaining fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof RemoteConfigScreenIntroModel)) {
            return false;
        }
        RemoteConfigScreenIntroModel remoteConfigScreenIntroModel = (RemoteConfigScreenIntroModel) other;
        if (!Intrinsics.areEqual(this.screenName, remoteConfigScreenIntroModel.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHideNaviMenu, remoteConfigScreenIntroModel.isHideNaviMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextScreenDefault, remoteConfigScreenIntroModel.nextScreenDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReloadAdWhenChangeSlide, remoteConfigScreenIntroModel.isReloadAdWhenChangeSlide)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide1Show, remoteConfigScreenIntroModel.isSlide1Show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide1AdShow, remoteConfigScreenIntroModel.isSlide1AdShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide1NextBtn, remoteConfigScreenIntroModel.isSlide1NextBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide2Show, remoteConfigScreenIntroModel.isSlide2Show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide2AdShow, remoteConfigScreenIntroModel.isSlide2AdShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide2NextBtn, remoteConfigScreenIntroModel.isSlide2NextBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide3Show, remoteConfigScreenIntroModel.isSlide3Show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide3AdShow, remoteConfigScreenIntroModel.isSlide3AdShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide3NextBtn, remoteConfigScreenIntroModel.isSlide3NextBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide4Show, remoteConfigScreenIntroModel.isSlide4Show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide4AdShow, remoteConfigScreenIntroModel.isSlide4AdShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlide4NextBtn, remoteConfigScreenIntroModel.isSlide4NextBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceButtonNextVsAd, remoteConfigScreenIntroModel.distanceButtonNextVsAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSize, remoteConfigScreenIntroModel.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adNativeFullPos1, remoteConfigScreenIntroModel.adNativeFullPos1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adNativeFullPos2, remoteConfigScreenIntroModel.adNativeFullPos2)) {
            return false;
        }
        // Nested configs are compared with their own equals, so two intro models differ whenever
        // their BtnNextConfig instances are unequal by that class's rules.
        if (!Intrinsics.areEqual(this.btnNextConfig, remoteConfigScreenIntroModel.btnNextConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnCloseNativeFull, remoteConfigScreenIntroModel.btnCloseNativeFull)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a 31-based polynomial over all 22 fields, adding 0 for each null, and int overflow
     * wraps silently. An instance with every key absent hashes to 0. An instance with only
     * isSlide1Show=true hashes to 1231 multiplied by 31 seventeen times, once for each later
     * field.
     */
    @Override
    public final int hashCode() {
        int i;
        String str = this.screenName;
        // i2 stays 0 unless btnCloseNativeFull is non-null, and i is reused for the hashes of all
        // the other fields.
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
        bool = this.isReloadAdWhenChangeSlide;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide1Show;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide1AdShow;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide1NextBtn;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide2Show;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide2AdShow;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide2NextBtn;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide3Show;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide3AdShow;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide3NextBtn;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide4Show;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide4AdShow;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        bool = this.isSlide4NextBtn;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        i3 = (i3 + i) * 31;
        Integer num = this.distanceButtonNextVsAd;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        i3 = (i3 + i) * 31;
        Float f = this.fontSize;
        if (f == null) {
            i = 0;
        } else {
            i = f.hashCode();
        }
        i3 = (i3 + i) * 31;
        num = this.adNativeFullPos1;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        i3 = (i3 + i) * 31;
        num = this.adNativeFullPos2;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        i3 = (i3 + i) * 31;
        // Delegates to BtnNextConfig.hashCode, on the same object that equals compares through
        // areEqual.
        BtnNextConfig btnNextConfig = this.btnNextConfig;
        if (btnNextConfig == null) {
            i = 0;
        } else {
            i = btnNextConfig.hashCode();
        }
        i3 = (i3 + i) * 31;
        // As the last field, its hash is added without a further multiply; with show=true and
        // delay=null that adds 38161.
        BtnCloseConfig btnCloseConfig = this.btnCloseNativeFull;
        if (btnCloseConfig != null) {
            i2 = btnCloseConfig.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order. Nested objects print through their own toString,
        // and null fields print as the word null.
        StringBuilder sb = new StringBuilder("RemoteConfigScreenIntroModel(screenName=");
        sb.append(this.screenName);
        sb.append(", isHideNaviMenu=");
        sb.append(this.isHideNaviMenu);
        sb.append(", nextScreenDefault=");
        sb.append(this.nextScreenDefault);
        sb.append(", isReloadAdWhenChangeSlide=");
        sb.append(this.isReloadAdWhenChangeSlide);
        sb.append(", isSlide1Show=");
        sb.append(this.isSlide1Show);
        sb.append(", isSlide1AdShow=");
        sb.append(this.isSlide1AdShow);
        sb.append(", isSlide1NextBtn=");
        sb.append(this.isSlide1NextBtn);
        sb.append(", isSlide2Show=");
        sb.append(this.isSlide2Show);
        sb.append(", isSlide2AdShow=");
        sb.append(this.isSlide2AdShow);
        sb.append(", isSlide2NextBtn=");
        sb.append(this.isSlide2NextBtn);
        sb.append(", isSlide3Show=");
        sb.append(this.isSlide3Show);
        sb.append(", isSlide3AdShow=");
        sb.append(this.isSlide3AdShow);
        sb.append(", isSlide3NextBtn=");
        sb.append(this.isSlide3NextBtn);
        sb.append(", isSlide4Show=");
        sb.append(this.isSlide4Show);
        sb.append(", isSlide4AdShow=");
        sb.append(this.isSlide4AdShow);
        sb.append(", isSlide4NextBtn=");
        sb.append(this.isSlide4NextBtn);
        sb.append(", distanceButtonNextVsAd=");
        sb.append(this.distanceButtonNextVsAd);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", adNativeFullPos1=");
        sb.append(this.adNativeFullPos1);
        sb.append(", adNativeFullPos2=");
        sb.append(this.adNativeFullPos2);
        sb.append(", btnNextConfig=");
        sb.append(this.btnNextConfig);
        // Printed under the label btnCloseConfig, although both the field and the JSON key are
        // named btnCloseNativeFull.
        sb.append(", btnCloseConfig=");
        sb.append(this.btnCloseNativeFull);
        sb.append(')');
        return sb.toString();
    }
}
