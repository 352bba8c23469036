/*
 * Binds the item_task_doing layout, a LinearLayout root carrying an image view, three nested
 * LinearLayouts, six TextViews and a TaskProgressView. inflate builds the tree and passes its root
 * to bind, which resolves eleven children in a set order and returns a binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first missing id. The root is
 * exposed twice, through getRoot and the public rootCopy field, which refer to the same object.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TaskProgressView;

public final class ItemTaskDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView ivFace;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreYes;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoreMoney;

  @NonNull
  public final TextView tvMoreNo;

  /**
   * Field name differs from its layout id: this view is looked up as tv_shenhezhong, so trace it
   * in the layout by that id.
   */
  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the TaskProgressView widget and found under id v_progress, so the layout must declare
   * that class at that id or the lookup result fails its cast.
   */
  @NonNull
  public final TaskProgressView progressView;

  @NonNull
  public final LinearLayout rootCopy;

  private ItemTaskDoingBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView ivFace,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreYes, @NonNull LinearLayout llShadow,
      @NonNull TextView tvLeft, @NonNull TextView tvMoreMoney, @NonNull TextView tvMoreNo,
      @NonNull TextView tvReviewing, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TaskProgressView progressView, @NonNull LinearLayout rootCopy) {
    this.root = root;
    this.ivFace = ivFace;
    this.llMore = llMore;
    this.llMoreYes = llMoreYes;
    this.llShadow = llShadow;
    this.tvLeft = tvLeft;
    this.tvMoreMoney = tvMoreMoney;
    this.tvMoreNo = tvMoreNo;
    this.tvReviewing = tvReviewing;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.progressView = progressView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDoingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Eleven lookups run top to bottom; the first null leaves id at that view and jumps to the
    // error path below, so the reported name always belongs to the earliest missing child, e.g. a
    // layout lacking both tv_time and v_progress reports tv_time.
    missingId: {
      id = R.id.iv_face;
      // Each lookup's result is cast to the variable's declared type, so a view of the wrong class
      // under the id raises ClassCastException rather than the missing-view error.
      SimpleDraweeView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_yes;
      LinearLayout llMoreYes = ViewBindings.findChildViewById(rootView, id);
      if (llMoreYes == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_more_money;
      TextView tvMoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_more_no;
      TextView tvMoreNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNo == null) {
        break missingId;
      }

      id = R.id.tv_shenhezhong;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_progress;
      TaskProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No lookup is needed for this field; it is the root cast again, and a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout rootCopy = (LinearLayout) rootView;

      return new ItemTaskDoingBinding((LinearLayout) rootView, ivFace, llMore, llMoreYes, llShadow,
          tvLeft, tvMoreMoney, tvMoreNo, tvReviewing, tvTime, tvTitle, progressView, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
