/*
 * The task detail pages' "more" menu under the title bar's right icon: customer service
 * (tv_kefu), the task guide (tv_gonglue) and giving the task up (tv_fangqi). Each flag hides its
 * entry; a tap goes to the page's listener, which tells the entries apart by id. While shown, the
 * page behind is dimmed; the page restores it with setBackgroundAlpha(activity, 1f).
 */
package popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belnelin.ddtb.databinding.AnswerPopupwindowBinding;

public class TaskMenuPopup extends PopupWindow {

    private final Activity activity;

    public TaskMenuPopup(Activity activity, boolean hideService, boolean hideGuide, boolean hideGiveUp, View.OnClickListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        AnswerPopupwindowBinding binding = AnswerPopupwindowBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        show(hideService, binding.llKefu, binding.tvKefu);
        show(hideGuide, binding.llGonglue, binding.tvGonglue);
        show(hideGiveUp, binding.llTask, binding.tvFangqi);
        binding.tvKefu.setOnClickListener(listener);
        binding.tvGonglue.setOnClickListener(listener);
        binding.tvFangqi.setOnClickListener(listener);
    }

    private static void show(boolean hide, View row, View text) {
        row.setVisibility(hide ? View.GONE : View.VISIBLE);
        text.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(activity, 0.6f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
