/*
 * Packs several unrelated single-argument bodies into one Function1. caseIndex is fixed at
 * construction and picks which branch invoke runs, and each branch casts the argument to the type
 * it expects. The branches format a byte as hex, check for null, supply a DataStore corruption
 * fallback, register Koin singletons, build kotlinx.serialization descriptors, look up
 * serializers, render JSON object entries and filter items. The only shared state any branch
 * touches is GlobalLock, which case 1 reads under its lock.
 */
package app.bootstrap;

import kotlin.Unit;

import android.util.Log;

import b0.GlobalLock;

import app.ads.splash.SplashLazyFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.koin.ext.KClassExtKt;

import ch.ModuleFactory;

import androidx.datastore.core.CorruptionException;

import kotlinx.serialization.SerializersKt;

import eg.BaseItem;

import retrofit2.Retrofit;

import hf.ApiRepository;

import id.SessionConfigsDefaults;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import java.util.Arrays;
import java.util.Map;

import jf.ApiDataSource;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import nh.LazyDescriptor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.internal.StringOpsKt;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import cache.AdCache;

import kotlin.reflect.KClass;

import org.koin.core.module.Module;

import org.koin.core.qualifier.StringQualifier;

import languagemodel.LanguageEvent;

import yg.MatchedItem;

import org.koin.core.registry.ScopeRegistry;

/**
 * Shared single-argument function; caseIndex selects which body runs.
 */
