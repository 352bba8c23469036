/*
 * Feeds an endlessly scrolling list of invite comments. The reported count is effectively
 * unbounded, and each position maps onto items by modulo; for example, with three items, position
 * 7 shows items[1]. setItems replaces the contents of the adapter's own list and redraws every
 * row. Each row shows the entity's comment and always the app logo from resources as the avatar.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.InvitePollEntity;

import java.util.ArrayList;
import java.util.List;

public class InvitePollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<InvitePollEntity> items;
    private LayoutInflater inflater;

    public InvitePollAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list do not
     * affect it; entities must be non-null for addAll.
     */
    public void setItems(List<InvitePollEntity> entities) {
        items.clear();
        items.addAll(entities);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With an empty list nothing is bound, which also keeps the modulo below from dividing by
        // zero while RecyclerView still asks for rows.
        if (holder instanceof DataViewHolder && items != null && items.size() > 0) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final InvitePollEntity entity = items.get(position % items.size());

            viewHolder.commentText.setText(entity.comment);
            FrescoImageLoader.loadImage(viewHolder.avatarView, ScreenUtils.getResourceUri(activity, R.mipmap.ic_logo));
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row has the same layout, so viewType is not consulted.
        View view = inflater.inflate(R.layout.item_invite_poll, parent, false);
        DataViewHolder viewHolder = new DataViewHolder(view);
        viewHolder.rootView = view.findViewById(R.id.v_root);
        viewHolder.commentText = view.findViewById(R.id.tv_text);
        viewHolder.avatarView = view.findViewById(R.id.iv_face);
        return viewHolder;
    }

    // Endless scrolling: items repeat through position modulo the list size
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView commentText;
        private SimpleDraweeView avatarView;

        public DataViewHolder(View view) {
            super(view);
        }

    }

}
