/*
 * Drives a RecyclerView of language choices built from three LanguageEvent subtypes:
 * LanguageToggleEvent rows that carry a nested flag list, ParentLanguageItem rows with a selection
 * state, and RegionItem rows. getItemViewType maps each item class to a view type.
 * onCreateViewHolder inflates the matching layout and checks every required child view before
 * building a binding and holder. onBindViewHolder copies item fields into those bindings, styling
 * selected and unselected rows with different backgrounds, colors, icons and fonts loaded from
 * assets.
 */
package ui.language;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.DispatchFunction;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvetra.skintool.diamondtips.R;

import kotlin.NoWhenBranchMatchedException;
import diff.ItemDiffCallback;
import kotlin.jvm.functions.Function1;
import languagemodel.LanguageEvent;
import languagemodel.LanguageToggleEvent;
import languagemodel.ParentLanguageItem;
import languagemodel.RegionItem;
import layouts.ChildLanguageBinding;
import layouts.ParentLanguageBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ParentWithChildBinding;
import views.ViewFinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageAdapter extends ListAdapter {

	/**
	 * Item comparison rules handed to AsyncDifferConfig in the constructor.
	 */
	public static final ItemDiffCallback diffCallback = new ItemDiffCallback(4);
	/**
	 * Created once when the class loads; createService returns this same instance for each
	 * adapter.
	 */
	private static final ExecutorService diffExecutor = Executors.newSingleThreadExecutor();
	/**
	 * Public and replaceable; the constructor installs a default DispatchFunction.
	 */
	public Function1 onItemClick;


	public LanguageAdapter() {
		// Diffing runs on a single background thread that every adapter shares.
		super(new AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(createService()).build());
		onItemClick = new DispatchFunction(13);
	}

	private static ExecutorService createService() {
		return diffExecutor;
	}

	/**
	 * The string resource holds an asset path, which getString reads and createFromAsset loads.
	 * Any exception, such as a missing asset, yields Typeface.DEFAULT instead, so a bad font never
	 * aborts binding. A new Typeface is created on every call.
	 */
	public static final Typeface loadTypeface(LanguageAdapter adapter, Context context, int fontResId) {
		try {
			android.graphics.Typeface create = Typeface.createFromAsset(context.getAssets(), context.getString(fontResId));
			Intrinsics.checkNotNull(create);
			return create;
		} catch (Exception e) {
			Typeface DEFAULT = Typeface.DEFAULT;
			Intrinsics.checkNotNull(DEFAULT);
			return DEFAULT;
		}
	}

	/**
	 * Types: 0 is a parent with flags, 1 a parent without, 2 a region. onCreateViewHolder depends
	 * on these numbers; any other item class throws NoWhenBranchMatchedException.
	 */
	@Override
	public int getItemViewType(int position) {
		LanguageEvent model = (LanguageEvent) getItem(position);

		if (model instanceof RegionItem) return 2;
		if (model instanceof LanguageToggleEvent) return 0;
		if (model instanceof ParentLanguageItem) return 1;
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Each branch inflates a layout, then looks up every child its binding needs in a nested
	 * chain. The first missing view sets id to its own resource id and drops out to the throw at
	 * the end. Example: viewType 1 with no icSelect sets id to R.id.icSelect and throws with that
	 * resource's name. Any viewType other than 0 or 1 builds a region row.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		int id;
		View rootView;

		if (viewType == 0) {
			rootView = inflater.inflate(R.layout.item_language_parent_with_child, parent, false);
			// Default for the innermost check: a missing tv_language has no else branch to assign
			// id, so this value names it.
			id = R.id.tv_language;

			LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.animationView, rootView);
			if (animationView != null) {
				// barrierName and icArrow must exist but are only checked, not kept in the
				// binding.
				if ((Barrier) ViewFinder.findChildViewById(R.id.barrierName, rootView) != null) {
					View containerView = ViewFinder.findChildViewById(R.id.containerView, rootView);
					if (containerView != null) {
						if ((ImageView) ViewFinder.findChildViewById(R.id.icArrow, rootView) != null) {
							ImageView ivLanguage = (ImageView) ViewFinder.findChildViewById(R.id.iv_language, rootView);
							if (ivLanguage != null) {
								View paddingTop = ViewFinder.findChildViewById(R.id.paddingTop, rootView);
								if (paddingTop != null) {
									TextView regionName = (TextView) ViewFinder.findChildViewById(R.id.regionName, rootView);
									if (regionName != null) {
										// The layout's root view must be a ConstraintLayout, or
										// this cast throws.
										ConstraintLayout layout = (ConstraintLayout) rootView;
										RecyclerView rvFlag = (RecyclerView) ViewFinder.findChildViewById(R.id.rvFlag, rootView);
										if (rvFlag != null) {
											View touchView = ViewFinder.findChildViewById(R.id.touchView, rootView);
											if (touchView != null) {
												TextView tvLanguage = (TextView) ViewFinder.findChildViewById(R.id.tv_language, rootView);
												if (tvLanguage != null) {
													ParentWithChildBinding binding = new ParentWithChildBinding(layout, animationView, containerView, ivLanguage, paddingTop, regionName, rvFlag, touchView, tvLanguage);
													return new ParentWithChildViewHolder(this, binding);
												}
											} else id = R.id.touchView;
										} else id = R.id.rvFlag;
									} else id = R.id.regionName;
								} else id = R.id.paddingTop;
							} else id = R.id.iv_language;
						} else id = R.id.icArrow;
					} else id = R.id.containerView;
				} else id = R.id.barrierName;
			} else id = R.id.animationView;

		} else if (viewType == 1){
			rootView = inflater.inflate(R.layout.item_language_parent_without_child, parent, false);
			// Same default as above, used when only tv_language is missing.
			id = R.id.tv_language;

			LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.animationView, rootView);
			if (animationView != null) {
				View containerView = ViewFinder.findChildViewById(R.id.containerView, rootView);
				if (containerView != null) {
					ImageView icSelect = (ImageView) ViewFinder.findChildViewById(R.id.icSelect, rootView);
					if (icSelect != null) {
						ImageView ivLanguage = (ImageView) ViewFinder.findChildViewById(R.id.iv_language, rootView);
						if (ivLanguage != null) {
							View paddingTop = ViewFinder.findChildViewById(R.id.paddingTop, rootView);
							if (paddingTop != null) {
								TextView regionName = (TextView) ViewFinder.findChildViewById(R.id.regionName, rootView);
								if (regionName != null) {
									ConstraintLayout layout = (ConstraintLayout) rootView;
									TextView tvLanguage = (TextView) ViewFinder.findChildViewById(R.id.tv_language, rootView);
									if (tvLanguage != null) {
										ParentLanguageBinding binding = new ParentLanguageBinding(layout, animationView, containerView, icSelect, ivLanguage, paddingTop, regionName, tvLanguage);
										return new ParentLanguageViewHolder(this, binding);
									}
								} else id = R.id.regionName;
							} else id = R.id.paddingTop;
						} else id = R.id.iv_language;
					} else id = R.id.icSelect;
				} else id = R.id.containerView;
			} else id = R.id.animationView;
		} else {
			rootView = inflater.inflate(R.layout.item_language_child, parent, false);
			// Every failed lookup in this branch assigns its own id, so this initial value is
			// always replaced before the throw.
			id = R.id.regionName;

			ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.flag, rootView);
			if (imageView != null) {
				// icPre must exist but is not passed to the binding.
				if ((ImageView) ViewFinder.findChildViewById(R.id.icPre, rootView) != null) {
					ImageView icSelect = (ImageView) ViewFinder.findChildViewById(R.id.icSelect, rootView);
					if (icSelect != null) {
						View paddingView = ViewFinder.findChildViewById(R.id.paddingView, rootView);
						if (paddingView != null) {
							View regionContainer = ViewFinder.findChildViewById(R.id.regionContainer, rootView);
							if (regionContainer != null) {
								TextView regionName = (TextView) ViewFinder.findChildViewById(R.id.regionName, rootView);
								if (regionName != null) {
									View verticalLine = ViewFinder.findChildViewById(R.id.verticalLine, rootView);
									if (verticalLine != null) {
										ConstraintLayout layout = (ConstraintLayout) rootView;
										ChildLanguageBinding binding = new ChildLanguageBinding(layout, imageView, icSelect, paddingView, regionContainer, regionName, verticalLine);
										return new ChildLanguageViewHolder(this, binding);
									} else id = R.id.verticalLine;
								} else id = R.id.regionName;
							} else id = R.id.regionContainer;
						} else id = R.id.paddingView;
					} else id = R.id.icSelect;
				} else id = R.id.icPre;
			} else id = R.id.flag;
		}
		// getResourceName returns the full "package:type/entry" form, so the message identifies
		// the exact view.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Binds only when the position is inside the current list.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// check position
		if (position < getCurrentList().size() && position >= 0) {
			LanguageEvent item = (LanguageEvent) getItem(position);

			// Both the holder type and the item type must match. A pairing that fits none of the
			// branches binds nothing and leaves the view as it was.
			if (holder instanceof ParentWithChildViewHolder && item instanceof LanguageToggleEvent) {
				ParentWithChildViewHolder holder2 = (ParentWithChildViewHolder) holder;
				LanguageToggleEvent model = (LanguageToggleEvent) item;
				// binding data
				holder2.item = model;
				ParentWithChildBinding binding = holder2.binding;
				binding.animationView.setVisibility(model.showAnimation ? View.VISIBLE : View.GONE);
				binding.ivLanguage.setImageResource(model.iconRes);
				binding.regionName.setText(model.regionName);
				binding.tvLanguage.setText(model.name);
				((FlagAdapter) holder2.childAdapter.getValue()).submitList(model.flags);
				// Only the row at absolute position 0 hides its top padding view.
				binding.paddingTop.setVisibility(holder2.getAbsoluteAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

			} else if (holder instanceof ParentLanguageViewHolder && item instanceof ParentLanguageItem) {
				ParentLanguageViewHolder holder2 = (ParentLanguageViewHolder) holder;
				ParentLanguageItem model = (ParentLanguageItem) item;

				LanguageAdapter adapter = holder2.adapter;
				holder2.item = model;
				ParentLanguageBinding binding = holder2.binding;
				LottieAnimationView lottieView = binding.animationView;
				ImageView selectionIcon = binding.icSelect;
				View containerView = binding.containerView;
				ImageView flagIcon = binding.ivLanguage;
				TextView regionName = binding.regionName;
				TextView languageName = binding.tvLanguage;

				lottieView.setVisibility(model.showAnimation ? View.VISIBLE : View.GONE);
				flagIcon.setImageResource(model.iconRes);
				languageName.setText(model.name);
				regionName.setText(model.regionName);
				binding.paddingTop.setVisibility(holder2.getAbsoluteAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
				Context context = binding.root.getContext();
				// The unselected and selected styles each set a background, text colors, a select
				// icon and fonts whose asset paths come from string resources.
				if (!model.selected) {
					containerView.setBackgroundResource(R.drawable.bg_item_language_off);
					languageName.setTextColor(context.getColor(R.color.lang_unselect_color));
					regionName.setTextColor(context.getColor(R.color.region_unselect_color));
					selectionIcon.setImageResource(R.drawable.ic_lang_unselect);
					languageName.setTypeface(loadTypeface(adapter, context, R.string.unselect_parent_font));
					regionName.setTypeface(loadTypeface(adapter, context, R.string.unselect_main_region_font));

				} else {
					containerView.setBackgroundResource(R.drawable.bg_item_language_on);
					languageName.setTextColor(context.getColor(R.color.lang_select_color));
					regionName.setTextColor(context.getColor(R.color.region_select_color));
					selectionIcon.setImageResource(R.drawable.ic_lang_select);
					languageName.setTypeface(loadTypeface(adapter, context, R.string.selected_parent_font));
					regionName.setTypeface(loadTypeface(adapter, context, R.string.selected_main_region_font));
				}

			} else if (holder instanceof ChildLanguageViewHolder && item instanceof RegionItem) {
				ChildLanguageViewHolder holder2 = (ChildLanguageViewHolder) holder;
				RegionItem model = (RegionItem) item;

				holder2.item = model;
				ChildLanguageBinding binding = holder2.binding;
				TextView regionName = binding.regionName;
				ImageView selectionIcon = binding.icSelect;
				View containerView = binding.regionContainer;
				regionName.setText(model.name);
				binding.flag.setImageResource(model.flagRes);

				// Read once here for the last-item test below.
				int adapterPosition = holder2.getAbsoluteAdapterPosition();
				LanguageAdapter adapter = holder2.adapter;

				// A region row counts as last when it ends the list or the next row is not a
				// RegionItem. In that case the connecting vertical line is hidden. Example: for
				// [parent, region A, region B, parent], A at 1 is followed by B, so its line
				// shows; B at 2 is followed by a parent, so its line is hidden. The ||
				// short-circuit prevents reading past the end of the list.
				boolean isLastItem = (adapterPosition == adapter.getCurrentList().size() - 1)
				                     || !(adapter.getCurrentList().get(holder2.getAbsoluteAdapterPosition() + 1) instanceof RegionItem);
				binding.verticalLine.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
				Context context = binding.root.getContext();
				// Region rows use the extra_region colors and region fonts, separate from the
				// colors and fonts of parent rows.
				if (!model.selected) {
					// ====region unselect====
					containerView.setBackgroundResource(R.drawable.bg_item_language_off);
					selectionIcon.setImageResource(R.drawable.ic_lang_unselect);
					regionName.setTextColor(context.getColor(R.color.extra_region_unselect_color));
					regionName.setTypeface(loadTypeface(adapter, context, R.string.unselect_region_font));
				} else {
					containerView.setBackgroundResource(R.drawable.bg_item_language_on);
					selectionIcon.setImageResource(R.drawable.ic_lang_select);
					regionName.setTextColor(context.getColor(R.color.extra_region_select_color));
					regionName.setTypeface(loadTypeface(adapter, context, R.string.selected_region_font));
				}
			}
		}
	}
}
