/*
 * Bundles many unrelated one-argument callbacks into one Function1 implementation. The constructor
 * records a kind number and a target object, and invoke switches on that kind to cast the target
 * and the argument to the types that branch expects. The kinds cover rendering collection and map
 * elements as text, toggling an update dialog's what's-new text, building serialization
 * descriptors, registering the Android context with Koin and starting it, DataStore corruption
 * recovery and migration, a daily usage pruner, and several UI actions. Some branches build
 * further dispatchers: kind 6 creates kind 10 and kind 22 creates kind 13, so renumbering a case
 * breaks those call sites.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.UpdateState;

import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.intro.IntroActivity;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.launcher.GameLauncher;
import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeDetailActivity;

import sessions.SessionRecord;
import sessions.SessionStoreSerializer;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import runtime.RenderedType;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serialization.TripleTypeSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.koin.core.Koin;
import support.DialogAppUpdateBinding;
import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;
import androidx.datastore.core.CorruptionException;
import tasks.PendingTask;
import tasks.TaskToken;
import prefs.PreferencesStoreConfig;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import org.koin.core.module.Module;
import providers.ContextProvider;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.ext.KClassExtKt;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KType;
import kotlin.reflect.KVariance;
import encoding.JsonTreeEncoder;
import kotlinx.serialization.json.JsonElement;
import usage.UsageTracker;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import cache.DiskCache;
import okhttp3.internal.Util;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Logger;
import org.koin.core.logger.Level;
import modules.AppModule;
import modules.DataModule;
import modules.UiModule;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ui.base.BaseActivity;
import ui.holder.ItemAdapter;
import app.ads.splash.SplashLazyFactory;

public final class FunctionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 24 have explicit cases, and any other value falls
     * to the default branch, which treats the target as a KnowledgeDetailActivity.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in that branch,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes the kind to 4, so invoking the result calls finish(null) on the given task whatever
     * the argument is.
     */
    public FunctionDispatcher(PendingTask task, TaskToken token) {
        this.kind = 4;
        this.target = task;
    }

    @Override
    public final Object invoke(Object argument) {
        // Set only in kind 15, where it holds the projected type when that type is a RenderedType
        // that can render itself.
        RenderedType renderedArgument = null;
        // Empty list used as the annotations of descriptor elements and as the secondary types of
        // bean definitions in kinds 6, 10, 12 and 13.
        EmptyList emptyList = EmptyList.INSTANCE;
        return switch (this.kind) {
            // Renders one element for a collection's toString. An element that is the collection
            // itself prints as a marker instead of recursing without end.
            case 0 -> ((AbstractCollection) this.target) == argument ? "(this Collection)" : String.valueOf(argument);
            case 1 -> {
                AbstractMap baseMap = (AbstractMap) this.target;
                Intrinsics.checkNotNull((Map.Entry) argument, "");
                StringBuilder sb = new StringBuilder();
                Object key = ((Map.Entry) argument).getKey();
                // Key and value are each compared with the map itself, so a map that contains
                // itself prints "(this Map)" rather than recursing. For example, the entry a -> 1
                // yields "a=1".
                sb.append(key == baseMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = ((Map.Entry) argument).getValue();
                yield sb.append(value == baseMap ? "(this Map)" : String.valueOf(value)).toString();
            }
            case 2 -> {
                DialogAppUpdateBinding views = (DialogAppUpdateBinding) this.target;
                // An empty what's-new string leaves both views untouched.
                if (UpdateState.whatsNew.length() > 0) {
                    ImageView ivWhatNew = (ImageView) views.ivWhatNew;
                    TextView tvContent = (TextView) views.tvContent;
                    // Each call toggles the content. If it is visible, it is hidden and the icon
                    // goes back to ic_whatsnew. If it is hidden, it is shown and the icon switches
                    // to the dismiss drawable.
                    if (tvContent.getVisibility() == View.VISIBLE) {
                        tvContent.setVisibility(View.GONE);
                        ivWhatNew.setBackgroundResource(R.drawable.ic_whatsnew);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        ivWhatNew.setBackgroundResource(R.drawable.ic_whatnew_dismiss);
                        String textWhatsnew = tvContent.getText().toString();
                        // Appends the what's-new text only when it is not already present, so
                        // repeated toggles do not duplicate it.
                        if (!StringsKt.contains(textWhatsnew, UpdateState.whatsNew, false)) {
                            tvContent.setText(tvContent.getText() + UpdateState.whatsNew);
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                SessionStoreSerializer serializer = (SessionStoreSerializer) this.target;
                // Corruption handler for the session DataStore. It logs the exception and returns
                // a new SessionRecord built from a freshly generated value, with its other two
                // fields null, as the substitute data.
                CorruptionException exception = (CorruptionException) argument;
                Intrinsics.checkNotNull(exception, "");
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                yield new SessionRecord(serializer.generator.generate(null), null, null);
            }
            case 4 -> {
                ((PendingTask) this.target).finish(null);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                // Produces the migrations for a context: a list holding a single SharedPreferences
                // migration that copies every key from the file named by config.name.
                final PreferencesStoreConfig config = (PreferencesStoreConfig) this.target;
                Context context = (Context) argument;
                Intrinsics.checkNotNull(context, "");
                String sharedPreferencesName = config.name;
                Set keysToMigrate = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
                Intrinsics.checkNotNull(sharedPreferencesName, "sharedPreferencesName");
                Intrinsics.checkNotNull(keysToMigrate, "keysToMigrate");
                yield CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, sharedPreferencesName, keysToMigrate));
            }
            case 6 -> {
                // Describes a polymorphic value as two elements: a string "type" and a contextual
                // "value" whose serial name embeds the base class's simple name.
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNull(builder, "$this$buildSerialDescriptor");
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), emptyList, false);
                // The nested descriptor's builder is a kind-10 dispatcher, which only sets empty
                // annotations. For example, base class Shape gives the serial name
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new FunctionDispatcher(null, 10)), emptyList, false);
                builder.setAnnotations(emptyList);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.target;
                // Formats one element for a descriptor's text form as "name: serialName". For
                // example, index 0 named id with a String descriptor gives "id: kotlin.String".
                int index = ((Integer) argument).intValue();
                yield descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 8 -> {
                Activity activity = (Activity) this.target;
                // Passes the activity to that external call and returns Unit.
                com.bumptech.glide.c_2.o(activity);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                NativeFullActivity nativeFullActivity = (NativeFullActivity) this.target;
                nativeFullActivity.openNextAndFinish();
                yield Unit.INSTANCE;
            }
            case 10 -> {
                // Builder used for the contextual "value" descriptor created in kind 6. It adds no
                // elements and only sets empty annotations.
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNull(builder, "$this$buildSerialDescriptor");
                builder.setAnnotations(emptyList);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
                // Same "name: serialName" formatting as kind 7, applied to plugin-generated
                // descriptors.
                int index = ((Integer) argument).intValue();
                yield descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 12 -> {
                // Builds a class descriptor with the elements first, second and third, in that
                // fixed order so that indices 0 to 2 match the component serializers whose
                // descriptors they take.
                TripleTypeSerializer serializer = (TripleTypeSerializer) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNull(builder, "$this$buildClassSerialDescriptor");
                builder.element("first", serializer.first.getDescriptor(), emptyList, false);
                builder.element("second", serializer.second.getDescriptor(), emptyList, false);
                builder.element("third", serializer.third.getDescriptor(), emptyList, false);
                yield Unit.INSTANCE;
            }
            case 13 -> {
                // Koin module body that declares the target context as a singleton in the root
                // scope.
                final Context context = (Context) this.target;
                Module module = (Module) argument;
                Intrinsics.checkNotNull(module, "$this$module");
                // An Application is indexed under Application and also mapped under Context. Any
                // other context is declared only under Context.
                if (context instanceof Application) {
                    // Registers the context as Application and also maps it as Context
                    ContextProvider provider = new ContextProvider(context, 0);
                    Kind definitionKind = Kind.Singleton;
                    KClass primaryType = Reflection.getOrCreateKotlinClass(Application.class);
                    StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition entry = new BeanDefinition(qualifier, primaryType, null, provider, definitionKind, emptyList);
                    SingleInstanceFactory factory = new SingleInstanceFactory(entry);
                    module.indexPrimaryType(factory);
                    KClass contextType = Reflection.getOrCreateKotlinClass(Context.class);
                    Object secondaryTypes = entry.getSecondaryTypes();
                    // Copies the existing secondary types into a new list one slot larger and
                    // appends Context, so the definition lists both types.
                    int size = ((Collection) secondaryTypes).size() + 1;
                    ArrayList arrayList = new ArrayList(size);
                    arrayList.addAll((Collection) secondaryTypes);
                    arrayList.add(contextType);
                    entry.setSecondaryTypes(arrayList);
                    // The mapping key is the type's full name, then "::", then the qualifier.
                    // Without this put, the Context secondary type would have no entry in the
                    // module's mappings.
                    String mapping = KClassExtKt.getFullName(contextType) + "::" + qualifier;
                    Intrinsics.checkNotNull(mapping, "mapping");
                    module.getMappings().put(mapping, factory);
                } else {
                    // Provider mode 1 is used for a plain context, while mode 0 is used in the
                    // Application branch above.
                    ContextProvider provider = new ContextProvider(context, 1);
                    Kind definitionKind = Kind.Singleton;
                    KClass primaryType = Reflection.getOrCreateKotlinClass(Context.class);
                    StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition entry = new BeanDefinition(qualifier, primaryType, null, provider, definitionKind, emptyList);
                    module.indexPrimaryType(new SingleInstanceFactory(entry));
                }
                yield Unit.INSTANCE;
            }
            case 14 -> {
                IntroActivity introActivity = (IntroActivity) this.target;
                introActivity.onNextClicked();
                yield Unit.INSTANCE;
            }
            case 15 -> {
                // Renders one type argument. A null variance (star projection) prints "*".
                // Otherwise the type text gets no prefix for the first variance constant, "in "
                // for the second and "out " for the third. For example, an in-projection of String
                // yields "in kotlin.String".
                RenderedType renderedType = (RenderedType) this.target;
                KTypeProjection projection = (KTypeProjection) argument;
                Intrinsics.checkNotNull(projection, "");
                renderedType.getClass();
                KVariance variance = projection.getVariance();
                KType type = projection.getType();
                String string;
                if (variance == null) {
                    string = "*";
                } else {
                    if (type instanceof RenderedType) {
                        renderedArgument = (RenderedType) type;
                    }
                    // Prefers the RenderedType's own rendering with its boolean argument set to
                    // true. It falls back to String.valueOf when the type is of another class or
                    // render returns null.
                    if (renderedArgument == null || (string = renderedArgument.render(true)) == null) {
                        string = String.valueOf(type);
                    }
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Reached only if the variance enum has a constant beyond the
                                // three handled above.
                                throw new NoWhenBranchMatchedException();
                            }
                            string = "out ".concat(string);
                        } else {
                            string = "in ".concat(string);
                        }
                    }
                }
                yield string;
            }
            case 16 -> {
                // Stores a finished child JSON element under the encoder's most recent tag. The
                // tags list must not be empty, or last() throws.
                JsonTreeEncoder encoder = (JsonTreeEncoder) this.target;
                JsonElement node = (JsonElement) argument;
                Intrinsics.checkNotNull(node, "node");
                String lastTag = (String) CollectionsKt.last(encoder.tags);
                encoder.putElement(lastTag, node);
                yield Unit.INSTANCE;
            }
            case 17 -> {
                // Captures the produced JSON element in the shared holder, so the code that
                // created the holder can read it after this callback returns.
                Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
                Intrinsics.checkNotNull((JsonElement) argument, "");
                holder.element = (JsonElement) argument;
                yield Unit.INSTANCE;
            }
            case 18 -> {
                // DataStore edit that keeps only today's entries. Each set-valued preference that
                // contains the current day string is rewritten to a set holding just that day.
                // Every other set-valued preference is removed.
                UsageTracker tracker = (UsageTracker) this.target;
                MutablePreferences store = (MutablePreferences) argument;
                Preferences.Key countKey = UsageTracker.countKey;
                // Only set-valued entries are touched. Scalar values, including the count key
                // itself, pass through the loop unchanged.
                Iterator it = store.asMap().entrySet().iterator();
                long count = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String currentTime = tracker.formatDay(System.currentTimeMillis());
                        if (set.contains(currentTime)) {
                            // Builds a one-element set of today's string and stores it
                            // unmodifiable. The duplicate check cannot trigger on a fresh set.
                            HashSet hashSet = new HashSet(1);
                            Objects.requireNonNull(currentTime);
                            if (!hashSet.add(currentTime)) {
                                throw new IllegalArgumentException("duplicate element: " + currentTime);
                            }
                            store.set(key, Collections.unmodifiableSet(hashSet));
                            count++;
                        } else {
                            store.remove(key);
                        }
                    }
                }
                // The count records how many sets survived. For example, three sets of which two
                // contain today leave two single-day sets and a count of 2. With no survivors, the
                // count key is removed instead of being stored as 0.
                if (count == 0) {
                    store.remove(countKey);
                } else {
                    store.set(countKey, count);
                }
                yield null;
            }
            case 19 -> {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                itemAdapter.onCloseClick.invoke();
                yield Unit.INSTANCE;
            }
            case 20 -> {
                BaseActivity baseActivity = (BaseActivity) this.target;
                // A true argument calls onDataLoaded and a false argument calls onSetup. The
                // Boolean is unboxed, so null would throw.
                if (((Boolean) argument).booleanValue()) {
                    baseActivity.onDataLoaded();
                } else {
                    baseActivity.onSetup();
                }
                yield Unit.INSTANCE;
            }
            case 21 -> {
                DiskCache diskCache = (DiskCache) this.target;
                // IOException handler that marks the cache as having errors. The exception is only
                // null-checked, not inspected.
                Intrinsics.checkNotNull((IOException) argument, "");
                TimeZone utc = Util.UTC;
                diskCache.hasErrors = true;
                yield Unit.INSTANCE;
            }
            case 22 -> {
                GameLauncher gameLauncher = (GameLauncher) this.target;
                KoinApplication application = (KoinApplication) argument;
                boolean started = GameLauncher.started;
                // Runs as the startKoin configuration block, so the application's container is
                // already created when this executes.
                Intrinsics.checkNotNull(application, "$this$startKoin");
                Koin container = application.getKoin();
                Logger logger = container.getLogger();
                Level info = Level.INFO;
                logger.getClass();
                Level none = Level.NONE;
                if (none.compareTo(info) <= 0) {
                    logger.log(info, "[init] declare Android Context");
                }
                // Reuses kind 13 to fill a fresh module that declares the launcher as the Android
                // context. That module is loaded first, with override allowed and no eager
                // instances, before the app, data and UI modules.
                FunctionDispatcher contextModule = new FunctionDispatcher(gameLauncher, 13);
                Module module = new Module();
                contextModule.invoke(module);
                container.loadModules(CollectionsKt.listOf(module), true, false);
                List modules = ArraysKt.asList(new Module[]{AppModule.module, DataModule.module, UiModule.module});
                // Loads them with the application's allowOverride and logs "Started N definitions in X ms".
                application.modules(modules);
                yield Unit.INSTANCE;
            }
            case 23 -> {
                Intrinsics.checkNotNull(argument, "");
                // Uses the argument only for the null check and returns whatever the factory
                // produces.
                yield ((SplashLazyFactory) this.target).invoke();
            }
            // Looks up a regex match group by index. The Integer argument is the group number, and
            // the result is null-capable per the collection's get.
            case 24 -> ((MatchGroupCollection) this.target).get((Integer) argument);
            default -> {
                // Default branch for every unmatched kind: closes the detail screen.
                KnowledgeDetailActivity knowledgeDetailActivity = (KnowledgeDetailActivity) this.target;
                knowledgeDetailActivity.finish();
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Main constructor. The kind selects the branch, and the target must suit that branch's cast.
     */
    public FunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
