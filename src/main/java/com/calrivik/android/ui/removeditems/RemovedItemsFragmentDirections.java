/*
 * Lets the removed-items screen start the app's global navigation actions. Each method passes its
 * arguments unchanged to the matching NavGraphDirections factory and returns the action that
 * factory builds, so these actions are made the same way here as elsewhere in the graph.
 */
package com.calrivik.android.ui.removeditems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.NavGraphDirections;
import com.calrivik.android.data.remote.model.output.RemovedItem;

public class RemovedItemsFragmentDirections {
    @NonNull
    public static NavGraphDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url, @Nullable String content) {
        return NavGraphDirections.globalToInAppBrowser(url, content);
    }

    @NonNull
    public static NavGraphDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc, @Nullable String buttonSecondary, int iconId) {
        return NavGraphDirections.globalToInfo(title, desc, buttonSecondary, iconId);
    }

    @NonNull
    public static NavGraphDirections.GlobalToKapida globalToKapida(@Nullable String productId) {
        return NavGraphDirections.globalToKapida(productId);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRemovedItems globalToRemovedItems(@NonNull RemovedItem[] removedItems) {
        return NavGraphDirections.globalToRemovedItems(removedItems);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRoot globalToRoot() {
        return NavGraphDirections.globalToRoot();
    }
}
