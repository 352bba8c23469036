/*
 * Binds the views of the dialog_task_more_cap layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach them without their own lookups. Callers either use an inflate
 * overload, which inflates the layout and then calls bind, or pass an already inflated view
 * straight to bind. bind looks up every required child by id in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. It builds the instance only after all of that
 * succeeds, so a finished object always holds every view, and a single missing id ends in an
 * exception rather than a partial object.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogTaskMoreCapBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * A nested binding, not a view: bind builds it by passing the view with the
   * include_task_reward_card id to IncludeTaskRewardCardLeftBinding.bind.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding includeTaskRewardCard;

  @NonNull
  public final CpaTuijianDataBottomBinding includeTuijianData;

  @NonNull
  public final NoDoubleClickLinearLayout llCardDes;

  @NonNull
  public final LinearLayout llCardTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final NoDoubleClickTextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUrl;

  /**
   * The same reference as rootView, exposed publicly; bind takes it by casting the root, since the
   * root is the view passed in and not one of its children.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final View viewCardLayout;

  private DialogTaskMoreCapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull ImageView imgClose, @NonNull ImageView imgSuccess,
      @NonNull IncludeTaskRewardCardLeftBinding includeTaskRewardCard,
      @NonNull CpaTuijianDataBottomBinding includeTuijianData,
      @NonNull NoDoubleClickLinearLayout llCardDes, @NonNull LinearLayout llCardTop,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView taskRv,
      @NonNull TextView tvCardDes, @NonNull TextView tvPrize,
      @NonNull NoDoubleClickTextView tvStatus, @NonNull TextView tvTip, @NonNull TextView tvUrl,
      @NonNull LinearLayout rootContainer, @NonNull View viewCardLayout) {
    // Called only from bind after every lookup has returned non-null, so no field is ever null.
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.includeTaskRewardCard = includeTaskRewardCard;
    this.includeTuijianData = includeTuijianData;
    this.llCardDes = llCardDes;
    this.llCardTop = llCardTop;
    this.rlContent = rlContent;
    this.taskRv = taskRv;
    this.tvCardDes = tvCardDes;
    this.tvPrize = tvPrize;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvUrl = tvUrl;
    this.rootContainer = rootContainer;
    this.viewCardLayout = viewCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreCapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is given only so the inflater can build layout
    // params that fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_task_more_cap, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreCapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in the written order, so if both img_close and tv_tip were absent,
    // the error would name img_close.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.include_task_reward_card;
      View includeTaskRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskRewardCard == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own missing-id
      // error before the lookups below run.
      IncludeTaskRewardCardLeftBinding binding_includeTaskRewardCard = IncludeTaskRewardCardLeftBinding.bind(includeTaskRewardCard);

      id = R.id.include_tuijian_data;
      View includeTuijianData = ViewBindings.findChildViewById(rootView, id);
      if (includeTuijianData == null) {
        break missingId;
      }
      CpaTuijianDataBottomBinding binding_includeTuijianData = CpaTuijianDataBottomBinding.bind(includeTuijianData);

      id = R.id.ll_card_des;
      NoDoubleClickLinearLayout llCardDes = ViewBindings.findChildViewById(rootView, id);
      if (llCardDes == null) {
        break missingId;
      }

      id = R.id.ll_card_top;
      LinearLayout llCardTop = ViewBindings.findChildViewById(rootView, id);
      if (llCardTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.tv_card_des;
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      NoDoubleClickTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.view_card_layout;
      View viewCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLayout == null) {
        break missingId;
      }

      return new DialogTaskMoreCapBinding((LinearLayout) rootView, csjBanner, imgClose, imgSuccess,
          binding_includeTaskRewardCard, binding_includeTuijianData, llCardDes, llCardTop,
          rlContent, taskRv, tvCardDes, tvPrize, tvStatus, tvTip, tvUrl, rootContainer,
          viewCardLayout);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so a missing
    // tv_url is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No fallback is attempted; callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
