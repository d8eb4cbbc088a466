/*
 * Bundles many unrelated callback, adapter and factory roles into one class whose instances carry
 * an integer kind and an untyped target. Each constructor fixes the kind and builds or stores the
 * target. Each overridden method casts the target to the one type its role needs, so an instance
 * works only for the callbacks that match how it was built, and any other call fails with a
 * ClassCastException. Only collect reads the kind, treating kind 5 as a stored suspend block and
 * any other kind as a wrapped Flow; elsewhere the target's runtime type alone decides what
 * happens.
 */
package app.dispatch

import androidx.core.util.Pools.Pool

import analytics.EventReceiver

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.PanelMenuCallbacks
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity

import app.locale.StorePage
import app.util.Util

import scheduling.JobFactory

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver

import com.bumptech.glide.load.Option.CacheKeyUpdater

import retrofit2.CallAdapter
import calls.CallResult
import retrofit2.Call

import clock.TimeProvider

import androidx.collection.MutableLongList

import kotlinx.coroutines.flow.flow

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.connector.AnalyticsConnector

import com.google.firebase.encoders.json.JsonDataEncoderBuilder

import executor.ThreadPoolExecutorWrapper

import fallback.DefaultSettingsParser

import handlers.BodyCallback

import javax.inject.Provider

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import android.view.Window

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.util.LruCache

import mediation.AppOpenAdAdapter

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

import org.json.JSONException
import org.json.JSONObject

import parsing.SettingsV3Parser

import rating.RateDialogListener

import reporting.CrashController
import reporting.CrashHandler

import scheduling.SchedulerComponent
import scheduling.WorkScheduler

