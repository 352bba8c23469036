/*
 * Bottom-anchored, full-screen-width dialog that lists game reward chances from a
 * CplGameGetDialogEntity, alongside the user's avatar and two reward totals. bindData builds the
 * adapter and registers this dialog as its ItemActionListener, so list items drive onClaim and
 * onCollect. Collecting sends a request for the item. On success it notifies the listener, reloads
 * the list from the server through loadChances and plays a short floating animation. Claiming
 * broadcasts an intent to the main screen and closes.
 */
package com.belnelin.ddtb.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.xianwan.sdklibrary.utils.ToastUtil;
import com.belnelin.ddtb.adapter.CplGameGetDialogAdapter;
import com.belnelin.ddtb.databinding.DialogCplgameGetBinding;
import com.belnelin.ddtb.entity.CplGameGetDialogEntity;
import com.belnelin.ddtb.entity.CplGameGetDialogItemEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetCplGameGetDialogRequest;
import com.belnelin.ddtb.http.request.RGetGetXinRequest;
import com.belnelin.ddtb.http.result.CplGameGetDialogResult;

import callback.DialogCallback;

public class CplGameGetDialog extends BaseDialog<DialogCplgameGetBinding> implements CplGameGetDialogAdapter.ItemActionListener {

    /**
     * Supplied at construction. If it is null, bindData leaves the totals and the list unbound.
     */
    private CplGameGetDialogEntity entity;
    /**
     * Created only in bindData when the entity is present; loadChances later replaces its data.
     */
    private CplGameGetDialogAdapter adapter;

    public CplGameGetDialog(Activity activity, CplGameGetDialogEntity entity, DialogCallback callback) {
        super(activity, "bottom", callback);
        this.entity = entity;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRuleClick(View view) {
        // Reads the prize amount from shared preferences under cpl_game_config_prize, and shows
        // 100 when nothing is stored.
        ToastUtil.showToast(context, "游戏累计赚取金额的前20名再获得最高" + SpUtils.getInstance().getInt("cpl_game_config_prize", 100) + "元的额外奖励～");
    }

    private void onConfirmClick(View view) {
        // This tap reports cancel, not confirm. With no listener the tap does nothing and the
        // dialog stays open.
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    private void loadChances() {
        // Fetches a fresh chance list. On success with data the adapter is refilled from the
        // response, on failure the server message is toasted, and onFinish does nothing.
        HttpUtils.sendByPlatform(new RGetCplGameGetDialogRequest(), new ApiResponseHandler(context, CplGameGetDialogResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                CplGameGetDialogResult r = (CplGameGetDialogResult) result;
                if (r.isSuccess()) {
                    if (r.data != null) {
                        boolean has = false;
                        for (int i = 0; i < r.data.chances.size(); i++) {
                             if (!has && r.data.chances.get(i).status == 1) {
                                 r.data.chances.get(i).isVisiProgress = true;
                                 has = true;
                             }
                        }
                        adapter.setData(r.data.chances);
                    }
                } else {
                    ToastUtil.showToast(context, r.msg);
                }
            }

            @Override
            public void onFinish() {}
        });
    }


    @Override
    public void createContent() {
        contentBinding = DialogCplgameGetBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Full screen width, to match the bottom placement chosen in the constructor.
        layoutParams.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void bindListeners() {
        contentBinding.closeIcon.setOnClickListener(v -> onCloseClick(v));
        contentBinding.extraLayout.setOnClickListener(v -> onConfirmClick(v));
        contentBinding.questLayout.setOnClickListener(v -> onRuleClick(v));
    }

    @Override
    public void bindData() {
        UserEntity user = SpUtils.getInstance().getUser();
        if (user != null && TextHelper.isNotEmptyOrZero(user.faceUrl)) {
            FrescoImageLoader.loadImage(contentBinding.iconImage, Uri.parse(user.faceUrl));
        }
        if (entity != null) {
            // Both amounts are formatted to two decimals; the first line ends with "元 >" and the
            // second with "元".
            contentBinding.benPrizeText.setText(String.format("%s元 >", TextHelper.formatMoney(entity.activityReward, 2)));
            contentBinding.totalPrizeText.setText(String.format("%s元", TextHelper.formatMoney(entity.cplReward, 2)));
            // 只给第一个 status 为 1 的条目显示进度
            boolean has = false;
            // For example, statuses [2, 1, 1] mark only index 1, because once has is true later
            // matches are skipped.
            for (int i = 0; i < entity.chances.size(); i++) {
                if (!has && entity.chances.get(i).status == 1) {
                    entity.chances.get(i).isVisiProgress = true;
                    has = true;
                }
            }
            // The adapter gets the total game reward and this dialog as its listener before it is
            // attached and filled.
            adapter = new CplGameGetDialogAdapter((Activity) context, entity.cplReward);
            adapter.setListener(this);
            contentBinding.dataList.setAdapter(adapter);
            adapter.setData(entity.chances);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onClaim(CplGameGetDialogItemEntity item) {
        // Broadcasts the main-screen action with key_data 1 and closes; the item argument is not
        // read.
        context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main").putExtra("com.belnelin.ddtb.key_data", 1));
        dismiss();
    }

    @Override
    public void onCollect(CplGameGetDialogItemEntity item) {
        // The request carries only the item id. The superclass onParsed always runs first, and
        // nothing more happens unless the result is non-null and successful.
        HttpUtils.sendByPlatform(new RGetGetXinRequest(item.id), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null && result.success) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    // Reloads the list from the server so the collected item's new state comes
                    // from the response.
                    loadChances();
                    contentBinding.animLayout.setVisibility(View.VISIBLE);
                    // Nine alpha keyframes over 1500ms. The layout fades in during the first
                    // eighth (about 187ms), stays fully opaque, then fades out during the last
                    // eighth.
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(contentBinding.animLayout, "alpha", 0, 1, 1, 1, 1, 1, 1, 1, 0);
                    // Eight keyframes in seven segments of about 214ms each. The layout rises 20dp
                    // in the first segment, holds there, then rises to 40dp in the last segment
                    // while it fades.
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(contentBinding.animLayout, "translationY", 0, -ScreenUtils.dp2px(context, 20.0F), -ScreenUtils.dp2px(context, 20.0F), -ScreenUtils.dp2px(context, 20.0F), -ScreenUtils.dp2px(context, 20.0F), -ScreenUtils.dp2px(context, 20.0F), -ScreenUtils.dp2px(context, 20.0F), -ScreenUtils.dp2px(context, 40.0F));
                    AnimatorSet a = new AnimatorSet();
                    a.setDuration(1500);
                    a.play(translationY).with(alpha);
                    a.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hides the layout again once the animation ends, so it no longer sits
                            // over the list.
                            contentBinding.animLayout.setVisibility(View.GONE);
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {}
                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    });
                    a.start();
                }
            }
        });
    }
}
