/*
 * Shows one opened red envelope: the sender's avatar and name and the amount, all read from the
 * launching intent, plus a list of claim records and a bottom banner ad. The claim records are
 * read from a SharedPreferences cache keyed by the intent's index; only when nothing is cached are
 * they fetched over HTTP, and fetched results are then written to that cache. One second after
 * setup, a top image slides down, stays three seconds, slides back up and is hidden, through a
 * two-step chain of animator listeners.
 */
package com.belnelin.ddtb.payredenvelope;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityPayRedEnvelopeOpenBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;

import java.util.List;

public class PayRedEnvelopeOpenActivity extends BaseActivity {

    private ActivityPayRedEnvelopeOpenBinding binding;
    private PayRedEnvelopeOpenAdapter openAdapter;
    /**
     * Intent extra keys that the launcher must use for the amount, cache index, avatar URL and
     * nickname.
     */
    public static final String KEY_PRICE = "data_price";
    public static final String KEY_INDEX = "data_index";
    public static final String KEY_FACE_URL = "data_face_url";
    public static final String KEY_NICK_NAME = "data_nike_name";

    private float price;
    private int index;
    /**
     * Set in playEntryAnimation before either slide starts, and reused by the slide-up so both
     * moves cover the same distance.
     */
    private int slideDistance; //滑动的距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过binding.getRoot()获取根视图
        binding = ActivityPayRedEnvelopeOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies ImmersionBar settings using the white colour resource before any content is
        // filled in.
        ImmersionBar.with(activity).reset()
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
        // The list, header and data are set up first; the banner request follows and runs
        // independently of them.
        initData4();
        loadBannerAd();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData4() {
        super.initData4();
        openAdapter = new PayRedEnvelopeOpenAdapter(activity);
        binding.rvData.setAdapter(openAdapter);
        // The header keeps a 375:112 ratio of screen width; for example, a 1080 px wide screen
        // gives 1080*112/375 = 322 px height after integer division.
        ScreenUtils.setViewSize(activity, binding.viewTop, screenWidth, screenWidth * 112 / 375);
        binding.titleView.applyStatusBarPadding();
        binding.titleView.setBarStyle(0, true);
        binding.titleView.setBackListener(v -> onBackClick(v));

        // This local price is what the header shows; a missing extra yields 0.
        float price = getIntent().getFloatExtra(KEY_PRICE, 0);
        // The index doubles as the SharedPreferences key for the cached claim list, and a missing
        // extra gives 0.
        index = getIntent().getIntExtra(KEY_INDEX, 0);
        String imgUrl = getIntent().getStringExtra(KEY_FACE_URL);
        String nickName = getIntent().getStringExtra(KEY_NICK_NAME);
        if (TextHelper.isNotEmptyOrZero(imgUrl)) {
            FrescoImageLoader.loadImage(binding.imgUser, Uri.parse(imgUrl));
        }

        if (TextHelper.isNotEmptyOrZero(nickName)) {
            binding.tvName.setText(nickName + "的支付宝红包");
        }
        // A float is turned into text by string concatenation, so 1.5 shows as "1.5" and 2 shows
        // as "2.0".
        binding.tvPrice.setText(price + "");
        binding.tvGo.setOnClickListener(v -> onCloseClick(v));
        // Any non-empty cached JSON is parsed and shown with isCache true, so it is not written
        // back; with no cache the list comes from the network.
        String cacheData = SpUtils.getInstance().getString(String.valueOf(index));
        if (TextHelper.isNotEmptyOrZero(cacheData)) {
            Gson gson = new Gson();
            PayRedEnvelopeOpenListEntity entity = gson.fromJson(cacheData, PayRedEnvelopeOpenListEntity.class);
            showResult(entity, true);
        } else {
            getData();
        }

        //展示顶部图片并执行动画
        binding.imgTop.postDelayed(() -> playEntryAnimation(), 1000);

    }

