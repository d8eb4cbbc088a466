package com.obvero.a1_common_utils.model_remote_config.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the settings exposed by the getters below. The nested clicked, btnNext and nativeDrop
 * configs are optional. Unlike those nested classes, this class overrides neither equals nor
 * hashCode, so instances compare by identity.
 */
public final class RemoteConfigAdNativeModel implements Parcelable {
    public static final Parcelable.Creator<RemoteConfigAdNativeModel> CREATOR = new ParcelCreator();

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

    @SerializedName("is_show")
    private Boolean isShow;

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

    @SerializedName("clicked")
    private final ClickedConfig clickedConfig;

    @SerializedName("btnNext")
    private final BtnNextConfig btnNextConfig;

    @SerializedName("nativeDrop")
    private final NativeDrop nativeDrop;

    /**
     * Parameter order differs from field declaration order: ids and flags come first, then layout
     * and color strings, then the three nested configs. createFromParcel passes values in this
     * order, so reordering either list silently shifts values between parameters of the same type.
     */
    public RemoteConfigAdNativeModel(String str, String str2, ArrayList arrayList, Boolean bool, Integer num, Boolean bool2, String str3, Long l, Boolean bool3, Boolean bool4, Long l2, Boolean bool5, Boolean bool6, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, ClickedConfig clickedConfig, BtnNextConfig btnNextConfig, NativeDrop nativeDrop) {
        this.adName = str;
        this.adId = str2;
        this.listId = arrayList;
        this.isShow = bool;
        this.maxPreload = num;
        this.isAutoReloadTimer = bool2;
        this.adIdRdTimer = str3;
        this.adReloadTimerInterval = l;
        this.isReloadWhenResume = bool3;
        this.isReloadWhenVideoEnd = bool4;
        this.reloadTimeWhenNotVideo = l2;
        this.isChangeButtonClickOnlyWhenFan = bool5;
        this.isChangeDisableClickAllWhenFan = bool6;
        this.adLayoutFile = str4;
        this.bgColor = str5;
        this.borderColor = str6;
        this.adLayoutFan = str7;
        this.bgColorFan = str8;
        this.borderColorFan = str9;
        this.buttonColorFan = str10;
        this.adIdL1 = str11;
        this.adIdL2 = str12;
        this.adVer = str13;
        this.clickedConfig = clickedConfig;
        this.btnNextConfig = btnNextConfig;
        this.nativeDrop = nativeDrop;
    }

    public final ClickedConfig getClickedConfig() {
        return this.clickedConfig;
    }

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
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order must match createFromParcel's read order exactly. Parcels carry no field
        // names, so swapping two strings or two nullable booleans is not detected and only
        // corrupts values.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.adName);
        parcel.writeString(this.adId);
        parcel.writeStringList(this.listId);
        // Each nullable boxed field is an int flag followed by the value only when present. isShow
        // true writes ints 1, 1, while null writes just 0.
        Boolean bool = this.isShow;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Integer num = this.maxPreload;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Boolean bool2 = this.isAutoReloadTimer;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.adIdRdTimer);
        // Longs follow the same flag scheme but the value is a long, so a flag read out of step
        // would misalign every following field.
        Long l = this.adReloadTimerInterval;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Boolean bool3 = this.isReloadWhenResume;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        Boolean bool4 = this.isReloadWhenVideoEnd;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        }
        Long l2 = this.reloadTimeWhenNotVideo;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l2.longValue());
        }
        Boolean bool5 = this.isChangeButtonClickOnlyWhenFan;
        if (bool5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool5.booleanValue() ? 1 : 0);
        }
        Boolean bool6 = this.isChangeDisableClickAllWhenFan;
        if (bool6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool6.booleanValue() ? 1 : 0);
        }
        // These ten strings are written directly because writeString accepts null, so they need no
        // presence flag.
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
        // Nested configs are written inline after a presence flag without any class name, so the
        // reader must call the matching CREATOR in the same order.
        ClickedConfig clickedConfig = this.clickedConfig;
        if (clickedConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            clickedConfig.writeToParcel(parcel, i);
        }
        BtnNextConfig btnNextConfig = this.btnNextConfig;
        if (btnNextConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            btnNextConfig.writeToParcel(parcel, i);
        }
        NativeDrop nativeDrop = this.nativeDrop;
        if (nativeDrop == null) {
            parcel.writeInt(0);
            // Returning here is safe because nothing follows nativeDrop in the layout.
            return;
        }
        parcel.writeInt(1);
        nativeDrop.writeToParcel(parcel, i);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, then passes them to the
     * constructor in its parameter order.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Boolean valueOf;
            Boolean valueOf2;
            Boolean valueOf3;
            Long l;
            Boolean valueOf4;
            Boolean valueOf5;
            Boolean valueOf6;
            Long l3;
            Integer num;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            ArrayList<String> createStringArrayList = parcel.createStringArrayList();
            // A flag of 0 means null and no value follows. Any nonzero boolean value reads as
            // true.
            if (parcel.readInt() == 0) {
                valueOf = null;
            } else {
                valueOf = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                valueOf2 = null;
            } else {
                valueOf2 = Boolean.valueOf(parcel.readInt() != 0);
            }
            // adIdRdTimer is read between the isAutoReloadTimer and adReloadTimerInterval flags,
            // matching the write side.
            String readString3 = parcel.readString();
            // l3 holds adReloadTimerInterval and l holds reloadTimeWhenNotVideo. The locals are
            // named out of order, so map them by read position, not by name.
            if (parcel.readInt() == 0) {
                l3 = null;
            } else {
                l3 = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                valueOf3 = null;
            } else {
                valueOf3 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                valueOf4 = null;
            } else {
                valueOf4 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                l = null;
            } else {
                l = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                valueOf5 = null;
            } else {
                // valueOf5 and valueOf6 are isChangeButtonClickOnlyWhenFan and
                // isChangeDisableClickAllWhenFan.
                valueOf5 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                valueOf6 = null;
            } else {
                valueOf6 = Boolean.valueOf(parcel.readInt() != 0);
            }
            // readString4 through readString13 are, in order, adLayoutFile, bgColor, borderColor,
            // adLayoutFan, bgColorFan, borderColorFan, buttonColorFan, adIdL1, adIdL2 and adVer.
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            String x = readString;
            // Each nested creator consumes exactly what its writeToParcel wrote, including its own
            // inner flags, before the next flag is read.
            ClickedConfig clickedConfig = (ClickedConfig) (parcel.readInt() == 0 ? null : ClickedConfig.CREATOR.createFromParcel(parcel));
            BtnNextConfig btnNextConfig = (BtnNextConfig) (parcel.readInt() == 0 ? null : BtnNextConfig.CREATOR.createFromParcel(parcel));
            NativeDrop nativeDrop = (NativeDrop) (parcel.readInt() == 0 ? null : NativeDrop.CREATOR.createFromParcel(parcel));
            return new RemoteConfigAdNativeModel(x, readString2, createStringArrayList, valueOf, num, valueOf2, readString3, l3, valueOf3, valueOf4, l, valueOf5, valueOf6, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, clickedConfig, btnNextConfig, nativeDrop);
        }

        @Override
        public final Object[] newArray(int i) {
            return new RemoteConfigAdNativeModel[i];
        }
    }
}
