/*
 * Wraps the view tree of the activity_cpl_extra_reward layout, which holds a task header, three
 * tabs, totals, a reward list and refresh and scroll containers, in one object with a typed field
 * per view. Callers either inflate the layout through one of the inflate methods or pass an
 * existing tree to bind. bind resolves every required view by id and returns a fully populated
 * instance, or throws if any id is absent. The result is stateless apart from the final references
 * it holds, so it can be read from anywhere the views themselves may be used.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.NoDoubleClickConstrainLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ScrollNestScrollView;

/**
 * Every public field is final and non-null once constructed, because the only way to obtain an
 * instance is through bind, which refuses to build one unless all views were found.
 */
public final class ActivityCplExtraRewardBinding implements ViewBinding {

	/**
	 * Kept private and exposed through getRoot so the root is reached through the ViewBinding
	 * contract rather than as a field like the children.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RoundedImageView imgTaskLogo;

	@NonNull
	public final NoDoubleClickConstrainLayout layoutTabOne;

	@NonNull
	public final NoDoubleClickConstrainLayout layoutTabThree;

	@NonNull
	public final NoDoubleClickConstrainLayout layoutTabTwo;

	@NonNull
	public final LinearLayout llAllNum;

	@NonNull
	public final LinearLayout llAllReward;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final CustomRecyclerView rewardList;

	@NonNull
	public final ScrollNestScrollView scrollView;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@NonNull
	public final TextView allNumText;

	@NonNull
	public final TextView allRewardText;

	@NonNull
	public final TextView gameIdText;

	@NonNull
	public final NoDoubleClickTextView openButton;

	@NonNull
	public final TextView ruleTipsText;

	@NonNull
	public final TextView tabOneText;

	@NonNull
	public final TextView tabThreeText;

	@NonNull
	public final TextView tabTwoText;

	@NonNull
	public final TextView taskEndTimeText;

	@NonNull
	public final TextView taskTitleText;

	@NonNull
	public final TitleView titleView;

	@NonNull
	public final View sanjiaoView;

	@NonNull
	public final View viewSpace;

	@NonNull
	public final View tabOneView;

	@NonNull
	public final View tabThreeView;

	@NonNull
	public final View tabTwoView;

	/**
	 * Private so that instances exist only after bind has checked each argument; it performs no
	 * checks of its own and only stores the references.
	 */
	private ActivityCplExtraRewardBinding(@NonNull ConstraintLayout rootView,
										  @NonNull RoundedImageView imgTaskLogo, @NonNull NoDoubleClickConstrainLayout layoutTabOne,
										  @NonNull NoDoubleClickConstrainLayout layoutTabThree,
										  @NonNull NoDoubleClickConstrainLayout layoutTabTwo, @NonNull LinearLayout llAllNum,
										  @NonNull LinearLayout llAllReward, @NonNull AppBarLayout mAppbarLayout,
										  @NonNull CustomRecyclerView rvReward, @NonNull ScrollNestScrollView scrollView,
										  @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvAllNum, @NonNull TextView tvAllReward,
										  @NonNull TextView tvGameId, @NonNull NoDoubleClickTextView tvOpen, @NonNull TextView tvRuleTips,
										  @NonNull TextView tvTabOne, @NonNull TextView tvTabThree, @NonNull TextView tvTabTwo,
										  @NonNull TextView tvTaskEndTime, @NonNull TextView tvTaskTitle, @NonNull TitleView vTitle,
										  @NonNull View viewSanjiao, @NonNull View viewSpace, @NonNull View viewTabOne,
										  @NonNull View viewTabThree, @NonNull View viewTabTwo) {
		this.rootView = rootView;
		this.imgTaskLogo = imgTaskLogo;
		this.layoutTabOne = layoutTabOne;
		this.layoutTabThree = layoutTabThree;
		this.layoutTabTwo = layoutTabTwo;
		this.llAllNum = llAllNum;
		this.llAllReward = llAllReward;
		this.appBarLayout = mAppbarLayout;
		this.rewardList = rvReward;
		this.scrollView = scrollView;
		this.swipeRefresh = swipe;
		this.allNumText = tvAllNum;
		this.allRewardText = tvAllReward;
		this.gameIdText = tvGameId;
		this.openButton = tvOpen;
		this.ruleTipsText = tvRuleTips;
		this.tabOneText = tvTabOne;
		this.tabThreeText = tvTabThree;
		this.tabTwoText = tvTabTwo;
		this.taskEndTimeText = tvTaskEndTime;
		this.taskTitleText = tvTaskTitle;
		this.titleView = vTitle;
		this.sanjiaoView = viewSanjiao;
		this.viewSpace = viewSpace;
		this.tabOneView = viewTabOne;
		this.tabThreeView = viewTabThree;
		this.tabTwoView = viewTabTwo;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the same ConstraintLayout that bind received and cast, so it is the outermost
		// view of the inflated layout.
		return rootView;
	}

