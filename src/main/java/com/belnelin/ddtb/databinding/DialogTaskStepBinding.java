/*
 * Holds typed references to the views of the dialog_task_step layout, rooted in a LinearLayout:
 * rows and texts for four numbered steps, plus a banner area and an ok area. The inflate methods
 * create the view tree and hand it to bind. bind resolves all eleven children by id before the
 * private constructor stores them. An instance never exists with a null field, because any missing
 * child aborts bind with an exception.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class DialogTaskStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * Declared as NoDoubleClickLinearLayout, so the view with id ll_ok must be that class or a
   * subclass; findChildViewById returns a generic type, so a mismatch surfaces as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NoDoubleClickLinearLayout llOk;

  /**
   * The step fields follow the alphabetical order of their ids (four, one, three, two), which is
   * also the constructor and lookup order, not the step number.
   */
  @NonNull
  public final LinearLayout llStepFour;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final TextView tvOkDes;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Argument order must match the call in bind; several parameters share a type, so swapping two
   * LinearLayouts or two TextViews would compile but bind the wrong views.
   */
  private DialogTaskStepBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickLinearLayout llOk, @NonNull LinearLayout llStepFour,
      @NonNull LinearLayout llStepOne, @NonNull LinearLayout llStepThree,
      @NonNull LinearLayout llStepTwo, @NonNull TextView tvOkDes, @NonNull TextView tvStepFour,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.llOk = llOk;
    this.llStepFour = llStepFour;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.tvOkDes = tvOkDes;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_task_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups in a fixed order; the first null breaks out with id still holding that view's
    // id, and the later lookups never run.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      NoDoubleClickLinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_step_four;
      LinearLayout llStepFour = ViewBindings.findChildViewById(rootView, id);
      if (llStepFour == null) {
        break missingId;
      }

      id = R.id.ll_step_one;
      LinearLayout llStepOne = ViewBindings.findChildViewById(rootView, id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.ll_step_three;
      LinearLayout llStepThree = ViewBindings.findChildViewById(rootView, id);
      if (llStepThree == null) {
        break missingId;
      }

      id = R.id.ll_step_two;
      LinearLayout llStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok_des;
      TextView tvOkDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOkDes == null) {
        break missingId;
      }

      id = R.id.tv_step_four;
      TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException,
      // and only after all eleven lookups have succeeded.
      return new DialogTaskStepBinding((LinearLayout) rootView, csjBanner, llOk, llStepFour,
          llStepOne, llStepThree, llStepTwo, tvOkDes, tvStepFour, tvStepOne, tvStepThree, tvStepTwo);
    }
    // Reached only through a break; the full resource name of id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
