/*
 * A paged list built on BaseListView. The first page loads through PageLoadDataTask and
 * tryGetPageDataList, with the loader handler attached so the full-view fail state applies. Later
 * pages come from loadMoreData. That call is triggered either by the BaseQuickAdapter load-more
 * listener, or by a scroll listener plus a local footer when the view sits inside a ScrollView or
 * NestedScrollView. pageIndex and the mLoading, mEnd and mLoadSuccess flags are shared by
 * PageDataHandler callbacks and the scroll check. Subclasses fetch data in getPageDataList and
 * report through the handler.
 */
package com.dalnonor.game.sdk.components.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.opensdk.DataLoaderHandler;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.utils.FormatUtils;

import java.util.List;

/**
 * 分页加载list数据的列表，抛出2个抽象方法，帮助开发者完成大部分加载数据和处理数据的事
 *
 * 抽象方法{@link #getPageDataList(boolean, int, DataLoadHandler)}，将获取到的数据填充{@link BaseListView#mDataList}
 * 在concrete class中，负责将{@link BaseListView#renderItem(BaseViewHelper, Object)}方法重写，将具体的item渲染出来
 * 其他地方一般不需要操作
 */
public abstract class BasePageListView<T> extends BaseListView<T> {
    /**
     * The footer is created only when the list sits in a scroll container. When it is null, the
     * loadMore helpers use the adapter's own load-more states instead.
     */
    private LoadMoreView mLoadMoreView;

    public BasePageListView(Context context, ListResIds resIds) {
        this(context, null, resIds);
    }

    public BasePageListView(Context context, @Nullable AttributeSet attrs, ListResIds resIds) {
        this(context, attrs, 0, resIds);
    }

