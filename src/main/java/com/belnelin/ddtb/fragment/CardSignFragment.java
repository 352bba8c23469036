/*
 * Shows a vertical list of ticket-sign items with pull-to-refresh and a state view that shows
 * loading, empty or error. onCreateView inflates the layout and keeps rootView. onViewCreated then
 * wires the views through onFirstVisible, marks viewCreated and starts a refresh. A refresh,
 * whether from a pull or from the retry click, sets the inherited pendingRequests count and
 * empties the local list through clearList.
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
import com.belnelin.ddtb.adapter.CardTicketSignAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.entity.TicketSignEntity;
import com.belnelin.ddtb.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

public class CardSignFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private RecyclerView recyclerView;
    private CardTicketSignAdapter adapter;
    private ListInitView emptyView;

    private View rootView;

    /**
     * Emptied on every refresh by clearList; it starts empty, so the first refresh just sets the
     * loaded flag.
     */
    private List<TicketSignEntity> signItems = new ArrayList<>();

    /**
     * Empties signItems, then sets the inherited loaded flag to true. CashRecordFragment uses the
     * same flag to block load-more while a request is out.
     */
    private void clearList(){
        signItems.clear();
        loaded = true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onFirstVisible must run before onRefresh because the refresh and retry paths use views
        // it looks up from rootView; viewCreated is set only after that wiring.
        onFirstVisible();
        viewCreated = true;
        onRefresh();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false for attachToRoot leaves adding the view to the container; rootView is kept
        // because onFirstVisible looks up every child through it.
        rootView = inflater.inflate(R.layout.fragment_card_ticket,container,false);
        return rootView;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // refreshLayout is inherited rather than declared here; registering this fragment makes a
        // pull call onRefresh.
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardTicketSignAdapter(activity);
        recyclerView.setAdapter(adapter);

        emptyView = (ListInitView) rootView.findViewById(R.id.v_init);
        emptyView.setNothingText("暂无卡券～");
        // Retry from the state view switches it back to loading and runs the same refresh path as
        // a pull.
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
        // One request counts as pending for each refresh, then the list is reset.
        pendingRequests = 1;
        clearList();
    }
}
