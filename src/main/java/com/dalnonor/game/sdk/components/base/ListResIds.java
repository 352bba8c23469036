/*
 * A chainable holder of the layout, view and styleable ids that BaseListView reads in its
 * constructor. Unset ints stay 0 and styleableAttrs stays null, which makes BaseListView skip
 * parseAttrs. The self-bounded type parameter lets a subclass such as WithMoreResIds keep its own
 * type through inherited setters.
 */
package com.dalnonor.game.sdk.components.base;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleableRes;

/**
 * 当自定义组件继承自{@link BaseListView}时，需要通过本类设置组件内各个组成部分的资源文件id
 */
public class ListResIds<T extends ListResIds<T>> {
    @LayoutRes
    private int rootLayoutId;
    @IdRes
    private int recyclerViewId;

    @LayoutRes
    private int itemLayoutId;

    /**
     * BaseListView's adapter reads this to choose between null-parent inflation and onInflateItem.
     */
    private boolean inflateWithoutParent;
    @IdRes
    private int loadFailViewId;

    /**
     * When non-null, BaseListView reads these attributes and requires its subclass to override
     * parseAttrs.
     */
    @StyleableRes
    private int[] styleableAttrs;

    // 参数未被保存，仅返回自身以便链式调用
    public T setLabel(String label){
        return (T) this;
    }

    public T setItemLayoutId(@LayoutRes int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        return (T) this;
    }

    public T setRootLayoutId(@LayoutRes int rootLayoutId) {
        this.rootLayoutId = rootLayoutId;
        return (T) this;
    }

    public int getRootLayoutId() {
        return rootLayoutId;
    }

    public T setRecyclerViewId(@IdRes int recyclerViewId) {
        this.recyclerViewId = recyclerViewId;
        return (T) this;
    }

    public int getRecyclerViewId() {
        return recyclerViewId;
    }

    /**
     * 如果本属性设置为true，那么将以不带parent的方式来填充每个item的view
     */
    public boolean isInflateWithoutParent() {
        return inflateWithoutParent;
    }

    public T setInflateWithoutParent(boolean inflateWithoutParent) {
        this.inflateWithoutParent = inflateWithoutParent;
        return (T) this;
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public T setLoadFailViewId(@IdRes int loadFailViewId) {
        this.loadFailViewId = loadFailViewId;
        return (T) this;
    }

    public int getLoadFailViewId() {
        return loadFailViewId;
    }

    public int[] getStyleableAttrs() {
        return styleableAttrs;
    }

    public T setStyleableAttrs(@StyleableRes int[] styleableAttrs) {
        this.styleableAttrs = styleableAttrs;
        return (T) this;
    }
}
