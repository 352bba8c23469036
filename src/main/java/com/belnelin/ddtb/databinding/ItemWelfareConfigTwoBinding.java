/*
 * View binding for item_welfare_config_two: a LinearLayout root with the views that
 * WelfareConfigTwoAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
 * Binding for item_welfare_config_two, holding a plain View named clickView and an ImageView, both
 * required.
 */
public final class ItemWelfareConfigTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so only View-level calls such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView image;

  private ItemWelfareConfigTwoBinding(@NonNull LinearLayout rootView,
      @NonNull View clickView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareConfigTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareConfigTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row itself; the addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_welfare_config_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareConfigTwoBinding bind(@NonNull View rootView) {
    int id;
    // click_view is looked up before image, so when both are missing the exception names
    // click_view.
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWelfareConfigTwoBinding((LinearLayout) rootView, clickView, image);
    }
    // id holds whichever lookup failed, resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
