package app.bootstrap;

import ag.ServiceLocator;

import android.util.Log;

import b0.GlobalLock;

import app.ads.splash.SplashLazyFactory;

import app.callbacks.EmptyItems;

import bj.ClassNames;

import ch.ModuleFactory;

import e1.StoreCorruptedException;

import e8.NetworkUtils;

import eg.BaseItem;

import gj.RetrofitClient;

import hf.ApiRepository;

import id.SessionConfigsDefaults;

import ih.InterfaceSerializer;
import ih.OwnerSerializer;
import ih.Serializer;

import java.util.Arrays;
import java.util.Map;

import jf.ApiDataSource;

import kh.DescriptorBuilder;

import mh.ClassChecks;

import ng.UnaryFunction;

import nh.JsonValue;
import nh.LazyDescriptor;

import og.ClassRefs;
import intrinsics.KotlinIntrinsics;

import oh.JsonStrings;

import qh.HttpClient;

import qi.DefinitionKind;
import qi.InstanceDefinition;

import si.SingletonFactory;

import t5.AdCache;

import tg.ClassRef;

import ui.Module;

import xi.StringQualifier;

import y5.LanguageEvent;

import yg.MatchedItem;

import yi.RootScope;

/**
 * Shared single-argument function; caseIndex selects which body runs.
 */