	/**
	 * Looks up each required child in a fixed order and stops at the first one that is missing, so
	 * the error names only that one even if several are absent.
	 */
	@NonNull
	public static ActivityCplExtraRewardBinding bind(@NonNull View rootView) {
		// Each lookup records its id so the first missing view can be reported.
		int id;
		// A break from anywhere in this labeled block skips the return and lands on the error code
		// below, where id still holds the id of the lookup that failed.
		missingId: {
			id = R.id.img_task_logo;
			// findChildViewById searches the views below rootView, so the root's own id is never
			// matched here.
			RoundedImageView imgTaskLogo = ViewBindings.findChildViewById(rootView, id);
			if (imgTaskLogo == null) {
				break missingId;
			}

			id = R.id.layout_tab_one;
			NoDoubleClickConstrainLayout layoutTabOne = ViewBindings.findChildViewById(rootView, id);
			if (layoutTabOne == null) {
				break missingId;
			}

			id = R.id.layout_tab_three;
			NoDoubleClickConstrainLayout layoutTabThree = ViewBindings.findChildViewById(rootView, id);
			if (layoutTabThree == null) {
				break missingId;
			}

			id = R.id.layout_tab_two;
			NoDoubleClickConstrainLayout layoutTabTwo = ViewBindings.findChildViewById(rootView, id);
			if (layoutTabTwo == null) {
				break missingId;
			}

			id = R.id.ll_all_num;
			LinearLayout llAllNum = ViewBindings.findChildViewById(rootView, id);
			if (llAllNum == null) {
				break missingId;
			}

			id = R.id.ll_all_reward;
			LinearLayout llAllReward = ViewBindings.findChildViewById(rootView, id);
			if (llAllReward == null) {
				break missingId;
			}

			// This id is named mAppbarLayout in the resources, unlike the snake_case ids around
			// it, so the lookup must keep that exact name.
			id = R.id.mAppbarLayout;
			AppBarLayout mAppbarLayout = ViewBindings.findChildViewById(rootView, id);
			if (mAppbarLayout == null) {
				break missingId;
			}

			id = R.id.rv_reward;
			CustomRecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
			if (rvReward == null) {
				break missingId;
			}

			id = R.id.scroll_view;
			ScrollNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.swipe;
			SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
			if (swipe == null) {
				break missingId;
			}

			id = R.id.tv_all_num;
			TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
			if (tvAllNum == null) {
				break missingId;
			}

			id = R.id.tv_all_reward;
			TextView tvAllReward = ViewBindings.findChildViewById(rootView, id);
			if (tvAllReward == null) {
				break missingId;
			}

			id = R.id.tv_game_id;
			TextView tvGameId = ViewBindings.findChildViewById(rootView, id);
			if (tvGameId == null) {
				break missingId;
			}

			// tvOpen is typed as NoDoubleClickTextView, so the view with this id must be that
			// class or a subclass; otherwise the assignment fails with a cast error instead of the
			// missing-view error.
			id = R.id.tv_open;
			NoDoubleClickTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
			if (tvOpen == null) {
				break missingId;
			}

			id = R.id.tv_rule_tips;
			TextView tvRuleTips = ViewBindings.findChildViewById(rootView, id);
			if (tvRuleTips == null) {
				break missingId;
			}

			id = R.id.tv_tab_one;
			TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
			if (tvTabOne == null) {
				break missingId;
			}

			id = R.id.tv_tab_three;
			TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
			if (tvTabThree == null) {
				break missingId;
			}

			id = R.id.tv_tab_two;
			TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
			if (tvTabTwo == null) {
				break missingId;
			}

			id = R.id.tv_task_end_time;
			TextView tvTaskEndTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTaskEndTime == null) {
				break missingId;
			}

			id = R.id.tv_task_title;
			TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTaskTitle == null) {
				break missingId;
			}

			id = R.id.v_title;
			TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
			if (vTitle == null) {
				break missingId;
			}

			id = R.id.view_sanjiao;
			View viewSanjiao = ViewBindings.findChildViewById(rootView, id);
			if (viewSanjiao == null) {
				break missingId;
			}

			id = R.id.view_space;
			View viewSpace = ViewBindings.findChildViewById(rootView, id);
			if (viewSpace == null) {
				break missingId;
			}

			id = R.id.view_tab_one;
			View viewTabOne = ViewBindings.findChildViewById(rootView, id);
			if (viewTabOne == null) {
				break missingId;
			}

			id = R.id.view_tab_three;
			View viewTabThree = ViewBindings.findChildViewById(rootView, id);
			if (viewTabThree == null) {
				break missingId;
			}

			id = R.id.view_tab_two;
			View viewTabTwo = ViewBindings.findChildViewById(rootView, id);
			if (viewTabTwo == null) {
				break missingId;
			}

			// Reached only when all 26 lookups returned non-null; the cast requires the tree's
			// root to be a ConstraintLayout and throws ClassCastException otherwise.
			return new ActivityCplExtraRewardBinding((ConstraintLayout) rootView, imgTaskLogo,
					layoutTabOne, layoutTabThree, layoutTabTwo, llAllNum, llAllReward, mAppbarLayout,
					rvReward, scrollView, swipe, tvAllNum, tvAllReward, tvGameId, tvOpen, tvRuleTips,
					tvTabOne, tvTabThree, tvTabTwo, tvTaskEndTime, tvTaskTitle, vTitle, viewSanjiao,
					viewSpace, viewTabOne, viewTabThree, viewTabTwo);
		}
		// Resolves the numeric id back to its full resource name so the message is readable; for
		// example, if every view up to tv_open is found but tv_open is not, id equals R.id.tv_open
		// and the message ends with that name.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown as an unchecked exception, so a layout that lacks a required view fails at bind
		// time rather than later when a field is used.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and no attachment, the root gets no layout params from a container,
		// and the caller must add getRoot to a view hierarchy itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always passes false here so that inflate returns the layout's own root instead of the
		// parent, which is what bind needs; attachment is done by hand afterwards.
		View root = inflater.inflate(R.layout.activity_cpl_extra_reward, parent, false);
		// When attachToParent is true, parent must not be null, because addView is called on it
		// directly.
		if (attachToParent) {
			// The root is added before bind runs, so a missing view still throws after the root
			// has already joined the parent.
			parent.addView(root);
		}
		// Hands the freshly inflated root to bind, so both inflate overloads get the same
		// missing-view check and error message.
		return bind(root);
	}
}
