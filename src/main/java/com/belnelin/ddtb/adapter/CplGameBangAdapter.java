/*
 * Shows a game leaderboard in a RecyclerView with three kinds of rows, chosen by view type: 0 for
 * a ranked entry, 40 for a user summary row and 41 for an empty placeholder, while any other type
 * goes to BaseRcAdapter. A tap on a ranked row flips the entity's isZhankai flag and rebinds that
 * row. The row's nested CplGameZhedieAdapter then shows the entity's sub-list, or a single no-data
 * item when that list is missing. When the sub-list is null or empty, the ItemActionCallback also
 * gets the entity and its position, 200 ms after the tap, through the MessageHandler.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCplGameBangBinding;
import com.belnelin.ddtb.databinding.ItemCplGameBangNoThingBinding;
import com.belnelin.ddtb.databinding.ItemCplGameUserBinding;
import com.belnelin.ddtb.entity.CplGameBangItemEntity;
import com.belnelin.ddtb.entity.CplGameBottomItemDataEntity;

import app.config.MessageHandler;

import java.util.List;

import app.callback.ItemActionCallback;
import annotations.RuntimeMarker;

/**
 * describe: 游戏榜 adapter
 */
public class CplGameBangAdapter extends BaseRcAdapter<CplGameBangItemEntity> implements MessageHandler.MessageListener {
    /**
     * Receives onItemAction when an expanded ranked row has no sub-list; it may be null, and then
     * no callback is posted.
     */
    private ItemActionCallback listener;
    /**
     * Used only to post the delayed callback; its handleMsg below does nothing, so no messages are
     * handled here.
     */
    private MessageHandler handler;

    public CplGameBangAdapter(Activity activity,ItemActionCallback itemListener) {
        super(activity);
        this.listener = itemListener;
        handler = new MessageHandler(this);
    }



