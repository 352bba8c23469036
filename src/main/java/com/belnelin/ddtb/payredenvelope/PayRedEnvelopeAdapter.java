/*
 * Backs a RecyclerView that mixes red-envelope tiles, message rows and two kinds of feed ads, all
 * stored as PayRedEnvelopeEntity in the inherited datas list. onCreateViewHolder picks one of four
 * holder classes from the view type, and onBindViewHolder hands the entity at that position to the
 * matching holder's bind. Taps on a red-envelope tile go out through openListener. The ad holders
 * attach the SDK's views, register clicks and wire dislike actions that call removeItem to drop
 * the row. destroyNativeAds releases every ad the list still holds.
 */
package com.belnelin.ddtb.payredenvelope;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.AlipayNativeListAdItemBinding;
import com.belnelin.ddtb.databinding.AlipayNativeListAdTempItemBinding;
import com.belnelin.ddtb.databinding.ItemRedenvelopeBinding;
import com.belnelin.ddtb.databinding.ItemRedenvelopeMsgBinding;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.ViewUtils;

import annotations.RuntimeMarker;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemClickCallback;

public class PayRedEnvelopeAdapter extends BaseRcAdapter<PayRedEnvelopeEntity> {

    private final String logTag = "PayRedEnvelopeAdapter==";
    /**
     * Receives the bound entity and its adapter position when a red-envelope tile's image is
     * tapped; it is set once in the constructor and never replaced.
     */
    ItemClickCallback openListener;

    protected PayRedEnvelopeAdapter(Activity activity, ItemClickCallback openListener) {
        super(activity);
        this.openListener = openListener;
    }

