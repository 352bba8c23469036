/*
 * Feeds a vertical banner with reward news rows. getView inflates a row, and setItem fills its
 * logo from the item's icon and writes a line saying who received what reward, with the nickname
 * partly masked.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.CplGameBannerEntity;

import java.util.List;

public class CplGameBannerAdapter extends BaseBannerAdapter<CplGameBannerEntity> {
    private Activity activity;

    public CplGameBannerAdapter(Activity activity, List<CplGameBannerEntity> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void setItem(View view, CplGameBannerEntity item) {
        SimpleDraweeView sdImg = (SimpleDraweeView) view.findViewById(R.id.img_logo);
        TextView descText =(TextView) view.findViewById(R.id.tv_desc);

        if(TextHelper.isNotEmptyOrZero(item.icon)) {
            FrescoImageLoader.loadImage(sdImg, Uri.parse(item.icon));
        }
        if (TextHelper.isNotEmptyOrZero(item.nickName)){
           String nickName = item.nickName;
            // Names longer than two characters keep only their first and last character around two
            // asterisks, e.g. abcd becomes a**d, while names of one or two characters are shown
            // whole. The reward always passes through TextHelper.formatMoney with argument 1.
            if (nickName.length()>2){
                descText.setText(String.format("%s**%s获得了%s",   item.nickName.substring(0,1) ,  item.nickName.substring(nickName.length()-1,item.nickName.length()),TextHelper.formatMoney(item.reward, 1)));
            }else {
                descText.setText(String.format("%s获得了%s",   item.nickName, TextHelper.formatMoney(item.reward, 1)));
            }
        }

    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cpl_game_banner_user, null);
    }

}
