/*
 * Shows a list of strings in a wrap-content popup backed by a RecyclerView and passes the caller's
 * item-click listener on to the adapter. The constructor does everything in order: inflate the
 * binding, configure the window, create the adapter, then attach the listener, so the popup is
 * ready once constructed. setWindowAlpha lets the caller dim the host Activity while the popup is
 * shown.
 */
package com.belnelin.ddtb.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.ddtb.adapter.TodayTaskPopAdapter;
import com.belnelin.ddtb.databinding.LayoutTodayTaskPopBinding;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskPopupWindow extends PopupWindow {

    private LayoutTodayTaskPopBinding binding;
    private OnItemClickListener listener;

    private TodayTaskPopAdapter adapter;
    /**
     * The constructor replaces this list with the caller's, and the adapter receives that list
     * directly.
     */
    private List items = new ArrayList();


    public TodayTaskPopupWindow(Activity activity, List<String> items, OnItemClickListener listener) {
        binding = LayoutTodayTaskPopBinding.inflate(activity.getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        configurePopup(activity);

        this.listener = listener;
        this.items = items;
        // adapter is always null at this point in the constructor, so every construction creates a
        // new adapter.
        if (adapter == null) {
            adapter = new TodayTaskPopAdapter(this.items);
        }
        LinearLayoutManager takeLayoutManager = new LinearLayoutManager(activity);
        takeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(takeLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        bindListener();

    }


    //绑定Adapter监听
    private void bindListener() {
        // Runs only when both the adapter and a non-null listener exist.
        if (adapter != null && listener != null) {
            adapter.setOnItemClickListener(this.listener);
        }

    }


    private void configurePopup(Activity activity) {
        // 宽高自适应内容
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets the popup take key events and be dismissed by
        // a touch outside it.
        setFocusable(true);
        setOutsideTouchable(true);

        // 设置背景样式，点击外部可以关闭窗口
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
    }

    /**
     * Sets the Activity window's alpha (for example 0.5f to dim, 1f to restore) and adds
     * FLAG_DIM_BEHIND. The flag is never cleared here.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; // 设置透明度
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


}
