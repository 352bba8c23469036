/*
 * Connects the first page load from BaseListView's loader to BasePageListView.tryGetPageDataList.
 */
package com.dalnonor.game.sdk.components.base;

class PageLoadDataTask extends BaseListView.LoadDataTask {
    final BasePageListView pageListView;

    PageLoadDataTask(BasePageListView pageListView) {
        // The qualified super call supplies the enclosing instance that the inner LoadDataTask
        // class requires.
        pageListView.super();
        this.pageListView = pageListView;
    }

    @Override
    protected void load(BaseListView.DataLoadHandler handler) {
        pageListView.tryGetPageDataList(handler);
    }
}
