/*
 * Binds the activity_qualification layout, a LinearLayout holding a CustomRecyclerView and a title
 * bar, to two typed fields. inflate and bind follow the same flow as the other layout bindings:
 * bind finds both views and then constructs the object, or throws a NullPointerException naming
 * whichever ID is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView rvData;

  /**
   * Filled from the layout ID v_title rather than an ID matching the field name.
   */
  @NonNull
  public final TitleView vTitle;

  private ActivityQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rvData, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.vTitle = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root. The parent only contributes layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_qualification, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID whose lookup returned null; rv_data is checked before v_title.
    missingId: {
      id = R.id.rv_data;
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityQualificationBinding((LinearLayout) rootView, rvData, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
