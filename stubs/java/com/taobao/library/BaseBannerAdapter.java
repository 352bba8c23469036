/* Stand-in for VerticalBannerView (not served; see VerticalBannerView): the items and how one is shown. */
package com.taobao.library;

import android.view.View;

import java.util.List;

public abstract class BaseBannerAdapter<T> {
    private List<T> datas;
    private Runnable onDataChangedListener;

    public BaseBannerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        if (onDataChangedListener != null) {
            onDataChangedListener.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    void bind(View view, int position) {
        setItem(view, getItem(position));
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);
}
