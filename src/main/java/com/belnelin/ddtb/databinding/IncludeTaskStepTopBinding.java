/*
 * Binds include_task_step_top: a LinearLayout root with an ImageView imgStep, a TextView tvStep
 * and two plain Views, viewLeft and viewRight. inflate produces the tree and delegates to bind,
 * which looks up the four children in a fixed order and stops at the first one missing. The
 * resulting object only holds references and keeps no other state.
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

public final class IncludeTaskStepTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private IncludeTaskStepTopBinding(@NonNull LinearLayout root, @NonNull ImageView imgStep,
      @NonNull TextView tvStep, @NonNull View viewLeft, @NonNull View viewRight) {
    this.root = root;
    this.imgStep = imgStep;
    this.tvStep = tvStep;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTaskStepTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskStepTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_step_top, parent, false);
    // Attaching is done here rather than through the inflater, so bind always receives the layout
    // root; calling with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskStepTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: img_step is checked first, so its absence
      // hides any later gaps.
      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_left;
      // viewLeft and viewRight are typed as plain View, so any view class under those ids is
      // accepted.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new IncludeTaskStepTopBinding((LinearLayout) rootView, imgStep, tvStep, viewLeft,
          viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
