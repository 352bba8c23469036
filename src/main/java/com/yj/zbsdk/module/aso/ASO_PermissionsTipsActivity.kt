/*
 * Plays a scripted walkthrough that shows the user how to switch on a usage-access permission for
 * this app, then opens the system settings screen. The walkthrough starts when the custom scroll
 * view reports it has reached its end. After that, each step posts a delayed message to mHandler
 * or ends in an animation callback that triggers the next step. The steps run highlight, then
 * slide in the details panel, then a finger press, then the switch turns on with a toast, then the
 * settings screen opens. onDestroy clears every pending message so the chain stops with the
 * activity.
 */
package com.yj.zbsdk.module.aso

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat

import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.AppInfoUtils
import com.yj.zbsdk.core.utils.AppUtils
import com.yj.zbsdk.utils.AnimatorUtils
import com.yj.zbsdk.utils.ScreenUtils
import com.yj.zbsdk.view.CustomScrollView

class ASO_PermissionsTipsActivity : BaseActivity() {

    private val animatUtils = AnimatorUtils()

    private var walkthroughStarted = false

    private var pressAnim: AnimatorSet? = null

    /**
     * Message codes for mHandler, one for each walkthrough step, handled in the order HIGHLIGHT,
     * DETAILS, SWICH, JUMP.
     */
    private val CODE_TO_HIGHLIGHT = 0x01
    private val CODE_TO_DETAILS = 0x02
    private val CODE_TO_SWICH = 0x03
    private val CODE_TO_JUMP = 0x04

    override fun onBindLayout(): Int {
        return R.layout.zb_aso_activity_permissions_tips
    }

    override fun initData() {

        // The finger animation keeps running until onDestroy stops it, and onResume restarts it.
        animatUtils.buttonAnim(findViewById<ImageView>(R.id.imgFinger))

        // The icons are only replaced when a bitmap exists, but both name labels are always set.
        if (AppInfoUtils.getAppIconBitmap() !=null){
            findViewById<ImageView>(R.id.imgAppIcon)
                .setImageBitmap(AppInfoUtils.getAppIconBitmap())

            findViewById<ImageView>(R.id.imgAppIcon1)
                .setImageBitmap(AppInfoUtils.getAppIconBitmap())
        }
        findViewById<TextView>(R.id.tvAppName)
            .text = AppInfoUtils.getAppName()

        findViewById<TextView>(R.id.tvAppName1)
            .text = AppInfoUtils.getAppName()

        findViewById<CustomScrollView>(R.id.mScrollView)
            .setOnScrollChangeListener(object : CustomScrollView.OnScrollChangeListener{
                override fun onScrollToEnd() {
                    // This starts the whole chain. Only the first scroll-to-end event queues
                    // the HIGHLIGHT message, 500 ms later.
                    if (walkthroughStarted) return
                    walkthroughStarted = true
                    mHandler.sendEmptyMessageDelayed(CODE_TO_HIGHLIGHT,500)
                }

                override fun onScrollToStart() {}
            })

        findViewById<CustomScrollView>(R.id.mScrollView).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        animatUtils.onStopButtonAnim()
        pressAnim?.cancel()
        // Dropping queued messages keeps later steps from touching views or opening settings after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        animatUtils.onStartButtonAnim()
    }

    //权限详情页
    fun openDetails(){
        // The panel starts one screen width to the right and slides to its laid-out x. On a 1080
        // px wide screen it moves from 1080 to 0 over 500 ms.
        val mAnimation = TranslateAnimation(ScreenUtils.getScreenWidth().toFloat(), 0F, 0F, 0F)
        mAnimation.duration = 500
        mAnimation.setFillEnabled(true) // 使其可以控制动画结束后的状态，为true的时候，动画结束后view会自动的反映到view上
        mAnimation.fillAfter = true      // 控制动画结束后的状态，为true的时候，动画结束后view对象就会应用上最后一帧的属性


        mAnimation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The press animation on the second finger starts only after the slide has
                // finished.
                onclickAnim(findViewById<ImageView>(R.id.imgFinger2))
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        findViewById<LinearLayout>(R.id.viewPermistionDetails).animation = mAnimation
        mAnimation.startNow()
    }

    //缩放动画
    fun onclickAnim(view: View){

        // Both axes shrink together from 1 to 0.8 over 500 ms to mimic a tap. The scale is never
        // restored, and the view is hidden later in the SWICH step.
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.8f)
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.8f)
        scaleDownX.duration = 500
        scaleDownX.interpolator = AccelerateDecelerateInterpolator()
        scaleDownY.duration = 500
        scaleDownY.interpolator = AccelerateDecelerateInterpolator()
        val scaleDown = AnimatorSet()
        pressAnim = scaleDown
        scaleDown.play(scaleDownY).with(scaleDownX)

        scaleDown.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // When the press finishes, the switch turns on 300 ms later.
                mHandler.sendEmptyMessageDelayed(CODE_TO_SWICH,300)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        scaleDown.start()
    }

    //自动触发打开权限详情
    fun commandOpenDetails(){
        // The details panel opens 1223 ms after the tips box appears.
        mHandler.sendEmptyMessageDelayed(CODE_TO_DETAILS,1223)
    }

    //自动触发跳转操作
    fun commandJump(){
        mHandler.sendEmptyMessageDelayed(CODE_TO_JUMP,888)
    }

    /**
     * The handler runs on the main looper, so every step can change views directly. From scroll
     * end the full timeline is 500 + 1223 + 500 slide + 500 press + 300 + 888, about 3911 ms,
     * until settings opens.
     */
    val mHandler : Handler = Handler(Looper.getMainLooper(), Handler.Callback { message: Message ->
        if (message.what == CODE_TO_HIGHLIGHT){
            findViewById<FrameLayout>(R.id.boxTips)
                .visibility = View.VISIBLE

            commandOpenDetails()
        }else if(message.what == CODE_TO_DETAILS){
            openDetails()

            findViewById<LinearLayout>(R.id.viewPermistionDetails)
                .visibility = View.VISIBLE

        }else if(message.what == CODE_TO_SWICH){
            findViewById<ImageView>(R.id.imgFinger2)
                .visibility = View.INVISIBLE

            findViewById<SwitchCompat>(R.id.btnSwitch)
                .isChecked = true

            Toast.makeText(
                ActivityStackManager.getApplication(),
                "找到${AppInfoUtils.getAppName()},开启查看使用权限",
                Toast.LENGTH_SHORT
            ).show()

            commandJump()
        }else  if(message.what == CODE_TO_JUMP){
            // The activity finishes right after launching settings, so it is no longer on the
            // stack behind the settings screen.
            AppUtils.startSettingActivity(this)
            finish()
        }
        false
    })

}
