/*
 * Full-screen viewer for one image: the URL arrives as an intent extra, Glide loads it into the
 * face view, and a tap anywhere on the root closes the screen.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.AnswerPhotoActivityBinding;

/**
 * 活动页面展示人脸图片
 */
public class AnswerPhotoActivity extends BaseActivity {
    private String photoUrl;
    private AnswerPhotoActivityBinding binding;

    protected void onInitListener() {
        Glide.with(this).load(photoUrl).into(binding.imgFace);
        binding.rootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerPhotoActivity.this.finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before onInitListener, which hands photoUrl to Glide; the binding must also exist
        // before that call.
        photoUrl = getIntent().getStringExtra("com.belnelin.ddtb.key_data");
        binding = AnswerPhotoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitListener();
    }
}
