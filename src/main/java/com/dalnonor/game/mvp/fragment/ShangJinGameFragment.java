/*
 * Shows the detail screen for one game id: header art, name, description, like count, total
 * reward, tags, reward rows, and up to three avatars of current players. On each onResume the
 * fragment asks the GameDetailPresenter for game info, player avatars and the player count. The
 * presenter answers through the three show callbacks of GameDetailView. showGameInfo caches the
 * loaded GameInfo, and the start button, reward-row taps and the like button all depend on it. The
 * id must be set with setGameId before the fragment resumes, and it is kept across recreation
 * through the saved-instance Bundle.
 */
package com.dalnonor.game.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnonor.base.activity.BaseFragment;
import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.mvp.activity.adapter.ShangJinAdapter;
import com.dalnonor.game.mvp.fragment.adapter.DaBangLabelAdapter;
import com.dalnonor.game.sdk.ScoreReward;
import com.dalnonor.game.sdk.GameDetailPresenter;
import com.dalnonor.game.sdk.GameDetailView;
import com.dalnonor.game.sdk.UrlUtils;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.GameInfo;
import com.dalnonor.game.utils.NumberFormatUtils;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.LoadingDialogUtil;
import com.dalnonor.game.utils.ActivityUtil;
import com.belnelin.ddtb.R;

import java.util.ArrayList;
import java.util.List;

public class ShangJinGameFragment extends BaseFragment<GameDetailPresenter> implements GameDetailView {

    @BindView(R.id.fragment_shangjin_img_bigDraw) ImageView img_bigDraw;
    @BindView(R.id.fragment_shangjin_img_icon) ImageView img_touxiang;

    @BindView(R.id.fragment_shangjin_img_playingOne) ImageView img_playingOne;
    @BindView(R.id.fragment_shangjin_img_playingTwo) ImageView img_playingTwo;
    @BindView(R.id.fragment_shangjin_img_playingThree) ImageView img_playingThree;

    @BindView(R.id.fragment_shangjin_tv_gameName) TextView tv_gameName;
    @BindView(R.id.fragment_shangjin_tv_zongMoney) TextView tv_zongMoney;
    @BindView(R.id.fragment_shangjin_tv_renShuNum) TextView tv_renShuNum;
    @BindView(R.id.fragment_shangjin_tv_msg) TextView tv_msg;
    @BindView(R.id.fragment_shangjin_tv_renShu) TextView tv_renShu;
    @BindView(R.id.act_shangjin_tv_dianZanNum) TextView tv_dianZan;

    @BindView(R.id.fragment_shangjin_rec) RecyclerView recycler;
    @BindView(R.id.fragment_shangjin_recyceler_label) RecyclerView recyclerLabel;

    @BindView(R.id.fragment_shangjin_btn_startGame) Button btn_startGame;

    /**
     * Id of the game shown. It is zero until setGameId or a restored state supplies one, and it is
     * passed to every presenter call.
     */
    private long gameId;
    /**
     * Backing list owned by shangJinAdapter. It is refilled in place (clear, then addAll) so the
     * adapter keeps seeing the same list object.
     */
    private List<ScoreReward> scoreRewards = new ArrayList<>();//下面的收益分布
    /**
     * Backing list handed to labelAdapter, refilled in place for the same reason.
     */
    private List<String> gameTags = new ArrayList<>();//游戏标签列表

    private ShangJinAdapter shangJinAdapter;
    private DaBangLabelAdapter labelAdapter;

    @BindView(R.id.fragment_shangjin_rela_dianZan)
    RelativeLayout rela_dianZan;

