/*
 * Stand-in of the game SDK's BaseActivity: an AppCompatActivity that applies the window mode from
 * initWindow, sets the layout, binds ButterKnife views, then runs initView, creates the presenter
 * (which may need what initView read) and runs initData.
 */
package com.dalnonor.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnonor.game.sdk.StatusBarMode;
import com.dalnonor.game.sdk.StatusBarUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P> extends AppCompatActivity {
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarMode mode = initWindow();
        super.onCreate(savedInstanceState);
        StatusBarUtils.setMode(this, mode);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        presenter = createPresenter();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected StatusBarMode initWindow() {
        return StatusBarMode.DEFAULT;
    }

    public Activity getActivity() {
        return this;
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();
}
