/*
 * Runs an onboarding pager whose pages, ads and layout tweaks come from remote config models
 * loaded in setupViews. setupViews reads the configs, creates the per-page native ads, then builds
 * four parallel lists (slides, ad flags, next-button flags, page ads) and may insert empty
 * placeholder pages for a full-screen native ad. setupListeners must run after that, because it
 * reads the same config fields and slideAds to start the bottom native ads, the full native ad and
 * one of three interstitial routes. Page changes call updateNativeAdVisibility, which switches
 * between the bottom ad with the dots and the full native on placeholder pages. onNextClicked
 * advances the pager, or on the last page shows the interstitial through the same route
 * setupListeners prepared.
 */
package com.obvero.ui.intro

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.ads.AdHelper
import app.ads.format.AdNameFormatter
import app.ads.remoteconfig.AdPlacement
import app.ads.remoteconfig.RemoteConfigAdInterModel as InterstitialConfig
import app.ads2.InterstitialPreloader
import app.facebook.util.FacebookTokenCodec
import app.remoteconfig.RemoteConfigAppAllModel as AppConfig
import app.remoteconfig2.RemoteConfigScreenIntroModel as IntroScreenConfig

import analytics.AnalyticsLogger as EventLogger

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.cyvetra.skintool.diamondtips.R

import core.TypedBaseActivity
import introvm.IntroViewModel

import databinding.ActivityIntroBinding

import interstitial2.SimpleInterstitial

import ads.interstitial.InterstitialManager
import ads.intro.IntroClickListener
import ads.intro.IntroNativeAdListener
import ads.intro.IntroSplashAdCallback
import ads.nativead.NativeAdManager as NativeAdLoader

import callbacks.ResultCallback

import introadapter.IntroAdapter

import intromodel.IntroItem

import flags.AdFeatureFlags

import navigation.ActivityNavigator

import clicks.ClickBinder

import views.ViewFinder as ViewBindingHelper

/**
 * Holds the config models, ad objects and slide lists as fields, so setupViews, setupListeners and
 * the click and page callbacks share one state.
 */
class IntroActivity: TypedBaseActivity<ActivityIntroBinding, IntroViewModel>(0) {

    companion object {
        const val SCREEN_ID_DEFAULT = 0
    }

    private val logTag = "B9Default_IntroActivityTag"

    /**
     * Replaced in setupViews by the formatted native ad name. Every IntAct_InitNt event in
     * setupListeners is logged under this value.
     */
    private var logEventAdName = "adNtInt"

    /**
     * Key in the "SystemSharePreference" file under which the number of openings of this screen is
     * stored.
     */
    private val openCountKey = "intro_open_count"

    private var openCount = 0

    private var introScreen: IntroScreenConfig? = null

    private var appConfig: AppConfig? = null

    private var nativeAdModel: RemoteConfigAdNativeModel? = null

    private var fullNativeAdModel: RemoteConfigAdNativeModel? = null

    private var interModel: InterstitialConfig? = null

    private var introNativeAd: NativeAdLoader? = null

    private var fullNativeAd: NativeAdLoader? = null

    private var simpleInterstitial: SimpleInterstitial? = null

    private var nativeAdPage1: NativeAdLoader? = null

    private var nativeAdPage2: NativeAdLoader? = null

    private var nativeAdPage3: NativeAdLoader? = null

    private var nativeAdPage4: NativeAdLoader? = null

    private var pagerAdapter: IntroAdapter? = null

    /**
     * Read by updateNativeAdVisibility: while false, even a placeholder page keeps the bottom ad
     * and the dots, and the full native stays hidden.
     */
    var introAdVisible: Boolean = false

    /**
     * Page i of the pager is slides[i]. Items with imageRes 0 are the empty placeholder pages.
     */
    private val slides = ArrayList<IntroItem>()

    private val slideAdFlags = ArrayList<Boolean>()

    private val slideNextButtonFlags = ArrayList<Boolean>()