    /**
     * Last successfully loaded info. It is null until the first successful showGameInfo and is
     * checked before launching or liking.
     */
    private GameInfo gameInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the id saved by onSaveInstanceState, so a fragment rebuilt by the system keeps
        // showing the same game instead of id zero.
        if (savedInstanceState != null && savedInstanceState.containsKey("gameId")) {
            gameId = savedInstanceState.getLong("gameId");
        }
        super.onCreate(savedInstanceState);
        // This loading dialog is closed by showGameInfo on either success or failure, or by
        // onStop.
        LoadingDialogUtil.show(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reloading while the base class has not yet created a presenter.
        if (presenter == null) {
            return;
        }
        // Empties the reward rows so old rows are not shown while new info loads. If the reload
        // returns no rewards, the list stays empty.
        scoreRewards.clear();
        if (shangJinAdapter != null) {
            shangJinAdapter.notifyDataSetChanged();
        }
        // The three loads run on every resume, so coming back from a launched game refreshes the
        // counts. Their callbacks may arrive in any order.
        presenter.loadGameInfo(gameId);
        presenter.loadPlayerAvatars(gameId);
        presenter.loadPlayerCount(gameId);
    }

    @Override
    protected int getLayoutId() {
        return com.dalnonor.game.R.layout.fragment_shangjin;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        initLabelRecycler();
        initScoreRecycler();
    }

    private void initLabelRecycler() {
        // Tags are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerLabel.setLayoutManager(manager);
        labelAdapter = new DaBangLabelAdapter(com.dalnonor.game.R.layout.item_fragment_dabang_label, gameTags);
        recyclerLabel.setAdapter(labelAdapter);
    }

