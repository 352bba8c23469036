/*
 * Shows one game's detail page, identified by gameId, set through setGameId2 or restored from
 * saved state. On each resume the presenter is asked for the game detail, reward count and top
 * players, and for the attend result when it is due. Its callbacks fill the bound views and the
 * rank and tag lists in place. Shared preferences keep per-game marks: the day the attend result
 * was handled, whether the game was liked, and whether its rules dialog was dismissed. The loading
 * dialog opens in onCreate and closes when the detail arrives or fails, or in onStop.
 */
package com.dalnonor.game.mvp.fragment;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnonor.base.activity.BaseFragment;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.dialog.DaBangResultDialog;
import com.dalnonor.game.mvp.dialog.DaBangRulesDialog;
import com.dalnonor.game.mvp.fragment.adapter.DaBangLabelAdapter;
import com.dalnonor.game.mvp.fragment.adapter.DaBangListItemAdapter;
import com.dalnonor.game.sdk.AttendResult;
import com.dalnonor.game.sdk.DaBangPresenter;
import com.dalnonor.game.sdk.DaBangView;
import com.dalnonor.game.sdk.GameDetail;
import com.dalnonor.game.sdk.GameIdParams;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.TodayRank;
import com.dalnonor.game.sdk.UrlUtils;
import com.belnelin.ddtb.widget.GridSpacingItemDecoration;
import com.dalnonor.game.utils.ActivityUtil;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.LoadingDialogUtil;
import com.dalnonor.game.utils.NumberFormatUtils;
import com.dalnonor.game.utils.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

public class DaBangFragment extends BaseFragment<DaBangPresenter> implements DaBangView {

    @BindView(R.id.fragment_dabang_tv_dianZanNum)
    TextView tv_dianZanNum;
    @BindView(R.id.fragment_dabang_tv_gameName)
    TextView tv_gameName;
    @BindView(R.id.act_jingji_btn_startGame)
    Button btn_startGame;
    @BindView(R.id.fragment_dabang_img_bigBg)
    ImageView ivBigBg;
    @BindView(R.id.fragment_dabang_img_icon)
    ImageView ivGameIcon;
    @BindView(R.id.fragment_dabang_tv_defenNum)
    TextView tv_defenNum;
    @BindView(R.id.fragment_dabang_tv_msg)
    TextView tv_msg;
    @BindView(R.id.fragment_dabang_rv_rankList)
    RecyclerView rvRankList;
    @BindView(R.id.fragment_dabang_tv_mingci)
    TextView tv_mingci;
    @BindView(R.id.fragment_dabang_tv_jiangliNum)
    TextView tv_jiangliNum;
    @BindView(R.id.fragment_dabang_tv_zongMoney)
    TextView tv_zongMoney;
    @BindView(R.id.fragment_dabang_img_userHead)
    ImageView userHead;
    @BindView(R.id.fragment_dabang_tv_renShu)
    TextView tv_renShu;
    @BindView(R.id.fragment_dabang_tv_renShuNum)
    TextView tv_renShuNum;

    @BindView(R.id.fragment_dabang_img_playingOne)
    ImageView dabangPlayOne;
    @BindView(R.id.fragment_dabang_img_playingTwo)
    ImageView dabangPlayTwo;
    @BindView(R.id.fragment_dabang_img_playingThree)
    ImageView dabangPlayThree;
    @BindView(R.id.fragment_dabang_rela_dianZan)
    RelativeLayout rela_dianZan;

    @BindView(R.id.fragment_dabang_recycler_label)
    RecyclerView recyclerView_label;

    /**
     * Both adapters wrap rankList and gameTags, which are cleared and refilled in place so the
     * adapters keep seeing the same instances.
     */
    private DaBangListItemAdapter rankAdapter;
    private DaBangLabelAdapter labelAdapter;
    private DaBangRulesDialog rulesDialog;

    /**
     * Stays 0 until setGameId2 or a restored state sets it; every request and preference key uses
     * it.
     */
    private long gameId;
    private List<TodayRank> rankList = new ArrayList<>();
    private List<String> gameTags = new ArrayList<>();

    /**
     * One key per game, e.g. gameId 7 gives "daBangResultNotify-7".
     */
    private String resultNotifyKey(long gameId) {
        return "daBangResultNotify-" + gameId;
    }

    /**
     * Gives 0 when no mark was saved for this game.
     */
    private int getResultNotifyValue(long gameId) {
        return SPUtils.getInstance().getInt(resultNotifyKey(gameId), 0);
    }

    /**
     * Null until the first successful onGameDetail stores the detail.
     */
    @Nullable
    private GameDetail getGameDetail() {
        return gameDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dabang;
    }

