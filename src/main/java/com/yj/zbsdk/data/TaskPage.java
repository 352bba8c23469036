/*
 * Reads one page of a paged answer. Rows are mapped from the array under "data" into the given
 * type through JSONObjectInUtils, and the page numbers are read alongside.
 */
package com.yj.zbsdk.data;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** A page of rows read from the server's data object {currentPage, totalPage, data: [...]}. */
public class TaskPage<T> {
    /**
     * Protected so subclasses can return it under their own getter.
     */
    protected final List<T> rows;
    private final int currentPage;
    private final int totalPage;

    public TaskPage(JSONObject data, Class<T> type) {
        // A null data object or a missing array gives an empty list; missing page numbers read as
        // 0.
        rows = JSONObjectInUtils.getArrayList(data == null ? null : data.optJSONArray("data"), type);
        currentPage = data == null ? 0 : data.optInt("currentPage");
        totalPage = data == null ? 0 : data.optInt("totalPage");
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
