/*
 * Binds the item_task_chongdingsai layout: a RelativeLayout root with one SimpleDraweeView child.
 * inflate passes the new tree to bind, which looks that child up once and reuses the root as
 * rootLayout.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskChongdingsaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.img_chongdingsai; the field name does not match the id.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemTaskChongdingsaiBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskChongdingsaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskChongdingsaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_chongdingsai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskChongdingsaiBinding bind(@NonNull View rootView) {
    // Look up the required child; report it if it is missing.
    int id;
    missingId: {
      id = R.id.img_chongdingsai;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast rather than looked up, so rootLayout and getRoot return the same RelativeLayout, and
      // a different top view type throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemTaskChongdingsaiBinding((RelativeLayout) rootView, image, rootLayout);
    }
    // There is only one lookup, so a failure always names img_chongdingsai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
