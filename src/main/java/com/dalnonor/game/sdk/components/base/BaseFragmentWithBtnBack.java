/*
 * Keeps a disableBtnBack flag on a fragment that can be set from code, turned on by the
 * DaBangGamesFragment layout attribute, or restored from saved state. The key "disableBtnBack" is
 * shared by onSaveInstanceState and onCreate.
 */
package com.dalnonor.game.sdk.components.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnonor.game.R;

/**
 * 带有disableBtnBack开关的fragment基类，该值可由布局属性设置，并在状态保存与恢复时保留
 */
public abstract class BaseFragmentWithBtnBack<T extends BaseFragmentWithBtnBack<T>> extends Fragment {
    protected boolean disableBtnBack = false;

    /**
     * T is the concrete subclass, so this setter returns that type and calls can be chained.
     */
    public T setDisableBtnBack(boolean disableBtnBack) {
        this.disableBtnBack = disableBtnBack;
        return (T) this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restore runs before super.onCreate, so the value is in place while the framework creates
        // the fragment. Without saved state, or without the key, the current value stays.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("disableBtnBack")) {
                disableBtnBack = savedInstanceState.getBoolean("disableBtnBack");
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DaBangGamesFragment);
        // A flag that is already true is kept. The layout attribute can only turn it on, never
        // clear it.
        if (!disableBtnBack) {
            disableBtnBack = arr.getBoolean(R.styleable.DaBangGamesFragment_disableBtnBack, false);
        }
        arr.recycle();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("disableBtnBack", disableBtnBack);
        super.onSaveInstanceState(outState);
    }
}
