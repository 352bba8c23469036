/*
 * Plays view animations for a box-opening reveal and a looping pulse for a start button. The two
 * startBoxAnimation overloads build a move stage with the private translationAnimatorView helpers
 * and chain a wobble rotation after it. When the wobble ends, a halo is shown and scaled up, then
 * hidden while the result layout is shown. rockAnim only wobbles the given views, with no
 * follow-up. buttonAnim fills the shared mStartBtnAnimatorSet with a grow-and-shrink pulse that
 * restarts itself while isStartButtonAnimLoop is true. onStopButtonAnim and onStartButtonAnim
 * toggle that flag and stop or restart the same set.
 */
package com.yj.zbsdk.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import com.yj.zbsdk.core.utils.Utils
import sdk.core.ui.screen.ScreenUtils

/**
 * Each instance keeps its own button pulse state; the box animations hold no state between calls.
 */
class AnimatorUtils {

    /**
     * Loop flag read by the pulse's end listener; it is true from construction, so the first
     * buttonAnim loops until onStopButtonAnim clears it.
     */
    private var isStartButtonAnimLoop = true

    /**
     * Created on first use and reused by buttonAnim, onStartButtonAnim and onStopButtonAnim; it
     * holds animations only after buttonAnim has added them.
     */
    private val mStartBtnAnimatorSet by lazy { AnimatorSet() }

    /**
     * 此方法用于盒子打开后旋转旋转
     */
    fun rockAnim(list: List<View>) {
        // One independent animator per view, all started in the loop below, so the views wobble in
        // sync.
        val animators = mutableListOf<ObjectAnimator>().apply {
            list.forEach {
                val ani1 = ObjectAnimator.ofFloat(
                    it, "rotation", *floatArrayOf(
                        0.0f, -8.0f, 0.0f, 8.0f, 0.0f
                    )
                )
                // Keyframes swing 0 to -8 to 0 to 8 to 0 degrees; with two repeats each view plays
                // three swings of 200 ms, about 600 ms after the 100 ms delay.
                ani1.repeatCount = 2
                ani1.startDelay = 100
                ani1.duration = 200
                ani1.interpolator = AnticipateOvershootInterpolator()
                add(ani1)
            }
        }

        animators.forEach {
            it.start()
        }

    }


