/*
 * Drives the task endpoints end to end through StandIn, either by sending the app's own request
 * objects with StandIn.send or by building a detail Activity with Robolectric and waiting for its
 * rendered text. setUp logs one phone number in, with the review delay property set to zero. The
 * helpers detail, receive, handIn and answer repeat the calls a detail screen makes, so each test
 * chains them in the order the server needs: receive a task, hand in or answer its step, then read
 * the detail or balance. Balances are compared before and after with a 0.001 tolerance because
 * amounts are floats.
 */
package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.databinding.ItemTaskRewardNormalBinding;
import com.belnelin.ddtb.dialog.OaidTagDialog;
import com.belnelin.ddtb.entity.ImgEntity;
import com.belnelin.ddtb.entity.ReqShenheEntity;
import com.belnelin.ddtb.entity.ReqShenheItemEntity;
import com.belnelin.ddtb.entity.TaskAnswerEntity;
import com.belnelin.ddtb.entity.TaskCplRewardEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.http.request.RGetTaskAnswerContentRequset;
import com.belnelin.ddtb.http.request.RGetTaskAnswerStepRequset;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailRequest;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailTimeRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplAccountRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplDetailFenshuRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplRewardRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplTaskRequest;
import com.belnelin.ddtb.http.request.RGetTaskRecordRequest;
import com.belnelin.ddtb.http.request.RGetTaskUploadItemRequest;
import com.belnelin.ddtb.http.request.RPostTaskShenheRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.request.UploadPhotoRequest;
import com.belnelin.ddtb.http.result.FileUploadResult;
import com.belnelin.ddtb.http.result.TaskAnswerStepRsesult;
import com.belnelin.ddtb.http.result.TaskCpaDetailResult;
import com.belnelin.ddtb.http.result.TaskCpaDetailTimeResult;
import com.belnelin.ddtb.http.result.TaskCplRewardResult;
import com.belnelin.ddtb.http.result.TaskRecordResult;
import com.belnelin.ddtb.http.result.TaskUploadItemResult;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The task jobs against the server stand-in (seed.json "tasks"), through the app's own requests
 * as its detail screens send them: a received CPA, screenshot, answer, multi-type and CPL task
 * pays its step and the balance moves; a wrong answer and a refused screenshot don't. A game level
 * is also claimed on the game's detail screen, and the game is downloaded there; a step's example
 * picture opens the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TaskJobsTest {
    /**
     * Created fresh in setUp and stopped in tearDown; only the gallery test reads its server port,
     * to build the expected picture URL.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Set before StandIn is built and cleared in tearDown, so the zero applies to this test
        // only; the screenshot test sleeps just 5 ms after each hand-in before reading the review
        // outcome.
        System.setProperty("stubserver.reviewSeconds", "0");
        standIn = new StandIn();
        // The game detail test expects this same number as the game account, and the screenshot
        // test hands it in as its text item.
        standIn.login("13800000020", 0);
    }

    @After
    public void tearDown() {
        // Cleared so the zero review delay does not carry into other test classes running in the
        // same JVM.
        System.clearProperty("stubserver.reviewSeconds");
        standIn.stop();
    }

    /**
     * Tests read showStatus, orderIndex and the first step's status, showStatus, thisToday and
     * tips from this detail, before and after each action.
     */
    private static TaskEntity detail(int adId) throws InterruptedException {
        return StandIn.send(new RGetTaskCpaDetailRequest(adId), TaskCpaDetailResult.class).data;
    }

    /**
     * Receiving is the step every other action here needs first; asserting success makes a seeding
     * problem fail at this point rather than at a later, less clear assertion.
     */
    private static void receive(int adId) throws InterruptedException {
        assertTrue(StandIn.send(new RReceiveUploadTaskRequest(adId), BaseResult.class).isSuccess());
    }

    /** Hands in a step's items as TaskUploadItemsView does: each picture uploaded, then the review posted. */
    private static BaseResult handIn(int adId, int stepId, File picture, String text) throws InterruptedException {
        // The step's required items come from the server (second argument -1), so the review body
        // always matches the seeded step: requrieType 2 items get an uploaded picture's fileId,
        // every other type gets the text.
        ReqShenheEntity shenhe = new ReqShenheEntity();
        shenhe.adId = adId;
        shenhe.stepId = stepId;
        shenhe.adExDetails = new ArrayList<>();
        for (TaskUploadItemEntity item : StandIn.send(new RGetTaskUploadItemRequest(stepId, -1), TaskUploadItemResult.class).data) {
            ReqShenheItemEntity detail = new ReqShenheItemEntity();
            detail.requrieType = item.requrieType;
            detail.stepDetailId = item.stepDetailId;
            if (item.requrieType == 2) {
                // Each picture item is uploaded on its own, tied to the ad, step and item ids, and
                // only the returned fileId goes into the review; the same file serves every
                // picture item.
                detail.fileId = StandIn.send(new UploadPhotoRequest(adId, picture.getPath(), "", "", "", "", "model", stepId, item.stepDetailId, 1),
                        FileUploadResult.class).data.fileId;
            } else {
                detail.content = text;
            }
            shenhe.adExDetails.add(detail);
        }
        // The whole ReqShenheEntity is serialised with fastjson and posted as one string; the
        // BaseResult carries success or the server's msg, which the screenshot test asserts on.
        return StandIn.send(new RPostTaskShenheRequest(JSON.toJSONString(shenhe)), BaseResult.class);
    }

    /**
     * An 8x8 RGB PNG, all black since a new BufferedImage starts zeroed: a real image, unlike the
     * text file the screenshot test writes under a .png name.
     */
    private static File picture() throws Exception {
        File png = File.createTempFile("shot", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        return png;
    }

    /**
     * The step's current question is fetched first for its stepDetailId and questionId, then the
     * option is sent for it. Because the question is re-read on every call, repeated calls follow
     * whichever question the server now holds as current; in the answer test a wrong option leaves
     * question one current, so the next call answers it again.
     */
    private static TaskAnswerEntity answer(int adId, int stepId, String option) throws InterruptedException {
        TaskAnswerEntity question = StandIn.send(new RGetTaskAnswerStepRequset(stepId, -1), TaskAnswerStepRsesult.class).data;
        // Fails fast if the seeded step is not of requrieType 5, the type every answer step here
        // is seeded with.
        assertEquals(5, question.requrieType);
        return StandIn.send(new RGetTaskAnswerContentRequset(adId, stepId, question.stepDetailId, question.questionId, option), TaskAnswerStepRsesult.class).data;
    }

    @Test
    public void aTimedDayPaysOnceItsUseTimeIsIn() throws Exception {
        float before = StandIn.balance();
        // showStatus moves from -2 before receiving, to 1 once received, to 2 once today's day is
        // paid.
        assertEquals(-2, detail(105).showStatus);
        receive(105);
        TaskEntity task = detail(105);
        assertEquals(1, task.showStatus);
        assertEquals(1, task.orderIndex);

        // The time request takes the ad id, a use time and the day's step id: 100 returns 0 and
        // pays nothing, 80 returns 1 and pays the day's 0.5, so which times qualify is set by the
        // seed.
        assertEquals(0, StandIn.send(new RGetTaskCpaDetailTimeRequest(105, 100, 1051), TaskCpaDetailTimeResult.class).data);
        assertEquals(1, StandIn.send(new RGetTaskCpaDetailTimeRequest(105, 80, 1051), TaskCpaDetailTimeResult.class).data);
        assertEquals(before + 0.5f, StandIn.balance(), 0.001f);
        // day 2 opens tomorrow: today's day stays shown as paid
        task = detail(105);
        assertEquals(2, task.showStatus);
        assertEquals(1, task.orderIndex);
        assertEquals(1, task.adSteps.get(0).status);
        // Day 2's step, 1052, asked for on the same day is refused with code 80041 instead of
        // being paid.
        assertEquals(80041, StandIn.send(new RGetTaskCpaDetailTimeRequest(105, 180, 1052), TaskCpaDetailTimeResult.class).code);
    }

    @Test
    public void aScreenshotIsPaidWhenItsReviewPassesAndRefusedWhenItIsNoPicture() throws Exception {
        File png = picture();
        // A text file given a .png name, so it is the server's picture check that rejects it, not
        // the file extension.
        File text = File.createTempFile("shot", ".png");
        Files.write(text.toPath(), "no picture".getBytes(StandardCharsets.UTF_8));
        float before = StandIn.balance();

        receive(101);
        // Empty text is refused at hand-in with the message asserted here, which shows step 1011
        // has a text item beside its picture.
        assertEquals("请填写内容", handIn(101, 1011, png, "").msg);
        // The non-picture file is accepted at hand-in; its refusal shows only once the review has
        // run.
        assertTrue(handIn(101, 1011, text, "13800000020").isSuccess());
        // With the review delay at zero, these 5 ms let the review finish before the detail is
        // read.
        Thread.sleep(5);
        // showStatus -1 plus the tips text mark the refused review, and the balance stays where it
        // was.
        assertEquals(-1, detail(101).adSteps.get(0).showStatus);
        assertEquals("截图无效，请重新上传", detail(101).adSteps.get(0).tips);
        assertEquals(before, StandIn.balance(), 0.001f);
        // handed in again with a picture
        assertTrue(handIn(101, 1011, png, "13800000020").isSuccess());
        Thread.sleep(5);

        // After the second, picture-bearing hand-in of the same step, 0.5 is paid once: showStatus
        // 3, one record and jin 1, not one payment per hand-in.
        assertEquals(before + 0.5f, StandIn.balance(), 0.001f);
        assertEquals(3, detail(101).adSteps.get(0).showStatus);
        TaskRecordResult records = StandIn.send(new RGetTaskRecordRequest(1, 10), TaskRecordResult.class);
        assertEquals(1, records.data.list.size());
        assertEquals(1, records.data.jin);
    }

    @Test
    public void anAnswerTaskPaysWhenEveryQuestionIsRight() throws Exception {
        float before = StandIn.balance();
        TaskEntity task = detail(102);
        assertEquals(-2, task.showStatus);
        // Before receiving, the step reports thisToday 1 and status 3; once its last question is
        // answered right, status becomes 1.
        assertEquals(1, task.adSteps.get(0).thisToday);
        assertEquals(3, task.adSteps.get(0).status);
        receive(102);
        assertEquals(0, detail(102).showStatus);

        // Option 3 is wrong: right 0, step not done. Then option 2 answers the same first question
        // right, and option 7 answers the second and finishes the step, paying 0.3.
        TaskAnswerEntity wrong = answer(102, 1021, "3");
        assertEquals(0, wrong.right);
        assertFalse(wrong.stepDone);
        assertEquals(1, answer(102, 1021, "2").right);
        TaskAnswerEntity last = answer(102, 1021, "7");
        assertTrue(last.stepDone);
        assertEquals(1, last.right);
        assertEquals(before + 0.3f, StandIn.balance(), 0.001f);
        assertEquals(1, detail(102).adSteps.get(0).status);
    }

    @Test
    public void aMultiTypeTaskPaysItsAnswerDayAndOpensThePlayDayTomorrow() throws Exception {
        float before = StandIn.balance();
        receive(106);
        assertEquals(0, detail(106).showStatus);
        // Task 106's answer step has one question; option 12 finishes it and pays 0.4.
        assertTrue(answer(106, 1061, "12").stepDone);

        assertEquals(before + 0.4f, StandIn.balance(), 0.001f);
        TaskEntity task = detail(106);
        assertEquals(2, task.showStatus);
        assertEquals(1, task.adSteps.get(0).thisToday);
        assertEquals(1, task.adSteps.get(0).status);
        // The play-day step 1062 is refused today with 80041, the same code the timed task gets
        // for its next day.
        assertEquals(80041, StandIn.send(new RGetTaskCpaDetailTimeRequest(106, 180, 1062), TaskCpaDetailTimeResult.class).code);
    }

    @Test
    public void theTaskRecordsDayHeaderShowsTheDaysPaidSum() throws Exception {
        // Pays 0.4 for task 106 and 0.3 for task 102 on the same day, so the day header must sum
        // them to 0.7.
        receive(106);
        assertTrue(answer(106, 1061, "12").stepDone);
        receive(102);
        answer(102, 1021, "2");
        assertTrue(answer(102, 1021, "7").stepDone);
        // The records list loads asynchronously after setup(), so the test waits until there are
        // at least two rows: the day header and one task row.
        RecyclerView rows = Robolectric.buildActivity(MyTaskRecordActivity.class).setup().get().findViewById(R.id.rv_data);
        StandIn.waitFor(() -> rows.getChildCount() > 1);
        String day = StandIn.shownTexts(rows.getChildAt(0));
        // shownTexts joins shown texts with a trailing |, so the header must hold the sum followed
        // by the separator; both rows go into the failure message.
        assertTrue(day + StandIn.shownTexts(rows.getChildAt(1)), day.contains("赚了0.7元|"));
    }

    @Test
    public void aGameLevelReachedIsPaidOnceTheAccountIsBound() throws Exception {
        float before = StandIn.balance();
        // Claiming level 2011 before the device account is bound is refused with code 80005.
        assertEquals(80005, StandIn.send(new RGetTaskCplRewardRequest(201, 2011, "device", ""), BaseResult.class).code);
        // After binding the account by device and asking for the score, 2011 can be claimed, while
        // 2012 is refused with the not-reached message and pays nothing, so the balance rises by
        // exactly 1.
        assertTrue(StandIn.send(new RGetTaskCplAccountRequest("device", "", 201), BaseResult.class).isSuccess());
        assertTrue(StandIn.send(new RGetTaskCplDetailFenshuRequest(201), BaseResult.class).isSuccess());

        assertTrue(StandIn.send(new RGetTaskCplRewardRequest(201, 2011, "device", ""), BaseResult.class).isSuccess());
        assertEquals("尚未达成该奖励", StandIn.send(new RGetTaskCplRewardRequest(201, 2012, "device", ""), BaseResult.class).msg);
        assertEquals(before + 1f, StandIn.balance(), 0.001f);
        // The level list agrees: after the claim the first level has status 1 and the second,
        // unclaimed, status 0.
        List<TaskCplRewardEntity> levels = StandIn.send(new RGetTaskCplTaskRequest(201), TaskCplRewardResult.class).data.experience;
        assertEquals(1, levels.get(0).status);
        assertEquals(0, levels.get(1).status);
    }

    @Test
    public void aGameLevelIsClaimedOnTheGamesDetailScreen() throws Exception {
        float before = StandIn.balance();
        // The game id goes under the same extra key the other detail screens read their task id
        // from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CplTaskDetailActivity.class).putExtra("com.belnelin.ddtb.key_data", 201);
        CplTaskDetailActivity screen = Robolectric.buildActivity(CplTaskDetailActivity.class, intent).setup().get();
        RecyclerView levels = screen.findViewById(R.id.rv_reward);
        // the game account is found on opening; back from the game, the page is refreshed and level 10 is reached
        StandIn.waitFor(() -> StandIn.texts(screen.findViewById(android.R.id.content)).contains("游戏账号：13800000020"));
        screen.onRefresh();
        StandIn.settle();
        // shownTexts of the first row: rank 1, the level-10 label, the +1 reward and the claim
        // button, each followed by |.
        assertEquals("1| 银牌  达到10级|+1|领取|", StandIn.shownTexts(levels.getChildAt(0)));

        // Clicking the row's receive view sends the claim; the toast, a rise of exactly 1 and the
        // row leaving the list all follow from that one click.
        ItemTaskRewardNormalBinding.bind(levels.getChildAt(0)).receiveView.performClick();
        StandIn.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1f, StandIn.balance(), 0.001f);
        assertTrue(StandIn.shownTexts(levels), !StandIn.shownTexts(levels).contains("达到10级"));
    }

    @Test
    public void aGameIsDownloadedFromItsDetailScreenOnceTheDeviceIdIsOn() throws Exception {
        // the phone's OAID not read yet (SpUtils outlives a test's application); the install tip agreed to before
        SpUtils.getInstance().putString("com.belnelin.ddtb.sp_android_imei", "");
        SpUtils.getInstance().putBoolean("key_phone_dialog", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CplTaskDetailActivity.class).putExtra("com.belnelin.ddtb.key_data", 201);
        ActivityController<CplTaskDetailActivity> controller = Robolectric.buildActivity(CplTaskDetailActivity.class, intent).setup();
        CplTaskDetailActivity screen = controller.get();
        // The screen shows the OAID dialog on its own after setup, because the stored id is empty,
        // so the test waits for it to become the latest dialog.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OaidTagDialog);
        // 去开启 opens the privacy settings; back on the screen the device id is read and shown
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open).performClick();
        assertEquals(Settings.ACTION_PRIVACY_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // The full pause, stop, restart, start, resume sequence drives the callbacks that a return
        // from another app triggers.
        controller.pause().stop().restart().start().resume();
        TextView device = screen.findViewById(R.id.device_text);
        // Text longer than its bare prefix means an id was filled in; the next line checks it
        // equals the id the screen stored in SpUtils.
        StandIn.waitFor(() -> device.getText().length() > "设备号：".length());
        assertEquals("设备号：" + SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei"), device.getText().toString());

        View qualification = screen.findViewById(R.id.rl_zizhi);
        // The qualification row shows only its label; its dialog's decor-view texts must hold the
        // seeded version and developer lines and the 查看隐私 entry.
        assertEquals("资质|", StandIn.shownTexts(qualification));
        qualification.performClick();
        String shown = StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("游戏版本：1.0.0|开发者: |示例游戏工作室|") && shown.contains("查看隐私"));
        ShadowDialog.getLatestDialog().dismiss();

        // the game is downloaded from the stand-in's file and handed to the installer
        TextView action = screen.findViewById(R.id.tv_action);
        // One click moves the button from its download label to a percentage; it reaches the
        // install label only once StandIn's file has fully downloaded, and the install intent
        // carries the APK MIME type.
        assertEquals("立即下载", action.getText().toString());
        action.performClick();
        assertEquals("0%", action.getText().toString());
        StandIn.waitFor(() -> "立即安装".contentEquals(action.getText()));
        assertEquals("application/vnd.android.package-archive", shadowOf(screen).getNextStartedActivity().getType());
    }

    /** Opens a task's detail screen as JumpManager does and returns its texts once these show. */
    private static String shown(Class<? extends Activity> screen, int adId, String... texts) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("com.belnelin.ddtb.key_data", adId);
        View content = Robolectric.buildActivity(screen, intent).setup().get().findViewById(android.R.id.content);
        // The method reference evaluates StandIn.texts(content) afresh on each poll, so the wait
        // ends only when every given text is shown at once.
        StandIn.waitFor(() -> java.util.Arrays.stream(texts).allMatch(StandIn.texts(content)::contains));
        return StandIn.texts(content);
    }

    @Test
    public void aStepsExamplePictureOpensTheGallery() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadOneStepDetailActivity.class).putExtra("com.belnelin.ddtb.key_data", 107);
        UploadOneStepDetailActivity screen = Robolectric.buildActivity(UploadOneStepDetailActivity.class, intent).setup().get();
        RecyclerView items = screen.findViewById(R.id.v_task_items).findViewById(R.id.rv_data);
        // Task 107's step has three items; the second, at index 1, is the one whose example
        // picture is tapped.
        StandIn.waitFor(() -> items.getChildCount() == 3);
        items.getChildAt(1).findViewById(R.id.iv_demo).performClick();

        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery opens at index 1 with the full picture list, so item 1 maps to the second
        // picture, 107-demo2.png, served from StandIn's own port; the gallery's counter then reads
        // 2/2.
        assertEquals(1, gallery.getIntExtra("com.belnelin.ddtb.key_index", -1));
        List<ImgEntity> pictures = (List<ImgEntity>) gallery.getSerializableExtra("com.belnelin.ddtb.key_data");
        assertEquals("http://127.0.0.1:" + standIn.server.port() + "/task/107-demo2.png", pictures.get(1).imgsrc);
        assertTrue(StandIn.texts(Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get().findViewById(android.R.id.content)).contains("2/2|"));
    }

    @Test
    public void theDetailScreensShowTheirTaskToStart() throws Exception {
        // the first-answer guide's layout (guide_answer_first_view) lacks the views it binds
        SpUtils.getInstance().putBoolean("account_guide_answer", true);
        // Each detail screen must show its start button and its first question or day, and the two
        // answer screens must not show 任务已过期.
        String answer = shown(AnswerUrlTaskDetailActivity.class, 102, "开始答题", "第1/2题");
        assertTrue(answer, answer.contains("第1/2题") && !answer.contains("任务已过期"));
        String cpa = shown(CpaTaskDetailActivity.class, 105, "开始任务", "第1天");
        assertTrue(cpa, cpa.contains("开始任务") && cpa.contains("第1天"));
        String more = shown(MoreTypeDetailActivity.class, 106, "开始答题", "第1/1题");
        assertTrue(more, more.contains("第1/1题") && !more.contains("任务已过期"));
    }

    @Test
    public void anAnswerScreensRewardStaysAsItsQuestionsGoOn() throws Exception {
        SpUtils.getInstance().putBoolean("account_guide_answer", true);
        // today's task prize as the server's config gives it
        SpUtils.getInstance().putString("account_config", "{\"data\":[{\"contentKey\":\"todayTask_config_prize\",\"contentValue\":\"0.2\"}]}");
        receive(102);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerUrlTaskDetailActivity.class).putExtra("com.belnelin.ddtb.key_data", 102);
        AnswerUrlTaskDetailActivity screen = Robolectric.buildActivity(AnswerUrlTaskDetailActivity.class, intent).setup().get();
        View content = screen.findViewById(android.R.id.content);
        TextView reward = screen.findViewById(R.id.include_task_detail_top_layout).findViewById(R.id.tv_price);
        StandIn.waitFor(() -> StandIn.texts(content).contains("第1/2题"));
        StandIn.settle();
        // The reward text read once the first question shows is the baseline that the second
        // question's screen must match.
        String first = reward.getText().toString();
        // the first question answered right: the screen loads the next one, as submitAnswer does
        assertEquals(1, answer(102, 1021, "2").right);
        // Called directly because the answer was sent outside the screen; it fetches the current
        // step, which is now the second question.
        screen.loadAnswerStep();
        StandIn.waitFor(() -> StandIn.texts(content).contains("第2/2题"));
        StandIn.settle();
        assertEquals(first, reward.getText().toString());
    }
}
