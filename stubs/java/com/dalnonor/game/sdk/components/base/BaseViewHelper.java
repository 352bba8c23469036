/* Stand-in of the game SDK's BaseViewHelper: the row holder of the game list views: finds views, sets texts, and takes the row's click. */
package com.dalnonor.game.sdk.components.base;

import android.view.View;

import com.dalnonor.base.core.chad.base.BaseViewHolder;

public class BaseViewHelper extends BaseViewHolder {
    public BaseViewHelper(View view) {
        super(view);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}

