/*
 * Gives typed access to the views of the activity_shan_yan_center layout. The inflate methods
 * build the view tree and pass its root to bind. bind finds each required child by id and hands
 * them to the private constructor. bind is the only way to get an instance, so every public field
 * is non-null once one exists. If any id is absent, no instance is made and a NullPointerException
 * names that id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class ActivityShanYanCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final NoDoubleClickLinearLayout btnOneKeyLogin;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final NoDoubleClickTextView tvCustomerService;

  @NonNull
  public final TextView tvTips;

  private ActivityShanYanCenterBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull NoDoubleClickLinearLayout llOpen, @NonNull LinearLayout llTips,
      @NonNull TextView tvErrorMsg, @NonNull NoDoubleClickTextView tvKefu,
      @NonNull TextView tvTips) {
    this.rootScrollView = rootScrollView;
    this.btnOneKeyLogin = llOpen;
    this.layoutTips = llTips;
    this.tvErrorInfo = tvErrorMsg;
    this.tvCustomerService = tvKefu;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityShanYanCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityShanYanCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it. Attaching is always left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_shan_yan_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShanYanCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block, so only the first missing id in this
    // order is reported. If ll_open exists but ll_tips does not, the message names ll_tips and the
    // last three ids are never checked.
    missingId: {
      id = R.id.ll_open;
      NoDoubleClickLinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      NoDoubleClickTextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a NestedScrollView throws ClassCastException
      // only after all five children were found.
      return new ActivityShanYanCenterBinding((NestedScrollView) rootView, llOpen, llTips,
          tvErrorMsg, tvKefu, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
