/*
 * A single-banner view that shows one game from a banner list shared by every instance. Each view
 * takes the item whose index matches its position among the views created with the same Context.
 * Building a view registers it and either renders from the cached list, starts the one shared
 * request, or leaves its render callback queued while a request is running. When data arrives,
 * onResult runs every queued callback and drops those that rendered. On failure, every view of
 * that Context shows the error. Detaching unregisters the view, and once no Context has views
 * left, the cached list is cleared.
 */
package com.dalnonor.game.opensdk.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnonor.base.core.ResultCallable;
import com.dalnonor.base.opensdk.DataLoaderHandler;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.base.opensdk.ViewDataLoader;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.ApiResponse;
import com.dalnonor.game.sdk.BannerItem;
import com.dalnonor.game.sdk.GameIdParams;
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.UrlUtils;
import com.dalnonor.game.utils.FormatUtils;
import com.dalnonor.game.utils.GameLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BannerGameView extends LinearLayout {

    /**
     * Static banner cache shared by all instances. It is empty before the first load and again
     * after the last view of the last Context detaches.
     */
    private static final List<BannerItem> gameList = new ArrayList<>();
    /**
     * Views grouped by the Context they were built with, in construction order. A view's index in
     * its list picks its banner.
     */
    private static final Map<Context, List<BannerGameView>> viewsInSameContext = new HashMap<>();
    private final View rootView;
    private ViewDataLoader viewDataLoader;

    /**
     * Render callbacks from all views that are still waiting for data. A callback leaves the list
     * once it returns true.
     */
    private final static List<ResultCallable<Boolean>> afterSuccessCallables = new ArrayList<>();
    private ResultCallable<Boolean> afterSuccessCallable;
    /**
     * True while a banner request is in flight, so views built meanwhile wait for it instead of
     * sending another request.
     */
    private static boolean mLoading = false;

    public BannerGameView(Context context) {
        this(context, null);
    }

    /**
     * Appends this view to its Context's list and creates the list on first use. It is called from
     * the constructor, so construction order fixes each view's banner index.
     */
    private void addSelf(Context context) {
        Map<Context, List<BannerGameView>> viewsInSameContext = BannerGameView.viewsInSameContext;
        List<BannerGameView> views = viewsInSameContext.get(context);
        if (views == null) {
            views = new ArrayList<>();
            viewsInSameContext.put(context, views);
        }
        views.add(this);
    }

    /**
     * Returns -1 when the Context has no registered views or this view has been removed.
     */
    private int indexOfSelf(Context context) {
        List<BannerGameView> views = viewsInSameContext.get(context);
        if (views == null) return -1;
        return views.indexOf(this);
    }

    /**
     * Fills the image, icon, title and player count, and binds the click to launch the game. If
     * the banner has no game info it throws IllegalArgumentException, and by then the banner image
     * has already been requested.
     */
    private void render(BannerItem banner) throws IllegalArgumentException {
        ImageLoader2.load((ImageView) rootView.findViewById(R.id.gamecenter_banner_game_img), banner.getImgUrl(), 7);
        GameIdParams gameInfo = banner.getGameInfo();
        if (gameInfo == null) throw new IllegalArgumentException("无效的游戏配置");
        ImageLoader2.loadWithPlaceholder((ImageView) rootView.findViewById(R.id.gamecenter_banner_game_icon), R.drawable.bg_tou, UrlUtils.toFullUrl(gameInfo.getGameIcon()));
        //标题
        TextView title = rootView.findViewById(R.id.gamecenter_banner_game_title);
        title.setText(banner.getTitle());
        //副标题
        TextView subTitle = rootView.findViewById(R.id.gamecenter_banner_game_sub_title);
        subTitle.setText(gameInfo.getPlayingUserCount() + "");
        //绑定启动游戏
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the view's Context to be a FragmentActivity, or the click
                // throws ClassCastException.
                GameLauncher.startGame((FragmentActivity) getContext(), gameInfo);
            }
        });
    }

    /**
     * Keeps the callback on this view, so it can be re-queued after a reattach, and also puts it
     * in the shared queue. Then it runs the load through a ViewDataLoader tied to the fail view.
     */
    private void runOnDataOK(ResultCallable<Boolean> callable) {
        afterSuccessCallable = callable;
        afterSuccessCallables.add(callable);
        viewDataLoader = new ViewDataLoader(
                rootView.findViewById(R.id.gamecenter_banner_game_load_fail)
        );
        viewDataLoader.load(new ViewDataLoader.Runnable() {
            @Override
            public void load(DataLoaderHandler handler) {
                // Cached data renders at once. With no request running, a new request starts. With
                // a request already running, the callback stays queued until onResult.
                if (!gameList.isEmpty()) {
                    callable.call();
                } else if (!mLoading) {
                    mLoading = true;
                    GameRequest.loadBanners(2, "GameCenter", new ResultCallback<ApiResponse<BannerItem>>() {
                        @Override
                        public void onResult(boolean success, @NonNull ErrMsg msg, ApiResponse<BannerItem> response) {
                            // Cleared before the result is checked, so after a failure a later
                            // load can start a new request.
                            mLoading = false;
                            if (success && response != null) {
                                msg.updateByResponse(response);
                                if (response.isSuccess()) {
                                    List<BannerItem> games = response.getData();
                                    if (games != null) {
                                        // The list is replaced, not appended to, so a refetch does
                                        // not shift the indices the views rely on.
                                        gameList.clear();
                                        gameList.addAll(games);
                                        // Success goes through this view, but onResult runs the
                                        // whole shared queue, so every waiting view renders, not
                                        // just the one that sent the request.
                                        BannerGameView.this.onResult(true, msg);
                                        return;
                                    }
                                }
                            }
                            // Transport failures, null responses, unsuccessful statuses and null
                            // data lists all end here.
                            BannerGameView.this.onResult(false, msg);
                        }
                    });
                } else if (handler.isFromRetry()) {
                    ToastUtils.showLong("");
                }
            }
        });
    }

    /**
     * Renders the banner at this view's Context index and reports success to its loader. Suppose
     * two banners are cached and this is the third view, at index 2. The index check fails, the
     * loader shows an error with retry allowed, and false is returned, so the callback stays
     * queued.
     */
    private boolean tryRender() {
        int index = indexOfSelf(getContext());
        String errMsg = "";
        // do/while(false) serves as a block that break can leave to reach the shared error path.
        do {
            if (index < 0 || index >= gameList.size()) {
                break;
            }
            try {
                render(gameList.get(index));
                viewDataLoader.onSuccess();
                return true;
            } catch (Exception e) {
                if (e instanceof IllegalArgumentException) {
                    errMsg += FormatUtils.format("", e.getMessage());
                }
            }
        } while (false);
        viewDataLoader.onError(new ErrMsg().setMessage(errMsg).setCanRetry(true));
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the callback from the queue, so a reattach puts it back. The contains
        // check stops a duplicate entry.
        if (afterSuccessCallable != null && !afterSuccessCallables.contains(afterSuccessCallable)) {
            afterSuccessCallables.add(afterSuccessCallable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the cache is shared across Contexts: it survives while any Context still has views.
        afterSuccessCallables.remove(afterSuccessCallable);
        Map<Context, List<BannerGameView>> viewsInSameContext = BannerGameView.viewsInSameContext;
        List<BannerGameView> views = viewsInSameContext.get(getContext());
        if (views != null) {
            views.remove(this);
            if (!views.isEmpty()) {
                return;
            }
        }
        viewsInSameContext.remove(getContext());
        if (viewsInSameContext.isEmpty()) {
           gameList.clear();
        }
    }

    /**
     * Called by the view whose request finished, for both outcomes.
     */
    public void onResult(boolean success, ErrMsg msg) {
        if (success) {
            for (Iterator<ResultCallable<Boolean>> iterator = afterSuccessCallables.iterator(); iterator.hasNext(); ) {
                ResultCallable<Boolean> callable = iterator.next();
                // Callbacks that returned true have rendered and are removed. Those that returned
                // false wait for the next successful load.
                if (callable.call()) iterator.remove();
            }
        } else {
            // Errors reach only views that share this view's Context, and the queued callbacks of
            // other Contexts stay pending.
            List<BannerGameView> views = viewsInSameContext.get(getContext());
            if (views != null) {
                for (BannerGameView view : views) {
                    view.viewDataLoader.onError(msg);
                }
            }
        }
    }

    public BannerGameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registration comes before inflation and before the edit-mode check, so preview instances
        // also take up an index.
        addSelf(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.gamecenter_view_banner_game, this, true);
        // In the layout editor the view is only inflated, and no data is requested.
        if (isInEditMode()) {
            return;
        }
        runOnDataOK(new ResultCallable<Boolean>() {
            @Override
            public Boolean call() {
                return tryRender();
            }
        });
    }
}
