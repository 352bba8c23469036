/*
 * Shows a bottom sheet with a wheel picker over CplBangSelectDataEntity items, each shown by its
 * monthDayStr. The selection starts at the first item and follows the wheel. OK passes the current
 * item to listener3.onSelected and closes, and Cancel just closes.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogOptionWheelBinding;
import com.belnelin.ddtb.entity.CplBangSelectDataEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import callback.OnItemClickListener;

import java.util.List;

/**
 * 选项滾輪弹框
 */
public class OptionWheelDialog extends BaseDialog<DialogOptionWheelBinding> {

    /**
     * This holds the list passed as the constructor's selectedItem argument. bindData reads index
     * 0, so the list must be non-empty.
     */
    private final List<CplBangSelectDataEntity> items;
    /**
     * Starting this at items.get(0) means confirming without scrolling still returns the first
     * entry.
     */
    private CplBangSelectDataEntity selectedItem;
    OnItemClickListener listener3;

    public OptionWheelDialog(Activity context, List<CplBangSelectDataEntity> selectedItem, OnItemClickListener listener3) {
        // This uses BaseDialog's position-string constructor with no DialogCallback, which is why
        // the result goes through listener3 instead.
        super(context, "bottom", null);
        this.listener3 = listener3;
        this.items = selectedItem;
    }

    private void onConfirmClick(View view) {
        if (listener3 != null) {
            // A null selectedItem is passed on as is, and the dialog closes whether or not a
            // listener exists.
            listener3.onSelected(selectedItem);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogOptionWheelBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void bindData() {
        selectedItem = items.get(0);
        contentBinding.wheelDate.setStyle(R.style.OptionWheelStyle);
        contentBinding.wheelDate.setData(items);
        // The wheel's index is used directly on items, which depends on setData(items) keeping the
        // list order. For example, the third row selects items.get(2).
        contentBinding.wheelDate.setOnOptionSelectedListener((index, option) -> selectedItem = items.get(index));
        contentBinding.wheelDate.getWheelView().setFormatter((WheelFormatter) option -> {
            if (option instanceof CplBangSelectDataEntity) {
                return ((CplBangSelectDataEntity)option).monthDayStr;
            }
            // Any option that is not an entity is shown as blank text.
            return "";
        });
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // The bottom sheet spans the full screen width.
        lp.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvOk.setOnClickListener(this::onConfirmClick);
        contentBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onClick(View view) {

    }
}
