/*
 * Gives the saved-cards screen a local entry point to a navigation action that is defined in
 * ItemBasketDirections.
 */
package com.calrivik.android.ui.mysavedcards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class MySavedCardsFragmentDirections {
    @NonNull
    public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String first, @Nullable String second, @Nullable String third, int value) {
        // Passes all four arguments through unchanged and returns the action built there.
        return ItemBasketDirections.globalToInfo(first, second, third, value);
    }
}