    private void initLabelList(){
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);
        recyclerView_label.setLayoutManager(layoutManager);
        // The decoration's four spans match the grid's four columns.
        recyclerView_label.addItemDecoration(new GridSpacingItemDecoration(4, 15, true));
        labelAdapter = new DaBangLabelAdapter(R.layout.item_fragment_dabang_label,gameTags);
        recyclerView_label.setAdapter(labelAdapter);
    }

    private void initRankList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRankList.setLayoutManager(layoutManager);
        rvRankList.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a scrolling parent.
        rvRankList.setNestedScrollingEnabled(false);
        rankAdapter = new DaBangListItemAdapter(R.layout.item_dabang_rank, rankList);
        rvRankList.setAdapter(rankAdapter);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        initLabelList();
        initRankList();
        // One dialog instance serves both the rule button and showRulesOnce.
        rulesDialog = new DaBangRulesDialog();
    }

    @Override
    protected void initData() {

    }

    public long getGameId() {
        return gameId;
    }

    @OnClick({R.id.act_jingji_btn_startGame, R.id.act_dabangFragment_tvRule
            ,R.id.act_jingji_img_back, R.id.fragment_dabang_rela_dianZan})
    public void onClick(View v) {
        GameDetail gameDetail = getGameDetail();

        final FragmentActivity activity = getFragmentActivity();
        // Clicks on a finished activity are ignored.
        if (ActivityUtil.isFinished(activity))
            return;

        int i = v.getId();
        if (i == R.id.act_jingji_btn_startGame) {
            // The loading dialog opens even when no detail has loaded yet; onStop closes it.
            LoadingDialogUtil.show(getContext());
            if (gameDetail != null)
                GameLauncher.launch(activity, gameDetail);

        } else if (i == R.id.act_dabangFragment_tvRule) {
            // Rules come from onGameDetail, so the toast shows until a detail with rules has
            // arrived.
            if (rules != null && rules.size() > 0 && rulesDialog != null) {
                rulesDialog.setRules(rules);
                rulesDialog.show(getFragmentManager(), new GameIdParams().setGameId(gameId));
            } else
                ToastUtils.showLong("请稍后查看");

        } else if (i == R.id.act_jingji_img_back) {
            activity.finish();

        } else if (i == R.id.fragment_dabang_rela_dianZan) {
            if (gameDetail != null)
                likeGame(gameDetail);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After recreation, the saved id replaces whatever setGameId2 set on the new instance.
        if (savedInstanceState != null && savedInstanceState.containsKey("gameId")) {
            gameId = savedInstanceState.getLong("gameId");
        }

        super.onCreate(savedInstanceState);
        LoadingDialogUtil.show(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter == null)
            return;

        // Old ranks are cleared and shown empty at once. onGameDetail refills them only when the
        // new list is non-empty.
        rankList.clear();
        loadAttendIfNeeded(gameId);
        presenter.requestGameDetail(gameId);
        presenter.requestRewardCount(gameId);
        presenter.requestTopPlayers(gameId);

        if (rankAdapter != null)
            rankAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putLong("gameId", gameId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoadingDialogUtil.dismiss();
    }

    // Requests the attend result only while the stored mark is older than the current one.
    private void loadAttendIfNeeded(long gameId) {
        int resultNotifyValue = getResultNotifyValue(gameId);
        if (resultNotifyValue < ActivityUtil.getToday())
            presenter.requestAttendResult(this.gameId);
    }

    @Override
    public void onTopPlayers(boolean isSuccess, ErrMsg errMsg, List<String> urls) {
        if (!isSuccess) {
            ToastUtils.showLong(errMsg.getMessage());
            return;
        }
        // Only the first three URLs are used. With two URLs, the first two images load, and then
        // get(2) throws and is caught, so the third keeps its old image.
        if(urls.size() > 0){
            try {
                ImageLoader2.load(dabangPlayOne,R.drawable.bg_tou,UrlUtils.completeUrl(urls.get(0)));
                ImageLoader2.load(dabangPlayTwo,R.drawable.bg_tou,UrlUtils.completeUrl(urls.get(1)));
                ImageLoader2.load(dabangPlayThree,R.drawable.bg_tou,UrlUtils.completeUrl(urls.get(2)));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private GameDetail gameDetail;

    @Override
    protected DaBangPresenter createPresenter() {
        return new DaBangPresenter(this);
    }

    private void saveResultNotify(long gameId) {
        // Stores today's value with a synchronous commit, so the next resume reads the updated
        // mark.
        SPUtils.getInstance().put(resultNotifyKey(gameId), ActivityUtil.getToday(), true);
    }

    @Override
    public void onAttendResult(boolean isSuccess, ErrMsg errMsg, AttendResult attendResult) {
        if (!isSuccess) {
            ToastUtils.showLong(errMsg.getMessage());
            return;
        }
        if (attendResult.isError())
            return;
        saveResultNotify(gameId);
        if (!attendResult.isHasAttend())
            return;

        String message = attendResult.getMessage();
        FragmentManager fragmentManager = getFragmentManager();
        // The result dialog is shown only when there is a message and the fragment is still
        // attached to a manager.
        if (message != null && fragmentManager != null) {
            DaBangResultDialog dialog = DaBangResultDialog.getInstance();
            dialog.setTitle(message);
            dialog.showDialog(fragmentManager,"DaBangResultDialog");
        }
    }

    /**
     * The key "gameId-<id>" holds the id once liked, e.g. for game 7 a stored 0 differs from 7, so
     * the like is sent and 7 is stored. The next tap disables the view. For game 0 the default 0
     * already matches, so it counts as liked. The count shows likeCount + 1 at once, without
     * waiting for the server.
     */
    private void likeGame(@NonNull GameDetail gameDetail) {
        if(SPUtils.getInstance().getLong("gameId-" + getGameId(),0L) != getGameId()){
            if (presenter == null)
                return;
            presenter.requestLike(gameId);
            presenter.requestRewardCount(gameId);
            tv_dianZanNum.setText(NumberFormatUtils.formatCount(gameDetail.getLikeCount() + 1L));
            SPUtils.getInstance().put("gameId-" + getGameId(),getGameId(),true);
        }else{
            rela_dianZan.setEnabled(false);
            Toast.makeText(getContext(),"您已赞过此游戏了！",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaced on each successful onGameDetail; the rule button reads it.
     */
    private List<String> rules = new ArrayList<>();
    @Override
    public void onGameDetail(boolean isSuccess, ErrMsg errMsg, GameDetail gameDetail) {
        if (!isSuccess) {
            ToastUtils.showLong(errMsg.getMessage());
            LoadingDialogUtil.dismiss();
            return;
        }

        bindGameDetail(gameDetail);

        rules = gameDetail.getGameRules();
        showRulesOnce(rules);

        this.gameDetail = gameDetail;
        List<TodayRank> todayRankList = gameDetail.getTodayRank();
        List<String> tabListData = gameDetail.getGameTags();
        if (todayRankList != null && todayRankList.size() > 0) {
            rankList.clear();
            rankList.addAll(todayRankList);
        }
        if(tabListData != null && tabListData.size() > 0){
            gameTags.clear();
            gameTags.addAll(tabListData);
        }
        // labelAdapter is notified under the rankAdapter check; initView creates both together.
        if (rankAdapter != null) {
            rankAdapter.notifyDataSetChanged();
            labelAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardCount(boolean isSuccess, ErrMsg errMsg, long count) {
        if (!isSuccess) {
            ToastUtils.showLong(errMsg.getMessage());
            return;
        }
        // The count is shown only on success, e.g. 12 gives "12人获得奖励".
        tv_renShu.setText(count + "人获得奖励");
    }

    private void showRulesOnce(List<String> rules) {
        // The flag is written true just before it is read, so the check depends only on the
        // per-game key. That key is written only when the dialog is dismissed, so the rules show
        // on every detail load until the user dismisses them once.
        SPUtils.getInstance().put("isOneOpen_TF", true, true);
        if(SPUtils.getInstance().getBoolean("isOneOpen_TF") && SPUtils.getInstance().getLong("isOneOpen_gameId" + getGameId(), 0L) != getGameId()){
            if (rulesDialog != null) {
                rulesDialog.setRules(rules);
                if (getFragmentManager() != null) {
                    rulesDialog.setDismissCallback(new Runnable() {
                        @Override
                        public void run() {
                            SPUtils.getInstance().put("isOneOpen_gameId" + getGameId(), getGameId(), true);
                        }
                    });
                    rulesDialog.show(getFragmentManager(), new GameIdParams().setGameId(gameId));
                }
            }
        }
        // The loading dialog closes here whether or not the rules were shown.
        LoadingDialogUtil.dismiss();
    }

    /**
     * Returns this so the id can be set while the fragment is created, e.g. new
     * DaBangFragment().setGameId2(id).
     */
    public DaBangFragment setGameId2(long gameId) {
        this.gameId = gameId;
        return this;
    }

    private void bindGameDetail(GameDetail gameDetail) {
        ImageLoader2.load(ivBigBg, UrlUtils.completeUrl(gameDetail.getGameImgUrl()));
        ImageLoader2.load(ivGameIcon, UrlUtils.completeUrl(gameDetail.getGameIcon()), 5);


        ViewAnimUtils.setup(userHead);

        tv_gameName.setText(gameDetail.getGameName());//游戏名
        tv_msg.setText(gameDetail.getGameDesc());//游戏描述
        tv_zongMoney.setText(NumberFormatUtils.formatMoney(gameDetail.getGlobalTotalReward()));//总赏金
        tv_renShuNum.setText(NumberFormatUtils.formatCount(gameDetail.getPlayingUserCount()));
        tv_dianZanNum.setText(NumberFormatUtils.formatCount(gameDetail.getLikeCount()));//点赞数

        // With no today rank, only the rank text changes; score and reward keep their earlier
        // text.
        TodayRank todayRank = gameDetail.getMyTodayRank();
        if (todayRank != null) {
            tv_mingci.setText(String.valueOf(todayRank.getRankIndex()));
            tv_defenNum.setText(String.valueOf(todayRank.getScore()));
            tv_jiangliNum.setText(NumberFormatUtils.formatMoney(todayRank.getReward()));
        } else {
            tv_mingci.setText("-未上榜-");
        }

        // The start button is made visible only after a detail has been bound.
        btn_startGame.setVisibility(View.VISIBLE);

    }
}
