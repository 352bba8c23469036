/*
 * Holds typed references to the views of the include_task_cpl_top layout: a LinearLayout root with
 * a rounded logo, the zizhi background and its RelativeLayout, and text views for end time, money,
 * over day, tag and title. Both inflate overloads end in bind, which can also be called on a tree
 * that already exists. bind resolves each child by id and builds the holder only when all eight
 * are present, so an instance always describes one complete view tree.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class IncludeTaskCplTopBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final ImageView zizhiImage;

  @NonNull
  public final RelativeLayout zizhiLayout;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final DinTextView incomeText;

  @NonNull
  public final TextView remainDayText;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, after every reference has been found under the
   * same root.
   */
  private IncludeTaskCplTopBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundedImageView logoImage, @NonNull ImageView zizhiBackground,
      @NonNull RelativeLayout zizhiLayout, @NonNull TextView endTimeText,
      @NonNull DinTextView moneyText, @NonNull TextView overDayText, @NonNull TextView tagText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.zizhiImage = zizhiBackground;
    this.zizhiLayout = zizhiLayout;
    this.expireTimeText = endTimeText;
    this.incomeText = moneyText;
    this.remainDayText = overDayText;
    this.typeNameText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeTaskCplTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params are applied without adding
    // the view; this keeps root as the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.include_task_cpl_top, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplTopBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id still set to the failed lookup; if both img_logo and
    // tv_title are missing, only img_logo is reported because it is searched first.
    missingId: {
      id = R.id.img_logo;
      RoundedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_zizhi_bg;
      ImageView zizhiBackground = ViewBindings.findChildViewById(rootView, id);
      if (zizhiBackground == null) {
        break missingId;
      }

      id = R.id.rl_zizhi;
      RelativeLayout zizhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zizhiLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DinTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_over_day;
      TextView overDayText = ViewBindings.findChildViewById(rootView, id);
      if (overDayText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root that is not a
      // LinearLayout shows up as ClassCastException instead of the missing-view error.
      return new IncludeTaskCplTopBinding((LinearLayout) rootView, logoImage, zizhiBackground,
          zizhiLayout, endTimeText, moneyText, overDayText, tagText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
