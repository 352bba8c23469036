/*
 * Binds the dialog_add_calendar layout to typed view references. inflate loads the layout and
 * passes its root to bind, which looks up nine child views by id and hands them, with the root, to
 * the private constructor. Every lookup must succeed, so a returned binding always holds non-null
 * references for the banner container, the close, success and top images, the task list and the
 * four text views. Apart from these final references the object keeps no state, and getRoot gives
 * back the root of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogAddCalendarBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView tvExtraReward;

  @NonNull
  public final NoDoubleClickTextView tvGo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogAddCalendarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickImageView imgClose, @NonNull ImageView imgSuccess,
      @NonNull ImageView ivTop, @NonNull RecyclerView taskRv, @NonNull TextView tvExtraReward,
      @NonNull NoDoubleClickTextView tvGo, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.ivTop = ivTop;
    this.taskRv = taskRv;
    this.tvExtraReward = tvExtraReward;
    this.tvGo = tvGo;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching is done by hand
    // below, so bind always gets the layout's own root, not the parent that the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.dialog_add_calendar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCalendarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is declared outside the block so that, when a break leaves it, id still holds the id
    // whose lookup failed. findChildViewById searches the root's descendants, not the root itself.
    // Lookups run in a fixed order, so if both csj_banner and img_close are missing, only
    // csj_banner is reported.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.tv_extra_reward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      id = R.id.tv_go;
      NoDoubleClickTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogAddCalendarBinding((LinearLayout) rootView, csjBanner, imgClose, imgSuccess,
          ivTop, taskRv, tvExtraReward, tvGo, tvTip, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
