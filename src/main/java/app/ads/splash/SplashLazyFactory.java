package app.ads.splash;

import ad.n_2;

import ag.b0_2;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.d2;

import app.bootstrap.DispatchFunction;

import com.obvero.ui.intro1.IntroActivity1;
import com.obvero.ui.language.LanguageSettingActivity;
import com.obvero.ui.language.LanguageStartActivity;
import com.obvero.ui.splash.SplashActivity;

import df.ExecutorConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ng.a_2;

import nh.AppSettingsA;
import nh.AppSettingsB;
import nh.AppSettingsC;
import nh.AppSettingsD;
import nh.AppSettingsE;

import kotlin.jvm.internal.Intrinsics;

import ui.holder.ItemAdapter;
import ui.language.FlagAdapter;
import ui.language.LanguageAdapter;

// Each index selects the value produced by a different lazy initializer.
public final class SplashLazyFactory implements a_2 {
    /**
     * Index 13 and above, and any negative index, take the default branch.
     */
    public final int index;

    public SplashLazyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                int i = SplashActivity.defaultCounter;
                Looper mainLooper = Looper.getMainLooper();
                // Cases 0 and 12 each build a new main-looper Handler per call; nothing is shared
                // between calls.
                return new Handler(mainLooper);
            case 1:
                qg.e_2 randomDefault = qg.f_2.a;
                // If nextInt returns 0 up to bound minus one, the result lies in
                // 65536..2147483647. 2147418111 + 65536 equals Integer.MAX_VALUE, so the sum never
                // overflows.
                return Integer.valueOf(qg.f_2.b.a().nextInt(2147418112) + 65536);
            case 2:
                ad.d_2 instance = ((n_2) kb.g_2.c().b(n_2.class)).a();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            case 3:
                return AppSettingsA.INSTANCE;
            case 4:
                return AppSettingsB.INSTANCE;
            case 5:
                return AppSettingsC.INSTANCE;
            case 6:
                return AppSettingsD.INSTANCE;
            case 7:
                return AppSettingsE.INSTANCE;
            case 8:
                int i2 = IntroActivity1.INITIAL_STATE;
                ItemAdapter itemAdapter = new ItemAdapter();
                itemAdapter.adListener = new DispatchFunction(10);
                // The helper is another factory, so the case 9 value is produced only when the
                // adapter invokes it.
                itemAdapter.adHelper = new SplashLazyFactory(9);
                return itemAdapter;
            case 9:
                return b0_2.a;
            case 10:
                int i3 = LanguageSettingActivity.DEFAULT_FLAG;
                // Cases 10 and 11 both return a fresh adapter, not a shared one.
                return new LanguageAdapter();
            case 11:
                int i4 = LanguageStartActivity.DEFAULT_FLAG;
                return new LanguageAdapter();
            case 12:
                Looper mainLooper2 = Looper.getMainLooper();
                return new Handler(mainLooper2);
            default:
                ExecutorConfig config = FlagAdapter.diffCallback;
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                // Falls back to the shared background executor when none was created.
                if (executorService == null) {
                    synchronized (androidx.recyclerview.widget.c_2.a) {
                        if (androidx.recyclerview.widget.c_2.b == null) {
                            androidx.recyclerview.widget.c_2.b = Executors.newFixedThreadPool(2);
                        }
                    }
                    executorService = androidx.recyclerview.widget.c_2.b;
                }
                // The differ config comes from FlagAdapter.diffCallback and runs on the executor
                // chosen above.
                return new FlagAdapter(new d2(executorService, config));
        }
    }
}
