package com.belnelin.ddtb.ui.main.mine.billdetail

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.landario.common_dealer.base.BaseApplication
import com.landario.common_dealer.csj.BannerAdManager
import com.landario.common_dealer.utils.ScreenUtils
import com.belnelin.ddtb.R
import com.belnelin.ddtb.base.BaseActivity
import com.belnelin.ddtb.databinding.ActivityBillDetailBinding
import com.belnelin.ddtb.ui.adapter.BaseViewPagerAdapter

/**
 * Shows the account detail screen: a pager holding one coin bill page, a user watermark and a
 * bottom banner ad.
 */
class BillDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBillDetailBinding
    private var adapter: BaseViewPagerAdapter? = null

    private fun showBannerAd() {
        // The non-null assertion throws if activity is null, so this must run only while the
        // activity is attached.
        adHelper = BannerAdManager(activity!!)
        // banner width: screen width minus the side margins
        val w = ScreenUtils.getScreenWidth(activity) - (10 * 2)
        // With a screen width of 1080 the banner is requested at 1060, inside the bottomBanner
        // container.
        adHelper!!.requestBanner(binding.bottomBanner, "102531957", w, 0)
    }

    private fun initFragments() {
        // Gives a fresh empty list that initData fills; if this did not run first, the safe-call
        // add would be skipped and no adapter built.
        fragments = ArrayList()
    }

    private fun onBackClick(view:View) {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityBillDetailBinding.inflate(layoutInflater);
        setContentView(binding.root)
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .flymeOSStatusBarFontColor(R.color.black)
            .init()
        initData4()
    }

    /**
     * Order matters: the list must exist before initData, and binding is already inflated by
     * onCreate.
     */
    override fun initData4() {
        super.initData4()
        initFragments()
        showBannerAd()
        initListener()
        initData()
    }

    fun initData(){
        binding.titleBinding.titleText.text = "账户明细"

        var userEntity = BaseApplication.getInstance().userEntity
        if (userEntity != null)
            // The watermark is left unset when no user is logged in.
            binding.waterMark.setParams(resources.getString(R.string.app_name_id_format, userEntity.userId))

        fragments?.add(BillCoinFragment())
        adapter = fragments?.let { BaseViewPagerAdapter(supportFragmentManager, it) }
        binding.pager.setAdapter(adapter);
        binding.pager.currentItem = 0;
        binding.pager.offscreenPageLimit = 1
    }

    fun initListener(){
        // The back icon closes the screen.
        binding.titleBinding.backImage.setOnClickListener { onBackClick(it) }
    }
}