    /**
     * Placeholder rows (type 41) fall through both checks and are never bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof DataUserViewHolder) {
            ((DataUserViewHolder) holder).bind(datas.get(position), position);
        }
    }

    /**
     * The numbers 0, 40 and 41 must match the view types that BaseRcAdapter reports for the items;
     * 39 is not listed here because that type belongs to CplGameZhedieAdapter's items.
     */
    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            ItemCplGameBangBinding binding = ItemCplGameBangBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new DataViewHolder(binding);
        } else if (viewType == 40) {
            ItemCplGameUserBinding bindingUser = ItemCplGameUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new DataUserViewHolder(bindingUser);
        }  else if (viewType == 41) {
            ItemCplGameBangNoThingBinding bindingNo = ItemCplGameBangNoThingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new DataNothingViewHolder(bindingNo);
        } else {
            viewHolder = super.onCreateViewHolder(viewGroup, viewType);
        }
        return viewHolder;
    }

    /**
     * The position is used as the stable id, so an item's id changes whenever items before it are
     * added or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void handleMsg(Message msg) {

    }


    /**
     * Each holder owns its own nested adapter, made once when the holder is built and refilled on
     * every bind, so recycled rows never share sub-lists.
     */
    public class DataViewHolder extends BaseVH {
        ItemCplGameBangBinding binding;
        CplGameZhedieAdapter zhedieAdapter;
        CplGameBangItemEntity entity;
        int position;

        DataViewHolder(ItemCplGameBangBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            if (zhedieAdapter == null) {
                zhedieAdapter = new CplGameZhedieAdapter(activity);
            }
            binding.rvZhedie.setAdapter(zhedieAdapter);
            binding.containerLayout.setOnClickListener(this);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(Object dataObj, int pos) {
            if(dataObj != null) {
                entity = (CplGameBangItemEntity) dataObj;
                position = pos;
               // The raw adapter position is shown as the rank; position 0 shows "0" and gets no
               // medal.
               binding.tvPos.setText(String.format("%d", position));

              // Both views are reset before the rank check because holders are recycled; without
              // this, a row reused at, say, position 7 would keep the medal it showed at position
              // 1.
              binding.imgGuang.setVisibility(View.INVISIBLE);
              binding.llPosBg.setVisibility(View.GONE);

                    if (position == 1) {
                        binding.llPosBg.setVisibility(View.VISIBLE);
                        binding.imgGuang.setVisibility(View.VISIBLE);
                        binding.imgGuang.setBackgroundResource(R.mipmap.ic_fumeng_home_paiming_no1);
                    } else if (position == 2) {
                        binding.llPosBg.setVisibility(View.VISIBLE);
                        binding.imgGuang.setVisibility(View.VISIBLE);
                        binding.imgGuang.setBackgroundResource(R.mipmap.ic_fumeng_home_paiming_no2);
                    } else if (position == 3) {
                        binding.llPosBg.setVisibility(View.VISIBLE);
                        binding.imgGuang.setVisibility(View.VISIBLE);
                        binding.imgGuang.setBackgroundResource(R.mipmap.ic_fumeng_home_paiming_no3);
                    }

                if (TextHelper.isNotEmptyOrZero(entity.icon)) {
                    FrescoImageLoader.loadImage(binding.imgIcon, Uri.parse(entity.icon));
                } else {
                    FrescoImageLoader.loadImage(binding.imgIcon, ScreenUtils.getVipIconRes(activity, R.mipmap.ic_launcher));
                }

                // The expanded state lives on the entity rather than the holder, so it survives
                // recycling and scrolling.
                if (entity.isZhankai) {
                    binding.rvZhedie.setVisibility(View.VISIBLE);
                    binding.imgSelect.setSelected(true);

                    List<CplGameBottomItemDataEntity> gameZhedies = entity.cplGameZhedieList;
                    if (gameZhedies != null && gameZhedies.size() > 0) {
                        zhedieAdapter.setData(entity.cplGameZhedieList);
                    } else {
                        // The item is built with 39, the number that CplGameZhedieAdapter maps to
                        // its no-data row.
                        zhedieAdapter.replaceWithSingle(new CplGameBottomItemDataEntity(39));
                    }
                } else {
                    binding.imgSelect.setSelected(false);
                    binding.rvZhedie.setVisibility(View.GONE);
                }

                if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                    // longer nicknames are masked, keeping only the first and last character
                    if (entity.nickName.length() > 2) {
                        // For example, "Alice" becomes "A**e". Two-character names are shown
                        // whole.
                        binding.tvTaskTitle.setText(String.format("%s**%s", entity.nickName.substring(0, 1), entity.nickName.substring(entity.nickName.length() -  1, entity.nickName.length())));
                    } else {
                        binding.tvTaskTitle.setText(entity.nickName);
                    }
                } else {
                    binding.tvTaskTitle.setText("");
                }

                // Shown with two decimals through TextHelper.formatMoney, with no prefix, while
                // the reward on the next line gets a "+" and thousands separators.
                binding.tvPrize.setText(String.format("%s", TextHelper.formatMoney(entity.cplReward, 2)) );
                binding.tvReward.setText(String.format("+%s", TextHelper.formatThousands(entity.reward)));
            }
        }

        @Override
        public void onClick(View v) {
            // The tap is handled only when the clicked view's id is v_root.
            if (v.getId() == R.id.v_root) {
                if (entity != null) {
                    if (entity.isZhankai) {
                        entity.isZhankai = false;
                    } else {
                        entity.isZhankai = true;
                    }
                    // Rebinding through notifyItemChanged makes bind redraw the arrow and the
                    // nested list from the flipped flag. The position is the one saved at the last
                    // bind.
                    notifyItemChanged(position);

                    if (entity.cplGameZhedieList == null || entity.cplGameZhedieList.size() <= 0) {
                        if (listener != null) {
                            // The callback is posted 200 ms after the rebind request and uses the
                            // entity and position held by this holder when it runs. It fires on
                            // every tap, expand or collapse, while the sub-list stays empty.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onItemAction(entity, position);
                                }
                            }, 200);

                        }
                    }
                }
            }
        }
    }


    /**
     * Shows a single user row. Its enter button sends an app broadcast with the extra set to 1; no
     * other click is handled.
     */
    public class DataUserViewHolder extends BaseVH {
        ItemCplGameUserBinding binding;
        CplGameBangItemEntity entity;
        int position;

        public DataUserViewHolder(ItemCplGameUserBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.btnEnter.setOnClickListener(v -> {
                activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main").putExtra("com.belnelin.ddtb.key_data", 1));
            });

        }

        @Override
        public void bind(Object dataObj, int pos) {
            if(dataObj != null) {
                entity = (CplGameBangItemEntity) dataObj;
                position = pos;
                binding.tvSort.setText(entity.sort);
                // The background image is always hidden in this row.
                binding.imgBg.setVisibility(View.INVISIBLE);

                if (TextHelper.isNotEmptyOrZero(entity.icon)) {
                    FrescoImageLoader.loadImage(binding.imgIcon, Uri.parse(entity.icon));
                } else {
                    FrescoImageLoader.loadImage(binding.imgIcon, ScreenUtils.getVipIconRes(activity, R.mipmap.ic_launcher));
                }

                binding.tvReward.setText(String.format("+%s", TextHelper.formatThousands(entity.reward)));

                binding.tvCplReward.setText(String.format("%s", TextHelper.formatMoney(entity.cplReward, 2)));
            }
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Static placeholder row for view type 41; it binds nothing and ignores clicks.
     */
    public class DataNothingViewHolder extends BaseVH {
        public DataNothingViewHolder(ItemCplGameBangNoThingBinding itemView) {
            super(itemView.getRoot());
        }

        @Override
        public void bind(Object dataObj, int pos) {

        }

        @Override
        public void onClick(View v) {
        }
    }

}
