/*
 * Maps a home tap to a destination: settings starts directly, while the character card, the banner
 * and the category cards each resolve to a RewardCategory that open turns into a screen intent and
 * hands to AdHelper.
 */
package handlers;

import android.content.Intent;

import com.cyvetra.skintool.diamondtips.pages.converter.activity.CurrencyConverterActivity;
import com.cyvetra.skintool.diamondtips.pages.inventory.activity.InventoryActivity;
import com.cyvetra.skintool.diamondtips.pages.knowledge.activity.KnowledgeActivity;
import com.cyvetra.skintool.diamondtips.pages.preferences.PreferencesActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.model.RewardCard;
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory;

import app.ads.AdHelper;
import app.ads.listener.FullScreenAdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home screen taps by kind: 0 settings, 1 the character card, 2 the banner (tips), 3 a category
 * card. The content screens open behind the "ad_inter_function" interstitial.
 */
public final class RewardHubClickHandler implements Function1 {
    public final RewardHubActivity activity;
    public final int kind;

    public RewardHubClickHandler(RewardHubActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // obj is read only in the default branch; kinds 0 to 2 ignore it.
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, PreferencesActivity.class));
                break;
            case 1:
                open(RewardCategory.DIAMOND_CHARACTER);
                break;
            case 2:
                open(RewardCategory.TIPS_TRICKS);
                break;
            // Kind 3 and any other value land here, so obj must then be a RewardCard; for example,
            // a card of type PET opens InventoryActivity with PET as its type extra.
            default:
                open(((RewardCard) obj).getType());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only CALCULATOR and TIPS_TRICKS have their own screens; every other category shares
     * InventoryActivity, which tells them apart by "EXTRA_FFF_TYPE", so kind 1 (DIAMOND_CHARACTER)
     * lands in the inventory screen.
     */
    private void open(RewardCategory category) {
        Intent intent;
        if (category == RewardCategory.CALCULATOR) {
            intent = new Intent(activity, CurrencyConverterActivity.class);
        } else if (category == RewardCategory.TIPS_TRICKS) {
            intent = new Intent(activity, KnowledgeActivity.class);
        } else {
            intent = new Intent(activity, InventoryActivity.class).putExtra("EXTRA_FFF_TYPE", (android.os.Parcelable) category);
        }
        // The intent is not started here; starting it is left to AdHelper, which gets an empty
        // listener, so no callback here reacts to the ad.
        AdHelper.showInterstitialOrFallback(activity, intent, new FullScreenAdListener() {
        });
    }
}
