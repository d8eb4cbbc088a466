/*
 * Loads a category's reward list into LiveData from locally cached JSON, unless a newer remote
 * data version or an empty cache calls for a fetch through RewardFetchTask. The stored version
 * strings are compared part by part, and categoryToKey picks the cache key. Parsed items are
 * retagged with the requested category and published through _cachedRewards and its alias rewards.
 */
package app.rewards

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem

import kotlinx.coroutines.launch
import hf.ApiRepository
import id.RewardFetchTask
import storage.DataCache
import ui.base.BaseActivity
import viewmodel.AppViewModel

import java.lang.reflect.Type

class RewardCacheViewModel(val dataSource: ApiRepository) : AppViewModel() {

    val _cachedRewards = MutableLiveData<List<RewardItem>>(emptyList())
    /**
     * rewards is the same object as _cachedRewards, so observers of either see every value set.
     */
    @JvmField val rewards: MutableLiveData<List<RewardItem>> = _cachedRewards

    fun refreshFromCache(activity: BaseActivity, category: RewardCategory) {
        // setValue is LiveData's main-thread setter, so refreshFromCache must be called on the
        // main thread.
        _loading.setValue(true)

        val currentVersion = activity.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getString("VERSION_UPDATE_NEW_DATA", null) ?: ""
        val cachedVersion = activity.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getString("KEY_VERSION_UPDATE_OLD_DATA", null) ?: ""

        // Only a newer current version counts as a change. Parts are compared as numbers from left
        // to right, with missing or non-numeric parts taken as 0, stopping at the first
        // difference. So 1.10 against 1.9 is a change, 1.2 against 1.2.0 is not, and a blank
        // cached version with a non-blank current one always is.
        val versionChanged = if (currentVersion.isBlank()) false else if (cachedVersion.isBlank()) true else {
            val currentParts = currentVersion.split(".")
            val cachedParts = cachedVersion.split(".")
            val maxLen = Math.max(currentParts.size, cachedParts.size)
            var changed = false
            for (i in 0 until maxLen) {
                val currentPart = currentParts.getOrNull(i)?.toIntOrNull() ?: 0
                val cachedPart = cachedParts.getOrNull(i)?.toIntOrNull() ?: 0
                when {
                    currentPart > cachedPart -> {
                        changed = true
                        break
                    }
                    currentPart < cachedPart -> break
                }
            }
            changed
        }

        // Force refresh if version changed or no cache exists
        if (versionChanged || DataCache.read(activity, categoryToKey(category)).isEmpty()) {
            // The fetch task runs as the coroutine body and receives this view model. This path
            // returns before the finishLoading call below.
            viewModelScope.launch(
                block =
                RewardFetchTask(activity, this, category, null)
            )
            return
        }

        // Parse cached data
        try {
            val cachedJson = DataCache.read(activity, categoryToKey(category))
            Log.d("NocoData", "Cache for $category: $cachedJson")

            val type: Type = RewardListType().type
            val items: List<RewardItem> = Gson().fromJson(cachedJson, type)

            Log.d("NocoData", "Parsed ${items.size} items for $category")

            // Tag every item with the requested category
            val fixedItems = items.map { it.copy(type = category) }
            _cachedRewards.setValue(fixedItems)
            Log.d("NocoData", "Loaded from cache $category")
        } catch (e: Exception) {
            // A parse failure publishes an empty list and still reaches finishLoading.
            Log.e("NocoData", "Cache parse error: ${e.message}")
            _cachedRewards.setValue(emptyList())
        }

        finishLoading()
    }

    companion object {
        /**
         * Any category not listed here throws NoWhenBranchMatchedException.
         */
        fun categoryToKey(category: RewardCategory) = when (category) {
            // DIAMOND_CHARACTER and CALCULATOR share one cache key.
            RewardCategory.DIAMOND_CHARACTER -> "DATA_CHARACTER"
            RewardCategory.CALCULATOR -> "DATA_CHARACTER"
            RewardCategory.PET -> "DATA_PETS"
            RewardCategory.BUNDLES -> "DATA_BUNDLES"
            RewardCategory.WEAPONS -> "DATA_WEAPONS"
            RewardCategory.VEHICLES -> "DATA_VEHICLES"
            RewardCategory.EMOTES -> "DATA_EMOTES"
            RewardCategory.PARACHUTE -> "DATA_PARACHUTE"
            RewardCategory.TIPS_TRICKS -> "DATA_TIP"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
