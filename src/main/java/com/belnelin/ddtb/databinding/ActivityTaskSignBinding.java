/*
 * Binds the activity_task_sign layout to eighteen typed child views plus its RelativeLayout root.
 * inflate creates the tree from the layout resource, may add it to a parent, and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup returns a view. A missing child ends in a NullPointerException naming the first absent
 * id, so no caller ever holds a binding with a null field.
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

public final class ActivityTaskSignBinding implements ViewBinding {
  /**
   * Always the same object bind received as rootView. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * imgBg and ivCpl are typed SimpleDraweeView, so the views at img_bg and iv_cpl must be of that
   * class for bind's assignments to succeed.
   */
  @NonNull
  public final SimpleDraweeView imgBg;

  @NonNull
  public final SimpleDraweeView ivCpl;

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

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvBgNum;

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
   * Only bind calls this, after its null checks. The references are stored positionally, so the
   * parameter order must match the argument order in bind's call.
   */
  private ActivityTaskSignBinding(@NonNull RelativeLayout root, @NonNull SimpleDraweeView imgBg,
      @NonNull SimpleDraweeView ivCpl, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull LinearLayout layoutFu, @NonNull LinearLayout llHuan, @NonNull LinearLayout llOpen,
      @NonNull RelativeLayout reTask, @NonNull RecyclerView rvSign, @NonNull TextView tvBgNum,
      @NonNull TextView tvCplDes, @NonNull TextView tvCplPrize, @NonNull TextView tvCplTitle,
      @NonNull TextView tvGo, @NonNull TextView tvNum, @NonNull TextView tvTaskCard,
      @NonNull TextView tvTips, @NonNull NestedScrollView vScroll, @NonNull TitleView vTitle) {
    this.root = root;
    this.imgBg = imgBg;
    this.ivCpl = ivCpl;
    this.layRefresh = layRefresh;
    this.layoutFu = layoutFu;
    this.llHuan = llHuan;
    this.llOpen = llOpen;
    this.reTask = reTask;
    this.rvSign = rvSign;
    this.tvBgNum = tvBgNum;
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
    return root;
  }

  @NonNull
  public static ActivityTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a non-null parent, so parent only shapes the root's layout
    // params. The explicit addView does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child throws while the tree stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order. If both tv_go and tv_tips were absent, id would hold tv_go
      // at the break and the error would name that one.
      id = R.id.img_bg;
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
      // rvSign is a plain RecyclerView, so any RecyclerView subclass at rv_sign also satisfies
      // this assignment.
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.tv_bg_num;
      TextView tvBgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBgNum == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout. This check comes only after
      // all eighteen lookups have passed.
      return new ActivityTaskSignBinding((RelativeLayout) rootView, imgBg, ivCpl, layRefresh,
          layoutFu, llHuan, llOpen, reTask, rvSign, tvBgNum, tvCplDes, tvCplPrize, tvCplTitle, tvGo,
          tvNum, tvTaskCard, tvTips, vScroll, vTitle);
    }
    // getResourceName gives the qualified name, such as one ending in id/tv_go. An id unknown to
    // these Resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
