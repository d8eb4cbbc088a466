/*
 * Holds four untyped slots, primary to quaternary, whose meaning depends on the constructor or
 * factory that built the instance. Each method casts those slots back to the types it expects, so
 * a method works only on an instance set up for its role. The roles here are a locked view-model
 * lookup, a typeface metadata loader, a keyed resource cache drained by a background thread, a
 * dependency graph sorted by visit, cached permission checks, a service factory, a banner load
 * callback and a checked set of tracking owners. A method called on an instance built for another
 * role throws when a slot holds a different type.
 */
package app.mediation

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.widget.FrameLayout

import androidx.collection.ArrayMap as IndexedMap
import androidx.collection.LongSparseArray as LongKeyArray
import androidx.collection.SimpleArrayMap as SimpleMap
import androidx.core.util.Pools.SimplePool as ObjectPool
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import app.views.ViewAnchorEnd

import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.AppLovinUtils
import com.applovin.sdk.AppLovinAdSize
import com.google.android.gms.ads.AdSize

import com.bumptech.glide.load.Key as ResourceKey
import dagger.Lazy as LazyProvider
import dagger.internal.Factory as ObjectFactory
import dagger.internal.InstanceFactory as InstanceHolder
import executor.PlainThreadFactory
import javax.inject.Provider as ValueProvider
import metadata.MetadataItem
import metadata.MetadataNode
import resource.ResourceListener
import resource.ResourceReference
import resource.SharedResource
import services.ComposedService
import tracking.CreativeKind
import tracking.EventOwner
import tracking.ImpressionKind

import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.reflect.KClass

