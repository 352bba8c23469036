/*
 * Gives typed access to the views of the activity_one_cash layout, rooted in a RelativeLayout.
 * Both inflate overloads funnel into bind, and callers holding an already inflated root can call
 * bind directly. bind checks seventeen required children in a fixed order and throws at the first
 * missing one. Only when all are found does it build one holder whose final fields keep the views
 * for the caller. Nothing else is stored, so the holder stays valid exactly as long as its views.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityOneCashBinding implements ViewBinding {
  /**
   * Private and final, and available only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the seventeen public fields is final and is set only from a lookup that passed its
   * null check in bind, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout bannerBottomLayout;

  @NonNull
  public final SimpleDraweeView cplImage;

  @NonNull
  public final SimpleDraweeView topImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout huanLayout;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView cplDesView;

  @NonNull
  public final TextView cplPrizeView;

  @NonNull
  public final TextView cplTitleView;

  @NonNull
  public final TextView goView;

  @NonNull
  public final TextView otherView;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final TextView taskCardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this constructor, so an instance never exists with a view missing.
   */
  private ActivityOneCashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBannerBottom, @NonNull SimpleDraweeView ivCpl,
      @NonNull SimpleDraweeView ivTop, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull LinearLayout llHuan, @NonNull LinearLayout llOpen, @NonNull RelativeLayout reTask,
      @NonNull RecyclerView rvData1, @NonNull TextView tvCplDes, @NonNull TextView tvCplPrize,
      @NonNull TextView tvCplTitle, @NonNull TextView tvGo, @NonNull TextView tvOther,
      @NonNull TextView tvRule, @NonNull TextView tvTaskCard, @NonNull NestedScrollView vScroll,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.bannerBottomLayout = flBannerBottom;
    this.cplImage = ivCpl;
    this.topImage = ivTop;
    this.refreshLayout = layRefresh;
    this.huanLayout = llHuan;
    this.openLayout = llOpen;
    this.taskLayout = reTask;
    this.dataRecyclerView = rvData1;
    this.cplDesView = tvCplDes;
    this.cplPrizeView = tvCplPrize;
    this.cplTitleView = tvCplTitle;
    this.goView = tvGo;
    this.otherView = tvOther;
    this.ruleView = tvRule;
    this.taskCardView = tvTaskCard;
    this.scrollView = vScroll;
    this.titleView = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself; with true
    // it would hand back the parent, and bind would search the wrong view. The parent still
    // provides layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_one_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneCashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out carries id, still holding the failed ID, past the return to the throw. Example:
    // if every lookup through tv_cpl_title succeeds and tv_go is absent, id equals R.id.tv_go and
    // the remaining five views are never searched.
    missingId: {
      // IDs are checked in alphabetical order of their names, so when several views are missing
      // the error reports the alphabetically first, whatever their position in the layout.
      id = R.id.fl_banner_bottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.iv_cpl;
      SimpleDraweeView ivCpl = ViewBindings.findChildViewById(rootView, id);
      if (ivCpl == null) {
        break missingId;
      }

      id = R.id.iv_top;
      SimpleDraweeView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.ll_huan;
      LinearLayout llHuan = ViewBindings.findChildViewById(rootView, id);
      if (llHuan == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.re_task;
      RelativeLayout reTask = ViewBindings.findChildViewById(rootView, id);
      if (reTask == null) {
        break missingId;
      }

      // The lookup uses rv_data1 exactly as named; a layout that only has rv_data stops bind here.
      id = R.id.rv_data1;
      RecyclerView rvData1 = ViewBindings.findChildViewById(rootView, id);
      if (rvData1 == null) {
        break missingId;
      }

      id = R.id.tv_cpl_des;
      TextView tvCplDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCplDes == null) {
        break missingId;
      }

      id = R.id.tv_cpl_prize;
      TextView tvCplPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvCplPrize == null) {
        break missingId;
      }

      id = R.id.tv_cpl_title;
      TextView tvCplTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCplTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_task_card;
      TextView tvTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCard == null) {
        break missingId;
      }

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityOneCashBinding((RelativeLayout) rootView, flBannerBottom, ivCpl, ivTop,
          layRefresh, llHuan, llOpen, reTask, rvData1, tvCplDes, tvCplPrize, tvCplTitle, tvGo,
          tvOther, tvRule, tvTaskCard, vScroll, vTitle);
    }
    // getResourceName gives package:id/entry, so the message names the absent view rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with some views unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
