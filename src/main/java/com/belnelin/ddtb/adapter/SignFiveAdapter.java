/*
 * Shows SignFiveListEntity items as clickable rows with a title, a description, a "+reward" price
 * and a logo. View type 0 inflates the local row layout, and other types are delegated to
 * BaseRcAdapter. Each holder finds its views and registers itself as the root click listener once,
 * at construction. bind only stores the entity and fills the views, and onClick later hands the
 * stored entity's jumpData to JumpManager.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.SignFiveListEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

public class SignFiveAdapter extends BaseRcAdapter<SignFiveListEntity> {

    public SignFiveAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders created by the base adapter for other view types are bound by the base class.
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            viewHolder.bind(datas.get(position), position);
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_sign_five, parent, false);
            DataViewHolder holder = new DataViewHolder(itemView);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        private TextView descText;
        private TextView titleText;
        private TextView priceText;
        private SimpleDraweeView logoImage;
        private LinearLayout rootLayout;

        private int position;
        /**
         * Null until the first bind with a non-null object; onClick checks for this before
         * jumping.
         */
        private SignFiveListEntity entity;

        public DataViewHolder(View itemView) {
            super(itemView);
            descText = (TextView) itemView.findViewById(R.id.tv_des);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            logoImage = (SimpleDraweeView) itemView.findViewById(R.id.img);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.v_root);
            // The typeface is applied once per holder rather than on every bind, because holders
            // are reused.
            TaskDataManager.getInstance().setRobotoTypeface(activity, priceText);
            // Registered once here. The entity held at click time decides the target, so rebinding
            // needs no new listener.
            rootLayout.setOnClickListener(this);
        }

        @Override
        public void bind(Object obj, int posi) {
            if (obj != null) {
                position = posi;
                entity = (SignFiveListEntity) obj;
                // Title, description and logo are written only when TextHelper reports a
                // non-empty, non-zero value. Otherwise they are cleared, so a reused row does not
                // keep the previous row's content.
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    titleText.setText(entity.title);
                } else {
                    titleText.setText("");
                }
                if (TextHelper.isNotEmptyOrZero(entity.describle)) {
                    descText.setText(entity.describle);
                } else {
                    descText.setText("");
                }
                // Always written; a reward of 10 shows "+10".
                priceText.setText("+" + entity.reward);
                if (TextHelper.isNotEmptyOrZero(entity.logo)) {
                    FrescoImageLoader.loadImage(logoImage, Uri.parse(entity.logo));
                } else {
                    logoImage.setImageURI((Uri) null);
                }
            }

        }

        @Override
        public void onClick(View v) {
            // Only the root layout has this holder as its listener, so only its clicks are
            // handled.
            if (v.getId() == R.id.v_root) {
                if (entity != null) {
                    // Passes an empty string as the last argument.
                    JumpManager.getInstance().handleJumpJson(activity, entity.jumpData, "");
                }
            }
        }
    }
}
