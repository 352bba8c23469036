/* Stand-in of the game SDK's SimpleShangJinGameListActivity: the screen of all bounty games: the bounty game list without its view-all button. */
package com.dalnonor.game.mvp.activity.simple;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnonor.game.R;

public class SimpleShangJinGameListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_shang_jin_game_list);
    }
}

