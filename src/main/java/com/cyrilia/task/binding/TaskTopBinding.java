/*
 * Gives typed access to the child views of the task_top layout: a LinearLayout root holding an
 * avatar image, a tag row and five text views. There are two ways in. Callers can inflate the
 * layout through either inflate overload, which both end in bind, or they can pass an already
 * inflated view straight to bind. Either way, bind looks up every required child ID before
 * building the instance. If any ID is absent it throws at once, naming that ID in the error.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TaskTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView yuanView;

  /**
   * Private, so every instance comes from bind, which has already checked that all seven views are
   * non-null.
   */
  private TaskTopBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull LinearLayout tagLayout, @NonNull TextView descriptionView,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView tagView,
      @NonNull TextView yuanView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tagLayout = tagLayout;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.tagView = tagView;
    this.yuanView = yuanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated layout. Attachment is done by addView below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.task_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the ID that was not found. The return inside the block is reached only when
    // all seven lookups succeed.
    missingId: {
      id = R.id.iv_face;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView yuanView = rootView.findViewById(id);
      if (yuanView == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root; binding any other
      // view type throws ClassCastException here.
      return new TaskTopBinding((LinearLayout) rootView, avatar, tagLayout, descriptionView,
          nameView, priceView, tagView, yuanView);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // tv_name view produces a message naming tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
