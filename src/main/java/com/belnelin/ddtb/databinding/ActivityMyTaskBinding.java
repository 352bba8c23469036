/*
 * Gives typed access to the views of the activity_my_task layout. Both inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind looks up fourteen required children
 * beneath that root and builds a holder only when all of them are present. The holder keeps just
 * those views and the private root, so it carries no other state.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.landario.common_dealer.widget.WaterMarkView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ListInitView;

public final class ActivityMyTaskBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it with its
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once, from a lookup in bind that already passed its null check,
   * so no field is ever null on a built instance.
   */
  @NonNull
  public final NoDoubleClickButton copperButton;

  @NonNull
  public final NoDoubleClickButton goldButton;

  @NonNull
  public final NoDoubleClickButton silverButton;

  @NonNull
  public final FrameLayout bannerBottomLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final DinTextView goldTextView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DinTextView tongTextView;

  @NonNull
  public final DinTextView yinTextView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ListInitView initView;

  @NonNull
  public final WaterMarkView waterMarkView;

  /**
   * Private, so bind is the only way to get an instance and all fourteen views are known to exist
   * before any field is set.
   */
  private ActivityMyTaskBinding(@NonNull FrameLayout rootView, @NonNull NoDoubleClickButton btnCopper,
      @NonNull NoDoubleClickButton btnGold, @NonNull NoDoubleClickButton btnSilver,
      @NonNull FrameLayout flBannerBottom, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull RecyclerView rvData, @NonNull DinTextView tvGold, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull DinTextView tvTong, @NonNull DinTextView tvYin,
      @NonNull RelativeLayout vBack, @NonNull ListInitView vInit, @NonNull WaterMarkView wmv) {
    this.rootView = rootView;
    this.copperButton = btnCopper;
    this.goldButton = btnGold;
    this.silverButton = btnSilver;
    this.bannerBottomLayout = flBannerBottom;
    this.refreshLayout = layRefresh;
    this.dataRecyclerView = rvData;
    this.goldTextView = tvGold;
    this.subTitleView = tvSubTitle;
    this.titleView = tvTitle;
    this.tongTextView = tvTong;
    this.yinTextView = tvYin;
    this.backLayout = vBack;
    this.initView = vInit;
    this.waterMarkView = wmv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false because with true it would return the parent rather than
    // the layout root that bind needs. The parent still supplies the root's layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls to the throw with id still set to the failed lookup.
    // Example: if btn_copper and btn_gold are found but btn_silver is not, id equals
    // R.id.btn_silver and the message names btn_silver.
    missingId: {
      // IDs are tried in alphabetical order of their names, so when several views are absent the
      // one reported is the first alphabetically, not the first in the layout.
      id = R.id.btn_copper;
      NoDoubleClickButton btnCopper = ViewBindings.findChildViewById(rootView, id);
      if (btnCopper == null) {
        break missingId;
      }

      id = R.id.btn_gold;
      NoDoubleClickButton btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btn_silver;
      NoDoubleClickButton btnSilver = ViewBindings.findChildViewById(rootView, id);
      if (btnSilver == null) {
        break missingId;
      }

      id = R.id.fl_banner_bottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      DinTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tong;
      DinTextView tvTong = ViewBindings.findChildViewById(rootView, id);
      if (tvTong == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      DinTextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      id = R.id.v_back;
      RelativeLayout vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_init;
      ListInitView vInit = ViewBindings.findChildViewById(rootView, id);
      if (vInit == null) {
        break missingId;
      }

      id = R.id.wmv;
      WaterMarkView wmv = ViewBindings.findChildViewById(rootView, id);
      if (wmv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityMyTaskBinding((FrameLayout) rootView, btnCopper, btnGold, btnSilver,
          flBannerBottom, layRefresh, rvData, tvGold, tvSubTitle, tvTitle, tvTong, tvYin, vBack,
          vInit, wmv);
    }
    // getResourceName yields the form package:id/entry, so the message names the absent view
    // instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
