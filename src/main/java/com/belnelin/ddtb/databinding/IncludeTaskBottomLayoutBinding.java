/*
 * View binding for include_task_bottom_layout: a LinearLayout root with the views that
 * the detail screens uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;

/**
 * Gives typed access to the nine views of include_task_bottom_layout: three LinearLayouts and six
 * TextViews. Instances are built only by bind, which both inflate overloads reach. bind calls the
 * private constructor only after finding every view, so no field is ever null. The root handed to
 * bind must be a LinearLayout.
 */
public final class IncludeTaskBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final TextView tvActionReward;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvIllegal;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView tvSubmit;

  private IncludeTaskBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDes,
      @NonNull TextView tvActionReward,
      @NonNull TextView tvActionDesc,
      @NonNull TextView tvIllegal,
      @NonNull LinearLayout layoutAction,
      @NonNull TextView tvAction,
      @NonNull TextView tvOpen,
      @NonNull LinearLayout layoutSubmit,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutDes = layoutDes;
    this.tvActionReward = tvActionReward;
    this.tvActionDesc = tvActionDesc;
    this.tvIllegal = tvIllegal;
    this.layoutAction = layoutAction;
    this.tvAction = tvAction;
    this.tvOpen = tvOpen;
    this.layoutSubmit = layoutSubmit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, which is the object callers attach or set as content.
    return rootView;
  }

  @NonNull
  public static IncludeTaskBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached; without a parent the inflater cannot
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that addView below does the attaching; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_task_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it on the failed id for the error message.
    int id;
    missingId: {
      id = R.id.layout_des;
      // The lookup searches below rootView and returns null when nothing has this id. The declared
      // type decides the cast, so a mismatched class raises ClassCastException.
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.tv_action_reward;
      TextView tvActionReward = ViewBindings.findChildViewById(rootView, id);
      if (tvActionReward == null) {
        break missingId;
      }

      id = R.id.tv_action_desc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tv_illegal;
      TextView tvIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegal == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All nine lookups passed; the cast of rootView fails if the inflated root is not a
      // LinearLayout.
      return new IncludeTaskBottomLayoutBinding((LinearLayout) rootView, layoutDes, tvActionReward, tvActionDesc, tvIllegal, layoutAction, tvAction, tvOpen, layoutSubmit, tvSubmit);
    }
    // Example: if layout_action is missing, the lookups for layout_des through tv_illegal succeed
    // and the break leaves id at R.id.layout_action. The thrown NullPointerException then names
    // it, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
