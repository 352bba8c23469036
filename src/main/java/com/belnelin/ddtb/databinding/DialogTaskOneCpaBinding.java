/*
 * Binds the views of the dialog_task_one_cpa layout, whose root is a LinearLayout, to typed final
 * fields for the code that shows this dialog. The inflate overloads inflate the layout and then
 * hand the root to bind; bind can also take a view that was inflated elsewhere. bind tries
 * nineteen required ids in a fixed order and wraps the two included sub-layouts in nested
 * bindings. It constructs the object only if every lookup succeeds. A missing id ends the walk at
 * once with an exception naming that id, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogTaskOneCpaBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the view passed to bind, cast to LinearLayout.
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
   * Nested binding built from the include_task_reward_card view, through which that included
   * layout's children are reached.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding includeTaskRewardCard;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds a CpaTuijianDataBottomBinding made from the ll_bottom_data view, not a LinearLayout,
   * despite the prefix.
   */
  @NonNull
  public final CpaTuijianDataBottomBinding llBottomData;

  @NonNull
  public final LinearLayout llCardDes;

  @NonNull
  public final LinearLayout llCardTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvNotify;

  /**
   * Typed as a plain TextView for this layout, so bind casts the found view to TextView.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskAllPrice;

  @NonNull
  public final TextView tvTaskPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTodayTask;

  @NonNull
  public final TextView tvUrl;

  /**
   * Same reference as rootView, public; bind takes it by casting the root, since the root is the
   * view passed in and not one of its children.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final View viewCardLayout;

  @NonNull
  public final View viewLine;

  private DialogTaskOneCpaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull ImageView imgClose, @NonNull ImageView imgSuccess,
      @NonNull IncludeTaskRewardCardLeftBinding includeTaskRewardCard,
      @NonNull ImageView ivStatus, @NonNull CpaTuijianDataBottomBinding llBottomData,
      @NonNull LinearLayout llCardDes, @NonNull LinearLayout llCardTop,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCardDes, @NonNull TextView tvNotify,
      @NonNull TextView tvStatus, @NonNull TextView tvTaskAllPrice,
      @NonNull TextView tvTaskPrice, @NonNull TextView tvTip, @NonNull TextView tvTodayTask,
      @NonNull TextView tvUrl, @NonNull LinearLayout rootContainer, @NonNull View viewCardLayout,
      @NonNull View viewLine) {
    // Only bind calls this, after all nineteen lookups succeed, so each field is assigned once and
    // is never null.
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.includeTaskRewardCard = includeTaskRewardCard;
    this.ivStatus = ivStatus;
    this.llBottomData = llBottomData;
    this.llCardDes = llCardDes;
    this.llCardTop = llCardTop;
    this.rlContent = rlContent;
    this.tvCardDes = tvCardDes;
    this.tvNotify = tvNotify;
    this.tvStatus = tvStatus;
    this.tvTaskAllPrice = tvTaskAllPrice;
    this.tvTaskPrice = tvTaskPrice;
    this.tvTip = tvTip;
    this.tvTodayTask = tvTodayTask;
    this.tvUrl = tvUrl;
    this.rootContainer = rootContainer;
    this.viewCardLayout = viewCardLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root belongs to no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent is passed only so the inflater can give the root
    // layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_task_one_cpa, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a binding failure leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTaskOneCpaBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. Ids are tried top to
    // bottom, so with both iv_status and view_line missing, the error names iv_status.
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
      // IncludeTaskRewardCardLeftBinding.bind checks the included layout's own children and can
      // throw before iv_status is looked up.
      IncludeTaskRewardCardLeftBinding binding_includeTaskRewardCard = IncludeTaskRewardCardLeftBinding.bind(includeTaskRewardCard);

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom_data;
      View llBottomData = ViewBindings.findChildViewById(rootView, id);
      if (llBottomData == null) {
        break missingId;
      }
      // Second include, same pattern: find the view by id first, then wrap it with
      // CpaTuijianDataBottomBinding.bind, which may throw its own missing-id error.
      CpaTuijianDataBottomBinding binding_llBottomData = CpaTuijianDataBottomBinding.bind(llBottomData);

      id = R.id.ll_card_des;
      LinearLayout llCardDes = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_card_des;
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_all_price;
      TextView tvTaskAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_task_price;
      TextView tvTaskPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_today_task;
      TextView tvTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTask == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-id error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.view_card_layout;
      View viewCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLayout == null) {
        break missingId;
      }

      // The final lookup; only when view_line is also found does control reach the return below.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both includes are passed as their binding objects, and the root is cast again, so rootView
      // and rootContainer are the same object.
      return new DialogTaskOneCpaBinding((LinearLayout) rootView, csjBanner, imgClose, imgSuccess,
          binding_includeTaskRewardCard, ivStatus, binding_llBottomData, llCardDes, llCardTop,
          rlContent, tvCardDes, tvNotify, tvStatus, tvTaskAllPrice, tvTaskPrice, tvTip,
          tvTodayTask, tvUrl, rootContainer, viewCardLayout, viewLine);
    }
    // getResourceName converts the failing numeric id to its package:type/entry name, so a missing
    // tv_today_task is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is "Missing required view with ID: " followed
    // by that name; there is no partial binding and no fallback.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
