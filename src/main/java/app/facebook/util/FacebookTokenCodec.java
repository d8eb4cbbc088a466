/*
 * Gathers static helpers for a Facebook SDK integration together with an abstract
 * kotlinx.serialization decoder. The helpers do several jobs. They build AccessToken and
 * AuthenticationToken objects from Bundle extras, save Cloud Bridge credentials to
 * SharedPreferences and memory-map content URIs. They also load the WebView provider factory by
 * reflection, read nullable Parcelables and build Kotlin ranges. Three key getters read the shared
 * static remoteConfig and fall back to fixed names when it or a key is missing. The decoder half
 * sends every indexed element read and every nested structure back to this same instance, so a
 * subclass supplies at least the byte, short, int and long reads plus onFailure and
 * handleResponse.
 */
package app.facebook.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Base64;
import android.webkit.WebView;

import app.mediation.AdResourceHolder;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.IntroKey;
import app.remoteconfig.OtherKey;

import kotlin.collections.CollectionsKt;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookException;
import com.facebook.LoggingBehavior;
import com.facebook.internal.Utility;
import com.facebook.FacebookSdk;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public abstract class FacebookTokenCodec implements kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {
    // Clamps the value to the range of +/-(2^62 - 1).
    public static final long clampLong(long value) {
        // The bound 4611686018427387903 is 2^62 - 1. Long.MIN_VALUE therefore returns
        // -4611686018427387903, Long.MAX_VALUE returns 4611686018427387903, and a value such as 5
        // is returned unchanged.
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return value > 4611686018427387903L ? 4611686018427387903L : value;
    }

    /**
     * Returns null unless both the access-token extra and the user-id extra are non-empty. Both
     * expiry dates are read with new Date(0L) as the default. The last-refresh time is the current
     * time, declined and expired permissions are passed as null, and the source is always
     * FACEBOOK_APPLICATION_SERVICE.
     */
    public static final AccessToken accessTokenFromBundle(Bundle bundle, String applicationId) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        Date expires = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", new Date(0L));
        ArrayList<String> permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
        String token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
        Date dataAccessExpiration = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", new Date(0L));
        if (token != null && token.length() != 0) {
            String userId = bundle.getString("com.facebook.platform.extra.USER_ID");
            if (userId != null && userId.length() != 0) {
                String graphDomain = bundle.getString("graph_domain");
                // If graph_domain is absent, bundle.getString yields null and that null is passed
                // on to the token.
                return new AccessToken(token, applicationId, userId, permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_SERVICE, expires, new Date(), dataAccessExpiration, graphDomain);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null when access_token is absent or Utility.isNullOrEmpty(token) is true, and throws
     * FacebookException when signed_request is missing, empty or unreadable.
     */
    public static final AccessToken accessTokenFromLoginResult(HashSet grantedPermissions, Bundle bundle, AccessTokenSource source, String applicationId) {
        ArrayList deniedPermissions;
        ArrayList expiredPermissions;
        // Starts as the caller's grantedPermissions set and is replaced by a list only when
        // granted_scopes is non-empty.
        AbstractCollection permissions = grantedPermissions;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        // The default for expires_in is the current time, while data_access_expiration_time below
        // defaults to the epoch.
        Date expires = Utility.getBundleLongAsDate(bundle, "expires_in", new Date());
        String token = bundle.getString("access_token");
        if (token == null) {
            return null;
        }
        Date dataAccessExpiration = Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", new Date(0L));
        String grantedScopes = bundle.getString("granted_scopes");
        if (grantedScopes != null && grantedScopes.length() > 0) {
            // Splits on commas without trimming. "email,public_profile" gives [email,
            // public_profile], while "a, b" keeps the leading space in " b" and "a,,b" yields an
            // empty middle entry.
            String[] scopes = (String[]) StringsKt.split(grantedScopes, new String[]{","}, false, 0).toArray(new String[0]);
            permissions = CollectionsKt.arrayListOf(Arrays.copyOf(scopes, scopes.length));
        }
        String deniedScopes = bundle.getString("denied_scopes");
        // An absent or empty denied_scopes leaves deniedPermissions null rather than an empty
        // list; expired_scopes below follows the same rule.
        if (deniedScopes == null || deniedScopes.length() <= 0) {
            deniedPermissions = null;
        } else {
            String[] scopes = (String[]) StringsKt.split(deniedScopes, new String[]{","}, false, 0).toArray(new String[0]);
            deniedPermissions = CollectionsKt.arrayListOf(Arrays.copyOf(scopes, scopes.length));
        }
        String expiredScopes = bundle.getString("expired_scopes");
        if (expiredScopes == null || expiredScopes.length() <= 0) {
            expiredPermissions = null;
        } else {
            String[] scopes = (String[]) StringsKt.split(expiredScopes, new String[]{","}, false, 0).toArray(new String[0]);
            expiredPermissions = CollectionsKt.arrayListOf(Arrays.copyOf(scopes, scopes.length));
        }
        if (Utility.isNullOrEmpty(token)) {
            return null;
        }
        String graphDomain = bundle.getString("graph_domain");
        String signedRequest = bundle.getString("signed_request");
        if (signedRequest != null && signedRequest.length() != 0) {
            try {
                // The signed request must split into exactly two dot-separated parts.
                // "sig.payload" passes, while "a.b.c" or a string without a dot reaches the
                // FacebookException after the if.
                String[] parts = (String[]) StringsKt.split(signedRequest, new String[]{"."}, false, 0).toArray(new String[0]);
                if (parts.length == 2) {
                    // The user id is read from the payload part of the signed request.
                    byte[] data = Base64.decode(parts[1], 0);
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    // The payload is decoded as UTF-8 JSON. A missing user_id makes getString
                    // throw JSONException, which the catch turns into the same FacebookException.
                    String payload = new String(data, kotlin.text.Charsets.UTF_8);
                    String userId = new JSONObject(payload).getString("user_id");
                    Intrinsics.checkNotNullExpressionValue(userId, "jsonObject.getString(\"user_id\")");
                    // Unlike accessTokenFromBundle, this passes the parsed denied and expired
                    // lists and the caller's source, and it uses the current time as the last
                    // refresh.
                    return new AccessToken(token, applicationId, userId, permissions, deniedPermissions, expiredPermissions, source, expires, new Date(), dataAccessExpiration, graphDomain);
                }
                throw new FacebookException("Failed to retrieve user_id from signed_request");
            } catch (JSONException unused) {
                throw new FacebookException("Failed to retrieve user_id from signed_request");
            }
        }
        throw new FacebookException("Authorization response does not contain the signed_request");
    }

    /**
     * Returns null unless both id_token and expectedNonce are non-empty. Any exception from the
     * AuthenticationToken constructor is rethrown as FacebookException, keeping its message and
     * cause.
     */
    public static final AuthenticationToken authenticationTokenFromBundle(Bundle bundle, String expectedNonce) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String idToken = bundle.getString("id_token");
        if (idToken != null && idToken.length() != 0 && expectedNonce != null && expectedNonce.length() != 0) {
            try {
                return new AuthenticationToken(idToken, expectedNonce);
            } catch (Exception e) {
                throw new FacebookException(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Loads the glue class through the WebView class loader without initializing it (the false
     * argument). It then invokes the static no-argument createWebViewProviderFactory and casts the
     * result. Reflection failures propagate unchanged to the caller.
     */
    public static final InvocationHandler createWebViewProviderHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> loadClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
        Method declaredMethod = loadClass.getDeclaredMethod("createWebViewProviderFactory", new Class[0]);
        return (InvocationHandler) declaredMethod.invoke(null, new Object[0]);
    }

    /**
     * Never returns normally: if throwSubtypeNotRegistered returns, throw null raises a NullPointerException.
     */
    public static final void failSerialization(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer, kotlinx.serialization.encoding.CompositeDecoder decoder, String className) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        decoder.getSerializersModule().getClass();
        Intrinsics.checkNotNullParameter(serializer.getBaseClass(), "baseClass");
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        // Reports className as an unregistered subtype of the serializer's base class.
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, serializer.getBaseClass());
        throw null;
    }

    /**
     * Looks up the Kotlin class of value and reports its simple name as an unregistered subtype of
     * the serializer's base class. Like failSerialization, it ends in throw null in case that call
     * returns.
     */
    public static final void failOnValue(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer, kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.modules.SerializersModule module = encoder.getSerializersModule();
        kotlin.reflect.KClass baseClass = serializer.getBaseClass();
        module.getClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        if (((kotlin.jvm.internal.ClassReference) baseClass).isInstance(value)) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        }
        kotlin.jvm.internal.ClassReference valueClass = (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(value.getClass());
        String className = valueClass.getSimpleName();
        // Falls back to String.valueOf of the class object when getSimpleName() yields no name.
        if (className == null) {
            className = String.valueOf(valueClass);
        }
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, serializer.getBaseClass());
        throw null;
    }

    /**
     * Returns fallback for a null value or one for which StringsKt.isBlank is true.
     */
    public static final String firstNonBlank(String value, String fallback) {
        // For example, firstNonBlank("  ", "x") returns "x", and firstNonBlank(" a ", "x") returns
        // " a " untrimmed.
        return value != null && !StringsKt.isBlank(value) ? value : fallback;
    }

    /**
     * A null remoteConfig, a missing other-key section or a blank key value all yield
     * "app_config".
     */
    public static final String getAppConfigKey() {
        OtherKey otherKey;
        AppKeyConfig appKeyConfig = remoteConfig;
        return firstNonBlank((appKeyConfig == null || (otherKey = appKeyConfig.getOtherKey()) == null) ? null : otherKey.getKeyAppConfig(), "app_config");
    }

    /**
     * Same fallback chain as getAppConfigKey, but through the intro section, with "ad_inter_intro"
     * as the default.
     */
    public static final String getInterstitialIntroKey() {
        IntroKey introKey;
        AppKeyConfig appKeyConfig = remoteConfig;
        return firstNonBlank((appKeyConfig == null || (introKey = appKeyConfig.getIntroKey()) == null) ? null : introKey.getKeyAdInterIntro(), "ad_inter_intro");
    }

    /**
     * Uses the intro section like getInterstitialIntroKey, with "screen_intro" as the default.
     */
    public static final String getScreenIntroKey() {
        IntroKey introKey;
        AppKeyConfig appKeyConfig = remoteConfig;
        return firstNonBlank((appKeyConfig == null || (introKey = appKeyConfig.getIntroKey()) == null) ? null : introKey.getKeyScreenIntro(), "screen_intro");
    }

    // Maps the content behind the uri read-only; I/O failures yield null, other failures are rethrown.
    public static final MappedByteBuffer mapUriReadOnly(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor openFileDescriptor;
            try {
                // Mode "r" opens the descriptor read-only. A FileNotFoundException from
                // openFileDescriptor is an IOException, so a missing URI returns null.
                openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
                if (openFileDescriptor == null) {
                    if (openFileDescriptor != null) {
                        openFileDescriptor.close();
                    }
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    long size = channel.size();
                    // Maps the whole content, from offset 0 to channel.size(). A mapped buffer
                    // stays valid after its channel and stream are closed, which lets both be
                    // closed before the buffer is returned.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable mapFailure) {
                    try {
                        // On a mapping failure the stream is closed first, and any close error is
                        // attached as suppressed, so the original failure is what propagates.
                        fileInputStream.close();
                    } catch (Throwable closeFailure) {
                        mapFailure.addSuppressed(closeFailure);
                    }
                    throw mapFailure;
                }
                fileInputStream.close();
            } catch (Throwable failure) {
                try {
                    try {
                        openFileDescriptor.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    // If the rethrown failure is an IOException, the method returns null. Any
                    // other throwable reaches the outermost catch.
                    throw failure;
                } catch (IOException e) {
                    return null;
                }
            }
            try {
                openFileDescriptor.close();
                return map;
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns. The throw here only gives this path a terminating
            // statement.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Writes only when dataset_id, endpoint and access_key are all present, storing each as its
     * toString(). apply() commits asynchronously. The log call prints the dataset id and endpoint
     * but masks the access key as "***".
     */
    public static final void saveCloudBridgeCredentials(HashMap credentials) {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        if (sharedPreferences == null) {
            return;
        }
        Object datasetId = credentials.get("dataset_id");
        Object endpoint = credentials.get("endpoint");
        Object accessKey = credentials.get("access_key");
        if (datasetId != null && endpoint != null && accessKey != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("dataset_id", datasetId.toString());
            edit.putString("endpoint", endpoint.toString());
            edit.putString("access_key", accessKey.toString());
            edit.apply();
            com.facebook.internal.Logger.Companion.log(LoggingBehavior.APP_EVENTS, "d8.b", " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", new Object[]{datasetId, endpoint, "***"});
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is erased at runtime, so the cast is unchecked and a checked exception leaves here
        // without the caller declaring it.
        throw (T) th;
    }

    public static kotlin.ranges.IntRange intRangeTo(int start, int endExclusive) {
        // endExclusive - 1 would wrap from Integer.MIN_VALUE to Integer.MAX_VALUE, so that case
        // returns IntRange.EMPTY instead; intRangeTo(0, 5) builds IntRange(0, 4).
        if (endExclusive <= Integer.MIN_VALUE) {
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        return new kotlin.ranges.IntRange(start, endExclusive - 1);
    }

    /**
     * The plain reads decodeEnum, decodeFloat, decodeDouble, decodeBoolean, decodeChar and decodeString throw through failUntypedRead unless overridden; throw
     * null is reached only if a subclass makes failUntypedRead return.
     */
    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        failUntypedRead();
        throw null;
    }

    @Override
    public float decodeFloat() {
        failUntypedRead();
        throw null;
    }

    /**
     * Indexed reads ignore descriptor and index and forward to the plain read of the same type, so
     * decodeLongElement returns decodeLong().
     */
    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public double decodeDouble() {
        failUntypedRead();
        throw null;
    }

    @Override
    public abstract short decodeShort();

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    /**
     * Nested structures reuse this same decoder, and endStructure does nothing.
     */
    @Override
    public kotlinx.serialization.encoding.CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public kotlinx.serialization.encoding.Decoder decodeInline(SerialDescriptor descriptor) {
        // Inline values are read from this same decoder. decodeInlineElement relies on this by
        // passing the element's descriptor here.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public boolean decodeBoolean() {
        failUntypedRead();
        throw null;
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public char decodeChar() {
        failUntypedRead();
        throw null;
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    /**
     * With decodeNotNullMark() left at true this always deserializes and never returns null; previousValue is
     * ignored.
     */
    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // For a nullable descriptor the not-null check is skipped and the deserializer is called
        // directly.
        if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(deserializer);
        }
        return null;
    }

    @Override
    public Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Passes this decoder to the deserializer, so every read it makes comes back to the decode
        // methods of this class or its subclass.
        return deserializer.deserialize(this);
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public kotlinx.serialization.encoding.Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Looks up the child descriptor at index, so index must be within the descriptor's element
        // count; the result is this same instance.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public String decodeString() {
        failUntypedRead();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        // Always reports that a non-null value follows, so no null marker is ever consumed.
        return true;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // previousValue is ignored and the element is decoded afresh, exactly as a top-level value
        // would be.
        return decodeSerializableValue(deserializer);
    }

    public void failUntypedRead() {
        // The message uses the Kotlin class of the runtime subclass, not of this base class, so it
        // names the concrete decoder that failed.
        throw new kotlinx.serialization.SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public abstract long decodeLong();

    public abstract void onFailure(Throwable th);

    public abstract void handleResponse(AdResourceHolder adapterWrapper);

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract int decodeInt();

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Reads an int presence flag first. 0 yields null, and any other value means the object
        // follows and is built by creator from the parcel's current position.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * A non-null transform takes priority and its result must be a CharSequence. Without one, null
     * and CharSequence values append directly (null appends "null"), a Character appends as a
     * single char, and anything else appends via toString().
     */
    public static void appendValue(StringBuilder builder, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(value));
        } else {
            if (value == null ? true : value instanceof CharSequence) {
                ((Appendable) builder).append((CharSequence) value);
                return;
            }
            if (value instanceof Character) {
                ((Appendable) builder).append(((Character) value).charValue());
            } else {
                ((Appendable) builder).append(value.toString());
            }
        }
    }

    /**
     * Step must be positive; its sign is then taken from the range's step, so step 2 becomes -2
     * when the range's step is not positive.
     */
    public static kotlin.ranges.IntProgression withStep(kotlin.ranges.IntRange range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        boolean positive = false;
        if (step > 0) {
            positive = true;
        }
        Integer valueOf = Integer.valueOf(step);
        if (positive) {
            // Example: for the range 10 downTo 1 (step -1), withStep(range, 3) calls
            // fromClosedRange(10, 1, -3), giving 10, 7, 4, 1.
            return kotlin.ranges.IntProgression.Companion.fromClosedRange(range.getFirst(), range.getLast(), range.getStep() > 0 ? step : -step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + valueOf + ".");
    }

    public static boolean initialized;
    /**
     * Read by the three key getters; while it is null they return their built-in default names.
     */
    public static AppKeyConfig remoteConfig;
}
