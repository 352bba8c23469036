/*
 * Feeds a vertical scrolling banner with sign-in news rows. getView inflates one row layout, and
 * setItem fills it from a SignBannerEntity with the user's avatar, a line built from nickname and
 * money, and a relative time. It then makes the row open the entity through JumpManager. The
 * banner reuses row views, so setItem sets the click listener again on each call to capture the
 * current item.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.SignBannerEntity;
import com.belnelin.ddtb.manager.JumpManager;

import java.util.List;

public class SignBannerAdapter extends BaseBannerAdapter<SignBannerEntity> {
    private List<SignBannerEntity> data;
    private Activity activity;

    public SignBannerAdapter(Activity activity, List<SignBannerEntity> datas) {
        super(datas);
        this.activity = activity;
    }

    private void openSignEntity(SignBannerEntity item, View v) {
        JumpManager.getInstance().handleJumpEntityChecked(activity, item, "");
    }

    @Override
    public void setItem(View view, SignBannerEntity item) {
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        SimpleDraweeView sdImg = (SimpleDraweeView) view.findViewById(R.id.img_user);

        if (TextHelper.isNotEmptyOrZero(item.nickName)) {
            // Written only when a nickname exists; the money value is concatenated as it stands.
            textView.setText(item.nickName + "签到得" + item.money+"元");

        }
        // updateTime goes straight to DateUtils.formatTimeAgo without the emptiness check used
        // for the nickname and avatar.
        tvTime.setText(DateUtils.formatTimeAgo(item.updateTime));
        if (TextHelper.isNotEmptyOrZero(item.faceUrl)) {
            FrescoImageLoader.loadImage(sdImg, Uri.parse(item.faceUrl));
        }
        view.setOnClickListener((v) -> openSignEntity(item, v));
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_news, null);
    }

    @Override
    public void setData(List<SignBannerEntity> datas) {
        this.data = datas;
    }
}
