/*
 * Builds an almanac screen showing the lunar date, suitable and avoided activities, weather, a
 * scrolling notice, a grid of reward entries, a single image entry, an optional book-store web
 * view and an optional ad. On first display (initData, or isVisibleCreated when the current
 * fragment index is 0) it asks the presenter for today's calendar and the JumpDo lists tagged "2",
 * "8" and "9". It also starts a one-shot AMap location whose callback requests weather for the
 * found city. The presenter answers through the show* methods and getJumpDoListSuccess. isFirst
 * and firstOrRefresh together decide when the loading dialog opens and closes, and isVisibleOnce
 * keeps the batch from being requested again.
 */
package com.belnelin.ddtb.ui.main.info

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.iBookStar.views.YmConfig
import com.iBookStar.views.YmWebView
import com.landario.common_dealer.base.BaseApplication
import com.landario.common_dealer.base.BaseKotlinFragment
import com.landario.common_dealer.entity.CalendarBean
import com.landario.common_dealer.entity.JumpDoBean
import com.landario.common_dealer.entity.WeatherBean
import com.landario.common_dealer.manager.CSJAdManager
import com.landario.common_dealer.manager.GotoManager
import com.landario.common_dealer.utils.LogUtils
import com.landario.common_dealer.utils.SpUtils
import com.landario.common_dealer.utils.StringUtil
import com.landario.common_dealer.utils.SystemUtil
import com.landario.common_dealer.utils.ToastUtil
import com.landario.common_dealer.utils.YdTimeUtil
import com.belnelin.ddtb.R
import com.belnelin.ddtb.common.adapter.LuckyAdapter
import kotlinx.android.synthetic.main.fragment_find.*

class FindFragment : BaseKotlinFragment<FindContract.FindContractPresenter>(), FindContract.FindContractView {
    
    // True while the first batch of requests is in flight; it gates the loading dialog and the
    // clearing of the JumpDo lists.
    private var isFirst = false
    // Countdown of showDismissView calls; set to 4 when a batch starts.
    private var firstOrRefresh = 0
    // Set after a batch is requested so later visits skip reloading; showToastMsg resets it so the
    // next visit requests everything again.
    private var isVisibleOnce = false
    
    // Filled in place from "8" results; the same list object is handed to luckyAdapter, so it must
    // be mutated, not reassigned.
    private var luckies: MutableList<JumpDoBean>? = null
    // Filled from "9" results; only its first element is shown and clicked.
    private var eights: MutableList<JumpDoBean>? = null
    private var luckyAdapter: LuckyAdapter? = null
    // Fallback city for the weather request until a location fix replaces it.
    private var city = "北京"
    
