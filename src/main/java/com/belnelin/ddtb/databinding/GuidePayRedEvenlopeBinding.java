/*
 * Gives typed access to the guide_pay_red_evenlope layout: a LinearLayout root holding an
 * ImageView img_anim and a LinearLayout with id layout. bind requires both children and constructs
 * the object only after finding them. inflate produces the view and delegates to bind, so the same
 * checks apply whichever entry point is used.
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

public final class GuidePayRedEvenlopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgAnim;

  /**
   * A descendant found by id and distinct from root, because findChildViewById searches only the
   * root's children and never returns the root view itself.
   */
  @NonNull
  public final LinearLayout layout;

  private GuidePayRedEvenlopeBinding(@NonNull LinearLayout root, @NonNull ImageView imgAnim,
      @NonNull LinearLayout layout) {
    this.root = root;
    this.imgAnim = imgAnim;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuidePayRedEvenlopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePayRedEvenlopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_pay_red_evenlope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePayRedEvenlopeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // img_anim is checked before layout; if both are absent only img_anim is reported, because the
    // break ends the search at the first miss.
    missingId: {
      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new GuidePayRedEvenlopeBinding((LinearLayout) rootView, imgAnim, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
