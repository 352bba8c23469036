/*
 * Binds the include_task_danka_cpl_info layout, whose LinearLayout root contains three
 * LinearLayout containers (ll_copy, ll_info_layout, ll_shuaxin) and five text views for game info,
 * game tips, top info, user id and vip number. inflate builds the tree and hands it to bind, and
 * only bind creates instances, so every field is non-null and from the same tree.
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

public final class IncludeTaskDankaCplInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout copyButton;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Looked up under the id ll_shuaxin, not a name built from the field, so renaming that id in the
   * layout means changing the constant in bind.
   */
  @NonNull
  public final LinearLayout retryButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView playRemainText;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView vipIdText;

  private IncludeTaskDankaCplInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout copyLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout refreshLayout, @NonNull TextView gameInfoText,
      @NonNull TextView gameTipsText, @NonNull TextView topInfoText, @NonNull TextView userIdText,
      @NonNull TextView vipNumText) {
    this.rootLayout = rootLayout;
    this.copyButton = copyLayout;
    this.infoLayout = infoLayout;
    this.retryButton = refreshLayout;
    this.contentText = gameInfoText;
    this.playRemainText = gameTipsText;
    this.errorTitleText = topInfoText;
    this.userIdText = userIdText;
    this.vipIdText = vipNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeTaskDankaCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDankaCplInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: attaching inside inflate would make it
    // return the parent, and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.include_task_danka_cpl_info, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the Nullable annotation only holds
      // when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDankaCplInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow the order ll_copy, ll_info_layout, ll_shuaxin and then the text views, so the
    // first absent id in that sequence is the one reported.
    missingId: {
      id = R.id.ll_copy;
      // findChildViewById searches only the views under rootView, so an id that exists elsewhere
      // in the window still counts as missing.
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_shuaxin;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView gameInfoText = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoText == null) {
        break missingId;
      }

      id = R.id.tv_game_tips;
      TextView gameTipsText = ViewBindings.findChildViewById(rootView, id);
      if (gameTipsText == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_vip_num;
      TextView vipNumText = ViewBindings.findChildViewById(rootView, id);
      if (vipNumText == null) {
        break missingId;
      }

      // No lookup has failed by this point; the unchecked root cast assumes the layout's top
      // element is a LinearLayout.
      return new IncludeTaskDankaCplInfoBinding((LinearLayout) rootView, copyLayout, infoLayout,
          refreshLayout, gameInfoText, gameTipsText, topInfoText, userIdText, vipNumText);
    }
    // Only the break paths arrive here, with id holding the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
