/*
 * Holds typed references to the views of the activity_bind_ali layout, so callers need no
 * findViewById calls. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the included header in its own
 * LayoutDefaultHeadBinding, and only then builds the instance. Once built, every field is final
 * and non-null, so callers can use the button, the three EditText fields and the header without
 * checks.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.belnelin.ddtb.R;

public final class ActivityBindAliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickButton btnSureBindAli;

  @NonNull
  public final EditText etBindAli;

  @NonNull
  public final EditText etNameBindAli;

  @NonNull
  public final EditText etSureBindAli;

  @NonNull
  public final LayoutDefaultHeadBinding layoutTitle;

  /**
   * Private so instances come only from bind, which has already found every view.
   */
  private ActivityBindAliBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickButton btnSureBindAli, @NonNull EditText etBindAli,
      @NonNull EditText etNameBindAli, @NonNull EditText etSureBindAli,
      @NonNull LayoutDefaultHeadBinding layoutTitle) {
    this.rootView = rootView;
    this.btnSureBindAli = btnSureBindAli;
    this.etBindAli = etBindAli;
    this.etNameBindAli = etNameBindAli;
    this.etSureBindAli = etSureBindAli;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the view will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the call returns the layout root
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_bind_ali, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAliBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sure_bind_ali;
      NoDoubleClickButton btnSureBindAli = ViewBindings.findChildViewById(rootView, id);
      if (btnSureBindAli == null) {
        break missingId;
      }

      id = R.id.et_bind_ali;
      EditText etBindAli = ViewBindings.findChildViewById(rootView, id);
      if (etBindAli == null) {
        break missingId;
      }

      id = R.id.et_name_bind_ali;
      EditText etNameBindAli = ViewBindings.findChildViewById(rootView, id);
      if (etNameBindAli == null) {
        break missingId;
      }

      id = R.id.et_sure_bind_ali;
      EditText etSureBindAli = ViewBindings.findChildViewById(rootView, id);
      if (etSureBindAli == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included header view so its own children are reached through layoutTitle.
      LayoutDefaultHeadBinding binding_layoutTitle = LayoutDefaultHeadBinding.bind(layoutTitle);

      // The cast requires the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException even after every child was found.
      return new ActivityBindAliBinding((LinearLayout) rootView, btnSureBindAli, etBindAli,
          etNameBindAli, etSureBindAli, binding_layoutTitle);
    }
    // getResourceName gives a full name of the form package:id/et_name_bind_ali when that EditText
    // is absent, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
