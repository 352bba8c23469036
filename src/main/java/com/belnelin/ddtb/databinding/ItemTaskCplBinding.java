/*
 * Gives typed access to the views of the item_task_cpl layout, including a RoundedImageView, a
 * DinTextView and a LinearLayout of tags. The inflate overloads build the tree and pass its root
 * to bind. bind finds eleven children by id, reuses the root itself as container and creates one
 * instance holding every reference. A missing child ends bind with a NullPointerException naming
 * the id, so no binding is returned with a field left unset.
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

public final class ItemTaskCplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView face;

  /**
   * Bound from img_new, and statusBadge below from img_status, both as TextView; the element with
   * each id must be a TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView newBadge;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView collectedText;

  @NonNull
  public final TextView continueText;

  /**
   * Filled from ll_list_tag; this binding only holds the LinearLayout and adds no children to it.
   */
  @NonNull
  public final LinearLayout tagList;

  @NonNull
  public final DinTextView totalText;

  @NonNull
  public final TextView leftText;

  private ItemTaskCplBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundedImageView face, @NonNull TextView newBadge, @NonNull TextView statusBadge,
      @NonNull TextView titleText, @NonNull TextView typeNameText, @NonNull TextView dayText,
      @NonNull TextView collectedText, @NonNull TextView continueText,
      @NonNull LinearLayout tagList, @NonNull DinTextView totalText, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.container = container;
    this.face = face;
    this.newBadge = newBadge;
    this.statusBadge = statusBadge;
    this.titleText = titleText;
    this.typeNameText = typeNameText;
    this.dayText = dayText;
    this.collectedText = collectedText;
    this.continueText = continueText;
    this.tagList = tagList;
    this.totalText = totalText;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCplBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and addView below attaches
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_cpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCplBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ids are checked in name order, from img_new to tv_type_name; with tv_left and tv_title both
    // missing, tv_left is reported.
    missingId: {
      id = R.id.img_new;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.img_status;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.iv_face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.ll_list_tag;
      LinearLayout tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_collected;
      TextView collectedText = ViewBindings.findChildViewById(rootView, id);
      if (collectedText == null) {
        break missingId;
      }

      id = R.id.tv_jixu;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_tian;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      DinTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      // Taken by casting rather than by a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemTaskCplBinding((LinearLayout) rootView, container, face, newBadge,
          statusBadge, titleText, typeNameText, dayText, collectedText, continueText, tagList,
          totalText, leftText);
    }
    // Reached only via a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
