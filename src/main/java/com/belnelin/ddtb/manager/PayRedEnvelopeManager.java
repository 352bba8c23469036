/*
 * Feeds a red-envelope chat list by turning a source list of PayRedEnvelopeEntity rows into a
 * queue of display items (plain rows, canned messages and feed ads) and releasing them into
 * PayRedEnvelopeAdapter on a timer. setAdapter must come before setSourceList, which fills the
 * queue and posts message 6001 at once. Message 6001 adds one item per second until the adapter
 * holds minListSize items, then hands over to message 6002, which adds timeType items every three
 * or five seconds. All timing runs through the MessageHandler, and every send first removes the
 * same message, so only one of each is pending; stop and clearAll remove both.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.os.Message;

import app.config.MessageHandler;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeAdapter;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 支付红包数据管理
 */

public class PayRedEnvelopeManager implements MessageHandler.MessageListener {
    Activity activity;
    MessageHandler handler;
    CountListener countListener;
    /**
     * Queue of prepared items: flushItems takes from its front, and ensureItems tops it up from
     * sourceList.
     */
    List<PayRedEnvelopeEntity> addList;//准备添加到列表的数据
    List<PayRedEnvelopeEntity> sourceList;//存储原始数据
    List<TTFeedAd> feedAds;//存储FeedAd广告数据
    FeedAdLoader feedAdLoader;
    String logTag = "PayRedEnvelopeManager==";
    /**
     * Next sourceList position to copy; it is wrapped to 0 by resetDataIndex, or by fillList when
     * it runs past the end.
     */
    private int dataIndex;//当前数据集合数据index
    int minListSize = 4;//正常需要的最小数据个数
    /**
     * Running total reported to CountListener; only resetCount sets it back to 0.
     */
    private int addedCount;//已经回调给外部数量
    long shortDelay = 1000;//数据请求短时间间隔
    long longDelay = 3000;//数据请求长时间间隔
    long slowDelay = 5000;//数据请求慢时间间隔
    /**
     * Takes values 1 to 3 from randomizeTimeType. With 3 the delay is slowDelay, otherwise
     * longDelay, and each 6002 tick moves that many items.
     */
    private int timeType = 1;//随机生成，3时按5秒刷新，其余按3秒刷新，同时决定每次添加的数据个数
    private int textIndex;//当前显示红包文字的index
    private PayRedEnvelopeAdapter adapter;
    /**
     * Takes values 1 to 3 and is redrawn by refillData; it selects where fillList puts the message
     * and ad slots.
     */
    private int modeType = 1;//根据modeType，决定数据填充的方式
    private boolean enabled = true;
    public boolean stopped = false;
    /**
     * Counts refill attempts within one ensureItems call, which bounds its recursion.
     */
    private int emptyRetries = 0;

    private final List<String> messages = java.util.Arrays.asList("欢迎新成员👏", "红包大爆炸，好运连连，快乐不停！", "最好每天都来一波，我积极参与。", "刚进来，错过了什么？还有红包吗？", "已经准备好了，希望这次抢一个好彩头", "这次我抢到了，好开心！", "红包收到，心情美美哒😄", "感觉今天运气爆棚，这红包抢的太开心了。", "今天的红包战太激烈了，我抢到了！", "已躺平1小时，快发红包～", "没抢到的别气馁，后面还有机会。", "来的早不如来的巧。", "这次红包金额大吗？我希望抢个大的。", "哇塞，我抢到了，谢谢群主大大。", "哇！我抢到了！谢谢！", "哎呀，我刚忙完，来晚了。", "哇，我第一次抢就抢到了，谢谢大家。", "真的有红包，这个软件下对了。", "你们抢红包都不休息的吗？", "放开那个红包，让我来抢", "再来一个！", "再不抢就没了，快冲！", "我发的是红包，你们抢的心跳，再来一波！", "老板大气！", "非常开心，这个群太棒了！", "连续抢红包7天的人，将自动获得人间锦鲤称号。", "红包真多，我要拉上朋友一起抢。", "这点红包不够抢，建议再发10个。", "抢的越多越上瘾。");

