/*
 * Binds the item_total_disciple layout, rooted at a LinearLayout, to nine child views: a
 * LinearLayout, six text views, a NoDoubleClickTextView and a plain View. Callers either use
 * inflate, which ends in bind, or call bind on an existing view. bind resolves the nine ids in
 * declaration order and throws on the first one missing, so every instance has all fields set and
 * never changes them.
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

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class ItemTotalDiscipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dangerLayout;

  @NonNull
  public final TextView accountStateText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Declared as NoDoubleClickTextView, so the view with id tv_sure must be that class. A view of
   * another class with that id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final NoDoubleClickTextView sureText;

  @NonNull
  public final TextView taskJinText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userIdText;

  /**
   * Typed as a plain View, so a view of any class with id view_bottom is accepted.
   */
  @NonNull
  public final View bottomView;

  private ItemTotalDiscipleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDanger, @NonNull TextView tvAccountState,
      @NonNull TextView tvMoney, @NonNull TextView tvNickname,
      @NonNull NoDoubleClickTextView tvSure, @NonNull TextView tvTaskJin,
      @NonNull TextView tvTime, @NonNull TextView tvUserId, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.dangerLayout = llDanger;
    this.accountStateText = tvAccountState;
    this.moneyText = tvMoney;
    this.nicknameText = tvNickname;
    this.sureText = tvSure;
    this.taskJinText = tvTaskJin;
    this.timeText = tvTime;
    this.userIdText = tvUserId;
    this.bottomView = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. The addView below does the attaching and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_total_disciple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalDiscipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: if both
      // ll_danger and tv_money are absent, ll_danger is named.
      id = R.id.ll_danger;
      LinearLayout llDanger = ViewBindings.findChildViewById(rootView, id);
      if (llDanger == null) {
        break missingId;
      }

      id = R.id.tv_account_state;
      TextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      NoDoubleClickTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_task_jin;
      TextView tvTaskJin = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskJin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemTotalDiscipleBinding((LinearLayout) rootView, llDanger, tvAccountState,
          tvMoney, tvNickname, tvSure, tvTaskJin, tvTime, tvUserId, viewBottom);
    }
    // id still holds the id of the lookup that failed, and getResourceName converts it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
