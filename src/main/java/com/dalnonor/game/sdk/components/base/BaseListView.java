/*
 * A vertical LinearLayout that inflates the root layout named by ListResIds and finds the
 * RecyclerView and load-fail view inside it. It gives the RecyclerView an adapter that reads
 * mDataList. On attach it calls initUI, then has ViewDataLoader run getLoadDataTask().load with a
 * DataLoadHandler wrapping the loader's own handler. The task reports results through replaceData
 * or appendData, which signal success to the loader before changing mDataList and notifying the
 * adapter. In the layout editor, placeholder rows are shown instead of loading.
 */
package com.dalnonor.game.sdk.components.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnonor.base.opensdk.DataLoaderHandler;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.base.opensdk.ViewDataLoader;
import com.dalnonor.game.sdk.ActivityUtils;
import com.dalnonor.game.sdk.ClassResolver;
import com.dalnonor.game.utils.ActivityUtil;
import com.dalnonor.game.utils.DensityUtils;
import com.dalnonor.game.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表组件基类，封装了数据加载（加载失败时由ViewDataLoader处理loadFailView）和渲染item的功能。
 * 组件树结构为：
 * 本组件(LinearLayout)
 * - rootView
 *   - recyclerView
 *   - loadFailView
 *
 * 如果您需要给列表加一个loadMore的功能，请使用{@link BasePageListView}。
 * 如果需要加一个“更多”按钮，请使用{@link BaseWithMoreListView}。
 */
public abstract class BaseListView<T> extends LinearLayout {
    protected final ViewDataLoader viewDataLoader;
    protected final View loadFailView;
    protected final View rootView;
    protected final RecyclerView recyclerView;
    /**
     * The adapter's item count and binding read this list directly. DataLoadHandler is the code
     * here that fills it.
     */
    protected final List<T> mDataList = new ArrayList<>();
    protected final RecyclerView.Adapter<BaseViewHelper> dataAdapter;
    protected final ListResIds resIds;

    /**
     * The context is cast directly, so the view must be created with a FragmentActivity context or
     * a ClassCastException follows.
     */
    protected FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    public BaseListView(Context context, ListResIds resIds) {
        this(context, null, resIds);
    }

    public BaseListView(Context context, @Nullable AttributeSet attrs, ListResIds resIds) {
        this(context, attrs, 0, resIds);
    }

