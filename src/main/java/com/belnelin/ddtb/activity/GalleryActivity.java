/*
 * Full-screen image viewer that receives a list of image entries and a start index through the
 * intent and pages through them in a multi-touch pager. The inner adapter builds each page, loads
 * its image from a remote URL or a local path, and toggles the title bar on tap. Every page change
 * calls updateTitle, which refreshes the "n/total" title and also stores currentIndex, the index
 * that saveImage later reads. The loading flag allows only one save at a time.
 */
package com.belnelin.ddtb.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.utils.ImageDownloader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.ImgEntity;
import com.belnelin.ddtb.listener.ViewTapListener;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.widget.LazyViewPagerAdapter;
import com.belnelin.ddtb.widget.MultiTouchViewPager;
import com.belnelin.ddtb.widget.PhotoDraweeView;

import callback.ImageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity {

    private List<ImgEntity> imgList = new ArrayList<>();
    private int currentIndex;
    private MultiTouchViewPager viewPager;
    private TitleView titleView;
    /**
     * True while a download-and-save is running. saveImage sets it and every download callback
     * clears it, so further taps on the save text are ignored until the current save finishes.
     */
    private boolean loading;
    private DraweePagerAdapter pagerAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        // The list must be read before initData4, because attaching the adapter makes it query
        // getCount, which reads imgList.
        imgList = (List<ImgEntity>) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        currentIndex = getIntent().getIntExtra("com.belnelin.ddtb.key_index", 0);
        initData4();
        // Must run after initData4, because titleView is assigned only there.
        updateTitle(currentIndex);
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void initData4() {
        super.initData4();
        titleView = (TitleView) findViewById(R.id.v_title);
        titleView.setBackListener(this::onBackClick);
        titleView.setRightText("保存到相册", this::onSaveClick);

        viewPager = (MultiTouchViewPager) findViewById(R.id.vp_data);
        viewPager.setAdapter(new DraweePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        if (loading) {
            return;
        }
        saveImage();
    }

    private void saveImage() {
        loading = true;
        // Uses currentIndex, which updateTitle keeps equal to the page on screen, so the saved
        // image is the one being viewed.
        String imgUrl = imgList.get(currentIndex).imgsrc;
        CallerLogUtils.logError("imgUrl", imgUrl);
        showLoadingDialog();
        ImageDownloader.getInstance().download(imgUrl, new ImageLoadCallback<Bitmap>() {
            @Override
            public void onCancel(Uri path) {
                dismissLoadingDialog();
                loading = false;
            }

            @Override
            public void onSuccess(Uri path, Bitmap result) {
                CallerLogUtils.logError("savepath", path.getPath());
                // Passes two strings built from the current time with the suffixes "a" and "b", so
                // they differ from each other and from the strings of earlier saves.
                TaskDataManager.getInstance().saveBitmapToAlbum(activity, result, path.getPath(), System.currentTimeMillis() + "a", System.currentTimeMillis() + "b");
                InputToastHelper.showFilteredToast("图片已保存至相册");
                dismissLoadingDialog();
                loading = false;
            }

            @Override
            public void onFailure(Uri path, Throwable error) {
                CallerLogUtils.logError("err", "eee");
                CallerLogUtils.logError("err", path.getPath());
                CallerLogUtils.logError("err", error.toString());
                dismissLoadingDialog();
                InputToastHelper.showFilteredToast("读取数据失败");
                loading = false;
            }
        });
    }

    public class DraweePagerAdapter extends LazyViewPagerAdapter {

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public View createItem(ViewGroup container, int position) {
            return buildPhotoView(container, position);
        }

        private View buildPhotoView(ViewGroup container, int position) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.item_photo_view, null);
            final PhotoDraweeView imageView = (PhotoDraweeView) view.findViewById(R.id.photo_drawee_view);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.ppv_data);
            imageView.getAttacher().setOnViewTapListener(new ViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    // A tap anywhere on the photo switches the title bar between visible and gone.
                    titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });


            imageView.setOnLoadListener(new PhotoDraweeView.OnLoadListener() {
                @Override
                public void onEnd() {
                    // The progress spinner is hidden once the drawee reports that loading has
                    // ended.
                    progressBar.setVisibility(View.GONE);
                }
            });

            String url = imgList.get(position).imgsrc;
            if (url.startsWith("http")) {
                imageView.loadImage(Uri.parse(url), 0);
            } else {
                imageView.loadImage(Uri.parse("file://" + url), 1000);
            }
            return view;
        }
    }

    private void updateTitle(int index) {
        // index + 1 is added as integers before the string join, so index 2 of 5 images gives
        // "3/5". A single-image gallery shows an empty title instead of "1/1".
        String title = index + 1 + "/" + imgList.size();
        title = imgList.size() == 1 ? "" : title;
        titleView.setTitle(title);
        // Storing the index here means page changes, not just the start index, decide which image
        // saveImage downloads.
        currentIndex = index;
    }

}