    private void initScoreRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);

        shangJinAdapter = new ShangJinAdapter(com.dalnonor.game.R.layout.item_shangjin_fragment_recycler, scoreRewards);
        // Any child click in a reward row launches the game, like the start button. Rows are only
        // added in showGameInfo after gameInfo is stored, so the info passed here is the loaded
        // one.
        shangJinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GameLauncher.launch(ShangJinGameFragment.this.getActivity(), gameInfo);
            }
        });
        recycler.setAdapter(shangJinAdapter);
    }

    @Override
    protected GameDetailPresenter createPresenter() {
        return new GameDetailPresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns this so the call can be chained after construction, e.g. new
     * ShangJinGameFragment().setGameId(42). It must run before onResume triggers the loads.
     */
    public ShangJinGameFragment setGameId(long gameId) {
        this.gameId = gameId;
        return this;
    }

    public long getGameId() {
        return gameId;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same "gameId" key that onCreate reads back.
        outState.putLong("gameId", gameId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any loading dialog still open when the fragment leaves the screen, such as the
        // one opened by the start button.
        LoadingDialogUtil.dismiss();
    }

    @OnClick({R.id.fragment_shangjin_btn_startGame, R.id.act_shangjin_img_back, R.id.fragment_shangjin_rela_dianZan})
    public void onClick(View view) {
        // Clicks are ignored once ActivityUtil reports the host activity invalid, so no launch or
        // finish runs on it.
        FragmentActivity activity = getHostActivity();
        if (ActivityUtil.isInvalid(activity)) {
            return;
        }
        int id = view.getId();
        if (id == com.dalnonor.game.R.id.fragment_shangjin_btn_startGame) {
            //开始游戏
            LoadingDialogUtil.show(getContext());
            if (gameInfo != null) {
                GameLauncher.launch(activity, gameInfo);
            }

        } else if (id == com.dalnonor.game.R.id.act_shangjin_img_back) {
            activity.finish();

        } else if (id == com.dalnonor.game.R.id.fragment_shangjin_rela_dianZan) {
            // Like, as start, does nothing until game info has loaded: it counts on the loaded info.
            if (gameInfo != null) {
                likeGame();
            }
        }
    }

    private void likeGame() {
        // a liked game is remembered by storing its id under "gameId-<id>"
        if (SPUtils.getInstance().getLong("gameId-" + getGameId(), 0L) != getGameId()) {
            if( presenter == null ){
                return;
            }
            // Sends the like, then reloads info. The count text is bumped by one right away from
            // the cached value, e.g. 99 likes shows formatCount(100), until the reload's
            // showGameInfo rewrites it.
            presenter.likeGame(gameId);
            presenter.loadGameInfo(gameId);
            tv_dianZan.setText(NumberFormatUtils.formatCount(gameInfo.getLikeCount() + 1));
            // The true argument asks SPUtils to commit the value immediately rather than applying
            // it later.
            SPUtils.getInstance().put("gameId-" + getGameId(), getGameId(), true);
        } else {
            // A tap on an already liked game disables the like area and shows a toast saying the
            // game was already liked.
            rela_dianZan.setEnabled(false);
            Toast.makeText(getContext(), "您已赞过此游戏了！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showGameInfo(boolean success, ErrMsg errMessage, GameInfo gameInfo) {
        // On failure the dialog is closed and the presenter's message is toasted. The cached
        // gameInfo and both lists keep their previous contents.
        if (!success) {
            LoadingDialogUtil.dismiss();
            ToastUtils.showLong(errMessage.getMessage());
            return;
        }
        // gameInfo is stored before the reward rows are added, so a row tap always finds it.
        this.bindGameInfo(gameInfo);
        this.gameInfo = gameInfo;
        LoadingDialogUtil.dismiss();
        //界面的收益分布
        List<ScoreReward> scoreRewards = gameInfo.getScoreRewards();
        List<String> tags = gameInfo.getGameTags();
        // A null or empty list leaves the current list as it is rather than clearing it.
        if (scoreRewards != null && scoreRewards.size() > 0) {
            this.scoreRewards.clear();
            this.scoreRewards.addAll(scoreRewards);
        }
        if (tags != null && tags.size() > 0) {
            this.gameTags.clear();
            this.gameTags.addAll(tags);
        }

        // Both adapters are created together in initView, so checking one covers both.
        if (shangJinAdapter != null) {
            shangJinAdapter.notifyDataSetChanged();
            labelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPlayerAvatars(boolean success, ErrMsg errMessage, List<String> uerAvatars) {//玩游戏的用户头像
        if (!success) {
            ToastUtils.showLong(errMessage.getMessage());
            return;
        }
        // Fills up to three avatar slots in order. With one or two urls, the get for the missing
        // index throws and is caught, and the later slots keep what they showed before.
        if (uerAvatars.size() > 0) {
            try {
                ImageLoader2.loadWithPlaceholder(img_playingOne, com.dalnonor.game.R.drawable.bg_tou, UrlUtils.getFullUrl(uerAvatars.get(0)));
                ImageLoader2.loadWithPlaceholder(img_playingTwo, com.dalnonor.game.R.drawable.bg_tou, UrlUtils.getFullUrl(uerAvatars.get(1)));
                ImageLoader2.loadWithPlaceholder(img_playingThree, com.dalnonor.game.R.drawable.bg_tou, UrlUtils.getFullUrl(uerAvatars.get(2)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPlayerCount(boolean success, ErrMsg errMessage, long userCount) {//获得奖励的人数
        if (!success) {
            ToastUtils.showLong(errMessage.getMessage());
            return;
        }
        // For example, 12 gives "12人获得奖励", meaning 12 people got rewards.
        if (userCount == 0) {
            tv_renShu.setText("0人获得奖励");
        } else {
            tv_renShu.setText(userCount + "人获得奖励");
        }
    }

    private void bindGameInfo(GameInfo gameInfo) {
        // Paths from GameInfo are passed through UrlUtils.getFullUrl before loading. The icon is
        // loaded rounded with 5 passed as the radius.
        ImageLoader2.load(img_bigDraw, UrlUtils.getFullUrl(gameInfo.getGameImgUrl()));
        ImageLoader2.loadRounded(img_touxiang, UrlUtils.getFullUrl(gameInfo.getGameIcon()), 5);
        tv_gameName.setText(gameInfo.getGameName());//设置游戏名字
        tv_msg.setText(gameInfo.getGameDesc());//设置描述
        tv_dianZan.setText(NumberFormatUtils.formatCount(gameInfo.getLikeCount()));
        tv_zongMoney.setText(NumberFormatUtils.formatMoney(gameInfo.getGlobalTotalReward()));
        tv_renShuNum.setText(NumberFormatUtils.formatCount(gameInfo.getPlayingUserCount()));
        // The start button is made visible once the info has been bound.
        btn_startGame.setVisibility(View.VISIBLE);
    }
}
