/*
 * Connects ShangJinGameFragment to its layout. The constructor looks up every view the fragment's
 * fields need and assigns them. It also attaches debounced click listeners to the start button,
 * the like area and the back image, all forwarding to the fragment's single onClick. unbind
 * reverses this by clearing the fragment's view fields and the listeners, and it can succeed only
 * once per binding.
 */
package com.dalnonor.game.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.game.R;

public class ShangJinGameFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private ShangJinGameFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewStartGame;

    private View viewDianZan;

    private View viewBack;

    @UiThread
    public ShangJinGameFragment_ViewBinding(final ShangJinGameFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, with a message naming the described field, if the layout lacks the
        // id or the view has another type.
        target.img_bigDraw = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_img_bigDraw, "field 'img_bigDraw'", ImageView.class);
        target.img_touxiang = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_img_icon, "field 'img_touxiang'", ImageView.class);
        target.img_playingOne = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_img_playingOne, "field 'img_playingOne'", ImageView.class);
        target.img_playingTwo = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_img_playingTwo, "field 'img_playingTwo'", ImageView.class);
        target.img_playingThree = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_img_playingThree, "field 'img_playingThree'", ImageView.class);
        target.tv_gameName = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_tv_gameName, "field 'tv_gameName'", TextView.class);
        target.tv_zongMoney = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_tv_zongMoney, "field 'tv_zongMoney'", TextView.class);
        target.tv_renShuNum = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_tv_renShuNum, "field 'tv_renShuNum'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_tv_msg, "field 'tv_msg'", TextView.class);
        target.tv_renShu = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_tv_renShu, "field 'tv_renShu'", TextView.class);
        target.tv_dianZan = Utils.findRequiredViewAsType(source, R.id.act_shangjin_tv_dianZanNum, "field 'tv_dianZan'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_rec, "field 'recycler'", RecyclerView.class);
        target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.fragment_shangjin_recyceler_label, "field 'recyclerLabel'", RecyclerView.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.fragment_shangjin_btn_startGame, "field 'btn_startGame' and method 'onClick'");
        target.btn_startGame = Utils.castView(view, R.id.fragment_shangjin_btn_startGame, "field 'btn_startGame'", Button.class);
        viewStartGame = view;
        // DebouncingOnClickListener drops a click arriving before the previous one has been
        // handled, so a quick double tap does not launch or like twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_shangjin_rela_dianZan, "field 'rela_dianZan' and method 'onClick'");
        target.rela_dianZan = Utils.castView(view, R.id.fragment_shangjin_rela_dianZan, "field 'rela_dianZan'", RelativeLayout.class);
        viewDianZan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back image has no field and is looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.act_shangjin_img_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShangJinGameFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields makes the fragment drop its references to the views of a destroyed
        // layout.
        target.img_bigDraw = null;
        target.img_touxiang = null;
        target.img_playingOne = null;
        target.img_playingTwo = null;
        target.img_playingThree = null;
        target.tv_gameName = null;
        target.tv_zongMoney = null;
        target.tv_renShuNum = null;
        target.tv_msg = null;
        target.tv_renShu = null;
        target.tv_dianZan = null;
        target.recycler = null;
        target.recyclerLabel = null;
        target.btn_startGame = null;
        target.rela_dianZan = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        viewStartGame.setOnClickListener(null);
        viewStartGame = null;
        viewDianZan.setOnClickListener(null);
        viewDianZan = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
