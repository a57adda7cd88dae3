package com.calrivik.android.ui.removeditems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.NavGraphDirections;
import com.calrivik.android.data.remote.model.output.RemovedItem;

/**
 * Each method forwards to the matching global action in NavGraphDirections, so this screen offers
 * only graph-wide destinations. The arguments are passed on unchanged, and nullability is enforced
 * by the target actions.
 */
public class RemovedItemsFragmentDirections {
    @NonNull
    public static NavGraphDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String str, @Nullable String str2) {
        return NavGraphDirections.globalToInAppBrowser(str, str2);
    }

    @NonNull
    public static NavGraphDirections.GlobalToInfo globalToInfo(@Nullable String str, @Nullable String str2, @Nullable String str3, int i) {
        return NavGraphDirections.globalToInfo(str, str2, str3, i);
    }

    @NonNull
    public static NavGraphDirections.GlobalToKapida globalToKapida(@Nullable String str) {
        return NavGraphDirections.globalToKapida(str);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRemovedItems globalToRemovedItems(@NonNull RemovedItem[] removedItemArr) {
        return NavGraphDirections.globalToRemovedItems(removedItemArr);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRoot globalToRoot() {
        return NavGraphDirections.globalToRoot();
    }
}
