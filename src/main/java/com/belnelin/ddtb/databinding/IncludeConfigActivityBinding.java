/*
 * Exposes the include_config_activity layout: a LinearLayout root holding an ImageView img_my_anim
 * and a MyDragView re_config. bind searches for the two children in that order among the root's
 * descendants and constructs the binding only when both are found. Either inflate overload routes
 * through bind, so a layout lacking either id always fails at creation.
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

import com.landario.common_dealer.widget.MyDragView;
import com.belnelin.ddtb.R;

public final class IncludeConfigActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgMyAnim;

  /**
   * The generic lookup result is assigned to this type, so a view of another class under re_config
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MyDragView reConfig;

  private IncludeConfigActivityBinding(@NonNull LinearLayout root, @NonNull ImageView imgMyAnim,
      @NonNull MyDragView reConfig) {
    this.root = root;
    this.imgMyAnim = imgMyAnim;
    this.reConfig = reConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take that parent's layout params; attaching
    // happens only below.
    View root = inflater.inflate(R.layout.include_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfigActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_my_anim;
      ImageView imgMyAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAnim == null) {
        break missingId;
      }

      id = R.id.re_config;
      MyDragView reConfig = ViewBindings.findChildViewById(rootView, id);
      if (reConfig == null) {
        break missingId;
      }

      return new IncludeConfigActivityBinding((LinearLayout) rootView, imgMyAnim, reConfig);
    }
    // Reached only through a break, so id is whichever of img_my_anim or re_config was first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
