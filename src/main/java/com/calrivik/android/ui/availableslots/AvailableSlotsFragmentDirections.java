/*
 * Gives the available-slots screen its navigation action toward the info destination by passing
 * its four values unchanged to ItemBasketDirections.globalToInfo and returning that action, adding
 * no checks or defaults.
 */
package com.calrivik.android.ui.availableslots;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class AvailableSlotsFragmentDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String selectedDate,
                                                                 @Nullable String selectedHour, @Nullable String deliveryTime, int storeId) {
        return ItemBasketDirections.globalToInfo(selectedDate, selectedHour, deliveryTime, storeId);
    }
}
