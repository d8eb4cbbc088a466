package tips

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvetra.skintool.diamondtips.pages.knowledge.model.KnowledgeCard
import com.google.gson.Gson

import hf.ApiRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import storage.DataCache
import viewmodel.AppViewModel

/**
 * View model of the tips screen: tips holds the list read from the cache or the data API, and
 * loadTips() publishes it to tipEvents, which the list observes.
 */
class KnowledgeViewModel(val repository: ApiRepository) : AppViewModel() {
    @JvmField val tips = MutableLiveData<List<KnowledgeCard>>(emptyList())
    private val _tipEvents = MutableLiveData<List<KnowledgeCard>>()
    @JvmField val tipEvents: LiveData<List<KnowledgeCard>> = _tipEvents

    fun loadTips() {
        _tipEvents.setValue(tips.value ?: emptyList())
        finishLoading()
    }

    /** Fetches the tips record (code CODE_TIP), caches it as DATA_TIP with its data version, then loadTips(). */
    suspend fun fetchTips(context: Context, baseId: String, tableId: String, codeTip: String?, newVersion: String) {
        try {
            val json = withContext(Dispatchers.IO) { repository.fetchData(context, baseId, tableId, codeTip ?: "") }
            if (json != null) {
                DataCache.save(context, "DATA_TIP", json)
                context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString("KEY_VERSION_UPDATE_OLD_DATA", newVersion).apply()
            }
            tips.setValue(if (json == null) emptyList() else Gson().fromJson(json, TipListTypeToken().type))
        } catch (e: Exception) {
            Log.e("NocoData", "Fetch error: ${e.message}")
            tips.setValue(emptyList())
        }
        loadTips()
    }
}
