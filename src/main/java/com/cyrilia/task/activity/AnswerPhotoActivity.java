package com.cyrilia.task.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyrilia.task.R;

/**
 * 活动页面展示人脸图片
 */
public class AnswerPhotoActivity extends BaseTaskActivity {
    private String photoUrl;
    private ImageView imgFace;
    private LinearLayout layoutRoot;

    @Override
    protected void onInitListener() {
        super.onInitListener();
        imgFace = (ImageView) findViewById(R.id.img_face);
        layoutRoot = (LinearLayout) findViewById(R.id.reLayout);
        Glide.with(this).load(photoUrl).into(imgFace);
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerPhotoActivity.this.finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoUrl = getIntent().getStringExtra("com.example.checkin.key_data");
        setContentView(R.layout.answer_photo_activity);
        onInitListener();
    }
}