class AdResourceHolder(
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?,
    var quaternary: Any?,
) : com.google.ads.mediation.applovin.d_2, ObjectFactory<Any> {
    /**
     * getViewModel synchronizes on the fresh lock stored in quaternary.
     */
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory?,
    ) : this(
        primary = store,
        secondary = factory,
        tertiary = null,
        quaternary = Any(),
    )

    /**
     * Leaves every slot null. createWithOwners uses this form, and the two permission checks fill
     * a null slot on their first call.
     */
    constructor() : this(primary = null, secondary = null, tertiary = null, quaternary = null)

    constructor(
        typeface: Typeface,
        anchor: ViewAnchorEnd,
    ) : this(primary = null, secondary = null, tertiary = null, quaternary = null) {
        quaternary = typeface

        // All three slots are set before the loop, because the loop passes this holder to
        // MetadataItem and puts each item into the node held in tertiary.
        primary = anchor
        tertiary = MetadataNode(1024)
        // When offsetOf gives 0 the count is 0. Otherwise the int stored at vectorOffset is added
        // to vectorOffset, and the int found there is read as the count.
        val listOffset = anchor.offsetOf(6)
        val charCount = if (listOffset != 0) {
            val vectorOffset = anchor.position + listOffset
            anchor.buffer.getInt(vectorOffset + anchor.buffer.getInt(vectorOffset))
        } else {
            0
        }
        // Two chars are reserved per item so that a surrogate pair fits. For example, 3 items give
        // 6 slots, and item 1 writes at index 2.
        secondary = CharArray(charCount * 2)
        // This reads the same offset as charCount, so itemCount equals charCount and each index *
        // 2 write stays inside the array.
        val itemListOffset = anchor.offsetOf(6)
        val itemCount = if (itemListOffset != 0) {
            val itemVectorOffset = anchor.position + itemListOffset
            anchor.buffer.getInt(itemVectorOffset + anchor.buffer.getInt(itemVectorOffset))
        } else {
            0
        }
        for (index in 0 until itemCount) {
            val item = MetadataItem(this, index)
            val idTable = item.table()
            val idOffset = idTable.offsetOf(4)
            // A missing entry gives codepoint 0.
            val codepoint = if (idOffset != 0) idTable.buffer.getInt(idOffset + idTable.position) else 0
            Character.toChars(codepoint, secondary as CharArray, index * 2)
            val lengthTable = item.table()
            val lengthOffset = lengthTable.offsetOf(16)
            val codepointLength = if (lengthOffset != 0) {
                val lengthVectorOffset = lengthOffset + lengthTable.position
                lengthTable.buffer.getInt(lengthVectorOffset + lengthTable.buffer.getInt(lengthVectorOffset))
            } else {
                0
            }
            // Items whose length is zero or missing are rejected with IllegalArgumentException, so
            // endLength - 1 below is at least 0.
            Preconditions.checkArgument(codepointLength > 0, "invalid metadata codepoint length")
            val root = tertiary as MetadataNode
            val endTable = item.table()
            // This computes the same value as codepointLength from the same offset. put then gets
            // 0 and the last index, for example 0 and 1 for a length of 2.
            val endOffset = endTable.offsetOf(16)
            val endLength = if (endOffset != 0) {
                val endVectorOffset = endOffset + endTable.position
                endTable.buffer.getInt(endVectorOffset + endTable.buffer.getInt(endVectorOffset))
            } else {
                0
            }
            root.put(item, 0, endLength - 1)
        }
    }

    constructor(cacheType: Int) : this(
        primary = null,
        secondary = null,
        tertiary = null,
        quaternary = null,
    ) {
        // Only 9, 7 and 10 fill several slots. Any other value, including the 0 used by
        // getInstance, just stores an empty ArrayDeque in quaternary.
        when (cacheType) {
            9 -> {
                val service: Executor =
                    Executors.newSingleThreadExecutor(PlainThreadFactory())
                // register and onEntryReleased use the map in secondary and the queue in tertiary,
                // both under this instance's lock.
                secondary = HashMap<ResourceKey, ResourceReference>()
                tertiary = ReferenceQueue<SharedResource>()
                primary = service
                // Releases each entry whose resource was collected, until the thread is interrupted
                service.execute {
                    try {
                        while (true) {
                            // remove blocks until the garbage collector enqueues a reference, so
                            // the thread waits while nothing is released.
                            onEntryReleased((tertiary as ReferenceQueue<SharedResource>).remove() as ResourceReference)
                        }
                    } catch (_: InterruptedException) {
                        // This restores the interrupt flag that the InterruptedException cleared,
                        // and the task then ends.
                        Thread.currentThread().interrupt()
                    }
                }
            }

            7 -> {
                // visit reads its edge lists from the map in secondary.
                primary = ObjectPool<Any>(10)
                secondary = SimpleMap<Any, ArrayList<Any>>(0)
                tertiary = ArrayList<Any>()
                quaternary = HashSet<Any>()
            }

            10 -> {
                primary = IndexedMap<Any, Any>(0)
                secondary = SparseArray<Any>()
                tertiary = LongKeyArray<Any>()
                quaternary = IndexedMap<Any, Any>(0)
            }

            else -> {
                quaternary = ArrayDeque<Any>()
            }
        }
    }

    /**
     * A second register for the same key replaces the entry. The replaced reference drops its
     * resource and is cleared, so it no longer holds the old value.
     */
    @Synchronized fun register(key: ResourceKey, value: SharedResource) {
        val reference = ResourceReference(key, value, tertiary as ReferenceQueue<SharedResource>)
        val previous = (secondary as HashMap<ResourceKey, ResourceReference>).put(key, reference)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * This runs on the executor thread for each enqueued reference. The map removal and checks
     * happen under the lock, but the listener in quaternary is called outside it. Nothing is
     * reported if the entry is not cacheable or its resource was already dropped, for example by
     * register replacing it.
     */
    fun onEntryReleased(entry: ResourceReference) {
        val resource =
            synchronized(this) {
                (secondary as HashMap<ResourceKey, ResourceReference>).remove(entry.key)
                if (!entry.cacheable) {
                    return
                }
                entry.resource ?: return
            }
        val result = SharedResource(resource, true, false, entry.key, quaternary as ResourceListener)
        (quaternary as ResourceListener).onResourceReleased(entry.key, result)
    }

    /**
     * Depth-first topological sort: a node joins sortedList only after all its edge targets. With
     * edges A to B and B to C, visit(A) appends C, then B, then A. A node already in sortedList is
     * skipped, so a shared dependency is added once.
     */
    fun visit(
        root: Any,
        sortedList: ArrayList<Any>,
        visited: HashSet<Any>,
    ) {
        if (sortedList.contains(root)) {
            return
        }
        // visited holds only the nodes on the current path, so meeting one again means the path
        // loops back on itself.
        if (visited.contains(root)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visited.add(root)
        val edges = (secondary as SimpleMap<Any, ArrayList<Any>>).get(root)
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                visit(edges[i], sortedList, visited)
            }
        }
        // Removing the node after recursion keeps visited limited to the current path. A node
        // reached by two separate branches is therefore not mistaken for a cycle.
        visited.remove(root)
        sortedList.add(root)
    }

    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        // The lookup and creation run under one lock, so concurrent calls for the same key cannot
        // create two instances.
        // The provider returns the stored model of that class (re-attached by a saved-state
        // factory) or has the factory create one, which replaces and clears the old one.
        return synchronized(quaternary!!) {
            // primary must hold the ViewModelStore and secondary the factory, as set by the
            // two-argument store constructor.
            ViewModelProvider(primary as ViewModelStore, secondary as ViewModelProvider.Factory)
                .get(key, modelClass.java as Class<ViewModel>)
        }
    }

    /**
     * The result is cached in tertiary on the first call, and later calls never recheck.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (tertiary == null) {
            tertiary =
                context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
        }
        // The missing-permission message is logged on every call that sees false, not only the
        // first, whenever DEBUG logging is enabled for the tag.
        if (!(tertiary as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest",
                )
            }
        }
        return tertiary as Boolean
    }

    /**
     * Each call builds a new ComposedService from the four stored providers. quaternary is a
     * dagger Lazy, so its value is computed on its first get and then reused.
     */
    override fun get(): Any {
        val app = (primary as InstanceHolder<*>).get()
        val appResources = (secondary as ValueProvider<*>).get()
        val locale = (tertiary as ValueProvider<*>).get()
        val scheduledExecutorService = (quaternary as LazyProvider<*>).get()
        return ComposedService(app, appResources, locale, scheduledExecutorService)
    }

    /**
     * Uses the same caching as hasNetworkStatePermission, but stores the Boolean in secondary, so
     * that slot must be null or a Boolean.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary == null) {
            secondary =
                context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
        }
        if (!(secondary as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest",
                )
            }
        }
        return secondary as Boolean
    }

    /**
     * Here primary holds the Bundle, secondary the AppLovin size, tertiary the AdSize and
     * quaternary the banner object. The listeners are attached before the load call so every
     * callback for this request reaches bannerAd.
     */
    override fun onInitializeSuccess() {
        // Resolve the SDK instance and the zone to load from
        val bannerAd = quaternary as com.google.ads.mediation.applovin.b_2
        bannerAd.b = bannerAd.e.c(bannerAd.c)
        // The zone id must be stored before the log line and the load branch below read it.
        bannerAd.d = AppLovinUtils.retrieveZoneId(primary as Bundle)

        // Log banner request
        val size = secondary as AppLovinAdSize
        Log.d("b", "Requesting banner of size " + size + " for zone: " + bannerAd.d)

        // Create ad view
        val applovinSdk = bannerAd.b
        val adSize = tertiary as AdSize
        val localContext = bannerAd.c
        // The host view is sized in pixels for this context. For example, a 320 by 50 dp size
        // becomes 640 by 100 pixels at density 2.
        val adViewParams =
            FrameLayout.LayoutParams(
                adSize.getWidthInPixels(localContext),
                adSize.getHeightInPixels(localContext),
            )
        val adHostView: FrameLayout = FrameLayout(localContext)
        adHostView.layoutParams = adViewParams
        bannerAd.a = com.google.ads.mediation.applovin.m_2(applovinSdk, size, adHostView, localContext)
        bannerAd.a.a.setAdDisplayListener(bannerAd)
        bannerAd.a.a.setAdClickListener(bannerAd)
        bannerAd.a.a.setAdViewEventListener(bannerAd)

        // Load the ad
        if (!TextUtils.isEmpty(bannerAd.d)) {
            bannerAd.b.adService.loadNextAdForZoneId(bannerAd.d, bannerAd)
        } else {
            bannerAd.b.adService.loadNextAd(size, bannerAd)
        }
    }

    companion object {
        var sInstance: AdResourceHolder? = null

        /**
         * Locking on the class object makes the null check and creation atomic, so concurrent
         * first calls share one instance built by the integer constructor's default branch.
         */
        fun getInstance(): AdResourceHolder {
            return synchronized(AdResourceHolder::class.java) {
                sInstance ?: AdResourceHolder(0).also { sInstance = it }
            }
        }

        /**
         * A NONE impression owner is rejected. Either kind set to DEFINED_BY_JAVASCRIPT is also
         * rejected when the impression owner is NATIVE. So a JavaScript-defined creative with a
         * NATIVE owner throws, while the same creative with any other non-NONE owner passes.
         * mediaEventsOwner is stored without checks.
         */
        fun createWithOwners(
            creativeType: CreativeKind,
            impressionType: ImpressionKind,
            impressionOwner: EventOwner,
            mediaEventsOwner: EventOwner,
        ): AdResourceHolder {
            if (impressionOwner == EventOwner.NONE) {
                throw IllegalArgumentException("Impression owner is none")
            }
            if (creativeType == CreativeKind.DEFINED_BY_JAVASCRIPT &&
                impressionOwner == EventOwner.NATIVE
            ) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript",
                )
            }
            if (impressionType == ImpressionKind.DEFINED_BY_JAVASCRIPT &&
                impressionOwner == EventOwner.NATIVE
            ) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript",
                )
            }
            val holder = AdResourceHolder()
            holder.tertiary = creativeType
            holder.quaternary = impressionType
            holder.primary = impressionOwner
            holder.secondary = mediaEventsOwner
            return holder
        }
    }
}