    @Override
    public void handleMsg(Message msg) {
        // Start-up phase: one item now, then scheduleNextFetch decides whether to stay on the
        // one-second 6001 loop or switch to 6002.
        if (msg.what == 6001) {
            CallerLogUtils.logError(logTag, "收到handler6001");
            flushItems(1);
            scheduleNextFetch();
        } else if (msg.what == 6002) {
            CallerLogUtils.logError(logTag, "收到handler6002，时间类型=" + timeType + ",数据模式==" + modeType + ",addList个数==" + addList.size());
            // timeType is read here, before scheduleTimedFetch draws a new one for the next tick.
            flushItems(timeType);
            scheduleTimedFetch();
        }
    }

    public PayRedEnvelopeManager(Activity a) {
        activity = a;
        handler = new MessageHandler(this);
        addList = new ArrayList<>();
        sourceList = new ArrayList<>();
        feedAds = new ArrayList<>();
        loadFeedAd();
    }

    private void flushItems(int countNum) {
        //1.补充数据
        ensureItems(countNum);
        //2.将集合中的countNum个数据加载到adapter中
        if (addList.size() >= countNum) {
            // Submitting must come before removal, because the adapter receives addList.subList(0,
            // countNum) and that view is empty once cleared. If the queue is still short after
            // ensureItems, nothing is submitted or counted this tick.
            submitToAdapter(countNum);
            addList.subList(0, countNum).clear();
            addedCount += countNum;
            if (countListener != null) countListener.onCountChanged(addedCount);//将已经回调给外部的数量进行监听
        }
    }

    /**
     * 确保要获取的数据量充足
     */
    private void ensureItems(int needCount) {
        //emptyRetries防止数据无法补齐时无限递归
        if (addList.size() < needCount) {
            // Each shortfall triggers a refill, and recursion continues while the queue is short
            // and emptyRetries is at most needCount. Example: with needCount 2 and an empty
            // sourceList, refillData adds nothing, emptyRetries goes 1, 2, 3 and the third pass
            // stops, so at most needCount + 1 refills happen.
            emptyRetries++;
            refillData();
        }
        if (addList.size() < needCount && emptyRetries <= needCount)
            ensureItems(needCount);
        // Reset on every return, so each top-level call starts counting from zero.
        emptyRetries = 0;
    }

    /**
     * A missing adapter counts as below the minimum, which makes fillList use the start-up layout.
     */
    private boolean adapterBelowMin() {
        return adapter == null || adapter.getDatas().size() < minListSize;
    }

    /**
     * Also true when there is no adapter, so start then schedules 6002. With an adapter, true
     * means at least minListSize rows (4 as set).
     */
    private boolean adapterAtLeastMin() {
        return adapter == null || adapter.getDatas().size() > (minListSize - 1);
    }

    /**
     * Keeps at most one ad. A null result empties the slot, so fillList skips its ad position.
     */
    private void setFeedAd(TTFeedAd ttFeedAd) {
        feedAds.clear();
        if (ttFeedAd != null)
            feedAds.add(ttFeedAd);
    }

    /**
     * The loader is created once and reused. Its callback replaces the held ad whenever a load
     * completes, independently of fillList.
     */
    private void loadFeedAd() {
        if (feedAdLoader == null) {
            feedAdLoader = new FeedAdLoader(activity);
        }
        feedAdLoader.loadFeedAd(ttFeedAd -> setFeedAd(ttFeedAd));
    }

    /**
     * Only wraps an index that has run past the end; an empty sourceList leaves it untouched.
     */
    private void resetDataIndex() {
        if (sourceList == null || sourceList.isEmpty())
            return;
        if (dataIndex >= sourceList.size()) {
            CallerLogUtils.logError(logTag, "数据位置重置为0");
            dataIndex = 0;
        }
    }

    /**
     * 定时操作adapter更新数据，并延时调用刷新集合数据
     */
    private void scheduleNextFetch() {
        // With at least minListSize rows the queue is topped up, timeType is redrawn, and the
        // first 6002 is booked 5 or 3 seconds later. Otherwise 6001 repeats after shortDelay.
        if (adapter != null && adapter.getDatas().size() > (minListSize - 1)) {
            refillData();
            randomizeTimeType();
            CallerLogUtils.logError(logTag, "发送handler6002,时间类型=" + timeType);
            handler.removeMessages(6002);
            handler.sendEmptyMessageDelayed(6002,
                    timeType == 3 ? slowDelay : longDelay);
        } else {
            handler.removeMessages(6001);
            handler.sendEmptyMessageDelayed(6001, shortDelay);
        }
    }

