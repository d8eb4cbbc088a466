/*
 * Tests the static token builders that read Facebook login bundles, and the decoder base class
 * that subclasses fill in with typed reads. The bundle tests check when a token is returned, when
 * null comes back, and when FacebookException is thrown. The decoder test uses a subclass that
 * supplies only ints. The last test pins down the clamp, range and step helpers at their edges.
 */
package app.facebook.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.mediation.AdResourceHolder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.modules.SerializersModule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FacebookTokenCodecTest {

    /** A decoder that only knows ints, as a subclass of the codec supplies them. */
    static final class IntDecoder extends FacebookTokenCodec {
        /**
         * Only decodeInt returns a distinct value (7), so any forwarded read can be recognised.
         * The other overrides are neutral stubs that satisfy the abstract members.
         */
        @Override public int decodeInt() { return 7; }
        @Override public short decodeShort() { return 0; }
        @Override public long decodeLong() { return 0; }
        @Override public byte decodeByte() { return 0; }
        @Override public void onFailure(Throwable th) { }
        @Override public void handleResponse(AdResourceHolder holder) { }
        @Override public SerializersModule getSerializersModule() { return null; }
        @Override public Void decodeNull() { return null; }
        @Override public Object decodeNullableSerializableValue(DeserializationStrategy d) { return null; }
        @Override public boolean decodeSequentially() { return true; }
        @Override public int decodeElementIndex(SerialDescriptor d) { return 0; }
        @Override public int decodeCollectionSize(SerialDescriptor d) { return 0; }
    }

    @Test
    public void platformBundleGivesATokenOnlyWithTokenAndUser() {
        Bundle bundle = new Bundle();
        bundle.putString("com.facebook.platform.extra.ACCESS_TOKEN", "tok");
        // With a token but no user id the builder returns null instead of throwing.
        assertNull(FacebookTokenCodec.accessTokenFromBundle(bundle, "app"));

        bundle.putString("com.facebook.platform.extra.USER_ID", "42");
        AccessToken token = FacebookTokenCodec.accessTokenFromBundle(bundle, "app");
        assertEquals("42", token.getUserId());
        // A token built from a platform bundle is always tagged with the application-service
        // source, whatever the caller has.
        assertEquals(AccessTokenSource.FACEBOOK_APPLICATION_SERVICE, token.getSource());
    }

    @Test
    public void loginResultReadsTheUserFromTheSignedRequestAndSplitsScopes() {
        Bundle bundle = new Bundle();
        bundle.putString("access_token", "tok");
        bundle.putString("granted_scopes", "email,public_profile");
        bundle.putString("denied_scopes", "user_friends");
        // Without a signed_request the user id cannot be found, and the builder reports this as a
        // FacebookException.
        assertThrows(FacebookException.class, () -> FacebookTokenCodec.accessTokenFromLoginResult(new HashSet(), bundle, AccessTokenSource.WEB_VIEW, "app"));

        // The signed request is written as "signature.payload". The codec reads the user id from
        // the Base64 JSON after the dot, so the part before it can be any text here.
        String payload = Base64.encodeToString("{\"user_id\":\"42\"}".getBytes(), Base64.NO_WRAP);
        bundle.putString("signed_request", "sig." + payload);
        AccessToken token = FacebookTokenCodec.accessTokenFromLoginResult(new HashSet(), bundle, AccessTokenSource.WEB_VIEW, "app");

        assertEquals("42", token.getUserId());
        // The comma-separated granted and denied scope strings are split into separate permission
        // sets.
        assertEquals(Set.of("email", "public_profile"), token.getPermissions());
        assertEquals(Set.of("user_friends"), token.getDeclinedPermissions());
    }

    @Test
    public void authenticationTokenNeedsANonceAndReportsABadTokenAsFacebookException() {
        Bundle bundle = new Bundle();
        bundle.putString("id_token", "not-a-jwt");
        // With a null nonce the id_token is not parsed at all and null comes back.
        assertNull(FacebookTokenCodec.authenticationTokenFromBundle(bundle, null));
        // Once a nonce is given the malformed token is parsed, and the parse failure surfaces as a
        // FacebookException.
        assertThrows(FacebookException.class, () -> FacebookTokenCodec.authenticationTokenFromBundle(bundle, "nonce"));
    }

    @Test
    public void indexedReadsForwardToTypedReadsAndUntypedReadsFail() {
        IntDecoder decoder = new IntDecoder();
        SerialDescriptor descriptor = IntSerializer.INSTANCE.getDescriptor();

        // The indexed reads ignore the descriptor and index and forward to the typed read, so both
        // return the 7 from decodeInt.
        assertEquals(7, decoder.decodeIntElement(descriptor, 0));
        assertEquals(7, decoder.decodeSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null));
        // decodeString is not overridden, so the base implementation throws, saying untyped values
        // can't be retrieved.
        SerializationException failure = assertThrows(SerializationException.class, decoder::decodeString);
        assertTrue(failure.getMessage().endsWith("can't retrieve untyped values"));
    }

    @Test
    public void clampAndRangeHelpersKeepTheirBounds() {
        // Long.MAX_VALUE clamps to 4611686018427387903, which is 2^62 - 1.
        assertEquals(4611686018427387903L, FacebookTokenCodec.clampLong(Long.MAX_VALUE));
        // The end bound is exclusive, so 0 until 5 ends at 4.
        assertEquals(4, FacebookTokenCodec.intRangeTo(0, 5).getLast());
        // Integer.MIN_VALUE as the end gives an empty range, where subtracting one would wrap
        // around.
        assertTrue(FacebookTokenCodec.intRangeTo(0, Integer.MIN_VALUE).isEmpty());
        // Stepping 0..5 by 2 yields 0, 2, 4.
        assertEquals(List.of(0, 2, 4), kotlin.collections.CollectionsKt.toList(FacebookTokenCodec.withStep(new kotlin.ranges.IntRange(0, 5), 2)));
    }
}
