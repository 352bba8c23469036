/*
 * Behavior, built from layout attributes through the Context and AttributeSet constructor, whose
 * drag callback always returns true, so the app bar can be dragged by touches on itself.
 */
package com.belnelin.ddtb.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

public class CplTaskAppBarBehavior extends AppBarLayout.Behavior {

    public CplTaskAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置可拖动
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }


}
