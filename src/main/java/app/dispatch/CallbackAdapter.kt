package app.dispatch

import ads.NativeAdListenerBase

import analytics.EventReceiver

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.f0_2
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.x0_2

import app.util.Util

import binding.ChildLanguageBinding

import bridge.Completer
import bridge.CompleterResolver
import bridge.ForwardingCollector

import cachekey.KeyUpdater

import calls.CallConverter
import calls.CallResult
import calls.PendingCall

import clock.TimeProvider

import collection.LongArrayList

import collector.CheckedCollector

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.internal.i0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity

import compat.ContextCompatHelper

import connector.EventConnectorImpl

import encoding.JsonEncodingContext
import encoding.JsonSerialize

import executor.ThreadPoolExecutorWrapper

import fallback.LifecycleTracker

import handlers.MultiCallback

import inject.InstanceFactory

import insets.InsetsListener
import insets.WindowInsetsState

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import json.Node
import json.ObjectNode

import kotlin.coroutines.coroutineContext

import layout.ChildLayoutParams

import loader.KeyedResourceLoader
import loader.LoaderCache
import loader.LoaderRegistry
import loader.ResourceLoader
import loader.ResourceProvider
import loader.SizedCache

import mediation.AppOpenAdAdapter

import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback

import org.json.JSONException
import org.json.JSONObject

import parsing.RequestTracker

import rating.RateDialogListener

import reporting.CrashController
import reporting.CrashHandler

import scheduling.SchedulerComponent
import scheduling.WorkScheduler

import settings.SettingsData
import settings.SettingsParser

import stream.DataCollector
import stream.DataStream

import types.TypeProvider

import upstream.SourceStream

class CallbackAdapter : PresenterCallback, MenuCallback, DataStream, TypeProvider, CompleterResolver, CallConverter, InsetsListener, PAGAppOpenAdInteractionListener, RateDialogListener, ResourceProvider, EventReceiver, KeyUpdater, SuccessContinuation<SettingsData?, Void?>, InstanceFactory {

	// Selects which of the callbacks this instance serves
	@JvmField
	val kind: Int

	@JvmField
	var target: Any?

	constructor(target: Any?, kind: Int) {
		this.kind = kind
		this.target = target
	}

	override fun dismissDialog() {
		val rateDialog = this.target as RewardHubActivity
		rateDialog.rateDialog?.dismiss()
		// Clearing the reference makes a repeated dismiss a no-op.
		rateDialog.rateDialog = null
	}
	
	override fun closeDialog() {
		val rateDialog = this.target as RewardHubActivity
		rateDialog.rateDialog?.dismiss()
		// Clearing the reference makes a repeated close a no-op.
		rateDialog.rateDialog = null
	}
	
	constructor(
		s: String,
		bundle: Bundle?,
	) {
		this.kind = 7
		// A null bundle is replaced with an empty one.
		val actualBundle = if (bundle == null) Bundle() else bundle
		val imageUrls = Util.copyPrefix(2)
		val endpoints = ArrayList<String>(imageUrls.size)
		// Only the values 1 and 2 map to endpoint names; any other value throws.
		for (it in imageUrls) {
			endpoints.add(
				when (it) {
					1 -> "context_choose"
					2 -> "join_tournament"
					else -> throw NullPointerException()
				}
			)
		}

		// Dialogs named in the endpoint list use the fb.gg host; all others use the default host
		// and path prefix.
		this.target = if (endpoints.contains(s)) {
			i0_2.a(
				String.format("%s", "fb.gg"),
				"/dialog/$s",
				actualBundle
			)
		} else {
			i0_2.a(
				i0_2.o(),
				"${com.facebook.p_2.d()}/dialog/$s",
				actualBundle
			)
		}
	}

	constructor(context: Context) {
		this.kind = 28
		val sharedPreferences = context.getSharedPreferences(
			"com.google.android.gms.appid",
			0
		)
		this.target = sharedPreferences
		val noBackupFilesDir =
			ContextCompatHelper.getNoBackupFilesDir(context)
		val noBackupFile =
			File(
				noBackupFilesDir,
				"com.google.android.gms.appid-no-backup"
			)
		if (!noBackupFile.exists()) {
			try {
				// A newly created marker file means the data was restored from a backup
				if (noBackupFile.createNewFile()) {
					// Reads and clears are synchronized on this instance so they do not
					// interleave.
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
				// Failure to create the marker is only logged at debug level; stored preferences
				// are kept.
				if (Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ioException.message)
				}
			}
		}
	}
	
	override fun onAdShowed() {
		val mGiphyAdListener = this.target as AppOpenAdAdapter
		mGiphyAdListener.adCallback?.apply {
			onAdOpened()
			reportAdImpression()
		}
	}
	
