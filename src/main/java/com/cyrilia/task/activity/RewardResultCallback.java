/*
 * Receives today's card result after a successful reward claim. When tomorrow's entry has a
 * positive num, it builds a RewardResultDialog. The dialog gets that num, num plus the claimed
 * reward, today's vouchers and tomorrow's ad vouchers. The dialog is stored on the activity and
 * shown only while the activity is not finishing; otherwise only a success toast appears.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.callback.TicketCallback;
import com.cyrilia.task.dialog.RewardResultDialog;
import com.cyrilia.task.entity.CardTomorrowEntity;
import com.cyrilia.task.entity.TicketEntity;
import com.landario.common_dealer.utils.ToastUtil;

import java.util.List;

class RewardResultCallback implements TicketCallback {
    final RewardRequestCallback callback;

    RewardResultCallback(RewardRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRewardLoaded(boolean success, List<TicketEntity> dayVouchers, boolean redPacket, CardTomorrowEntity tomorrow) {
        if (tomorrow != null && tomorrow.num > 0) {
            float num = tomorrow.num;
            callback.con.shanhuFinishDialog = new RewardResultDialog(callback.con.currentActivity,
                    num, num + callback.data.reward, dayVouchers,
                    tomorrow.adVouchers, null);
            if (!callback.con.currentActivity.isFinishing()
                    && !callback.con.shanhuFinishDialog.isShowing()) {
                callback.con.shanhuFinishDialog.show();
            }
        } else {
            ToastUtil.shortShow(callback.con.currentActivity, "领取成功");
        }
    }
}
