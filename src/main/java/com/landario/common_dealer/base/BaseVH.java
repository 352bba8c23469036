/*
 * Base RecyclerView holder whose subclasses fill their views in bind from one item and its
 * position. Because the class implements View.OnClickListener, subclasses must also supply
 * onClick.
 */
package com.landario.common_dealer.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(Object data, int position);
}
