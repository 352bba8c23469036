/*
 * Binds the activity_setup layout, a LinearLayout of settings rows, to sixteen typed fields. The
 * fields are ten clickable frame rows, a qualification row, three texts and a Switch, plus a
 * nested binding for the included header under the v_title ID. Both inflate overloads end in bind.
 * bind looks up every view in field order, then wraps the header view with
 * LayoutDefaultHeadBinding.bind, and only then builds the object. The first missing outer ID ends
 * in a NullPointerException naming it.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickFrameLayout;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ActivitySetupBinding implements ViewBinding {
  /**
   * The LinearLayout root, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickFrameLayout flAbout;

  @NonNull
  public final NoDoubleClickFrameLayout flClearSetup;

  @NonNull
  public final NoDoubleClickFrameLayout flExitSetup;

  @NonNull
  public final NoDoubleClickFrameLayout flHelpSetup;

  @NonNull
  public final NoDoubleClickFrameLayout flLogout;

  @NonNull
  public final NoDoubleClickFrameLayout flOpenTimeCopy;

  @NonNull
  public final NoDoubleClickFrameLayout flPrivateSetup;

  @NonNull
  public final NoDoubleClickFrameLayout flServerSetup;

  @NonNull
  public final NoDoubleClickFrameLayout flUserIdSetup;

  @NonNull
  public final NoDoubleClickFrameLayout flVersionSetup;

  @NonNull
  public final NoDoubleClickLinearLayout llQualification;

  @NonNull
  public final TextView tvClearSetup;

  @NonNull
  public final TextView tvIdSetup;

  @NonNull
  public final TextView tvVersionSetup;

  /**
   * A framework android.widget.Switch, not a compat widget; the lookup is cast to this exact type.
   */
  @NonNull
  public final Switch vSwitch;

  /**
   * A binding for the included header rather than a single view, so the header's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutDefaultHeadBinding headBinding;

  /**
   * Private; bind is the only caller and passes only views it has already found, together with the
   * nested header binding.
   */
  private ActivitySetupBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickFrameLayout flAbout,
      @NonNull NoDoubleClickFrameLayout flClearSetup,
      @NonNull NoDoubleClickFrameLayout flExitSetup,
      @NonNull NoDoubleClickFrameLayout flHelpSetup,
      @NonNull NoDoubleClickFrameLayout flLogout,
      @NonNull NoDoubleClickFrameLayout flOpenTimeCopy,
      @NonNull NoDoubleClickFrameLayout flPrivateSetup,
      @NonNull NoDoubleClickFrameLayout flServerSetup,
      @NonNull NoDoubleClickFrameLayout flUserIdSetup,
      @NonNull NoDoubleClickFrameLayout flVersionSetup,
      @NonNull NoDoubleClickLinearLayout llQualification, @NonNull TextView tvClearSetup,
      @NonNull TextView tvIdSetup, @NonNull TextView tvVersionSetup, @NonNull Switch vSwitch,
      @NonNull LayoutDefaultHeadBinding headBinding) {
    this.rootView = rootView;
    this.flAbout = flAbout;
    this.flClearSetup = flClearSetup;
    this.flExitSetup = flExitSetup;
    this.flHelpSetup = flHelpSetup;
    this.flLogout = flLogout;
    this.flOpenTimeCopy = flOpenTimeCopy;
    this.flPrivateSetup = flPrivateSetup;
    this.flServerSetup = flServerSetup;
    this.flUserIdSetup = flUserIdSetup;
    this.flVersionSetup = flVersionSetup;
    this.llQualification = llQualification;
    this.tvClearSetup = tvClearSetup;
    this.tvIdSetup = tvIdSetup;
    this.tvVersionSetup = tvVersionSetup;
    this.vSwitch = vSwitch;
    this.headBinding = headBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested here, because a true value would make the inflater return the
    // parent. The parent, when given, still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    // Needs a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from any of the sixteen checks leaves the
    // exact missing ID for the error path. Checks run in field order, so if both fl_about and
    // fl_logout are absent, only fl_about is reported.
    missingId: {
      id = R.id.fl_about;
      NoDoubleClickFrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.fl_clear_setup;
      NoDoubleClickFrameLayout flClearSetup = ViewBindings.findChildViewById(rootView, id);
      if (flClearSetup == null) {
        break missingId;
      }

      id = R.id.fl_exit_setup;
      NoDoubleClickFrameLayout flExitSetup = ViewBindings.findChildViewById(rootView, id);
      if (flExitSetup == null) {
        break missingId;
      }

      id = R.id.fl_help_setup;
      NoDoubleClickFrameLayout flHelpSetup = ViewBindings.findChildViewById(rootView, id);
      if (flHelpSetup == null) {
        break missingId;
      }

      id = R.id.fl_logout;
      NoDoubleClickFrameLayout flLogout = ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.fl_open_time_copy;
      NoDoubleClickFrameLayout flOpenTimeCopy = ViewBindings.findChildViewById(rootView, id);
      if (flOpenTimeCopy == null) {
        break missingId;
      }

      id = R.id.fl_private_setup;
      NoDoubleClickFrameLayout flPrivateSetup = ViewBindings.findChildViewById(rootView, id);
      if (flPrivateSetup == null) {
        break missingId;
      }

      id = R.id.fl_server_setup;
      NoDoubleClickFrameLayout flServerSetup = ViewBindings.findChildViewById(rootView, id);
      if (flServerSetup == null) {
        break missingId;
      }

      id = R.id.fl_user_id_setup;
      NoDoubleClickFrameLayout flUserIdSetup = ViewBindings.findChildViewById(rootView, id);
      if (flUserIdSetup == null) {
        break missingId;
      }

      id = R.id.fl_version_setup;
      NoDoubleClickFrameLayout flVersionSetup = ViewBindings.findChildViewById(rootView, id);
      if (flVersionSetup == null) {
        break missingId;
      }

      id = R.id.ll_qualification;
      NoDoubleClickLinearLayout llQualification = ViewBindings.findChildViewById(rootView, id);
      if (llQualification == null) {
        break missingId;
      }

      id = R.id.tv_clear_setup;
      TextView tvClearSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSetup == null) {
        break missingId;
      }

      id = R.id.tv_id_setup;
      TextView tvIdSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSetup == null) {
        break missingId;
      }

      id = R.id.tv_version_setup;
      TextView tvVersionSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSetup == null) {
        break missingId;
      }

      id = R.id.v_switch;
      Switch vSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSwitch == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Looked up as a plain View because it is the root of the included header, not a widget
      // stored directly in a field.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after every outer view is confirmed. The nested bind resolves the header's own
      // children inside vTitle. Nothing here catches its exceptions, so a failure inside the
      // header propagates to the caller instead of reaching the error path below.
      LayoutDefaultHeadBinding headBinding = LayoutDefaultHeadBinding.bind(vTitle);

      // Reached only when all outer lookups succeed and the header binding is built. The cast
      // requires a LinearLayout root, or ClassCastException is thrown.
      return new ActivitySetupBinding((LinearLayout) rootView, flAbout, flClearSetup, flExitSetup,
          flHelpSetup, flLogout, flOpenTimeCopy, flPrivateSetup, flServerSetup, flUserIdSetup,
          flVersionSetup, llQualification, tvClearSetup, tvIdSetup, tvVersionSetup, vSwitch,
          headBinding);
    }
    // Covers only the outer views. A missing ID inside the header never reaches this line, because
    // the nested bind handles its own views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
