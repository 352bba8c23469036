/*
 * View binding for activity_about that finds the logo, app name, version and title views under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * required id in turn and builds the binding only when all of them are found.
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

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView appName, @NonNull TextView version, @NonNull LinearLayout rootLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.logo = logo;
    this.appName = appName;
    this.version = version;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this labelled block lets the code after
    // it name the missing view. For example, with iv_logo and tv_appname present but tv_version
    // absent, the break leaves id set to R.id.tv_version and the error names that view.
    missingId: {
      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, so id does not change. A root
      // that is not a LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.v_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, logo, appName, version, rootLayout,
          titleView);
    }
    // getResourceName gives the package-qualified id name used in the message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
