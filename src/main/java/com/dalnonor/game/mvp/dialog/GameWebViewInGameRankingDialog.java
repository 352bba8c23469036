/*
 * Shows a closable list of RankUser entries in a vertical layout. One shared instance keeps its
 * own rankings list. setRankings replaces that list's contents and refreshes the adapter when
 * views exist. initViews hands the same list object to a new adapter, so rankings set before the
 * dialog is shown still appear.
 */
package com.dalnonor.game.mvp.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnonor.base.dialog.BaseDialog;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.dialog.adapter.DialogGameWebViewRankingAdapter;
import com.dalnonor.game.sdk.RankUser;

import java.util.ArrayList;
import java.util.List;

public class GameWebViewInGameRankingDialog extends BaseDialog {

  /**
   * Created once at class load; every caller shares the instance and its rankings.
   */
  private static GameWebViewInGameRankingDialog instance = new GameWebViewInGameRankingDialog();
  public static GameWebViewInGameRankingDialog getInstance() {
    return instance;
  }

  @BindView(R.id.dialog_game_web_view_ranking_recycler)
  RecyclerView recyclerView;

  /**
   * The adapter is built on this list object itself, so setRankings edits it in place instead of
   * replacing it.
   */
  private List<RankUser> rankings = new ArrayList<>();
  private DialogGameWebViewRankingAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.dialog_game_web_view_ranking;
  }

  @Override protected void setupDialog(final Bundle savedInstanceState) { }

  @OnClick({ R.id.dialog_game_web_view_ranking_close_iv })
  public void clickView(View v) {
    int vid = v.getId();
    if (vid == R.id.dialog_game_web_view_ranking_close_iv) {
      dismiss();
    }
  }

  @Override protected void initViews(final View view) {
    setCanceledOnTouchOutside(false);
    // Without a list view no adapter is created, and setRankings then only updates the stored
    // list.
    if (recyclerView == null) {
      return;
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new DialogGameWebViewRankingAdapter(R.layout.item_dialog_game_web_view_ranking, rankings);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Nulling the adapter makes setRankings skip the refresh once the views are gone.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    recyclerView = null;
    adapter = null;
  }

  /**
   * Null input keeps the current rankings, while an empty list clears them. Entries are added into
   * the owned list, so later changes to the caller's list do not show.
   */
  public void setRankings(List<RankUser> rankings) {
    if (rankings == null) {
      return;
    }
    this.rankings.clear();
    this.rankings.addAll(rankings);
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
