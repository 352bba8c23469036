/*
 * View binding for dialog_activity_home: a LinearLayout root with the views that
 * HomePopupDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Binds a LinearLayout root holding two ImageViews. Both fields are final and set once, in the
 * private constructor used by bind.
 */
public final class DialogActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgClose;

  private DialogActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActivity,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflater. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup leaves the block early. id then holds the id that was not found.
    missingId: {
      id = R.id.img_activity;
      // The generic lookup is cast to ImageView here. A view of another class under img_activity
      // throws a ClassCastException instead of reaching the missing-id path.
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new DialogActivityHomeBinding((LinearLayout) rootView, imgActivity, imgClose);
    }
    // Example: if img_activity is present but img_close is not, id is R.id.img_close, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
