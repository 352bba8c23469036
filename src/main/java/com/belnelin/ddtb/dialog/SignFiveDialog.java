/*
 * Shows a list of sign-in entries in a vertical RecyclerView, with a banner ad, a confirm action
 * and a close button. The constructor stores the list and createContent inflates contentBinding.
 * bindData builds the adapter before bindSignList hands it the stored entries. The confirm tap
 * reports back through listener.onConfirm, while the close tap dismisses without notifying anyone.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.adapter.SignFiveAdapter;
import com.belnelin.ddtb.databinding.DialogSignFiveBinding;
import com.belnelin.ddtb.entity.SignFiveListEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;

import java.util.List;

public class SignFiveDialog extends BaseDialog<DialogSignFiveBinding> {

    List<SignFiveListEntity> signList;
    int dayCount;
    private SignFiveAdapter adapter;

    public SignFiveDialog(Activity activity, List<SignFiveListEntity> list, int dayCount, DialogCallback listener) {
        super(activity, false, false, listener);
        this.signList = list;
        this.dayCount = dayCount;
    }

    @Override
    public void createContent() {
        contentBinding = DialogSignFiveBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {

    }

    @Override
    public void bindListeners() {
        contentBinding.tvSign.setOnClickListener(this::onSignConfirmClick);

        contentBinding.ivClose.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {

        // TaskDataManager applies its underline styling to the confirm text before the list is set
        // up.
        TaskDataManager.getInstance().setUnderlineText(contentBinding.tvSign);

        // The adapter must exist before bindSignList, which calls setData on it.
        adapter = new SignFiveAdapter((Activity) context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(layoutManager);
        contentBinding.recyclerView.setAdapter(adapter);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself when the data changes.
        contentBinding.recyclerView.setHasFixedSize(true);
        bindSignList();

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    private void onSignConfirmClick(View view) {
        // Confirm notifies the listener, if there is one, before dismissing.
        if (listener != null) listener.onConfirm();
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void bindSignList() {
        // A null or empty list never reaches the adapter, so the list shows nothing.
        if (signList != null && signList.size() > 0) {
            adapter.setData(signList);
        }
    }
}