    /**
     * 定时刷新数据，间隔随机为3秒或5秒
     */
    private void scheduleTimedFetch() {
        // Only this path checks stopped, so after stop the 6002 chain books no further tick.
        if (!stopped) {
            randomizeTimeType();
            CallerLogUtils.logError(logTag, "模式类型===" + modeType + "倒计时秒数==" + (timeType == 3 ? slowDelay :
                    longDelay) + ",时间类型==" + timeType);
            handler.removeMessages(6002);
            handler.sendEmptyMessageDelayed(6002, timeType == 3 ? slowDelay
                    : longDelay);
        }
    }

    /**
     * An empty adapter gets setData and a non-empty one appendAll. Without an adapter nothing is
     * shown, though flushItems still removes and counts the items.
     */
    private void submitToAdapter(int finalCount) {
        if (adapter != null) {
            if (adapter.getDatas().isEmpty())
                adapter.setData(addList.subList(0, finalCount));
            else {
                adapter.appendAll(addList.subList(0, finalCount));
            }
        }
    }


    /**
     * 填充要添加到列表的数据
     */
    private void fillList(int count) {
        int finalCount;
        // A negative count asks for a full batch: 4 while the adapter is below the minimum,
        // otherwise 3 in mode 3 and 5 in modes 1 and 2. A positive count comes from the
        // wrap-around call at the end and keeps the remaining number.
        if (count < 0) {//count小于0，取随机
            if (adapterBelowMin())//集合中数据少于4，多填充
                finalCount = minListSize;
            else
                finalCount = modeType == 3 ? 3 : 5;
        } else
            finalCount = count;

        if (sourceList == null || sourceList.isEmpty())
            return;
        // finalCount counts down as items are added, so each item's type depends on how many slots
        // remain, not on i. Row fields are copied into a new entity, so the sourceList entries
        // themselves are not modified.
        for (int i = dataIndex; i < sourceList.size(); i++) {
            PayRedEnvelopeEntity dataItem = new PayRedEnvelopeEntity();
            PayRedEnvelopeEntity source = sourceList.get(i);
            dataItem.nickName = source.nickName;
            dataItem.price = source.price;
            dataItem.faceUrl = source.faceUrl;

            // adapterBelowMin is evaluated per item, but the adapter does not change inside the
            // loop, so one layout applies to the whole batch.
            if (!adapterBelowMin()) {
                switch (modeType) {
                    case 1:
                        // Mode 1 with a batch of 5 gives: message (5), feed ad (4), message (3),
                        // message (2), plain row (1).
                        if (finalCount == 5 || finalCount == 3 || finalCount == 2) {
                            //剩余个数为5、3或2时，设置为消息item
                            dataItem.msg = nextMessage();
                            dataItem.viewType = 55;
                        } else if (finalCount == 4) {
                            // The held ad is used and a new one requested; viewType is 56 when the
                            // mediation manager reports express, otherwise 54.
                            if (feedAds != null && !feedAds.isEmpty()) {
                                dataItem.nativeAd = feedAds.get(0);
                                if (feedAds.get(0).getMediationManager() != null) {
                                    if (feedAds.get(0).getMediationManager().isExpress())
                                        dataItem.viewType = 56;
                                    else
                                        dataItem.viewType = 54;

                                    CallerLogUtils.logError(logTag, "模式1设置信息流广告==" + dataIndex);
                                }
                                loadFeedAd();
                            } else {
                                loadFeedAd();
                                // With no ad held, a load is requested and the ad slot is dropped.
                                // The loop index still advances but dataIndex does not, and
                                // nothing is added, so the batch comes out one item short.
                                finalCount--;
                                continue;
                            }
                        } else {
                            dataItem.viewType = 0;
                        }
                        break;
                    case 2:
                        // Mode 2 with 5 slots gives message, message, feed ad (3), message, plain
                        // row; the no-ad case behaves as in mode 1.
                        if (finalCount == 5 || finalCount == 4 || finalCount == 2) {
                            dataItem.msg = nextMessage();
                            dataItem.viewType = 55;
                        } else if (finalCount == 3) {
                            if (feedAds != null && !feedAds.isEmpty()) {
                                dataItem.nativeAd = feedAds.get(0);
                                if (feedAds.get(0).getMediationManager() != null) {
                                    if (feedAds.get(0).getMediationManager().isExpress())
                                        dataItem.viewType = 56;
                                    else
                                        dataItem.viewType = 54;

                                    CallerLogUtils.logError(logTag, "模式3设置信息流广告==" + dataIndex);
                                }
                                loadFeedAd();
                            } else {
                                loadFeedAd();
                                finalCount--;
                                continue;
                            }
                        } else {
                            dataItem.viewType = 0;
                        }
                        break;
                    case 3:
                        // Mode 3 has no ad slot; its batch of 3 gives message, message, plain row.
                        if (finalCount == 3 || finalCount == 2) {
                            dataItem.msg = nextMessage();
                            dataItem.viewType = 55;
                        } else {
                            dataItem.viewType = 0;
                        }
                        break;
                }

            } else {
                // Start-up layout with 4 slots: plain row, message, message, plain row.
                if (finalCount == 4 || finalCount == 1) {
                    dataItem.viewType = 0;
                } else {
                    dataItem.msg = nextMessage();
                    dataItem.viewType = 55;
                }
            }
            addList.add(dataItem);
            finalCount--;
            dataIndex++;
            if (finalCount == 0) {
                break;
            }
        }
        // sourceList ran out before the batch was full, so filling restarts from row 0 with the
        // remaining count. Example: with 3 source rows, dataIndex 2 and a batch of 5, one row is
        // added and fillList(4) continues from index 0.
        if (finalCount > 0) {
            dataIndex = 0;
            fillList(finalCount);
        }
    }

