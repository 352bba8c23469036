/*
 * Binds one item_task_shangjingsai row, whose root RelativeLayout holds an img_jingcaibang image
 * view. Both inflate overloads feed the inflated root to bind, which checks the single required
 * child before building the binding. The container field is the same RelativeLayout that getRoot
 * returns, not a separate child.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskShangjingsaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * The field keeps the layout id as its name, unlike the camel-case fields of sibling bindings.
   */
  @NonNull
  public final SimpleDraweeView img_jingcaibang;

  private ItemTaskShangjingsaiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull SimpleDraweeView img_jingcaibang) {
    this.rootView = rootView;
    this.container = container;
    this.img_jingcaibang = img_jingcaibang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShangjingsaiBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskShangjingsaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it manually keeps the row root as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.item_task_shangjingsai, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskShangjingsaiBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_jingcaibang;
      // This is the only child checked, so a failure always names img_jingcaibang.
      SimpleDraweeView img_jingcaibang = ViewBindings.findChildViewById(rootView, id);
      if (img_jingcaibang == null) {
        break missingId;
      }

      // container needs no lookup and cannot fail as missing. It fails instead with
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemTaskShangjingsaiBinding((RelativeLayout) rootView, container, img_jingcaibang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
