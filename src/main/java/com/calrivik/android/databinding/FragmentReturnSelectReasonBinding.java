/*
 * Binds the fragment_return_select_reason layout. inflate builds the tree and passes it to bind,
 * which finds two TextViews and an A101WheelPickerView by ID and returns them together with the
 * RoundableLayout root. A missing child stops binding with a NullPointerException naming that
 * child's ID.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.basepicker.A101WheelPickerView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentReturnSelectReasonBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnGiveUp;

  @NonNull
  public final A101WheelPickerView pickerView;

  public FragmentReturnSelectReasonBinding(@NonNull RoundableLayout rootView,
      @NonNull TextView btnFinish, @NonNull TextView btnGiveUp,
      @NonNull A101WheelPickerView pickerView) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnGiveUp = btnGiveUp;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root stays unattached unless attachToParent is
    // true. In that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_return_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnSelectReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. With both btnGiveUp and picker_view absent, the
      // break happens at btnGiveUp and only that name appears in the message.
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnGiveUp;
      TextView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.picker_view;
      A101WheelPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so a root of another type throws ClassCastException
      // instead of the missing-view message.
      return new FragmentReturnSelectReasonBinding((RoundableLayout) rootView, btnFinish, btnGiveUp,
          pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
