/*
 * Robolectric tests of FunctionDispatcher. Each test builds it from the object a callback closes
 * over and a kind number that picks which body invoke runs. The test prepares that captured
 * object, calls invoke and checks either the value returned or what changed in the captured
 * object. The bodies covered are collection and map printing, the what's-new toggle, descriptor
 * elements, a Koin module, type projections, JSON tree writes, heartbeat cleanup, the disk cache
 * error flag and regex groups.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.protobuf.UpdateState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import cache.DiskCache;
import encoding.JsonTreeEncoder;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.text.MatchGroup;
import kotlin.text.Regex;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import serialization.TripleTypeSerializer;
import support.DialogAppUpdateBinding;
import usage.UsageTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FunctionDispatcherTest {

    @Test
    public void collectionAndMapElementsThatAreTheContainerPrintAsThis() {
        // An empty collection and an empty map that only need to be recognised as the container
        // when one of their elements is printed.
        AbstractCollection<Object> list = new AbstractCollection<Object>() {
            @Override public int getSize() { return 0; }
            @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }
        };
        AbstractMap<Object, Object> map = new AbstractMap<Object, Object>() {
            @Override public Set<Map.Entry<Object, Object>> getEntries() { return Collections.emptySet(); }
        };

        // Kind 0 prints an element that is the collection itself as a marker instead of recursing
        // into it, and prints any other element with toString, as 7 shows.
        assertEquals("(this Collection)", new FunctionDispatcher(list, 0).invoke(list));
        assertEquals("7", new FunctionDispatcher(list, 0).invoke(7));
        // Kind 1 prints a map entry as key=value and uses the map marker when the value is the map
        // itself.
        assertEquals("k=(this Map)", new FunctionDispatcher(map, 1).invoke(Map.entry("k", map)));
    }

    @Test
    public void whatsNewTogglesTheNotesAndAppendsThemOnce() {
        Context context = RuntimeEnvironment.getApplication();
        TextView notes = new TextView(context);
        notes.setText("Update");
        notes.setVisibility(View.GONE);
        ImageView icon = new ImageView(context);
        // Kind 2 captures a DialogAppUpdateBinding whose notes view starts hidden with the text
        // Update; icon is both a view in the binding and the clicked view.
        FunctionDispatcher toggle = new FunctionDispatcher(new DialogAppUpdateBinding(new ConstraintLayout(context), null, null, icon, notes), 2);
        // The what's-new text is static, so it is cleared in finally to keep it out of other
        // tests.
        UpdateState.whatsNew = "\n- faster";
        try {
            toggle.invoke(icon);
            assertEquals(View.VISIBLE, notes.getVisibility());
            toggle.invoke(icon);
            assertEquals(View.GONE, notes.getVisibility());
            // After the third click the notes read Update followed by the what's-new text only
            // once, even though they have been shown twice.
            toggle.invoke(icon);
            assertEquals("Update\n- faster", notes.getText().toString());
        } finally {
            UpdateState.whatsNew = "";
        }
    }

    @Test
    public void descriptorBuildersNameTheirElementsAndElementsPrintAsNameAndType() {
        // Kind 12 is the builder block of a Triple descriptor and kind 6 that of an open
        // polymorphic one; each adds the named elements that kind 7 reads back.
        TripleTypeSerializer triple = new TripleTypeSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE);
        SerialDescriptor tripleDescriptor = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Triple", new SerialDescriptor[0], new FunctionDispatcher(triple, 12));
        PolymorphicSerializer polymorphic = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Runnable.class));
        SerialDescriptor polymorphicDescriptor = SerialDescriptorsKt.buildSerialDescriptor("Runnable", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new FunctionDispatcher(polymorphic, 6));

        // Kind 7 prints element i of the captured descriptor as its name, a colon and its serial
        // name, so index 2 of the triple gives third and kotlin.Boolean.
        assertEquals("third: kotlin.Boolean", new FunctionDispatcher(tripleDescriptor, 7).invoke(2));
        assertEquals("type: kotlin.String", new FunctionDispatcher(polymorphicDescriptor, 7).invoke(0));
        // The polymorphic descriptor's second element, value, is named after the base class the
        // serializer was built for.
        assertEquals("value: kotlinx.serialization.Polymorphic<Runnable>", new FunctionDispatcher(polymorphicDescriptor, 7).invoke(1));
    }

    @Test
    public void androidContextModuleServesTheApplicationAsApplicationAndContext() {
        Application app = RuntimeEnvironment.getApplication();
        Module module = new Module();
        // Kind 13 declares the captured application in the module, and Koin must then return that
        // same object for both Context and Application.
        new FunctionDispatcher(app, 13).invoke(module);
        Koin koin = KoinApplication.Companion.init().modules(module).getKoin();

        assertSame(app, koin.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        assertSame(app, koin.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    @Test
    public void typeArgumentsRenderWithTheirVariance() {
        // Kind 15 writes a projection the way Kotlin writes type arguments: variance only adds an
        // in or out prefix, and the type's own text stays unchanged.
        FunctionDispatcher render = new FunctionDispatcher((runtime.RenderedType) withWrapper -> "unused", 15);
        KType type = Reflection.typeOf(String.class);

        assertEquals("*", render.invoke(KTypeProjection.Companion.getSTAR()));
        assertEquals(String.valueOf(type), render.invoke(KTypeProjection.Companion.invariant(type)));
        assertEquals("in " + type, render.invoke(KTypeProjection.Companion.contravariant(type)));
        assertEquals("out " + type, render.invoke(KTypeProjection.Companion.covariant(type)));
    }

    @Test
    public void jsonTreePiecesStoreTheElementUnderTheLastTagOrInTheHolder() {
        Map<String, JsonElement> written = new HashMap<>();
        // Records each putElement call, so the test can see which tag kind 16 writes under.
        JsonTreeEncoder encoder = new JsonTreeEncoder() {
            @Override public void putElement(String tag, JsonElement element) { written.put(tag, element); }
        };
        // Two tags are pushed, and the element must go only under the last one, inner.
        encoder.tags.add("outer");
        encoder.tags.add("inner");
        JsonElement node = JsonElementKt.JsonPrimitive("x");
        Ref.ObjectRef<JsonElement> holder = new Ref.ObjectRef<>();

        new FunctionDispatcher(encoder, 16).invoke(node);
        // Kind 17 stores the element in the captured holder.
        new FunctionDispatcher(holder, 17).invoke(node);

        assertEquals(Collections.singletonMap("inner", node), written);
        assertSame(node, holder.element);
    }

    @Test
    public void heartbeatCleanupKeepsOnlyTodayAndCountsTheKeptSets() {
        UsageTracker tracker = new UsageTracker();
        // Today comes from UsageTracker.formatDay as a yyyy-MM-dd day in UTC.
        String today = tracker.formatDay(System.currentTimeMillis());
        Preferences.Key<Set<String>> current = PreferencesKeys.stringSetKey("current");
        Preferences.Key<Set<String>> old = PreferencesKeys.stringSetKey("old");
        MutablePreferences store = PreferencesFactory.createMutable(new Preferences.Pair[0]);
        // One set mixes today with an old day, and the other holds only the old day.
        store.set(current, Set.of(today, "2000-01-01"));
        store.set(old, Set.of("2000-01-01"));

        // Kind 18 edits the preferences in place: it keeps only today in each set, drops a set
        // left empty and sets countKey to the number of sets kept.
        new FunctionDispatcher(tracker, 18).invoke(store);

        assertEquals(Set.of(today), store.get(current));
        assertFalse(store.contains(old));
        assertEquals(Long.valueOf(1), store.get(UsageTracker.countKey));
    }

    @Test
    public void diskCacheWriteFailureSetsTheErrorFlag() {
        DiskCache cache = new DiskCache();
        // Kind 21 handles a write failure by setting the captured cache's hasErrors flag, and
        // invoke returns without throwing.
        new FunctionDispatcher(cache, 21).invoke(new IOException("disk full"));
        assertTrue(cache.hasErrors);
    }

    @Test
    public void regexGroupIsLookedUpByIndex() {
        // Kind 24 looks up a group by the index passed, and group 1 of a(b)c matched in xabc is b.
        Object group = new FunctionDispatcher(new Regex("a(b)c").find("xabc", 0).getGroups(), 24).invoke(1);
        assertEquals("b", ((MatchGroup) group).getValue());
    }
}
