package app.callbacks;

import core.ServiceLocator;
import core.StartupException;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.l1_2;

import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.intro.IntroActivity;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.launcher.GameLauncher;
import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeDetailActivity;

import sessions.SessionRecord;
import sessions.SessionStoreSerializer;

import runtime.ClassHandle;
import runtime.ClassHandles;
import intrinsics.KotlinIntrinsics;
import runtime.RenderedType;
import runtime.ValueHolder;

import functions.UnaryFunction;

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

import serialization.GeneratedDescriptor;
import serialization.TextSerializer;
import serialization.TripleTypeSerializer;
import serialization.SingletonSerializer;

import support.ContainerCore;
import support.ViewPair;
import text.MatchGroups;
import text.TextSearch;
import storage.DataCorruptionException;
import storage.MigrationCondition;
import tasks.PendingTask;
import tasks.TaskToken;
import prefs.PreferencesStoreConfig;
import migration.MigrationCleanup;
import migration.MigrationKeys;
import prefsmigration.DefaultKeySets;
import prefsmigration.SharedPreferencesImport;
import serializers.PolymorphicTypeSerializer;
import descriptors.ClassDescriptor;
import descriptors.DescriptorBuilder;
import descriptors.ElementDescriptor;
import descriptors.PolymorphicKinds;
import ui.DefinitionModule;
import providers.ContextProvider;
import beans.DefinitionEntry;
import beans.DefinitionKind;
import qualifiers.ScopeQualifier;
import scopes.RootScope;
import factories.SingletonFactory;
import naming.ClassNames;
import types.TypeArgument;
import types.TypeInfo;
import types.Variance;
import encoding.InternalAnalyticsDispatcher;
import nodes.TreeNode;
import usage.UsageTracker;
import keyvalue.MutableStore;
import keyvalue.StoreKey;
import cache.DiskCache;
import httpdates.DateDefaults;
import startup.ContainerApplication;
import logging.ContainerLogger;
import levels.LogLevel;
import modules.AppModule;
import modules.DataModule;
import modules.UiModule;
import time.DurationConverter;
import time.DurationMath;
import time.MonotonicClock;
import time.TimeUnitKind;
import registry.InstanceRegistry;

import ui.base.BaseActivity;
import ui.holder.ItemAdapter;
import app.ads.splash.SplashLazyFactory;

public final class FunctionDispatcher implements UnaryFunction {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(PendingTask task, TaskToken token) {
        this.kind = 4;
        this.target = task;
    }

