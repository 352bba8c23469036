/*
 * Gives typed access to the views of the item_task_cpl_game_des layout: a title, a description, an
 * image container and several line views under a LinearLayout root. The inflate overloads build
 * the tree and hand its root to bind. bind finds each child by id, reuses the root as content and
 * builds one instance. A missing child makes bind throw a NullPointerException naming the id
 * rather than return a partial binding.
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

import com.belnelin.ddtb.R;

public final class ItemTaskCplGameDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * The same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * line1 and line2 come from the ids view1 and view2; recordLine, topLine and bottomLine come
   * from view_jilu, view_top and view_bottom.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View recordLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topLine;

  private ItemTaskCplGameDesBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout content, @NonNull TextView descriptionText,
      @NonNull LinearLayout imageContainer, @NonNull View line1, @NonNull View line2,
      @NonNull View recordLine, @NonNull TextView titleText, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.descriptionText = descriptionText;
    this.imageContainer = imageContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.recordLine = recordLine;
    this.titleText = titleText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCplGameDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCplGameDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_cpl_game_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCplGameDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run in id-name order and stop at the first null, so with both tv_des and view_top
    // missing, tv_des is named.
    missingId: {
      id = R.id.ll_imgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken by casting, not found by id; a root of another type throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_jilu;
      View viewJilu = ViewBindings.findChildViewById(rootView, id);
      if (viewJilu == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, not the lookup order above.
      return new ItemTaskCplGameDesBinding((LinearLayout) rootView, viewBottom, content, tvDes,
          llImgs, view1, view2, viewJilu, tvTitle, viewTop);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
