/*
 * Shows a list of rule lines with an acknowledge button that stays disabled during a four-second
 * countdown, unless a stored per-game key says to skip it. Callers set the rules and an optional
 * dismiss callback, then call show with the game parameters. initViews reads those parameters to
 * choose between the countdown and enabling the button at once, then fills the list. Until the
 * button is enabled the dialog cannot be cancelled; afterwards back and outside touches cancel it.
 * Pressing the button dismisses, runs the callback once and stores a flag in SPUtils.
 */
package com.dalnonor.game.mvp.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dalnonor.base.dialog.BaseDialog;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.dialog.adapter.DialogRuleAdapter;
import com.dalnonor.game.sdk.GameIdParams;

import java.util.ArrayList;
import java.util.List;

public class DaBangRulesDialog extends BaseDialog {

  private List<String> ruleList = new ArrayList<>();
  private DialogRuleAdapter adapter;

  @BindView(R.id.dialog_dabang_tv_MeKnow)
  TextView meKnow;
  @BindView(R.id.recyclerview_rule)
  RecyclerView recyclerView;
  private GameIdParams gameInfo;
  private Runnable dismissCallback;
  /**
   * Set only on the countdown path; onDestroyView cancels it.
   */
  private CountDownTimer countDownTimer;

  /**
   * The finally block clears the callback and closes the dialog even when the callback throws, so
   * each callback set runs at most once.
   */
  @Override public void dismiss() {
    try {
      if (dismissCallback != null) {
          dismissCallback.run();;
      }
    } finally {
      dismissCallback = null;
      super.dismiss();
    }
  }

  /**
   * Widens the window to full width, keeps it content-high and centers it. A missing dialog,
   * window or attributes object ends the method quietly.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog == null) {
      return;
    }
    Window window = dialog.getWindow();
    if (window == null) {
      return;
    }
    WindowManager.LayoutParams attr = window.getAttributes();
    if (attr == null) {
      return;
    }
    attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
    attr.width = WindowManager.LayoutParams.MATCH_PARENT;
    attr.gravity = Gravity.CENTER;
    window.setAttributes(attr);
  }

  @OnClick({ R.id.dialog_dabang_tv_MeKnow })
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.dialog_dabang_tv_MeKnow) {
      dismiss();
      // The flag is written after dismissing; the final true argument makes SPUtils commit
      // synchronously.
      SPUtils.getInstance().put("isOneOpen_TF", true, true);
    }
  }

  /**
   * Starts non-cancellable; showContent in initViews lifts both limits once the button is enabled.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCanceledOnTouchOutside(false);
    setCancelable(false);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_dabang_rule;
  }

  @Override
  protected void setupDialog(final Bundle savedInstanceState) { }

  @Override public void onDestroyView() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroyView();
  }

  @Override protected void initViews(final View view) {
    // Shows the plain label, enables the button and allows cancelling. Both the skip path and the
    // end of the countdown call it.
    final Runnable showContent = new Runnable() {
      @Override public void run() {
        meKnow.setText("我知道了");
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        meKnow.setEnabled(true);
      }
    };
    // skip the countdown when the stored per-game flag is set
    if (gameInfo != null && SPUtils.getInstance().contains("isOneOpen_gameId" + gameInfo.getGameId())) {
        showContent.run();
        // Clearing gameInfo limits the skip to this display; show sets it again on each call.
        gameInfo = null;
    } else {
      // Ticks every 500 ms over 4000 ms, and the label shows whole seconds left. For example, 3600
      // ms remaining gives 3600/1000 = 3.
      countDownTimer = new CountDownTimer(4000, 500) {
        @Override public void onFinish() {
          showContent.run();
        }

        @SuppressLint("SetTextI18n") @Override public void onTick(long millisUntilFinished) {
          long seconds = millisUntilFinished / 1000;
          meKnow.setText("我知道了(" + seconds + ")");
          meKnow.setEnabled(false);
          // Below one second remaining (900 ms gives 0) the content is enabled early instead of
          // showing a zero. The timer's own onFinish still runs later and repeats the same
          // settings.
          if (seconds < 1) {
            onFinish();
          }
        }
      }.start();
    }
    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
    linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager1);
    // The adapter wraps whatever list setRules last stored, so rules must be set before the views
    // are created.
    adapter = new DialogRuleAdapter(R.layout.item_dabang_rule, ruleList);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  public void setRules(List<String> ruleList) {
    this.ruleList = ruleList;
  }

  public DaBangRulesDialog setDismissCallback(final Runnable dismissCallback) {
    this.dismissCallback = dismissCallback;
    return this;
  }

  /**
   * Stores the game parameters before showing, because initViews reads them to decide whether to
   * skip the countdown.
   */
  public void show(final FragmentManager fragment, GameIdParams gameIdParams) {
    this.gameInfo = gameIdParams;
    super.showDialog(fragment, "DaBangRulesDialog");
  }
}