    /**
     * Requests a banner into the bottom frame at full screen width, with 0 as the height argument;
     * the manager is kept in adHelper.
     */
    private void loadBannerAd() {
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.flBannerBottom, "YOUR_BANNER_SLOT_ID", ScreenUtils.getScreenWidth(activity), 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void showResult(PayRedEnvelopeOpenListEntity entity, boolean isCache) {
        // A null result, for example a failed parse or a response without data, leaves the screen
        // unchanged.
        if (entity == null) {
            return;
        }
        // Shows the count as "num/totalNum个红包"; for example, num 3 and totalNum 10 gives
        // "3/10个红包".
        binding.tvOpenNum.setText(entity.num + "/" + entity.totalNum + "个红包");

        // Only network results are cached, under the same index key read in initData4, so later
        // openings of this envelope skip the request.
        if (!isCache) {
            SpUtils.getInstance().putString(String.valueOf(index), new Gson().toJson(entity));
        }

        List<PayRedEnvelopeOpenEntity> openList = entity.receiveDetailList;
        // With no claim records the adapter is not touched and keeps any rows it already had.
        if (openList == null || openList.isEmpty()) {
            return;
        }

        openAdapter.setData(entity.receiveDetailList);

    }

    //播放进入动画
    private void playEntryAnimation() {
        //计算图片的高度
        int imgHeight = screenWidth * 90 / 375;
        // The image height is screen width scaled by 90/375; for example, 1080 px gives 97200/375
        // = 259 px after integer division.
        ScreenUtils.setViewHeight(activity, binding.imgTop, imgHeight);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The image sits 10 dp below the status bar.
        params.setMargins(0, statusBarHeight + ScreenUtils.dp2px(activity, 10), 0, 0);
        binding.imgTop.setLayoutParams(params);
        //滑动的距离为图片底部到屏幕顶部的距离
        slideDistance = imgHeight + statusBarHeight + ScreenUtils.dp2px(activity, 10);
        binding.imgTop.setVisibility(View.VISIBLE);
        // 创建向下滑动动画并启动
        ObjectAnimator slideDownAnimator = ObjectAnimator.ofFloat(binding.imgTop, "translationY", -slideDistance, 0);
        // The slide-down moves from -slideDistance to 0 in 300 ms; the listener added next starts
        // the next step when it ends.
        slideDownAnimator.setDuration(300);
        slideDownAnimator.start();
        // 监听向下滑动动画结束的事件，执行向上滑动动画
        addSlideAnimationListener(slideDownAnimator, 1);
    }

    /**
     * The step number selects the follow-up: step 1 waits three seconds and then starts the
     * slide-up, and step 2 hides the image. Cancel and repeat do nothing.
     */
    private void addSlideAnimationListener(Animator animator, int step) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (step == 1) {
                    // The 3000 ms delay is how long the image stays on screen between the two
                    // slides.
                    new Handler().postDelayed(() -> startSlideUpAnimation(), 3000);
                } else if (step == 2) { //完成
                    // Hiding after the slide-up leaves the image invisible above the screen until
                    // the next opening.
                    binding.imgTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    private void startSlideUpAnimation() {
        // The reverse of the slide-down: from 0 back to -slideDistance over 300 ms, after which
        // step 2 hides it.
        ObjectAnimator slideUpAnimator = ObjectAnimator.ofFloat(binding.imgTop, "translationY", 0, -slideDistance);
        slideUpAnimator.setDuration(300);
        slideUpAnimator.start();
        // 监听向上滑动动画结束的事件，隐藏顶部元素

        addSlideAnimationListener(slideUpAnimator, 2);
    }


    private void getData() {
        // The loading dialog is dismissed in onFinish rather than in onParsed, so it also closes
        // when the request fails.
        showLoadingDialog();
        HttpUtils.sendByPlatform(new OpenDetailListDataRequest(), new ApiResponseHandler(activity, PayRedOpenResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult parsed) {
                super.onParsed(parsed);
                PayRedOpenResult result = (PayRedOpenResult) parsed;
                // A successful result is shown and cached; a failed one shows the server's message
                // as a toast; a null result does nothing.
                if (result != null) {
                    if (result.isSuccess()) {
                        showResult(result.data, false);
                    } else {
                        InputToastHelper.showFilteredToast(parsed.msg);
                    }
                }
            }
        });
    }

}
