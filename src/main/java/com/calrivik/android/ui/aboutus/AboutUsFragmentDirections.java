/*
 * Provides the navigation actions of the About Us screen by delegating each call to
 * ItemMyProfileDirections, so the sign-in, info and in-app browser actions keep one definition in
 * that graph.
 */
package com.calrivik.android.ui.aboutus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;

public class AboutUsFragmentDirections {
    @NonNull
    public static NavDirections globalToSignIn() {
        return ItemMyProfileDirections.globalToSignIn();
    }

    @NonNull
    public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String infoType, @Nullable String title,
            @Nullable String message, int iconResId) {
        // Arguments pass through unchanged: null strings stay null and iconResId is forwarded as
        // given.
        return ItemMyProfileDirections.globalToInfo(infoType, title, message, iconResId);
    }

    @NonNull
    public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
            @Nullable String title) {
        return ItemMyProfileDirections.globalToInAppBrowser(url, title);
    }
}
