/*
 * Holds typed references to the root and three children of the city, district and neighborhood
 * picker layout. Instances come from inflate, which inflates the layout and passes its root to
 * bind, or from bind on a view that already exists. bind finds each child, and the constructor
 * only stores them. All fields are final, so the references stay fixed once built.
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

public final class FragmentSelectCityDistrictNeighborhoodBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnGiveUp;

  @NonNull
  public final A101WheelPickerView pickerView;

  public FragmentSelectCityDistrictNeighborhoodBinding(@NonNull RoundableLayout rootView,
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
  public static FragmentSelectCityDistrictNeighborhoodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityDistrictNeighborhoodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so a non-null parent only supplies layout
    // parameters and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_select_city_district_neighborhood, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityDistrictNeighborhoodBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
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

      // Throws ClassCastException if the root is not a RoundableLayout, even when all three
      // children were found.
      return new FragmentSelectCityDistrictNeighborhoodBinding((RoundableLayout) rootView,
          btnFinish, btnGiveUp, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
