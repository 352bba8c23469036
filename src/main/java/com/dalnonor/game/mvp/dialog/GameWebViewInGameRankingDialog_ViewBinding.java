/*
 * Connects the ranking dialog to its layout. It stores the list view on the dialog and sends
 * clicks on the close image to clickView. unbind clears the field and the listener once and throws
 * on a repeat call.
 */
package com.dalnonor.game.mvp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.game.R;

public class GameWebViewInGameRankingDialog_ViewBinding implements Unbinder {
  private GameWebViewInGameRankingDialog target;

  private View closeView;

  @UiThread
  public GameWebViewInGameRankingDialog_ViewBinding(GameWebViewInGameRankingDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or has another type, so the layout must
    // hold this id as a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_game_web_view_ranking_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_game_web_view_ranking_close_iv, "method 'clickView'");
    closeView = view;
    // Only the close image gets a listener, and clickView checks the id again before dismissing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWebViewInGameRankingDialog target = this.target;
    // Clearing target before the fields makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener keeps late clicks from reaching the dialog after recyclerView is
    // nulled.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
