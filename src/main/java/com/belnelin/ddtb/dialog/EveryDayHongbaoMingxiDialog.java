/*
 * Detail dialog for an EveryDayDetailEntity. It shows the total amount, the number of days, the
 * user's avatar, a list of detail rows (or an empty panel when there are none) and a banner ad.
 * The entity from the constructor is read directly in bindData, so it must be non-null. The only
 * interaction is the close button, which dismisses without notifying the listener.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.adapter.EveryDayHongbaoMingxiAdapter;
import com.belnelin.ddtb.databinding.DialogEverydayHongbaoMingxiBinding;
import com.belnelin.ddtb.entity.EveryDayDetailEntity;

import callback.DialogCallback;

public class EveryDayHongbaoMingxiDialog extends BaseDialog<DialogEverydayHongbaoMingxiBinding> {
    private EveryDayHongbaoMingxiAdapter listAdapter;
    private EveryDayDetailEntity entity;

    public EveryDayHongbaoMingxiDialog(Activity context, EveryDayDetailEntity entity, DialogCallback listener) {
        super(context, listener);

        this.entity = entity;
    }

    @Override
    public void createContent() {
        contentBinding = DialogEverydayHongbaoMingxiBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Sets a dim amount of 0.6 and fixes the width at 294dp, the same figure passed as the
        // banner width.
        layoutParams.dimAmount = 0.6f;
        layoutParams.width = ScreenUtils.dpToPx(context, 294);
    }

    @Override
    public void bindListeners() {
        contentBinding.btnClose.setOnClickListener(this::onCloseClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // The money is formatted to two decimals before the unit suffix, while the day count is
        // printed as is.
        contentBinding.tvTotalMoney.setText(TextHelper.formatMoney(entity.redSumMoney, 2) + "元");
        contentBinding.tvDays.setText(entity.redCount + "天");

        // Each bind attaches a fresh adapter, so rows from an earlier binding are not reused.
        listAdapter = new EveryDayHongbaoMingxiAdapter((Activity) context);
        contentBinding.dataList.setAdapter(listAdapter);

        // A null or empty list hides the list view and shows the empty panel. Otherwise the rows
        // go to the adapter in the order the entity holds them.
        if (entity.list != null && entity.list.size() > 0) {
            contentBinding.dataList.setVisibility(View.VISIBLE);
            contentBinding.emptyLayout.setVisibility(View.GONE);

            listAdapter.setData(entity.list);
        } else {
            contentBinding.dataList.setVisibility(View.GONE);
            contentBinding.emptyLayout.setVisibility(View.VISIBLE);
        }

        UserEntity userEntity = SpUtils.getInstance().getUserEntity();
        // The avatar loads only when faceUrl passes isNotEmptyOrZero; otherwise the image keeps
        // its layout default.
        if (userEntity != null && TextHelper.isNotEmptyOrZero(userEntity.faceUrl))
            FrescoImageLoader.loadImage(contentBinding.ivAvatar, Uri.parse(userEntity.faceUrl));

        // handle is the inherited banner manager field and is replaced each time bindData runs.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 294, 0);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
