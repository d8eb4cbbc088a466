/*
 * Holds the views of one of two layouts in six Object fields, and kind tells which layout they
 * came from: the public constructor wraps an already-built banner layout, while inflate builds an
 * intro page itself.
 */
package app.ads.tracking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvetra.skintool.diamondtips.R;

/**
 * View binding shared by two layouts. Kind 12: ads_banner_layout_lib (root, container, lineBottom,
 * lineTop; bottomLine holds lineBottom again). Kind 0: item_intro_page (root, icon, title,
 * description).
 */
public final class AdViewLoader {
    /**
     * This is whatever the caller passes to the banner constructor, and 0 for every instance that
     * inflate makes.
     */
    public final int kind;
    public final Object root;
    public final Object icon;
    public final Object title;
    public final Object description;
    public final Object bottomLine;

    /**
     * Readers must check kind before casting a field, because here icon holds a FrameLayout, while
     * in the intro form it holds an AppCompatImageView.
     */
    public AdViewLoader(LinearLayout root, FrameLayout container, View lineBottom, View lineTop, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = container;
        this.title = lineBottom;
        this.description = lineTop;
        this.bottomLine = lineBottom;
    }

    private AdViewLoader(ConstraintLayout root, AppCompatImageView icon, View title, View description) {
        this.kind = 0;
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.bottomLine = null;
    }

    /**
     * Inflates item_intro_page without attaching it to parent, so the caller must add root itself,
     * and bottomLine stays null.
     */
    public static AdViewLoader inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_intro_page, parent, false);
        return new AdViewLoader((ConstraintLayout) view, view.findViewById(R.id.ivIntro),
                view.findViewById(R.id.tvIntroTitle), view.findViewById(R.id.tvIntroDescription));
    }
}
