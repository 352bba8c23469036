/*
 * A daily-recommendation strip that fetches recommended games and shows them in a horizontal list
 * of icon and name, starting a game on tap. It supplies BaseListView with resource ids through
 * ListResIds, a load task, RecyclerView setup and binding for each item. A successful, non-empty
 * result replaces the list data. Any other outcome goes to the handler as an error.
 */
package com.dalnonor.game.opensdk.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.ApiResponse;
import com.dalnonor.game.sdk.DailyGame;
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.UrlUtils;
import com.dalnonor.game.sdk.components.base.BaseListView;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.ListResIds;
import com.dalnonor.game.utils.GameLauncher;

import java.util.List;

//每日推荐
public class DailyRecommendView extends BaseListView<DailyGame> {

    /**
     * Gives the root layout, the RecyclerView, the item layout and the view shown when loading
     * fails.
     */
    public DailyRecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, new ListResIds()
                .setRootLayoutId(R.layout.gamecenter_view_daily_recommend)
                .setRecyclerViewId(R.id.gamecenter_recyclerDailyRecommend)
                .setItemLayoutId(R.layout.item_game_daily_recommend)
                .setLoadFailViewId(R.id.gamecenter_daily_recommend_load_fail));
    }

    @Override
    protected LoadDataTask getLoadDataTask() {
        return new LoadDataTask() {
            @Override
            protected void load(DataLoadHandler handler) {
                GameRequest.loadRecommendGames(7, new ResultCallback<ApiResponse<DailyGame>>() {
                    @Override
                    public void onResult(boolean success, @NonNull ErrMsg msg, ApiResponse<DailyGame> response) {
                        // The ErrMsg is filled from the response before the status check, so an
                        // unsuccessful response reports the server's message.
                        if (success && response != null) {
                            msg.updateByResponse(response);
                            if (response.isSuccess()) {
                                List<DailyGame> games = response.getData();
                                // Unlike the other lists here, an empty result counts as an error,
                                // so the fail view shows instead of an empty strip.
                                if (games != null && !games.isEmpty()) {
                                    handler.replaceData(games);
                                    return;
                                }
                            }
                        }
                        // Reached on a transport failure, a null response, an unsuccessful status,
                        // or null or empty data.
                        handler.onError(msg);
                    }
                });
            }
        };
    }

    @Override
    protected void initUI() {
        // A single horizontal row. Nested scrolling is turned off for the RecyclerView inside its
        // scrolling parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void renderItem(BaseViewHelper viewHelper, DailyGame dailyGame) {
        //每日推荐游戏图片
        ImageLoader2.load((ImageView) viewHelper.getView(R.id.imgEveryDay), UrlUtils.toFullUrl(dailyGame.getGameIcon()), 5);
        //每日推荐游戏名称
        viewHelper.setText(R.id.tvEveryDayGameName, dailyGame.getGameName());

        viewHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                GameLauncher.startGame(getActivity(), dailyGame);
            }
        });
    }
}
