/*
 * Parses remote-config JSON into the app's config models with a plain Gson instance, and
 * round-trips the Parcelable models through a Parcel. It checks nested objects, enum positions,
 * lists, fields left null when absent, and the defaults filled in when a collapsible native config
 * becomes a NativeAdModel.
 */
package app.remoteconfig2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.cyvetra.skintool.diamondtips.storage.model.LocalizedText;
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory;
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem;
import com.google.gson.Gson;
import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import ads.AdPosition;
import ads.model.NativeAdModel;
import app.ads.remoteconfig.RemoteConfigAdNativeCollap;

/** Remote-config values as the app receives them, parsed with Gson; Parcelable models round-tripped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteConfigModelsTest {

    /**
     * The JSON keys must match the models' serialized names exactly as spelled, or Gson leaves
     * those fields unset.
     */
    private static final String NATIVE_JSON = "{\"ad_name\":\"native_intro\",\"ad_id\":\"ca-app-pub-3940256099942544/2247696110\","
            + "\"listId\":[\"id_a\",\"id_b\"],\"is_show\":true,\"max_preload\":2,\"is_reaload_when_resume\":true,"
            + "\"reload_time_when_not_video\":30000,\"clicked\":{\"btnActColor\":\"#FF2E7D32\",\"delayTimeShowBtnNext\":1.5},"
            + "\"btnNext\":{\"pos\":\"BOTTOM_LEFT\"},\"nativeDrop\":{\"isUse\":true,\"adId\":[\"drop_1\",\"drop_2\"]}}";

    /**
     * One Gson instance is shared by the tests; it holds no per-parse state.
     */
    private final Gson gson = new Gson();

    @Test
    public void introScreenConfigParsesNestedButtons() {
        RemoteConfigScreenIntroModel intro = gson.fromJson("{\"screen_name\":\"intro\",\"next_screen_default\":\"RewardHubActivity\","
                + "\"is_slide1_show\":true,\"is_slide2_ad_show\":false,\"font_size\":14.5,\"ad_native_full_pos1\":1,"
                + "\"btnNextConfig\":{\"pos\":\"TOP_RIGHT\"},\"btnCloseNativeFull\":{\"isShow\":true,\"delayShow\":2.0}}",
                RemoteConfigScreenIntroModel.class);

        assertEquals("RewardHubActivity", intro.getNextScreenDefault());
        assertEquals(Boolean.TRUE, intro.getIsSlide1Show());
        assertEquals(Boolean.FALSE, intro.getIsSlide2AdShow());
        // The flags are Boolean objects, so a key missing from the JSON stays null instead of
        // becoming false.
        assertNull("an absent flag stays null", intro.getIsSlide3Show());
        assertEquals(14.5f, intro.getFontSize(), 0f);
        // The nested "pos" string is mapped onto the AdPosition constant of the same name.
        assertEquals(AdPosition.TOP_RIGHT, intro.getBtnNextConfig().getPosition());
        assertEquals(Boolean.TRUE, intro.getBtnCloseNativeFull().getShow());
        assertEquals(2.0f, intro.getBtnCloseNativeFull().getDelay(), 0f);
    }

    @Test
    public void nativeAdConfigParsesAndSurvivesAParcel() {
        RemoteConfigAdNativeModel model = gson.fromJson(NATIVE_JSON, RemoteConfigAdNativeModel.class);
        assertEquals(Arrays.asList("id_a", "id_b"), model.getListId());
        assertEquals("#FF2E7D32", model.getClickedConfig().getBtnActColor());
        assertEquals(AdPosition.BOTTOM_LEFT, model.getBtnNextConfig().getPosition());
        assertEquals(Arrays.asList("drop_1", "drop_2"), model.getNativeDrop().getAdIds());

        // A Parcel round trip: write, rewind to position 0 so reading starts at the first field,
        // rebuild through CREATOR, then return the parcel to the pool.
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RemoteConfigAdNativeModel copy = RemoteConfigAdNativeModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(model.getAdId(), copy.getAdId());
        // The boxed numeric fields keep their values through the parcel: 2 preloads and a 30000
        // reload time.
        assertEquals(Integer.valueOf(2), copy.getMaxPreload());
        assertEquals(Long.valueOf(30000), copy.getReloadTimeWhenNotVideo());
        assertEquals(1.5f, copy.getClickedConfig().getDelayTimeShowBtnNext(), 0f);
        assertEquals(AdPosition.BOTTOM_LEFT, copy.getBtnNextConfig().getPosition());
        assertEquals(Arrays.asList("drop_1", "drop_2"), copy.getNativeDrop().getAdIds());
        // A field absent from the JSON is still null after the round trip.
        assertNull(copy.getAdIdL1());
    }

    @Test
    public void rewardItemSurvivesAParcel() {
        // The LocalizedText slots are positional. "Berkilau" is the tenth argument, the slot
        // getIndo reads.
        RewardItem item = new RewardItem(7, "Golden Skin", "https://example.invalid/7.png",
                new LocalizedText(null, "Shiny", null, null, null, null, null, null, null, "Berkilau", null), RewardCategory.PET);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RewardItem copy = RewardItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Value equality of the copy means every field was written and read back in matching
        // order.
        assertEquals(item, copy);
        assertEquals(RewardCategory.PET, copy.getType());
        assertEquals("Berkilau", copy.getDescription().getIndo());
    }

    @Test
    public void collapsibleNativeMapsCloseCornerAndFillsDefaults() {
        // The native config is nested under "native", and toCollapseModel flattens it together
        // with the close-button settings.
        NativeAdModel model = gson.fromJson("{\"showBtnClose\":true,\"closePosition\":\"BOTTOM_RIGHT\",\"native\":" + NATIVE_JSON + "}",
                RemoteConfigAdNativeCollap.class).toCollapseModel();
        assertEquals(AdPosition.BOTTOM_RIGHT, model.closePosition);
        assertTrue(model.showBtnClose);
        assertTrue(model.isReloadWhenResume);
        // isReloadWhenVideoEnd has no source key in this JSON, so it takes the false default.
        assertFalse(model.isReloadWhenVideoEnd);
        assertEquals(2, model.maxPreload);

        // From an empty object every field falls back: the TOP_RIGHT close corner, an empty ad id,
        // and zero delays and reload time.
        NativeAdModel empty = gson.fromJson("{}", RemoteConfigAdNativeCollap.class).toCollapseModel();
        assertEquals(AdPosition.TOP_RIGHT, empty.closePosition);
        assertEquals("", empty.adId);
        assertEquals(0, empty.delayShowBtn);
        assertEquals(0L, empty.reloadTimeWhenNotVideo);
    }
}
