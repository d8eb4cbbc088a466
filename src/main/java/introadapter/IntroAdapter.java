/*
 * Binds slides from items into pages inflated from item_intro_page, looking up the image, title
 * and description views once per holder; an image id of 0 clears the picture instead of loading a
 * resource.
 */
package introadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;

import intromodel.IntroItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of IntroActivity's pager (layout item_intro_page). items starts empty: the screen adds
 * the slides after building the adapter. A page with imageRes 0 stays blank under the full ad.
 */
public final class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.PageHolder> {
    public final Activity activity;
    /**
     * The page count comes only from this list, so the pager shows nothing until slides are added
     * to it.
     */
    public final List<IntroItem> items = new ArrayList<>();

    public IntroAdapter(Activity activity, List<IntroItem> slides) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        IntroItem item = items.get(position);
        // Clearing is needed because holders are recycled: without it, a blank ad page could keep
        // the image of the slide last bound to that holder.
        if (item.imageRes != 0) {
            holder.image.setImageResource(item.imageRes);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.title.setText(item.title);
        holder.description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the three child views, so binding a page does not search the view tree again.
     */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView description;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivIntro);
            title = view.findViewById(R.id.tvIntroTitle);
            description = view.findViewById(R.id.tvIntroDescription);
        }
    }
}
