/*
 * Shows a full-width bottom dialog that summarises a player's game rewards: two money totals, the
 * user's avatar and a list built by joining the entity's grouped items into one adapter list.
 * createContent inflates the layout, applyLayoutParams sizes the window, bindListeners wires the
 * clicks, and bindData fills the views from the entity given to the constructor. When there are no
 * groups, the list is hidden and an empty panel is shown instead. Tapping that panel reports a
 * confirm to the listener.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.adapter.CplGameLingquDialogListAdapter;
import com.belnelin.ddtb.databinding.DialogCplgameLingquBinding;
import com.belnelin.ddtb.entity.CplGameLingquDialogEntity;
import com.belnelin.ddtb.entity.CplGameLingquDialogItemEntity;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class CplGameLingquDialog extends BaseDialog<DialogCplgameLingquBinding> {
    private CplGameLingquDialogEntity entity;
    private CplGameLingquDialogListAdapter listAdapter;

    public CplGameLingquDialog(Activity context, CplGameLingquDialogEntity entity, DialogCallback listener) {
        super(context, "bottom", listener);
        this.entity = entity;
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplgameLingquBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window takes the whole screen width, so the dialog spans edge to edge.
        layoutParams.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void bindListeners() {
        contentBinding.closeIcon.setOnClickListener(this::onCloseClick);
        contentBinding.questLayout.setOnClickListener(CplGameLingquDialog::onHelpClick);
        contentBinding.emptyLayout.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The method is static because it reads nothing from the dialog. The prize figure comes from
     * stored preferences under "cpl_game_config_prize" and falls back to 100 when nothing is
     * stored, so a fresh install shows 100 in the message.
     */
    private static void onHelpClick(View view) {
        InputToastHelper.showFilteredToast("游戏累计赚取金额的前20名再获得最高" + SpUtils.getInstance().getInt("cpl_game_config_prize", 100) + "元的额外奖励～");
    }

    private void onConfirmClick(View view) {
        // With no listener the tap does nothing and the dialog stays open. Dismissal happens only
        // after onConfirm.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bindData() {
        // The background keeps a 323:280 ratio at screen width minus 52dp. Multiplying before
        // dividing keeps integer precision: an adWidth of 924 gives 280*924/323 = 800 after
        // truncation.
        int adWidth = screenWidth - ScreenUtils.dpToPx(context, 52);
        ScreenUtils.setViewSize((Activity) context, contentBinding.backgroundLayout, adWidth, 280 * adWidth / 323);
        UserEntity userEntity = SpUtils.getInstance().getUserEntity();
        if (userEntity != null && TextHelper.isNotEmptyOrZero(userEntity.faceUrl))
            FrescoImageLoader.loadImage(contentBinding.iconImage, Uri.parse(userEntity.faceUrl));

        // With a null entity only the background size and the avatar are set, and the texts and
        // list keep their layout defaults.
        if (entity != null) {
            contentBinding.benPrizeText.setText(String.format("%s元", TextHelper.formatMoney(entity.activityReward, 2)));
            contentBinding.totalPrizeText.setText(String.format("%s元", TextHelper.formatMoney(entity.cplReward, 2)));

            listAdapter = new CplGameLingquDialogListAdapter((Activity) context);
            contentBinding.dataList.setAdapter(listAdapter);

            if (entity.list != null && entity.list.size() > 0) {
                contentBinding.dataList.setVisibility(View.VISIBLE);
                contentBinding.emptyLayout.setVisibility(View.GONE);

                // entity.list holds groups of items, and they are joined in order so the adapter
                // sees one flat list. For example, three groups of five items give fifteen rows.
                List<CplGameLingquDialogItemEntity> list = new ArrayList<>();
                for (int i = 0; i < entity.list.size(); i++) {
                    list.addAll(entity.list.get(i));
                }
                listAdapter.setData(list);

                // The count shown is the number of groups, not the number of flattened rows, so
                // the example above reads 3.
                contentBinding.participantsText.setText(String.format("您已参与%d次大富翁冲刺赛，继续加油～", entity.list.size()));
            } else {
                contentBinding.dataList.setVisibility(View.GONE);
                contentBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
