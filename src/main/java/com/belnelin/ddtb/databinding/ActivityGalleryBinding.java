/*
 * Binds the activity_gallery layout. inflate creates the tree, and bind takes the root itself as
 * vRoot, then finds v_title and vp_data below it. A missing child fails with a
 * NullPointerException naming the first missing id; otherwise the three references are fixed in
 * final fields.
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

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.MultiTouchViewPager;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout instance as rootView, because bind casts the root rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout vRoot;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final MultiTouchViewPager vpData;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout vRoot,
      @NonNull TitleView vTitle, @NonNull MultiTouchViewPager vpData) {
    this.rootView = rootView;
    this.vRoot = vRoot;
    this.vTitle = vTitle;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing child is reported.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_data;
      MultiTouchViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as the private rootView and once as vRoot.
      return new ActivityGalleryBinding((RelativeLayout) rootView, vRoot, vTitle, vpData);
    }
    // Example: when v_title is missing, vp_data is never searched and this names v_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
