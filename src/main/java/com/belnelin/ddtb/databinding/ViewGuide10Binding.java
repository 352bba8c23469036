/*
 * Binds view_guide10, a LinearLayout root holding an ImageView from img and a TextView from
 * tv_des. The root is also exposed as container. inflate creates the tree and bind checks img,
 * casts the root, then checks tv_des, throwing on the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ViewGuide10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView des;

  private ViewGuide10Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout container, @NonNull TextView des) {
    this.rootView = rootView;
    this.img = img;
    this.container = container;
    this.des = des;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; addView does when attachToParent is true, which then needs
   * a non-null parent.
   */
  @NonNull
  public static ViewGuide10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide10Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException, after img was already found
      // but before tv_des is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      return new ViewGuide10Binding((LinearLayout) rootView, img, container, des);
    }
    // Reached only by a break, so id is the id that was not found: img or tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
