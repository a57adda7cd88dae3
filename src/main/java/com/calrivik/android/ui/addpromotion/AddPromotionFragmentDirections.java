/*
 * Offers the info-screen action from the add-promotion screen by forwarding all four arguments
 * unchanged to ItemBasketDirections.globalToInfo.
 */
package com.calrivik.android.ui.addpromotion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class AddPromotionFragmentDirections {
    @NonNull
    public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String infoType, @Nullable String title,
            @Nullable String message, int iconResId) {
        return ItemBasketDirections.globalToInfo(infoType, title, message, iconResId);
    }
}
