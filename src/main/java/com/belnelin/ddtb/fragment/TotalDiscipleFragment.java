/*
 * Shows a paged list of apprentice entries, with a keyword search and a per-entry confirm toggle.
 * A refresh first fetches a recommend summary for validNumAll, then loads page one of apprentices
 * in that request's onFinish, so the count is ready before the placeholder entities are built from
 * it. Each page response is merged into the adapter. Placeholder entities go at the front, and
 * outside search mode one with last argument 49 goes at the end. Scrolling to the bottom loads the
 * next page with the current keyword, and row clicks either confirm directly or open a dialog
 * before sending the confirm request.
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
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TotalDiscipleAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTotalDiscipleBinding;
import com.belnelin.ddtb.dialog.TotalDiscipleDialog;
import com.belnelin.ddtb.entity.InviteApprenticeEntity;
import com.belnelin.ddtb.entity.InviteRecomEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetInviteApprenticeRequest;
import com.belnelin.ddtb.http.request.RGetInviteRecomRequest;
import com.belnelin.ddtb.http.request.SureInviteApprenticeRequest;
import com.belnelin.ddtb.http.result.InviteApprenticeResult;
import com.belnelin.ddtb.http.result.InviteRecomResult;
import com.belnelin.ddtb.listener.RecycleBottomListener;

import java.util.ArrayList;
import java.util.List;

public class TotalDiscipleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentTotalDiscipleBinding binding;
    private TotalDiscipleAdapter adapter;
    private List<InviteApprenticeEntity> apprentices;
    /**
     * Copied from the recommend response and stamped into the placeholder entities; it is reset to
     * 0 when that request fails.
     */
    private int validNumAll;

    private TotalDiscipleDialog confirmDialog;
    /**
     * selectedEntity and selectedPosition hold the row last clicked, and confirmApprentice's
     * response callback reads them when the response arrives, so they reflect the latest click at
     * that moment.
     */
    private InviteApprenticeEntity selectedEntity;

    private int selectedPosition;
    /**
     * searchMode decides how loadApprentices merges each page; searchKeyword is passed to every
     * page request and is empty outside search, so paging keeps following whatever query is
     * active.
     */
    private boolean searchMode;
    private String searchKeyword = "";
    private int loadGeneration;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        initList();
        initListener();
        initAdapter();
        pageSize = 20;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated from the activity's inflater with no parent; the fragment returns the binding
        // root itself.
        binding = FragmentTotalDiscipleBinding.inflate(LayoutInflater.from(activity));
        View rootView = binding.getRoot();
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup is called directly here and then onRefresh starts the first load, so the adapter
        // exists before clearSearchInput is reached.
        onFirstVisible();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Leaves search mode and starts again from page one; the keyword is cleared before
        // loadRecommend, so the chained apprentice request asks for the unfiltered list.
        pendingRequests = 2;
        pageIndex = 1;
        loadGeneration++;
        searchMode = false;
        searchKeyword = "";
        adapter.clearSearchInput();
        loadRecommend();
    }

    private void loadRecommend() {
        HttpUtils.sendByPlatform(
                new RGetInviteRecomRequest(),
                new ApiResponseHandler(activity, InviteRecomResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        super.onParsed(result);
                        InviteRecomResult invite = (InviteRecomResult) result;
                        if (invite != null && invite.success) {
                            InviteRecomEntity invEntity = invite.data;
                            if (invEntity != null) {
                                validNumAll = invEntity.validNumAll;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishRefresh();
                        // Runs on success and failure alike, so the apprentice list always loads
                        // after the summary, using whatever validNumAll holds by then.
                        loadApprentices(searchKeyword);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        validNumAll = 0;
                    }
                });
    }

    private void loadApprentices(String name) {
        final int generation = loadGeneration;
        HttpUtils.sendByPlatform(
                new RGetInviteApprenticeRequest(pageIndex, pageSize, name),
                new ApiResponseHandler(activity, InviteApprenticeResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        super.onParsed(result);
                        if (generation != loadGeneration) {
                            return;
                        }
                        InviteApprenticeResult apprentice = (InviteApprenticeResult) result;
                        if (apprentice != null && apprentice.isSuccess()) {
                            // Search mode, page one: the list is rebuilt even when the result is
                            // empty, and a toast is shown in that case. The three placeholders are
                            // then inserted at indexes 0 to 2, pushing any results down. No
                            // trailing 49 entity is added while searching.
                            if (searchMode) {
                                if (pageIndex == 1) {
                                    apprentices.clear();
                                    if (apprentice.data != null && apprentice.data.list != null && !apprentice.data.list.isEmpty()) {
                                        apprentices.addAll(apprentice.data.list);
                                    } else {
                                        InputToastHelper.showFilteredToast("无结果");
                                    }
                                    apprentices.add(0, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 51));
                                    apprentices.add(1, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 52));
                                    apprentices.add(2, new InviteApprenticeEntity(0, "", "", 0, 0, 0, 0, 48));
                                    adapter.setDataWithFooter(apprentices, pageSize);
                                } else {
                                    // Later search pages are appended as they arrive, with no
                                    // trailing entity.
                                    if (apprentice.data != null) {
                                        adapter.appendPageSafe(apprentice.data.list, pageSize);
                                    }
                                }
                            } else {
                                if (pageIndex == 1) {
                                    // Normal mode, page one: with 20 results the list becomes 24
                                    // entries, with placeholders at 0 to 2, results at 3 to 22 and
                                    // the 49 entity at 23; an empty page goes to showEmptyList
                                    // instead.
                                    if (apprentice.data != null && apprentice.data.list != null && !apprentice.data.list.isEmpty()) {
                                        apprentices.clear();
                                        apprentices.addAll(apprentice.data.list);
                                        apprentices.add(0, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 51));
                                        apprentices.add(1, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 52));
                                        apprentices.add(2, new InviteApprenticeEntity(0, "", "", 0, 0, 0, 0, 48));
                                        apprentices.add(new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 49));
                                        adapter.setDataWithFooter(apprentices, pageSize);
                                    } else {
                                        showEmptyList();
                                    }
                                } else {
                                    // Each later normal page carries its own trailing 49 entity,
                                    // and appendPage receives the page with it at
                                    // the end.
                                    apprentice.data.list.add(new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 49));
                                    adapter.appendPage(apprentice.data.list, pageSize);
                                }
                            }
                        } else {
                            // An unsuccessful response changes the view only on page one: search
                            // mode keeps just the three placeholders and normal mode shows the
                            // empty layout; on later pages the list is left as it was.
                            if (searchMode) {
                                if (pageIndex == 1) {
                                    apprentices.clear();
                                    apprentices.add(0, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 51));
                                    apprentices.add(1, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 52));
                                    apprentices.add(2, new InviteApprenticeEntity(0, "", "", 0, 0, 0, 0, 48));
                                    adapter.setDataWithFooter(apprentices, pageSize);
                                }
                            } else {
                                if (pageIndex == 1) {
                                    showEmptyList();
                                }
                            }
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Network failure is handled the same way as an unsuccessful response
                        // above.
                        if (searchMode) {
                            if (pageIndex == 1) {
                                apprentices.clear();
                                apprentices.add(0, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 51));
                                apprentices.add(1, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 52));
                                apprentices.add(2, new InviteApprenticeEntity(0, "", "", 0, 0, 0, 0, 48));
                                adapter.setDataWithFooter(apprentices, pageSize);
                            }
                        } else {
                            if (pageIndex == 1) {
                                showEmptyList();
                            }
                        }
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Called after every page, success or not; dismissDialog pairs with the
                        // showLoading call in onSearch.
                        super.onFinish();
                        finishRefresh();
                        dismissDialog();
                    }
                });
    }

    private void initAdapter() {
        // Change animations are off, so notifyItemChanged after a confirm toggle redraws the row
        // in place instead of cross-fading it.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new TotalDiscipleAdapter(activity);
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);

        // Search content entered through the adapter starts a keyword search.
        adapter.setSearchListener(content -> onSearch(content));

        adapter.setActionListener(new TotalDiscipleAdapter.ApprenticeActionListener() {
            @Override
            public void onUnconfirmedClick(int pos, InviteApprenticeEntity entity) {
                CallerLogUtils.logError("pos=======1", pos + "");
                selectedPosition = pos;
                selectedEntity = entity;
                confirmApprentice(1);
            }

            @Override
            public void onConfirmedClick(int pos, InviteApprenticeEntity entity) {
                CallerLogUtils.logError("pos=======2", pos + "");
                selectedPosition = pos;
                selectedEntity = entity;
                showConfirmDialog();
            }
        });
    }

    private void initList() {
        apprentices = new ArrayList<>();
    }

    private void onSearch(String content) {
        // Search restarts at page one; because searchMode is true, loadApprentices replaces the
        // list instead of appending.
        pendingRequests = 1;
        pageIndex = 1;
        loadGeneration++;
        searchMode = true;
        searchKeyword = content;
        showLoading();
        loadApprentices(searchKeyword);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onAtBottom() {
                // More pages load only while the adapter has not flagged the end and the inherited
                // loaded flag is clear; pageIndex is raised before the request, so the handlers
                // see the new page number.
                if (!adapter.isNoMoreData() && !loaded) {
                    pageIndex++;
                    loadApprentices(searchKeyword);
                }
            }
        });
    }


    /**
     * Uses the same three leading placeholders as a full page, plus a fourth with last argument 50
     * at index 3 and none with 49.
     */
    private void showEmptyList() {
        apprentices.clear();
        apprentices.add(0, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 51));
        apprentices.add(1, new InviteApprenticeEntity(0, "", "", 0, 0, 0, validNumAll, 52));
        apprentices.add(2, new InviteApprenticeEntity(0, "", "", 0, 0, 0, 0, 48));
        apprentices.add(3, new InviteApprenticeEntity(0, "", "", 0, 0, 0, 0, 50));
        adapter.setDataWithFooter(apprentices, pageSize);
    }


    private void showConfirmDialog() {
        CallerLogUtils.logError("pos=======5", selectedPosition + "");
        // The dialog is built with the confirmFlag of the entity selected at that moment; an
        // instance already on screen is reused.
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            confirmDialog = new TotalDiscipleDialog(activity, selectedEntity.confirmFlag, position -> confirmApprentice(position), null);
        }

        // Showing is skipped while the activity is finishing, and a dialog already on screen is
        // not shown again.
        if (!activity.isFinishing()) {
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }

        confirmDialog.setOnDismissListener(dialog -> {
        });

    }

    private void confirmApprentice(int position) {
        CallerLogUtils.logError("pos=======3", selectedPosition + "");
        showLoading();
        if (selectedEntity != null) {
            HttpUtils.sendByPlatform(
                    new SureInviteApprenticeRequest(selectedEntity.sonUserId, position),
                    new ApiResponseHandler(activity, BaseResult.class) {
                        @Override
                        public void onParsed(BaseResult result) {
                            super.onParsed(result);
                            if (result != null) {
                                InputToastHelper.showFilteredToast(result.msg);
                                // The server's message is toasted whatever the outcome. On success
                                // the row's flag is flipped locally, 1 becoming 0 and anything
                                // else becoming 1, so the list reflects the change without a
                                // reload.
                                if (result.isSuccess()) {
                                    // The flip reads selectedEntity's flag but writes to the
                                    // adapter item at selectedPosition, so both must refer to the
                                    // same row.
                                    if (selectedEntity.confirmFlag == 1) {
                                        adapter.getDatas().get(selectedPosition).confirmFlag = 0;
                                    } else {
                                        adapter.getDatas().get(selectedPosition).confirmFlag = 1;
                                    }
                                    CallerLogUtils.logError("pos=======4", selectedPosition + "");
                                    adapter.notifyItemChanged(selectedPosition);
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissDialog();
                        }
                    });
        }
    }
}