import settings.SettingsData
import settings.SettingsParser

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class CallbackAdapter : MenuPresenter.Callback, MenuBuilder.Callback, Flow<Any?>, Resolver<Any?>, CallAdapter<Any?, Any>, OnApplyWindowInsetsListener, PAGAppOpenAdInteractionListener, RateDialogListener, ModelLoaderFactory<GlideUrl, InputStream>, EventReceiver, CacheKeyUpdater<Any>, SuccessContinuation<SettingsData?, Void?>, Provider<Any> {

	// Selects which of the callbacks this instance serves
	@JvmField
	val kind: Int

	/**
	 * The runtime type of this payload must match the role in use; it is public and mutable, and
	 * every method casts it again on each call.
	 */
	@JvmField
	var target: Any?

	constructor(target: Any?, kind: Int) {
		this.kind = kind
		this.target = target
	}

	/**
	 * Dismisses the activity's rating dialog if one exists and clears the reference, so a second
	 * call does nothing; closeDialog below behaves the same way.
	 */
	override fun dismissDialog() {
		val rateDialog = this.target as RewardHubActivity
		rateDialog.rateDialog?.dismiss()
		rateDialog.rateDialog = null
	}
	
	override fun closeDialog() {
		val rateDialog = this.target as RewardHubActivity
		rateDialog.rateDialog?.dismiss()
		rateDialog.rateDialog = null
	}
	
	/**
	 * Kind 7: builds a dialog URI. A null bundle is replaced by an empty one, so buildUri always
	 * gets parameters. Actions found among the endpoints get a fixed host and a path with no
	 * version; every other action goes to the SDK dialog authority under the Graph API version
	 * prefix, so action "share" becomes <version>/dialog/share.
	 */
	constructor(
		action: String,
		bundle: Bundle?,
	) {
		this.kind = 7
		val actualBundle = if (bundle == null) Bundle() else bundle
		val endpointCodes = Util.copyPrefix(2)
		val endpoints = ArrayList<String>(endpointCodes.size)
		// Each code from copyPrefix maps to an endpoint name. Only 1 and 2 are accepted, and any
		// other value throws NullPointerException, which aborts construction.
		for (it in endpointCodes) {
			endpoints.add(
				when (it) {
					1 -> "context_choose"
					2 -> "join_tournament"
					else -> throw NullPointerException()
				}
			)
		}

		this.target = if (endpoints.contains(action)) {
			Utility.buildUri(
				String.format("%s", "fb.gg"),
				"/dialog/$action",
				actualBundle
			)
		} else {
			Utility.buildUri(
				ServerProtocol.getDialogAuthority(),
				"${com.facebook.FacebookSdk.getGraphApiVersion()}/dialog/$action",
				actualBundle
			)
		}
	}

	/**
	 * Kind 28: holds the shared preferences. On a fresh install the marker is also created, but
	 * the preferences are empty then, so nothing is cleared.
	 */
	constructor(context: Context) {
		this.kind = 28
		val sharedPreferences = context.getSharedPreferences(
			"com.google.android.gms.appid",
			Context.MODE_PRIVATE
		)
		this.target = sharedPreferences
		val noBackupFilesDir =
			ContextCompat.getNoBackupFilesDir(context)
		val noBackupFile =
			File(
				noBackupFilesDir,
				"com.google.android.gms.appid-no-backup"
			)
		if (!noBackupFile.exists()) {
			try {
				// A newly created marker file means the data was restored from a backup
				if (noBackupFile.createNewFile()) {
					// The read and the clear both run under this instance's lock. Because commit
					// writes synchronously, the clear is on disk before the constructor returns.
					val empty = synchronized(this) {
						sharedPreferences.all.isEmpty()
					}
					if (!empty) {
						Log.i("FirebaseMessaging", "App restored, clearing state")
						synchronized(this) {
							sharedPreferences.edit().clear().commit()
						}
					}
				}
			} catch (ioException: IOException) {
				// If the marker cannot be created, the failure is only logged at debug level and
				// the preferences are left as they are.
				if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
					Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ioException.message)
				}
			}
		}
	}
	
	/**
	 * Showing the ad reports both opening and an impression; when the adapter has no ad callback,
	 * all three ad events are dropped without notice.
	 */
	override fun onAdShowed() {
		val adapter = this.target as AppOpenAdAdapter
		adapter.adCallback?.apply {
			onAdOpened()
			reportAdImpression()
		}
	}
	
	override fun onAdDismissed() {
		val adapter = this.target as AppOpenAdAdapter
		adapter.adCallback?.onAdClosed()
	}
	
	override fun onAdClicked() {
		val adapter = this.target as AppOpenAdAdapter
		adapter.adCallback?.reportAdClicked()
	}

	constructor(handler: CrashHandler, name: String) {
		// Kind 27 wraps the crash handler that then() reads.
		this.kind = 27
		this.target = handler
	}

	/**
	 * Runs once settings have loaded. With null settings it logs and completes at once with a null
	 * result. Otherwise it starts sending cached reports and queued reports on the controller's
	 * worker executor. The returned task completes when both have finished and fails if either one
	 * fails.
	 */
	override fun then(obj: SettingsData?): Task<Void?> {
		val controller = (this.target as CrashHandler).controller
		if (obj == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
			return Tasks.forResult(null)
		}
		
		val mergedTask =
			Tasks.whenAll(
				CrashController.sendCachedReports(controller),
				controller.reportCoordinator.sendQueued(
					null,
					controller.worker.executor
				)
			)
		return mergedTask
	}

    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = this.target as Toolbar
        // While the overflow menu shows, the mode change is not passed on to the fragments.
        if (toolbar.isOverflowMenuShowing()) {
            return
        }
        // The fragments of the hosting activity prepare their part of the menu
        (toolbar.context as? FragmentActivity)?.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
    }

    /**
     * Builds a new encoder from the stored builder on every call, so changes made to the builder
     * take effect on the next serialization.
     */
    fun serialize(value: Any): String {
        val stringWriter = StringWriter()
        try {
            (this.target as JsonDataEncoderBuilder).build().encode(value, stringWriter)
        } catch (e: IOException) {
            // Failures are ignored; whatever was written so far is returned
        }
        return stringWriter.toString()
    }

    /**
     * Works together with put: entries added through put to the same map appear in the built
     * object, in insertion order.
     */
    fun build(): JsonObject {
        return JsonObject(this.target as LinkedHashMap<String, JsonElement>)
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        // A missing or non-integer settings_version throws JSONException before any parser is
        // chosen.
        val version = json.getInt("settings_version")
        val parser: SettingsParser
        // Only settings version 3 gets SettingsV3Parser; any other version falls back to
        // DefaultSettingsParser defaults.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.",
                null
            )
            parser = DefaultSettingsParser()
        } else {
            parser = SettingsV3Parser()
        }
        // The target supplies the time source, so instances used for parsing must be built with a
        // TimeProvider.
        return parser.parse(this.target as TimeProvider, json)
    }

    /**
     * Returns the element previously stored under key, or null if the key is new; a repeated key
     * keeps its original position.
     */
    fun put(key: String, element: JsonElement): JsonElement? {
        return (this.target as LinkedHashMap<String, JsonElement>).put(key, element)
    }

    /**
     * Delegates to CoordinatorInsets and returns the same insets, so this listener never consumes
     * them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout = this.target as CoordinatorLayout
        CoordinatorInsets.apply(coordinatorLayout, insets)
        return insets
    }

    /**
     * Kind 5: collect wraps the stored block in flow {}, so each collection runs the block again
     * from the start.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        this.kind = 5
        this.target = block
    }

    /**
     * Forwards every received bundle as an "_ae" event with origin "clx".
     */
    override fun onEvent(bundle: Bundle) {
        (this.target as AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Always reports the submenu as handled, so callers stop looking for another handler.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
		PanelMenuCallbacks.onOpenSubMenu(this.target as AppCompatDelegate, menu)
        return true
    }

    /**
     * Each call creates a new loader, but all of them share the one model cache held as the target
     * (size 7 when built through kind 22).
     */
    override fun build(loaderRegistry: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = HttpGlideUrlLoader(this.target as ModelCache<GlideUrl, GlideUrl>)

    override fun teardown() {}

    /**
     * Returns false, leaving every item selection to other handlers; the cast throws if the target
     * is not a Toolbar.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        this.target as Toolbar
        return false
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
		// A submenu is resolved to its root so the panel holding the root is found.
		// Closing from a submenu always closes the whole root panel, ignoring allMenusAreClosing.
		PanelMenuCallbacks.onCloseMenu(this.target as AppCompatDelegate, menu, allMenusAreClosing)
    }

    /**
     * The RATE flag is committed synchronously, so it is on disk before the store page opens.
     */
    override fun confirmRating() {

		val activity = this.target as RewardHubActivity
        val sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean("RATE", true)
		edit.commit()
        StorePage.open(activity)
    }

    /**
     * Sets the same RATE flag as confirmRating but does not open the store page.
     */
    override fun markRated() {
        val prefs = (this.target as RewardHubActivity).getSharedPreferences("data", Context.MODE_PRIVATE)
    	val edit = prefs.edit()
    	edit.putBoolean("RATE", true)
    	edit.commit()

    }

    /**
     * Hands the completer to the stored function; whatever that function returns becomes the
     * resolver's result tag.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? = (this.target as (Completer<Any?>) -> Any?).invoke(completer)

    /**
     * Enqueues the call asynchronously and returns the CallResult immediately; BodyCallback fills
     * it in when the response or failure arrives.
     */
    override fun adapt(call: Call<Any?>): Any {
        val callResult = CallResult<Any>(call)
        (call as Call<Any>).enqueue(BodyCallback(callResult, 12))
		return callResult
    }

    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        // Any kind other than 5 must hold a Flow, which is collected directly with the caller's
        // collector.
        when (kind) {
            5 -> {
                // Runs the stored block against a checked collector for the current context
                flow(this.target as suspend FlowCollector<Any?>.() -> Unit).collect(flowCollector)
            }
            else -> (this.target as Flow<Any?>).collect(flowCollector)
        }
    }

    /**
     * Builds a new WorkScheduler on every get from the factory's seven parts in order: four
     * executors, then two scheduler components, then a pool.
     */
    override fun get(): Any {
        val jobFactory = this.target as JobFactory
        return WorkScheduler(
            jobFactory.first as ThreadPoolExecutorWrapper,
            jobFactory.second as ThreadPoolExecutorWrapper, jobFactory.third as ThreadPoolExecutorWrapper,
            jobFactory.fourth as ThreadPoolExecutorWrapper, jobFactory.fifth as SchedulerComponent,
            jobFactory.sixth as SchedulerComponent, jobFactory.seventh as Pool<WorkScheduler>
        )
    }

    /**
     * A null value adds nothing to the digest, not even the key. Otherwise the key is hashed
     * first, followed by the int's four bytes in big-endian order, so 1 adds 00 00 00 01.
     */
    override fun update(key: ByteArray, value: Any, digest: MessageDigest) {
        val intValue = value as Int?
		intValue ?: return
		
		digest.update(key)
		
		val buffer = this.target as ByteBuffer
		// Locking the shared four-byte buffer keeps concurrent updates from mixing their bytes.
		// Rewinding to position 0 is needed because a second putInt would otherwise overflow the
		// buffer.
		synchronized(buffer) {
			(buffer as Buffer).position(0)
			digest.update(
				buffer.putInt(intValue).array()
			)
		}
    }

    /**
     * Kind 4: copies the array so later changes to the caller's array do not reach the list. A
     * null array gives an empty list with an initial capacity of 16.
     */
    constructor(values: LongArray?) {
        this.kind = 4
        val list: MutableLongList
        if (values != null) {
            val copy = values.copyOf()
            list = MutableLongList(copy.size)
            list.addAll(copy)
        } else {
            list = MutableLongList(16)
        }
        this.target = list
    }

    /**
     * Builds a fresh default target for each kind. For example, 22 gets a model cache of size 7,
     * 23 an LRU cache of size 500, and 26 the four-byte buffer used by update. Any unlisted kind
     * gets an AtomicReference starting at InitialValue.DEFAULT.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            8 -> Bundle()
            12 -> AtomicBoolean(false)
            19 -> LinkedHashMap<Any?, Any?>()
            22 -> ModelCache<GlideUrl, GlideUrl>(7)
            23 -> LruCache<Any, Any>(500L)
            24 -> LinkedHashSet<Any?>()
            26 -> ByteBuffer.allocate(4)
            else -> AtomicReference<Any?>(InitialValue.DEFAULT)
        }
    }

}
