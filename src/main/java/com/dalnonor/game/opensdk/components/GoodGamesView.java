/*
 * A four-column grid of games, each with its total reward, plus an optional view-all button. The
 * load task asks for the first page of eight and replaces the list with the result. Each cell
 * shows the icon, name and formatted reward, and starts the game on tap. The button's visibility
 * and listener come from the GoodGamesView styleable attributes. Its click opens
 * SimpleShangJinGameListActivity.
 */
package com.dalnonor.game.opensdk.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.activity.simple.SimpleShangJinGameListActivity;
import com.dalnonor.game.sdk.GameInfo;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.PageData;
import com.dalnonor.game.sdk.PageResponse;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.UrlUtils;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.BaseWithMoreListView;
import com.dalnonor.game.sdk.components.base.WithMoreResIds;
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.DensityUtils;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.NumberFormatUtils;

import java.util.List;

public class GoodGamesView extends BaseWithMoreListView<GameInfo> {

    /**
     * WithMoreResIds adds the styleable set, the attribute indexes for the view-all button's
     * visibility and listener, and the button's view id.
     */
    public GoodGamesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, new WithMoreResIds()
                .setRootLayoutId(R.layout.gamecenter_view_good_games)
                .setRecyclerViewId(R.id.gamecenter_good_games_recycler_view)
                .setItemLayoutId(R.layout.common_view_item_good_games_week_hot_games)
                .setLoadFailViewId(R.id.gamecenter_good_games_load_fail)
                .setStyleableAttrs(R.styleable.GoodGamesView)
                .setVisibleAttrId(R.styleable.GoodGamesView_btnViewAll)
                .setListenerAttrId(R.styleable.GoodGamesView_btnViewAllListener)
                .setBtnViewAllId(R.id.gamecenter_good_games_btn_view_all));
    }

    @Override
    protected LoadDataTask getLoadDataTask() {
        return new LoadDataTask() {
            @Override
            protected void load(DataLoadHandler handler) {
                // Always page one with eight items and isMore set to false. The result replaces
                // the list, so reloads never add up.
                GameRequest.loadGoodGames(false, 1, 8, new ResultCallback<PageResponse<PageData<GameInfo>>>() {
                    @Override
                    public void onResult(boolean success, @NonNull ErrMsg msg, PageResponse<PageData<GameInfo>> response) {
                        if (success && response != null) {
                            // The ErrMsg is filled from the response before the status check, so a
                            // failed status reports the server's message.
                            msg.updateByResponse(response);
                            if (response.isSuccess()) {
                                PageData<GameInfo> pageData = response.getData();
                                if (pageData != null) {
                                    List<GameInfo> gameInfoList = pageData.getData();
                                    // A null list is an error. An empty list still replaces the
                                    // data and is not reported as a failure.
                                    if (gameInfoList != null) {
                                        handler.replaceData(gameInfoList);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached on a transport failure, a null response or page data, or an
                        // unsuccessful status.
                        handler.onError(msg);
                    }
                });
            }
        };
    }


    @Override
    protected void initUI() {
        // Base setup runs first, and then the four-column grid and 10 dp spacing are applied.
        super.initUI();
        //初始化布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        //设置item间距
        int size = DensityUtils.dp2px(10);
        MyDividerItem itemDecoration = new MyDividerItem(size, size);
        recyclerView.addItemDecoration(itemDecoration);
        // Nested scrolling is off, so the grid scrolls with the page that contains it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    protected void onBtnViewAllClick() {
        // Opens the full list of games through the base class's startActivity.
        startActivity(SimpleShangJinGameListActivity.class);
    }

    @Override
    protected void renderItem(BaseViewHelper viewHelper, GameInfo gameInfo) {
        //设置图片
        ImageLoader2.load((ImageView) viewHelper.getView(R.id.itemGoodGamesImg), UrlUtils.toFullUrl(gameInfo.getGameIcon()), 5);
        //设置游戏名称
        viewHelper.setText(R.id.itemGoodGamesGameName, gameInfo.getGameName());
        //设置游戏累计奖励
        viewHelper.setText(R.id.itemGoodGamesGameMsg, "" + NumberFormatUtils.formatAmount(gameInfo.getGlobalTotalReward()));
        //设置点击
        viewHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the GameInfo bound to this cell, through the base class's getActivity.
                GameLauncher.startGame(getActivity(), gameInfo);
            }
        });
    }
}
