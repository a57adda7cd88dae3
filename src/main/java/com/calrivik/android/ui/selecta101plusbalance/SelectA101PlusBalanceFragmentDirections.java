/*
 * Exposes the global info navigation action for this fragment by delegating straight to
 * ItemBasketDirections.globalToInfo with the same four arguments.
 */
package com.calrivik.android.ui.selecta101plusbalance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class SelectA101PlusBalanceFragmentDirections {
    @NonNull
    public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String key,
            @Nullable String url, @Nullable String description, int onlineSetting) {
        return ItemBasketDirections.globalToInfo(key, url, description, onlineSetting);
    }
}
