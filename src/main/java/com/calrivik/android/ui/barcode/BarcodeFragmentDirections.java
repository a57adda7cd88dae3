/*
 * Lets the barcode screen start the shared global navigation action to the info destination.
 */
package com.calrivik.android.ui.barcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemSearchDirections;

public class BarcodeFragmentDirections {
    /**
     * Forwards all four arguments unchanged; source, type and fileName may be null.
     */
    @NonNull
    public static ItemSearchDirections.GlobalToInfo globalToInfo(@Nullable String source, @Nullable String type, @Nullable String fileName, int pageNumber) {
        return ItemSearchDirections.globalToInfo(source, type, fileName, pageNumber);
    }
}
