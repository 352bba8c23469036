/*
 * Binds the dialog_bind_invite layout: a LinearLayout root with a code input field and two
 * NoDoubleClickLinearLayout containers. inflate loads the layout and calls bind. bind looks up the
 * three children by id in a fixed order and returns the binding only if all are present; otherwise
 * it throws an exception naming the first missing id.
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

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class DialogBindInviteBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to LinearLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final NoDoubleClickLinearLayout llBtn;

  @NonNull
  public final NoDoubleClickLinearLayout llService;

  private DialogBindInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull NoDoubleClickLinearLayout llBtn, @NonNull NoDoubleClickLinearLayout llService) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llBtn = llBtn;
    this.llService = llService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The ids are suffixed with the layout name. If the field names change, these lookups do not
      // change with them.
      id = R.id.et_code_dialog_bind_invite;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_btn_dialog_bind_invite;
      NoDoubleClickLinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_service_dialog_bind_invite;
      NoDoubleClickLinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // All three children exist at this point; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new DialogBindInviteBinding((LinearLayout) rootView, etCode, llBtn, llService);
    }
    // Maps the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
