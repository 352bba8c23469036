/*
 * A beginner-game section. One request loads the new-player games, and the result replaces the
 * list. Each game appears in a two-column grid with banner image, player count and name, and
 * starts on tap. It shares its item layout and binding with EndlessGamesView but is not paged, and
 * it plugs into BaseListView through ListResIds, a load task, grid setup and item binding.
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
import com.dalnonor.game.sdk.ApiResponse;
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.NewHandGame;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.UrlUtils;
import com.dalnonor.game.sdk.components.base.BaseListView;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.ListResIds;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.DensityUtils;
import com.dalnonor.game.utils.GameLauncher;

import java.util.List;

//新手必玩
public class NewHandMustPlayView extends BaseListView<NewHandGame> {

    /**
     * The item layout is the same one EndlessGamesView uses, so both read the same view ids.
     */
    public NewHandMustPlayView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs, new ListResIds()
                .setRootLayoutId(R.layout.gamecenter_view_new_hand_must_play)
                .setRecyclerViewId(R.id.gamecenter_new_hand_must_play_recycler_view)
                .setItemLayoutId(R.layout.item_new_hand_must_play_endless_games)
                .setLoadFailViewId(R.id.gamecenter_new_hand_must_play_load_fail)
        );
    }

    @Override
    protected LoadDataTask getLoadDataTask() {
        return new LoadDataTask() {
            @Override
            protected void load(DataLoadHandler handler) {
                //获取新手必玩
                GameRequest.loadNewHandGames(new ResultCallback<ApiResponse<NewHandGame>>() {
                    @Override
                    public void onResult(boolean success, @NonNull ErrMsg msg, ApiResponse<NewHandGame> response) {
                        if (success && response != null) {
                            // The ErrMsg is filled from the response before the status check, so
                            // an unsuccessful status passes the server's message to onError.
                            msg.updateByResponse(response);
                            if (response.isSuccess()) {
                                List<NewHandGame> games = response.getData();
                                // A null list is an error. An empty list replaces the data and
                                // leaves an empty grid.
                                if (games != null) {
                                    handler.replaceData(games);
                                    return;
                                }
                            }
                        }
                        // Reached on a transport failure, a null response or an unsuccessful
                        // status.
                        handler.onError(msg);
                    }
                });
            }
        };
    }

    @Override
    protected void initUI() {
        // super.initUI is not called here, unlike EndlessGamesView, so only this grid setup is
        // applied.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        //设置item间距
        int size = DensityUtils.dp2px(10);
        MyDividerItem itemDecoration = new MyDividerItem(size, size);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the grid moves with its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void renderItem(BaseViewHelper viewHelper, NewHandGame newHandGame) {
        //图片
        ImageLoader2.load((ImageView) viewHelper.getView(R.id.imgNewhand), UrlUtils.toFullUrl(newHandGame.getBannerImageUrl()), 5);
        //游戏在线人数
        viewHelper.setText(R.id.tvNewHandGameMsg, newHandGame.getPlayingUserCount() + "");
        //游戏名称
        viewHelper.setText(R.id.tvNewHandGameName, newHandGame.getGameName());
        //点击事件:跳转
        viewHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the NewHandGame bound to this cell, through the base class's getActivity.
                GameLauncher.startGame(getActivity(), newHandGame);
            }
        });
    }
}
