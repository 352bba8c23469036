/*
 * Binds the leaderboard fragment's views into fields of a DaBangFragment and sends clicks on four
 * views to its onClick; unbind later nulls every bound field and detaches the four listeners. The
 * constructor takes the fragment's inflated root as the view to search, and both methods are
 * marked for the main thread.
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

/**
 * Binds the leaderboard page's views, and its start, rules, back and like views to onClick.
 */
public class DaBangFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null afterwards marks the binding as
     * spent.
     */
    private DaBangFragment target;

    /**
     * These four fields keep the clickable views so unbind can remove their listeners after
     * target's fields are nulled; the rule and back views have no field on the target, so this is
     * their only reference here.
     */
    private View viewActJingjiBtnStartGame;

    private View viewActDabangFragmentTvRule;

    private View viewActJingjiImgBack;

    private View viewFragmentDabangRelaDianZan;

    @UiThread
    public DaBangFragment_ViewBinding(final DaBangFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of another type throws
        // IllegalStateException whose message names the field.
        target.tv_dianZanNum = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_dianZanNum, "field 'tv_dianZanNum'", TextView.class);
        target.tv_gameName = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_gameName, "field 'tv_gameName'", TextView.class);
        target.ivBigBg = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_img_bigBg, "field 'ivBigBg'", ImageView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_img_icon, "field 'ivGameIcon'", ImageView.class);
        target.tv_defenNum = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_defenNum, "field 'tv_defenNum'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_msg, "field 'tv_msg'", TextView.class);
        // The two RecyclerViews are only found here; adapters and layout managers are left to the
        // fragment.
        target.rvRankList = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_rv_rankList, "field 'rvRankList'", RecyclerView.class);
        target.tv_mingci = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_mingci, "field 'tv_mingci'", TextView.class);
        target.tv_jiangliNum = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_jiangliNum, "field 'tv_jiangliNum'", TextView.class);
        target.tv_zongMoney = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_zongMoney, "field 'tv_zongMoney'", TextView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_img_userHead, "field 'userHead'", ImageView.class);
        target.tv_renShu = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_renShu, "field 'tv_renShu'", TextView.class);
        target.tv_renShuNum = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_tv_renShuNum, "field 'tv_renShuNum'", TextView.class);
        target.dabangPlayOne = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_img_playingOne, "field 'dabangPlayOne'", ImageView.class);
        target.dabangPlayTwo = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_img_playingTwo, "field 'dabangPlayTwo'", ImageView.class);
        target.dabangPlayThree = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_img_playingThree, "field 'dabangPlayThree'", ImageView.class);
        target.recyclerView_label = Utils.findRequiredViewAsType(source, R.id.fragment_dabang_recycler_label, "field 'recyclerView_label'", RecyclerView.class);
        // The start button is both a field and a click target, so it is found as a plain view,
        // cast for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.act_jingji_btn_startGame, "field 'btn_startGame' and method 'onClick'");
        target.btn_startGame = Utils.castView(view, R.id.act_jingji_btn_startGame, "field 'btn_startGame'", Button.class);
        viewActJingjiBtnStartGame = view;
        // Debouncing keeps a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four views reach the same onClick, which has to branch on the id of v.
                target.onClick(v);
            }
        });
        // The rule text is bound for clicks only, so the message names just the method and no
        // target field is set.
        view = Utils.findRequiredView(source, R.id.act_dabangFragment_tvRule, "method 'onClick'");
        viewActDabangFragmentTvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back image likewise only gets a listener.
        view = Utils.findRequiredView(source, R.id.act_jingji_img_back, "method 'onClick'");
        viewActJingjiImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The like area mirrors the start button: field plus listener.
        view = Utils.findRequiredView(source, R.id.fragment_dabang_rela_dianZan, "field 'rela_dianZan' and method 'onClick'");
        target.rela_dianZan = Utils.castView(view, R.id.fragment_dabang_rela_dianZan, "field 'rela_dianZan'", RelativeLayout.class);
        viewFragmentDabangRelaDianZan = view;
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
        DaBangFragment target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 19 fields the constructor set is nulled, so the fragment holds no view from
        // this binding afterwards.
        target.tv_dianZanNum = null;
        target.tv_gameName = null;
        target.btn_startGame = null;
        target.ivBigBg = null;
        target.ivGameIcon = null;
        target.tv_defenNum = null;
        target.tv_msg = null;
        target.rvRankList = null;
        target.tv_mingci = null;
        target.tv_jiangliNum = null;
        target.tv_zongMoney = null;
        target.userHead = null;
        target.tv_renShu = null;
        target.tv_renShuNum = null;
        target.dabangPlayOne = null;
        target.dabangPlayTwo = null;
        target.dabangPlayThree = null;
        target.rela_dianZan = null;
        target.recyclerView_label = null;

        // Listeners go next, each followed by dropping the stored view, so neither the views nor
        // this binding keep the fragment reachable.
        viewActJingjiBtnStartGame.setOnClickListener(null);
        viewActJingjiBtnStartGame = null;
        viewActDabangFragmentTvRule.setOnClickListener(null);
        viewActDabangFragmentTvRule = null;
        viewActJingjiImgBack.setOnClickListener(null);
        viewActJingjiImgBack = null;
        viewFragmentDabangRelaDianZan.setOnClickListener(null);
        viewFragmentDabangRelaDianZan = null;
    }
}
