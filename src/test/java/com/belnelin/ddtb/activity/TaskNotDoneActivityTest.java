/*
 * Seeds three tasks that the user received and then gave up, opens TaskNotDoneActivity, cuts its
 * page size to two by reflection and refreshes, so the third task falls on page two. The test then
 * points the ddtb.server property at a closed port, then at a server answering failure, then back
 * at the real one, triggering a bottom scroll after each. The list must end with all three titles,
 * so the third task still loads after both failed attempts.
 */
package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.adapter.TaskNotDoneAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.TaskNotDoneEntity;
import com.belnelin.ddtb.http.request.RGetTaskDoingForgetRequset;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.landario.common_dealer.http.BaseResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * The unfinished tasks list on the server stand-in, with three given-up tasks shown two a page: a
 * later page that fails (no connection, or the server's failure answer) is asked for again on the
 * next scroll to the bottom, so no task is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskNotDoneActivityTest {
    private StandIn standIn;
    /**
     * Built by StandIn.answering with status 200 and a JSON body whose success is false; stopped
     * in stopServers alongside StandIn.
     */
    private HttpServer failing;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000021", 0);
        for (int task : new int[]{101, 102, 103}) {
            StandIn.send(new RReceiveUploadTaskRequest(task), BaseResult.class);
            // Received and then given up (first argument -1, as sent here), each task lands in the
            // unfinished list.
            StandIn.send(new RGetTaskDoingForgetRequset(-1, task), BaseResult.class);
        }
        failing = StandIn.answering(200, "{\"success\":false,\"code\":500,\"msg\":\"服务器错误\"}");
    }

    @After
    public void stopServers() {
        failing.stop(0);
        standIn.stop();
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() throws Exception {
        // create() only; the first load with the default page size still returns all three tasks.
        TaskNotDoneActivity activity = Robolectric.buildActivity(TaskNotDoneActivity.class).create().get();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        StandIn.waitFor(() -> titles(list).size() == 3);
        // pageSize is private in BaseActivity, so it is set by reflection; the following refresh
        // loads page one with two tasks.
        Field pageSize = BaseActivity.class.getDeclaredField("pageSize");
        pageSize.setAccessible(true);
        pageSize.setInt(activity, 2);
        activity.onRefresh();
        StandIn.waitFor(() -> titles(list).size() == 2);

        String server = System.getProperty("ddtb.server");
        int closed;
        // Binding port 0 picks a free port, which is closed again when the try block ends, so
        // requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("ddtb.server", "http://127.0.0.1:" + closed);
        scrollToBottom(list);
        System.setProperty("ddtb.server", "http://127.0.0.1:" + failing.getAddress().getPort());
        scrollToBottom(list);
        // Only this scroll reaches the real server, so reaching three titles shows page two was
        // asked for again after the two failures.
        System.setProperty("ddtb.server", server);
        scrollToBottom(list);
        StandIn.waitFor(() -> titles(list).size() == 3);

        assertEquals(3, titles(list).size());
    }

    /** The list's scroll listener as a scroll to the bottom calls it, then the answer settled. */
    @SuppressWarnings("unchecked")
    private static void scrollToBottom(RecyclerView list) throws Exception {
        // mScrollListeners is RecyclerView's private listener list; it is copied before iterating
        // so a listener that changes the list does not disturb the loop.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : new ArrayList<>((List<RecyclerView.OnScrollListener>) listeners.get(list))) {
            listener.onScrolled(list, 0, 0);
        }
        StandIn.settle();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only TaskNotDoneEntity rows with a title are counted; any other object in getDatas is
        // skipped.
        for (Object row : ((TaskNotDoneAdapter) list.getAdapter()).getDatas()) {
            if (row instanceof TaskNotDoneEntity && ((TaskNotDoneEntity) row).title != null) {
                titles.add(((TaskNotDoneEntity) row).title);
            }
        }
        return titles;
    }
}