public final class DispatchFunction
        implements UnaryFunction {
    /**
     * Values 0 to 13 select a body in invoke; any other value runs the default body.
     */
    public final int caseIndex;

    public DispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2 = object;
        // Each body casts the argument to its own expected type, so a mismatched argument throws
        // ClassCastException.
        switch (caseIndex) {
            case 0: {
                Byte value = (Byte) object2;
                Object[] arrobject = new Object[]{value};
                // Unboxing here throws NullPointerException for a null argument before any
                // formatting.
                value.byteValue();
                // Two uppercase hex digits; a negative byte prints as its unsigned value, e.g. 10
                // gives "0A" and -1 gives "FF".
                String string2 = String.format("%02X", Arrays.copyOf(arrobject, arrobject.length));
                return (Object) string2;
            }
            case 1: {
                // The lock is held only while GlobalLock.state is read; getClass() throws if it is
                // null. The argument is ignored.
                synchronized (GlobalLock.lock) {
                    GlobalLock.state.getClass();
                }
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            case 2: {
                StoreCorruptedException exception = (StoreCorruptedException) object2;
                KotlinIntrinsics.checkParameterNotNull(exception, "ex");
                // A corrupted store is logged and replaced by SessionConfigsDefaults.EMPTY, so
                // reads see empty configs instead of the exception.
                Log.w((String) "FirebaseSessions", (String) "CorruptionException in session configs DataStore", (Throwable) exception);
                return (Object) SessionConfigsDefaults.EMPTY;
            }
            case 3: {
                Module module = (Module) object2;
                KotlinIntrinsics.checkParameterNotNull(module, "$this$module");
                // Factory indices 6 to 9 pick the body that builds each of the four singletons
                // registered below, all in the root scope.
                ModuleFactory dataSourceFactory = new ModuleFactory(6);
                StringQualifier rootQualifier = RootScope.QUALIFIER;
                DefinitionKind kind = DefinitionKind.Singleton;
                // With a null qualifier, ApiDataSource and ApiRepository are looked up by type
                // alone.
                InstanceDefinition dataSourceDefinition = new InstanceDefinition(rootQualifier, ClassRefs.kotlinClass(ApiDataSource.class), null, dataSourceFactory, kind);
                module.register(new SingletonFactory(dataSourceDefinition));
                ModuleFactory repositoryFactory = new ModuleFactory(7);
                InstanceDefinition repositoryDefinition = new InstanceDefinition(rootQualifier, ClassRefs.kotlinClass(ApiRepository.class), null, repositoryFactory, kind);
                module.register(new SingletonFactory(repositoryDefinition));
                // HttpClient and RetrofitClient carry these string qualifiers, so lookups must
                // pass the same names to match.
                StringQualifier httpQualifier = new StringQualifier("NocoOkHttpClient");
                ModuleFactory httpFactory = new ModuleFactory(8);
                InstanceDefinition httpDefinition = new InstanceDefinition(rootQualifier, ClassRefs.kotlinClass(HttpClient.class), httpQualifier, httpFactory, kind);
                module.register(new SingletonFactory(httpDefinition));
                StringQualifier retrofitQualifier = new StringQualifier("NocoRetrofit");
                ModuleFactory retrofitFactory = new ModuleFactory(9);
                InstanceDefinition retrofitDefinition = new InstanceDefinition(rootQualifier, ClassRefs.kotlinClass(RetrofitClient.class), retrofitQualifier, retrofitFactory, kind);
                module.register(new SingletonFactory(retrofitDefinition));
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            case 4: {
                DescriptorBuilder builder = (DescriptorBuilder) object2;
                KotlinIntrinsics.checkParameterNotNull(builder, "$this$buildSerialDescriptor");
                // Annotations are reset to EmptyItems.INSTANCE; no elements are added.
                builder.annotations = EmptyItems.INSTANCE;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            case 5: {
                ClassRef classRef = (ClassRef) object2;
                KotlinIntrinsics.checkParameterNotNull(classRef, "it");
                Serializer serializer = NetworkUtils.findSerializer(classRef);
                // With no registered serializer, only a polymorphic class gets an
                // InterfaceSerializer; otherwise null is returned.
                if (serializer == null) {
                    if (ClassChecks.isPolymorphic(classRef)) {
                        serializer = new InterfaceSerializer(classRef);
                    }
                }
                return (Object) serializer;
            }
            case 6: {
                ClassRef classRef = (ClassRef) object2;
                KotlinIntrinsics.checkParameterNotNull(classRef, "it");
                Serializer serializer = NetworkUtils.findSerializer(classRef);
                if (serializer == null) {
                    if (ClassChecks.isPolymorphic(classRef)) {
                        serializer = new InterfaceSerializer(classRef);
                    } else {
                        serializer = null;
                    }
                }
                // Null stays null without calling b_2.h.
                return serializer != null ? android.support.v4.media.session.b_2.h(serializer) : null;
            }
            case 7: {
                DescriptorBuilder builder = (DescriptorBuilder) object2;
                KotlinIntrinsics.checkParameterNotNull(builder, "$this$buildSerialDescriptor");
                SplashLazyFactory splashLazyFactory = new SplashLazyFactory(3);
                // Elements are added in this order, so their indices are 0 to 4 from JsonPrimitive
                // to JsonArray. Each child descriptor is wrapped in a LazyDescriptor rather than
                // built here.
                DescriptorBuilder.element(builder, "JsonPrimitive", new LazyDescriptor(splashLazyFactory));
                splashLazyFactory = new SplashLazyFactory(4);
                DescriptorBuilder.element(builder, "JsonNull", new LazyDescriptor(splashLazyFactory));
                splashLazyFactory = new SplashLazyFactory(5);
                DescriptorBuilder.element(builder, "JsonLiteral", new LazyDescriptor(splashLazyFactory));
                splashLazyFactory = new SplashLazyFactory(6);
                DescriptorBuilder.element(builder, "JsonObject", new LazyDescriptor(splashLazyFactory));
                splashLazyFactory = new SplashLazyFactory(7);
                DescriptorBuilder.element(builder, "JsonArray", new LazyDescriptor(splashLazyFactory));
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            case 8: {
                // The key must be a String and the value a JsonValue. The result is the key as
                // written by appendQuoted, then ':', then the value's toString().
                Map.Entry entry = (Map.Entry) object2;
                KotlinIntrinsics.checkParameterNotNull(entry, "<destruct>");
                String string3 = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                JsonStrings.appendQuoted(stringBuilder, string3);
                string3 = stringBuilder.append(':').append((Object) value).toString();
                KotlinIntrinsics.checkExpressionNotNull(string3, "toString(...)");
                return (Object) string3;
            }
            case 9: {
                ClassRef classRef = (ClassRef) object2;
                KotlinIntrinsics.checkParameterNotNull(classRef, "it");
                // Every argument is passed on unchanged and so must be a ClassRef.
                return ClassNames.fullName(classRef);
            }
            case 10: {
                ((Integer) object2).getClass();
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            case 11: {
                ((Integer) object2).getClass();
                // AdCache.tag is read and its value is not used.
                String tag = AdCache.tag;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            case 12: {
                // Boolean true only for a null argument.
                return ((Object)object2 != null ? false : true);
            }
            case 13: {
                LanguageEvent languageEvent = (LanguageEvent) object2;
                // Only the null check; the event is otherwise ignored.
                KotlinIntrinsics.checkParameterNotNull(languageEvent, "it");
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return (Object) serviceLocator;
            }
            default: {
                BaseItem item = (BaseItem) object2;
                // Null for any BaseItem that is not a MatchedItem.
                Object object3 = (item instanceof MatchedItem) ? (MatchedItem) item : null;
                return object3;
            }
        }
    }

    /**
     * The owner is ignored; this constructor always selects the descriptor-annotations body.
     */
    public DispatchFunction(OwnerSerializer owner) {
        this.caseIndex = 4;
    }
}
