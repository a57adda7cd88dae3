/*
 * Supplies the preview screen's navigation action toward the info destination by forwarding its
 * four values unchanged to ItemHomeDirections.globalToInfo and returning that action, with no
 * checks or defaults of its own.
 */
package com.calrivik.android.ui.availableslotspreview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class AvailableSlotsPreviewFragmentDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String selectedDate,
                                                               @Nullable String selectedHour, @Nullable String deliveryTime, int storeId) {
        return ItemHomeDirections.globalToInfo(selectedDate, selectedHour, deliveryTime, storeId);
    }
}
