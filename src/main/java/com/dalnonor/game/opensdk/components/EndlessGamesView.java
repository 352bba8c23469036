/*
 * A paged two-column grid of games. getPageDataList fetches the requested page of 16 and appends
 * it through the handler, or reports an error. Each cell shows the banner image, name and player
 * count, and starts the game on tap. Layout ids, including inflation without a parent, are
 * supplied through ListResIds.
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
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.NewHandGame;
import com.dalnonor.game.sdk.PageData;
import com.dalnonor.game.sdk.PageResponse;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.UrlUtils;
import com.dalnonor.game.sdk.components.base.BasePageListView;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.ListResIds;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.DensityUtils;
import com.dalnonor.game.utils.GameLauncher;

import java.util.List;

public class EndlessGamesView extends BasePageListView<NewHandGame> {

    public EndlessGamesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, new ListResIds()
                .setRootLayoutId(R.layout.gamecenter_view_endless_games)
                .setRecyclerViewId(R.id.gamecenter_endless_game_recycler_view)
                .setItemLayoutId(R.layout.item_new_hand_must_play_endless_games)
                .setLoadFailViewId(R.id.gamecenter_endless_game_load_fail)
                .setInflateWithoutParent(true));
    }

    @Override
    protected void getPageDataList(boolean isMore, int page, DataLoadHandler handler) {
        int pageSize = 16;
        GameRequest.loadEndlessGames(isMore, page, pageSize, new ResultCallback<PageResponse<PageData<NewHandGame>>>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, PageResponse<PageData<NewHandGame>> response) {
                if (success && response != null) {
                    // Fills the ErrMsg from the response first, so an unsuccessful status carries
                    // the server's message into onError.
                    msg.updateByResponse(response);
                    if (response.isSuccess()) {
                        PageData<NewHandGame> pageData = response.getData();
                        if (pageData != null) {
                            List<NewHandGame> gameInfoList = pageData.getData();
                            if (gameInfoList != null) {
                                // Each page is appended, not used to replace the list, so it adds
                                // to the rows already shown. An empty page appends nothing and is
                                // not an error.
                                handler.appendData(gameInfoList);
                                return;
                            }
                        }
                    }
                }
                // Reached when the response, its page data or its list is null, when the status is
                // unsuccessful, or when the transport fails.
                handler.onError(msg);
            }
        });
    }

    @Override
    protected void initUI() {
        // Base setup runs first, and then the two-column grid is applied.
        super.initUI();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        //设置item间距
        int size = DensityUtils.dp2px(10);
        MyDividerItem itemDecoration = new MyDividerItem(size, size);
        recyclerView.addItemDecoration(itemDecoration);
        // Nested scrolling is off, so the grid scrolls with its parent instead of on its own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void renderItem(BaseViewHelper viewHelper, NewHandGame newHandGame) {
        //图片
        ImageLoader2.load((ImageView) viewHelper.getView(R.id.imgNewhand), UrlUtils.toFullUrl(newHandGame.getBannerImageUrl()), 5);
        //名称
        viewHelper.setText(R.id.tvNewHandGameName, newHandGame.getGameName());
        //消息
        viewHelper.setText(R.id.tvNewHandGameMsg, newHandGame.getPlayingUserCount() + "");
        //点击事件
        viewHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the game bound to this cell, through the base class's getActivity.
                GameLauncher.startGame(getActivity(), newHandGame);
            }
        });
    }
}
