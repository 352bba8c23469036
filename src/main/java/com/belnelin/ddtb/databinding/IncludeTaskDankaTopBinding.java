/*
 * Binds the include_task_danka_top layout: a LinearLayout root with a rounded logo and text views
 * for end time, money, time description and title. inflate feeds bind, which resolves the five
 * children by id and throws on the first that is absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class IncludeTaskDankaTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView remainDayText;

  /**
   * Declared as DinTextView, so tv_money in this layout must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DinTextView moneyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  private IncludeTaskDankaTopBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundedImageView logoImage, @NonNull TextView endTimeText,
      @NonNull DinTextView moneyText, @NonNull TextView timeDesText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconImage = logoImage;
    this.remainDayText = endTimeText;
    this.moneyText = moneyText;
    this.timeText = timeDesText;
    this.nameText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeTaskDankaTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDankaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params keeps the returned view the layout root; inflating
    // with attachToRoot true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.include_task_danka_top, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDankaTopBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // img_logo, tv_end_time, tv_money and tv_title are the same app-wide ids that
    // IncludeTaskCplTopBinding looks up; the search covers only rootView's subtree, so each
    // binding finds the views of its own tree.
    missingId: {
      id = R.id.img_logo;
      RoundedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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

      id = R.id.tv_time_des;
      TextView timeDesText = ViewBindings.findChildViewById(rootView, id);
      if (timeDesText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast assumes a LinearLayout
      // top element.
      return new IncludeTaskDankaTopBinding((LinearLayout) rootView, logoImage, endTimeText,
          moneyText, timeDesText, titleText);
    }
    // The message carries the full resource name of the absent view, for example its
    // id/tv_time_des entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
