/*
 * Binds the RoundableLayout root of fragment_date_picker to its btnFinish and btnGiveUp TextViews
 * and an A101DatePickerView. bind finds the three children in that order and returns an instance
 * only if all of them exist. inflate is just inflation followed by bind.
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
import com.calrivik.android.ui.component.datepicker.A101DatePickerView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnGiveUp;

  @NonNull
  public final A101DatePickerView dayTimePickerView;

  public FragmentDatePickerBinding(@NonNull RoundableLayout rootView, @NonNull TextView btnFinish,
      @NonNull TextView btnGiveUp, @NonNull A101DatePickerView dayTimePickerView) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnGiveUp = btnGiveUp;
    this.dayTimePickerView = dayTimePickerView;
  }

  /**
   * Returns the same RoundableLayout that bind cast and stored, typed so that callers need no
   * cast.
   */
  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds whichever id was assigned last, which is the one whose lookup
    // returned null. For example, a layout lacking day_time_picker_view gets past both buttons and
    // reports that id.
    missingId: {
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

      id = R.id.day_time_picker_view;
      A101DatePickerView dayTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayTimePickerView == null) {
        break missingId;
      }

      return new FragmentDatePickerBinding((RoundableLayout) rootView, btnFinish, btnGiveUp,
          dayTimePickerView);
    }
    // getResourceName makes the message name the view rather than print a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
