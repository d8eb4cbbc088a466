/*
 * One listener type serves three inventory callbacks, chosen by kind at construction; each invoke
 * returns Unit so it fits where Kotlin function types are expected.
 */
package inventory;

import android.content.Intent;
import android.os.Parcelable;

import com.cyvetra.skintool.diamondtips.pages.inventory.activity.InventoryActivity;
import com.cyvetra.skintool.diamondtips.pages.showcase.activity.ShowcaseActivity;
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Inventory screen by kind: 0 shows the published items, 1 back, 2 opens the tapped item's showcase. */
public final class InventoryListener implements Function1 {
    public final InventoryActivity activity;
    public final int kind;

    public InventoryListener(InventoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A list published before the adapter exists is dropped here, not queued.
                if (activity.rewardAdapter != null) {
                    // obj must be a List in this branch.
                    activity.rewardAdapter.submitList((List) obj);
                }
                break;
            case 1:
                activity.finish();
                break;
            default:
                // obj must be a RewardItem here; the showcase receives both the tapped item and
                // the screen's current category, so it knows which list the item came from.
                activity.startActivity(new Intent(activity, ShowcaseActivity.class)
                        .putExtra("EXTRA_FFF_ITEM", (RewardItem) obj)
                        .putExtra("EXTRA_FFF_TYPE", (Parcelable) activity.category));
                break;
        }
        return Unit.INSTANCE;
    }
}
