/*
 * Binds the views of the dialog_recall_old_account layout, two NoDoubleClickLinearLayout buttons
 * and one text view, to typed fields. inflate builds the view tree and passes its root to bind,
 * which looks up each child by ID in order and throws with the missing view's resource name on the
 * first null result. Fields are assigned once in the private constructor.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.cyrilia.task.widget.NoDoubleClickLinearLayout;

public final class DialogRecallOldAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickLinearLayout noButton;

  @NonNull
  public final NoDoubleClickLinearLayout yesButton;

  @NonNull
  public final TextView idText;

  private DialogRecallOldAccountBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickLinearLayout noButton, @NonNull NoDoubleClickLinearLayout yesButton,
      @NonNull TextView idText) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.idText = idText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecallOldAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecallOldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only; the manual add below runs
    // only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recall_old_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecallOldAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the labeled block early keeps the ID of the
    // view that was not found, for example R.id.btn_yes when btn_no exists but btn_yes does not.
    missingId: {
      id = R.id.btn_no;
      // A view with this ID that is not a NoDoubleClickLinearLayout makes the cast throw
      // ClassCastException instead of reaching the null check.
      NoDoubleClickLinearLayout noButton = (NoDoubleClickLinearLayout) rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      NoDoubleClickLinearLayout yesButton = (NoDoubleClickLinearLayout) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = (TextView) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast.
      return new DialogRecallOldAccountBinding((LinearLayout) rootView, noButton, yesButton,
          idText);
    }
    // The resource name of the last attempted ID makes the exception message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
