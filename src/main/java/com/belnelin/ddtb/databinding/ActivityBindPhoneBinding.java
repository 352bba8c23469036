/*
 * Gives typed access to the activity_bind_phone layout: two NoDoubleClickButton fields, the phone
 * and code EditText fields, and the included header wrapped as LayoutDefaultHeadBinding. inflate
 * builds the layout and always ends in bind. bind finds each child by id in a set order and
 * returns an instance only when all of them are present and the root is a LinearLayout.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two fields share the NoDoubleClickButton type and the constructor takes them by position, so
   * swapping btnCodeBindPhone and btnSaveBindPhone in a call would still compile.
   */
  @NonNull
  public final NoDoubleClickButton btnCodeBindPhone;

  @NonNull
  public final NoDoubleClickButton btnSaveBindPhone;

  @NonNull
  public final EditText etCodeBindPhone;

  @NonNull
  public final EditText etPhoneBindPhone;

  @NonNull
  public final LayoutDefaultHeadBinding layoutTitle;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickButton btnCodeBindPhone, @NonNull NoDoubleClickButton btnSaveBindPhone,
      @NonNull EditText etCodeBindPhone, @NonNull EditText etPhoneBindPhone,
      @NonNull LayoutDefaultHeadBinding layoutTitle) {
    this.rootView = rootView;
    this.btnCodeBindPhone = btnCodeBindPhone;
    this.btnSaveBindPhone = btnSaveBindPhone;
    this.etCodeBindPhone = etCodeBindPhone;
    this.etPhoneBindPhone = etPhoneBindPhone;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root; attaching is done below, so bind
    // always gets that root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so if both btn_code_bind_phone and et_phone_bind_phone are
      // missing, only btn_code_bind_phone is named in the exception.
      id = R.id.btn_code_bind_phone;
      NoDoubleClickButton btnCodeBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeBindPhone == null) {
        break missingId;
      }

      id = R.id.btn_save_bind_phone;
      NoDoubleClickButton btnSaveBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBindPhone == null) {
        break missingId;
      }

      id = R.id.et_code_bind_phone;
      EditText etCodeBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCodeBindPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_bind_phone;
      EditText etPhoneBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneBindPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The header view found by id becomes its own binding, reached through layoutTitle.
      LayoutDefaultHeadBinding binding_layoutTitle = LayoutDefaultHeadBinding.bind(layoutTitle);

      // Needs a LinearLayout root, or this cast throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnCodeBindPhone,
          btnSaveBindPhone, etCodeBindPhone, etPhoneBindPhone, binding_layoutTitle);
    }
    // Only reached through a break, so id still holds the failing id, which is turned into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
