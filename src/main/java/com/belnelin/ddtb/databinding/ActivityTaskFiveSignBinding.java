/*
 * Gives typed access to the views of the activity_task_five_sign layout. It covers a title view, a
 * swipe-refresh container, a nested scroll view, two recycler views, two SimpleDraweeView images
 * and a group of text views and containers. The inflate methods create the tree and pass its root
 * to bind. bind looks up seventeen children by id in a fixed order and stops at the first one
 * missing. Only when all are found does it call the private constructor, so an existing instance
 * never holds a null field. A missing id produces a NullPointerException naming that id, and the
 * root's type is checked last by a cast to RelativeLayout.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTaskFiveSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final SimpleDraweeView imgBg;

  @NonNull
  public final SimpleDraweeView ivCpl;

  /**
   * Found by id like any other child. Whether it wraps vScroll is decided by the layout, not by
   * this class.
   */
  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout layoutFu;

  @NonNull
  public final LinearLayout llHuan;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final RelativeLayout reTask;

  /**
   * rvSign and rvSign1 are separate ids and both are required. A layout keeping only one of them
   * makes bind throw.
   */
  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvSign1;

  @NonNull
  public final TextView tvCplDes;

  @NonNull
  public final TextView tvCplPrize;

  @NonNull
  public final TextView tvCplTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTaskCard;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final TitleView vTitle;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ActivityTaskFiveSignBinding(@NonNull RelativeLayout rootLayout,
      @NonNull SimpleDraweeView imgBg, @NonNull SimpleDraweeView ivCpl,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull LinearLayout layoutFu,
      @NonNull LinearLayout llHuan, @NonNull LinearLayout llOpen, @NonNull RelativeLayout reTask,
      @NonNull RecyclerView rvSign, @NonNull RecyclerView rvSign1, @NonNull TextView tvCplDes,
      @NonNull TextView tvCplPrize, @NonNull TextView tvCplTitle, @NonNull TextView tvGo,
      @NonNull TextView tvNum, @NonNull TextView tvTaskCard, @NonNull TextView tvTips,
      @NonNull NestedScrollView vScroll, @NonNull TitleView vTitle) {
    this.rootLayout = rootLayout;
    this.imgBg = imgBg;
    this.ivCpl = ivCpl;
    this.layRefresh = layRefresh;
    this.layoutFu = layoutFu;
    this.llHuan = llHuan;
    this.llOpen = llOpen;
    this.reTask = reTask;
    this.rvSign = rvSign;
    this.rvSign1 = rvSign1;
    this.tvCplDes = tvCplDes;
    this.tvCplPrize = tvCplPrize;
    this.tvCplTitle = tvCplTitle;
    this.tvGo = tvGo;
    this.tvNum = tvNum;
    this.tvTaskCard = tvTaskCard;
    this.tvTips = tvTips;
    this.vScroll = vScroll;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTaskFiveSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFiveSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because parent.addView is called on it.
    // Inflation itself never attaches.
    View root = inflater.inflate(R.layout.activity_task_five_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFiveSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All seventeen lookups share this block, and any null jumps to the throw at its end. With
    // img_bg present but iv_cpl absent, the message names iv_cpl and nothing after it is checked.
    missingId: {
      id = R.id.img_bg;
      // The generic return of findChildViewById is cast to SimpleDraweeView on assignment. A
      // different view class under img_bg throws ClassCastException rather than giving null.
      SimpleDraweeView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_cpl;
      SimpleDraweeView ivCpl = ViewBindings.findChildViewById(rootView, id);
      if (ivCpl == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layout_fu;
      LinearLayout layoutFu = ViewBindings.findChildViewById(rootView, id);
      if (layoutFu == null) {
        break missingId;
      }

      id = R.id.ll_huan;
      LinearLayout llHuan = ViewBindings.findChildViewById(rootView, id);
      if (llHuan == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this is the same ll_open id the ShanYan binding
      // uses. Here it is typed LinearLayout, because the type follows this layout, not the id.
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

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rv_sign1;
      RecyclerView rvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSign1 == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_task_card;
      TextView tvTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCard == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // rootView is cast to RelativeLayout only here, so a wrong root type surfaces after all
      // children were found.
      return new ActivityTaskFiveSignBinding((RelativeLayout) rootView, imgBg, ivCpl, layRefresh,
          layoutFu, llHuan, llOpen, reTask, rvSign, rvSign1, tvCplDes, tvCplPrize, tvCplTitle,
          tvGo, tvNum, tvTaskCard, tvTips, vScroll, vTitle);
    }
    // id holds the last lookup attempted, which is the one that failed. getResourceName renders it
    // as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
