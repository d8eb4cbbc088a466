/*
 * A Function0 whose invoke builds one value chosen by index: main-thread handlers, a bounded
 * random integer, the Remote Config instance, JSON serial descriptors, or list adapters. Each
 * instance keeps its index, so it always yields the same kind of value, and most cases build a new
 * object on every call. Case 8 nests a second factory with index 9 as the close callback of the
 * item adapter.
 */
package app.ads.splash;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncDifferConfig;

import app.bootstrap.DispatchFunction;

import com.obvero.ui.language.LanguageStartActivity;

import diff.ItemDiffCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import kotlin.jvm.internal.Intrinsics;

import ui.holder.ItemAdapter;
import ui.language.FlagAdapter;
import ui.language.LanguageAdapter;

// Each index selects the value produced by a different lazy initializer.
public final class SplashLazyFactory implements Function0 {
    public final int index;
    /** The one background thread that every flag adapter's differ runs on. */
    private static final ExecutorService flagDiffExecutor = Executors.newSingleThreadExecutor();

    public SplashLazyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new Handler(Looper.getMainLooper());
            case 1:
                Random randomDefault = Random.Default;
                // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 shifts the range to
                // 65536 to 2147483647, so the result is at least 65536 and never overflows
                // Integer.MAX_VALUE.
                return Integer.valueOf(randomDefault.nextInt(2147418112) + 65536);
            case 2:
                FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            case 3:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 5:
                // A string-kind primitive descriptor named after the JSON literal type. It is
                // built fresh on each call instead of being taken from a serializer singleton.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 6:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 7:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 8:
                ItemAdapter itemAdapter = new ItemAdapter();
                itemAdapter.onAdPageDropped = new DispatchFunction(10);
                // Index 9 returns Unit, so a close click runs the callback and does nothing more.
                itemAdapter.onCloseClick = new SplashLazyFactory(9);
                return itemAdapter;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new LanguageAdapter();
            case 11:
                int i4 = LanguageStartActivity.DEFAULT_FLAG;
                return new LanguageAdapter();
            case 12:
                return new Handler(Looper.getMainLooper());
            // Any index not listed above, such as 13 or a negative one, builds a flag adapter
            // whose diffing runs on the shared single-thread executor.
            default:
                ItemDiffCallback config = FlagAdapter.diffCallback;
                ExecutorService executorService = flagDiffExecutor;
                // Falls back to a 2-thread background executor when none was created.
                if (executorService == null) {
                    executorService = Executors.newFixedThreadPool(2);
                }
                return new FlagAdapter(new AsyncDifferConfig.Builder(config).setBackgroundThreadExecutor(executorService).build());
        }
    }
}