    @Override
    public final Object invoke(Object obj) {
        RenderedType renderedArgument = null;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        return switch (this.kind) {
            case 0 -> ((BaseCollection) this.target) == obj ? "(this Collection)" : String.valueOf(obj);
            case 1 -> {
                BaseMap baseMap = (BaseMap) this.target;
                KotlinIntrinsics.checkNotNull((Map.Entry) obj, "");
                StringBuilder sb = new StringBuilder();
                Object key = ((Map.Entry) obj).getKey();
                sb.append(key == baseMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = ((Map.Entry) obj).getValue();
                yield sb.append(value == baseMap ? "(this Map)" : String.valueOf(value)).toString();
            }
            case 2 -> {
                ViewPair views = (ViewPair) this.target;
                if (l1_2.c.length() > 0) {
                    ImageView ivNewWhats = (ImageView) views.iconView;
                    TextView tvResourseWhats = (TextView) views.textView;
                    if (tvResourseWhats.getVisibility() == 0) {
                        tvResourseWhats.setVisibility(8);
                        ivNewWhats.setBackgroundResource(R.drawable.ic_whatsnew);
                    } else {
                        tvResourseWhats.setVisibility(0);
                        ivNewWhats.setBackgroundResource(R.drawable.ic_whatnew_dismiss);
                        String textWhatsnew = tvResourseWhats.getText().toString();
                        if (!TextSearch.containsText(l1_2.c, textWhatsnew)) {
                            tvResourseWhats.setText(((Object) tvResourseWhats.getText()) + l1_2.c);
                        }
                    }
                }
                yield ServiceLocator.INSTANCE;
            }
            case 3 -> {
                SessionStoreSerializer serializer = (SessionStoreSerializer) this.target;
                DataCorruptionException exception = (DataCorruptionException) obj;
                KotlinIntrinsics.checkNotNull(exception, "");
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                yield new SessionRecord(serializer.generator.generate(null), null, null);
            }
            case 4 -> {
                ((PendingTask) this.target).finish(null);
                yield ServiceLocator.INSTANCE;
            }
            case 5 -> {
                final PreferencesStoreConfig config = (PreferencesStoreConfig) this.target;
                Context context = (Context) obj;
                KotlinIntrinsics.checkNotNull(context, "");
                String str = config.name;
                LinkedHashSet linkedHashSet = MigrationKeys.allKeys;
                KotlinIntrinsics.checkNotNull(str, "sharedPreferencesName");
                KotlinIntrinsics.checkNotNull(linkedHashSet, "keysToMigrate");
                MigrationCondition condition = new MigrationCondition(linkedHashSet, null, 3);
                MigrationCleanup cleanup = new MigrationCleanup(3, null);
                LinkedHashSet linkedHashSet2 = DefaultKeySets.keys;
                yield SharedHelpers.singleList(new SharedPreferencesImport(context, str, linkedHashSet2, condition, cleanup));
            }
            case 6 -> {
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                KotlinIntrinsics.checkNotNull(builder, "$this$buildSerialDescriptor");
                DescriptorBuilder.addElement(builder, "type", TextSerializer.DESCRIPTOR);
                DescriptorBuilder.addElement(builder, "value", SharedHelpers.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassHandle) serializer.baseClass).displayName() + ">", PolymorphicKinds.openKind, new ElementDescriptor[0]));
                builder.annotations = emptyList;
                yield ServiceLocator.INSTANCE;
            }
            case 7 -> {
                ClassDescriptor descriptor = (ClassDescriptor) this.target;
                int index = ((Integer) obj).intValue();
                yield descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName();
            }
            case 8 -> {
                Activity activity = (Activity) this.target;
                com.bumptech.glide.c_2.o(activity);
                yield ServiceLocator.INSTANCE;
            }
            case 9 -> {
                NativeFullActivity nativeFullActivity = (NativeFullActivity) this.target;
                int i = NativeFullActivity.DEFAULT_FLAG;
                nativeFullActivity.openNextAndFinish();
                yield ServiceLocator.INSTANCE;
            }
            case 10 -> {
                ((SingletonSerializer) this.target).getClass();
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                KotlinIntrinsics.checkNotNull(builder, "$this$buildSerialDescriptor");
                builder.annotations = emptyList;
                yield ServiceLocator.INSTANCE;
            }
            case 11 -> {
                GeneratedDescriptor descriptor = (GeneratedDescriptor) this.target;
                int index = ((Integer) obj).intValue();
                yield descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName();
            }
            case 12 -> {
                TripleTypeSerializer serializer = (TripleTypeSerializer) this.target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                KotlinIntrinsics.checkNotNull(builder, "$this$buildClassSerialDescriptor");
                DescriptorBuilder.addElement(builder, "first", serializer.first.getDescriptor());
                DescriptorBuilder.addElement(builder, "second", serializer.second.getDescriptor());
                DescriptorBuilder.addElement(builder, "third", serializer.third.getDescriptor());
                yield ServiceLocator.INSTANCE;
            }
            case 13 -> {
                final Context context = (Context) this.target;
                DefinitionModule module = (DefinitionModule) obj;
                KotlinIntrinsics.checkNotNull(module, "$this$module");
                if (context instanceof Application) {
                    // Registers the context as Application and also maps it as Context
                    ContextProvider provider = new ContextProvider(context, 0);
                    DefinitionKind definitionKind = DefinitionKind.Singleton;
                    ClassHandle primaryType = ClassHandles.of(Application.class);
                    ScopeQualifier qualifier = RootScope.QUALIFIER;
                    DefinitionEntry entry = new DefinitionEntry(qualifier, primaryType, null, provider, definitionKind);
                    SingletonFactory factory = new SingletonFactory(entry);
                    module.addFactory(factory);
                    ClassHandle contextType = ClassHandles.of(Context.class);
                    Object secondaryTypes = entry.secondaryTypes;
                    int size = ((Collection) secondaryTypes).size() + 1;
                    ArrayList arrayList = new ArrayList(size);
                    arrayList.addAll((Collection) secondaryTypes);
                    arrayList.add(contextType);
                    entry.secondaryTypes = arrayList;
                    String mapping = ClassNames.nameOf(contextType) + "::" + qualifier;
                    KotlinIntrinsics.checkNotNull(mapping, "mapping");
                    module.mappings.put(mapping, factory);
                } else {
                    ContextProvider provider = new ContextProvider(context, 1);
                    DefinitionKind definitionKind = DefinitionKind.Singleton;
                    ClassHandle primaryType = ClassHandles.of(Context.class);
                    ScopeQualifier qualifier = RootScope.QUALIFIER;
                    DefinitionEntry entry = new DefinitionEntry(qualifier, primaryType, null, provider, definitionKind);
                    module.addFactory(new SingletonFactory(entry));
                }
                yield ServiceLocator.INSTANCE;
            }
            case 14 -> {
                IntroActivity introActivity = (IntroActivity) this.target;
                int i2 = IntroActivity.SCREEN_ID_DEFAULT;
                introActivity.onNextClicked();
                yield ServiceLocator.INSTANCE;
            }
            case 15 -> {
                RenderedType renderedType = (RenderedType) this.target;
                TypeArgument argument = (TypeArgument) obj;
                KotlinIntrinsics.checkNotNull(argument, "");
                renderedType.getClass();
                Variance variance = argument.variance;
                TypeInfo type = argument.type;
                String string;
                if (variance == null) {
                    string = "*";
                } else {
                    if (type instanceof RenderedType) {
                        renderedArgument = (RenderedType) type;
                    }
                    if (renderedArgument == null || (string = renderedArgument.render(true)) == null) {
                        string = String.valueOf(type);
                    }
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new StartupException();
                            }
                            string = "out ".concat(string);
                        } else {
                            string = "".concat(string);
                        }
                    }
                }
                yield string;
            }
            case 16 -> {
                InternalAnalyticsDispatcher internalAnalyticsDispatcher = (InternalAnalyticsDispatcher) this.target;
                TreeNode node = (TreeNode) obj;
                KotlinIntrinsics.checkNotNull(node, "node");
                String str3 = (String) ListSupport.lastOf(internalAnalyticsDispatcher.tags);
                internalAnalyticsDispatcher.putElement(str3, node);
                yield ServiceLocator.INSTANCE;
            }
            case 17 -> {
                ValueHolder holder = (ValueHolder) this.target;
                KotlinIntrinsics.checkNotNull((TreeNode) obj, "");
                holder.value = (TreeNode) obj;
                yield ServiceLocator.INSTANCE;
            }
            case 18 -> {
                UsageTracker tracker = (UsageTracker) this.target;
                MutableStore store = (MutableStore) obj;
                StoreKey countKey = UsageTracker.countKey;
                Iterator it = store.asMap().entrySet().iterator();
                long count = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (entry.getValue() instanceof Set) {
                        StoreKey key = (StoreKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String currentTime = tracker.formatDay(System.currentTimeMillis());
                        if (set.contains(currentTime)) {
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
                if (count == 0) {
                    store.remove(countKey);
                } else {
                    store.set(countKey, count);
                }
                yield null;
            }
            case 19 -> {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                itemAdapter.adHelper.invoke();
                yield ServiceLocator.INSTANCE;
            }
            case 20 -> {
                BaseActivity baseActivity = (BaseActivity) this.target;
                if (((Boolean) obj).booleanValue()) {
                    baseActivity.onDataLoaded();
                } else {
                    baseActivity.onSetup();
                }
                yield ServiceLocator.INSTANCE;
            }
            case 21 -> {
                DiskCache diskCache = (DiskCache) this.target;
                KotlinIntrinsics.checkNotNull((IOException) obj, "");
                TimeZone utc = DateDefaults.utc;
                diskCache.hasErrors = true;
                yield ServiceLocator.INSTANCE;
            }
            case 22 -> {
                GameLauncher gameLauncher = (GameLauncher) this.target;
                ContainerApplication application = (ContainerApplication) obj;
                boolean started = GameLauncher.started;
                KotlinIntrinsics.checkNotNull(application, "$this$startKoin");
                ContainerCore container = application.container;
                ContainerLogger logger = (ContainerLogger) container.logger;
                LogLevel info = LogLevel.INFO;
                logger.getClass();
                LogLevel none = LogLevel.NONE;
                if (none.compareTo(info) <= 0) {
                    logger.log(info, "[init] declare Android Context");
                }
                FunctionDispatcher contextModule = new FunctionDispatcher(gameLauncher, 13);
                DefinitionModule module = new DefinitionModule();
                contextModule.invoke(module);
                container.loadModules(SharedHelpers.singleList(module), true);
                List modules = ListFactory.fromArray(new DefinitionModule[]{AppModule.module, DataModule.module, UiModule.module});
                boolean allowOverride = application.allowOverride;
                if (none.compareTo(info) <= 0) {
                    int marker = MonotonicClock.marker;
                    long jNanoTime = System.nanoTime() - MonotonicClock.origin;
                    container.loadModules(modules, allowOverride);
                    long elapsed = DurationConverter.fromNanos(jNanoTime);
                    StringBuilder sb2 = android.support.v4.media.session.a_2.p(((ConcurrentHashMap) ((InstanceRegistry) container.registry).instances).size(), "Started ", " definitions in ");
                    int durationMarker = DurationMath.marker;
                    KotlinIntrinsics.checkNotNull(sb2.append(DurationMath.toUnit(elapsed, TimeUnitKind.MICROSECONDS) / 1000.0d).append("").toString(), "msg");
                } else {
                    container.loadModules(modules, allowOverride);
                }
                yield ServiceLocator.INSTANCE;
            }
            case 23 -> {
                KotlinIntrinsics.checkNotNull(obj, "");
                yield ((SplashLazyFactory) this.target).invoke();
            }
            case 24 -> ((MatchGroups) this.target).groupAt((Integer) obj);
            default -> {
                KnowledgeDetailActivity knowledgeDetailActivity = (KnowledgeDetailActivity) this.target;
                int i4 = KnowledgeDetailActivity.DEFAULT_MODE;
                knowledgeDetailActivity.finish();
                yield ServiceLocator.INSTANCE;
            }
        };
    }

    public FunctionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
