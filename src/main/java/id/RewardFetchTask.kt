package id

import android.content.Context
import android.util.Log

import app.rewards.RewardCacheViewModel
import app.rewards.RewardListType

import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import storage.DataCache
import ui.base.BaseActivity

import kotlin.coroutines.Continuation

/**
 * The remote fetch of one category: reads its record from the data API (code from
 * "remote_config"), caches the JSON under the category's DATA_* key, marks the data version as
 * fetched and publishes the items tagged with the category.
 */
fun RewardFetchTask(activity: BaseActivity, viewModel: RewardCacheViewModel, category: RewardCategory, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val prefs = activity.getSharedPreferences("remote_config", Context.MODE_PRIVATE)
    try {
        val json = withContext(Dispatchers.IO) {
            viewModel.dataSource.fetchData(activity, prefs.getString("KEY_BASE_ID", "") ?: "", prefs.getString("KEY_TABLE_ID", "") ?: "", prefs.getString(categoryToCode(category), "") ?: "")
        }
        val items: List<RewardItem> = if (json == null) emptyList() else Gson().fromJson(json, RewardListType().type)
        if (json != null) {
            DataCache.save(activity, RewardCacheViewModel.categoryToKey(category), json)
            prefs.edit().putString("KEY_VERSION_UPDATE_OLD_DATA", prefs.getString("VERSION_UPDATE_NEW_DATA", "")).apply()
        }
        Log.d("NocoData", "Fetched ${items.size} items for $category")
        viewModel._cachedRewards.setValue(items.map { it.copy(type = category) })
    } catch (e: Exception) {
        Log.e("NocoData", "Fetch error: ${e.message}")
        viewModel._cachedRewards.setValue(emptyList())
    }
    viewModel.finishLoading()
}

/** The "remote_config" key holding the record code of a category (same pairing as categoryToKey). */
fun categoryToCode(category: RewardCategory): String = when (category) {
    RewardCategory.DIAMOND_CHARACTER, RewardCategory.CALCULATOR -> "CODE_CHARACTER"
    RewardCategory.PET -> "CODE_PETS"
    RewardCategory.BUNDLES -> "CODE_BUNDLES"
    RewardCategory.WEAPONS -> "CODE_WEAPONS"
    RewardCategory.VEHICLES -> "CODE_VEHICLES"
    RewardCategory.EMOTES -> "CODE_EMOTES"
    RewardCategory.PARACHUTE -> "CODE_PARACHUTE"
    RewardCategory.TIPS_TRICKS -> "CODE_TIP"
}
