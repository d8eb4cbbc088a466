/*
 * Gson-mapped settings for one native ad unit: ad ids, show and reload switches, timer values,
 * layout names, colour strings and three nested configs (ClickedConfig, BtnNextConfig and
 * NativeDrop). Every field has a reference type and can be null, so callers must handle keys
 * missing from the JSON. writeToParcel writes the fields in constructor-argument order rather than
 * declaration order, and ParcelCreator reads them in exactly that order. Adding or moving a field
 * therefore means editing the field list, the constructor and both parcel methods together. The
 * class does not override equals or hashCode, so instances compare by identity.
 */
package com.obvero.a1_common_utils.model_remote_config.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAdNativeModel implements Parcelable {
    /**
     * CREATOR must be public, static and named exactly this for Android's Parcelable machinery to
     * find it.
     */
    public static final Parcelable.Creator<RemoteConfigAdNativeModel> CREATOR = new ParcelCreator();

    /**
     * Gson matches fields by these serialized keys, so each key must equal the remote JSON name
     * exactly, while the Java field name may differ.
     */
    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("border_color")
    private String borderColor;

    @SerializedName("bg_color_fan")
    private String bgColorFan;

    @SerializedName("border_color_fan")
    private String borderColorFan;

    @SerializedName("button_color_fan")
    private String buttonColorFan;

    @SerializedName("ad_name")
    private String adName;

    @SerializedName("ad_id")
    private String adId;

    @SerializedName("ad_id_l1")
    private String adIdL1;

    @SerializedName("ad_id_l2")
    private String adIdL2;

    @SerializedName("ad_ver")
    private String adVer;

    /**
     * isShow, maxPreload and the other boxed values stay null when the JSON lacks their key.
     */
    @SerializedName("is_show")
    private Boolean isShow;

    /**
     * listId and the three nested configs are final, so only the constructor or Gson's reflective
     * parsing assigns them.
     */
    @SerializedName("listId")
    private final List<String> listId;

    @SerializedName("max_preload")
    private Integer maxPreload;

    @SerializedName("is_auto_reload_timer")
    private Boolean isAutoReloadTimer;

    @SerializedName("ad_id_rd_timer")
    private String adIdRdTimer;

    @SerializedName("ad_reload_timer_interval")
    private Long adReloadTimerInterval;

    /**
     * This key and the next one spell "reaload" while the fields spell "Reload"; Gson matches the
     * key text literally, so the key must stay as the JSON sends it.
     */
    @SerializedName("is_reaload_when_resume")
    private Boolean isReloadWhenResume;

    @SerializedName("is_reaload_when_video_end")
    private Boolean isReloadWhenVideoEnd;

    @SerializedName("reload_time_when_not_video")
    private Long reloadTimeWhenNotVideo;

    @SerializedName("is_change_button_click_only_when_fan")
    private Boolean isChangeButtonClickOnlyWhenFan;

    @SerializedName("is_change_disable_click_all_when_fan")
    private Boolean isChangeDisableClickAllWhenFan;

    @SerializedName("ad_layout_file")
    private String adLayoutFile;

    @SerializedName("ad_layout_fan")
    private String adLayoutFan;

    /**
     * The nested configs are parsed from JSON objects under these keys, and each is parcelled
     * through its own writeToParcel and CREATOR.
     */
    @SerializedName("clicked")
    private final ClickedConfig clickedConfig;

    @SerializedName("btnNext")
    private final BtnNextConfig btnNextConfig;

    @SerializedName("nativeDrop")
    private final NativeDrop nativeDrop;

    /**
     * This parameter order sets the parcel layout, because writeToParcel and createFromParcel both
     * follow it; listId is an ArrayList to match createStringArrayList.
     */
    public RemoteConfigAdNativeModel(String adName, String adId, ArrayList listId, Boolean isShow, Integer maxPreload, Boolean isAutoReloadTimer, String adIdRdTimer, Long adReloadTimerInterval, Boolean isReloadWhenResume, Boolean isReloadWhenVideoEnd, Long reloadTimeWhenNotVideo, Boolean isChangeButtonClickOnlyWhenFan, Boolean isChangeDisableClickAllWhenFan, String adLayoutFile, String bgColor, String borderColor, String adLayoutFan, String bgColorFan, String borderColorFan, String buttonColorFan, String adIdL1, String adIdL2, String adVer, ClickedConfig clickedConfig, BtnNextConfig btnNextConfig, NativeDrop nativeDrop) {
        this.adName = adName;
        this.adId = adId;
        this.listId = listId;
        this.isShow = isShow;
        this.maxPreload = maxPreload;
        this.isAutoReloadTimer = isAutoReloadTimer;
        this.adIdRdTimer = adIdRdTimer;
        this.adReloadTimerInterval = adReloadTimerInterval;
        this.isReloadWhenResume = isReloadWhenResume;
        this.isReloadWhenVideoEnd = isReloadWhenVideoEnd;
        this.reloadTimeWhenNotVideo = reloadTimeWhenNotVideo;
        this.isChangeButtonClickOnlyWhenFan = isChangeButtonClickOnlyWhenFan;
        this.isChangeDisableClickAllWhenFan = isChangeDisableClickAllWhenFan;
        this.adLayoutFile = adLayoutFile;
        this.bgColor = bgColor;
        this.borderColor = borderColor;
        this.adLayoutFan = adLayoutFan;
        this.bgColorFan = bgColorFan;
        this.borderColorFan = borderColorFan;
        this.buttonColorFan = buttonColorFan;
        this.adIdL1 = adIdL1;
        this.adIdL2 = adIdL2;
        this.adVer = adVer;
        this.clickedConfig = clickedConfig;
        this.btnNextConfig = btnNextConfig;
        this.nativeDrop = nativeDrop;
    }

    /**
     * Getters return the stored references directly, and the nested configs and the list can each
     * be null.
     */
    public final ClickedConfig getClickedConfig() {
        return this.clickedConfig;
    }

    /**
     * Returns the list as a raw List whose elements are strings from the JSON or from
     * createStringArrayList.
     */
    public final List getListId() {
        return this.listId;
    }

    public final Integer getMaxPreload() {
        return this.maxPreload;
    }

    public final NativeDrop getNativeDrop() {
        return this.nativeDrop;
    }

    public final Long getReloadTimeWhenNotVideo() {
        return this.reloadTimeWhenNotVideo;
    }

    public final Boolean getIsAutoReloadTimer() {
        return this.isAutoReloadTimer;
    }

    public final Boolean getIsChangeButtonClickOnlyWhenFan() {
        return this.isChangeButtonClickOnlyWhenFan;
    }

    public final Boolean getIsChangeDisableClickAllWhenFan() {
        return this.isChangeDisableClickAllWhenFan;
    }

    public final Boolean getIsReloadWhenResume() {
        return this.isReloadWhenResume;
    }

    public final Boolean getIsReloadWhenVideoEnd() {
        return this.isReloadWhenVideoEnd;
    }

    public final Boolean getIsShow() {
        return this.isShow;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getAdIdL1() {
        return this.adIdL1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getAdIdL2() {
        return this.adIdL2;
    }

    public final String getAdIdRdTimer() {
        return this.adIdRdTimer;
    }

    public final String getAdLayoutFan() {
        return this.adLayoutFan;
    }

    public final String getAdLayoutFile() {
        return this.adLayoutFile;
    }

    public final String getAdName() {
        return this.adName;
    }

    public final Long getAdReloadTimerInterval() {
        return this.adReloadTimerInterval;
    }

    public final String getAdVer() {
        return this.adVer;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getBgColorFan() {
        return this.bgColorFan;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final String getBorderColorFan() {
        return this.borderColorFan;
    }

    public final String getButtonColorFan() {
        return this.buttonColorFan;
    }

    public final BtnNextConfig getBtnNextConfig() {
        return this.btnNextConfig;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Strings and the string list carry their own null markers, so they need no presence flag.
        parcel.writeString(this.adName);
        parcel.writeString(this.adId);
        parcel.writeStringList(this.listId);
        // Each nullable Boolean, Integer or Long is written as an int flag, 0 for null, followed
        // by the value only when the flag is 1; isShow false writes 1,0 and null writes just 0.
        Boolean isShow = this.isShow;
        if (isShow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isShow.booleanValue() ? 1 : 0);
        }
        Integer maxPreload = this.maxPreload;
        if (maxPreload == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(maxPreload.intValue());
        }
        Boolean isAutoReloadTimer = this.isAutoReloadTimer;
        if (isAutoReloadTimer == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isAutoReloadTimer.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.adIdRdTimer);
        // A Long follows its flag as an 8-byte writeLong, so an interval of 5000 writes the int 1
        // and then the long 5000.
        Long adReloadTimerInterval = this.adReloadTimerInterval;
        if (adReloadTimerInterval == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(adReloadTimerInterval.longValue());
        }
        Boolean isReloadWhenResume = this.isReloadWhenResume;
        if (isReloadWhenResume == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isReloadWhenResume.booleanValue() ? 1 : 0);
        }
        Boolean isReloadWhenVideoEnd = this.isReloadWhenVideoEnd;
        if (isReloadWhenVideoEnd == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isReloadWhenVideoEnd.booleanValue() ? 1 : 0);
        }
        Long reloadTimeWhenNotVideo = this.reloadTimeWhenNotVideo;
        if (reloadTimeWhenNotVideo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(reloadTimeWhenNotVideo.longValue());
        }
        Boolean isChangeButtonClickOnlyWhenFan = this.isChangeButtonClickOnlyWhenFan;
        if (isChangeButtonClickOnlyWhenFan == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isChangeButtonClickOnlyWhenFan.booleanValue() ? 1 : 0);
        }
        Boolean isChangeDisableClickAllWhenFan = this.isChangeDisableClickAllWhenFan;
        if (isChangeDisableClickAllWhenFan == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isChangeDisableClickAllWhenFan.booleanValue() ? 1 : 0);
        }
        // These ten strings must stay in this order to match the ten consecutive readString calls
        // in createFromParcel.
        parcel.writeString(this.adLayoutFile);
        parcel.writeString(this.bgColor);
        parcel.writeString(this.borderColor);
        parcel.writeString(this.adLayoutFan);
        parcel.writeString(this.bgColorFan);
        parcel.writeString(this.borderColorFan);
        parcel.writeString(this.buttonColorFan);
        parcel.writeString(this.adIdL1);
        parcel.writeString(this.adIdL2);
        parcel.writeString(this.adVer);
        // A nested config is written in place after its flag, so its own layout becomes part of
        // this one; changing ClickedConfig's parcel format shifts everything read after it.
        ClickedConfig clickedConfig = this.clickedConfig;
        if (clickedConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            clickedConfig.writeToParcel(parcel, flags);
        }
        BtnNextConfig btnNextConfig = this.btnNextConfig;
        if (btnNextConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            btnNextConfig.writeToParcel(parcel, flags);
        }
        NativeDrop nativeDrop = this.nativeDrop;
        if (nativeDrop == null) {
            parcel.writeInt(0);
            // The early return ends the write after a null nativeDrop; nothing follows it in the
            // layout.
            return;
        }
        parcel.writeInt(1);
        nativeDrop.writeToParcel(parcel, flags);
    }

    /**
     * ParcelCreator is the type behind CREATOR, which rebuilds instances from a Parcel and makes
     * typed arrays.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The locals are declared up front and filled one at a time, because each read
            // advances the parcel and the reads must run in write order.
            Boolean isShow;
            Boolean isAutoReloadTimer;
            Boolean isReloadWhenResume;
            Long reloadTimeWhenNotVideo;
            Boolean isReloadWhenVideoEnd;
            Boolean isChangeButtonClickOnlyWhenFan;
            Boolean isChangeDisableClickAllWhenFan;
            Long adReloadTimerInterval;
            Integer maxPreload;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString, readInt and readLong consumes the next value, so swapping two of
            // these lines would assign values to the wrong fields or read a flag as data.
            String adName = parcel.readString();
            String adId = parcel.readString();
            ArrayList<String> listId = parcel.createStringArrayList();
            // A 0 flag means null and no value follows; any other flag means the next int or long
            // holds the value, and for a Boolean any nonzero int reads as true.
            if (parcel.readInt() == 0) {
                isShow = null;
            } else {
                isShow = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                maxPreload = null;
            } else {
                maxPreload = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                isAutoReloadTimer = null;
            } else {
                isAutoReloadTimer = Boolean.valueOf(parcel.readInt() != 0);
            }
            // adIdRdTimer sits between the isAutoReloadTimer and adReloadTimerInterval entries,
            // just as in writeToParcel.
            String adIdRdTimer = parcel.readString();
            if (parcel.readInt() == 0) {
                adReloadTimerInterval = null;
            } else {
                adReloadTimerInterval = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                isReloadWhenResume = null;
            } else {
                isReloadWhenResume = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isReloadWhenVideoEnd = null;
            } else {
                isReloadWhenVideoEnd = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                reloadTimeWhenNotVideo = null;
            } else {
                reloadTimeWhenNotVideo = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                isChangeButtonClickOnlyWhenFan = null;
            } else {
                isChangeButtonClickOnlyWhenFan = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isChangeDisableClickAllWhenFan = null;
            } else {
                isChangeDisableClickAllWhenFan = Boolean.valueOf(parcel.readInt() != 0);
            }
            String adLayoutFile = parcel.readString();
            String bgColor = parcel.readString();
            String borderColor = parcel.readString();
            String adLayoutFan = parcel.readString();
            String bgColorFan = parcel.readString();
            String borderColorFan = parcel.readString();
            String buttonColorFan = parcel.readString();
            String adIdL1 = parcel.readString();
            String adIdL2 = parcel.readString();
            String adVer = parcel.readString();
            // Each flag is read first, and only when it is nonzero is the nested CREATOR called to
            // consume that object's entries.
            ClickedConfig clickedConfig = parcel.readInt() == 0 ? null : ClickedConfig.CREATOR.createFromParcel(parcel);
            BtnNextConfig btnNextConfig = parcel.readInt() == 0 ? null : BtnNextConfig.CREATOR.createFromParcel(parcel);
            NativeDrop nativeDrop = parcel.readInt() == 0 ? null : NativeDrop.CREATOR.createFromParcel(parcel);
            // The arguments follow constructor order, which differs from the order of the field
            // declarations.
            return new RemoteConfigAdNativeModel(adName, adId, listId, isShow, maxPreload, isAutoReloadTimer, adIdRdTimer, adReloadTimerInterval, isReloadWhenResume, isReloadWhenVideoEnd, reloadTimeWhenNotVideo, isChangeButtonClickOnlyWhenFan, isChangeDisableClickAllWhenFan, adLayoutFile, bgColor, borderColor, adLayoutFan, bgColorFan, borderColorFan, buttonColorFan, adIdL1, adIdL2, adVer, clickedConfig, btnNextConfig, nativeDrop);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size for reading Parcelable arrays; its entries
            // start as null.
            return new RemoteConfigAdNativeModel[size];
        }
    }
}
