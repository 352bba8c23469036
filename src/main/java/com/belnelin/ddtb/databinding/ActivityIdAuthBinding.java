/*
 * Binds the activity_id_auth layout, whose root is a ConstraintLayout. inflate creates the tree,
 * and bind looks up eleven children in a fixed order: the auth button, a checkbox, four EditText
 * inputs, a constraint Group, an image, two text views and the title. The first child not found
 * stops the lookups and raises a NullPointerException naming its id. When all are present, the
 * private constructor stores them in final fields. The Group is looked up like any other view, so
 * it must exist in the tree.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

/**
 * Every field is final and set once, so an instance stays tied to the one inflated tree it was
 * bound from.
 */
public final class ActivityIdAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDoubleClickButton btnAuth;

  @NonNull
  public final CheckBox checkboxSign;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etSecurityCode;

  /**
   * The ConstraintLayout Group is a View subclass, which is why findChildViewById can return it
   * like the inputs.
   */
  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final TextView tvRealNameWarning;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private ActivityIdAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDoubleClickButton btnAuth, @NonNull CheckBox checkboxSign,
      @NonNull EditText etIdCard, @NonNull EditText etPhoneNum, @NonNull EditText etRealName,
      @NonNull EditText etSecurityCode, @NonNull Group groupPhone, @NonNull ImageView ivAuth,
      @NonNull TextView tvRealNameWarning, @NonNull TextView tvSendCode,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.checkboxSign = checkboxSign;
    this.etIdCard = etIdCard;
    this.etPhoneNum = etPhoneNum;
    this.etRealName = etRealName;
    this.etSecurityCode = etSecurityCode;
    this.groupPhone = groupPhone;
    this.ivAuth = ivAuth;
    this.tvRealNameWarning = tvRealNameWarning;
    this.tvSendCode = tvSendCode;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; false defers attaching to the next step, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_id_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdAuthBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    // Example: with btn_auth and checkbox_sign found but et_id_card missing, id holds et_id_card's
    // id at the break. The eight later lookups are skipped, and the message names et_id_card.
    missingId: {
      id = R.id.btn_auth;
      NoDoubleClickButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.checkbox_sign;
      CheckBox checkboxSign = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSign == null) {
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

      // Because of its place in the order, a missing group_phone is reported only if every view
      // before it was found.
      id = R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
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
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws ClassCastException
      // even though all children were found.
      return new ActivityIdAuthBinding((ConstraintLayout) rootView, btnAuth, checkboxSign,
          etIdCard, etPhoneNum, etRealName, etSecurityCode, groupPhone, ivAuth, tvRealNameWarning,
          tvSendCode, vTitle);
    }
    // getResourceName converts the failed id to its package:type/entry form for the message. id is
    // always assigned here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
