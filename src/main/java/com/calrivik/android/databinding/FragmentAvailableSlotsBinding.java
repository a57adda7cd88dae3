/*
 * Binds the fragment_available_slots layout to typed fields: an indicator, day and hour
 * RecyclerViews, and three TextViews. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves six descendant views by id, one after another, and returns a binding only
 * when all six exist. The first absent id stops the sequence and becomes the exception message.
 * getRoot returns the RoundableLayout root, typed more narrowly than the ViewBinding interface
 * requires.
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

public final class FragmentAvailableSlotsBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView rvDaySlot;

  @NonNull
  public final RecyclerView rvHourSlot;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPickDaySlot;

  @NonNull
  public final TextView tvPickHourSlot;

  /**
   * Assigns each argument unchanged. Callers other than bind must supply non-null views
   * themselves, since nothing here checks them.
   */
  public FragmentAvailableSlotsBinding(@NonNull RoundableLayout rootView,
      @NonNull View indicator, @NonNull RecyclerView rvDaySlot, @NonNull RecyclerView rvHourSlot,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvPickDaySlot,
      @NonNull TextView tvPickHourSlot) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvDaySlot = rvDaySlot;
    this.rvHourSlot = rvHourSlot;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPickDaySlot = tvPickDaySlot;
    this.tvPickHourSlot = tvPickHourSlot;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The result has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately by
    // addView below, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_available_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableSlotsBinding bind(@NonNull View rootView) {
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

      // If the hour list is absent, the method breaks here. The indicator and rvDaySlot already
      // found are dropped, and rv_hour_slot is the id reported.
      id = R.id.rv_hour_slot;
      RecyclerView rvHourSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvHourSlot == null) {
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

      id = R.id.tv_pick_hour_slot;
      TextView tvPickHourSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickHourSlot == null) {
        break missingId;
      }

      return new FragmentAvailableSlotsBinding((RoundableLayout) rootView, indicator, rvDaySlot,
          rvHourSlot, tvDeliveryTime, tvPickDaySlot, tvPickHourSlot);
    }
    // getResourceName turns the numeric id left in id into a readable name, such as
    // package:id/tv_pick_hour_slot. An id with no matching resource makes this call itself throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
