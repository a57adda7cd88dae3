/*
 * Pushes the latest screen state into the fragment's views on each emission, in this order:
 * loading flag, address icon, address text, then the day slot list. The fragment it writes to is
 * its only state.
 */
package com.calrivik.android.ui.returndeliveryinfo;

import com.calrivik.android.data.remote.model.output.AddressOutput;
import com.calrivik.android.data.remote.model.output.SlotList;
import com.calrivik.android.ui.availableslots.DateSlotAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Renders each {@link ReturnDeliveryInfoState} into the {@link ReturnDeliveryInfoFragment}.
 */
public final class ReturnDeliveryInfoStateCollector implements FlowCollector<ReturnDeliveryInfoState> {
  public final ReturnDeliveryInfoFragment fragment;

  @Override
  public final Object emit(final ReturnDeliveryInfoState state, final Continuation continuation) {
    fragment.setLoadingState(state.isLoading());
    final AddressOutput deliveryAddress = state.getDeliveryAddress();
    // A missing address passes null as the icon type rather than failing on getType.
    String addressIconType = deliveryAddress != null ? deliveryAddress.getType() : null;
    fragment.setAddressIcon(addressIconType);
    fragment.setAddressText(state.getDeliveryAddress());
    final List<SlotList> slotList = state.getSlotList();
    // A null slot list leaves the current adapter in place; otherwise a new DateSlotAdapter
    // replaces it on every emission, with the fragment passed as its third argument.
    if (slotList != null) {
      fragment.getBinding().rvDaySlot.setAdapter(new DateSlotAdapter(state.getSelectedDate(), slotList, fragment));
    }

    // Returning Unit without suspending means each emission completes at once.
    return Unit.INSTANCE;
  }

  public ReturnDeliveryInfoStateCollector(final ReturnDeliveryInfoFragment fragment) {
    this.fragment = fragment;
  }
}
