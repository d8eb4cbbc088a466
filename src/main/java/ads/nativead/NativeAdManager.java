/*
 * Loads one native ad with the Google Mobile Ads AdLoader and later binds it into an inflated
 * NativeAdView placed in a caller's FrameLayout. Callers set options with configure and
 * configureStyle, then call loadNativeAd, and later call showAd or renderNativeAd to bind the held
 * ad. loadNativeAd passes gates for the enabled flag, a global feature flag, an in-flight load and
 * consent, then shows a placeholder and sends the request. loadState and nativeAd are the shared
 * state: showAd does nothing while LOADING and reports a skip when no ad is held. When the held ad
 * comes from a listed ad source, the alternative layout, colours and click rules apply.
 */
package ads.nativead;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyvetra.skintool.diamondtips.R;

import network.NetworkUtils;

import java.util.ArrayList;

import app.ads.AdLayoutParams;
import app.ads.callback.AdCallbacks;
import adstate.LoadState;
import analytics.AnalyticsLogger;
import app.ads.format.AdNameFormatter;
import flags.AdFeatureFlags;
import consent.ConsentManager;

/**
 * Holds at most one NativeAd, in nativeAd. Every option field is public and is read at the moment
 * of each load or render, so changing a field between loadNativeAd and renderNativeAd changes what
 * render does.
 */
public final class NativeAdManager {

    /**
     * When false, loadNativeAd and renderNativeAd both stop at their first check, call the skip
     * callback and hide the container.
     */
    public boolean enabled;

    /**
     * Matched by exact equals against each AdLayoutParams id. A null or unknown name gives no
     * match, which makes load hide the container and render log NGR_NtvErr.
     */
    public String layoutName;

    /**
     * Passed to Color.parseColor in render only when non-null and non-empty; parseColor throws
     * IllegalArgumentException for a string it cannot parse. It fills the rounded background of
     * ad_unit_content.
     */
    public String fillColor;

    /**
     * Handled like fillColor, but drawn as a 1-pixel stroke on the same background.
     */
    public String strokeColor;

    /**
     * Optional, and every call site null-checks it. showAd replaces it whenever it is given a
     * non-null listener.
     */
    public AdCallbacks listener;

    /**
     * ARGB colour int. When non-null, render applies it as a background tint on ad_call_to_action.
     */
    public Integer callToActionColor;

    /**
     * Takes effect only for a listed-source ad. It then makes every asset view and the
     * call-to-action unclickable, and it overrides buttonOnlyClickable because it is applied
     * second.
     */
    public boolean allAdNotClickable;

    /**
     * Used instead of layoutName at load time when the held ad is from a listed source. It
     * defaults to empty, which turns the swap off.
     */
    public String altLayoutName;

    /**
     * isTestAd compares these ids as strings against the loaded adapter's ad source id.
     */
    public final ArrayList testAdSourceIds;

    /**
     * The ad that render binds. The shown code only ever clears it; render and showAd need it to
     * be non-null to bind anything.
     */
    public NativeAd nativeAd;

    /**
     * Empty by default. Each of these three colours is parsed only when non-empty, only for
     * listed-source ads, and after the general colours so that it overrides them.
     */
    public String adFillColor;

    public String adStrokeColor;

    /**
     * When set, render parses it and calls setBackgroundColor on the call-to-action Button, which
     * replaces the button's background drawable with a plain colour.
     */
    public String adButtonColor;

    /**
     * Records the flag passed to the latest loadNativeAd call.
     */
    public boolean forceLoad;

    /**
     * Set to LOADING just before the request is sent. While it holds, loadNativeAd skips and
     * showAd returns without any callback. The shown code resets it to NOT_LOADING only when no
     * layout matches.
     */
    public LoadState loadState;

    public final String adName;

    /**
     * Formatted form of adName from AdNameFormatter, used as the key for every analytics event and
     * marker.
     */
    public final String adKey;

    /**
     * Ad unit id passed to AdLoader.Builder.
     */
    public final String adId;

    /**
     * Defaults to true. For listed-source ads it leaves only the call-to-action clickable.
     */
    public boolean buttonOnlyClickable;

