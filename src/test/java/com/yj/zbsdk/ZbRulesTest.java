package com.yj.zbsdk;

import static com.yj.zbsdk.SdkStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appeal.AppealManager;

import com.yj.zbsdk.core.utils.EventBus;
import com.yj.zbsdk.module.zb.ZB_AppealDetailsActivity;
import com.yj.zbsdk.module.zb.ZB_CommitSuccessActivity;
import com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZbRulesTest {
    private ZbServer server;

    @Before
    public void setUp() throws Exception {
        server = new ZbServer();
        SDKManager.builder(RuntimeEnvironment.getApplication()).setAppId("app").setAppKey("key").install();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ZB_TaskDetailsActivity openTask(String status) throws Exception {
        server.answer("task/zb_details", "{\"id\":\"7\",\"title\":\"填写问卷\",\"price\":\"2\",\"status\":\"" + status + "\","
                + "\"user_task_id\":\"u9\",\"steps\":[{\"id\":2,\"content\":\"你的昵称\",\"user_content\":\"小明\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZB_TaskDetailsActivity.class).putExtra("id", "7");
        ZB_TaskDetailsActivity activity = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, intent).setup().get();
        RecyclerView steps = activity.findViewById(R.id.mRecyclerView);
        waitFor(() -> steps.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static EditText answerBox(ZB_TaskDetailsActivity activity) {
        RecyclerView steps = activity.findViewById(R.id.mRecyclerView);
        return steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_content);
    }

    @Test
    public void aDoingTaskTakesAnswersAndHandsThemIn() throws Exception {
        ZB_TaskDetailsActivity activity = openTask("1");
        TextView button = activity.findViewById(R.id.btnApply);
        assertEquals("提交审核", button.getText().toString());
        EditText answer = answerBox(activity);
        assertTrue(answer.isEnabled());

        button.performClick();
        assertEquals("请完成第1步", ShadowToast.getTextOfLatestToast());
        assertFalse(server.got("task/submit"));

        server.answer("task/submit", "{\"audit_time\":\"1765900000\"}");
        answer.setText("小红");
        button.performClick();
        waitFor(() -> server.got("task/submit"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(server.requests.toString().contains("answers=%5B%7B%22step%22%3A%221%22%2C%22type%22%3A2%2C%22content%22%3A%22%E5%B0%8F%E7%BA%A2%22%7D%5D"));
        assertEquals(ZB_CommitSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTaskInReviewShowsTheAnswerReadOnly() throws Exception {
        ZB_TaskDetailsActivity activity = openTask("2");
        TextView button = activity.findViewById(R.id.btnApply);
        assertEquals("审核中", button.getText().toString());
        assertFalse(button.isEnabled());
        EditText answer = answerBox(activity);
        assertFalse(answer.isEnabled());
        assertEquals("小明", answer.getText().toString());
    }

    @Test
    public void appealSubmitReportsOnlyAnAcceptedAppeal() throws Exception {
        List<String> results = new ArrayList<>();
        AppealManager.AppealListener listener = new AppealManager.AppealListener() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        };
        AppealManager manager = new AppealManager(RuntimeEnvironment.getApplication(), "u9");
        server.answers.put("/zb/appeal/submit", "{\"code\":400,\"msg\":\"任务不可申诉\"}");
        manager.submitAppealJson("{\"user_task_id\":\"u9\"}", listener);
        waitFor(() -> server.got("appeal/submit"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());

        server.answer("appeal/submit", "{}");
        manager.submitAppealJson("{\"user_task_id\":\"u9\"}", listener);
        waitFor(() -> results.size() == 1);
        assertEquals("success", results.get(0));

        server.stop();
        manager.submitAppealJson("{\"user_task_id\":\"u9\"}", listener);
        waitFor(() -> results.size() == 2);
        assertEquals("failure", results.get(1));
    }

    @Test
    public void anOpenAppealCanBeRevoked() throws Exception {
        server.answer("appeal/details/u9", "{\"appeal_id\":\"a3\",\"status\":\"0\",\"history\":[{\"content\":\"截图不对\",\"user_type\":1,\"img\":[\"up/1.jpg\"]}]}");
        server.answer("appeal/cancel/a3", "{}");
        List<String> refreshed = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZB_AppealDetailsActivity.class).putExtra("user_task_id", "u9");
        ZB_AppealDetailsActivity activity = Robolectric.buildActivity(ZB_AppealDetailsActivity.class, intent).setup().get();
        EventBus.get().register("ZB_LIST_REFRESH_KEY", "", refreshed::add).bind(activity);
        View revoke = activity.findViewById(R.id.btnRevocation);
        waitFor(() -> revoke.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.boxBottom).getVisibility());

        revoke.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertTrue(server.got("appeal/cancel/a3"));
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, refreshed.size());
    }
}
