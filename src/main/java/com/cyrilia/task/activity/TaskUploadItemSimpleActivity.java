/*
 * Shows example screenshots for a task. It reads an int id from the intent, with 0 when the extra
 * is missing, requests that task's upload items, and removes some requirement types. The remaining
 * items are shown in a vertical list through TaskUploadItemSimpleAdapter. Pull-to-refresh sends
 * the same request again.
 */
package com.cyrilia.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.belnelin.ddtb.adapter.TaskUploadItemSimpleAdapter;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.belnelin.ddtb.http.request.RGetTaskUploadItemRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.TaskUploadItemResult;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

import java.util.List;

public class TaskUploadItemSimpleActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView7;

    private RecyclerView listView;

    private TaskUploadItemSimpleAdapter itemAdapter;

    private int dataId;

    private void loadUploadItems() {
        HttpClient.send(new RGetTaskUploadItemRequest(dataId, -1), new ResultCallback(appContext, TaskUploadItemResult.class) {

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onResponse(BaseResult result) {
                TaskUploadItemResult result1 = (TaskUploadItemResult) result;
                // A successful response with null data counts as a failure and shows the err0
                // toast.
                if (result1 != null && result1.isSuccess() && result1.data != null) {
                    // itemEntities is the same list object as result1.data, so the removals below
                    // change the response list itself.
                    List<TaskUploadItemEntity> itemEntities = result1.data;
                    // Walking from the end means removing index i does not shift any element still
                    // to be checked. Example: in a list of size 3, removing index 2 still leaves
                    // index 1 valid. Items whose requrieType is 1, 3, 4 or 8 are dropped.
                    for (int i = itemEntities.size() - 1; i >= 0; i--) {
                        if (result1.data.get(i).requrieType == 1 || result1.data.get(i).requrieType == 3 || result1.data.get(i).requrieType == 4 || result1.data.get(i).requrieType == 8) {
                            itemEntities.remove(i);
                        }
                    }
                    itemAdapter.setData(itemEntities);
                } else {
                    ToastUtil.shortShow(appContext, getString(R.string.err0));
                }
            }
        });
    }

    /* ******************************** 基类覆写方法 ******************************** */

    @Override
    protected void onInitListener() {
        super.onInitListener();

        titleView7 = findViewById(R.id.v_title);
        titleView7.setTitle("示例截图");
        titleView7.setBackListener(v -> onBackPressed());

        refreshLayout = findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        itemAdapter = new TaskUploadItemSimpleAdapter(this);
        listView = findViewById(R.id.rv_data);
        listView.setLayoutManager(new LinearLayoutManager(appContext, RecyclerView.VERTICAL, false));
        listView.setAdapter(itemAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);

        setContentView(R.layout.activity_task_upload_item_simple);

        onInitListener();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Sets the inherited pending-request count to 1 for the single item request before
        // reloading.
        pendingRequestCount = 1;
        loadUploadItems();
    }

}
