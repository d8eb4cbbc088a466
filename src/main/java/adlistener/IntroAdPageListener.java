package adlistener;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.AdCallbacks;
import intropage.IntroPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.holder.ItemAdapter;
import ui.holder.NativeAdViewHolder;

/**
 * Callbacks of the native ad on one intro ad page. Once the ad is shown or has failed (invoke),
 * the page's action view, hidden while the ad is placed, comes back; a page whose ad fails or is
 * skipped is handed to the adapter's onAdPageDropped by its position, and leaves the pager.
 */
public final class IntroAdPageListener implements AdCallbacks, Function0<Unit> {
    public final int kind;
    public final ItemAdapter adapter;
    public final NativeAdViewHolder holder;
    public final IntroPage page;

    public IntroAdPageListener(ItemAdapter adapter, NativeAdViewHolder holder, IntroPage page, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.page = page;
    }

    @Override
    public Unit invoke() {
        holder.binding.btnClose.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public void onAdImpression() {
        invoke();
    }

    private void dropPage() {
        invoke();
        if (adapter.onAdPageDropped != null) {
            adapter.onAdPageDropped.invoke(holder.getAdapterPosition());
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        dropPage();
    }

    @Override
    public void onLoadSkipped() {
        dropPage();
    }

    @Override
    public void onShowSkipped() {
        dropPage();
    }
}