    /**
     * Expects oldViews, newViews and locs to line up by index, and newViews must not be longer
     * than oldViews or locs. The sequence is: move stage, then a wobble of every new view, then
     * the halo burst, then the result layout becomes visible.
     */
    fun startBoxAnimation(
        box_new: View,
        oldViews: List<View>,
        newViews: List<View>,
        locs: List<IntArray>,
        view_halo: View,
        layout_result: View
    ) {
        val animatorSet = AnimatorSet()

        // new盒子移动到旧的盒子位置上
        val moveAnimatorSet = translationAnimatorView(box_new, oldViews, newViews, locs)
        // The delay applies to the move stage, so the whole chain begins 100 ms after the call.
        moveAnimatorSet.startDelay = 100L

        // 盒子旋转
        val rotateAnimatorSet = AnimatorSet()
        val rotateList = mutableListOf<Animator>().apply {
            newViews.forEach { view ->
                val rotation1 = ObjectAnimator.ofFloat(
                    view, "rotation", *floatArrayOf(
                        0.0f, -10.0f, 0.0f, 10.0f, 0.0f
                    )
                )
                // Eight runs of 110 ms, so the wobble lasts about 880 ms before the halo starts.
                rotation1.repeatCount = 7
                rotation1.duration = 110
                add(rotation1)
            }
        }

        rotateAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The halo is shown only after every rotation in the set has ended.
                view_halo.visibility = View.VISIBLE
                // 光圈放大
                AnimatorSet().apply {

                    // Scaling from 1 to 15 grows the halo to fifteen times its size over 666 ms,
                    // after a 123 ms delay.
                    val sx = ObjectAnimator.ofFloat(view_halo, "scaleX", 1.0f, 15.0f)
                    val sy = ObjectAnimator.ofFloat(view_halo, "scaleY", 1.0f, 15.0f)

                    startDelay = 123
                    duration = 666

                    playTogether(sx, sy)
                    start()

                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Once the halo finishes growing it is removed from layout and the
                            // result is revealed in its place.
                            view_halo.visibility = View.GONE
                            layout_result.visibility = View.VISIBLE
                        }
                    })
                }
            }

        })
        rotateAnimatorSet.playTogether(rotateList)

        // before() makes the rotation wait until the whole move stage, with both its sub-stages,
        // has ended.
        animatorSet.play(moveAnimatorSet).before(rotateAnimatorSet)

        animatorSet.start()
    }

    /**
     * Single-box variant: the moving view replaces oldBox, then wobbles and triggers the same halo
     * and result reveal with different timing.
     */
    fun startBoxAnimation(
        view: View,
        oldBox: View,
        view_halo: View,
        layout_result: View
    ) {
        val animatorSet = AnimatorSet()

        // new盒子移动到旧的盒子位置上
        val moveAnimatorSet = translationAnimatorView(view, oldBox)
        moveAnimatorSet.startDelay = 100L

        // 盒子旋转
        val rotation = ObjectAnimator.ofFloat(
            view, "rotation", *floatArrayOf(
                0.0f, -10.0f, 0.0f, 10.0f, 0.0f
            )
        ).apply {
            // Seven runs of 110 ms, about 770 ms of wobble.
            repeatCount = 6
            duration = 110
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view_halo.visibility = View.VISIBLE
                    // 光圈放大
                    AnimatorSet().apply {

                        val sx = ObjectAnimator.ofFloat(view_halo, "scaleX", 1.0f, 15.0f)
                        val sy = ObjectAnimator.ofFloat(view_halo, "scaleY", 1.0f, 15.0f)

                        // A 150 ms delay and 500 ms of growth, shorter than the multi-box
                        // version's 666 ms.
                        startDelay = 150
                        duration = 500

                        playTogether(sx, sy)
                        start()

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                view_halo.visibility = View.GONE
                                layout_result.visibility = View.VISIBLE
                            }
                        })
                    }
                }
            })
        }

        animatorSet.play(moveAnimatorSet).before(rotation)

        animatorSet.start()
    }

    /**
     * Builds but does not start an 888 ms set that doubles myView's size while sliding it from its
     * on-screen position toward the screen centre; the caller must start it.
     */
    private fun scaleAnimatorView(myView: View): AnimatorSet {
        val animatorSet = AnimatorSet()

        val sx = ObjectAnimator.ofFloat(myView, "scaleX", 1.0f, 2.0f)
        val sy = ObjectAnimator.ofFloat(myView, "scaleY", 1.0f, 2.0f)
        val location = intArrayOf(0, 0)
        myView.getLocationOnScreen(location)

        // Target x is half the screen width minus a third of the view width; for a 1080 px screen
        // and a 300 px view that is 540 - 100 = 440.
        val tx =
            ObjectAnimator.ofFloat(
                myView,
                "translationX",
                location[0].toFloat(),
                ScreenUtils.getScreenWidth(Utils.getApplication()) / 2.0f - myView.width / 3.0f
            )
        val ty =
            ObjectAnimator.ofFloat(
                myView,
                "translationY",
                location[1].toFloat(),
                ScreenUtils.getScreenHeight(Utils.getApplication()) / 2.0f - myView.height / 2.0f
            )

        animatorSet.playTogether(sx, sy, tx, ty)

        animatorSet.duration = 888

        return animatorSet
    }

    /**
     * Returns an unstarted two-stage set; myView is hidden at once, when this is called, not when
     * the set plays.
     */
    private fun translationAnimatorView(
        myView: View,
        targetView: View
    ): AnimatorSet {
        val animatorSet = AnimatorSet()

        myView.visibility = View.INVISIBLE

        val location = intArrayOf(0, 0)
        // The target's screen coordinates are read once here, so they reflect the layout at call
        // time.
        targetView.getLocationOnScreen(location)

        val animatorSet1 = AnimatorSet()
        // Over 10 ms, myView's translation jumps to the target's screen position while myView is
        // still invisible.
        val tx1 = ObjectAnimator.ofFloat(myView, "translationX", 1.0f, location[0].toFloat())
        val ty1 = ObjectAnimator.ofFloat(myView, "translationY", 1.0f, location[1].toFloat())

        animatorSet1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The swap happens only after the jump, so the moving view appears where the
                // target was as the target disappears.
                myView.visibility = View.VISIBLE
                targetView.visibility = View.INVISIBLE
            }
        })

        animatorSet1.duration = 10
        animatorSet1.playTogether(tx1, ty1)

        val animatorSet2 = AnimatorSet()
        val sx2 = ObjectAnimator.ofFloat(myView, "scaleX", 1.0f, 2.0f)
        val sy2 = ObjectAnimator.ofFloat(myView, "scaleY", 1.0f, 2.0f)
        // The second stage doubles the size and slides toward the screen centre using the target's
        // size; for a 1920 px screen and a 300 px tall target, y ends at 960 - 150 = 810.
        val tx2 =
            ObjectAnimator.ofFloat(
                myView,
                "translationX",
                location[0].toFloat(),
                ScreenUtils.getScreenWidth(Utils.getApplication()) / 2.0f - targetView.width / 3.0f
            )
        val ty2 =
            ObjectAnimator.ofFloat(
                myView,
                "translationY",
                location[1].toFloat(),
                ScreenUtils.getScreenHeight(Utils.getApplication()) / 2.0f - targetView.height / 2.0f
            )

        animatorSet2.duration = 666
        animatorSet2.playTogether(sx2, sy2, tx2, ty2)

        // The 10 ms jump runs first and the 666 ms scale-and-slide follows it.
        animatorSet.play(animatorSet1).before(animatorSet2)

        return animatorSet
    }

    /**
     * Each targetViews[i] is first shifted onto oldViews[i], then slides back while growing;
     * oldViews and loc must have at least as many entries as targetViews, or indexing fails.
     */
    private fun translationAnimatorView(
        moveView: View,
        oldViews: List<View>,
        targetViews: List<View>,
        loc: List<IntArray>
    ): AnimatorSet {
        val animatorSet = AnimatorSet()

        // Current screen positions of the old views, captured at call time, in the same order as
        // oldViews.
        val oldLoc = mutableListOf<IntArray>().apply {
            oldViews.forEach {
                val location = intArrayOf(0, 0)
                it.getLocationOnScreen(location)
                add(location)
            }
        }

        val animatorSet1 = AnimatorSet()
        val list1 = mutableListOf<Animator>().apply {

            for (i in targetViews.indices) {
                // The offset is oldViews[i]'s screen position minus loc[i]; for example, an old x
                // of 300 and a loc x of 100 give a 200 px jump in 10 ms.
                val tx1 = ObjectAnimator.ofFloat(
                    targetViews[i],
                    "translationX",
                    *floatArrayOf(0.0f, oldLoc[i][0].toFloat() - loc[i][0])
                )

                val ty1 = ObjectAnimator.ofFloat(
                    targetViews[i],
                    "translationY",
                    *floatArrayOf(0.0f, oldLoc[i][1].toFloat() - loc[i][1])
                )

                add(tx1)
                add(ty1)

            }
        }

        animatorSet1.duration = 10
        animatorSet1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // After the jump, moveView is shown and every old view is hidden, so the targets
                // take their places.
                moveView.visibility = View.VISIBLE
                oldViews.forEach {
                    it.visibility = View.INVISIBLE
                }
            }
        })
        animatorSet1.playTogether(list1)

        val animatorSet2 = AnimatorSet()
        val list2 = mutableListOf<Animator>().apply {

            for (i in targetViews.indices) {
                // Targets grow to 1.3 times while their offset eases back to 0, for example from
                // 200 px back to their own layout position over 666 ms.
                val sx2 = ObjectAnimator.ofFloat(targetViews[i], "scaleX", 1.0f, 1.3f)
                val sy2 = ObjectAnimator.ofFloat(targetViews[i], "scaleY", 1.0f, 1.3f)
                val tx2 = ObjectAnimator.ofFloat(
                    targetViews[i],
                    "translationX",
                    *floatArrayOf(oldLoc[i][0].toFloat() - loc[i][0], 0.0f)
                )
                val ty2 = ObjectAnimator.ofFloat(
                    targetViews[i],
                    "translationY",
                    *floatArrayOf(oldLoc[i][1].toFloat() - loc[i][1], 0.0f)
                )

                add(sx2)
                add(sy2)
                add(tx2)
                add(ty2)

            }
        }

        animatorSet2.duration = 666
        animatorSet2.playTogether(list2)

        // The jump stage runs first; the move-back stage starts only when it ends.
        animatorSet.play(animatorSet1).before(animatorSet2)

        return animatorSet
    }

    /**
     * Builds the pulse on the shared set and starts it, returning the same set so the caller can
     * hold or cancel it.
     */
    fun buttonAnim(view: View): AnimatorSet {

        val ani0 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.2f)
        val ani1 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.2f)
        ani0.duration = 300
        ani0.interpolator = AccelerateDecelerateInterpolator()
        ani1.duration = 300
        ani1.interpolator = AccelerateDecelerateInterpolator()

        val ani2 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.2f, 1.0f)
        val ani3 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.2f, 1.0f)
        ani2.duration = 300
        ani2.interpolator = AccelerateDecelerateInterpolator()
        ani3.duration = 300
        ani3.interpolator = AccelerateDecelerateInterpolator()

        // ani0 and ani1 grow both axes together to 1.2 in 300 ms.
        if (mStartBtnAnimatorSet.childAnimations.isEmpty()) {
        mStartBtnAnimatorSet.play(ani1).with(ani0)
        // The shrink pair is scheduled after ani0, giving a 600 ms grow-then-shrink cycle.
        mStartBtnAnimatorSet.play(ani3).with(ani2).after(ani0)

        mStartBtnAnimatorSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 循环播放，直到调用 onStopButtonAnim
                if(isStartButtonAnimLoop){
                    mStartBtnAnimatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        }
        mStartBtnAnimatorSet.setTarget(view)
        mStartBtnAnimatorSet.start()
        return mStartBtnAnimatorSet
    }

    fun onStartButtonAnim() {
        // The guard avoids restarting a pulse that is already looping; it relies on buttonAnim
        // having filled the set.
        if(!isStartButtonAnimLoop){
            isStartButtonAnimLoop = true
            mStartBtnAnimatorSet.start()
        }
    }

    fun onStopButtonAnim() {
        // The flag is cleared before cancel so the end callback fired by cancel does not start the
        // set again.
        isStartButtonAnimLoop = false
        mStartBtnAnimatorSet.cancel()
    }
}
