/*
 * Binds the dialog_cpl_zizhi layout to twelve typed child views under a ConstraintLayout root,
 * among them a RecyclerView, several image and text views, and two plain line views. The inflate
 * overloads inflate the layout and hand the root to bind. bind searches for each required child by
 * id in a fixed order, and either returns a fully populated object or throws naming the first id
 * it could not find. Every field is final and set once in the private constructor, so a returned
 * binding never holds a null view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogCplZizhiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout, so callers
   * can use layout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView zizhiList;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View verticalLineView;

  private DialogCplZizhiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivGameLogo, @NonNull ImageView ivInfoBg, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvZizhiData, @NonNull TextView tvGameName,
      @NonNull TextView tvLookPermission, @NonNull TextView tvLookPrivacy,
      @NonNull TextView tvVersion, @NonNull View viewLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.closeIcon = ivClose;
    this.gameLogo = ivGameLogo;
    this.ivInfoBg = ivInfoBg;
    this.ivTopBg = ivTopBg;
    this.zizhiList = rvZizhiData;
    this.gameNameText = tvGameName;
    this.permissionText = tvLookPermission;
    this.privacyText = tvLookPrivacy;
    this.versionText = tvVersion;
    this.viewLine = viewLine;
    this.verticalLineView = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplZizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is created without parent layout params and
    // without being attached, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplZizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent is honoured by the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cpl_zizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplZizhiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, from ctl_content to view_vertical_line. A null result breaks out
    // of this block to the throw, so later lookups are skipped.
    missingId: {
      id = R.id.ctl_content;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ConstraintLayout makes this assignment throw ClassCastException rather than break out.
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_logo;
      ImageView ivGameLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.iv_info_bg;
      ImageView ivInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_zizhi_data;
      RecyclerView rvZizhiData = ViewBindings.findChildViewById(rootView, id);
      if (rvZizhiData == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_look_permission;
      TextView tvLookPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPermission == null) {
        break missingId;
      }

      id = R.id.tv_look_privacy;
      TextView tvLookPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogCplZizhiBinding((ConstraintLayout) rootView, ctlContent, ivClose, ivGameLogo,
          ivInfoBg, ivTopBg, rvZizhiData, tvGameName, tvLookPermission, tvLookPrivacy, tvVersion,
          viewLine, viewVerticalLine);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