    /**
     * Holds null for placeholder pages and for pages that got no ad in initNativeIntroV2Reload.
     */
    private val slideAds = ArrayList<NativeAdLoader?>()

    /**
     * Index of the first inserted placeholder page, or -1 when none was inserted.
     * removePlaceholders resets it to -1.
     */
    private var firstPlaceholderIndex = -1

    private var secondPlaceholderIndex = -1

    override fun createViewModel(): IntroViewModel {
        return IntroViewModel()
    }

    override fun createBinding(): ActivityIntroBinding {
        // Inflates with no parent and checks each required child in a fixed order. missingId
        // always holds the id being checked, so the exception names the first view that is absent.
        // For example, if fr_ad_full is missing, the message names fr_ad_full.
        val view = layoutInflater.inflate(R.layout.activity_intro, null, false)
        var missingId = R.id.btn_next
        val btnNext: TextView? = ViewBindingHelper.findChildViewById(R.id.btn_next, view)
        if (btnNext != null) {
            missingId = R.id.fr_ad_bottom
            val frAdBottom: FrameLayout? = ViewBindingHelper.findChildViewById(R.id.fr_ad_bottom, view)
            if (frAdBottom != null) {
                missingId = R.id.fr_ad_full
                val frAdFull: FrameLayout? = ViewBindingHelper.findChildViewById(R.id.fr_ad_full, view)
                if (frAdFull != null) {
                    missingId = R.id.indicator
                    val indicator: DotsIndicator? = ViewBindingHelper.findChildViewById(R.id.indicator, view)
                    if (indicator != null) {
                        missingId = R.id.ivCloseNativeFull
                        val ivCloseNativeFull: AppCompatImageView? =
                            ViewBindingHelper.findChildViewById(R.id.ivCloseNativeFull, view)
                        if (ivCloseNativeFull != null) {
                            missingId = R.id.layout_indicator
                            val layoutIndicator: ConstraintLayout? =
                                ViewBindingHelper.findChildViewById(R.id.layout_indicator, view)
                            if (layoutIndicator != null) {
                                // The root is cast only after the earlier children are found. A
                                // root that is not a ConstraintLayout throws ClassCastException
                                // instead of the missing-view error.
                                val rootLayout = view as ConstraintLayout
                                missingId = R.id.tv_next
                                val tvNext: TextView? = ViewBindingHelper.findChildViewById(R.id.tv_next, view)
                                if (tvNext != null) {
                                    missingId = R.id.viewNext
                                    val viewNext: View? = ViewBindingHelper.findChildViewById(R.id.viewNext, view)
                                    if (viewNext != null) {
                                        missingId = R.id.viewdot
                                        val viewdot: View? = ViewBindingHelper.findChildViewById(R.id.viewdot, view)
                                        if (viewdot != null) {
                                            missingId = R.id.vpIntro
                                            val vpIntro: ViewPager2? =
                                                ViewBindingHelper.findChildViewById(R.id.vpIntro, view)
                                            if (vpIntro != null) {
                                                return ActivityIntroBinding(
                                                    rootLayout, btnNext, frAdBottom, frAdFull, indicator,
                                                    ivCloseNativeFull, layoutIndicator, tvNext, viewNext, viewdot, vpIntro
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message shows a
        // readable id rather than the integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onReady() {
        with(binding) {
            // The same bottom margin goes to the Next text and the dots indicator. With no intro
            // config it is 0, and the layout's own bottom margins are replaced rather than kept.
            val bottomSpace = introScreen?.distanceButtonNextVsAd ?: 0
            val nextParams = tvNext.layoutParams as ViewGroup.MarginLayoutParams
            val indicatorParams = indicator.layoutParams as ViewGroup.MarginLayoutParams
            nextParams.setMargins(nextParams.leftMargin, nextParams.topMargin, nextParams.rightMargin, bottomSpace)
            indicatorParams.setMargins(
                indicatorParams.leftMargin,
                indicatorParams.topMargin,
                indicatorParams.rightMargin,
                bottomSpace
            )

            // The Kotlin textSize setter uses scaled-pixel units, so 20f means 20sp.
            val textSize = introScreen?.fontSize ?: 20f
            with(tvNext) {
                this.textSize = textSize
            }
        }
    }

    override fun setupViews() {
        Log.v(logTag, "function initView IntroActivity")


        val pref = getSharedPreferences("SystemSharePreference", MODE_PRIVATE)
        // Incremented and persisted before the ad ids are chosen, so openCount is 1 only on the
        // very first opening. initNativeIntroV2Reload uses that to pick adIdL1 over
        // adIdL2.
        openCount = pref.getInt(openCountKey, 0) + 1
        with(pref.edit()) {
            putInt(openCountKey, openCount)
            apply()
        }
        Log.v(logTag, "...screen open count $openCount")

        // Each model is read by a key from FacebookTokenCodec. For the two native models, a
        // literal key is passed to firstNonBlank as the fallback. Any model may stay null, and
        // later code treats null through ?. and defaults.
        appConfig = AdFeatureFlags.getConfig(this, FacebookTokenCodec.getAppConfigKey(), AppConfig::class.java) as AppConfig?
        introScreen = AdFeatureFlags.getConfig(
            this,
            FacebookTokenCodec.getScreenIntroKey(),
            IntroScreenConfig::class.java
        ) as IntroScreenConfig?
        nativeAdModel = AdFeatureFlags.getConfig(
            this,
            FacebookTokenCodec.firstNonBlank(
                FacebookTokenCodec.remoteConfig?.introKey?.keyAdNativeIntro, "ad_native_intro"
            ),
            RemoteConfigAdNativeModel::class.java
        ) as RemoteConfigAdNativeModel?
        fullNativeAdModel = AdFeatureFlags.getConfig(
            this,
            FacebookTokenCodec.firstNonBlank(
                FacebookTokenCodec.remoteConfig?.introKey?.keyAdNativeIntroFull, "ad_native_intro_full"
            ),
            RemoteConfigAdNativeModel::class.java
        ) as RemoteConfigAdNativeModel?
        interModel = AdFeatureFlags.getConfig(
            this,
            FacebookTokenCodec.getInterstitialIntroKey(),
            InterstitialConfig::class.java
        ) as InterstitialConfig?

        // init native intro
        logEventAdName = nativeAdModel?.adName ?: "ad_native_intro"
        // AdNameFormatter is applied to the config name, or to "ad_native_intro" when the model or
        // its name is null.
        logEventAdName = AdNameFormatter.format(logEventAdName)
        Log.v(logTag, "...logEventAdName=$logEventAdName")

        // Must run before the slide lists are built. slides.add below stores whatever
        // nativeAdPageN holds at that moment, so an ad created later would never reach slideAds.
        initNativeIntroV2Reload()

        // intro 1
        if (introScreen?.isSlide1Show != false) {
            // isSlideNShow != false treats a missing config or a null value as "show". Without any
            // intro config, all four pages appear.
            slides.add(
                IntroItem(
                    R.drawable.img_intro1,
                    getString(R.string.title_intro_1),
                    getString(R.string.description_intro_1)
                )
            )
            // Defaults when the config is absent: ad flag true, next-button flag false.
            slideAdFlags.add(introScreen?.isSlide1AdShow ?: true)
            // The next-button flags are stored in parallel with the slides but are not read
            // anywhere in this class.
            slideNextButtonFlags.add(introScreen?.isSlide1NextBtn ?: false)
            // Null when initNativeIntroV2Reload skipped this page or returned early.
            slideAds.add(nativeAdPage1)
        }
        // intro 2
        if (introScreen?.isSlide2Show != false) {
            slides.add(
                IntroItem(
                    R.drawable.img_intro2,
                    getString(R.string.title_intro_2),
                    getString(R.string.description_intro_2)),
            )
            slideAdFlags.add(introScreen?.isSlide2AdShow ?: true)
            slideNextButtonFlags.add(introScreen?.isSlide2NextBtn ?: false)
            slideAds.add(nativeAdPage2)
        }
        // intro 3
        if (introScreen?.isSlide3Show != false) {
            slides.add(
                IntroItem(
                    R.drawable.img_intro3,
                    getString(R.string.title_intro_3),
                    getString(R.string.description_intro_3))
            )
            slideAdFlags.add(introScreen?.isSlide3AdShow ?: true)
            slideNextButtonFlags.add(introScreen?.isSlide3NextBtn ?: false)
            slideAds.add(nativeAdPage3)
        }
        // intro 4
        if (introScreen?.isSlide4Show != false) {
            slides.add(
                IntroItem(
                    R.drawable.img_intro4,
                    getString(R.string.title_intro_4),
                    getString(R.string.description_intro_4))
            )
            slideAdFlags.add(introScreen?.isSlide4AdShow ?: true)
            slideNextButtonFlags.add(introScreen?.isSlide4NextBtn ?: false)
            slideAds.add(nativeAdPage4)
        }

        // empty pages that host the full screen native ad
        val index1 = (introScreen?.adNativeFullPos1 ?: 0) - 1
        // Inserts an empty page to host the full-screen native ad; imageRes 0 marks it as a
        // placeholder for updateNativeAdVisibility. The position is 1-based, so
        // adNativeFullPos1 3 puts the placeholder at index 2, the third page. With no config
        // the position defaults to 0, giving -1, and nothing is inserted. Any value from 1 to
        // slides.size + 1 is accepted, so the placeholder can also become the last page.
        if (index1 in 0..slides.size) {
            slides.add(index1, IntroItem(0, "", ""))
            // slides, slideAdFlags, slideNextButtonFlags and slideAds are parallel lists. Every
            // insert here must touch all four at the same index so that page i keeps its own flags
            // and ad.
            slideAdFlags.add(index1, false)
            slideNextButtonFlags.add(index1, false)
            slideAds.add(index1, null)
            // Read by removePlaceholders. updateNativeAdVisibility instead detects placeholders by
            // imageRes 0.
            firstPlaceholderIndex = index1
        }
        // index2 is counted in the list that already holds the first placeholder. Here the range
        // stops below slides.size, so this placeholder can never be appended as the last page.
        // With 4 slides plus one placeholder, adNativeFullPos2 5 gives index 4 and the last
        // slide moves to index 5.
        val index2 = (introScreen?.adNativeFullPos2 ?: 0) - 1
        if (index2 in 0 until slides.size) {
            // If index2 is at or before index1, this insert pushes the first placeholder one step
            // right, and firstPlaceholderIndex then no longer matches its real position.
            slides.add(index2, IntroItem(0, "", ""))
            slideAdFlags.add(index2, false)
            slideNextButtonFlags.add(index2, false)
            slideAds.add(index2, null)
            // Both placeholders get false ad flags and null ads, so the bottom ad logic never
            // treats them as ad pages.
            secondPlaceholderIndex = index2
        }

        // start set view

        setupViewPager()
        // Re-evaluates on every page change whether the full native or the bottom ad area is
        // shown.
        binding.vpIntro.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateNativeAdVisibility(this@IntroActivity)
                }
            })
        binding.tvNext.setOnClickListener(IntroClickListener(this, 0))
        binding.btnNext.setOnClickListener(IntroClickListener(this, 1))
        // Close on the full native restores the bottom ad and the dots but does not move the
        // pager. The current placeholder page stays selected, with its empty content.
        ClickBinder.bind(binding.ivCloseNativeFull) {
            showContentViews()
        }

    }

    /**
     * Removes the second placeholder before the first. If the second was inserted before the
     * first, that removal shifts the first back to the stored firstPlaceholderIndex. If it was
     * inserted after, the first index is unaffected, so both cases remove the right pages. Only
     * the lists change: the pager adapter is not touched here.
     */
    fun removePlaceholders(activity: IntroActivity) {
        with(activity) {
            if (secondPlaceholderIndex > -1) {
                slides.removeAt(secondPlaceholderIndex)
                slideAdFlags.removeAt(secondPlaceholderIndex)
                slideNextButtonFlags.removeAt(secondPlaceholderIndex)
                slideAds.removeAt(secondPlaceholderIndex)
                secondPlaceholderIndex = -1
            }
            if (firstPlaceholderIndex > -1) {
                slides.removeAt(firstPlaceholderIndex)
                slideAdFlags.removeAt(firstPlaceholderIndex)
                slideNextButtonFlags.removeAt(firstPlaceholderIndex)
                slideAds.removeAt(firstPlaceholderIndex)
                firstPlaceholderIndex = -1
            }
        }
    }

    fun setupViewPager() {
        with(binding) {
            pagerAdapter = IntroAdapter(
                this@IntroActivity,
                slides
            )
            // items is filled from slides after construction. The pager then reads the pages
            // through pagerAdapter.
            pagerAdapter?.items?.addAll(slides)
            vpIntro.adapter = pagerAdapter
            indicator.setViewPager2(vpIntro)
            // ViewPager2's first child is its internal RecyclerView. Setting its overscroll mode
            // removes the edge glow when swiping past the first or last page.
            vpIntro.getChildAt(0).overScrollMode =
                View.OVER_SCROLL_NEVER

        }
    }

    private fun initNativeIntroV2Reload() {
        Log.v(logTag, "function initNativeIntroV2Reload")
        // Both must hold: reload on slide change must be explicitly true and the native model's
        // adVer must be "ver2". Otherwise all four page ads stay null.
        val reload: Boolean = introScreen?.isReloadAdWhenChangeSlide == true
        val isVer2: Boolean = nativeAdModel?.adVer == "ver2"
        if (reload && isVer2) {
            Log.v(logTag, "...init native ad V2 with reload status and break ad id")
            // The first opening (openCount 1) uses adIdL1 and later openings use adIdL2. The list
            // is split on commas, so "a,b,c,d" gives page 1 "a" through page 4 "d". Entries after
            // the fourth are ignored.
            val adIds = (if (openCount == 1) {
                nativeAdModel?.adIdL1
            } else {
                nativeAdModel?.adIdL2
            } ?: "").split(",")
            // A null or empty id string splits into one empty entry, so fewer than four parts
            // returns with no page ads. The index is fixed per slide number: slide 3 always uses
            // adIds[2], even when slide 1 or 2 is hidden.
            if (adIds.size < 4) {
                return
            }
            // A page gets an ad only when it is shown and its ad flag is not false. A missing
            // config counts as true for both.
            if (introScreen?.isSlide1Show != false && introScreen?.isSlide1AdShow != false) {
                nativeAdPage1 = createNativeAd(adIds[0])
            }
            if (introScreen?.isSlide2Show != false && introScreen?.isSlide2AdShow != false) {
                nativeAdPage2 = createNativeAd(adIds[1])
            }
            if (introScreen?.isSlide3Show != false && introScreen?.isSlide3AdShow != false) {
                nativeAdPage3 = createNativeAd(adIds[2])
            }
            if (introScreen?.isSlide4Show != false && introScreen?.isSlide4AdShow != false) {
                nativeAdPage4 = createNativeAd(adIds[3])
            }
        } else {
            Log.v(logTag, "...can not init, reload =$reload, ver2=$isVer2")
        }
    }
    /**
     * Only the ad id differs between page ads. Name, layout, colors and the alternate-style
     * settings all come from nativeAdModel, with empty strings or false when the model is null.
     */
    fun createNativeAd(adId: String): NativeAdLoader {
        Log.v(logTag, "...init simple native ad obj")
        return NativeAdLoader(adId, nativeAdModel?.adName ?: "").apply {
            // isShow defaults to true when the model is absent.
            configure(
                nativeAdModel?.isShow ?: true,
                nativeAdModel?.adLayoutFile ?: "",
                nativeAdModel?.bgColor,
                nativeAdModel?.borderColor,
                null,
                null
            )

            configureStyle(
                nativeAdModel?.isChangeButtonClickOnlyWhenFan == true,
                nativeAdModel?.isChangeDisableClickAllWhenFan == true,
                nativeAdModel?.adLayoutFan ?: "",
                nativeAdModel?.bgColorFan ?: "",
                nativeAdModel?.borderColorFan ?: "",
                nativeAdModel?.buttonColorFan ?: ""
            )
        }
    }

    /**
     * Each ad is destroyed before its field is nulled, so pending native ads release their views
     * before the references are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        introNativeAd?.destroyNativeAd()
        fullNativeAd?.destroyNativeAd()
        // The interstitial outlives this screen only as an object. Clearing its ad drops the ad's
        // reference to the destroyed activity.
        simpleInterstitial?.interstitialAd = null
        nativeAdPage1?.destroyNativeAd()
        nativeAdPage2?.destroyNativeAd()
        nativeAdPage3?.destroyNativeAd()
        nativeAdPage4?.destroyNativeAd()

        introNativeAd = null
        fullNativeAd = null
        simpleInterstitial = null
        nativeAdPage1 = null
        nativeAdPage2 = null
        nativeAdPage3 = null
        nativeAdPage4 = null
    }

    override fun setupListeners() {
        Log.v(logTag, "function initNativeAd...")
        with(binding) {
            // init native intro
            val reload = introScreen?.isReloadAdWhenChangeSlide == true
            val isVer2 = nativeAdModel?.adVer == "ver2"
            EventLogger.logEvent(
                this@IntroActivity,
                logEventAdName,
                "IntAct_InitNt",
                "BeginF"
            )

            val activityLifecycle = lifecycle
            if (isVer2) {
                if (reload) {
                    // filterNotNull drops placeholder and ad-less pages. Every remaining ad loads
                    // into the same frAdBottom container. The first in page order passes true as
                    // the third argument and all others pass false.
                    val pageAds = slideAds.filterNotNull()
                    val firstAd = pageAds.firstOrNull()
                    if (firstAd != null) {
                        pageAds.forEach {
                            if (it == firstAd) {
                                it.loadNativeAd(this@IntroActivity, frAdBottom, true)
                            } else {
                                it.loadNativeAd(this@IntroActivity, frAdBottom, false)
                            }
                        }
                    }
                    EventLogger.logEvent(
                        this@IntroActivity,
                        logEventAdName,
                        "IntAct_InitNt",
                        "ver2Re"
                    )
                    Log.v(logTag, "... call loadNativeIntroV2Reload")
                } else {
                    Log.v(logTag, "...init native ad V2 with not reload and only 1 ad id")
                    // A single ad built from the model's adId, with the same configuration
                    // createNativeAd applies, serves every page.
                    introNativeAd =
                        NativeAdLoader(
                            nativeAdModel?.adId.orEmpty(),
                            nativeAdModel?.adName.orEmpty()
                        ).apply {
                            configure(
                                nativeAdModel?.isShow ?: true,
                                nativeAdModel?.adLayoutFile.orEmpty(),
                                nativeAdModel?.bgColor,
                                nativeAdModel?.borderColor,
                                null,
                                null
                            )

                            configureStyle(
                                nativeAdModel?.isChangeButtonClickOnlyWhenFan == true,
                                nativeAdModel?.isChangeDisableClickAllWhenFan == true,
                                nativeAdModel?.adLayoutFan.orEmpty(),
                                nativeAdModel?.bgColorFan.orEmpty(),
                                nativeAdModel?.borderColorFan.orEmpty(),
                                nativeAdModel?.buttonColorFan.orEmpty()
                            )
                        }
                    introNativeAd?.loadNativeAd(this@IntroActivity, frAdBottom, true)
                    EventLogger.logEvent(
                        this@IntroActivity,
                        logEventAdName,
                        "IntAct_InitNt",
                        "ver2NoRe"
                    )
                    Log.v(logTag, "... call initNativeIntroV2NotReload")
                }
            } else {
                Log.v(logTag, "...init native ad V1 with not reload and only 1 ad id")
                // Version 1 hands AdHelper the configured key for the intro native, or
                // "ad_native_intro" when that key is blank, and passes no handler.
                AdHelper.loadAndShowNative(
                    activityLifecycle,
                    FacebookTokenCodec.remoteConfig?.introKey?.keyAdNativeIntro?.takeIf { id -> id.isNotBlank() }
                        ?: "ad_native_intro",
                    frAdBottom,
                    null
                )
                EventLogger.logEvent(
                    this@IntroActivity,
                    logEventAdName,
                    "IntAct_InitNt",
                    "ver1"
                )
                Log.v(logTag, "... call initNativeIntroV1")
            }

            // init native full
            val fullNativeHandler = IntroNativeAdListener(
                this@IntroActivity
            )
            // "ver2" uses NativeAdLoader with the full-screen handler; any other version,
            // including null, goes through AdHelper with the same handler.
            if (fullNativeAdModel?.adVer == "ver2") {
                fullNativeAd =
                    NativeAdLoader(
                        fullNativeAdModel?.adId.orEmpty(),
                        fullNativeAdModel?.adName.orEmpty()
                    ).apply {

                        // Unlike the page ads, the full native gets the handler in configure and
                        // receives no configureStyle call.
                        configure(
                            fullNativeAdModel?.isShow ?: true,
                            fullNativeAdModel?.adLayoutFile.orEmpty(),
                            fullNativeAdModel?.bgColor,
                            fullNativeAdModel?.borderColor,
                            fullNativeHandler,
                            null
                        )
                    }
                fullNativeAd?.loadNativeAd(this@IntroActivity, frAdFull, true)
            } else {
                AdHelper.loadAndShowNative(
                    activityLifecycle,
                    FacebookTokenCodec.remoteConfig?.introKey?.keyAdNativeIntroFull?.takeIf { id -> id.isNotBlank() }
                        ?: "ad_native_intro_full",
                    frAdFull,
                    fullNativeHandler
                )
            }

            // init interstitial ad
            val adModel = interModel
            // Branch order matters. A config with fan.use true takes the first branch even when
            // preload.isUse is also true, and onNextClicked checks the same two conditions in the
            // same order.
            when {
                adModel?.fan?.use == true -> {
                    // With fan.use true and loadAt equal to SPLASH, nothing is preloaded here.
                    if (adModel?.fan?.loadAt != AdPlacement.SPLASH) {
                        AdHelper.preloadInterstitial(
                            this@IntroActivity,
                            FacebookTokenCodec.remoteConfig?.introKey?.keyAdInterIntro?.takeIf { id -> id.isNotBlank() }
                                ?: "ad_inter_intro"
                        )
                    }
                }
                adModel != null && adModel.preload?.isUse == true -> {
                    InterstitialPreloader.preloadInterstitial(InterstitialConfig.toInterPreloadModel(adModel), null)
                }
                else -> {
                    val adImpressionCallback = IntroSplashAdCallback(this@IntroActivity, 0)
                    simpleInterstitial = SimpleInterstitial(
                        adModel?.adId.orEmpty(),
                        adModel?.adName.orEmpty()
                    ).apply {
                        // Showing is enabled only when isShow is explicitly true, so a missing
                        // model creates the object but keeps showing off.
                        showEnabled = adModel?.isShow == true
                        showNextActivityBeforeAd = adModel?.isShowNextActivityBeforeAd == true
                        listener = adImpressionCallback
                        loadInter(this@IntroActivity)
                    }
                }
            }
        }
    }


    /**
     * A page counts as a placeholder when its slide has imageRes 0. The full native and its close
     * button appear only on a placeholder page while introAdVisible is true. Every other case
     * shows the bottom ad and the dots. For example, with introAdVisible false, a placeholder page
     * still shows the bottom layout.
     */
    fun updateNativeAdVisibility(activity: IntroActivity) {
        with(activity) {
            with(binding) {
                val isPlaceHolderPage =
                    slides[vpIntro.currentItem].imageRes == 0
                if (!isPlaceHolderPage || !introAdVisible) {
                    ivCloseNativeFull.visibility = View.GONE
                    frAdFull.visibility = View.GONE
                    frAdBottom.visibility = View.VISIBLE
                    layoutIndicator.visibility = View.VISIBLE
                } else {
                    ivCloseNativeFull.visibility = View.VISIBLE
                    frAdFull.visibility = View.VISIBLE
                    // The full native covers the page: the bottom ad and the dots wait for Close.
                    frAdBottom.visibility = View.GONE
                    layoutIndicator.visibility = View.GONE
                }
            }
        }
    }

    override fun hideSystemBars() {
        // System bars are hidden only when isHideNaviMenu is explicitly true; a missing config keeps
        // them visible.
        if (introScreen?.isHideNaviMenu == true) {
            super.hideSystemBars()
        }
    }

    /**
     * Gives the same view states as the non-placeholder branch of updateNativeAdVisibility.
     */
    fun showContentViews() {
        with(binding) {
            frAdFull.visibility = View.GONE
            ivCloseNativeFull.visibility = View.GONE
            frAdBottom.visibility = View.VISIBLE
            layoutIndicator.visibility = View.VISIBLE
        }
    }

    fun onNextClicked() {
        with(binding) {
            // On any page but the last, the pager scrolls smoothly one page forward. For example,
            // with 5 pages and currentItem 2, the next page is 3. Only currentItem 4 reaches the
            // interstitial logic.
            if (vpIntro.currentItem + 1 == slides.size) {
                if (vpIntro.currentItem + 1 == slides.size) {
                    Log.v(logTag, "next process in last slide " + vpIntro.currentItem)
                    val adModel = interModel
                    if (adModel?.fan?.use == true) {
                        // With no intro config, the next screen is "app@home".
                        val nextScreen = introScreen?.nextScreenDefault ?: "app@home"
                        val nextIntent = ActivityNavigator.createIntent(applicationContext, nextScreen, null)
                        val adId = FacebookTokenCodec.remoteConfig?.introKey?.keyAdInterIntro?.takeIf { id -> id.isNotBlank() }
                            ?: "ad_inter_intro"
                        val dismissListener = ResultCallback(this@IntroActivity, 0)
                        // nextIntent is stored on InterstitialManager before showAd is called.
                        InterstitialManager.nextIntent = nextIntent
                        InterstitialManager.showAd(this@IntroActivity, adId, dismissListener)
                    } else if (adModel != null && adModel.preload?.isUse == true) {
                        // The preload route passes the whole interModel to AdHelper with an empty
                        // second argument.
                        AdHelper.showInterstitial(
                            this@IntroActivity,
                            "",
                            adModel,
                            null,
                            IntroSplashAdCallback(this@IntroActivity, 1)
                        )
                    } else {
                        // When simpleInterstitial is null, for example after onDestroy or when an
                        // earlier branch was taken, this call does nothing and the screen stays on
                        // the last page.
                        simpleInterstitial?.showInter(this@IntroActivity)
                    }
                }
                return
            }
            vpIntro.setCurrentItem(vpIntro.currentItem + 1, true)
        }
    }

    /**
     * Despite its name, shows no ad itself. It asks ActivityNavigator to open nextScreenDefault,
     * or "app@home", passing showNativeFull and the intro interstitial key, or "ad_inter_intro"
     * when that key is blank.
     */
    fun showInterstitialAd(showNativeFull: Boolean) {

        val nextScreen = introScreen?.nextScreenDefault ?: "app@home"
        ActivityNavigator.openNext(
            this@IntroActivity,
            nextScreen,
            null,
            showNativeFull,
            FacebookTokenCodec.remoteConfig?.introKey?.keyAdInterIntro?.takeIf { id -> id.isNotBlank() } ?: "ad_inter_intro"
        )
    }
}