    /**
     * Joined with "_Ld", "_Sh" or "_PsNtAv" to build the event suffix for load, show and view
     * binding, for example "Mng0V2_Sh".
     */
    public final String eventPrefix;

    private final String TAG = "V1Lib_b9ads_SimpleNativeAdvanceAdManager0";

    /**
     * Sets every option to its default. A new manager is enabled, uses the default layout name,
     * has no alternative layout or test-ad colours, and is NOT_LOADING with no ad.
     */
    public NativeAdManager(String adId, String adName) {
        this.adId = adId;
        this.adName = adName;
        this.adKey = AdNameFormatter.format(adName);
        this.eventPrefix = "Mng0V2";
        this.testAdSourceIds = CollectionsKt.arrayListOf(new String[]{"10568273599589928883", "11198165126854996598"});
        this.enabled = true;
        this.layoutName = "ads_native_1_button_2_media_3_info";
        this.buttonOnlyClickable = true;
        this.altLayoutName = "";
        this.adFillColor = "";
        this.adStrokeColor = "";
        this.adButtonColor = "";
        this.loadState = LoadState.NOT_LOADING;
        NativeAd previousAd = this.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        this.nativeAd = null;
        this.loadState = LoadState.NOT_LOADING;
    }

    /**
     * Replaces the general options in one call. Every argument is stored as given, including null,
     * so a null fullscreenAdLayout leaves no layout match on the next load.
     */
    public final void configure(boolean enabled, String fullscreenAdLayout, String fillColor, String strokeColor, AdCallbacks listener, Integer callToActionColor) {
        this.enabled = enabled;
        this.layoutName = fullscreenAdLayout;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.listener = listener;
        this.callToActionColor = callToActionColor;
    }

    /**
     * Stores the options used only for listed-source ads. render calls length() on the three
     * colour strings, and an empty string turns that colour off.
     */
    public final void configureStyle(boolean buttonOnlyClickable, boolean allAdNotClickable, String altLayoutName, String adFillColor, String adStrokeColor, String adButtonColor) {
        this.buttonOnlyClickable = buttonOnlyClickable;
        this.allAdNotClickable = allAdNotClickable;
        this.altLayoutName = altLayoutName;
        this.adFillColor = adFillColor;
        this.adStrokeColor = adStrokeColor;
        this.adButtonColor = adButtonColor;
    }

    // True when the loaded ad was served by one of the listed ad sources.
    public final boolean isTestAd() {
        NativeAd nativeAd = this.nativeAd;
        ResponseInfo responseInfo = nativeAd == null ? null : nativeAd.getResponseInfo();
        AdapterResponseInfo adapterResponseInfo = responseInfo == null ? null : responseInfo.getLoadedAdapterResponseInfo();
        String adSourceId = adapterResponseInfo == null ? null : adapterResponseInfo.getAdSourceId();
        // Any missing link in the chain (no ad, no response info, no loaded adapter, no source id)
        // falls back to "0". That value is not in testAdSourceIds, so with no ad held the result
        // is false.
        if (adSourceId == null) {
            adSourceId = "0";
        }
        return testAdSourceIds.contains(adSourceId);
    }

