/*
 * Carries the single product_id navigation argument for the root screen, stored in a raw map and
 * moved to and from a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle reject input
 * without the key, while toBundle and toSavedStateHandle write it only when it is present. Builder
 * copies an existing instance or starts from a product id, and build copies its map again, so
 * later setter calls leave a built instance untouched.
 */
package com.calrivik.android.ui.root;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class RootFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; values are read back by casting to String, so only strings belong
     * under product_id.
     */
    public final HashMap arguments = new HashMap();

    public RootFragmentArgs() {
    }

    public RootFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static RootFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RootFragmentArgs __result = new RootFragmentArgs();
        if (ResponseHelper.containsBundleKey(bundle, "product_id", RootFragmentArgs.class)) {
            String productId;
            productId = bundle.getString("product_id");
            __result.arguments.put("product_id", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static RootFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RootFragmentArgs __result = new RootFragmentArgs();
        // contains checks only the key, so a key stored with null passes and getProductId() then
        // returns null.
        if (savedStateHandle.contains("product_id")) {
            String productId;
            productId = savedStateHandle.get("product_id");
            __result.arguments.put("product_id", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RootFragmentArgs that = (RootFragmentArgs) object;
        // Presence is compared first, so an instance without the key and one holding the key with
        // null differ, even though both return null from getProductId().
        if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
            return false;
        }
        return getProductId() != null ? getProductId().equals(that.getProductId()) : that.getProductId() == null;
    }

    @Nullable
    public String getProductId() {
        return (String) arguments.get("product_id");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Presence is not hashed, so absent and null-valued ids both give 31 * 1 + 0 = 31; equal
        // instances still share a hash.
        result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("product_id")) {
            String productId = (String) arguments.get("product_id");
            __result.putString("product_id", productId);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // An instance made with the empty constructor writes nothing here, and
        // fromSavedStateHandle on the result then throws.
        if (arguments.containsKey("product_id")) {
            String productId = (String) arguments.get("product_id");
            __result.set("product_id", productId);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "RootFragmentArgs{"
                + "productId=" + getProductId()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull RootFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores the key even when productId is null, so build() yields an instance whose toBundle
         * writes product_id.
         */
        public Builder(@Nullable String productId) {
            this.arguments.put("product_id", productId);
        }

        @NonNull
        public RootFragmentArgs build() {
            // The constructor copies the map with putAll, so the builder can keep being changed
            // afterwards.
            RootFragmentArgs result = new RootFragmentArgs(arguments);
            return result;
        }

        @Nullable
        public String getProductId() {
            return (String) arguments.get("product_id");
        }

        @NonNull
        public Builder setProductId(@Nullable String productId) {
            this.arguments.put("product_id", productId);
            return this;
        }
    }
}
