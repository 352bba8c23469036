/*
 * View binding for dialog_everyday_hongbao_mingxi: a LinearLayout root with the views that
 * EveryDayHongbaoMingxiDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for dialog_everyday_hongbao_mingxi that gathers seven child views of mixed types,
 * including a RecyclerView and a Fresco SimpleDraweeView, under a LinearLayout root.
 */
public final class DialogEverydayHongbaoMingxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * RecyclerView found by data_list; the layout must use a RecyclerView or subclass for that id.
   */
  @NonNull
  public final RecyclerView dataList;

  /**
   * LinearLayout found by empty_layout, a child distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Found by iv_avatar; its class comes from the Fresco library, so the layout must declare that
   * view type.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private; instances come only from bind once every lookup has returned a view.
   */
  private DialogEverydayHongbaoMingxiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose,
      @NonNull FrameLayout csjBanner,
      @NonNull RecyclerView dataList,
      @NonNull LinearLayout emptyLayout,
      @NonNull SimpleDraweeView ivAvatar,
      @NonNull TextView tvDays,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.csjBanner = csjBanner;
    this.dataList = dataList;
    this.emptyLayout = emptyLayout;
    this.ivAvatar = ivAvatar;
    this.tvDays = tvDays;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_mingxi, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoMingxiBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the break leaves it on the missing id.
    int id;
    // Seven lookups run in field order; the first null exits to the throw without constructing
    // anything.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Assigning to SimpleDraweeView throws ClassCastException if iv_avatar is declared as a
      // plain ImageView.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogEverydayHongbaoMingxiBinding((LinearLayout) rootView, btnClose, csjBanner, dataList, emptyLayout, ivAvatar, tvDays, tvTotalMoney);
    }
    // Example: a layout missing empty_layout passes btn_close, csj_banner and data_list, then
    // breaks with id R.id.empty_layout, giving package:id/empty_layout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
