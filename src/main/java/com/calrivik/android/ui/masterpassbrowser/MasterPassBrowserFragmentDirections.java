/*
 * Navigation actions for the MasterPass browser screen; globalToInfo forwards its title, text,
 * link and back-button flag unchanged to the app-wide ItemBasketDirections action.
 */
package com.calrivik.android.ui.masterpassbrowser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class MasterPassBrowserFragmentDirections {
    @NonNull
    public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String text, @Nullable String link, int showBackButton) {
        return ItemBasketDirections.globalToInfo(title, text, link, showBackButton);
    }
}
