/*
 * Shows a list of TaskEntity items in a RecyclerView inside a dialog 320dp wide. The content card
 * inside keeps a fixed 290:480 shape. Tapping the close icon or any of the three outer containers
 * dismisses the dialog, while the card has its own listener that swallows its taps. The list
 * arrives later through setTaskList, which needs the binding that createContent creates.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.adapter.MyTaskHistoryAdapter;
import com.belnelin.ddtb.databinding.DialogMyTaskHistoryBinding;
import com.belnelin.ddtb.entity.TaskEntity;

import callback.DialogCallback;

import java.util.List;

public class TaskHistoryDialog extends BaseDialog<DialogMyTaskHistoryBinding> {

    public TaskHistoryDialog(Activity context, int style, boolean canCancelBack, boolean enableTouchCancel, DialogCallback listener) {
        super(context, style, true, canCancelBack, enableTouchCancel, listener);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void createContent() {
        contentBinding = DialogMyTaskHistoryBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 320.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.ivClose.setOnClickListener(this::onTopCloseClick);
        // rlRoot, rlInner and llMain all dismiss. Taps on llContent are consumed by its own
        // listener and do not reach these outer views.
        contentBinding.rlRoot.setOnClickListener(this::onBottomCloseClick);
        contentBinding.rlInner.setOnClickListener(this::onHeaderCloseClick);
        contentBinding.llMain.setOnClickListener(this::onFooterCloseClick);

        contentBinding.llContent.setOnClickListener(TaskHistoryDialog::onNoopClick);
    }

    @Override
    public void bindData() {
        int cardWidth = ScreenUtils.dpToPx(context, 290.0F);
        // Keeps a 480:290 height-to-width ratio, with integer truncation. For example, a width of
        // 870 px gives 870 * 480 / 290 = 1440 px.
        int cardHeight = cardWidth * 480 / 290;

        ScreenUtils.setViewSize((Activity)context, contentBinding.llContent, cardWidth, cardHeight);
    }

    private void onTopCloseClick(View v) {
        dismiss();
    }

    private void onBottomCloseClick(View v) {
        dismiss();
    }

    private void onHeaderCloseClick(View v) {
        dismiss();
    }

    private void onFooterCloseClick(View v) {
        dismiss();
    }

    private static void onNoopClick(View v) {
        // 点击内容区域不触发关闭
    }

    public void setTaskList(List<TaskEntity> list) {
        // A null or empty list leaves the RecyclerView with no adapter or layout manager. Each
        // non-empty call builds a new adapter that replaces any earlier one.
        if (list != null && list.size() > 0) {
            MyTaskHistoryAdapter adapter = new MyTaskHistoryAdapter((Activity) context);
            contentBinding.rvHistory.setLayoutManager(new LinearLayoutManager(context));
            contentBinding.rvHistory.setAdapter(adapter);
            adapter.setData(list);
            // Choosing an item's detail closes this dialog.
            adapter.setOnDetailClickListener(this::dismiss);
        }
    }


}
