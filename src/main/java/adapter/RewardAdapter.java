/*
 * Shows a mixed list in one RecyclerView: getItemViewType gives view type 0 to a RewardCard and 1
 * to anything else, onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * fills the shared Holder's image and title by the same instanceof test. A card sets a drawable
 * resource directly, while an item loads its image URL through Glide. The click listener is
 * attached at bind time and reads onItemClick only when tapped, so a callback assigned after
 * binding still takes effect.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.reward.model.RewardCard;
import com.cyvetra.skintool.diamondtips.storage.model.RewardItem;

import diff.ItemDiffCallback;
import kotlin.jvm.functions.Function1;

/**
 * Cards of the home screen (RewardCard: image and title) and items of a category (RewardItem:
 * image URL and name). A tap hands the card or item to onItemClick.
 */
public final class RewardAdapter extends ListAdapter<Object, RewardAdapter.Holder> {
    /**
     * The int picks the ItemDiffCallback variant; the adapter never reads these fields itself,
     * since the caller passes one to the constructor.
     */
    public static final ItemDiffCallback CARD_DIFF_CALLBACK = new ItemDiffCallback(0);
    public static final ItemDiffCallback ITEM_DIFF_CALLBACK = new ItemDiffCallback(2);
    /**
     * Null means taps do nothing; when set, it receives the bound Object, either a RewardCard or a
     * RewardItem.
     */
    public Function1 onItemClick;

    public RewardAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-card item gets type 1 and is cast to RewardItem when bound, so the list may
        // hold only these two types.
        return getItem(position) instanceof RewardCard ? 0 : 1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_reward_card : R.layout.item_reward;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = getItem(position);
        if (item instanceof RewardCard) {
            holder.image.setImageResource(((RewardCard) item).getImgRes());
            holder.title.setText(((RewardCard) item).getTitle());
        } else {
            RewardItem reward = (RewardItem) item;
            holder.title.setText(reward.getNameItem());
            // Glide ties the request to the ImageView, so a recycled holder's earlier load is
            // replaced; a failed load shows ic_image_error.
            Glide.with(holder.image).load(reward.getImgUrl()).error(R.drawable.ic_image_error).into(holder.image);
        }
        // The lambda captures this bind's item, so a tap reports what was bound at that moment,
        // and each rebind replaces the listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            // One Holder serves both view types, so both layouts must contain ivItem and tvItem.
            image = view.findViewById(R.id.ivItem);
            title = view.findViewById(R.id.tvItem);
        }
    }
}
