/*
 * Ties the guide_webview_three layout, a LinearLayout root, to its two ImageViews, img1 and img2,
 * each found by id. Callers can inflate through this class or bind an existing view. Either way,
 * bind fetches both images in order and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException whose message carries the missing resource name.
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

public final class GuideWebviewThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout rootLayout;

  private GuideWebviewThreeBinding(@NonNull LinearLayout root, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.img1 = img1;
    this.img2 = img2;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideWebviewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWebviewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_webview_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWebviewThreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Each miss breaks out with id still set to the id just searched; for example, with img1
    // present and img2 absent, the message is built from R.id.img2.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // Same object as root; throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new GuideWebviewThreeBinding((LinearLayout) rootView, img1, img2, rootLayout);
    }
    // getResourceName gives a package:type/entry string, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
