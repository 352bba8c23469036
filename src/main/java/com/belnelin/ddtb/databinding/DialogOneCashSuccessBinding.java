/*
 * Wraps the dialog_one_cash_success layout in a binding whose three child fields are found by id
 * and checked before construction. inflate creates the tree and delegates to bind, which returns a
 * binding only when every view exists and otherwise throws naming the first missing one.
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

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogOneCashSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flAdBanner;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final NoDoubleClickTextView tvOk;

  private DialogOneCashSuccessBinding(@NonNull LinearLayout root, @NonNull FrameLayout flAdBanner,
      @NonNull TextView tvMsg, @NonNull NoDoubleClickTextView tvOk) {
    this.root = root;
    this.flAdBanner = flAdBanner;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOneCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the returned root detached, with no parent to resolve its layout
    // params, so the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps parent's layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_one_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneCashSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search order is fl_ad_banner, tv_msg, tv_ok. The first null stops the block, so id
      // names exactly that view.
      id = R.id.fl_ad_banner;
      FrameLayout flAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdBanner == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      NoDoubleClickTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. It is kept as the root rather than searched for.
      return new DialogOneCashSuccessBinding((LinearLayout) rootView, flAdBanner, tvMsg, tvOk);
    }
    // Only a break reaches here. getResourceName may itself throw if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