    public BaseListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, ListResIds resIds) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            DensityUtils.init(context);
        }
        if (context instanceof Activity) {
            ActivityUtils.attach(((Activity) context));
        }
        setOrientation(LinearLayout.VERTICAL);
        this.resIds = resIds;
        rootView = LayoutInflater.from(context).inflate(resIds.getRootLayoutId(), this, false);
        addView(rootView);
        recyclerView = rootView.findViewById(resIds.getRecyclerViewId());
        loadFailView = rootView.findViewById(resIds.getLoadFailViewId());
        viewDataLoader = new ViewDataLoader(loadFailView);

        // This call happens inside the constructor. An override therefore runs before its
        // subclass's field initializers and must rely only on the resIds argument and base fields.
        dataAdapter = createDataAdapter(resIds);
        recyclerView.setAdapter(dataAdapter);

        // Styled attributes are read only when resIds supplies a styleable array; otherwise
        // parseAttrs is never called.
        if (resIds.getStyleableAttrs() != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, resIds.getStyleableAttrs());
            parseAttrs(context, arr);
            arr.recycle();
        } else if (ActivityUtil.isDebug()) {
            //开发模式下进行下校验吧
            Class origin = getClass();
            Class c = getClass();
            // In debug builds this walks from the runtime class up toward BaseListView, looking
            // for a class that declares parseAttrs. Finding one means an override exists without
            // styleable attrs, and a dialog whose button ends the process reports it.
            for (; ; ) {
                try {
                    c.getDeclaredMethod("parseAttrs", Context.class, TypedArray.class);
                    // cName is empty when the declaring class is the runtime class itself.
                    // Otherwise it names the runtime subclass that inherited the override.
                    String cName = origin.equals(c) ? "" : origin.getName();
                    String errMsg = FormatUtils.format("类{}覆盖了parseAttrs方法，但是{}没有设置attrStyleableId参数", c.getName(), cName);
                    new AlertDialog.Builder(context).setMessage(errMsg).setTitle("错误").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            System.exit(-1);
                        }
                    }).show();
                    break;
                } catch (NoSuchMethodException e) {
                    c = c.getSuperclass();
                    if (c.equals(BaseListView.class) || c == null) {
                        //并没有覆盖该方法，不需要校验
                        break;
                    }
                }
            }
        }
    }

    protected RecyclerView.Adapter<BaseViewHelper> createDataAdapter(ListResIds resIds) {
        return new RecyclerView.Adapter<BaseViewHelper>() {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHelper holder, int position) {
                // Positions beyond the list are ignored. In edit mode nothing is rendered, which
                // keeps renderItem away from the null placeholder rows.
                if (position >= mDataList.size()) {
                    return;
                }
                if (isInEditMode()) {
                    return;
                }
                renderItem(holder, mDataList.get(position));
            }

            @Override
            public int getItemCount() {
                return mDataList.size();
            }

            @NonNull
            @Override
            public BaseViewHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int layoutId = resIds.getItemLayoutId();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view;
                // Inflating with a null parent means the item root's layout_ attributes are not
                // resolved against the RecyclerView.
                if (resIds.isInflateWithoutParent()) {
                    view = inflater.inflate(layoutId, null);
                } else {
                    view = onInflateItem(parent, inflater, layoutId);
                }
                return new BaseViewHelper(view);
            }
        };
    }

    /**
     * Layout params come from parent, but the view is not added to it, since the RecyclerView
     * attaches it later.
     */
    protected View onInflateItem(ViewGroup parent, LayoutInflater inflater, @LayoutRes int layoutId) {
        return inflater.inflate(layoutId, parent, false);
    }

    /**
     * 设置了attrStyleableId参数的组件必须重写本方法，否则会抛出异常
     */
    protected void parseAttrs(Context context, TypedArray typedArray) {
        // Reached only when styleable attrs are set and no subclass overrides this method, so
        // construction fails.
        throw new IllegalArgumentException(FormatUtils.format("{}设置了attrStyleableId参数但是没有重写parseAttrs方法", getClass().getName()));
    }

    protected void startActivity(Class<? extends Activity> activityClass) {
        Activity activity = getActivity();
        activity.startActivity(new Intent(activity, activityClass));
    }

    @Override
    protected final void onAttachedToWindow() {
        // initUI runs on every attach and always before a load starts. The load itself is started
        // again on each attach.
        initUI();
        if (isInEditMode()) {
            //编辑状态下直接不需要加载数据了，用系统自带的布局编辑器看看布局就行
            loadFailView.setVisibility(GONE);

            try {
                Class<T> type = (Class<T>) ClassResolver.resolveType(this);
                // Ten null entries give the layout editor ten rows to draw from the item layout
                // without real data.
                for (int i = 0; i < 10; i++) {
                    mDataList.add(null);
                }
                dataAdapter.notifyDataSetChanged();
                return;
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        } else {
            // ViewDataLoader supplies its own handler to the runnable. Wrapping it in
            // DataLoadHandler lets the task's success or failure reach the loader, which drives
            // loadFailView.
            viewDataLoader.load(new ViewDataLoader.Runnable() {
                @Override
                public void load(DataLoaderHandler dataLoaderHandler) {
                    //LoadDataTask负责加载数据，加载完毕后由handler将数据绑定到Adapter中
                    getLoadDataTask().load(new DataLoadHandler(dataLoaderHandler));
                }
            });
        }
        super.onAttachedToWindow();
    }

    /**
     * 本方法在数据加载前被调用
     */
    protected abstract void initUI();

    /**
     * 负责为每一个item根据数据绑定界面
     */
    protected abstract void renderItem(BaseViewHelper m, T t);

    /**
     * 必须设置一个加载数据的任务
     */
    protected abstract LoadDataTask getLoadDataTask();

    /**
     * Handed to LoadDataTask. Each data call first reports success to the wrapped loader handler,
     * then changes mDataList and notifies the adapter.
     */
    public class DataLoadHandler extends DataLoaderHandler {
        @Nullable
        private final DataLoaderHandler delegate;

        DataLoadHandler(@Nullable DataLoaderHandler delegate) {
            this.delegate = delegate;
        }

        @CallSuper
        public void replaceData(List<T> datas) {
            onSuccess();
            mDataList.clear();
            // The whole list is replaced, so an empty list clears every row.
            mDataList.addAll(datas);
            dataAdapter.notifyDataSetChanged();
        }

        @CallSuper
        public void appendData(List<T> datas) {
            onSuccess();
            mDataList.addAll(datas);
            // The range starts at the old size. With 20 items and 10 appended, size becomes 30,
            // and rows 20 to 29 are reported as inserted.
            dataAdapter.notifyItemRangeInserted(mDataList.size() - datas.size(), datas.size());
        }

        @CallSuper
        @Override
        public void onError(ErrMsg errMsg) {
            // The delegate is null when no loader handler was given, as for load-more requests in
            // BasePageListView. In that case errors and successes stop here.
            if (delegate != null) {
                delegate.onError(errMsg);
            }
        }

        @Override
        @CallSuper
        public void onSuccess() {
            if (delegate != null) {
                delegate.onSuccess();
            }
        }
    }

    /**
     * This is an inner class, so each task needs an enclosing list view. load receives the handler
     * that feeds results back into that view.
     */
    public abstract class LoadDataTask {
        /**
         * 加载数据
         */
        protected abstract void load(DataLoadHandler handler);
    }
}