    override fun initPermission() {

    }

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(mActivity, msg)
        // Clearing the flag means the next initData or isVisibleCreated will issue the full batch
        // again.
        isVisibleOnce = false
    }

    override fun showLoadingView() {
        // Only opens the dialog at the very start of a batch, before any showDismissView call has
        // lowered the counter from 4.
        if (firstOrRefresh == 4) {
            if (isFirst) {
                if (!mActivity!!.isFinishing) {
                    if (dialog != null) dialog!!.show()
                }
            }
        }
    }

    override fun showDismissView() {
        // Each call during the first batch lowers the counter; starting from 4, calls one to three
        // bring it to 1, and the fourth dismisses the dialog and ends the first-batch state.
        if (isFirst) {
            if (firstOrRefresh > 1) {
                --firstOrRefresh
            } else {
                if (dialog != null) dialog!!.dismiss()
                isFirst = false
                firstOrRefresh = 0
            }
        }
    }

    override fun initPresenter() {
        // initData and isVisibleCreated cast mPresenter to WeatherCalendarPresenter, so it must
        // stay that type.
        mPresenter = WeatherCalendarPresenter()
        mPresenter?.attachView(this)
        
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_find, container, false)
        
    }

    override fun initView() {
        // Lists must exist before initLuckyRecycler hands luckies to the adapter.
        initLists()
        initListener()
        initLuckyRecycler()
        
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        
    }

    @SuppressLint("SetTextI18n")
    override fun showCalendar(bean: CalendarBean?) {
        // A null bean leaves every calendar field unchanged.
        if (bean != null) {
            tv_big_time_find.text = bean.lunar
            tv_good_find.text = bean.suit
            tv_bad_find.text = bean.avoid
            tv_small_find.text = bean.lunarYear + "【" + bean.animalsYear + "年】"
            tv_week_find.text = bean.weekday
            if (!TextUtils.isEmpty(bean.date)) {
                // A date split into at least three dash-separated parts shows part 1 as the month
                // and part 2 as the day; with fewer parts the date text is left as it was.
                val dates = bean.date.split("-")
                if (dates.size > 2) {
                    tv_date_find.text = dates[1] + "月" + dates[2] + "号"
                }
            }
        }
        
        
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        
    }

    override fun initData() {
        // Resets the status bar to dark text on each data init.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init()
        
        // The batch is issued only once until isVisibleOnce is cleared; the location callback
        // issues the weather request separately.
        if (!isVisibleOnce) {
            isFirst = true
            firstOrRefresh = 4
            mPresenter?.getCalendar(YdTimeUtil.getToday())
            locateCity()
            (mPresenter as WeatherCalendarPresenter).getJumpDoList("2")
            (mPresenter as WeatherCalendarPresenter).getJumpDoList("8")
            (mPresenter as WeatherCalendarPresenter).getJumpDoList("9")
            isVisibleOnce = true
        }
        
        // Feature switch 3 controls whether the book-store web view is built or its container
        // hidden.
        if (BaseApplication.isOpen(3)) {
            
            fl_new_find.visibility = View.VISIBLE
            //初始化书城
            initBookStore()
        } else {
            fl_new_find.visibility = View.GONE
        }
        
        // Runs on every call, outside the isVisibleOnce guard, so a new ad load starts on each
        // visit.
        initAdvert()
        
    }

    override fun isVisibleCreated() {
        LogUtils.e("fragment+++isVisibleCreated","MyCalendarFragment")
        // Repeats initData's work only when the app reports index 0 as the current fragment.
        if (BaseApplication.getNowFragment() == 0) {
            LogUtils.e("fragment+++","MyCalendarFragment")
            ImmersionBar.with(this).reset().statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init()
            
            if (!isVisibleOnce) {
                isFirst = true
                firstOrRefresh = 4
                mPresenter?.getCalendar(YdTimeUtil.getToday())
                locateCity()
                (mPresenter as WeatherCalendarPresenter).getJumpDoList("2")
                (mPresenter as WeatherCalendarPresenter).getJumpDoList("8")
                (mPresenter as WeatherCalendarPresenter).getJumpDoList("9")
                isVisibleOnce = true
            }
            
            if (BaseApplication.isOpen(3)) {
                
                fl_new_find.visibility = View.VISIBLE
                //初始化书城
                initBookStore()
            } else {
                fl_new_find.visibility = View.GONE
            }
            
            initAdvert()
        }
    }
    
    
    //高德定位
    private fun locateCity() {
        //初始化定位
        val mLocationClient = AMapLocationClient(mActivity)
        //设置定位回调监听
        mLocationClient.setLocationListener(AMapLocationListener { amapLocation ->
            if (amapLocation != null) {
                // Error code 0 is the success case; on failure city keeps its previous value.
                if (amapLocation.errorCode == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    city = amapLocation.city
                    // Removes every "市" from the name; showWeather appends one back for display.
                    if (city.contains("市")) {
                        city = city.replace("市", "")
                    }
                } else {
                    //定位失败时，记录ErrCode（错误码）和errInfo（错误信息）
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo)
                }
            }
            // The client is created per call and released inside its own callback, after the
            // single fix arrives.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
            LogUtils.e("address++0++gaode",city)
            // Weather is requested whether or not locating succeeded, using whatever city holds at
            // this point.
            mPresenter?.getWeather(city)
        })
        //声明AMapLocationClientOption对象
        val mLocationOption = AMapLocationClientOption()
        //设置为单次定位
        mLocationOption.isOnceLocation = true
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //停止上一次定位请求
        mLocationClient.stopLocation()
        //启动定位
        mLocationClient.startLocation()
    }
    
    override fun showWeatherUnavailable() {
        // Falls back to the default city whenever the presenter reports weather as unavailable.
        mPresenter?.getWeather("北京")
        
    }

    @SuppressLint("SetTextI18n")
    override fun showWeather(weatherBean: WeatherBean?) {
        if (weatherBean != null) {
            // Reads realtime without a null check; only future is checked before use.
            tv_temperature_find.text = weatherBean.realtime.temperature + "℃"
            tv_weather_find.text = weatherBean.realtime.info
            // Only the first forecast entry is shown, and only when the list is non-empty.
            if (weatherBean.future != null && weatherBean.future.size > 0) tv_temperature_more_find.text = weatherBean.future[0].temperature
            tv_address_find.text = weatherBean.city + "市"
        }
        
    }

    private fun initBookStore() {
        try {
            val myInfo = SpUtils.getInstance().getUserInfo()
            // Clearing first keeps repeated calls from stacking web views; without user info the
            // container stays empty.
            fl_new_find.removeAllViews()
            if (myInfo != null) {
                // The user id is registered with YmConfig before the web view is created.
                YmConfig.setOutUserId("" + myInfo.userId)
                val ymWeb: YmWebView?
                ymWeb = YmWebView(mActivity)
                fl_new_find.addView(ymWeb, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // 打开书城
                ymWeb.openBookStore()
            }
        } catch (e: Exception) {
            // Any failure while building the book store is printed and the container is left as it
            // is.
            e.printStackTrace()
        }
        
    }

    private fun initAdvert() {
        if (BaseApplication.isOpen(1)) {
            // The ad container stays hidden until onStart delivers a view.
            fl_adv_find.visibility = View.GONE
            val builder = CSJAdManager.Builder(mActivity)
            val mCsjAdManager = CSJAdManager(builder)
            mCsjAdManager.init()
            mCsjAdManager.loadFlu("YOUR_CSJ_AD_SLOT_ID", 330, 235)
            mCsjAdManager.setOnFluListener(object : CSJAdManager.OnFluListener {
                override fun onEnd() {
                    LogUtils.e("adv++++loadFlu", "onEnd")
                }

                override fun onError() {
                    LogUtils.e("adv++++loadFlu", "onError")
                }

                override fun onStart(view: View?) {
                    LogUtils.e("adv++++loadFlu", "onStart")
                    // Checks the container still exists, since the callback can arrive after the
                    // view is gone.
                    if (fl_adv_find != null) {
                        fl_adv_find.visibility = View.VISIBLE
                        
                        // Replaces any earlier ad view rather than adding beside it.
                        fl_adv_in_find.removeAllViews()
                        fl_adv_in_find.addView(view)
                    }
                }
            })
        } else {
            fl_adv_find.visibility = View.GONE
        }
        
    }

    override fun getJumpDoListSuccess(list: List<JumpDoBean>?, from: String?) {
        if (from != null) {
            // The tag matches the argument passed to getJumpDoList, routing each response to its
            // own widget.
            when (from) {
                "2" -> {
                    // 跑马灯
                    if (list != null && list.isNotEmpty()) {
                        if (list.size >= 1) {
                            // Only the first entry is considered; if it fails either check,
                            // ll_notice keeps its previous visibility.
                            if (list[0].status == 1) {
                                // An entry shows only when its version is below the installed
                                // app's version code.
                                if (list[0].version < SystemUtil.getAppVersionCode(BaseApplication.getContext())) {
                                    ll_notice.visibility = View.VISIBLE
                                    tv_top_gun.text = StringUtil.fromHtml(list[0].title)
                                    tv_top_gun.ellipsize = TextUtils.TruncateAt.MARQUEE
                                    tv_top_gun.setSingleLine(true)
                                    // Marquee scrolling runs only while the TextView is selected
                                    // and focusable, so these flags go with the ellipsize setting.
                                    tv_top_gun.isSelected = true
                                    tv_top_gun.isFocusable = true
                                    tv_top_gun.isFocusableInTouchMode = true
                                }
                            }
                        } else ll_notice.visibility = View.GONE
                    } else ll_notice.visibility = View.GONE
                }
                "8" -> {
                    // 奖励
                    if (list != null && list.isNotEmpty()) {
                        // Old entries are cleared only during the first batch, and in place, since
                        // the adapter holds this same list.
                        if (isFirst && luckies != null && luckies!!.size > 0) luckies!!.clear()
                        for (i in list.indices) {
                            // Keeps entries with status 1 and a version below the app version
                            // code.
                            if (list[i].status == 1 && list[i].version < SystemUtil.getAppVersionCode(BaseApplication.getContext()))
                                luckies?.add(list[i])
                        }
                        luckyAdapter?.notifyDataSetChanged()
                        if (luckies!= null && luckies!!.size > 0) {
                            // Even with entries, feature switch 4 must be on for the grid to show.
                            rv_lucky_find.visibility = if (BaseApplication.isOpen(4)) View.VISIBLE else View.GONE
                        } else {
                            rv_lucky_find.visibility = View.GONE
                        }
                        
                    } else rv_lucky_find.visibility = View.GONE
                }
                "9" -> {
                    if (list != null && list.isNotEmpty()) {
                        // Same clearing rule as luckies, applied to eights.
                        if (isFirst && eights != null && eights!!.size > 0) eights!!.clear()
                        for (i in list.indices) {
                            if (list[i].status == 1 && list[i].version < SystemUtil.getAppVersionCode(BaseApplication.getContext()))
                                eights?.add(list[i])
                        }
                        if (eights!= null && eights!!.size > 0) {
                            if (BaseApplication.isOpen(4)) {
                                iv_eight_find.visibility = View.VISIBLE
                                if (mActivity != null)
                                    // Only the first kept entry's icon is loaded, matching what
                                    // the click handler opens.
                                    Glide.with(mActivity!!).load(eights?.get(0)?.icon).into(iv_eight_find)
                                
                            } else iv_eight_find.visibility = View.GONE
                            
                        } else iv_eight_find.visibility = View.GONE
                    } else iv_eight_find.visibility = View.GONE
                }
            }}
        
        
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
    }
    
    private fun initLists() {
        luckies = ArrayList()
        eights = ArrayList()
    }
    
    private fun initListener() {
        // The offset is 0 when fully expanded and negative while collapsing; with a
        // totalScrollRange of 300, an offset of -300 counts as collapsed.
        app_bar_find.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (i == 0) {
                LogUtils.e("t++++++++++展开++++", i.toString())
            } else {
                if (Math.abs(i) >= appBarLayout.totalScrollRange) {
                    //收起
                    LogUtils.e("t+++++折叠++++", i.toString())
                    // On full collapse the large header is swapped for the compact one, and the
                    // date text is copied into it.
                    ll_head_find.visibility = View.GONE
                    fl_inside_head_find.visibility = View.VISIBLE
                    tv_top_time_find.text = tv_date_find.text
                } else {
                    //中间状态
                    LogUtils.e("t+++++中间状态++++", i.toString())
                }
            }
        })
        
        iv_eight_find.setOnClickListener {
            // Does nothing until a "9" response has added an entry.
            if (eights != null && eights!!.size > 0)
                GotoManager.toJumpDoComplex(eights!![0], mActivity)
        }
        // Restores the large header and re-expands the bar, undoing the collapse swap.
        btn_back_find.setOnClickListener {
            ll_head_find.visibility = View.VISIBLE
            fl_inside_head_find.visibility = View.GONE
            app_bar_find.setExpanded(true)
        }
        img_top_close.setOnClickListener {
            // Hides the notice only for now; a later "2" response can show it again.
            ll_notice.visibility = View.GONE
        }
    }
    
    private fun initLuckyRecycler() {
        // The adapter shares the luckies list, so notifyDataSetChanged after mutating it is enough
        // to refresh the grid.
        luckyAdapter = LuckyAdapter(R.layout.item_find_lucky, luckies)
        // Four columns per row.
        rv_lucky_find.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mActivity,4)
        rv_lucky_find.adapter = luckyAdapter
        // The clicked position indexes directly into luckies, the adapter's backing list.
        luckyAdapter?.setOnItemClickListener { _, _, position ->
            GotoManager.toJumpDoComplex(luckies?.get(position), mActivity)
        }
    }
}