    /**
     * 添加新数据到addList
     */
    private void refillData() {
        if (sourceList == null || sourceList.isEmpty())
            return;
        // A new layout mode is drawn for each refill, so consecutive batches can use different
        // modes.
        modeType = new Random().nextInt(3) + 1;
        CallerLogUtils.logError(logTag, "数据个数不足==" + addList.size() + "模式类型===" + modeType);
        resetDataIndex();
        fillList(-1);
    }

    /**
     * 设置原始数据后填充数据，并立即发送刷新消息
     */
    private void refillAndNotify() {
        // Unlike refillData, this keeps the current modeType. Sending 6001 without delay starts
        // the start-up loop immediately.
        if (sourceList == null || sourceList.isEmpty())
            return;
        resetDataIndex();
        fillList(-1);
        handler.removeMessages(6001);
        handler.sendEmptyMessage(6001);
    }

    public void randomizeTimeType() {
        timeType = new Random().nextInt(3) + 1;
    }

    /**
     * Cycles through messages in order and wraps back to the first; the fallback text applies only
     * to an empty list.
     */
    private String nextMessage() {
        if (messages.isEmpty()) return "红包大爆炸，好运连连，快乐不停！";
        if (textIndex >= messages.size()) textIndex = 0;
        String cur = messages.get(textIndex);
        textIndex++;
        return cur;
    }

    /**
     * Removes pending ticks and empties the queue, the source and the ad. dataIndex, textIndex,
     * addedCount and the flags are kept.
     */
    public void clearAll() {
        if (handler != null) {
            handler.removeMessages(6001);
            handler.removeMessages(6002);
        }

        addList.clear();
        sourceList.clear();
        feedAds.clear();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void stop() {
        enabled = false;
        stopped = true;
        handler.removeMessages(6001);
        handler.removeMessages(6002);
    }

    public void start() {
        // Does nothing without source data. Clearing stopped lets scheduleTimedFetch keep
        // rescheduling, and the phase resumed depends on the adapter's size, with the delay taken
        // from the current timeType.
        if (sourceList == null || sourceList.isEmpty()) return;
        enabled = true;
        stopped = false;
        if (adapterAtLeastMin()) {
            handler.removeMessages(6002);
            handler.sendEmptyMessageDelayed(6002, timeType == 3 ? slowDelay : longDelay);
        } else {
            handler.removeMessages(6001);
            handler.sendEmptyMessageDelayed(6001, shortDelay);
        }
    }

    public void resetCount() {
        addedCount = 0;
    }

    public void setAdapter(PayRedEnvelopeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }


    public interface CountListener {
        void onCountChanged(int count);
    }

    public void setSourceList(List<PayRedEnvelopeEntity> list) {
        // Refuses to run before setAdapter. The rows are copied into sourceList, so later changes
        // to the caller's list are not seen.
        if (adapter == null) {
            CallerLogUtils.logError(logTag, "请先初始化adapter");
            return;
        }
        sourceList.clear();
        sourceList.addAll(list);
        refillAndNotify();
    }


}
