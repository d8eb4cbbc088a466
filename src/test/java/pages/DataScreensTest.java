/*
 * Runs the data screens against a local NocoDbServer whose records come from a temp JSON file,
 * with a remote config file pointing the app's data API at that server. One server and one config
 * serve the whole class, and each test starts with the records reset to the Alok set. The tests
 * cover the inventory list opening the showcase, and the tips list opening its detail. They also
 * cover the data version check that decides between cached and newly fetched records.
 */
package pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.inventory.activity.InventoryActivity;
import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeActivity;
import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeDetailActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.cyvetra.skintool.diamondtips.pages.showcase.activity.ShowcaseActivity;

import nocodb.NocoDbServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

/** Inventory and tips read from the NocoDB stand-in, whose address reaches the app through remote config. */
@RunWith(RobolectricTestRunner.class)
public class DataScreensTest {
    private static NocoDbServer server;
    private static Path records;

    @BeforeClass
    public static void startServer() throws Exception {
        records = Files.createTempFile("records", ".json");
        // Port 0 lets the system choose a free port, and baseUrl then supplies the real address
        // for the config. The token name and value match those the config gives the app.
        server = new NocoDbServer(0, records, "xc-token", "secret").start();
        Path config = Files.createTempFile("config", ".json");
        Files.writeString(config, "{\"version_update_data\":{\"base_url_data_api\":\"" + server.baseUrl() + "\",\"x_c_token_key_name\":\"xc-token\","
                + "\"x_c_token\":\"secret\",\"version_update_new_data\":\"1\",\"table_id\":\"t1\",\"base_id\":\"b1\",\"code_tip\":\"tip\",\"code_character\":\"character\"}}");
        // Set once for the class and cleared in stopServer, so every activity built here fetches
        // this config.
        System.setProperty("remote.config.file", config.toString());
    }

    private static void writeRecords(String name) throws Exception {
        // Writes two records. The character record holds a JSON string of two items, with the
        // given name first. The tip record holds one tip whose English text is the name followed
        // by tip. Their codes match code_character and code_tip in the config, and the data field
        // is JSON inside a string, hence the double escaping.
        Files.writeString(records, "{\"records\":[{\"id\":1,\"fields\":{\"code\":\"character\",\"data\":\"[{\\\"id\\\":1,\\\"nameItem\\\":\\\"" + name
                + "\\\"},{\\\"id\\\":2,\\\"nameItem\\\":\\\"Kelly\\\"}]\"}},{\"id\":2,\"fields\":{\"code\":\"tip\",\"data\":\"[{\\\"id\\\":1,"
                + "\\\"tip\\\":{\\\"en\\\":\\\"" + name + " tip\\\"},\\\"description\\\":{\\\"en\\\":\\\"Free diamonds.\\\"}}]\"}}]}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("remote.config.file");
    }

    @Before
    public void resetRecords() throws Exception {
        // Restores the shared records file, since a test may have rewritten it to Chrono.
        writeRecords("Alok");
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The home screen publishes the data-API settings; its character card opens the inventory. */
    private InventoryActivity openCharacters() {
        // The home screen is built first so it publishes the data API settings. The intent its
        // click starts is then used to build the inventory, so its extras are exactly what home
        // passes.
        RewardHubActivity hub = Robolectric.buildActivity(RewardHubActivity.class).setup().get();
        hub.findViewById(R.id.itemCharacter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(InventoryActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView loaded(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Waits on the adapter's item count, not the child count, because the fetch finishes off
        // the main thread: up to 100 rounds of a 50 ms sleep plus an idle. Only then is the list
        // laid out at 480x800 so its rows exist as children.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvItem)).getText().toString();
    }

    @Test
    public void inventoryShowsTheCategoryItemsAndATapOpensTheShowcase() throws Exception {
        InventoryActivity inventory = openCharacters();
        RecyclerView list = loaded(inventory, R.id.rcvFFF);
        // Two items, matching the two in the character record.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alok", name(list, 0));
        // Taps the second item, Kelly.
        list.getChildAt(1).performClick();
        Intent showcase = shadowOf(inventory).getNextStartedActivity();
        assertEquals(ShowcaseActivity.class.getName(), showcase.getComponent().getClassName());
    }

    private static String firstShown(Class<? extends Activity> screen) throws Exception {
        // KnowledgeActivity lists tips in rvTipTrick with tvTip, while the other screen uses
        // rcvFFF with tvItem.
        boolean tips = screen == KnowledgeActivity.class;
        RecyclerView list = loaded(Robolectric.buildActivity(screen).setup().get(), tips ? R.id.rvTipTrick : R.id.rcvFFF);
        return ((TextView) list.getChildAt(0).findViewById(tips ? R.id.tvTip : R.id.tvItem)).getText().toString();
    }

    private static void newDataVersion(String version) {
        // Stores the newest data version under VERSION_UPDATE_NEW_DATA, where the screens look
        // before deciding whether to fetch again.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit().putString("VERSION_UPDATE_NEW_DATA", version).commit();
    }

    @Test
    public void sameDataVersionReadsTheCacheANewerOneFetchesAgain() throws Exception {
        // Building home once puts the data API settings and version 1 in place; the activity
        // itself is not kept.
        Robolectric.buildActivity(RewardHubActivity.class).setup();
        assertEquals("Alok", firstShown(InventoryActivity.class));
        assertEquals("Alok tip", firstShown(KnowledgeActivity.class));
        // The server now has new records but the version is unchanged, so both screens still show
        // the cached Alok data.
        writeRecords("Chrono");
        assertEquals("Alok", firstShown(InventoryActivity.class));
        assertEquals("Alok tip", firstShown(KnowledgeActivity.class));
        // Both screens mark the version fetched under the one key KEY_VERSION_UPDATE_OLD_DATA, so each gets its own newer version.
        newDataVersion("2");
        // Version 2 makes the inventory fetch again and see Chrono, and that fetch marks 2 as
        // done, so the tips list needs 3 before it fetches again.
        assertEquals("Chrono", firstShown(InventoryActivity.class));
        newDataVersion("3");
        assertEquals("Chrono tip", firstShown(KnowledgeActivity.class));
    }

    @Test
    public void tipsListOpensTheTipText() throws Exception {
        RewardHubActivity hub = Robolectric.buildActivity(RewardHubActivity.class).setup().get();
        // ctBanner on the home screen opens the tips list.
        hub.findViewById(R.id.ctBanner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KnowledgeActivity tips = Robolectric.buildActivity(KnowledgeActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView list = loaded(tips, R.id.rvTipTrick);
        assertEquals("Alok tip", ((TextView) list.getChildAt(0).findViewById(R.id.tvTip)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(tips).getNextStartedActivity();
        KnowledgeDetailActivity shown = Robolectric.buildActivity(KnowledgeDetailActivity.class, detail).setup().get();
        // The detail shows the tip's English description.
        assertEquals("Free diamonds.", ((TextView) shown.findViewById(R.id.tvContent)).getText().toString());
        // Back finishes the detail screen.
        shown.findViewById(R.id.ivBack).performClick();
        assertTrue(shown.isFinishing());
    }
}
