/*
 * Holds typed references to the views of the activity_login layout so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty views beneath the root in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id that was absent. After construction every field
 * is final and non-null, and getRoot returns the NestedScrollView the views were found under.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the passed view to NestedScrollView, so a root of any
   * other type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnLogin and llServiceLogin are both NoDoubleClickLinearLayout, a type from another module.
   * The binding only stores these references and attaches no click handling of its own.
   */
  @NonNull
  public final NoDoubleClickLinearLayout btnLogin;

  @NonNull
  public final ConstraintLayout ctlPhoneCodeLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSecurityCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginTip;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final NoDoubleClickLinearLayout llServiceLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvSecretLogin;

  @NonNull
  public final TextView tvUserLogin;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewWechatSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull NoDoubleClickLinearLayout btnLogin,
      @NonNull ConstraintLayout ctlPhoneCodeLogin, @NonNull EditText etPhone,
      @NonNull EditText etSecurityCode, @NonNull ImageView ivAgree, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoginTip, @NonNull ImageView ivSlogan, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llPhoneLogin, @NonNull LinearLayout llSelect,
      @NonNull NoDoubleClickLinearLayout llServiceLogin,
      @NonNull ImageView logo, @NonNull TextView tvContent,
      @NonNull TextView tvCountDown, @NonNull TextView tvGoLogin, @NonNull TextView tvSecretLogin,
      @NonNull TextView tvUserLogin, @NonNull View viewSpace, @NonNull View viewWechatSpace) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ctlPhoneCodeLogin = ctlPhoneCodeLogin;
    this.etPhone = etPhone;
    this.etSecurityCode = etSecurityCode;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivLoginTip = ivLoginTip;
    this.ivSlogan = ivSlogan;
    this.llAgree = llAgree;
    this.llPhoneLogin = llPhoneLogin;
    this.llSelect = llSelect;
    this.llServiceLogin = llServiceLogin;
    this.logo = logo;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvGoLogin = tvGoLogin;
    this.tvSecretLogin = tvSecretLogin;
    this.tvUserLogin = tvUserLogin;
    this.viewSpace = viewSpace;
    this.viewWechatSpace = viewWechatSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call and never inflates again.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is always false. With true, inflate would return the parent instead of the
    // layout root, and bind needs the layout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return, so control
    // falls to the throw with id still holding the absent view's id.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches only the views below the root and returns null when no view has
      // that id. The target type comes from the assignment, so a view of a different class fails
      // here with ClassCastException.
      NoDoubleClickLinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ctl_phone_code_login;
      ConstraintLayout ctlPhoneCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctlPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      EditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_tip;
      ImageView ivLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTip == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_service_login;
      NoDoubleClickLinearLayout llServiceLogin = ViewBindings.findChildViewById(rootView, id);
      if (llServiceLogin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_secret_login;
      TextView tvSecretLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      TextView tvUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_wechat_space;
      View viewWechatSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatSpace == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnLogin, ctlPhoneCodeLogin,
          etPhone, etSecurityCode, ivAgree, ivBack, ivLoginTip, ivSlogan, llAgree, llPhoneLogin,
          llSelect, llServiceLogin, logo, tvContent, tvCountDown, tvGoLogin, tvSecretLogin,
          tvUserLogin, viewSpace, viewWechatSpace);
    }
    // Example: if et_phone is absent, the checks for btn_login and ctl_phone_code_login pass, id
    // is left at R.id.et_phone, and getResourceName yields a name of the form package:id/et_phone
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