    /**
     * The first failing gate logs its reason under the "_Ld" suffix, calls onLoadSkipped and hides
     * the container. On success it marks LOADING, inflates a placeholder into the container and
     * sends an asynchronous request, returning before any result arrives.
     */
    public final void loadNativeAd(Context context, FrameLayout nativeAdLayout, boolean forceLoad) {
        this.forceLoad = forceLoad;
        Log.v(TAG, "load native ad simple ver2, name: " + this.adName);
        String suffix = this.eventPrefix + "_Ld";
        // BeginF is logged before any gate. Each call therefore produces BeginF followed by either
        // one skip reason or Rq_Setting and Request.
        AnalyticsLogger.logEvent(context, adKey, suffix, "BeginF");

        if (!enabled) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_NotSh");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onLoadSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        // A global static switch, checked on every call separately from this manager's own enabled
        // flag.
        if (!AdFeatureFlags.enabled) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_NotShVer");
            Log.v(TAG, "load native return, not show ad by version");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onLoadSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        // A call made while a request is in flight hides the container it was given. If that is
        // the same container, the placeholder added by the first call is removed too.
        if (loadState == LoadState.LOADING) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_Lding");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onLoadSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        // Without consent the load is skipped; failing the network check is only logged and the
        // request still goes out.
        if (!ConsentManager.factory.getInstance(context).consentInformation.canRequestAds()) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NG_Ump");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onLoadSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        if (!NetworkUtils.isConnected(context)) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NG_NoNet");
        }

        Log.v(TAG, "...Function loadAndShowNative-load condition OK, load ad...");
        AnalyticsLogger.logEvent(context, adKey, suffix, "Rq_Setting");
        // From here, further loads and showAd return early at their LOADING checks until
        // the state is set back elsewhere.
        this.loadState = LoadState.LOADING;

        String causeSuffix = this.eventPrefix + "_Ld";

        AdLayoutParams layoutConfig = null;

        // Scans a snapshot array of AdLayoutParams.configs and keeps the first entry whose id
        // equals layoutName. With duplicate ids, later entries are never chosen.
        for (AdLayoutParams config : AdLayoutParams.configs.toArray(new AdLayoutParams[0])) {
            if (config.id.equals(layoutName)) {
                layoutConfig = config;
                break;
            }
        }

        AdLayoutParams altLayoutConfig = null;

        for (AdLayoutParams config : AdLayoutParams.configs.toArray(new AdLayoutParams[0])) {
            if (config.id.equals(altLayoutName)) {
                altLayoutConfig = config;
                break;
            }
        }

        // isTestAd reads the ad held now, which at this point is one kept from an earlier load,
        // not the one being requested. With no ad held it returns false and layoutName is used.
        // The swap needs all three conditions: a listed source, a non-empty name and a matching
        // config.
        if (isTestAd() && altLayoutName.length() > 0 && altLayoutConfig != null) {
            layoutConfig = altLayoutConfig;
        }

        // With no matching layout the container is hidden, the listener told of a skip and no
        // request is sent.
        if (layoutConfig == null) {
            AnalyticsLogger.logEvent(context, adKey, causeSuffix, "NGR_LayoutNull");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onLoadSkipped();
            }
            hideLayout(nativeAdLayout);
            this.loadState = LoadState.NOT_LOADING;
            return;
        } else {
            // Placeholder view shown while the ad is loading.
            int id = layoutConfig.placeholderResId;
            // The placeholder uses placeholderResId, while render inflates layoutResId.
            View adView = LayoutInflater.from(context).inflate(id, null);
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
            // The placeholder is added without clearing the container, so views already in it stay
            // until render calls removeAllViews or a skip calls hideLayout.
            if (nativeAdLayout != null) {
                nativeAdLayout.addView(adView);
            }
        }

        Log.v(TAG, "...setting for request");

        // Both callback objects get this manager, the context, the "_Ld" suffix and the container,
        // so the result is handled through them after this method returns. Video starts unmuted
        // and custom controls are requested, which render checks before calling play().
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAdLoadListener(this, context, suffix, nativeAdLayout))
                .withAdListener(new SimpleNativeAdListener(this, context, suffix, nativeAdLayout))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .setCustomControlsRequested(true)
                                .build())
                        .build())
                .build();

        AnalyticsLogger.logEvent(context, adKey, suffix, "Request");
        Log.d(TAG, "...Sending ad request: " + adLoader);
        // loadAd is asynchronous, so the log line after it runs before any callback.
        adLoader.loadAd(new AdRequest.Builder().build());
        Log.v(TAG, "...sent ad request");
    }

    /**
     * Binds the held ad without checking loadState or consent. The gates are the enabled flag, the
     * feature flag, a held ad and an inflatable layout, and each failure calls onShowSkipped and
     * hides the container. On success it styles and fills a new NativeAdView, swaps it into the
     * container and applies the click rules.
     */
    public final void renderNativeAd(Context context, FrameLayout nativeAdLayout) {
        String suffix = this.eventPrefix + "_Sh";
        AnalyticsLogger.logEvent(context, adKey, suffix, "BeginF");
        Log.v(TAG, "Function showNative");

        if (!enabled) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_NotSh");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onShowSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        Log.v(TAG, "...check is show OK");

        if (!AdFeatureFlags.enabled) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_NotShVer");
            Log.v(TAG, "....show ad return, not show ad by version");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onShowSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        Log.v(TAG, "...check notShowAdVersion OK");

        // Checked before inflating, so a missing ad costs no layout work.
        NativeAd ad = nativeAd;
        boolean adMissing = (ad == null);
        if (adMissing) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_AdNull");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onShowSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        AdLayoutParams layoutConfig = null;

        for (AdLayoutParams config : AdLayoutParams.configs.toArray(new AdLayoutParams[0])) {
            if (config.id.equals(layoutName)) {
                layoutConfig = config;
                break;
            }
        }

        // Only layoutName is looked up here, so altLayoutName changes only the placeholder chosen
        // during load. No match gives a null id, no inflation and the NGR_NtvErr path.
        Integer layoutId = (layoutConfig != null) ? (layoutConfig.layoutResId) : null;

        // The inflated root is cast to NativeAdView, so the layout's root element must be one.
        NativeAdView nativeAdView = (NativeAdView) ((layoutId != null) ?
                LayoutInflater.from(context).inflate(layoutId, null) : null);

        if (nativeAdView == null) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "NGR_NtvErr");
            AdCallbacks callbacks = listener;
            if (callbacks != null) {
                callbacks.onShowSkipped();
            }
            hideLayout(nativeAdLayout);
            return;
        }

        Log.v(TAG, "...custom layout for special setting");

        // GradientDrawable takes the corner radius and the stroke width in pixels.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(16f);

        if (fillColor != null && fillColor.length() != 0) {
            gradientDrawable.setColor(Color.parseColor(fillColor));
        }

        if (strokeColor != null && strokeColor.length() != 0) {
            gradientDrawable.setStroke(1, Color.parseColor(strokeColor));
        }

        // This tests only for null. An empty but non-null fillColor with a null strokeColor still
        // installs the rounded drawable, with no fill or stroke, as the background.
        if (fillColor != null || strokeColor != null) {
            ConstraintLayout adUnitContent = nativeAdView.findViewById(R.id.ad_unit_content);
            if (adUnitContent != null) {
                adUnitContent.setBackground(gradientDrawable);
            }
        }

        // ColorStateList.valueOf builds a tint that uses this one colour for every view state.
        Integer colorValue = callToActionColor;
        if (colorValue != null) {
            int color = colorValue.intValue();
            View callToAction = nativeAdView.findViewById(R.id.ad_call_to_action);
            if (callToAction != null) {
                callToAction.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }

        Log.v(TAG, "...custom layout for Fan");
        boolean isTestAd = isTestAd();

        // Runs after the general styling, so for listed-source ads a non-empty adFillColor or
        // adStrokeColor replaces the whole background. Example: fillColor "#FFFFFF" with only
        // adStrokeColor "#000000" set gives a stroke-only background with no white fill.
        if (isTestAd) {
            GradientDrawable altDrawable = new GradientDrawable();
            altDrawable.setShape(GradientDrawable.RECTANGLE);
            altDrawable.setCornerRadius(16f);

            if (adFillColor.length() > 0) {
                altDrawable.setColor(Color.parseColor(adFillColor));
            }

            if (adStrokeColor.length() > 0) {
                altDrawable.setStroke(1, Color.parseColor(adStrokeColor));
            }

            if (adFillColor.length() > 0 || adStrokeColor.length() > 0) {
                ConstraintLayout adUnitContent = nativeAdView.findViewById(R.id.ad_unit_content);
                if (adUnitContent != null) {
                    adUnitContent.setBackground(altDrawable);
                }
            }

            if (adButtonColor.length() > 0) {
                int buttonColor = Color.parseColor(adButtonColor);
                Button callToAction = nativeAdView.findViewById(R.id.ad_call_to_action);
                if (callToAction != null) {
                    callToAction.setBackgroundColor(buttonColor);
                }
            }
        }

        Log.v(TAG, "...show ad");

        NativeAd currentNative = nativeAd;
        if (currentNative != null) {
            NativeAd pushedAd = currentNative;
            Log.v(TAG, "function pushNativeAdView");
            Context viewContext = nativeAdView.getContext();
            String pushSuffix = this.eventPrefix + "_PsNtAv";
            // Binding events use the "_PsNtAv" suffix and the view's own context, and are
            // bracketed by BeginF and EndF.
            AnalyticsLogger.logEvent(viewContext, adKey, pushSuffix, "BeginF");

            // A view under ad_media that is not a MediaView is registered as null, so no media
            // content is set later.
            View mediaCandidate = nativeAdView.findViewById(R.id.ad_media);
            nativeAdView.setMediaView(mediaCandidate instanceof MediaView
                    ? (MediaView) mediaCandidate : null);
            // Each asset view is registered before its value is filled and before setNativeAd. An
            // id missing from the layout registers null, and every later step skips it.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

            // The headline has no hide path. setText runs only when the view is a TextView, and a
            // null headline shows empty text.
            if (nativeAdView.getHeadlineView() instanceof TextView) {
                TextView headlineText = (TextView) nativeAdView.getHeadlineView();
                if (headlineText != null) {
                    headlineText.setText(pushedAd.getHeadline());
                }
            }

            MediaView mediaView = nativeAdView.getMediaView();
            if (mediaView != null) {
                mediaView.setMediaContent(pushedAd.getMediaContent());
            }

            // The remaining assets follow one pattern. A null value hides the view; otherwise the
            // view is made visible and filled when it is of the expected type.
            if (pushedAd.getBody() == null) {
                View hiddenBody = nativeAdView.getBodyView();
                if (hiddenBody != null) {
                    // INVISIBLE keeps the slot's space so the layout does not shift.
                    hiddenBody.setVisibility(View.INVISIBLE);
                }
            } else {
                View shownBody = nativeAdView.getBodyView();
                if (shownBody != null) {
                    shownBody.setVisibility(View.VISIBLE);
                }

                if (nativeAdView.getBodyView() instanceof TextView) {
                    TextView bodyText = (TextView) nativeAdView.getBodyView();
                    if (bodyText != null) {
                        bodyText.setText(pushedAd.getBody());
                    }
                }
            }

            if (pushedAd.getCallToAction() == null) {
                View hiddenCallToAction = nativeAdView.getCallToActionView();
                if (hiddenCallToAction != null) {
                    hiddenCallToAction.setVisibility(View.INVISIBLE);
                }
            } else {
                View shownCallToAction = nativeAdView.getCallToActionView();
                if (shownCallToAction != null) {
                    shownCallToAction.setVisibility(View.VISIBLE);
                }

                if (nativeAdView.getCallToActionView() instanceof Button) {
                    Button callToActionButton = (Button) nativeAdView.getCallToActionView();
                    if (callToActionButton != null) {
                        callToActionButton.setText(pushedAd.getCallToAction());
                    }
                }
            }

            if (pushedAd.getIcon() == null) {
                View hiddenIcon = nativeAdView.getIconView();
                if (hiddenIcon != null) {
                    // The icon alone uses GONE, which collapses its space.
                    hiddenIcon.setVisibility(View.GONE);
                }
            } else {
                // The drawable comes from the ad's NativeAd.Image, and a null image clears the
                // ImageView.
                if (nativeAdView.getIconView() instanceof ImageView) {
                    ImageView iconImage = (ImageView) nativeAdView.getIconView();
                    if (iconImage != null) {
                        NativeAd.Image icon = pushedAd.getIcon();
                        iconImage.setImageDrawable(icon == null ? null : icon.getDrawable());
                    }
                }

                View shownIcon = nativeAdView.getIconView();
                if (shownIcon != null) {
                    shownIcon.setVisibility(View.VISIBLE);
                }
            }

            if (pushedAd.getPrice() == null) {
                View hiddenPrice = nativeAdView.getPriceView();
                if (hiddenPrice != null) {
                    hiddenPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                View shownPrice = nativeAdView.getPriceView();
                if (shownPrice != null) {
                    shownPrice.setVisibility(View.VISIBLE);
                }

                if (nativeAdView.getPriceView() instanceof TextView) {
                    TextView priceText = (TextView) nativeAdView.getPriceView();
                    if (priceText != null) {
                        priceText.setText(pushedAd.getPrice());
                    }
                }
            }

            if (pushedAd.getStore() == null) {
                View hiddenStore = nativeAdView.getStoreView();
                if (hiddenStore != null) {
                    hiddenStore.setVisibility(View.INVISIBLE);
                }
            } else {
                View shownStore = nativeAdView.getStoreView();
                if (shownStore != null) {
                    shownStore.setVisibility(View.VISIBLE);
                }

                if (nativeAdView.getStoreView() instanceof TextView) {
                    TextView storeText = (TextView) nativeAdView.getStoreView();
                    if (storeText != null) {
                        storeText.setText(pushedAd.getStore());
                    }
                }
            }

            if (pushedAd.getStarRating() == null) {
                View hiddenRating = nativeAdView.getStarRatingView();
                if (hiddenRating != null) {
                    hiddenRating.setVisibility(View.INVISIBLE);
                }
            } else {
                if (nativeAdView.getStarRatingView() instanceof RatingBar) {
                    RatingBar ratingBar = (RatingBar) nativeAdView.getStarRatingView();
                    if (ratingBar != null) {
                        // The Double rating is narrowed to float, with 0 used when it is null.
                        Double starRating = pushedAd.getStarRating();
                        ratingBar.setRating(starRating != null ? starRating.floatValue() : 0.0F);
                    }
                }

                View shownRating = nativeAdView.getStarRatingView();
                if (shownRating != null) {
                    shownRating.setVisibility(View.VISIBLE);
                }
            }

            if (pushedAd.getAdvertiser() == null) {
                View hiddenAdvertiser = nativeAdView.getAdvertiserView();
                if (hiddenAdvertiser != null) {
                    hiddenAdvertiser.setVisibility(View.INVISIBLE);
                }
            } else {
                if (nativeAdView.getAdvertiserView() instanceof TextView) {
                    TextView advertiserText = (TextView) nativeAdView.getAdvertiserView();
                    if (advertiserText != null) {
                        advertiserText.setText(pushedAd.getAdvertiser());
                    }
                }

                View shownAdvertiser = nativeAdView.getAdvertiserView();
                if (shownAdvertiser != null) {
                    shownAdvertiser.setVisibility(View.VISIBLE);
                }
            }

            // Runs after every asset view is registered and filled, so the ad is tied to the
            // finished view.
            nativeAdView.setNativeAd(pushedAd);

            MediaContent mediaContent = pushedAd.getMediaContent();
            VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;

            MediaContent hasMediaContent = pushedAd.getMediaContent();
            // The marker "_yvd" is logged and the lifecycle callback attached only when the media
            // content reports video; otherwise "_nvd" is logged.
            if (pushedAd.getMediaContent() != null && hasMediaContent != null && hasMediaContent.hasVideoContent()) {
                Log.v(TAG, "...ad has video");
                AnalyticsLogger.logMarker(viewContext, adKey + "_yvd");

                if (videoController != null) {
                    // The callback object is built with this manager.
                    videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
                }

                // play() is called only when the controller reports custom controls enabled,
                // matching setCustomControlsRequested(true) in the load options.
                if (videoController != null && videoController.isCustomControlsEnabled()) {
                    videoController.play();
                }

                Log.v(TAG, "...call onCheckNativeHasMediaVideo");
            } else {
                AnalyticsLogger.logMarker(viewContext, adKey + "_nvd");
                Log.v(TAG, "...ad no video");

                Log.v(TAG, "...call onCheckNativeNotMediaVideo");
            }

            AnalyticsLogger.logEvent(viewContext, adKey, pushSuffix, "EndF");
        }

        // Removing all views first drops the placeholder added during load and any earlier ad
        // view, so the container then holds only the new one.
        if (nativeAdLayout != null) {
            nativeAdLayout.removeAllViews();
        }
        if (nativeAdLayout != null) {
            nativeAdLayout.addView(nativeAdView);
            // A skip before may have hidden the container.
            nativeAdLayout.setVisibility(View.VISIBLE);
        }
        nativeAdView.setVisibility(View.VISIBLE);

        Log.v(TAG, "...custom click for Fan");
        // The call-to-action is left out of this list so that each click rule can set it on its
        // own. Null entries are skipped in the loops.
        Iterable<View> defaultViews = CollectionsKt.listOf(new View[]{
                nativeAdView.getMediaView(),
                nativeAdView.getHeadlineView(),
                nativeAdView.getBodyView(),
                nativeAdView.getIconView(),
                nativeAdView.getPriceView(),
                nativeAdView.getStarRatingView(),
                nativeAdView.getStoreView(),
                nativeAdView.getAdvertiserView()
        });

        boolean isTestAdAgain = isTestAd();

        // With both flags set, this block runs first and the allAdNotClickable block then makes
        // the call-to-action unclickable too, so nothing is clickable. Ads from other sources keep
        // their default clickability.
        if (isTestAdAgain && buttonOnlyClickable) {
            for (View view : defaultViews) {
                if (view != null) {
                    view.setClickable(false);
                }
            }

            View callToActionOnly = nativeAdView.getCallToActionView();
            if (callToActionOnly != null) {
                callToActionOnly.setClickable(true);
            }

            Log.v(TAG, "button only can click");
        }

        if (isTestAdAgain && allAdNotClickable) {
            for (View view : defaultViews) {
                if (view != null) {
                    view.setClickable(false);
                }
            }

            View callToActionAllNo = nativeAdView.getCallToActionView();
            if (callToActionAllNo != null) {
                callToActionAllNo.setClickable(false);
            }

            Log.v(TAG, "all ad can not click");
        }

        // FFF marks the render of a listed-source ad, logged under the "_Sh" suffix just before
        // EndF.
        if (isTestAd) {
            AnalyticsLogger.logEvent(context, adKey, suffix, "FFF");
        }

        AnalyticsLogger.logEvent(context, adKey, suffix, "EndF");
    }

    // Bit 8 of defaultMask means the listener argument was omitted.
    public static void showAd(NativeAdManager manager, Context context, FrameLayout nativeAdLayout, AdCallbacks adListener, int defaultMask) {
        if ((defaultMask & 8) != 0) {
            adListener = null;
        }

        // A non-null listener replaces the stored one; otherwise the stored one is kept. Example:
        // mask 8 with listener X drops X and keeps manager.listener, while mask 0 with X stores X.
        AdCallbacks listener = null;
        if (adListener != null) {
            listener = adListener;
        } else {
            listener = manager.listener;
        }

        // The listener is stored before the LOADING check, so one given during an in-flight load
        // is kept for later callbacks even though this call returns silently.
        manager.listener = listener;

        if (manager.loadState == LoadState.LOADING) {
            return;
        }

        // With an ad held, renderNativeAd runs its own gates. Without one, only onShowSkipped is
        // called and the container is left untouched, unlike renderNativeAd's null path, which
        // hides it.
        NativeAd ad = manager.nativeAd;
        if (ad != null) {
            manager.renderNativeAd(context, nativeAdLayout);
        } else {
            listener = manager.listener;
            if (listener != null) {
                listener.onShowSkipped();
            }
        }
    }

    /**
     * A null container is ignored. Otherwise its views are removed and it is set GONE.
     */
    public static void hideLayout(FrameLayout nativeAdLayout) {
        if (nativeAdLayout != null) {
            nativeAdLayout.removeAllViews();
        }

        if (nativeAdLayout != null) {
            nativeAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * After this, render logs NGR_AdNull and showAd reports a skip. loadState is left
     * unchanged.
     */
    public final void destroyNativeAd() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            // destroy releases the ad in the SDK before the reference is dropped. A second call
            // finds null and only assigns null again.
            nativeAd.destroy();
        }

        this.nativeAd = null;
    }
}
