/*
 * Tracks feed content on Android screens and reports three kinds of records: element exposures,
 * per-item dwell entries inside scrollable feed containers, and a page snapshot for a page entered
 * within five seconds of a feed click. Public lifecycle, touch, key and scan calls take a
 * timestamp on the caller's thread and post the work to one background HandlerThread, so
 * elementMap, entryMap and the click fields are only touched there. View-tree listener work hops
 * to the UI thread and posts back. A resume starts page tracking, and scans find feed views and
 * register one shared scroll listener whose debounced callbacks collect feed children. A pause
 * closes open durations, reports through FeedListener and StatDispatcher, clears the maps and
 * unregisters the listeners.
 */
package com.yj.baidu.mobstat;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import com.yj.baidu.mobstat.ConfigManager2;
import tracking.DimenUtils;
import com.yj.baidu.mobstat.ElementRecord;
import tracking.ExcludedActivity;
import com.yj.baidu.mobstat.PageSnapshot;

/**
 * 自动化采集管理器（单例）
 */
public class FeedViewCrawler {
    /**
     * Created eagerly when the class loads; the private constructor starts the worker thread, so
     * every caller shares one thread and one set of record maps.
     */
    private static final FeedViewCrawler instance = new FeedViewCrawler();
    // 暂停或者恢复时控制当前是否需要处理事件
    private boolean isTracking = true;
    // 存储已注册滚动监听的 Feed View 列表
    private List<WeakReference<View>> feedViews = Collections.synchronizedList(new ArrayList<WeakReference<View>>());
    // Feed 采集策略
    private volatile MtjConfig.FeedTrackStrategy trackStrategy = MtjConfig.FeedTrackStrategy.TRACK_ALL;

    /**
     * Set from the click timestamp in captureFeedInfo and zeroed when another page is left; a zero
     * makes the difference in checkQuickReturn far larger than 5000 ms, so no quick return can
     * match.
     */
    private long lastEventTime;  // 上次的点击事件时间
    /**
     * Page of the last accepted feed click; compared with page names to detect a quick return, and
     * to forget the click when the back key is released on that page.
     */
    private String lastPageName; // 上次的页面名称
    /**
     * Title from the clicked item's j0 map, or empty; reportSnapshot reports nothing while this or
     * viewKey is empty.
     */
    private String pageTitle; // 上次的标题
    private String viewKey; // 上次的feedkey
    private boolean viewFlag;  // ad标示
    /**
     * String built by buildFeedEntry for the clicked item; passed unchanged into the snapshot
     * together with viewKey and viewFlag.
     */
    private String viewExtra; // 附加信息
    // 标识是否是不到5秒就触发的生命周期
    private boolean isQuickReturn;
    // 快速返回中是否保存快照
    private boolean hasSnapshot;
    // 快速返回的快照
    private List<WeakReference<View>> snapshotViews = new ArrayList<>();
    /**
     * Resume timestamp from startPageTracking; start of the snapshot duration and the reference
     * for isLongEnough.
     */
    private long pageEnterTime;

    //当前页面名称
    private String currentPageName;

    //离开时间
    private long pageLeaveTime;

    // 上下文引用
    private Context context;
    // 弱引用 activity
    private WeakReference<Activity> activityRef;
    // 事件监听回调
    private FeedListener trackListener;
    // 专用于处理事件的单线程
    private Handler workHandler;
    // 视图曝光记录集
    private HashMap<WeakReference<View>, ArrayList<ElementRecord>> elementMap = new HashMap<>();
    // 页面停留记录集
    private HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entryMap = new HashMap<>();

    /**
     * Most recent debounced scroll scan still waiting on workHandler; replaced on every scroll so
     * only the last one runs.
     */
    private Runnable pendingScan = null;

    /**
     * One listener instance shared by all feed views; removeOnScrollChangedListener only works
     * with the instance that was added, so it is created once and reused.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    // 需要截取带有Html的Webview的ContentHeight和scale，这时解析html返回，与UIThread是异步的，没有解析处理完成标识，故添加了wait/notify
    private float webContentHeight = 0;
    private float webScale = 0;
    /**
     * Lock for the WebView measuring handshake: measureView waits on it on the worker thread while
     * waitWebContent fills the two values above on the UI thread and notifies.
     */
    private Object webLock = new Object();

    // 监听者
    public interface FeedListener {
        /**
         * All three callbacks are called on the worker thread, each just before the same data is
         * handed to StatDispatcher.
         */
        void onPageSnapshot(PageSnapshot entity);
        void onElements(ArrayList<ElementRecord> records);
        void onFeedEntries(ArrayList<FeedEntry> records);
    }

    /**
     * The HandlerThread is started here and never quit, so the worker lives as long as the
     * process; the Handler on its looper runs posted work one at a time in posting order.
     */
    private FeedViewCrawler() {
        HandlerThread thread = new HandlerThread("feedViewCrawlerThread");
        thread.start();
        workHandler = new Handler(thread.getLooper());
    }

    public static FeedViewCrawler getInstance() {
        return instance;
    }

    /**
     * 判断时长
     */
    private boolean checkQuickReturn(String currentPageName, String lastPageName, String lastEventName,
                                     long lastEventTime, long currentEventTime, Activity activity) {
        // Returns true only when the page entered differs from the clicked page, the page just
        // left (passed in as lastEventName) is the clicked page, the activity is not an
        // ExcludedActivity, and 0 < current - click < 5000 ms. Example: click on A at 1000, leave
        // A, enter B at 3200 gives 2200 and true; entering B at 6500 gives 5500 and false.
        if (TextUtils.isEmpty(currentPageName))
            return false;

        if (TextUtils.isEmpty(lastPageName))
            return false;

        if (TextUtils.isEmpty(lastEventName))
            return false;

        if (currentPageName.equals(lastPageName))
            return false;

        if (lastPageName.equals(lastEventName)) {
            if (activity instanceof ExcludedActivity) {
                return false;
            }

            long time = currentEventTime - lastEventTime;
            if (time > 0 && time < 5000L) {
                return true;
            }
        }

        return false;
    }

    /**
     * 抓取有用资源
     */
    private void scanFeedViews(Activity activity, long scanTime) {
        // 所有需要计算面积的View
        HashMap<View, Integer> clickableViewList = new HashMap<>();
        // 需要注册滚动监听的 View
        ArrayList<View> subviews = new ArrayList<>();
        // 需要曝光的 View
        ArrayList<View> contexts = new ArrayList<>();
        // 开始遍历
        View root = ViewUtils.c(activity);
        // One depth-first walk from the root fills all three collections: areas for snapshot
        // ordering, tagged views for scroll listeners, and exposure candidates.
        collectViews(activity, root, clickableViewList, subviews, contexts);
        // 快速返回记录快照
        if (isQuickReturn && !hasSnapshot && isLongEnough(pageEnterTime, scanTime)) {
            ArrayList<WeakReference<View>> realViews = sortViewsByArea(clickableViewList);
            // The root goes last, so reportSnapshot uses the largest live view first and falls
            // back to the root only when every other reference was cleared.
            realViews.add(new WeakReference<View>(root));
            snapshotViews = realViews;
            hasSnapshot = true;
        }
        // 回到 UI 线程注册滚动监听
        if (activity != null) {
            // Listener registration touches ViewTreeObservers, so it runs on the UI thread;
            // ViewScanTask then posts the exposure work back to the worker.
            activity.runOnUiThread(new ViewScanTask(subviews, scanTime, contexts, activity));
        }
    }

