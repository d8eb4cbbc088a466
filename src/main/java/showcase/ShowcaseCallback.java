/*
 * A Function1 that acts on the showcase screen by kind, reading the reward list from the view
 * model and keeping activity.selectedIndex and activity.item in step. Kind 0 sets the index that
 * the stepping kinds move from, and while it is -1 they do nothing.
 */
package showcase;

import com.cyvetra.skintool.diamondtips.pages.showcase.activity.ShowcaseActivity;
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem;

import java.util.List;
import java.util.Objects;

import app.rewards.RewardCacheViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Showcase screen by kind: 0 finds the shown item in the category list, 1 back, 2 previous item,
 * 3 next item (no wrap at either end).
 */
public final class ShowcaseCallback implements Function1 {
    public final ShowcaseActivity activity;
    public final int kind;

    public ShowcaseCallback(ShowcaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 1) {
            activity.finish();
            return Unit.INSTANCE;
        }
        // Without a loaded list, no kind except back does anything.
        List list = ((RewardCacheViewModel) activity.getConcreteViewModel()).rewards.getValue();
        if (list == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // The index is reset first, so a null item or one missing from the list leaves it at
            // -1.
            activity.selectedIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                if (activity.item != null && Objects.equals(((RewardItem) list.get(i)).getId(), activity.item.getId())) {
                    activity.selectedIndex = i;
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        // Any kind but 2 steps forward. For example, index 2 in a list of 5 becomes 1 for kind 2
        // and 3 for kind 3. From 4, kind 3 gives 5, which is out of range, so nothing changes.
        int index = activity.selectedIndex + (kind == 2 ? -1 : 1);
        if (activity.selectedIndex >= 0 && index >= 0 && index < list.size()) {
            activity.selectedIndex = index;
            activity.item = (RewardItem) list.get(index);
            activity.refreshUI();
        }
        return Unit.INSTANCE;
    }
}
