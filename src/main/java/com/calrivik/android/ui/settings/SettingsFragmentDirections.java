/*
 * Gives the settings screen typed NavDirections for its navigation actions. The four settings_to
 * actions take no arguments, so each is a bare ActionOnlyNavDirections around its action id. The
 * three global actions forward to ItemMyProfileDirections, which defines their argument handling
 * and return types.
 */
package com.calrivik.android.ui.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;

public class SettingsFragmentDirections {
    @NonNull
    public static NavDirections settingsToCommunication() {
        // A new object is returned on each call and carries only the action id, with an empty
        // argument set.
        return new ActionOnlyNavDirections(R.id.settings_to_communication);
    }

    @NonNull
    public static NavDirections settingsToCommunicationPreferences() {
        return new ActionOnlyNavDirections(R.id.settings_to_communication_preferences);
    }

    @NonNull
    public static NavDirections settingsToLegalTexts() {
        return new ActionOnlyNavDirections(R.id.settings_to_legal_texts);
    }

    @NonNull
    public static NavDirections settingsToAbout() {
        return new ActionOnlyNavDirections(R.id.settings_to_about);
    }

    /**
     * Both strings may be null and are passed through unchanged.
     */
    @NonNull
    public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
            @Nullable String inAppBrowserUrl, @Nullable String title) {
        return ItemMyProfileDirections.globalToInAppBrowser(inAppBrowserUrl, title);
    }

    @NonNull
    public static NavDirections globalToSignIn() {
        return ItemMyProfileDirections.globalToSignIn();
    }

    /**
     * The three nullable strings and the icon resource int are forwarded in the same order they
     * are received.
     */
    @NonNull
    public static ItemMyProfileDirections.GlobalToInfo globalToInfo(
            @Nullable String title, @Nullable String description, @Nullable String buttonText,
            int buttonIcon) {
        return ItemMyProfileDirections.globalToInfo(title, description, buttonText, buttonIcon);
    }
}
