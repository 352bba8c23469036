/*
 * Binds task_top_cpa: a root LinearLayout holding a name TextView and a price shown in a
 * DinTextView. inflate creates the tree and bind looks up tv_name and then tv_price, throwing on
 * the first one that is missing.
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

import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class TaskTopCpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as DinTextView, so the view under tv_price must be that class or a subclass, else
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DinTextView tvPrice;

  private TaskTopCpaBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull DinTextView price) {
    this.rootView = rootView;
    this.tvTitle = name;
    this.tvPrice = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopCpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so attachToParent true with a null
   * parent fails there.
   */
  @NonNull
  public static TaskTopCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_top_cpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTopCpaBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Only reached when both ids were found; the root must be a LinearLayout for this cast to
      // succeed.
      return new TaskTopCpaBinding((LinearLayout) rootView, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
