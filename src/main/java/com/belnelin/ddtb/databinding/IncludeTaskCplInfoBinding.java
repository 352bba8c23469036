/*
 * View binding for include_task_cpl_info: a LinearLayout root with the views that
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
 * Wraps the include_task_cpl_info layout and exposes its nine views, three LinearLayouts and six
 * TextViews, as final typed fields. Construction goes only through bind, reached directly or from
 * either inflate overload, and bind builds an instance only once every lookup has returned a view.
 * The root passed in must be a LinearLayout because bind casts it.
 */
public final class IncludeTaskCplInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final LinearLayout importantTipLayout;

  @NonNull
  public final TextView importantTipText;

  @NonNull
  public final LinearLayout noAccountLayout;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView userIdText;

  private IncludeTaskCplInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout,
      @NonNull TextView accountText,
      @NonNull TextView copyButton,
      @NonNull TextView deviceText,
      @NonNull LinearLayout importantTipLayout,
      @NonNull TextView importantTipText,
      @NonNull LinearLayout noAccountLayout,
      @NonNull TextView refreshButton,
      @NonNull TextView userIdText) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.copyButton = copyButton;
    this.deviceText = deviceText;
    this.importantTipLayout = importantTipLayout;
    this.importantTipText = importantTipText;
    this.noAccountLayout = noAccountLayout;
    this.refreshButton = refreshButton;
    this.userIdText = userIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout stored by bind, unchanged.
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The addView below then attaches it when asked, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.include_task_cpl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplInfoBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the code after it can report which lookup failed.
    int id;
    missingId: {
      id = R.id.account_layout;
      // Each step assigns id first, then looks up the view and breaks out on null; the order of
      // these steps fixes which id gets reported.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_text;
      // findChildViewById takes its return type from this variable; a view of another class at
      // this id throws ClassCastException rather than yielding null.
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.device_text;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.important_tip_layout;
      LinearLayout importantTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantTipLayout == null) {
        break missingId;
      }

      id = R.id.important_tip_text;
      TextView importantTipText = ViewBindings.findChildViewById(rootView, id);
      if (importantTipText == null) {
        break missingId;
      }

      id = R.id.no_account_layout;
      LinearLayout noAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAccountLayout == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.user_id_text;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out of the block.
      return new IncludeTaskCplInfoBinding((LinearLayout) rootView, accountLayout, accountText, copyButton, deviceText, importantTipLayout, importantTipText, noAccountLayout, refreshButton, userIdText);
    }
    // Example: when refresh_button is absent, the seven earlier lookups succeed and id is left at
    // R.id.refresh_button. The message then ends with that id's resource name, and user_id_text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
