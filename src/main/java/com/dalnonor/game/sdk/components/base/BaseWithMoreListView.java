/*
 * Adds a view-all button to BaseListView, found in rootView by the id in WithMoreResIds.
 * parseAttrs reads the button's visibility and an optional listener class name during the base
 * constructor. initUI then hides the button or wires a click listener, falling back to one that
 * calls onBtnViewAllClick.
 */
package com.dalnonor.game.sdk.components.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dalnonor.game.utils.FormatUtils;

/**
 * 这是一个带有“查看全部”按钮的列表组件
 * 核心就是多了一个按钮，并且有一个按钮的点击事件
 */
public abstract class BaseWithMoreListView<T> extends BaseListView<T> {

    /**
     * Neither field has an initializer, so values set by parseAttrs during the base constructor
     * survive. Without styleable attrs, parseAttrs never runs, btnViewAllVisible stays false, and
     * the button is hidden.
     */
    protected View.OnClickListener btnViewAllOnClickListener;
    protected boolean btnViewAllVisible;

    public BaseWithMoreListView(Context context, WithMoreResIds resIds) {
        this(context, null, resIds);
    }

    public BaseWithMoreListView(Context context, @Nullable AttributeSet attrs, WithMoreResIds resIds) {
        this(context, attrs, 0, resIds);
    }

    public BaseWithMoreListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, WithMoreResIds resIds) {
        super(context, attrs, defStyleAttr, resIds);
    }

    @CallSuper
    @Override
    protected void initUI() {
        WithMoreResIds resIds = (WithMoreResIds) this.resIds;
        View btnViewAll = rootView.findViewById(resIds.getBtnViewAllId());
        if (!btnViewAllVisible) {
            btnViewAll.setVisibility(GONE);
        } else {
            // A listener loaded from a layout attribute takes precedence. The default is created
            // once and reused on later attaches.
            if (btnViewAllOnClickListener == null) {
                this.btnViewAllOnClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBtnViewAllClick();
                    }
                };
            }
            btnViewAll.setOnClickListener(this.btnViewAllOnClickListener);
        }
    }

    /**
     * 监听属性对应一个string，值是一个全限定名类，并且一定要是View.OnClickListener的实现类，该类会被实例化为btnViewAll按钮的点击监听，加载或实例化失败时抛出异常
     */
    @CallSuper
    @Override
    protected void parseAttrs(Context context, TypedArray typedArray) {
        WithMoreResIds resIds = (WithMoreResIds) this.resIds;
        // With no attribute id configured the button is visible. With one, the attribute is read
        // with true as its default.
        if (resIds.getVisibleAttrId() != null) {
            this.btnViewAllVisible = typedArray.getBoolean(resIds.getVisibleAttrId(), true);
        } else {
            this.btnViewAllVisible = true;
        }
        if (resIds.getListenerAttrId() != null) {
            String listener = typedArray.getString(resIds.getListenerAttrId());
            if (!FormatUtils.isEmpty(listener)) {
                String viewName = getClass().getName();
                try {
                    Class type = View.OnClickListener.class;
                    // The class is loaded by name through the context's class loader and built
                    // with newInstance, so it needs an accessible no-argument constructor.
                    Class clazz = context.getClassLoader().loadClass(listener);
                    if (type.isAssignableFrom(clazz)) {
                        this.btnViewAllOnClickListener = (View.OnClickListener) clazz.newInstance();
                    } else {
                        throw new IllegalArgumentException(FormatUtils.format("您给{}组件配置的自定义监听{}必须实现{}接口", viewName, listener, View.OnClickListener.class.getName()));
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(FormatUtils.format("您给{}组件配置的自定义监听{}不存在", viewName, listener));
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IllegalArgumentException(FormatUtils.format("您给{}组件配置的自定义监听{}初始化失败", viewName, listener));
                }
            }
        }
        // A button id of 0 is reported in a dialog whose button ends the process.
        if (resIds.getBtnViewAllId() == 0) {
            new AlertDialog.Builder(context).setMessage("btnViewAllId参数必须传入").setTitle("错误").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(-1);
                }
            }).show();
        }
    }

    /**
     * 当点击btnViewAll按钮时，执行该操作
     */
    protected abstract void onBtnViewAllClick();
}