    /**
     * Builds a listener for one bound row, so each callback can log the position that row had when
     * it was bound; it only logs and never changes the list.
     */
    private TTNativeAd.AdInteractionListener createAdInteractionListener(int itemPosition) {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                CallerLogUtils.logDebug(logTag, "第" + itemPosition + "条广告被点击了");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                CallerLogUtils.logDebug(logTag, "第" + itemPosition + "条广告创建点击了");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                CallerLogUtils.logDebug(logTag, "第" + itemPosition + "条广告显示了");
                // The show callback can arrive without an ad object, and the mediation lookup
                // below would throw on null, so it stops here.
                if(ad==null){
                    return;
                }

                // Reads which network actually served this impression from the mediation manager's
                // shown-eCPM info; that info may be absent, so its name is only logged when
                // present.
                MediationAdEcpmInfo showEcpm = ad.getMediationManager().getShowEcpm();
                if(showEcpm!=null){
                    CallerLogUtils.logError(logTag,"展示广告的sdk==="+showEcpm.getSdkName());
                }

            }
        };
    }

    /**
     * Drops one row and tells the RecyclerView so it animates only that row away. Positions
     * outside 0..size-1 are ignored; for example, with 5 rows, removeItem(5) or removeItem(-1)
     * does nothing.
     */
    private void removeItem(int position) {
        if (datas == null || datas.isEmpty()) return;
        if (position >= 0 && position < datas.size()) {
            CallerLogUtils.logError(logTag, "删除填充的数据==" + position);
            datas.remove(position);
            notifyItemRemoved(position);
        }
    }

    //防止多个父视图
    private void detachFromParent(View child) {
        // 将模板View从原父容器移除
        if (child != null) {
            // A View may belong to only one parent, and adding one that is still attached
            // elsewhere makes addView throw, so the ad view is first taken out of its previous
            // container. Any exception from this is logged and swallowed.
            try {
                ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child);
                }
            } catch (Exception e) {
                CallerLogUtils.logError(logTag, e.getMessage());
            }
        }
    }

    /**
     * Calls destroy on every non-null ad in the list; the entities stay in datas and keep their ad
     * references.
     */
    public void destroyNativeAds() {
        if (datas == null || datas.isEmpty()) return;
        for (int i = 0; i < datas.size(); i++) {
            TTNativeAd nativeAd = datas.get(i).nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Dispatch is by holder class, not by view type, so each row reaches the bind method of
        // the holder that onCreateViewHolder built for it.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof NativeAdTempViewHolder) {
            ((NativeAdTempViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof MsgViewHolder) {
            ((MsgViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Maps view types to layouts: 56 builds the template-ad row, 54 the self-rendered ad row,
        // 55 the message row, and every other value falls through to the red-envelope tile.
        if (viewType == 56) { //信息流模板广告
            AlipayNativeListAdTempItemBinding binding = AlipayNativeListAdTempItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdTempViewHolder(binding);
        } else if (viewType == 54) { //信息流非模板广告
            AlipayNativeListAdItemBinding binding = AlipayNativeListAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdViewHolder(binding);
        } else if (viewType == 55) { //动态消息
            ItemRedenvelopeMsgBinding binding = ItemRedenvelopeMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MsgViewHolder(binding);
        } else {
            ItemRedenvelopeBinding binding = ItemRedenvelopeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
    }


    /**
     * 红包
     */
    public class DataViewHolder extends BaseVH {

        /**
         * Kept from the last bind; the click listener, which is attached only once, reports the
         * holder's current adapter position instead.
         */
        int position;
        PayRedEnvelopeEntity entity;
        ItemRedenvelopeBinding binding;

        public DataViewHolder(ItemRedenvelopeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once here rather than in bind; it reads entity and position at click time.
            binding.redImage.setOnClickListener(this::onItemClick);
        }

        @Override
        public void onClick(View v) {

        }

        private void onItemClick(View view) {
            // Before the first bind entity is still null, so an early tap is ignored instead of
            // sending a null item out.
            if (entity != null) {
                PayRedEnvelopeAdapter.this.openListener.onItemClick(entity, getAdapterPosition());
            }
        }

        @Override
        public void bind(Object object, int position) {

            if (object != null) {
                this.position = position;
                entity = (PayRedEnvelopeEntity) object;

                // Only non-empty values are written; an empty or zero value leaves whatever the
                // view already shows.
                if (TextHelper.isNotEmptyOrZero(entity.faceUrl)) {
                    GlideImages.loadUrl(activity, entity.faceUrl, binding.userImage);
                }
                if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                    binding.userName.setText(entity.nickName);
                }
                // The watched flag drives the image's selected state, so a selector drawable on
                // redImage can show watched and unwatched tiles differently.
                binding.redImage.setSelected(entity.isWatchFinish);
            }
        }
    }

    /**
     * 动态消息
     */
    public class MsgViewHolder extends BaseVH {

        int position;
        PayRedEnvelopeEntity entity;
        ItemRedenvelopeMsgBinding binding;

        public MsgViewHolder(ItemRedenvelopeMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object object, int position) {

            if (object != null) {
                this.position = position;
                entity = (PayRedEnvelopeEntity) object;

                if (TextHelper.isNotEmptyOrZero(entity.msg)) {
                    binding.msg.setText(entity.msg);
                }

                if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                    binding.userName.setText(entity.nickName);
                }
                if (TextHelper.isNotEmptyOrZero(entity.faceUrl)) {
                    GlideImages.loadUrl(activity, entity.faceUrl, binding.avatar);
                }
            }
        }
    }

    /**
     * 信息流模板广告
     */
    public class NativeAdTempViewHolder extends BaseVH {
        PayRedEnvelopeEntity entity;
        AlipayNativeListAdTempItemBinding binding;

        public NativeAdTempViewHolder(AlipayNativeListAdTempItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * The dislike callback captures the entity bound at that time; choosing a reason removes
         * that entity's current row, while cancel and show do nothing.
         */
        private TTAdDislike.DislikeInteractionCallback createDislikeCallback(final int itemPosition) {
            final PayRedEnvelopeEntity boundEntity = entity;
            return new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    //用户选择不喜欢原因后，移除广告展示
                    removeItem(datas.indexOf(boundEntity));
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            };
        }


        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (PayRedEnvelopeEntity) object;

                if (TextHelper.isNotEmptyOrZero(entity.faceUrl)) {
                    GlideImages.loadUrl(activity, entity.faceUrl, binding.avatar);
                }
                if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                    binding.userName.setText(entity.nickName);
                }

                // Only rows that carry an ad show the template container; others hide it in the
                // else branch.
                if (entity.nativeAd != null) {
                    binding.templateLayout.setVisibility(View.VISIBLE);
                    CallerLogUtils.logError(logTag, "信息流广告模板展示了==" + position);

                    TTNativeAd nativeAd = entity.nativeAd;
                    //首选要移除父布局
                    ViewUtils.removeFromParent(nativeAd.getAdView());
                    // Order matters: the ad view is detached from any earlier parent, then this
                    // container is cleared of a previously bound ad, and only then is the ad view
                    // added.
                    binding.templateLayout.removeAllViews();
                    //添加模板布局
                    binding.templateLayout.addView(nativeAd.getAdView());

                    // A dislike callback is registered only when the mediation manager exists and
                    // reports that this ad supports dislike.
                    if (nativeAd.getMediationManager() != null && nativeAd.getMediationManager().hasDislike()) {
                        nativeAd.setDislikeCallback(activity, createDislikeCallback(position));
                    }
                } else {
                    // Clearing the container keeps a recycled holder from still showing the
                    // previous row's ad view.
                    binding.templateLayout.removeAllViews();
                    binding.templateLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 信息流非模板广告
     */
    public class NativeAdViewHolder extends BaseVH {

        PayRedEnvelopeEntity entity;
        AlipayNativeListAdItemBinding binding;

        public NativeAdViewHolder(AlipayNativeListAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Choosing a reason removes the row at the position passed in when the dislike view is
         * tapped.
         */
        private TTAdDislike.DislikeInteractionCallback createDislikeCallback(final int itemPosition) {
            return new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    //用户选择不喜欢原因后，移除广告展示
                    removeItem(itemPosition);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            };
        }

        /**
         * Opens the ad's privacy page through JumpManager; it is wired only when the privacy URL
         * is non-empty.
         */
        private void onPrivacyClick(ComplianceInfo complianceInfo, View view) {
            JumpManager.getInstance().openWebPage(activity, complianceInfo.getPrivacyUrl(), true);
        }


        /**
         * Uses the SDK's own dislike dialog for this entity's ad. The callback is attached after
         * the dialog is shown, and it removes the row when a reason is chosen. If the SDK returns
         * no dialog, nothing happens.
         */
        private void showDislikeDialog(int position, View view) {
            TTAdDislike ttAdDislike = entity.nativeAd.getDislikeDialog(activity);
            if (ttAdDislike != null) {
                ttAdDislike.showDislikeDialog();
                ttAdDislike.setDislikeInteractionCallback(createDislikeCallback(position));
            }
        }

        /**
         * Fallback for ads without SDK dislike support: tapping the dislike view removes the row
         * at once, with no dialog.
         */
        private void onDislikeRemove(int position, View view) {
            removeItem(position);
        }


        @Override
        public void bind(Object object, int position) {

            if (object != null) {
                entity = (PayRedEnvelopeEntity) object;

                if (TextHelper.isNotEmptyOrZero(entity.faceUrl)) {
                    GlideImages.loadUrl(activity, entity.faceUrl, binding.avatar);
                }
                if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                    binding.userName.setText(entity.nickName);
                }

                // The self-render block is filled only when the row holds an ad; otherwise it is
                // hidden in the else branch.
                if (entity.nativeAd != null) {
                    CallerLogUtils.logError(logTag, "信息流广告非模板渲染==" + position);
                    binding.selfRenderBinding.getRoot().setVisibility(View.VISIBLE);

                    // The self-render root is the only view put in this list, so taps anywhere on
                    // the rendered ad content reach the SDK.
                    List<View> clickViewList = new ArrayList<>();
                    clickViewList.add(binding.selfRenderBinding.getRoot());

                    // Registers the whole item as the ad's container, with an empty list and the
                    // self-render list as the interactive views and a listener tied to this
                    // position; the SDK reports clicks and impressions through that listener.
                    entity.nativeAd.registerViewForInteraction(binding.getRoot(), null, (List<View>) (new ArrayList<View>()), clickViewList, null, createAdInteractionListener(position));

                    binding.selfRenderBinding.adDescription.setText(entity.nativeAd.getDescription());
                    binding.selfRenderBinding.adTitle.setText(entity.nativeAd.getTitle());

                    //隐私信息
                    ComplianceInfo complianceInfo = entity.nativeAd.getComplianceInfo();
                    // The compliance block is shown only when the ad supplies compliance info;
                    // developer name and app version are written only when non-empty.
                    if (complianceInfo != null) {
                        binding.selfRenderBinding.complianceLayout.setVisibility(View.VISIBLE);

                        if (TextHelper.isNotEmptyOrZero(complianceInfo.getDeveloperName())) {
                            binding.selfRenderBinding.developerName.setText(complianceInfo.getDeveloperName());
                        }
                        if (TextHelper.isNotEmptyOrZero(complianceInfo.getAppVersion())) {
                            binding.selfRenderBinding.appVersion.setText(complianceInfo.getAppVersion());
                        }


                        if (TextHelper.isNotEmptyOrZero(complianceInfo.getAppVersion())) {
                            binding.selfRenderBinding.appVersion.setText(complianceInfo.getAppVersion());
                        }

                        // Without a privacy URL the listener is cleared, so a recycled row does
                        // not keep opening a previous ad's privacy page.
                        if (TextHelper.isNotEmptyOrZero(complianceInfo.getPrivacyUrl())) {
                            binding.selfRenderBinding.privacyText.setOnClickListener(v -> onPrivacyClick(complianceInfo, v));
                        } else {
                            binding.selfRenderBinding.privacyText.setOnClickListener(null);
                        }

                    } else {
                        binding.selfRenderBinding.complianceLayout.setVisibility(View.GONE);
                    }

                    // Both media slots are hidden first, and at most one is shown again below, so
                    // a recycled row never shows leftover media.
                    binding.selfRenderBinding.adImage.setVisibility(View.GONE);
                    binding.selfRenderBinding.adContainer.setVisibility(View.GONE);

                    // Video ads render through the SDK's own view, which is detached from any old
                    // parent and placed in an emptied container.
                    if (entity.nativeAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
                        View adView = entity.nativeAd.getAdView();
                        //防止多个父视图
                        detachFromParent(adView);
                        binding.selfRenderBinding.adContainer.removeAllViews();

                        if (adView != null) {
                            binding.selfRenderBinding.adContainer.setVisibility(View.VISIBLE);
                            // The two -1 values are MATCH_PARENT for width and height, so the
                            // video fills adContainer.
                            binding.selfRenderBinding.adContainer.addView(adView, -1, -1);
                        }

                    } else if (entity.nativeAd.getImageList() != null && !entity.nativeAd.getImageList().isEmpty()) {
                        // Non-video ads with at least one image show only the first image, loaded
                        // with Glide; with no images both media slots stay hidden.
                        binding.selfRenderBinding.adImage.setVisibility(View.VISIBLE);
                        TTImage image = entity.nativeAd.getImageList().get(0);
                        GlideImages.loadUrl(activity, image.getImageUrl(), binding.selfRenderBinding.adImage);
                    }


                    // The network's logo bitmap is shown when the ad supplies one and hidden
                    // otherwise, so no stale logo remains from a recycled row.
                    Bitmap icon = entity.nativeAd.getAdLogo();
                    if (icon != null) {
                        binding.selfRenderBinding.logoView.setImageBitmap(icon);
                        binding.selfRenderBinding.logoView.setVisibility(View.VISIBLE);
                    } else {
                        binding.selfRenderBinding.logoView.setVisibility(View.GONE);
                    }


                    // Ads that support SDK dislike open its dialog on tap; all others remove the
                    // row directly.
                    if (entity.nativeAd.getMediationManager() != null && entity.nativeAd.getMediationManager().hasDislike()) {
                        binding.selfRenderBinding.dislikeView.setOnClickListener(v -> showDislikeDialog(getAdapterPosition(), v));
                    } else {
                        binding.selfRenderBinding.dislikeView.setOnClickListener(v -> onDislikeRemove(getAdapterPosition(), v));
                    }

                } else {
                    // Rows without an ad hide the whole self-render block, and none of the ad
                    // views above are touched.
                    binding.selfRenderBinding.getRoot().setVisibility(View.GONE);
                }
            }
        }


    }
}
