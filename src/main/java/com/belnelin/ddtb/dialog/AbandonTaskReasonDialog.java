/*
 * Lets the user pick one reason for abandoning a task from a list loaded through TaskDataManager.
 * bindData sets up the banner, an adapter over an initially empty list and a vertical
 * RecyclerView. It then fetches the reasons and puts them into the adapter when they arrive.
 * Tapping a row marks it as the only selected entry and records its reasonId. Confirm passes that
 * id to the SelectionListener, and cancel reports onCancel and closes the dialog.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.adapter.AbandonTaskReasonAdapter;
import com.belnelin.ddtb.databinding.DialogAbandonTaskReasonBinding;
import com.belnelin.ddtb.entity.AbandonTaskReasonEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

import app.callback.ResultCallback;
import app.callback.SelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务放弃理由弹窗
 */
public class AbandonTaskReasonDialog extends BaseDialog<DialogAbandonTaskReasonBinding> {

    /**
     * Created in bindData. bindListeners registers on it, so it must exist before that call runs.
     */
    private AbandonTaskReasonAdapter adapter;

    private List<AbandonTaskReasonEntity> reasons = new ArrayList<>();
    /**
     * Stays 0 until a row is tapped, so confirming without a choice reports 0.
     */
    private int selectedReasonId = 0; //当前选中理由

    public AbandonTaskReasonDialog(Activity context, SelectionListener listener) {
        super(context, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogAbandonTaskReasonBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        // 设置ItemClick事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Clearing every flag before setting the tapped one keeps at most one reason
                // selected. notifyDataSetChanged redraws all rows, so the old highlight
                // disappears.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((AbandonTaskReasonEntity) adapter.getItem(i)).isSelect = false;
                }
                AbandonTaskReasonEntity entity = (AbandonTaskReasonEntity) adapter.getItem(position);
                entity.isSelect = true;
                selectedReasonId = entity.reasonId;
                adapter.notifyDataSetChanged();
            }
        });

        contentBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is cast back to SelectionListener, the type the constructor
                // accepts. Confirm does not dismiss the dialog; only cancel does.
                if (listener != null) {
                    ((SelectionListener) listener).onSelected(selectedReasonId);
                }
            }
        });

        contentBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public void bindData() {

        //广告
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 300, 0);

        // The adapter is built only once, so a later bindData reuses it along with its current
        // data.
        if (adapter == null) {
            adapter = new AbandonTaskReasonAdapter(reasons);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(layoutManager);
        contentBinding.recyclerView.setAdapter(adapter);

        // 获取放弃原因
        TaskDataManager.getInstance().fetchAbandonReasons((Activity)context, new ResultCallback<List<AbandonTaskReasonEntity>>() {
            @Override
            public void onData(List<AbandonTaskReasonEntity> items) {
                if (adapter != null) {
                    adapter.setNewData(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