    public void setTrackStrategy(MtjConfig.FeedTrackStrategy trackStrategy) {
        // Volatile because it can be set from any thread while the worker and UI threads read it
        // in shouldSkipView.
        this.trackStrategy = trackStrategy;
    }

    public boolean isTrackNone() {
        return trackStrategy == MtjConfig.FeedTrackStrategy.TRACK_NONE;
    }

    /**
     * TRACK_ALL keeps every view, TRACK_SINGLE keeps only views for which ViewUtils.l0 holds, and
     * any other strategy, such as TRACK_NONE, skips every view.
     */
    private boolean shouldSkipView(View view) {
        // 不是对全部View做处理, 当前View也不是代理View
        if (trackStrategy == MtjConfig.FeedTrackStrategy.TRACK_ALL ||
                (trackStrategy == MtjConfig.FeedTrackStrategy.TRACK_SINGLE && ViewUtils.l0(view)))
            return false;
        return true;
    }

    /**
     * 开始页面事件
     */
    private void startPageTracking(Activity activity, long startTime) {
        // Report calls use the application context, which outlives the activity; the activity
        // itself is held weakly so the singleton does not keep it alive.
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        // 当前时间
        this.pageEnterTime = startTime;
        // 当前页面名称
        String pageName = ViewUtils.S(activity);

        // isQuickReturn is reset and recomputed only when ViewUtils.t holds for the new name and
        // currentPageName, which at this point still names the page left last; otherwise the
        // previous flag carries over.
        if (ViewUtils.t(pageName, currentPageName)) {
            // 当前页面进入即没有快速返回
            this.isQuickReturn = false;
            if (checkQuickReturn(pageName, lastPageName, currentPageName, lastEventTime, pageEnterTime, activity)) {
                // 点击后5秒内回到了点击所在的页面，视为快速返回
                this.isQuickReturn = true;
            }
        }
    }

