/*
 * Backs RecyclerView lists whose rows are BaseEntity items held in datas, with each row's kind
 * taken from the item's view type. Pages are loaded through the set and append methods, which keep
 * a trailing footer item: a type-2 loading-more entry after a full page, or a type-6 no-more entry
 * with noMoreData set after a short one. Methods with "Silently" in their name change datas
 * without notifying the RecyclerView, so the caller must notify afterwards. updateWithDiff
 * replaces the list using DiffUtil. It compares items of types 1 to 5 by type alone and all other
 * items through overridable hooks.
 */
package com.belnelin.ddtb.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.manager.TaskDataManager;

import config.AppConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRcAdapter<T extends BaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AppConfig {
    /**
     * Holds every row, including footer and placeholder entries. setDataRefList and setDatas1
     * replace the reference instead of the contents.
     */
    protected List<T> datas;//所有数据
    protected LayoutInflater inflater;
    public Activity activity;
    public boolean needsReset;

    public boolean hasMore;//有更多数据

    /**
     * Lets the anonymous Handler and the DiffUtil callback dispatch to this adapter and call its
     * overridable hooks.
     */
    private BaseRcAdapter selfRef;

    /**
     * Set when an appended page is short, or when the caller's flag says so. It is cleared at the
     * start of setDataWithFooter and setDataRefList.
     */
    private boolean noMoreData;//没有更多数据

    protected BaseRcAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        datas = new ArrayList<>();
        selfRef = this;
    }

    // 视图类型 1~5 不走子类的比较逻辑，只比较类型
    private boolean isSpecialType(T entity) {
        // Both DiffUtil comparisons in updateWithDiff use this check before the subclass hooks are
        // consulted.
        int type = entity.getViewType();
        return type == 1 || type == 2 || type == 3
                || type == 4 || type == 5;
    }

    // 在主线程上分发 DiffUtil 的计算结果
    private Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what equal to 0 are handled, and their obj must be a
            // DiffUtil.DiffResult. The result is applied to this adapter on the main looper.
            if (msg.what == 0)
                ((DiffUtil.DiffResult) msg.obj).dispatchUpdatesTo(selfRef);
        }
    };

    public T getItem(int position) {
        return datas.get(position);
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    /**
     * 移除单个元素
     *
     * @param position 对应元素在datas的下标
     */
    public void removeAt(int position) {
        // An empty list or an out-of-range position is ignored instead of throwing.
        if (datas == null || datas.size() <= 0 || (position < 0 || position >= datas.size()))
            return;
        datas.remove(position);
        notifyItemRemoved(position);
    }

    // 删除一个（静默）
    public void removeItemSilently(int index) {
        // Unlike removeAt, an invalid index throws IndexOutOfBoundsException, and no notification
        // is sent.
        datas.remove(index);
    }

    public void trimToThree() {

        if (datas.size() > 3) {

            // Keeps the first three rows. For example, with 5 items the view over indices 3 and 4
            // is passed to removeAll, and the whole list is then redrawn.
            List<T> data1 = datas.subList(3, datas.size());

            datas.removeAll(data1);
            notifyDataSetChanged();
            CallerLogUtils.logError("打印删除了数据data", "-------" + datas.size());

        }

    }

    /**
     * 批量删除元素
     *
     */

    public void removeAllItems(List<T> toRemove) {
        datas.removeAll(toRemove);
        notifyDataSetChanged();
    }

    /**
     * 替换所有数据源为全新的集合，只含一个元素。
     *
     * @param item 新元素
     */
    public void replaceWithSingle(T item) {
        datas.clear();
        datas.add(item);
        notifyDataSetChanged();
    }

    // 用单条数据替换（静默版）
    public void setSingleSilently(T item) {
        datas.clear();
        datas.add(item);
    }

    /**
     * Copies the items into the existing list, so the argument itself is not kept. It also clears
     * hasMore before a full redraw.
     */
    public void setData(List<T> datas) {
        hasMore = false;
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * Copies the items the same way as setData, but leaves hasMore alone and sends no
     * notification.
     */
    public void setDataSilently(List<T> list) {
        datas.clear();
        datas.addAll(list);
    }
    public void setDataWithFooter(List<T> datas, int pageSize) {
        noMoreData = false;
        this.datas.clear();
        this.datas.addAll(datas);

        // With pageSize 10, a 10-item list gets a loading-more entry as the eleventh row. A 7-item
        // list gets no footer, and noMoreData becomes true.
        if (datas.size() >= pageSize) {
            // 本页已满，末尾追加“加载更多”
            this.datas.add(TaskDataManager.getInstance().createBlankEntityType2());
        } else {
            // 本页未满，没有更多数据
            noMoreData = true;
        }

        notifyDataSetChanged();
    }

    public void setDataRefList(List<T> datas,boolean isLoadingMore){
        noMoreData = false;
        // The caller's list itself becomes datas, so the footer added below also appears in that
        // list, and later changes are shared both ways.
        this.datas = datas;

        // A false flag appends the loading-more footer. A true flag adds no footer and sets
        // noMoreData.
        if(!isLoadingMore){
            // 末尾追加“加载更多”
            this.datas.add(TaskDataManager.getInstance().createBlankEntityType2());
        } else {
            // 没有更多数据
            noMoreData = true;
        }

        notifyDataSetChanged();
    }


    public void appendData(List<T> datas) {
        int start = this.datas.size();
        // The argument must not be null; the new rows are announced as a range starting at the old
        // size.
        this.datas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public void appendPage(List<T> newPage, int pageSize) {

        // Strips a trailing loading-more or no-more footer first, so the new page follows directly
        // after the last real item.
        if (datas != null && datas.size() > 0 &&
                (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore())) {
            int removeIndex = datas.size() - 1;
            datas.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        }

        int oldSize = datas.size();
        datas.addAll(newPage);

        // Example: 11 rows ending in a footer shrink to 10 once the footer is stripped. A 4-item
        // page with pageSize 10 then fills rows 10 to 13, a no-more entry follows at 14, and
        // noMoreData becomes true. The insert notice covers the page items and the footer starting at oldSize.
        if (newPage.size() >= pageSize) {
            // 本页已满，末尾追加“加载更多”
            datas.add(TaskDataManager.getInstance().createBlankEntityType2());

        } else {
            datas.add(TaskDataManager.createBlankEntityType6());

            noMoreData = true;
        }
        notifyItemRangeInserted(oldSize, newPage.size() + 1);
    }

    /**
     * 追加一页数据，并按传入的标志决定末尾是“加载更多”还是“没有更多”
     */
    public void appendPageReplacingFooter(List<T> newPage, boolean hasMore) {
        if (datas != null && datas.size() > 0 &&
                (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore())) {
            int removeIndex = datas.size() - 1;
            datas.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        }

        int oldSize = datas.size();
        datas.addAll(newPage);

        // A false hasMore appends the loading-more entry. A true hasMore appends the no-more entry
        // and sets noMoreData.
        if (!hasMore) {
            datas.add(TaskDataManager.getInstance().createBlankEntityType2());
        } else {
            datas.add(TaskDataManager.getInstance().createBlankEntityType6());
            noMoreData = true;
        }
        notifyItemRangeInserted(oldSize, newPage.size() + 1);
    }


    // 去掉末尾项后，再额外移除最后一项，然后追加一页数据
    public void appendPageDroppingLast(List<T> newPage, int pageSize) {
        if (datas != null && datas.size() > 0 &&
                (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore())) {
            int removeIndex = datas.size() - 1;
            datas.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        }
        // After the footer is stripped, the last remaining row is also removed before the page is
        // added. If no rows remain at that point, the page is not added.
        if (datas != null && datas.size() > 0) {
            datas.remove(datas.size() - 1);
            notifyItemRemoved(datas.size());
            int insertStart = datas.size();
            datas.addAll(newPage);

            if (newPage.size() >= pageSize) {
                // 本页已满，末尾追加“加载更多”
                datas.add(TaskDataManager.getInstance().createBlankEntityType2());

            } else {
                datas.add(TaskDataManager.createBlankEntityType6());

                noMoreData = true;
            }
            notifyItemRangeInserted(insertStart, newPage.size() + 1);
        }
    }


    public void appendPageSafe(List<T> newPage, int pageSize) {
        if (datas != null && datas.size() > 0 &&
                (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore())) {
            int removeIndex = datas.size() - 1;
            datas.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        }
        // Behaves like appendPage, except that the page is dropped when no rows remain after the
        // footer is stripped, so a first page has to arrive through another method.
        if (datas != null && datas.size() > 0) {
            int oldSize = datas.size();
            datas.addAll(newPage);

            if (newPage.size() >= pageSize) {
                // 本页已满，末尾追加“加载更多”
                datas.add(TaskDataManager.getInstance().createBlankEntityType2());

            } else {
                datas.add(TaskDataManager.createBlankEntityType6());

                noMoreData = true;
            }
            notifyItemRangeInserted(oldSize, newPage.size() + 1);
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public List<T> getDatas() {
        // Never returns null. When datas is null, a new empty list is returned that is not linked
        // to the adapter.
        return datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        if (datas.size() == 0) return 0;
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the entity, so onCreateViewHolder has to handle every type the
        // items report.
        return datas.get(position).getViewType();
    }

    public void addItem(T entity) {
        datas.add(datas.size(), entity);
        notifyItemInserted(datas.size() - 1);
    }

    public void insertAllAtHead(int index,List<T> newDatas) {
        // New items go before all existing rows, in their given order.
        datas.addAll(0, newDatas);
        notifyItemRangeInserted(0, newDatas.size());
        CallerLogUtils.logError("打印个数size1111===",getDatas().size() + "");
    }


    // append 追加新数据并做增量通知，避免整体刷新
    public void appendAll(List<T> newData) {
        // A null or empty input does nothing, unlike appendData, which needs a non-null list.
        if (newData == null || newData.isEmpty()) return;
        int startPos = datas.size();
        datas.addAll(newData);
        notifyItemRangeInserted(startPos, newData.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the built-in holder classes are bound here; holders of any other class are left
        // untouched.
        final T entity = getItem(position);
        if (holder instanceof NotingHolder) {
            NotingHolder notingHolder = (NotingHolder) holder;
            notingHolder.textView.setText(entity.getNothingText());
            // The row height is set from the entity's dp value, and the width uses the full screen
            // width.
            ScreenUtils.applyHeightDp(activity, notingHolder.container, ScreenUtils.getScreenWidth(activity), entity.getNothingHeightDp());
            notingHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNothingClick();
                }
            });
        } else if (holder instanceof LoadingMoreHolder) {
            // “加载更多”项无需绑定
        } else if (holder instanceof FirstLoadHolder) {
            ScreenUtils.applyHeightDp(activity, ((FirstLoadHolder) holder).container, ScreenUtils.getScreenWidth(activity), entity.getFirstLoadHeightDp());
        } else if (holder instanceof SeeMoreHolder) {
            ((SeeMoreHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSeeMoreClick();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 2 (the loading-more layout) and type 6 (the no-more layout) are built here;
        // every other type returns null.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_loading_more, parent, false);
            return new LoadingMoreHolder(view);
        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.item_no_more, parent, false);
            return new NoMoreHolder(view);
        }
        return null;
    }

    public static class FirstLoadHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public FirstLoadHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SeeMoreHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public SeeMoreHolder(View itemView) {
            super(itemView);
        }
    }

    public static class NoMoreHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public NoMoreHolder(View itemView) {
            super(itemView);
        }
    }

    public static class NotingHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout container;

        public NotingHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LoadingMoreHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public LoadingMoreHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 点击“查看更多”时回调，子类按需重写
     */
    protected void onSeeMoreClick() {
    }

    protected void onNothingClick() {
    }

    public void addOne(T data) {
        datas.add(data);
    }

    public void addAllItems(List<T> newDatas) {
        datas.addAll(newDatas);
    }

    /**
     * updateWithDiff consults this, like areItemsSameFor, only when neither item has a view type
     * from 1 to 5.
     */
    protected boolean areContentsSameFor(T oldEntity, T newEntity) {
        // 默认返回 true，子类可按需重写。
        return true;
    }

    public void addFirst(T data) {
        datas.add(0, data);
        notifyItemInserted(0);
    }

    protected boolean areItemsSameFor(T oldEntity, T newEntity) {
        // 默认返回 true，表示同一条数据，子类需按需重写更精细的判断逻辑。
        return true;
    }

    protected Object getChangePayloadFor(T oldEntity, T newEntity) {
        // 默认返回 null，子类如果要“局部刷新”某些字段，就重写此方法。
        return null;
    }

    /**
     * The argument oldList is the incoming list. DiffUtil treats the current datas as old and
     * oldList as new, so datas of 3 rows and oldList of 4 rows give getOldListSize 3 and
     * getNewListSize 4.
     */
    public void updateWithDiff(final List<T> oldList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return datas.size();
            }

            @Override
            public int getNewListSize() {
                return oldList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // 调用子类或通用逻辑，判断 “是否同一条 item”
                T oldEntity = datas.get(oldItemPosition);
                T newEntity = oldList.get(newItemPosition);
                if (isSpecialType(oldEntity) || isSpecialType(newEntity)) {
                    return oldEntity.getViewType() == newEntity.getViewType();
                }
                return selfRef.areItemsSameFor(oldEntity, newEntity);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // 调用子类或通用逻辑，判断 “item 的内容是否完全相同”
                T oldEntity = datas.get(oldItemPosition);
                T newEntity = oldList.get(newItemPosition);
                if (isSpecialType(oldEntity) || isSpecialType(newEntity)) {
                    return oldEntity.getViewType() == newEntity.getViewType();
                }
                return selfRef.areContentsSameFor(oldEntity, newEntity);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                // 如果返回非 null，RecyclerView 会只局部刷新，对应 ViewHolder 收到 payloads 参数中就有此对象。
                return selfRef.getChangePayloadFor(datas.get(oldItemPosition), oldList.get(newItemPosition));
            }
        }, true); // 同时检测条目移动

        // Notifications are dispatched first, and then datas is replaced by a copy of the incoming
        // list.
        diffResult.dispatchUpdatesTo(selfRef);
        setDatas1(oldList);
    }

    public void setDatas1(List<T> oldList) {
        datas.clear();
        // datas becomes a fresh copy, so later changes to the caller's list do not reach the
        // adapter. Clearing first also empties any outside list that shared the old reference,
        // such as one passed to setDataRefList.
        datas = new ArrayList<>(oldList);
    }

    /**
     * 如果当前最后一项是 “加载更多”、“无数据” 或 “首次加载”，就把它从 datas 里静默删掉（不通知 RecyclerView）。
     *
     * @return true 表示“确实删掉了脚标”，false 表示“没脚标可删”
     */
    public boolean removeFooter() {
        // A type-6 no-more footer is not among the kinds removed here, so this returns false for
        // it.
        if (datas.isEmpty()) return false;
        T lastItem = getItem(getItemCount() - 1);
        // 如果最后一项不是 常规数据，则删除它
        if (lastItem.isTypeLoadingMore() || lastItem.isTypeNothing() || lastItem.isTypeFirstLoad()) {
            removeItemSilently(getItemCount() - 1);
            return true;
        }
        return false;
    }

    public void clearAll() {
        datas.clear();        // 内部列表清空
        notifyDataSetChanged(); // 通知 RecyclerView：所有数据已变，重新绘制
    }

    /**
     * Makes the copy by a round trip through Java serialization, so the list and every entity must
     * be serializable. On any failure, including NotSerializableException, which is an
     * IOException, the stack trace is printed and null is returned.
     */
    protected List<T> deepCopy(List<T> list) {
        try {
            // 1. 写对象到内存字节流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(list);
            // 2. 从内存字节流里读回同一份对象—生成新对象
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            @SuppressWarnings("unchecked")
            List<T> newDatas = (List<T>) ois.readObject();
            return newDatas;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对外暴露的方法：调用时会先深拷贝当前 datas 列表，然后返回给调用者。
     *
     * @return 当前 datas 列表的副本，不会跟原列表共享同一引用
     */
    public List<T> copyDatas() {
        // The result is null whenever deepCopy fails, so callers must check it.
        return deepCopy(datas);
    }
}
