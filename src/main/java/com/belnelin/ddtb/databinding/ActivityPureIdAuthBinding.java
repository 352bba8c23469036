/*
 * Exposes the activity_pure_id_auth form as typed fields. The form has four EditTexts for ID card,
 * phone number, real name and security code, plus an auth button, an image, a warning text, a
 * send-code text and a title bar, all under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind checks each required ID in declaration order and either returns a
 * complete binding or throws a NullPointerException naming the first missing view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityPureIdAuthBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; callers reach it only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDoubleClickButton btnAuth;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etSecurityCode;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final TextView tvRealNameWarning;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Bound from the layout ID v_title, so the field name and the ID do not match.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Private; bind supplies only views it has found, so none of these fields is ever null.
   */
  private ActivityPureIdAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDoubleClickButton btnAuth, @NonNull EditText etIdCard,
      @NonNull EditText etPhoneNum, @NonNull EditText etRealName, @NonNull EditText etSecurityCode,
      @NonNull ImageView ivAuth, @NonNull TextView tvRealNameWarning,
      @NonNull TextView tvSendCode, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.etIdCard = etIdCard;
    this.etPhoneNum = etPhoneNum;
    this.etRealName = etRealName;
    this.etSecurityCode = etSecurityCode;
    this.ivAuth = ivAuth;
    this.tvRealNameWarning = tvRealNameWarning;
    this.tvSendCode = tvSendCode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents the inflater from returning the parent, so bind always receives the
    // form's own root, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_pure_id_auth, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureIdAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed check exit to one shared error path, and id records
    // which lookup failed. Example: if et_phone_num is absent, id equals R.id.et_phone_num when
    // the block exits, and the two earlier views have already been found.
    missingId: {
      id = R.id.btn_auth;
      NoDoubleClickButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      EditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_name_warning;
      TextView tvRealNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameWarning == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivityPureIdAuthBinding((ConstraintLayout) rootView, btnAuth, etIdCard,
          etPhoneNum, etRealName, etSecurityCode, ivAuth, tvRealNameWarning, tvSendCode,
          titleView);
    }
    // Resolves the failing ID to its resource name so the exception reports which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