	override fun onAdDismissed() {
		val mGiphyAdListener1 = this.target as AppOpenAdAdapter
		mGiphyAdListener1.adCallback?.onAdClosed()
	}
	
	override fun onAdClicked() {
		val mGiphyAdListener2 = this.target as AppOpenAdAdapter
		mGiphyAdListener2.adCallback?.reportAdClicked()
	}

	constructor(handler: CrashHandler, name: String) {
		this.kind = 27
		this.target = handler
	}

	override fun then(obj: SettingsData?): Task<Void?> {
		val controller = (this.target as CrashHandler).controller
		// Without settings no reports are sent, but a completed task is still returned so the
		// caller's chain continues.
		if (obj == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
			return Tasks.forResult(null)
		}
		
		// The returned task completes only after both the cached reports and the queued reports
		// have been handled.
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

    override fun onModeChanged(brand: MenuModel) {
        val prefs = this.target as Toolbar
        val presenter = prefs.a.t
        // When presenter.k() is true the mode change is not passed to the providers.
        if (presenter != null && presenter.k()) {
            return
        }
        for (provider in prefs.G.d as CopyOnWriteArrayList<x0_2>) {
            provider.a.t(brand)
        }
    }

    fun serialize(field: Any?): String {
        val stringWriter = StringWriter()
        try {
            val jsonSerialize = this.target as JsonSerialize
            val encodingContext = JsonEncodingContext(stringWriter, jsonSerialize.objectEncoders, jsonSerialize.valueEncoders, jsonSerialize.fallbackEncoder, jsonSerialize.ignoreNullValues)
            encodingContext.add(field)
            encodingContext.finish()
            encodingContext.jsonWriter.flush()
        } catch (e: IOException) {
            // Failures are ignored; whatever was written so far is returned
        }
        return stringWriter.toString()
    }

    fun build(): ObjectNode {
        return ObjectNode(this.target as LinkedHashMap<String, Node>)
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        // Throws JSONException when settings_version is missing or not an integer.
        val version = json.getInt("settings_version")
        val parser: SettingsParser
        // Only settings version 3 gets RequestTracker; any other version falls back to
        // LifecycleTracker defaults.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.",
                null
            )
            parser = LifecycleTracker()
        } else {
            parser = RequestTracker()
        }
        return parser.parse(this.target as TimeProvider, json)
    }

    fun put(key: String, element: Node): Node? {
        return (this.target as LinkedHashMap<String, Node>).put(key, element)
    }

    override fun onApplyInsets(view: View, webView: WindowInsetsState): WindowInsetsState {
        val insetsImpl = webView.impl
        val appbarLayout = this.target as CoordinatorLayout
        // Work is done only when the insets differ from the last ones seen.
        if (appbarLayout.n != webView) {
            appbarLayout.n = webView
            val z = webView.topInset() > 0
            appbarLayout.o = z
            // Drawing stays enabled while there is a top inset or a background to paint.
            appbarLayout.setWillNotDraw(!z && appbarLayout.getBackground() == null)
            if (!insetsImpl.isConsumed()) {
                val childCount = appbarLayout.getChildCount()
                for (i in 0 until childCount) {
                    val childAt = appbarLayout.getChildAt(i)
                    // Stops scanning children as soon as the insets have been consumed.
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && insetsImpl.isConsumed()) {
                        break
                    }
                }
            }
            appbarLayout.requestLayout()
        }
        // The incoming insets are always returned unchanged.
        return webView
    }

    constructor(webView: suspend (DataCollector) -> Unit) {
        this.kind = 5
        this.target = webView
    }

    override fun onEvent(bundle: Bundle) {
        (this.target as EventConnectorImpl).sendEvent("clx", "_ae", bundle)
    }

    override fun getType(): Type {
        return target as Type
    }

    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        val appBarConfiguration = this.target as f0_2
		// Only the root menu reports the open to the window callback.
		if (menu === menu.root() && appBarConfiguration.F) {
            val windowCallback = appBarConfiguration.l.callback
			if (windowCallback != null && !appBarConfiguration.Q) {
				windowCallback.onMenuOpened(108, menu)
			}
        }
        return true
    }

    override fun build(loaderRegistry: LoaderRegistry): ResourceLoader = KeyedResourceLoader(this.target as LoaderCache, 1)

    override fun onItemSelected(p0: MenuModel, p1: MenuItem): Boolean {
        this.target as Toolbar
        return false
    }

    override fun onMenuClosed(menu: MenuModel, b7 : Boolean) {
		val toolbar = this.target as f0_2
		val menuItem = menu.root()
		// A submenu is resolved to its root so the panel holding the root is found.
		val findItemResult = if (menuItem !== menu) menuItem else menu
		val menuItemFoundList = toolbar.L?.find {it?.h === findItemResult}
		if (menuItemFoundList != null) {
			// Closing from a submenu always closes the whole root panel, ignoring b7.
			if (menuItem !== menu) {
				toolbar.p(menuItemFoundList.a, menuItemFoundList, menuItem)
				toolbar.r(menuItemFoundList, true)
				return
			}
			toolbar.r(menuItemFoundList, b7)
		}
    }

    override fun confirmRating() {

		val bannerPopupView = this.target as RewardHubActivity
        val sharedPreferences = bannerPopupView.getSharedPreferences("data", 0)
        val edit = sharedPreferences.edit()
        edit.putBoolean("RATE", true)
		// commit writes synchronously, so the flag is stored before the next call runs.
		edit.commit()
        com.bumptech.glide.c_2.i(bannerPopupView)
    }

    override fun markRated() {
        val prefs = (this.target as RewardHubActivity).getSharedPreferences("data", 0)
    	val edit = prefs.edit()
    	edit.putBoolean("RATE", true)
    	edit.commit()

    }

    override fun attach(jsonAdapter: Completer): Any? = (this.target as (Completer) -> Any?).invoke(jsonAdapter)

    override fun adapt(iterator: PendingCall): Any {
        val callResult = CallResult(iterator)
        // Returns at once; the result is filled in later by the enqueued callback.
        iterator.enqueue(MultiCallback(callResult, 12))
		return callResult
    }

    override suspend fun collect(flowCollector: DataCollector) {
        when (kind) {
            5 -> {
                // Runs the stored block against a checked collector for the current context
                val suspendLambda = CheckedCollector(flowCollector, coroutineContext)
                try {
                    (this.target as suspend (DataCollector) -> Unit).invoke(suspendLambda)
                } finally {
                    // Released in finally so it happens even when the block throws or is
                    // cancelled.
                    suspendLambda.releaseIntercepted()
                }
            }
            else -> (this.target as SourceStream).collect(ForwardingCollector(flowCollector, 0))
        }
    }

    override fun get(): Any {
        val languageBinding = this.target as ChildLanguageBinding
        // Each binding slot is cast to a fixed type; a mismatch throws ClassCastException.
        return WorkScheduler(
            languageBinding.first as ThreadPoolExecutorWrapper,
            languageBinding.second as ThreadPoolExecutorWrapper, languageBinding.third as ThreadPoolExecutorWrapper,
            languageBinding.fourth as ThreadPoolExecutorWrapper, languageBinding.fifth as SchedulerComponent,
            languageBinding.sixth as SchedulerComponent, languageBinding.seventh as NativeAdListenerBase
        )
    }

    override fun update(key: ByteArray, value: Any?, digest: MessageDigest) {
        val value2 = value as Int?
		value2 ?: return
		
		// The key goes in before the value bytes, so the digest covers key then value.
		digest.update(key)
		
		// The buffer is shared, so the position reset and the 4-byte write must happen under one
		// lock; without the reset, a second putInt on a 4-byte buffer would overflow.
		val buffer = this.target as ByteBuffer
		synchronized(buffer) {
			(buffer as Buffer).position(0)
			digest.update(
				buffer.putInt(value2).array()
			)
		}
    }

    constructor(values: LongArray?) {
        this.kind = 4
        val list: LongArrayList
        if (values != null) {
            // Copied so that later changes to the caller's array do not reach the list.
            val copy = values.copyOf()
            list = LongArrayList(copy.size)
            val start = list.count
            if (start < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (copy.size != 0) {
                val required = copy.size + start
                val content = list.content
                // Grows to the larger of the needed size and 1.5 times the current size; for 10
                // slots needing 12, capacity becomes max(12, 15) = 15.
                if (content.size < required) {
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.content
                val end = list.count
                // Elements already at or after start are shifted right to make room for the
                // inserted block.
                if (start != end) {
                    grown.copyInto(grown, copy.size + start, start, end)
                }
                copy.copyInto(grown, start, 0, copy.size)
                list.count += copy.size
            }
        } else {
            // A null array gives an empty list with room for 16 values.
            list = LongArrayList(16)
        }
        this.target = list
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here get an AtomicReference holding InitialValue.DEFAULT.
        this.target = when (kind) {
            8 -> Bundle()
            12 -> AtomicBoolean(false)
            19 -> LinkedHashMap<Any?, Any?>()
            22 -> LoaderCache(7)
            23 -> SizedCache(500L)
            24 -> LinkedHashSet<Any?>()
            // Four bytes, which is exactly one Int as written by update.
            26 -> ByteBuffer.allocate(4)
            else -> AtomicReference<Any?>(InitialValue.DEFAULT)
        }
    }

}
