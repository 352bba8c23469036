/*
 * Binds the views of the dialog_task_one_answer_status layout, whose root is a ConstraintLayout,
 * to typed final fields. Both inflate overloads end in bind, and bind can also be called on a view
 * that was inflated elsewhere. bind walks eighteen required ids in a fixed order and turns the two
 * included sub-layouts into nested binding objects. It calls the private constructor only when
 * every lookup has succeeded. The first id that cannot be found stops the walk, and its resource
 * name is reported in a thrown exception, so no caller ever receives a binding with a missing
 * view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogTaskOneAnswerStatusBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ConstraintLayout ctlContent;

  /**
   * A ConstraintLayout Group helper; bind looks it up by id like any other view, and a missing
   * group fails binding the same way a missing TextView would.
   */
  @NonNull
  public final Group successLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Nested binding created from the view with the include_task_reward_card id, giving typed access
   * to that included layout's children.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding includeBonus;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Despite the ll prefix, this holds a CpaTuijianDataBottomBinding built from the ll_bottom_data
   * view, not the view itself.
   */
  @NonNull
  public final CpaTuijianDataBottomBinding includeTask;

  @NonNull
  public final LinearLayout llCardDes;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvUseCard;

  @NonNull
  public final NoDoubleClickTextView tvStatus;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final NoDoubleClickTextView tvAction;

  /**
   * Same object as rootView, made public; obtained by casting the root, because the id lookups
   * search only the views beneath it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View voucherLine;

  private DialogTaskOneAnswerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ConstraintLayout ctlContent,
      @NonNull Group groupSuccess, @NonNull ImageView imgClose, @NonNull ImageView imgSuccess,
      @NonNull IncludeTaskRewardCardLeftBinding includeTaskRewardCard,
      @NonNull ImageView ivArrow, @NonNull CpaTuijianDataBottomBinding llBottomData,
      @NonNull LinearLayout llCardDes, @NonNull LinearLayout llCardTop,
      @NonNull LinearLayout llRecommend, @NonNull TextView tvAnswerDes,
      @NonNull TextView tvAnswerTitle, @NonNull TextView tvCardDes,
      @NonNull NoDoubleClickTextView tvStatus, @NonNull TextView tvTip,
      @NonNull NoDoubleClickTextView tvUrl, @NonNull ConstraintLayout rootContainer,
      @NonNull View viewDivider) {
    // Reached only from bind once all eighteen lookups and both nested binds have succeeded, so
    // every field is set and non-null.
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.ctlContent = ctlContent;
    this.successLayout = groupSuccess;
    this.ivClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.includeBonus = includeTaskRewardCard;
    this.ivArrow = ivArrow;
    this.includeTask = llBottomData;
    this.llCardDes = llCardDes;
    this.voucherLayout = llCardTop;
    this.llRecommend = llRecommend;
    this.tvDesc = tvAnswerDes;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvUseCard = tvCardDes;
    this.tvStatus = tvStatus;
    this.tvVoucher = tvTip;
    this.tvAction = tvUrl;
    this.rootContainer = rootContainer;
    this.voucherLine = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the returned root is not in any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only lets the inflater create matching layout params,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_task_one_answer_status, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by now, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the exact id that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block and lands on the throw below; ids are tried
    // in the written order, so if both ctl_content and tv_tip were absent, ctl_content is the one
    // reported.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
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
      // The nested bind validates the included layout's children and may throw its own missing-id
      // error before iv_arrow is even looked up.
      IncludeTaskRewardCardLeftBinding binding_includeTaskRewardCard = IncludeTaskRewardCardLeftBinding.bind(includeTaskRewardCard);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_data;
      View llBottomData = ViewBindings.findChildViewById(rootView, id);
      if (llBottomData == null) {
        break missingId;
      }
      // Same pattern for the second include: the raw view is found first, then wrapped by
      // CpaTuijianDataBottomBinding.bind, which can throw on its own.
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

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tv_answer_des;
      TextView tvAnswerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDes == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_des;
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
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
      NoDoubleClickTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id error, if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast is repeated here for the private rootView field, so rootView and rootContainer
      // end up as one object.
      return new DialogTaskOneAnswerStatusBinding((ConstraintLayout) rootView, csjBanner,
          ctlContent, groupSuccess, imgClose, imgSuccess, binding_includeTaskRewardCard, ivArrow,
          binding_llBottomData, llCardDes, llCardTop, llRecommend, tvAnswerDes, tvAnswerTitle,
          tvCardDes, tvStatus, tvTip, tvUrl, rootContainer, viewDivider);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so a missing
    // view_divider is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