    public BasePageListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, ListResIds resIds) {
        super(context, attrs, defStyleAttr, resIds);
    }

    /**
     * The next page to request. It starts at 1 and is advanced by every success, including the
     * first load.
     */
    protected int pageIndex = 1;
    /**
     * This field shadows the base dataAdapter with the BaseQuickAdapter type. Field initializers
     * run after the base constructor, so super.dataAdapter already holds the adapter built by
     * createDataAdapter and the cast holds.
     */
    protected BaseQuickAdapter<T, BaseViewHelper> dataAdapter = (BaseQuickAdapter<T, BaseViewHelper>) super.dataAdapter;
    /**
     * Scroll-triggered loading needs all three: no request in flight, end not reached, and last
     * request succeeded. mLoadSuccess starts false, so scrolling loads nothing until the first
     * page succeeds.
     */
    private boolean mLoading = false;
    private boolean mEnd = false;
    private boolean mLoadSuccess = false;

    @Override
    protected final RecyclerView.Adapter<BaseViewHelper> createDataAdapter(ListResIds resIds) {
        // The adapter is built from the item layout and mDataList, and each item is passed to
        // renderItem.
        return new BaseQuickAdapter<T, BaseViewHelper>(resIds.getItemLayoutId(), mDataList) {
            @Override
            protected void convert(@NonNull BaseViewHelper helper, T item) {
                renderItem(helper, item);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHelper holder, int positions) {
                // Binding is skipped in edit mode, so the null placeholder rows never reach
                // renderItem.
                if (isInEditMode()) {
                    return;
                }
                super.onBindViewHolder(holder, positions);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHelper holder, int positions, @NonNull List<Object> payloads) {
                if (isInEditMode()) {
                    return;
                }
                super.onBindViewHolder(holder, positions, payloads);
            }
        };
    }

    @Override
    protected final LoadDataTask getLoadDataTask() {
        return new PageLoadDataTask(this);
    }

    @CallSuper
    @Override
    protected void initUI() {
        //考虑到可能在使用时，将PageListView放置到ScrollView或NestedScrollView中，此时需要额外加一些逻辑更加灵活的实现loadMore功能
        //所以需要额外判断一下
        ViewGroup viewParent = null;
        ViewParent parent = getParent();
        // Every ancestor is checked, and the last scroll container found wins. With nested scroll
        // views, the outermost one is used.
        do {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                viewParent = (ViewGroup) parent;
            }
            parent = parent.getParent();
        } while (parent != null);
        if (viewParent == null) {
            //加载更多代码片段
            dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMoreData();
                }
            }, recyclerView);
        } else {
            // Inside a scroll container, a footer is added below rootView and the ancestor's
            // scroll position is watched. Clicking the footer's fail view shows loading and
            // requests the same page again.
            mLoadMoreView = new LoadMoreView(getContext(), this);
            mLoadMoreView.setClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重试
                    mLoadMoreView.showState(LoadMoreView.STATE_LOADING);
                    loadMoreData();
                }
            });
            this.addView(mLoadMoreView.getRootView());

            // View.setOnScrollChangeListener exists from API 23. Older versions fall back to
            // NestedScrollView's own listener, and a plain ScrollView there ends in notSupport.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewParent.setOnScrollChangeListener(new OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        checkForLoadMore((ViewGroup) v, scrollX, scrollY, oldScrollX, oldScrollY);
                    }
                });
            } else {
                if (viewParent instanceof NestedScrollView) {
                    ((NestedScrollView) viewParent).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            checkForLoadMore(v, scrollX, scrollY, oldScrollX, oldScrollY);
                        }
                    });
                } else {
                    notSupport();
                }
            }
        }
    }

    private void checkForLoadMore(ViewGroup v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!mLoading && !mEnd && mLoadSuccess) {
            // offsetY is the distance left to the bottom. With content 3000 px tall, a 1000 px
            // container and scrollY 1600, offsetY is 400, below 500, so the next page is
            // requested.
            int offsetY = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - scrollY;
            if (offsetY < 500) {
                mLoadMoreView.showState(LoadMoreView.STATE_LOADING);
                loadMoreData();
            }
        }
    }

    /**
     * Each helper updates the footer when one exists, and otherwise the matching adapter load-more
     * state.
     */
    private void loadMoreComplete() {
        if (mLoadMoreView != null) {
            mLoadMoreView.hideAll();
        } else {
            dataAdapter.loadMoreComplete();
        }
    }

    private void loadMoreEnd(boolean gone) {
        // Nothing in this class sets mEnd back to false, so scroll checks stop requesting pages
        // after this.
        mEnd = true;
        if (mLoadMoreView != null) {
            if (gone) {
                mLoadMoreView.hideAll();
            } else {
                mLoadMoreView.showState(LoadMoreView.STATE_LOAD_END);
            }
        } else {
            dataAdapter.loadMoreEnd(gone);
        }
    }

    private void loadMoreFail() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showState(LoadMoreView.STATE_LOAD_FAIL);
        } else {
            dataAdapter.loadMoreFail();
        }
    }

    private void loadMoreData() {
        // Load-more requests pass no loader handler, so failures stay out of the full-view fail
        // state. With loadMoreOnFail set, they show on the load-more footer or adapter instead.
        mLoading = true;
        getPageDataList(true, pageIndex, new PageDataHandler(null).setLoadMoreOnFail(true));
    }

    /**
     * Called by PageLoadDataTask for the first load. The loader handler is kept so its fail view
     * handles errors, and loadMoreOnFail stays false.
     */
    protected void tryGetPageDataList(DataLoaderHandler dataLoaderHandler) {
        getPageDataList(false, pageIndex, new PageDataHandler(dataLoaderHandler));
    }

    private void notSupport() {
        // The dialog button ends the process, because paging cannot follow a plain ScrollView
        // below API 23.
        String msg = FormatUtils.format("请不要将本组件{}放到ScrollView或NestedScrollView中使用", getClass().getName());
        new AlertDialog.Builder(getContext()).setTitle("错误").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(-1);
            }
        }).show();
    }

    /**
     * concrete class重写此方法，拉取对应的数据加载到{@link BaseListView#mDataList}中就好了<br/>
     * 切记，一定要用handler包一层
     */
    protected abstract void getPageDataList(boolean isMore, int page, DataLoadHandler handler);

    /**
     * A footer inflated from common_my_load_more with loading, failure and end child views, of
     * which at most one is shown at a time.
     */
    private static class LoadMoreView {
        /**
         * These are the state codes showState accepts; any other value leaves the footer hidden.
         */
        private static final int STATE_LOADING = 2;
        private static final int STATE_LOAD_FAIL = 3;
        private static final int STATE_LOAD_END = 4;

        private View rootView;
        private final View loadingView;
        private final View loadFailView;
        private final View loadEndView;
        private OnClickListener clickListener;

        LoadMoreView(Context context, ViewGroup rootView) {
            // The footer is inflated against the list view for its layout params but not attached;
            // initUI adds it later. It starts GONE until a state is shown.
            this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), rootView, false);
            this.rootView.setVisibility(View.GONE);
            loadingView = this.rootView.findViewById(getLoadingViewId());
            loadFailView = this.rootView.findViewById(getLoadFailViewId());
            loadEndView = this.rootView.findViewById(getLoadEndViewId());

            // The fail view forwards clicks to whatever listener is set later, so setClickListener
            // may be called after construction.
            loadFailView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }

        private void hideAll() {
            rootView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            loadFailView.setVisibility(View.GONE);
            loadEndView.setVisibility(View.GONE);
        }

        private int getLoadEndViewId() {
            return R.id.my_load_more_load_end_view;
        }

        private int getLoadFailViewId() {
            return R.id.my_load_more_load_fail_view;
        }

        private int getLoadingViewId() {
            return R.id.my_load_more_loading_view;
        }

        private int getLayoutId() {
            return R.layout.common_my_load_more;
        }

        public void showState(int state) {
            // Everything is hidden first, so switching states never leaves two children visible.
            hideAll();
            switch (state) {
                case STATE_LOADING:
                    rootView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case STATE_LOAD_FAIL:
                    rootView.setVisibility(View.VISIBLE);
                    loadFailView.setVisibility(View.VISIBLE);
                    break;
                case STATE_LOAD_END:
                    rootView.setVisibility(View.VISIBLE);
                    loadEndView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        public LoadMoreView setClickListener(OnClickListener onClickListener) {
            this.clickListener = onClickListener;
            return this;
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Adds paging bookkeeping to the base handler. A success advances pageIndex and clears
     * mLoading, an empty append marks the end, and an error resets the flags.
     */
    private class PageDataHandler extends DataLoadHandler {
        private boolean loadMoreOnFail;

        PageDataHandler(DataLoaderHandler delegate) {
            super(delegate);
        }

        public PageDataHandler setLoadMoreOnFail(boolean loadMoreOnFail) {
            this.loadMoreOnFail = loadMoreOnFail;
            return this;
        }

        @Override
        public void appendData(List<T> datas) {
            // super.appendData calls onSuccess first, so pageIndex is already advanced before the
            // emptiness check. For example, if page 3 returns nothing, pageIndex becomes 4, mEnd
            // becomes true and the end state shows.
            super.appendData(datas);
            if (datas.isEmpty()) {
                loadMoreEnd(false);
            } else {
                loadMoreComplete();
            }
        }

        @Override
        public void onError(ErrMsg errMsg) {
            mLoading = false;
            // Clearing mLoadSuccess stops scroll-triggered loads until a retry succeeds. Only
            // load-more requests show the failure state.
            mLoadSuccess = false;
            if (this.loadMoreOnFail) {
                loadMoreFail();
            }
            super.onError(errMsg);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            loadMoreComplete();
            mLoading = false;
            mLoadSuccess = true;
            // The index is advanced even for an empty page, because the emptiness check in
            // appendData runs afterwards.
            pageIndex++;
            if (mLoadMoreView != null) {
                mLoadMoreView.hideAll();
            }
            //让recyclerView重新布局
            ViewCompat.postOnAnimation(recyclerView, new Runnable() {
                @Override
                public void run() {
                    recyclerView.requestLayout();
                }
            });
        }
    }
}
