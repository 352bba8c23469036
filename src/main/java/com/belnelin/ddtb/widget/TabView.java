/*
 * Builds a header of up to three tabs from an inflated layout, labelled from XML attributes. A tab
 * is marked chosen by bolding its text, setting its selected state and showing only its indicator
 * view. No selected index is stored: the selection lives only in those view states. A click runs
 * setTvStrong first and then reports the index to the optional listener.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.manager.TaskDataManager;

/**
 * The view acts as its own click listener, so one handler serves all three tab containers.
 */
public class TabView extends LinearLayout implements View.OnClickListener {
    /**
     * May be null; clicks still update the tab visuals without it.
     */
    private TabSelectListener listener;

    private LinearLayout tabContentLayout1;
    private LinearLayout tabContentLayout2;
    private LinearLayout tabContentLayout3;
    private RelativeLayout tabLayout1;
    private RelativeLayout tabLayout2;
    private RelativeLayout tabLayout3;
    private TextView tabText1;
    private TextView tabText2;
    private TextView tabText3;
    private LinearLayout rootLayout;
    private View indicator1;
    private View indicator2;
    private View indicator3;
    private View bottomView;

    /**
     * Receives 0, 1 or 2 for the first, second or third tab.
     */
    public interface TabSelectListener {
        void onTabSelected(int i);
    }

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Assigned in the constructor before initView runs, because initView needs it to inflate the
     * layout and read attributes.
     */
    private Context context;

    /**
     * Both shorter constructors chain here, so initView runs exactly once per instance.
     */
    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * 初始化视图并设置属性
     *
     * @param attrs 属性集合，包含来自XML定义的自定义属性如tabText等
     */
    private void initView(AttributeSet attrs) {
        // 使用LayoutInflater将自定义布局添加到当前视图
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_tab_view, this);
        // 查找并初始化布局中的各个子视图
        tabContentLayout1 = inflate.findViewById(R.id.ll_tab_zong1);
        tabContentLayout2 = inflate.findViewById(R.id.ll_tab_zong2);
        tabContentLayout3 = inflate.findViewById(R.id.ll_tab_zong3);
        rootLayout = inflate.findViewById(R.id.ll_root);
        tabLayout1 = inflate.findViewById(R.id.re_tab1);
        tabLayout2 = inflate.findViewById(R.id.re_tab2);
        tabLayout3 = inflate.findViewById(R.id.re_tab3);
        tabText1 = inflate.findViewById(R.id.tv_tab1);
        tabText2 = inflate.findViewById(R.id.tv_tab2);
        tabText3 = inflate.findViewById(R.id.tv_tab3);
        indicator1 = inflate.findViewById(R.id.view_tab1);
        indicator2 = inflate.findViewById(R.id.view_tab2);
        indicator3 = inflate.findViewById(R.id.view_tab3);
        bottomView = inflate.findViewById(R.id.view_bottom);

        // 获取自定义属性并设置到对应的TextView
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        // The labels are read by position (indices 2, 3 and 4 of the TabView styleable array), so
        // reordering that attribute declaration changes which text each tab gets. These locals
        // shadow the TextView fields, which is why the fields are reached through this below.
        String tabText1 = a.getString(2);
        String tabText2 = a.getString(3);
        String tabText3 = a.getString(4);
        // 回收TypedArray资源
        a.recycle();
        // Tab 2 is only ever hidden here and keeps the layout's own visibility otherwise; tab 3 is
        // set to VISIBLE or GONE explicitly.
        if (!TextHelper.isNotEmptyOrZero(tabText2)) {
            tabContentLayout2.setVisibility(View.GONE);
        }
        if (!TextHelper.isNotEmptyOrZero(tabText3)) {
            tabContentLayout3.setVisibility(View.GONE);
        } else {
            tabContentLayout3.setVisibility(View.VISIBLE);
        }
        // Labels are set even on hidden tabs; a missing attribute gives null, which leaves the
        // TextView empty.
        this.tabText1.setText(tabText1);
        this.tabText2.setText(tabText2);
        this.tabText3.setText(tabText3);
        // 设置第一个选项卡为选中状态
        setTvStrong(0);
        // 为各选项卡设置点击监听器
        tabLayout1.setOnClickListener(this);
        tabLayout2.setOnClickListener(this);
        tabLayout3.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Tabs are told apart by container id, and the visuals change before the listener hears
        // about the selection.
        if (view.getId() == R.id.re_tab1) {
            setTvStrong(0);
            if (listener != null) {
                listener.onTabSelected(0);
            }
        } else if (view.getId() == R.id.re_tab2) {
            setTvStrong(1);
            if (listener != null) {
                listener.onTabSelected(1);
            }
        } else if (view.getId() == R.id.re_tab3) {
            setTvStrong(2);
            if (listener != null) {
                listener.onTabSelected(2);
            }
        }
    }

    /**
     * Only changes the bottom view's visibility; it does not change the selection.
     */
    public void setGoneBottomView(boolean gone) {
        if (gone) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the label without changing visibility, so a tab hidden at inflation stays hidden.
     */
    public void setTextTab1(String text) {
        tabText1.setText(text);
    }

    public void setTextTab2(String text) {
        tabText2.setText(text);
    }

    /**
     * Any index outside 0 to 2 changes nothing. Tabs that are not chosen have their indicators set
     * to GONE rather than just deselected, so only one indicator is ever visible after a valid
     * call.
     */
    public void setTvStrong(int index) {
        if (index == 0) {
            TaskDataManager.getInstance().setFakeBold(tabText1, true);
            TaskDataManager.getInstance().setFakeBold(tabText2, false);
            TaskDataManager.getInstance().setFakeBold(tabText3, false);
            tabText1.setSelected(true);
            tabText2.setSelected(false);
            tabText3.setSelected(false);
            indicator1.setVisibility(View.VISIBLE);
            indicator1.setSelected(true);
            indicator2.setVisibility(View.GONE);
            indicator3.setVisibility(View.GONE);
        } else if (index == 1) {
            TaskDataManager.getInstance().setFakeBold(tabText2, true);
            TaskDataManager.getInstance().setFakeBold(tabText1, false);
            TaskDataManager.getInstance().setFakeBold(tabText3, false);
            tabText2.setSelected(true);
            tabText1.setSelected(false);
            tabText3.setSelected(false);
            indicator2.setVisibility(View.VISIBLE);
            indicator2.setSelected(true);
            indicator1.setVisibility(View.GONE);
            indicator3.setVisibility(View.GONE);
        } else if (index == 2) {
            TaskDataManager.getInstance().setFakeBold(tabText3, true);
            TaskDataManager.getInstance().setFakeBold(tabText2, false);
            TaskDataManager.getInstance().setFakeBold(tabText1, false);
            tabText3.setSelected(true);
            tabText1.setSelected(false);
            tabText2.setSelected(false);
            indicator3.setVisibility(View.VISIBLE);
            indicator3.setSelected(true);
            indicator1.setVisibility(View.GONE);
            indicator2.setVisibility(View.GONE);
        }
    }
}
