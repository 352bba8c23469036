/*
 * Gathers the views of the activity_login layout under a LinearLayout root: two edit texts, an
 * image view, plain and NoDoubleClick layouts, and several text views. inflate creates the layout
 * and passes its root to bind, which looks up eleven ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Widgets with the same simple name come from
 * two packages, so the imported NoDoubleClickTextView and the fully qualified one are distinct
 * types and cannot be swapped between fields.
 */
package com.belnelin.ddtb.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.widget.NoDoubleClickImageView;
import com.cyrilia.task.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.moudle_sign.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickLinearLayout containerLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * Typed as the NoDoubleClickImageView from the imported task widget package; the iv_psw view in
   * the layout must be that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoDoubleClickImageView clickableImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final NoDoubleClickLinearLayout loginLayout;

  /**
   * Uses the imported NoDoubleClickTextView, while firstClickableText and secondClickableText
   * below use the class of the same name from the common_dealer package.
   */
  @NonNull
  public final NoDoubleClickTextView clickableTextView;

  @NonNull
  public final TextView textView;

  /**
   * Fully qualified because the simple name NoDoubleClickTextView already refers to the imported
   * class.
   */
  @NonNull
  public final com.landario.common_dealer.widget.NoDoubleClickTextView firstClickableText;

  @NonNull
  public final com.landario.common_dealer.widget.NoDoubleClickTextView secondClickableText;

  /**
   * Parameter order matches the order in which bind looks the views up, so adding a view means
   * changing both this signature and the single call at the end of bind.
   */
  private LoginBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickLinearLayout containerLayout, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull NoDoubleClickImageView clickableImageView,
      @NonNull ImageView imageView, @NonNull LinearLayout accountLayout,
      @NonNull NoDoubleClickLinearLayout loginLayout,
      @NonNull NoDoubleClickTextView clickableTextView, @NonNull TextView textView,
      @NonNull com.landario.common_dealer.widget.NoDoubleClickTextView firstClickableText,
      @NonNull com.landario.common_dealer.widget.NoDoubleClickTextView secondClickableText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.clickableImageView = clickableImageView;
    this.imageView = imageView;
    this.accountLayout = accountLayout;
    this.loginLayout = loginLayout;
    this.clickableTextView = clickableTextView;
    this.textView = textView;
    this.firstClickableText = firstClickableText;
    this.secondClickableText = secondClickableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false and the view is added by hand so bind receives the layout root for its
    // LinearLayout cast; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.belnelin.ddtb.R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Records each looked-up id so a missing view can be named in the exception.
    int id;
    // Each of the eleven lookups sets id before searching, so when tv_wechat is the only absent
    // view, the ten earlier ones succeed and the exception names tv_wechat.
    missingId: {
      id = R.id.container_layout;
      NoDoubleClickLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText firstEditText = rootView.findViewById(id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText secondEditText = rootView.findViewById(id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.iv_psw;
      NoDoubleClickImageView clickableImageView = rootView.findViewById(id);
      if (clickableImageView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      NoDoubleClickLinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      NoDoubleClickTextView clickableTextView = rootView.findViewById(id);
      if (clickableTextView == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      // The lookup result is cast to the common_dealer class on assignment, so a tv_tourist view
      // of another class throws ClassCastException rather than reaching the null check.
      com.landario.common_dealer.widget.NoDoubleClickTextView firstClickableText = rootView.findViewById(id);
      if (firstClickableText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      com.landario.common_dealer.widget.NoDoubleClickTextView secondClickableText = rootView.findViewById(id);
      if (secondClickableText == null) {
        break missingId;
      }

      return new LoginBinding((LinearLayout) rootView, containerLayout, firstEditText,
          secondEditText, clickableImageView, imageView, accountLayout, loginLayout,
          clickableTextView, textView, firstClickableText, secondClickableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
