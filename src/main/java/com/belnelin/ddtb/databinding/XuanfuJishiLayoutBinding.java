/*
 * Binds the xuanfu_jishi_layout layout. inflate builds the tree, and bind checks for the image,
 * the two RelativeLayouts and the two TextViews before building the binding. The root LinearLayout
 * is stored twice, as the private root that getRoot returns and as the public container field, so
 * both name one object.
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

import com.belnelin.ddtb.R;

public final class XuanfuJishiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final RelativeLayout reOne;

  @NonNull
  public final RelativeLayout reTwo;

  /**
   * Not looked up by id; bind takes it from the root, so a change made through either this field
   * or getRoot affects the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private XuanfuJishiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgText, @NonNull RelativeLayout reOne, @NonNull RelativeLayout reTwo,
      @NonNull LinearLayout container, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imgText = imgText;
    this.reOne = reOne;
    this.reTwo = reTwo;
    this.container = container;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuanfuJishiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuanfuJishiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xuanfu_jishi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuanfuJishiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup; if tv_one is absent, the break leaves id at R.id.tv_one
    // and the error names tv_one.
    missingId: {
      id = R.id.img_text;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.re_one;
      RelativeLayout reOne = ViewBindings.findChildViewById(rootView, id);
      if (reOne == null) {
        break missingId;
      }

      id = R.id.re_two;
      RelativeLayout reTwo = ViewBindings.findChildViewById(rootView, id);
      if (reTwo == null) {
        break missingId;
      }

      // This cast sits between lookups. It runs only once img_text, re_one and re_two are found,
      // so a missing one of those is reported first. A root that is not a LinearLayout then fails
      // here with a ClassCastException before tv_one is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // container is passed as both the root and the container argument, which is why getRoot and
      // container return the same instance.
      return new XuanfuJishiLayoutBinding(container, imgText, reOne, reTwo, container,
          tvOne, tvTwo);
    }
    // Reached only by a break; the numeric id is converted to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
