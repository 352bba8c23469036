/*
 * Binds view_guide5, a RelativeLayout root holding an ImageView from img and a TextView from
 * tv_upload. inflate creates the tree and hands its root to bind, which requires both children and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ViewGuide5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView upload;

  private ViewGuide5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.img = img;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only resolves layout params during inflation. The root is added with addView only
   * when attachToParent is true, so a null parent must come with false.
   */
  @NonNull
  public static ViewGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide5Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // img is checked first, so if both ids are missing, the error names img and tv_upload is never
    // looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout for this cast and for getRoot's declared return
      // type.
      return new ViewGuide5Binding((RelativeLayout) rootView, img, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
