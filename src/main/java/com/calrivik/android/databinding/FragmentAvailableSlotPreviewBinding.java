/*
 * Binds the views of the fragment_available_slot_preview layout to typed final fields. A caller
 * can inflate the layout through either inflate overload, both of which end in bind, or can pass
 * an already inflated root straight to bind. bind looks up four descendant views by id in a fixed
 * order and builds the binding only when it finds all of them. Otherwise it throws, naming the
 * first id it could not find. getRoot returns the RoundableLayout root.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentAvailableSlotPreviewBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView rvDaySlot;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPickDaySlot;

  /**
   * Stores the views as given, with no checks of its own. bind is the path that ensures each
   * argument was actually found under the root.
   */
  public FragmentAvailableSlotPreviewBinding(@NonNull RoundableLayout rootView,
      @NonNull View indicator, @NonNull RecyclerView rvDaySlot, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvPickDaySlot) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvDaySlot = rvDaySlot;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPickDaySlot = tvPickDaySlot;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableSlotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableSlotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false here lets the inflater build the root's layout params
    // from parent without adding it. The add, if requested, happens just below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_available_slot_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableSlotPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_day_slot;
      RecyclerView rvDaySlot = ViewBindings.findChildViewById(rootView, id);
      if (rvDaySlot == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_day_slot;
      TextView tvPickDaySlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDaySlot == null) {
        break missingId;
      }

      return new FragmentAvailableSlotPreviewBinding((RoundableLayout) rootView, indicator,
          rvDaySlot, tvDeliveryTime, tvPickDaySlot);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking rv_day_slot gives a message ending in a resource name of the form
    // package:id/rv_day_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
