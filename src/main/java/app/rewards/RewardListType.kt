package app.rewards

import com.cyvetra.skintool.diamondtips.storage.model.RewardItem
import com.google.gson.reflect.TypeToken

/** Gson type of a cached reward list. */
class RewardListType : TypeToken<List<RewardItem>>()
