/*
 * Binds the item_task_doing_forget layout, a LinearLayout root with an ImageView img_select and a
 * TextView tv_des. bind checks img_select first, then tv_des, and on success returns a binding
 * whose root and rootCopy fields both point at the same root view; a missing child ends in a
 * NullPointerException naming its id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskDoingForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final LinearLayout rootCopy;

  private ItemTaskDoingForgetBinding(@NonNull LinearLayout root, @NonNull ImageView imgSelect,
      @NonNull TextView tvDes, @NonNull LinearLayout rootCopy) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.tvDes = tvDes;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself for bind; the parent only contributes
    // layout params here, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_task_doing_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDoingForgetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reuses rootView rather than looking anything up, so it can never be the reported missing
      // view; only the cast can fail, with ClassCastException.
      LinearLayout rootCopy = (LinearLayout) rootView;

      return new ItemTaskDoingForgetBinding((LinearLayout) rootView, imgSelect, tvDes, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
