/*
 * Binds fragment_country_picker, whose root is a RoundableLayout, to two TextView buttons and an
 * A101WheelPickerView. inflate builds the tree and calls bind. bind looks up the three children by
 * id in order and throws naming the first one absent. Otherwise it returns an instance whose
 * getRoot gives the RoundableLayout type directly.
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

public final class FragmentCountryPickerBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnGiveUp;

  @NonNull
  public final A101WheelPickerView pickerView;

  public FragmentCountryPickerBinding(@NonNull RoundableLayout rootView,
      @NonNull TextView btnFinish, @NonNull TextView btnGiveUp,
      @NonNull A101WheelPickerView pickerView) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnGiveUp = btnGiveUp;
    this.pickerView = pickerView;
  }

  /**
   * Narrows the View return type of ViewBinding to RoundableLayout, so callers can use its methods
   * without casting.
   */
  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. False leaves attachment to the addView call,
    // so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path can name whichever view came back
    // null.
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

      id = R.id.picker_view;
      A101WheelPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // Casting the root to RoundableLayout throws ClassCastException if bind is handed a tree
      // with another root class, even when all three ids were found.
      return new FragmentCountryPickerBinding((RoundableLayout) rootView, btnFinish, btnGiveUp,
          pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