public final class DispatchFunction
        implements Function1 {
    /**
     * Values 0 to 13 have their own cases; any other value, negative included, runs the default
     * filter.
     */
    public final int caseIndex;

    public DispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * A wrong argument type for the chosen case throws ClassCastException. Cases 1 and 12 and the
     * default accept a null argument; every other case throws NullPointerException on null.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (caseIndex) {
            case 0: {
                // Formats one byte as two uppercase hex digits: 10 gives 0A, and -1 gives FF
                // because the formatter prints a negative Byte as its unsigned value. Unboxing in
                // byteValue throws NullPointerException for null before any formatting happens.
                Byte value = (Byte) argument;
                Object[] formatArgs = new Object[]{value};
                value.byteValue();
                return String.format("%02X", Arrays.copyOf(formatArgs, formatArgs.length));
            }
            case 1: {
                // Reads GlobalLock.state while holding GlobalLock.lock. getClass throws
                // NullPointerException if state is null, and the argument is ignored.
                synchronized (GlobalLock.lock) {
                    GlobalLock.state.getClass();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Logs the DataStore corruption as a warning and returns
                // SessionConfigsDefaults.EMPTY as the value to use in place of the corrupt data.
                CorruptionException exception = (CorruptionException) argument;
                Intrinsics.checkNotNullParameter(exception, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigsDefaults.EMPTY;
            }
            case 3: {
                // Registers four singletons in the root scope, built by ModuleFactory instances
                // created with 6, 7, 8 and 9 for ApiDataSource, ApiRepository, OkHttpClient and
                // Retrofit in that order. The first two carry no qualifier, so they resolve by
                // type alone.
                Module module = (Module) argument;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ModuleFactory dataSourceFactory = new ModuleFactory(6);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                BeanDefinition dataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiDataSource.class), null, dataSourceFactory, kind, CollectionsKt.emptyList());
                // indexPrimaryType makes each factory findable by its type and qualifier. A
                // SingleInstanceFactory creates its instance on first request, not during this
                // registration.
                module.indexPrimaryType(new SingleInstanceFactory(dataSourceDefinition));
                ModuleFactory repositoryFactory = new ModuleFactory(7);
                BeanDefinition repositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiRepository.class), null, repositoryFactory, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(repositoryDefinition));
                // OkHttpClient and Retrofit carry these string qualifiers, so lookups must
                // pass the same names to match.
                StringQualifier httpQualifier = new StringQualifier("NocoOkHttpClient");
                ModuleFactory httpFactory = new ModuleFactory(8);
                BeanDefinition httpDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), httpQualifier, httpFactory, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(httpDefinition));
                StringQualifier retrofitQualifier = new StringQualifier("NocoRetrofit");
                ModuleFactory retrofitFactory = new ModuleFactory(9);
                BeanDefinition retrofitDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, retrofitFactory, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(retrofitDefinition));
                return Unit.INSTANCE;
            }
            case 4: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Annotations are reset to EmptyList.INSTANCE; no elements are added.
                builder.setAnnotations(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                KClass classRef = (KClass) argument;
                Intrinsics.checkNotNullParameter(classRef, "it");
                KSerializer serializer = SerializersKt.serializerOrNull(classRef);
                // With no registered serializer, only a polymorphic class gets an
                // PolymorphicSerializer; otherwise null is returned.
                if (serializer == null) {
                    if (JvmClassMappingKt.getJavaClass(classRef).isInterface()) {
                        serializer = new PolymorphicSerializer(classRef);
                    }
                }
                return serializer;
            }
            case 6: {
                // Uses the same lookup as case 5, then passes any non-null result through
                // AppStatics.nullable.
                KClass classRef = (KClass) argument;
                Intrinsics.checkNotNullParameter(classRef, "it");
                KSerializer serializer = SerializersKt.serializerOrNull(classRef);
                if (serializer == null) {
                    if (JvmClassMappingKt.getJavaClass(classRef).isInterface()) {
                        serializer = new PolymorphicSerializer(classRef);
                    } else {
                        serializer = null;
                    }
                }
                // Null stays null without calling AppStatics.nullable.
                return serializer != null ? android.support.v4.media.session.AppStatics.nullable(serializer) : null;
            }
            case 7: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Adds five elements in this order, so their indices run from 0 for JsonPrimitive
                // to 4 for JsonArray. Each descriptor is built lazily by a SplashLazyFactory
                // numbered 3 to 7, and none of the elements is optional.
                SplashLazyFactory splashLazyFactory = new SplashLazyFactory(3);
                builder.element("JsonPrimitive", new LazyDescriptor(splashLazyFactory), EmptyList.INSTANCE, false);
                splashLazyFactory = new SplashLazyFactory(4);
                builder.element("JsonNull", new LazyDescriptor(splashLazyFactory), EmptyList.INSTANCE, false);
                splashLazyFactory = new SplashLazyFactory(5);
                builder.element("JsonLiteral", new LazyDescriptor(splashLazyFactory), EmptyList.INSTANCE, false);
                splashLazyFactory = new SplashLazyFactory(6);
                builder.element("JsonObject", new LazyDescriptor(splashLazyFactory), EmptyList.INSTANCE, false);
                splashLazyFactory = new SplashLazyFactory(7);
                builder.element("JsonArray", new LazyDescriptor(splashLazyFactory), EmptyList.INSTANCE, false);
                return Unit.INSTANCE;
            }
            case 8: {
                // The key must be a String and the value a JsonElement. The result is the key as
                // written by printQuoted, then ':', then the value's toString().
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // Example: key a with a value whose toString is 1 gives "a":1, where printQuoted
                // adds the quotes and any escaping around the key.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                StringOpsKt.printQuoted(stringBuilder, key);
                String entryText = stringBuilder.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(entryText, "toString(...)");
                return entryText;
            }
            case 9: {
                KClass classRef = (KClass) argument;
                Intrinsics.checkNotNullParameter(classRef, "it");
                // Every argument is passed on unchanged and so must be a KClass.
                return KClassExtKt.getFullName(classRef);
            }
            case 10: {
                ((Integer) argument).getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) argument).getClass();
                String tag = AdCache.tag;
                return Unit.INSTANCE;
            }
            case 12: {
                // Returns a boxed Boolean that is true only for a null argument.
                return argument == null;
            }
            case 13: {
                LanguageEvent languageEvent = (LanguageEvent) argument;
                // Only checks for null; the event is otherwise ignored.
                Intrinsics.checkNotNullParameter(languageEvent, "it");
                return Unit.INSTANCE;
            }
            default: {
                // Returns MatchedItem instances unchanged and maps every other BaseItem, and null,
                // to null. An argument that is not a BaseItem throws ClassCastException.
                BaseItem item = (BaseItem) argument;
                return item instanceof MatchedItem ? item : null;
            }
        }
    }

    /**
     * The owner serializer is not kept, so this builds the same function as new
     * DispatchFunction(4), the annotation-reset body.
     */
    public DispatchFunction(ObjectSerializer owner) {
        this.caseIndex = 4;
    }
}
