/*
 * Exposes the global action to the info screen from the reason-selection screen by delegating to
 * the shared home directions, passing title, message, button text and a navigation resource id.
 */
package com.calrivik.android.ui.returnselectreason;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class ReturnSelectReasonFragmentDirections {
    @NonNull
    public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title,
            @Nullable String message,
            @Nullable String primaryText, int navResId) {
        return ItemHomeDirections.globalToInfo(title, message, primaryText, navResId);
    }
}
