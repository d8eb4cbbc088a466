/*
 * Robolectric tests for CallbackAdapter, each building an instance through a different
 * constructor. They cover confirming a rating, building a dialog URI, clearing restored app-id
 * preferences, feeding a digest and resolving a future completer. The tests share no state except
 * through the Robolectric application and its preferences.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallbackAdapterTest {

    @Test
    public void aConfirmedRatingIsRememberedAndOpensTheStorePage() {
        // get() returns the activity without running any lifecycle callbacks, which is enough for
        // reading preferences and starting activities.
        RewardHubActivity activity = Robolectric.buildActivity(RewardHubActivity.class).get();

        new CallbackAdapter(activity, 6).confirmRating();

        // Confirming sets the RATE flag in the "data" preferences file, so a later check can see
        // the rating was already given.
        assertTrue(activity.getSharedPreferences("data", 0).getBoolean("RATE", false));
        // The shadow records started intents instead of launching them, so the store intent can be
        // read back here.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), opened.getDataString());
    }

    @Test
    public void gamingDialogsUseTheFbGgHostAndOthersTheVersionedDialogPath() {
        Bundle params = new Bundle();
        params.putString("k", "v");

        // The adapter's target field holds the built Uri, so it is cast back before its parts are
        // checked.
        Uri gaming = (Uri) new CallbackAdapter("context_choose", null).target;
        Uri share = (Uri) new CallbackAdapter("share", params).target;

        assertEquals("fb.gg", gaming.getHost());
        assertEquals("/dialog/context_choose", gaming.getPath());
        assertEquals("m.facebook.com", share.getHost());
        // endsWith is used because a version segment comes before /dialog/share in the path.
        assertTrue(share.getPath().endsWith("/dialog/share"));
        // The Bundle's entries are carried into the URI as query parameters.
        assertEquals("v", share.getQueryParameter("k"));
    }

    @Test
    public void restoredAppIdStateIsClearedOnlyOnTheFirstStart() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // commit() writes synchronously, so the restored token is on disk before the adapter is
        // constructed.
        prefs.edit().putString("token", "restored").commit();

        new CallbackAdapter(context);
        // The first construction empties the whole app-id preferences file.
        assertTrue(prefs.getAll().isEmpty());

        prefs.edit().putString("token", "fresh").commit();
        // A second construction in the same run leaves the newly written token in place, which
        // shows the clearing is not repeated.
        new CallbackAdapter(context);
        assertEquals("fresh", prefs.getString("token", null));
    }

    @Test
    public void cacheKeyDigestCoversTheKeyThenTheIntOnEveryUpdate() throws Exception {
        CallbackAdapter updater = new CallbackAdapter(26);
        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        // Each update feeds the key bytes first and then the int as four big-endian bytes. For
        // example, 5 becomes 00 00 00 05, which matches what ByteBuffer.putInt writes below.
        updater.update(new byte[]{1}, 5, actual);
        updater.update(new byte[]{2}, 6, actual);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(new byte[]{1});
        expected.update(ByteBuffer.allocate(4).putInt(5).array());
        expected.update(new byte[]{2});
        expected.update(ByteBuffer.allocate(4).putInt(6).array());
        assertArrayEquals(expected.digest(), actual.digest());
    }

    @Test
    public void completerResolverHandsTheCompleterToItsBlock() throws Exception {
        // The block completes the future itself. Its return value is only the tag getFuture gives
        // the operation, so the future's result is "done", not "op".
        Function1<CallbackToFutureAdapter.Completer<Object>, Object> block = completer -> {
            completer.set("done");
            return "op";
        };
        assertEquals("done", CallbackToFutureAdapter.getFuture(new CallbackAdapter(block, 3)).get());
    }
}