    /**
     * 投放数据之AD曝光
     */
    private void handlePageLeave(Activity activity, long leaveTime) {
        // currentPageName becomes the page being left, so the next startPageTracking compares the
        // entered page against it.
        pageLeaveTime = leaveTime;
        // Leaving any page other than the clicked one zeros lastEventTime, so one click can start
        // at most one quick return: leaving the clicked page A keeps it, leaving the next page B
        // clears it.
        currentPageName = ViewUtils.S(activity);
        // 离开的页面不是上次点击的页面
        if (!TextUtils.isEmpty(lastPageName) && !lastPageName.equals(currentPageName)) {
            // 重新处理点击时间
            this.lastEventTime = 0;
        }

        // The snapshot is reported only for a page entered as a quick return; clearing the list
        // and hasSnapshot lets the next such page take a fresh one.
        if (isQuickReturn) {
            // 投递快照
            reportSnapshot(activity, pageEnterTime, leaveTime, snapshotViews);
            snapshotViews.clear();
            hasSnapshot = false;
        }

        // 投递曝光
        // 计算停留时间和展现时间
        updateAllDurations(elementMap, entryMap, leaveTime);
        // 投递展现
        reportElements(elementMap);
        // Open durations are closed at leaveTime before reporting, and the maps are cleared only
        // after reporting; the reports build new lists, so clearing the stored ones does not empty
        // what was sent.
        clearElements(elementMap);
        // 投递停留
        reportEntries(entryMap);
        clearEntries(entryMap);

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread, where ViewScanTask added the listeners; it also
                    // empties feedViews so the next page registers its own views.
                    removeScrollListeners(feedViews, getOrCreateScrollListener());
                }
            });
        }
    }

    /**
     * 记录View的曝光，记录每个view的开始时间，最大值为结束时间
     */
    private void recordExposure(View view, Activity activity, long scanTime) {
        // Builds a record with all three times set to scanTime and hands it to recordElement,
        // which merges it into a matching record for the same view instance or stores it as new.
        if (view == null) {
            return;
        }

        // 不满足曝光条件的 View 不处理
        if (!ViewUtils.Q(view)) {
            return;
        }

        // 页面名称
        String pageName = ViewUtils.S(activity);
        // 构建 key
        String elementId = ViewUtils.H(view, pageName);
        // 广告标识
        boolean isAd = ViewUtils.i0(view);
        ElementRecord record = new ElementRecord(elementId, scanTime, scanTime, scanTime, isAd);

        // 存储曝光记录
        recordElement(elementMap, view, record);
    }

    /**
     * 记录View的曝光，记录每个view的开始时间，最大值为结束时间
     */
    private void recordElement(HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements,
                               View view, ElementRecord record) {
        // Records with an empty id are dropped before any lookup.
        String elementId = record.a();
        long beginTime = record.f();
        long endTime = record.h();
        boolean isAd = record.g();
        ArrayList<ElementRecord> recordList;

        if (TextUtils.isEmpty(elementId)) {
            return;
        }

        // Lookup is by view identity: the keys are WeakReferences, which HashMap compares by
        // reference, so a freshly made WeakReference would never match an existing key.
        LinkedHashMap<WeakReference<View>, ArrayList<ElementRecord>> entryList = findElementList(elements, view);
        WeakReference<View> wrView = null;
        if (entryList != null && entryList.size() > 0) {
            Set<Map.Entry<WeakReference<View>, ArrayList<ElementRecord>>> set = entryList.entrySet();
            if (set.iterator().hasNext()) {
                Map.Entry<WeakReference<View>, ArrayList<ElementRecord>> entry = set.iterator().next();
                wrView = entry.getKey();
                recordList = entry.getValue();
            } else {
                recordList = null;
            }
        } else {
            recordList = null;
        }

        ElementRecord existRecord = null;
        if (recordList != null) {
            // A stored record is reused when it has the same id and the same g() flag, unless its
            // h() is below its f() and that f() differs from the new record's; the labelled break
            // skips just this record, while the plain break ends the search at the first match.
            for (ElementRecord er : recordList) {
                long begin = er.f();
                long end = er.h();
                bool:
                {
                    // 同一元素且广告标识一致时才复用已有记录
                    if (!elementId.equals(er.a()) || isAd != er.g())
                        break bool;
                    if (end < begin && begin != beginTime)
                        break bool;
                    existRecord = er;

                    break;
                }
            }
        }

        // Without a match the record is appended, reusing the view's existing WeakReference key
        // when there is one, so the map keeps a single entry per view.
        if (existRecord == null) {
            // 新的 View 建立弱引用作为 key
            if (wrView == null)
                wrView = new WeakReference<>(view);

            if (recordList == null) {
                recordList = new ArrayList<>();
            }
            recordList.add(record);
            elements.put(wrView, recordList);
        } else {
            // A matched record is updated in place: c receives the new record's f() value and e
            // its h() value, and no new record is added.
            existRecord.c(beginTime);
            existRecord.e(endTime);
        }
    }

    /**
     * 更新时间
     */
    private void updateAllDurations(HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements,
                                    HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entries, long scanTime) {
        // Runs just before reporting: each element record whose h() still equals f() gets
        // c(leaveTime), and each feed entry whose r() equals q() gets e(leaveTime) and an interval
        // string of q() - p(); with q() then 4000 and p() 1000, the string is "3000".
        for (Map.Entry<WeakReference<View>, ArrayList<ElementRecord>>
                entryItem : elements.entrySet()) {
            ArrayList<ElementRecord> recordList = entryItem.getValue();
            if (recordList == null || recordList.size() == 0) {
                continue;
            }
            for (ElementRecord er : recordList) {
                if (er.h() == er.f()) {
                    er.c(scanTime);
                }
            }
        }

        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>
                entryItem : entries.entrySet()) {
            HashMap<String, ArrayList<FeedEntry>> entryList = entryItem.getValue();
            if (entryList == null || entryList.size() == 0) {
                continue;
            }
            for (Map.Entry<String, ArrayList<FeedEntry>> item : entryList.entrySet()) {
                ArrayList<FeedEntry> records = item.getValue();
                if (records == null || records.size() == 0) {
                    continue;
                }
                for (FeedEntry entry : records) {
                    if (entry.r() == entry.q()) {
                        entry.e(scanTime);
                        String timeInInterval = String.valueOf(entry.q() - entry.p());
                        entry.f(timeInInterval);
                    }
                }
            }
        }
    }

    /**
     * 从 Hashtable 中查找指定的 View 记录
     */
    private LinkedHashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> findEntryList(
            HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entries, View view) {
        // Linear scan matching the referent by ==, skipping cleared references. A match comes back
        // as a one-entry LinkedHashMap so the caller gets both the existing key and its value;
        // null means the view has no entry yet.
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>
                entryItem : entries.entrySet()) {
            WeakReference<View> wrView = entryItem.getKey();
            if (wrView == null) {
                continue;
            }
            View oKey = wrView.get();
            if (oKey != null && oKey == view) {
                LinkedHashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>
                        result = new LinkedHashMap<>();
                result.put(wrView, entryItem.getValue());

                return result;
            }
        }

        return null;
    }

    /**
     * 从 Hashtable 中查找指定的 View 记录
     */
    private LinkedHashMap<WeakReference<View>, ArrayList<ElementRecord>> findElementList(
            HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements, View view) {
        // Same identity scan as findEntryList, for the exposure map; returns null when the view
        // has no records yet.
        for (Map.Entry<WeakReference<View>, ArrayList<ElementRecord>>
                entryItem : elements.entrySet()) {
            WeakReference<View> wrView = entryItem.getKey();
            if (wrView == null) {
                continue;
            }
            View oKey = wrView.get();
            if (oKey != null && oKey == view) {
                LinkedHashMap<WeakReference<View>, ArrayList<ElementRecord>>
                        result = new LinkedHashMap<>(1);
                result.put(wrView,entryItem.getValue());

                return result;
            }
        }

        return null;
    }

    /**
     * 处理内容停留时长
     */
    private void recordEntry(HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entries,
                             View view, FeedEntry entry) {
        // Merges one freshly built feed entry into entries, grouped first by the container view
        // and then by buildEntryKey.
        if (view == null) {
            return;
        }
        // 当前可点击内容的时间
        long fpt = entry.r();
        long ept = entry.q();
        // 当前 View 的点击记录列表的 Key
        String title = entry.k();
        String content = entry.m();
        // Entries with an empty k() or m() are never stored.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            return;
        }
        // 从停留时长 Hashtable 中查找指定的 View 记录
        LinkedHashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entryList = findEntryList(entries, view);

        WeakReference<View> wrView = null;
        HashMap<String, ArrayList<FeedEntry>> records = null;
        if (entryList != null && entryList.size() > 0) {
            Set<Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>> set = entryList.entrySet();
            Iterator<Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>> iterator = set.iterator();
            if (iterator.hasNext()) {
                Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entryItem = iterator.next();
                wrView = entryItem.getKey();
                records = entryItem.getValue();
            }
        }

        // 相同 View 记录的副本
        FeedEntry existEntry = null;
        //  查询已经存在的相同的记录
        if (records != null) {
            // A stored entry matches when isSameEntry holds and it is not closed at another time:
            // an entry with r() below q() is skipped unless its q() equals the new entry's q().
            for (Map.Entry<String, ArrayList<FeedEntry>> item : records.entrySet()) {
                ArrayList<FeedEntry> list = item.getValue();
                if (list == null || list.size() == 0) {
                    continue;
                }
                for (FeedEntry fe : list) {
                    long beginTime = fe.r();
                    long endTime = fe.q();
                    if (!isSameEntry(fe, entry))
                        continue;
                    // 更新时间记录
                    if (beginTime < endTime && endTime != entry.q())
                        continue;

                    existEntry = fe;
                    break;
                }
            }
        }

        if (existEntry == null) {
            // The key is built from the same content fields isSameEntry compares, so equal entries
            // land in one list, which mergeEntries later folds into one reported entry.
            String key = buildEntryKey(entry);
            // 当前的 View 无点击记录
            if (TextUtils.isEmpty(key))
                return;

            if (records == null) {
                records = new HashMap<>();
                // 新建一个点击记录数组
                ArrayList<FeedEntry> list = new ArrayList<>();
                list.add(entry);
                records.put(key, list);
                // 新增一个 View 到缓存列表中
                if (wrView == null) {
                    wrView = new WeakReference<>(view);
                }
                entries.put(wrView, records);
            } else {
                ArrayList<FeedEntry> list = records.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    list.add(entry);
                    records.put(key, list);
                } else {
                    list.add(entry);
                }

            }
        } else {
            // A match is updated in place: e gets the new entry's q() value, h its r() value, and
            // the interval string is rebuilt as q() - p().
            existEntry.e(ept);
            existEntry.h(fpt);
            String timeInInterval = String.valueOf(existEntry.q() - existEntry.p());
            existEntry.f(timeInInterval);
        }
    }

    /**
     * 判断两个 FeedEntry 是否相等，仅内容比较
     */
    private boolean isSameEntry(FeedEntry one, FeedEntry two) {
        // Compares seven content fields and ignores every time value, so the same item seen at
        // different scans counts as the same entry.
        String idOne = one.a();
        String pageNameOne = one.g();
        JSONArray extraOne = one.j();
        String titleOne = one.k();
        String contentOne = one.l();
        String keyOne = one.m();
        boolean isAdOne = one.n();

        String idTwo = two.a();
        String pageNameTwo = two.g();
        JSONArray extraTwo = two.j();
        String titleTwo = two.k();
        String contentTwo = two.l();
        String keyTwo = two.m();
        boolean isAdTwo = two.n();

        if (!isSameString(idOne, idTwo))
            return false;

        if (!isSameString(pageNameOne, pageNameTwo))
            return false;

        if (!isSameJsonArray(extraOne, extraTwo))
            return false;

        if (!isSameString(titleOne, titleTwo))
            return false;

        if (!isSameString(contentOne, contentTwo))
            return false;

        if (!isSameString(keyOne, keyTwo))
            return false;

        if (isAdOne != isAdTwo)
            return false;

        return true;
    }

    /**
     * 对两个 String 进行比较，仅数据比较
     */
    private boolean isSameString(String one, String two) {
        // Reference equality covers two nulls; otherwise null or empty on either side counts as
        // different, so an empty value matches only the very same object.
        if (one == two) {
            return true;
        }

        if (TextUtils.isEmpty(one) || TextUtils.isEmpty(two)) {
            return false;
        }

        return one.equals(two);
    }

    /**
     * 对同一组 FeedEntry 执行合并重组
     */
    private FeedEntry mergeEntries(ArrayList<FeedEntry> entries) {
        // Sorts the list in place by p() ascending, drops entries whose s() parses to a number
        // below ConfigManager2.a().e(), and folds the rest into the earliest kept entry: s()
        // values joined by "|" go to f, offsets from the first p() joined by "|" go to i, and
        // summed o() values go to d. Example: kept p() 100, 250, 300 give "0|150|200".
        if (entries == null || entries.size() == 0) {
            return null;
        }
        Collections.sort(entries, new Comparator<FeedEntry>() {
            @Override
            public int compare(FeedEntry o1, FeedEntry o2) {
                long timeDiff = o1.p() - o2.p();
                return timeDiff > 0 ? 1 : (timeDiff < 0 ? -1 : 0);
            }
        });

        long baseBeginTime = 0;
        FeedEntry baseEntry = null;
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder durationBuilder = new StringBuilder();
        int clickCount = 0;
        for (FeedEntry next : entries) {
            long curBeginTime = next.p();

            String id = next.s();
            // A value that does not parse as a long throws into the empty catch, so that entry is
            // kept.
            try {
                long idCount = Long.valueOf(id);
                if (idCount < ConfigManager2.a().e())
                    continue;
            } catch (Exception e) {
            }
            // 以第一个记录为基准
            if (baseBeginTime == 0) {
                baseEntry = next;
                baseBeginTime = curBeginTime;
                // 第一次的直接记录成0
            }

            long timeDurationItem = curBeginTime - baseBeginTime;
            // Negative offsets are clamped to 0.
            if (timeDurationItem < 0) {
                timeDurationItem = 0;
            }

            // 拼接信息
            if (TextUtils.isEmpty(idBuilder.toString())) {
                idBuilder.append(id);
            } else {
                idBuilder.append("|" + id);
            }

            if (TextUtils.isEmpty(durationBuilder.toString())) {
                durationBuilder.append("" + timeDurationItem);
            } else {
                durationBuilder.append("|" + timeDurationItem);
            }

            // 计算结果
            clickCount += next.o();
        }

        // Returns null when the list is empty or every entry was filtered out; flattenEntries then
        // drops the group.
        if (baseEntry != null) {
            baseEntry.f(idBuilder.toString());
            baseEntry.i(durationBuilder.toString());
            baseEntry.d(clickCount);
            return baseEntry;
        }

        return null;
    }

    private String buildEntryKey(FeedEntry entry) {
        // Uses the same seven fields isSameEntry compares, combined by FeedEntry.b.
        return FeedEntry.b(entry.a(), entry.g(), entry.j(), entry.k(), entry.l(), entry.m(), entry.n());
    }

    /**
     * 比较 JSONArray 对象，仅数据比较
     */
    private boolean isSameJsonArray(JSONArray one, JSONArray two) {
        // Two nulls are equal and one null is not; otherwise arrays compare by their JSON text, so
        // element order matters.
        if (one == null && two == null)
            return true;

        if (one == null || two == null)
            return false;

        return isSameString(one.toString(), two.toString());
    }

    /**
     * 对字段进行排序，以最大面积的View优先
     */
    private ArrayList<WeakReference<View>> sortViewsByArea(HashMap<View, Integer> viewsCache) {
        // Ordered by area, largest first: a 1080x1920 view (2073600) comes before a 1080x600 one
        // (648000). Only weak references are returned, so the snapshot list does not keep views
        // alive.
        List<Map.Entry<View, Integer>> list = new ArrayList<>(viewsCache.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<View, Integer>>() {
            @Override
            public int compare(Map.Entry<View, Integer> left, Map.Entry<View, Integer> right) {
                return (right.getValue()).compareTo(left.getValue());
            }
        });

        ArrayList<WeakReference<View>> views = new ArrayList<>(list.size());
        for (Map.Entry<View, Integer> entry : list) {
            View key = entry.getKey();
            views.add(new WeakReference<>(key));
        }
        return views;
    }

    ///////////////////////////////////////////////////////////////////////////////

    private boolean isLongEnough(long touchTime, long scanTime) {
        // Same as interval > 50 ms: entering at 1000 and scanning at 1030 gives 30 and no
        // snapshot, scanning at 1100 gives 100 and a snapshot.
        long interval = scanTime - touchTime;
        return interval > 0 && interval > 50;
    }

    /**
     * Stops at any view for which ViewUtils.L holds, skipping that view and all of its children.
     */
    private void collectViews(Activity activity, View view, HashMap<View, Integer> views,
                              ArrayList<View> subviews, ArrayList<View> contents) {
        if (view == null) {
            return;
        }

        if (ViewUtils.L(activity, view)) {
            return;
        }
        // 带有独特标签的控件，非必要不可做修改
        boolean hasImprTag = ViewUtils.d0(view);

        // 判断是否要处理此view，满足条件的加入曝光列表
        if (hasImprTag&& !shouldSkipView(view)) {
            // Tagged views the strategy keeps become exposure candidates only if ViewUtils.Q
            // holds; every tagged view becomes a scroll-listener candidate, and the strategy is
            // checked again when the listener is added.
            if (ViewUtils.Q(view)) {
                contents.add(view);
            }
        }

        if (hasImprTag) {
            subviews.add(view);
        }

        // Tagged views, WebViews and ScrollViews with non-zero area become snapshot candidates; a
        // view not yet laid out reports 0x0 and is left out.
        if (hasImprTag || view instanceof WebView || view instanceof ScrollView) {
            int width = view.getWidth();
            int height = view.getHeight();
            int area = width * height;
            if (area != 0)
                views.put(view, area);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vgroup = ((ViewGroup) view);
            for (int i = 0; i < vgroup.getChildCount(); i++) {
                // A failure on one child is printed and the walk continues with its siblings.
                try {
                    View child = vgroup.getChildAt(i);
                    collectViews(activity, child, views, subviews, contents);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 投放快照数据
     */
    private void reportSnapshot(Activity activity, long startTime, long endTime, List<WeakReference<View>> cActivityViews) {
        // With no candidates the root view is used; the first live reference wins, which is the
        // largest-area view when the list came from sortViewsByArea.
        if (cActivityViews == null) {
            return;
        }

        // 获取可截取的 View
        if (cActivityViews.size() == 0) {
            View rootView = ViewUtils.c(activity);
            cActivityViews.add(new WeakReference<>(rootView));
        }

        // 获取底层的View
        View realRootView = null;
        for (WeakReference<View> wViews : cActivityViews) {
            if (wViews == null)
                continue;
            View cView = wViews.get();
            if (null != cView) {
                realRootView = cView;
                break;
            }
        }

        // 验证数据有效性
        if (TextUtils.isEmpty(pageTitle)) {
            // Both click fields filled by captureFeedInfo must be present; without a title or view
            // key nothing is reported.
            return;
        }

        if (TextUtils.isEmpty(viewKey)) {
            return;
        }

        // 获取 PageName 和 PageTitle
        String pageName = ViewUtils.S(activity);
        // This local title comes from the activity and hides the field; both go into the snapshot,
        // the field as the title taken at the click.
        String pageTitle = ViewUtils.T(activity);
        // 计算底层 View 的尺寸, [0]->width, [1]->height
        ArrayList<Integer> bound = measureView(activity, realRootView);
        // Measured content size and the ViewUtils.C size both pass through DimenUtils.a with the
        // application context before they are compared.
        int vWidth = DimenUtils.a(context, bound.get(0));
        int vHeight = DimenUtils.a(context, bound.get(1));

        // 计算滚动尺寸
        ArrayList<Integer> coord = ViewUtils.C(activity, realRootView);
        int sWidth = DimenUtils.a(context, coord.get(0));
        int sHeight = DimenUtils.a(context, coord.get(1));

        // Each dimension takes the larger of the two values, and a zero in either stops the
        // report. Example: measured 360x1200 against 360x640 gives 360x1200.
        vWidth = sWidth > vWidth ? sWidth : vWidth;
        vHeight = sHeight > vHeight ? sHeight : vHeight;
        if (!(vWidth != 0 && vHeight != 0)) {
            return;
        }

        // 投递数据
        PageSnapshot entity = new PageSnapshot(pageName, pageTitle, this.pageTitle, endTime - startTime,
                startTime, sWidth, sHeight, vWidth, vHeight, viewKey, viewFlag, viewExtra);
        // The duration is endTime - startTime, from the resume of the quick-return page to its
        // pause.
        dispatchSnapshot(context, entity);
    }

    /**
     * 投递快照数据
     */
    private void dispatchSnapshot(Context context, PageSnapshot entity) {
        // The listener sees the snapshot first, then StatDispatcher; both run on the calling
        // thread, which is the worker here.
        if (entity == null) {
            return;
        }

        if (trackListener != null) {
            trackListener.onPageSnapshot(entity);
        }
        StatDispatcher.b().n(context, entity);
    }

    private ViewTreeObserver.OnScrollChangedListener getOrCreateScrollListener() {
        // Created lazily and once; scroll callbacks arrive on the UI thread and only schedule
        // work, using the activity reference from the last resume.
        if (scrollListener == null) {
            scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // 页面滚动
                    scheduleFeedScan(getActivityRef());
                }
            };
        }

        return scrollListener;
    }

    public void scheduleFeedScan(final WeakReference<Activity> reference) {
        // A null reference, as before any resume, schedules nothing.
        if (reference == null) {
            return;
        }
        // The time is taken when the scroll happens, not when the delayed task runs, so records
        // carry the time of the last scroll event.
        final long time = System.currentTimeMillis();
        Runnable event = new Runnable() {
            @Override
            public void run() {
                Activity activity = reference.get();
                if (activity == null) {
                    return;
                }

                // 采集 Feed View 的子元素
                collectFeedChildren(activity, time);
            }
        };

        // 取消上次未执行的任务，滚动停止 350ms 后再处理
        if (pendingScan != null)
            workHandler.removeCallbacks(pendingScan);

        // Debounce: each call cancels the pending scan, so scroll events at 0, 100 and 200 ms lead
        // to one scan at about 550 ms stamped with the 200 ms time.
        pendingScan = event;
        workHandler.postDelayed(event, 350L);
    }
    /**
     * Open dwell entries are closed at scanTime first; then each live registered container that
     * passes ViewUtils.Q and the strategy hands every direct child that passes ViewUtils.Q to
     * recordFeedItem.
     */
    private void collectFeedChildren(Activity activity, long scanTime) {
        // 更新停留记录的结束时间
        updateEntryDurations(entryMap, scanTime);

        if (feedViews != null && feedViews.size() > 0) {
            for (int i = 0; i < feedViews.size(); i++) {
                WeakReference<View> wr = null;
                try {
                    // feedViews is shared with the UI thread, which can empty it between size()
                    // and get(), so a failed get is ignored.
                    wr = feedViews.get(i);
                } catch (Exception e) {
                    // Do nothing
                }

                if (wr == null) {
                    continue;
                }

                View viewParent = wr.get();
                if (viewParent == null) {
                    continue;
                }

                // 不满足条件的 View 不处理
                if (!ViewUtils.Q(viewParent))
                    continue;

                if (shouldSkipView(viewParent))
                    continue;

                // 遍历子类节点
                if (viewParent instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) viewParent;
                    for (int j = 0; j < container.getChildCount(); j++) {
                        View child = container.getChildAt(j);
                        if (child == null || !ViewUtils.Q(child)) {
                            continue;
                        }
                        recordFeedItem(viewParent, child, activity, scanTime);
                    }
                }
            }
        }
    }
    /**
     * The entry half of updateAllDurations: only entries whose r() equals q() are stamped with
     * scanTime, so entries already updated keep their times.
     */
    private void updateEntryDurations(HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entries,
                                      long scanTime) {
        if (entries == null || entries.size() == 0) {
            return;
        }

        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>
                entryItem : entries.entrySet()) {
            HashMap<String, ArrayList<FeedEntry>> recMap = entryItem.getValue();

            if (recMap == null) {
                continue;
            }

            for (Map.Entry<String, ArrayList<FeedEntry>> item : recMap.entrySet()) {
                ArrayList<FeedEntry> records = item.getValue();
                if (records == null || records.size() == 0) {
                    continue;
                }

                for (FeedEntry entry : records) {
                    // 更新尚未更新过结束时间的记录
                    if (entry.r() == entry.q()) {
                        entry.e(scanTime);
                        String timeInInterval = String.valueOf(entry.q() - entry.p());
                        entry.f(timeInInterval);
                    }
                }
            }
        }
    }
    /**
     * The view and activity are held weakly until the worker runs, and the timestamp is taken on
     * the caller's thread so it marks the touch itself.
     */
    public void onViewCaptured(final View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        final WeakReference<Activity> wrActivity = new WeakReference<Activity>(activity);
        final WeakReference<View> wrView = new WeakReference<View>(view);

        final long timestamp = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                final Activity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }

                View nView = wrView.get();
                if (nView == null) {
                    return;
                }
                //开始捕获feed信息
                captureFeedInfo(view, activity, timestamp);

            }
        });
    }
    private void captureFeedInfo(View touchTarget, Activity activity, long eventTime) {
        // 捕获解析 Feed 信息
        View itemView = ViewUtils.d(touchTarget, activity);

        View parentView = ViewUtils.e0(itemView);

        if (parentView == null) {
            // 如果点击的是非 Feed 区域，重置数据，等待新的点击事件产生
            if (!isQuickReturn) {
                resetPageState();
            }
            return;
        }

        if (shouldSkipView(parentView)) {
            if (!isQuickReturn) {
                resetPageState();
            }
            return;
        }

        // From here the click becomes the reference for checkQuickReturn and the source of the
        // fields reportSnapshot reads.
        lastEventTime = eventTime;
        // 缓存此次固定信息
        lastPageName = ViewUtils.S(activity);

        // The title is emptied first so an item without one leaves it empty, which later stops the
        // snapshot.
        this.pageTitle = "";
        Map<String, String> map = ViewUtils.j0(itemView);
        if (map != null && map.size() > 0) {
            if (!TextUtils.isEmpty(map.get("title"))) {
                this.pageTitle = map.get("title");
            }
        }
        // viewKey is built from the container and page name the same way recordFeedItem builds
        // fkey.
        this.viewKey = ViewUtils.H(parentView, lastPageName);
        this.viewFlag = ViewUtils.i0(parentView);
        this.viewExtra = buildFeedEntry(activity, itemView, parentView);
    }

    /**
     * 重置数据
     */
    private void resetPageState() {
        // Clears every click field; an empty lastPageName and a zero time make checkQuickReturn
        // return false.
        lastEventTime = 0;
        lastPageName = "";
        pageTitle = "";
        viewKey = "";
        viewFlag = false;
        viewExtra = "";
    }

    /**
     * 记录 View 的点击次数和时长
     * 记录每次页面滚动，Feed 区域的点击情况，即在此方法中处理点击停留统计
     */
    private void recordFeedItem(View parentView, View itemView, Activity activity, long scanTime) {
        // Builds one dwell entry for a child of a feed container and merges it through
        // recordEntry; ViewUtils.r with ConfigManager2.a().d() decides which children count.
        if (parentView == null || itemView == null) {
            return;
        }

        if (!ViewUtils.r(itemView, ConfigManager2.a().d()))
            return;

        // 获取子 View 详情
        Map<String, String> titleMap = ViewUtils.j0(itemView);
        // 获取标题
        String title = "";
        // 获取内容
        String content = "";
        if (titleMap != null && titleMap.size() > 0) {
            if (!TextUtils.isEmpty(titleMap.get("title"))) {
                title = titleMap.get("title");
            }

            if (!TextUtils.isEmpty(titleMap.get("content"))) {
                content = titleMap.get("content");
            }
        }

        // 获取广告ID
        String id = ViewUtils.k0(itemView);
        String pageName = ViewUtils.S(activity);
        boolean isAd = ViewUtils.i0(parentView);
        // 获取广告父 View 详情
        String fkey = ViewUtils.H(parentView, ViewUtils.S(activity));
        JSONArray extra = ViewUtils.o(activity, itemView);
        // 获取广告位置索引
        String index = ViewUtils.i(itemView, ViewUtils.y(parentView));
        // scanTime - scanTime is always 0, so a new entry starts with the interval "0"; the
        // closing steps rebuild it later.
        String timeInInterval = String.valueOf(scanTime - scanTime);
        JSONArray vurls = new JSONArray();
        FeedEntry entry = new FeedEntry(id, pageName, extra, title, content, index, fkey, isAd, 1, scanTime, scanTime, scanTime, timeInInterval, "", vurls);
        StatDispatcher.b().H(content);
        recordEntry(entryMap, parentView, entry);
    }

    /**
     * 投放展现次数
     */
    private void reportElements(HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements) {
        reportElementsNow(elements);
    }

    /**
     * 投放广告次数
     */
    private void reportElementsNow(HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements) {
        // Gathers every per-view list in elementMap into one new list sorted by d() ascending,
        // then hands it to the listener and StatDispatcher; an empty map still dispatches an empty
        // list.
        ArrayList<ElementRecord> records = new ArrayList<>();

        for (Map.Entry<WeakReference<View>, ArrayList<ElementRecord>>
                entryItem : elementMap.entrySet()) {
            ArrayList<ElementRecord> recordList = entryItem.getValue();
            if (recordList == null || recordList.size() == 0) {
                continue;
            }

            records.addAll(recordList);
        }

        // 按照时间排序
        Collections.sort(records, new Comparator<ElementRecord>() {
            @Override
            public int compare(ElementRecord a, ElementRecord b) {
                long diff = a.d() - b.d();
                return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
            }
        });

        if (trackListener != null) {
            trackListener.onElements(records);
        }
        // 投放数据
        StatDispatcher.b().k(context, records);
    }

    /**
     * 投放广告次数
     */
    private void reportEntries(
            HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> arrayList) {
        reportEntriesNow(arrayList);
    }

    /**
     * 投放广告次数
     */
    private void reportEntriesNow(
            HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> arrayList) {
        // Each view's key groups are merged into one entry per group, and the combined list is
        // sorted by p() ascending before dispatch; an empty map dispatches an empty list.
        ArrayList<FeedEntry> entries = new ArrayList<>();

        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>
                entryItem : arrayList.entrySet()) {
            HashMap<String, ArrayList<FeedEntry>> recMap = entryItem.getValue();
            // 对重复Item合并
            List<FeedEntry> entry = flattenEntries(recMap);
            entries.addAll(entry);
        }

        // 按照时间排序
        Collections.sort(entries, new Comparator<FeedEntry>() {
            @Override
            public int compare(FeedEntry a, FeedEntry b) {
                long diff = a.p() - b.p();
                return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
            }
        });

        if (trackListener != null) {
            trackListener.onFeedEntries(entries);
        }
        // 投放数据
        StatDispatcher.b().B(context, entries);
    }

    /**
     * One merged entry per key; groups that mergeEntries returns null for, because they are empty
     * or fully filtered, are dropped.
     */
    private ArrayList<FeedEntry> flattenEntries(
            HashMap<String, ArrayList<FeedEntry>> recMap) {
        ArrayList<FeedEntry> temp = new ArrayList<>();
        for (Map.Entry<String, ArrayList<FeedEntry>> item : recMap.entrySet()) {
            ArrayList<FeedEntry> records = item.getValue();
            FeedEntry baseEntry = mergeEntries(records);
            if (baseEntry != null) {
                temp.add(baseEntry);
            }
        }

        return temp;
    }

    /**
     * 生成 Entry 的固定信息
     *
     * @return 固定信息的字符串表示
     */
    public String buildFeedEntry(Activity activity, View realView, View parentView) {
        // Combines the clicked item's title, id, pageName, extra, index, fkey and isAd into one
        // string through FeedEntry.b; captureFeedInfo stores it as viewExtra for the snapshot.
        Map<String, String> titleMap = ViewUtils.j0(realView);
        String title = "";

        if (titleMap != null && titleMap.size() > 0) {
            if (!TextUtils.isEmpty(titleMap.get("title"))) {
                title = titleMap.get("title");
            }
        }

        String id = ViewUtils.k0(realView);
        String pageName = ViewUtils.S(activity);
        boolean isAd = ViewUtils.i0(parentView);
        String fkey = ViewUtils.H(parentView, ViewUtils.S(activity));
        JSONArray extra = ViewUtils.o(activity, realView);
        String index = ViewUtils.i(realView, ViewUtils.y(parentView));

        return FeedEntry.b(id, pageName, extra, title, index, fkey, isAd);
    }

    /**
     * Empties each list and then the map; the reported records were copied into a new list first,
     * so this does not change what was sent.
     */
    private void clearElements(HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements) {
        for (Map.Entry<WeakReference<View>, ArrayList<ElementRecord>>
                entryItem : elements.entrySet()) {
            Object oValue = entryItem.getValue();
            if (oValue != null && (oValue instanceof ArrayList))
                ((ArrayList<ElementRecord>) oValue).clear();
        }

        elements.clear();
    }

    /**
     * Empties every record list, every per-view group map and finally the outer map.
     */
    private void clearEntries(
            HashMap<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>> entries) {
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<FeedEntry>>>
                entryItem : entries.entrySet()) {
            HashMap<String, ArrayList<FeedEntry>> recMap = entryItem.getValue();
            if (recMap == null) {
                continue;
            }
            for (Map.Entry<String, ArrayList<FeedEntry>> item : recMap.entrySet()) {
                ArrayList<FeedEntry> records = item.getValue();
                records.clear();
            }

            recMap.clear();
        }

        entries.clear();
    }

    /**
     * Runs ConfigManager2.a().b on the worker so it stays in order with tracking work posted
     * before it.
     */
    public void postEvent(final String eventName) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                ConfigManager2.a().b(eventName);
            }
        });
    }

    /**
     * Triggers a full tree scan on the worker; the caller's timestamp becomes the scan time used
     * for exposures and the snapshot check.
     */
    public void onPageScan(Activity activity) {
        if (activity == null) {
            return;
        }
        final WeakReference<Activity> wrActivity = new  WeakReference<>(activity);

        final long timestamp = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                final Activity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                // 开始搜寻 Feed 区域
                scanFeedViews(activity, timestamp);
            }
        });
    }

    /**
     * isTracking is set before the activity check, so the next PostScanTask collects feed children
     * once even if this activity was already collected.
     */
    public void onActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        final WeakReference<Activity> wrActivity = new  WeakReference<>(activity);

        final long timestamp = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                isTracking = true;
                final Activity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                // 记录页面进入信息
                startPageTracking(activity, timestamp);
            }
        });
    }

    /**
     * Clearing isTracking keeps a later scan from collecting feed children until the next resume;
     * handlePageLeave then reports and clears everything for the page.
     */
    public void onActivityPaused(Activity activity) {
        if (activity == null) {
            return;
        }
        final WeakReference<Activity> wrActivity = new  WeakReference<>(activity);

        final long timestamp = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                isTracking = false;
                final Activity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                // 处理所有曝光记录
                handlePageLeave(activity, timestamp);
            }
        });
    }

    /**
     * Only a back key release counts; on the worker, if the current page is the one holding the
     * last feed click, the click is forgotten so leaving the page cannot start a quick return.
     */
    public void onKeyEvent(KeyEvent event) {
        if (event == null) {
            return;
        }
        // 只处理返回键抬起
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activityRef == null) {
                    return;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                String pageName = ViewUtils.S(activity);
                // 在点击所在的页面按返回键，重置点击信息
                if (!TextUtils.isEmpty(lastPageName) && lastPageName.equals(pageName)) {
                    resetPageState();
                }
            }
        });
    }

    /**
     * Registers only views not yet in the list, not skipped by the strategy and with a live
     * observer; a view is added to the list only after registration succeeds, so the list matches
     * what removeScrollListeners must undo.
     */
    private void addScrollListener(View view, ViewTreeObserver.OnScrollChangedListener scrollListener,
                                   List<WeakReference<View>> views) {
        if (view == null) {
            return;
        }
        // 如果已经注册了，就不重复注册了。
        if (containsView(views, view)) {
            return;
        }

        if (shouldSkipView(view)) {
            return;
        }

        ViewTreeObserver treeObserver = view.getViewTreeObserver();
        if (treeObserver != null && treeObserver.isAlive()) {
            if (scrollListener == null) {
                return;
            }
            if (views == null) {
                return;
            }
            try {
                treeObserver.addOnScrollChangedListener(scrollListener);
                views.add(new WeakReference<>(view));
            } catch (Exception ex) {
                // ignore
            }
        }
    }

    /**
     * Views whose observer is no longer alive are skipped; removal needs the same listener
     * instance that was added.
     */
    private void removeScrollListener(View view, ViewTreeObserver.OnScrollChangedListener scrollListener) {
        if (view == null) {
            return;
        }
        ViewTreeObserver treeObserver = view.getViewTreeObserver();
        if (treeObserver == null || !treeObserver.isAlive()) {
            return;
        }
        if (scrollListener == null) {
            return;
        }
        treeObserver.removeOnScrollChangedListener(scrollListener);
    }

    /**
     * Compares referents by identity; cleared references never match.
     */
    private boolean containsView(List<WeakReference<View>> views, View view) {
        if (views != null && views.size() > 0) {
            int count = views.size();
            for (int i = 0; i < count; i++) {
                WeakReference<View> wrView = null;
                try {
                    wrView = views.get(i);
                } catch (Exception ex) {
                    // Do nothing
                }
                if (wrView != null && view == wrView.get()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Unregisters the listener from every still-reachable view, then empties the list, dropping
     * cleared references too.
     */
    private void removeScrollListeners(List<WeakReference<View>> views,
                                       ViewTreeObserver.OnScrollChangedListener scrollListener) {
        if (views != null && views.size() > 0) {
            int count = views.size();
            for (int i = 0; i < count; i++) {
                WeakReference<View> wrV = null;
                try {
                    wrV = views.get(i);
                } catch (Exception ex) {
                    // do nothing
                }
                if (wrV != null) {
                    removeScrollListener(wrV.get(), scrollListener);
                }
            }
            views.clear();
        }
    }

    /**
     * Collects null or cleared references and views whose observer is dead, then removes them in
     * one call so indices do not shift during the loop.
     */
    private void removeDeadViews(List<WeakReference<View>> views) {
        if (views == null || views.size() == 0) {
            return;
        }
        ArrayList<WeakReference<View>> toRemove = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            WeakReference<View> wrV = null;
            try {
                wrV = views.get(i);
            } catch (Exception ignored) {
                // do nothing
            }

            if (wrV == null) {
                toRemove.add(wrV);
                continue;
            }

            View view = wrV.get();
            if (view == null) {
                toRemove.add(wrV);
                continue;
            }

            ViewTreeObserver treeObserver = view.getViewTreeObserver();
            if (treeObserver == null || !treeObserver.isAlive()) {
                toRemove.add(wrV);
            }
        }

        views.removeAll(toRemove);
    }

    /**
     * Runs on the UI thread with the results of one scan: registers the shared scroll listener on
     * each tagged view, then posts PostScanTask to the worker carrying the same scan time and
     * exposure candidates.
     */
    private class ViewScanTask implements Runnable {
        private final ArrayList views;
        private final long scanTime;
        private final ArrayList collected;
        private final Activity activity;

        public ViewScanTask(ArrayList views, long scanTime, ArrayList collected, Activity activity) {
            this.views = views;
            this.scanTime = scanTime;
            this.collected = collected;
            this.activity = activity;
        }

        @Override
        public void run() {
            // 对找到的 Feed View 注册滚动监听
            for (View view : (ArrayList<View>) views) {
                addScrollListener(view, getOrCreateScrollListener(), feedViews);
            }

            // Posting back keeps the exposure bookkeeping on the worker thread that owns
            // elementMap, after registration has finished.
            workHandler.post(new PostScanTask(this));
        }
    }

    /**
     * Back on the worker after registration: drops dead feed views, collects feed children once
     * after a resume, closes open exposure records at the scan time and records exposure for every
     * candidate.
     */
    private class PostScanTask implements Runnable {
        private final ViewScanTask scanTask;

        public PostScanTask(ViewScanTask task) {
            this.scanTask = task;
        }

        @Override
        public void run() {
            removeDeadViews(feedViews);

            // The first scan after a resume consumes isTracking, so collectFeedChildren runs here
            // once and afterwards only from scroll callbacks.
            if (isTracking) {
                // 开始进行更新数据
                notifyActivity(activityRef, this.scanTask.scanTime);
                // 只在恢复后的首次扫描时处理
                isTracking = false;
            }

            // 处理需要曝光的View
            // 更新曝光数据
            updateElements(elementMap, scanTask.scanTime);

            // 逐个记录曝光
            for (View cv : (ArrayList<View>) scanTask.collected) {
                recordExposure(cv, scanTask.activity, scanTask.scanTime);
            }
        }
    }

    /**
     * 更新曝光数据
     */
    private void updateElements(HashMap<WeakReference<View>, ArrayList<ElementRecord>> elements, long scanTime) {
        // Only records whose h() still equals f() receive c(scanTime); records already changed
        // keep their values.
        if (elements == null || elements.size() == 0) {
            return;
        }
        for (Map.Entry<WeakReference<View>, ArrayList<ElementRecord>>
                entryItem : elements.entrySet()) {
            ArrayList<ElementRecord> recordList = entryItem.getValue();
            if (recordList == null || recordList.size() == 0) {
                continue;
            }

            for (ElementRecord er : recordList) {
                // 更新尚未更新过结束时间的记录
                if (er.h() == er.f()) {
                    er.c(scanTime);
                }
            }
        }
    }

    /**
     * Does nothing when no activity was recorded or it has been collected.
     */
    private void notifyActivity(WeakReference<Activity> wrActivity, long scanTime) {
        if (wrActivity == null) {
            return;
        }

        Activity activity = wrActivity.get();
        if (activity == null) {
            return;
        }

        // 采集 Feed View 的子元素
        collectFeedChildren(activity, scanTime);
    }

    // 需要截取带有Html的Webview的ContentHeight和scale，这时解析html返回，与UIThread是异步的，
    // 没有解析处理完成标识，就添加了wait/notify
    private void waitWebContent(Activity activity, final WebView webView) {
        // WebView must be read on the UI thread, so the height and scale are read there under
        // webLock and the waiter in measureView is woken.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (webLock) {
                    webContentHeight = webView.getContentHeight();
                    webScale = webView.getScale();
                    webLock.notifyAll();
                }
            }
        });
    }

    /**
     * 计算视图内容大小
     *
     * @return [widthRet,heightRet]
     */
    public ArrayList<Integer> measureView(Activity activity, View view) {
        // Returns [width, height], both at least 0; a non-zero scroll extent replaces the view's
        // own size. Example: a 1080x1920 ScrollView whose first child is 1080x5000 gives [1080,
        // 5000].
        int widthRet = 0;
        int heightRet = 0;
        int scrollX = 0;
        int scrollY = 0;

        if (view == null || activity == null) {
            ArrayList<Integer> ret = new ArrayList<Integer>();
            ret.add(0);
            ret.add(0);
            return ret;
        }

        int width = view.getWidth();
        int height = view.getHeight();
        if (view instanceof WebView) {
            // webLock is held while posting so the notify cannot come before the wait; wait
            // releases the lock for the UI runnable and gives up after 5000 ms, after which the
            // last stored height and scale are used.
            synchronized (webLock) {
                waitWebContent(activity, (WebView) view);
                try {
                    webLock.wait(5000);
                } catch (Exception ignored) {
                    // Do not handle
                }
                scrollY = (int) (webContentHeight * webScale);
            }

        } else if (view instanceof ScrollView) {
            ScrollView sv = (ScrollView) view;
            if (sv.getChildCount() > 0) {
                View child = sv.getChildAt(0);
                scrollX = child.getWidth();
                scrollY = child.getHeight();
            }
        } else if (view instanceof ListView) {
            scrollY = ViewUtils.b((ListView) view);
        } else if (view instanceof GridView) {
            scrollY = ViewUtils.a((GridView) view);
        } else {
            // Scroll ranges are read only when ViewUtils.h0 holds; any exception leaves the extent
            // at 0 so the view's own size is used.
            if (ViewUtils.h0(view)) {
                try {
                    RecyclerView rv = (RecyclerView) view;
                    scrollX = rv.computeHorizontalScrollRange();
                    try {
                        scrollY = rv.computeVerticalScrollRange();
                    } catch (Exception ignored) {
                        // scrollY = 0
                    }
                } catch (Exception ignored) {
                    // scrollY = 0
                }
            }
        }

        widthRet = scrollX != 0 ? scrollX : width;
        heightRet = scrollY != 0 ? scrollY : height;

        ArrayList<Integer> ret = new ArrayList<>();
        // 负值按 0 处理
        widthRet = widthRet > 0 ? widthRet : 0;
        heightRet = heightRet > 0 ? heightRet : 0;

        ret.add(widthRet);
        ret.add(heightRet);
        return ret;
    }

    ///////////////////////////////////////////////////////////////////////////////

    private WeakReference<Activity> getActivityRef() {
        // Null before the first resume; every caller checks for that.
        return activityRef;
    }
}
