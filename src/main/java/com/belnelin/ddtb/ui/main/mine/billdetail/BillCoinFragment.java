/*
 * The coin bill page of BillDetailActivity: the user's coin records (BillCoinRequest,
 * DNaccount/goldList), ten a page, newest first as the server sends them. Pulling down loads the
 * first page again, pulling up the next; an empty first page shows llEmpty.
 */
package com.belnelin.ddtb.ui.main.mine.billdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentBillBinding;
import com.belnelin.ddtb.databinding.ItemCoinBillDetailBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.BillCoinRequest;
import com.belnelin.ddtb.http.result.BillCoinResult;
import com.landario.common_dealer.entity.BillDetailBean;
import com.landario.common_dealer.http.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class BillCoinFragment extends BaseFragment {
    private FragmentBillBinding binding;
    /**
     * The list the adapter reads directly: a first page replaces its contents and later pages are
     * appended to it.
     */
    private final List<BillDetailBean> bills = new ArrayList<>();
    private final BillAdapter adapter = new BillAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBillBinding.inflate(inflater, container, false);
        binding.rcBill.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcBill.setAdapter(adapter);
        // pageIndex and pageSize are inherited fields; refresh always asks for page 1, and load
        // more asks for the page after the last one that loaded successfully.
        binding.srlBill.setOnRefreshListener(layout -> loadPage(1));
        binding.srlBill.setOnLoadMoreListener(layout -> loadPage(pageIndex + 1));
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Only an empty list triggers a load, so coming back to this page keeps the pages already
        // shown; newer records come only by pulling down.
        if (binding != null && bills.isEmpty()) {
            loadPage(1);
        }
    }

    private void loadPage(int page) {
        // The page asked for is captured by the callbacks below.
        HttpUtils.sendByPlatform(new BillCoinRequest(page, pageSize), new ApiResponseHandler(activity, BillCoinResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Both pull states are ended because this request may have come from either
                // gesture.
                binding.srlBill.finishRefresh();
                binding.srlBill.finishLoadMore();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                BillCoinResult billResult = (BillCoinResult) result;
                // On a failed or missing result the list and pageIndex stay as they were, so the
                // next load more asks for the same page again.
                if (billResult == null || !billResult.isSuccess()) {
                    return;
                }
                pageIndex = page;
                if (page == 1) {
                    bills.clear();
                }
                if (billResult.data != null) {
                    bills.addAll(billResult.data);
                }
                // With a page size of 10, a page of 10 records keeps load more on, while 7 records
                // or none turn it off; a last page of exactly 10 leaves it on until the following
                // empty page switches it off.
                binding.srlBill.setEnableLoadMore(billResult.data != null && billResult.data.size() >= pageSize);
                // The empty hint depends on the whole list, so an empty later page keeps the
                // loaded records and hides the hint.
                binding.llEmpty.setVisibility(bills.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * An inner class, so it reads the fragment's bills list itself rather than a list handed to
     * it.
     */
    private class BillAdapter extends RecyclerView.Adapter<BillAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemCoinBillDetailBinding item;

            Holder(ItemCoinBillDetailBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCoinBillDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BillDetailBean bill = bills.get(position);
            holder.item.tvNameItemBillDetail.setText(bill.getTitle());
            holder.item.tvTimeItemBillDetail.setText(bill.getCreateTime());
            holder.item.tvDateItemBillDetail.setText(bill.getGold());
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }
    }
}
