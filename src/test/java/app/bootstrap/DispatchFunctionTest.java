/*
 * Robolectric tests of DispatchFunction. The int passed to the constructor picks which body invoke
 * runs, and each test gives one kind a typical argument and checks the result. The kinds covered
 * are byte-to-hex formatting, session config recovery, the data Koin module, serializer lookup,
 * the JsonElement descriptor, JSON entry printing, class names, the null check and the default
 * MatchedItem filter.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.core.CorruptionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import eg.BaseItem;
import hf.ApiRepository;
import id.SessionConfigsDefaults;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementKt;
import retrofit2.Retrofit;
import yg.MatchedItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatchFunctionTest {

    @Test
    public void byteFormatsAsTwoUppercaseHexDigits() {
        assertEquals("0A", new DispatchFunction(0).invoke((byte) 10));
        // Byte -1 gives FF, so the byte is read as unsigned and not sign-extended to eight digits.
        assertEquals("FF", new DispatchFunction(0).invoke((byte) -1));
    }

    @Test
    public void corruptSessionConfigsAreReplacedByTheEmptyDefaults() {
        // A CorruptionException yields the shared SessionConfigsDefaults.EMPTY instance itself,
        // which is why assertSame is used.
        assertSame(SessionConfigsDefaults.EMPTY, new DispatchFunction(2).invoke(new CorruptionException("bad", null)));
    }

    @Test
    public void dataModuleServesTheRepositoryAndTheNamedRetrofit() {
        Module module = new Module();
        // Kind 3 fills the module in place; a Koin built from it must then resolve ApiRepository
        // with no name and Retrofit under the named qualifier.
        new DispatchFunction(3).invoke(module);
        Koin koin = KoinApplication.Companion.init().modules(module).getKoin();

        assertNotNull(koin.get(Reflection.getOrCreateKotlinClass(ApiRepository.class), null, null));
        assertNotNull(koin.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("NocoRetrofit"), null));
    }

    @Test
    public void serializerLookupFallsBackToPolymorphicForInterfacesOnly() {
        DispatchFunction lookup = new DispatchFunction(5);
        assertSame(StringSerializer.INSTANCE, lookup.invoke(Reflection.getOrCreateKotlinClass(String.class)));
        // An interface without a built-in serializer gets a PolymorphicSerializer, while a plain
        // class such as Thread gets null.
        assertTrue(lookup.invoke(Reflection.getOrCreateKotlinClass(Runnable.class)) instanceof PolymorphicSerializer);
        assertNull(lookup.invoke(Reflection.getOrCreateKotlinClass(Thread.class)));
        // Kind 6 wraps the looked-up serializer so that its descriptor is nullable.
        assertTrue(((KSerializer) new DispatchFunction(6).invoke(Reflection.getOrCreateKotlinClass(String.class))).getDescriptor().isNullable());
    }

    @Test
    public void jsonElementDescriptorListsTheFiveJsonKinds() {
        // Kind 7 is the builder block that adds the element descriptors, so the names and their
        // order must match the five listed below.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new DispatchFunction(7));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        assertEquals(List.of("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), names);
    }

    @Test
    public void jsonObjectEntryPrintsAsQuotedKeyColonValue() {
        // The key is JSON-quoted with its inner quote escaped, followed by a colon and the
        // element's own JSON text.
        assertEquals("\"a\\\"b\":\"x\"", new DispatchFunction(8).invoke(Map.entry("a\"b", JsonElementKt.JsonPrimitive("x"))));
    }

    @Test
    public void classFullNameAndNullCheck() {
        assertEquals("java.lang.String", new DispatchFunction(9).invoke(Reflection.getOrCreateKotlinClass(String.class)));
        // Kind 12 returns true for null and false for the non-null string.
        assertEquals(true, new DispatchFunction(12).invoke(null));
        assertEquals(false, new DispatchFunction(12).invoke("x"));
    }

    @Test
    public void otherKindsKeepOnlyMatchedItems() {
        MatchedItem matched = new MatchedItem();
        // Kind 14 runs the default body: a MatchedItem comes back as the same object, and a plain
        // BaseItem comes back as null.
        assertSame(matched, new DispatchFunction(14).invoke(matched));
        assertNull(new DispatchFunction(14).invoke(new BaseItem()));
    }
}
