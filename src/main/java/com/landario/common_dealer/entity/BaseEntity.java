/*
 * Base class for list and data entities that carries the display state a paged list needs for its
 * status rows, plus a selection flag. An item's viewType picks the state it shows, and the isType
 * predicates decode that value. The text and height fields give the content and size of the
 * loading, nothing and first-load rows. Because the class is Serializable, a subclass can be
 * serialized only if its own fields are serializable too.
 */
package com.landario.common_dealer.entity;

import paging.PageItem;

import java.io.Serializable;

public class BaseEntity implements Serializable, PageItem {

    private static final long serialVersionUID = 1L;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int _idForPage;
    public String jumpData;//跳转数据
    /**
     * The predicates below read these codes: 0 normal, 1 nothing, 2 loading more, 4 first load, 5
     * see more and 6 no more. Code 3 has no predicate. The field is public, so it can be set
     * directly as well as through setViewType.
     */
    public int viewType = 0;//用于底部显示进度、刷新、无数据等状态

    private String _nothingText = "没有数据", _loadingText = "正在加载";//无数据和正在刷新的显示文本
    /**
     * All three heights default to 100 dp, and the setters store any int without a range check.
     */
    private int _loadingHeightDp = 100, _nothingHeightDp = 100, _firstloadHeightDp = 100;//加载中、无数据、首次加载时的高度(dp)

    private boolean selected;//用于列表数据的选择状态，如多选时的选中状态


    public int getFirstLoadHeightDp() {
        return _firstloadHeightDp;
    }

    public int getIdForPage() {
        return _idForPage;
    }

    public int getLoadingHeightDp() {
        return _loadingHeightDp;
    }

    public String getLoadingText() {
        return _loadingText;
    }

    public int getNothingHeightDp() {
        return _nothingHeightDp;
    }

    public String getNothingText() {
        return _nothingText;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * 是否被选中
     *
     * @return true 选中，false 非选中状态
     */
    public boolean isSelected() {
        return this.selected;
    }

    /**
     * With viewType 4 only this predicate returns true, because each predicate tests one exact
     * code.
     */
    public boolean isTypeFirstLoad() {
        return this.viewType == 4;
    }

    public boolean isTypeLoadingMore() {
        return this.viewType == 2;
    }

    public boolean isTypeNoMore() {
        return this.viewType == 6;
    }

    public boolean isTypeNormal() {
        return this.viewType == 0;
    }

    public boolean isTypeNothing() {
        return this.viewType == 1;
    }

    public boolean isTypeSeeMore() {
        return this.viewType == 5;
    }

    public void setFirstLoadHeightDp(int heightDp) {
        _firstloadHeightDp = heightDp;
    }

    public void setIdForPage(int id) {
        _idForPage = id;
    }

    public void setLoadingHeightDp(int heightDp) {
        _loadingHeightDp = heightDp;
    }

    public void setLoadingText(String text) {
        _loadingText = text;
    }

    public void setNothingHeightDp(int heightDp) {
        _nothingHeightDp = heightDp;
    }

    public void setNothingText(String text) {
        _nothingText = text;
    }

    /**
     * 指示对象的选中状态
     *
     * @param state true 选中，false 非选中状态
     */
    public void setSelected(boolean state) {
        this.selected = state;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
