/*
 * Acts as the serializable base for list items, carrying a viewType code that marks a row as
 * normal or as a status row such as empty, loading or no more. Each status row has its own text
 * and height in dp, plus a selection flag and a page id. Adapters can branch on the isType
 * predicates instead of raw numbers.
 */
package com.cyrilia.task.entity;

import com.landario.common_dealer.BundleKey;

import java.io.Serializable;

public class BaseEntity implements Serializable, BundleKey {
    /**
     * Fixed at 1, so serialized forms are treated as compatible even after fields change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Codes used by the predicates below: 0 normal, 1 nothing, 2 loading more, 4 first load, 5 see
     * more, 6 no more; 3 has no predicate. The field is public as well as having a setter, so
     * subclasses such as TaskEntity assign it directly.
     */
    public int viewType = 0;

    private boolean selected;

    private int _idForPage;

    /**
     * Default text for the empty row, replaceable through setNothingText.
     */
    private String _nothingText = "没有数据";

    private String _loadingText = "正在加载";


    /**
     * The three heights all default to 100 and are kept in dp, so converting them to pixels is
     * left to whoever reads them.
     */
    private int _loadingHeightDp = 100;

    private int _nothingHeightDp = 100;

    private int _firstloadHeightDp = 100;

    public String jumpData;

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
        return viewType;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * A row is exactly one type, so at most one of these predicates is true; any code without a
     * predicate, such as 3, makes all of them false.
     */
    public boolean isTypeFirstLoad() {
        return viewType == 4;
    }

    public boolean isTypeLoadingMore() {
        return viewType == 2;
    }

    public boolean isTypeNoMore() {
        return viewType == 6;
    }

    public boolean isTypeNormal() {
        return viewType == 0;
    }

    public boolean isTypeNothing() {
        return viewType == 1;
    }

    public boolean isTypeSeeMore() {
        return viewType == 5;
    }

    public void setFirstLoadHeightDp(int _loadingfirstHeightDp) {
        _firstloadHeightDp = _loadingfirstHeightDp;
    }

    public void setIdForPage(int id) {
        _idForPage = id;
    }

    public void setLoadingHeightDp(int _loadingHeightDp) {
        this._loadingHeightDp = _loadingHeightDp;
    }

    public void setLoadingText(String loadingText) {
        _loadingText = loadingText;
    }

    public void setNothingHeightDp(int _nothingHeightDp) {
        this._nothingHeightDp = _nothingHeightDp;
    }

    public void setNothingText(String emptyText) {
        _nothingText = emptyText;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
