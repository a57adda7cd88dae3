/*
 * Carries the delivery info screen's single navigation argument, the boolean alternative_products,
 * in a map, and converts it to and from a Bundle or a SavedStateHandle. Both factory methods and
 * both export methods fill in false when the key is absent. An instance built from an empty map
 * through the constructor or Builder holds no entry at all. Builder copies an existing instance's
 * map so that edits leave the source unchanged.
 */
package com.calrivik.android.ui.mydeliveryinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class MyDeliveryInfoFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value.
     */
    public final HashMap arguments;

    public MyDeliveryInfoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public MyDeliveryInfoFragmentArgs(@NonNull HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        // Copies the entries so that later changes to the caller's map do not reach this instance.
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static MyDeliveryInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyDeliveryInfoFragmentArgs myDeliveryInfoFragmentArgs = new MyDeliveryInfoFragmentArgs();
        // A present key has its boolean copied through ResponseHelper; an absent key gets the
        // default false.
        if (ResponseHelper.containsBundleKey(bundle, "alternative_products", MyDeliveryInfoFragmentArgs.class)) {
            ResponseHelper.putBooleanFromBundle(bundle, "alternative_products", myDeliveryInfoFragmentArgs.arguments, "alternative_products");
        } else {
            myDeliveryInfoFragmentArgs.arguments.put("alternative_products", Boolean.FALSE);
        }
        return myDeliveryInfoFragmentArgs;
    }

    @NonNull
    public static MyDeliveryInfoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MyDeliveryInfoFragmentArgs myDeliveryInfoFragmentArgs = new MyDeliveryInfoFragmentArgs();
        if (savedStateHandle.contains("alternative_products")) {
            Boolean bool = (Boolean) savedStateHandle.get("alternative_products");
            // The discarded unboxing throws NullPointerException if the handle stores null for the
            // key, so a null flag never reaches the map.
            bool.booleanValue();
            myDeliveryInfoFragmentArgs.arguments.put("alternative_products", bool);
        } else {
            myDeliveryInfoFragmentArgs.arguments.put("alternative_products", Boolean.FALSE);
        }
        return myDeliveryInfoFragmentArgs;
    }

    public boolean getAlternativeProducts() {
        // The key must be present, because unboxing a missing entry throws NullPointerException.
        return ((Boolean) this.arguments.get("alternative_products")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("alternative_products")) {
            bundle.putBoolean("alternative_products", ((Boolean) this.arguments.get("alternative_products")).booleanValue());
        } else {
            bundle.putBoolean("alternative_products", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("alternative_products")) {
            Boolean bool = (Boolean) this.arguments.get("alternative_products");
            bool.booleanValue();
            savedStateHandle.set("alternative_products", bool);
        } else {
            savedStateHandle.set("alternative_products", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyDeliveryInfoFragmentArgs myDeliveryInfoFragmentArgs = (MyDeliveryInfoFragmentArgs) obj;
        // Both presence of the key and its value must match.
        return this.arguments.containsKey("alternative_products") == myDeliveryInfoFragmentArgs.arguments.containsKey("alternative_products") && getAlternativeProducts() == myDeliveryInfoFragmentArgs.getAlternativeProducts();
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getAlternativeProducts() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MyDeliveryInfoFragmentArgs{alternativeProducts=" + getAlternativeProducts() + "}";
    }

    /**
     * Collects a value in its own map; build() copies that map again into the new Args.
     */
    public static final class Builder {
        public final HashMap arguments;

        public Builder(@NonNull MyDeliveryInfoFragmentArgs myDeliveryInfoFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(myDeliveryInfoFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public MyDeliveryInfoFragmentArgs build() {
            return new MyDeliveryInfoFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setAlternativeProducts(boolean alternativeProducts) {
            this.arguments.put("alternative_products", Boolean.valueOf(alternativeProducts));
            return this;
        }

        public boolean getAlternativeProducts() {
            return ((Boolean) this.arguments.get("alternative_products")).booleanValue();
        }
    }
}
