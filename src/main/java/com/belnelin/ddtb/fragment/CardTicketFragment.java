/*
 * Shows a vertical list of card tickets with pull-to-refresh and a loading, empty or error state
 * view, using the same layout as CardSignFragment. onCreateView inflates and keeps rootView.
 * onViewCreated then sets up the views in onFirstVisible, sets viewCreated and calls onRefresh.
 * Each refresh sets pendingRequests to one and clears the local ticket list through clearList.
 */
package com.belnelin.ddtb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.CardTicketAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

public class CardTicketFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private RecyclerView recyclerView;
    private CardTicketAdapter adapter;
    private ListInitView emptyView;

    private View rootView;

    /**
     * Starts empty and is emptied again by every call to clearList.
     */
    private List<TicketEntity> tickets = new ArrayList<>();

    /**
     * Clears tickets and sets the inherited loaded flag to true; the ticket list itself never
     * reaches the adapter here.
     */
    private void clearList(){
        tickets.clear();
        loaded = true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views have to exist before onRefresh or a retry click uses them, so onFirstVisible
        // is called before the first refresh.
        onFirstVisible();
        viewCreated = true;
        onRefresh();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView must be kept: onFirstVisible finds the refresh layout, list and state view
        // through it after inflation.
        rootView = inflater.inflate(R.layout.fragment_card_ticket,container,false);
        return rootView;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // Assigns the inherited refreshLayout field, and a pull-down then calls this fragment's
        // onRefresh.
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardTicketAdapter(activity);
        recyclerView.setAdapter(adapter);

        emptyView = (ListInitView) rootView.findViewById(R.id.v_init);
        emptyView.setNothingText("暂无卡券～");
        // Tapping the error state puts the view back into loading and repeats the refresh.
        emptyView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showState(ListInitView.STATUS_LOADING);
                onRefresh();
            }
        });
        emptyView.showState(ListInitView.STATUS_LOADING);
    }

    @Override
    public void onRefresh() {
        // Each refresh counts one pending request before the list is reset.
        pendingRequests = 1;
        clearList();
    }
}
