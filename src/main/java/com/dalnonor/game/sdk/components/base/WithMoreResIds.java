/*
 * Adds the view-all button id and two optional attribute indices for BaseWithMoreListView. The
 * boxed fields stay null until set, and parseAttrs treats a null attribute index as use the
 * default.
 */
package com.dalnonor.game.sdk.components.base;

import androidx.annotation.IdRes;
import androidx.annotation.StyleableRes;

/**
 * 本资源id类除了继承自{@link ListResIds}外，还要设置按钮、按钮是否可见以及自定义监听的属性
 */
public class WithMoreResIds extends ListResIds<WithMoreResIds> {
    /**
     * This is an index into the array given to setStyleableAttrs, used with TypedArray getters,
     * not a resource id.
     */
    @StyleableRes
    private Integer visibleAttrId;
    @StyleableRes
    private Integer listenerAttrId;
    @IdRes
    private Integer btnViewAllId;

    public WithMoreResIds setVisibleAttrId(@StyleableRes int visibleAttrId) {
        this.visibleAttrId = visibleAttrId;
        return this;
    }

    public WithMoreResIds setBtnViewAllId(@IdRes int btnViewAllId) {
        this.btnViewAllId = btnViewAllId;
        return this;
    }

    public Integer getVisibleAttrId() {
        return visibleAttrId;
    }

    public Integer getBtnViewAllId() {
        return btnViewAllId;
    }

    public Integer getListenerAttrId() {
        return listenerAttrId;
    }

    public WithMoreResIds setListenerAttrId(@StyleableRes int listenerAttrId) {
        this.listenerAttrId = listenerAttrId;
        return this;
    }
}
