package app.ads;

import com.cyvetra.skintool.diamondtips.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Native ad layouts, chosen by the remote-config ad_layout_file / ad_layout_fan name (id).
 * layoutResId is the ad layout (root NativeAdView), placeholderResId the placeholder shown while
 * loading.
 */
public enum AdLayoutParams {
    MEDIA_BUTTON_INFO("ads_native_1_button_2_media_3_info", R.layout.ads_native_1_button_2_media_3_info, R.layout.ads_native_loading_media, "Button, media, info"),
    SMALL_INFO_BUTTON("ads_native_small_1_info_2_button", R.layout.ads_native_small_1_info_2_button, R.layout.ads_native_loading_small, "Small: info, button");

    public static final EnumEntries<AdLayoutParams> configs = EnumEntriesKt.enumEntries(values());

    public final String id;
    public final int layoutResId;
    public final int placeholderResId;
    public final String label;

    AdLayoutParams(String id, int layoutResId, int placeholderResId, String label) {
        this.id = id;
        this.layoutResId = layoutResId;
        this.placeholderResId = placeholderResId;
        this.label = label;
    }
}
