/*
 * Lists DiscipleChidrensEntity records as rows showing a description, a "+amount元" money text and
 * a formatted creation time. View type 0 inflates item_disciple_children into a DataViewHolder,
 * and other types go to BaseRcAdapter. Binding reads the inherited datas list, both for the row's
 * item and to detect the last row.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.DateUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.DiscipleChidrensEntity;

public class DiscipleChidrensAdapter extends BaseRcAdapter<DiscipleChidrensEntity> {

    protected DiscipleChidrensAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }

        // A DataViewHolder also reaches super.onBindViewHolder after its own bind, so whatever the
        // base class does for a holder runs here too.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_disciple_children, parent, false);
            return new DataViewHolder(view);
        }else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    public class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView moneyText;
        private TextView descText;
        private TextView dateText;
        private View bottomView;
        private TextView tagText;

        public DataViewHolder(View itemView) {
            super(itemView);
            descText = (TextView) itemView.findViewById(R.id.tv_des);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            bottomView = itemView.findViewById(R.id.bottom_view);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag);
        }

        public void bind(DiscipleChidrensEntity item, int position) {
            if(item!=null){
                // The divider under the last row is hidden, so with 4 items position 3 has no
                // bottomView. Every other row shows it, which also resets a recycled row that was
                // last.
                if(position == datas.size() - 1){
                    bottomView.setVisibility(View.GONE);
                }else{
                    bottomView.setVisibility(View.VISIBLE);
                }
                // The tag is shown for any status other than 1.
                if(item.status == 1){
                    tagText.setVisibility(View.GONE);
                }else{
                    tagText.setVisibility(View.VISIBLE);
                }
                descText.setText(item.desc);
                moneyText.setText("+"+item.money+"元");
                // createTime is printed as month-day hour:minute, without a year.
                dateText.setText(DateUtils.formatWithPattern(item.createTime,"MM-dd HH:mm"));
            }
        }
    }
}
