/*
 * List adapter whose items are drawable resource ids, each shown in a single ImageView inflated
 * from item_flag. LanguageAdapter fills it with a row's flags through ParentWithChildViewHolder,
 * using submitList so the ListAdapter's differ computes the changes.
 */
package ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvetra.skintool.diamondtips.R;

import bindings.FlagBinding;
import diff.ItemDiffCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FlagAdapter extends ListAdapter {

	public static final ItemDiffCallback diffCallback = new ItemDiffCallback(3);

	public FlagAdapter(AsyncDifferConfig config) {
		super(config);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flag, parent, false);
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// The root of item_flag must itself be an ImageView, or this cast throws.
		FlagBinding binding = new FlagBinding((ImageView) rootView);
		return new FlagViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FlagViewHolder flagHolder = (FlagViewHolder) holder;
		Intrinsics.checkNotNullParameter(flagHolder, "holder");
		// A position past the current list binds nothing and leaves the previous image in place.
		if (position < getCurrentList().size()) {
			// Items are boxed Numbers; their int value is used directly as a drawable id.
			int flagRes = ((Number) getItem(position)).intValue();
			flagHolder.binding.root.setImageResource(flagRes);
		}
	}
}
