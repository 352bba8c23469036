/*
 * View binding for include_task_cpl_tab: a LinearLayout root with the views that
 * the detail screens uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Exposes the twelve views of include_task_cpl_tab as final typed fields: four groups of
 * RelativeLayout, TextView and ImageView, named recharge, fuli, rush and experience. bind resolves
 * them in that group order, layout then text then icon, and is the only path to the private
 * constructor; both inflate overloads end in it. The root must be a LinearLayout, which bind
 * casts.
 */
public final class IncludeTaskCplTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rechargeTab;

  @NonNull
  public final TextView rechargeTabText;

  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final RelativeLayout fuliTab;

  @NonNull
  public final TextView fuliTabText;

  @NonNull
  public final ImageView fuliIcon;

  @NonNull
  public final RelativeLayout rushTab;

  @NonNull
  public final TextView rushTabText;

  @NonNull
  public final ImageView rushIcon;

  @NonNull
  public final RelativeLayout experienceTab;

  @NonNull
  public final TextView experienceTabText;

  @NonNull
  public final ImageView experienceIcon;

  private IncludeTaskCplTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rechargeTab,
      @NonNull TextView rechargeTabText,
      @NonNull ImageView rechargeIcon,
      @NonNull RelativeLayout fuliTab,
      @NonNull TextView fuliTabText,
      @NonNull ImageView fuliIcon,
      @NonNull RelativeLayout rushTab,
      @NonNull TextView rushTabText,
      @NonNull ImageView rushIcon,
      @NonNull RelativeLayout experienceTab,
      @NonNull TextView experienceTabText,
      @NonNull ImageView experienceIcon) {
    this.rootView = rootView;
    this.rechargeTab = rechargeTab;
    this.rechargeTabText = rechargeTabText;
    this.rechargeIcon = rechargeIcon;
    this.fuliTab = fuliTab;
    this.fuliTabText = fuliTabText;
    this.fuliIcon = fuliIcon;
    this.rushTab = rushTab;
    this.rushTabText = rushTabText;
    this.rushIcon = rushIcon;
    this.experienceTab = experienceTab;
    this.experienceTabText = experienceTabText;
    this.experienceIcon = experienceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, so it is the view to attach or set as content.
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the inflated tree is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching
    // happens below. If attachToParent is true and parent is null, this fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_task_cpl_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplTabBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches the message.
    int id;
    missingId: {
      id = R.id.recharge_tab;
      // findChildViewById looks beneath rootView and infers its return type from this variable, so
      // a view of another class here throws ClassCastException.
      RelativeLayout rechargeTab = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTab == null) {
        break missingId;
      }

      id = R.id.recharge_tab_text;
      TextView rechargeTabText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTabText == null) {
        break missingId;
      }

      id = R.id.recharge_icon;
      // Icons are looked up as ImageView; a subclass in the layout still binds, but any other view
      // type fails the cast.
      ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.fuli_tab;
      RelativeLayout fuliTab = ViewBindings.findChildViewById(rootView, id);
      if (fuliTab == null) {
        break missingId;
      }

      id = R.id.fuli_tab_text;
      TextView fuliTabText = ViewBindings.findChildViewById(rootView, id);
      if (fuliTabText == null) {
        break missingId;
      }

      id = R.id.fuli_icon;
      ImageView fuliIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuliIcon == null) {
        break missingId;
      }

      id = R.id.rush_tab;
      RelativeLayout rushTab = ViewBindings.findChildViewById(rootView, id);
      if (rushTab == null) {
        break missingId;
      }

      id = R.id.rush_tab_text;
      TextView rushTabText = ViewBindings.findChildViewById(rootView, id);
      if (rushTabText == null) {
        break missingId;
      }

      id = R.id.rush_icon;
      ImageView rushIcon = ViewBindings.findChildViewById(rootView, id);
      if (rushIcon == null) {
        break missingId;
      }

      id = R.id.experience_tab;
      RelativeLayout experienceTab = ViewBindings.findChildViewById(rootView, id);
      if (experienceTab == null) {
        break missingId;
      }

      id = R.id.experience_tab_text;
      TextView experienceTabText = ViewBindings.findChildViewById(rootView, id);
      if (experienceTabText == null) {
        break missingId;
      }

      id = R.id.experience_icon;
      ImageView experienceIcon = ViewBindings.findChildViewById(rootView, id);
      if (experienceIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; casting rootView throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new IncludeTaskCplTabBinding((LinearLayout) rootView, rechargeTab, rechargeTabText, rechargeIcon, fuliTab, fuliTabText, fuliIcon, rushTab, rushTabText, rushIcon, experienceTab, experienceTabText, experienceIcon);
    }
    // Example: if rush_icon is missing, the eight lookups before it succeed and id is left at
    // R.id.rush_icon. The message names that resource, and the three experience views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
