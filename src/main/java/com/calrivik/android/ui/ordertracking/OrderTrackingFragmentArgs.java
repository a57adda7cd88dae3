/*
 * Carries the single required navigation argument, a non-null Order stored under the key "order",
 * between a Bundle or SavedStateHandle and typed access. The static readers reject a missing key
 * or a null value. The Builder copies or seeds the argument map. toBundle and toSavedStateHandle
 * write the argument back, choosing Parcelable or Serializable storage from Order's class.
 * Equality and hashing depend only on the order entry.
 */
package com.calrivik.android.ui.ordertracking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.Order;

import java.io.Serializable;
import java.util.HashMap;

public class OrderTrackingFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; every reader and writer here uses only the "order" key.
     */
    public final HashMap arguments;

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Copies the map, so builder changes do not alter the args it started from.
         */
        public Builder(@NonNull OrderTrackingFragmentArgs orderTrackingFragmentArgs) {
            HashMap map = new HashMap();
            this.arguments = map;
            map.putAll(orderTrackingFragmentArgs.arguments);
        }

        @NonNull
        public OrderTrackingFragmentArgs build() {
            return new OrderTrackingFragmentArgs(this.arguments);
        }

        @NonNull
        public Order getOrder() {
            return (Order) this.arguments.get("order");
        }

        @NonNull
        public Builder setOrder(@NonNull Order order) {
            // Null is rejected at set time because the argument is declared non-null.
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("order", order);
            return this;
        }

        public Builder(@NonNull Order order) {
            HashMap map = new HashMap();
            this.arguments = map;
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            map.put("order", order);
        }
    }

    public OrderTrackingFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static OrderTrackingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderTrackingFragmentArgs orderTrackingFragmentArgs = new OrderTrackingFragmentArgs();
        // Key presence is checked first, so a missing key and a present null value give different
        // messages.
        if (!ResponseHelper.containsBundleKey(bundle, "order", OrderTrackingFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        // Fails when Order is neither Parcelable nor Serializable, before the value is read.
        if (!Parcelable.class.isAssignableFrom(Order.class) && !Serializable.class.isAssignableFrom(Order.class)) {
            throw new UnsupportedOperationException(Order.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Order order = (Order) bundle.get("order");
        if (order == null) {
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }
        orderTrackingFragmentArgs.arguments.put("order", order);
        return orderTrackingFragmentArgs;
    }

    @NonNull
    public static OrderTrackingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OrderTrackingFragmentArgs orderTrackingFragmentArgs = new OrderTrackingFragmentArgs();
        // Unlike fromBundle, this reader makes no Parcelable or Serializable check.
        if (!savedStateHandle.contains("order")) {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        Order order = (Order) savedStateHandle.get("order");
        if (order == null) {
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }
        orderTrackingFragmentArgs.arguments.put("order", order);
        return orderTrackingFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderTrackingFragmentArgs orderTrackingFragmentArgs = (OrderTrackingFragmentArgs) obj;
        // Args missing the key and args holding it are unequal even before their orders are
        // compared.
        if (this.arguments.containsKey("order") != orderTrackingFragmentArgs.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != null) {
            if (!getOrder().equals(orderTrackingFragmentArgs.getOrder())) {
                return false;
            }
        } else if (orderTrackingFragmentArgs.getOrder() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    public Order getOrder() {
        return (Order) this.arguments.get("order");
    }

    @Override
    public int hashCode() {
        // Based only on the order, so a missing or null order gives 31.
        return 31 + (getOrder() != null ? getOrder().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("order")) {
            Order order = (Order) this.arguments.get("order");
            // The class test does not depend on the value, so if Order is Parcelable every value
            // takes this path. A key present with a null value also lands here and is stored as a
            // null parcelable.
            if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
                bundle.putParcelable("order", Parcelable.class.cast(order));
                return bundle;
            }
            if (Serializable.class.isAssignableFrom(Order.class)) {
                bundle.putSerializable("order", Serializable.class.cast(order));
                return bundle;
            }
            throw new UnsupportedOperationException(Order.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Without the key, an empty bundle is returned.
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("order")) {
            Order order = (Order) this.arguments.get("order");
            // Same storage choice as toBundle, with a null value also stored as a null parcelable.
            if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
                savedStateHandle.set("order", Parcelable.class.cast(order));
            } else {
                if (!Serializable.class.isAssignableFrom(Order.class)) {
                    throw new UnsupportedOperationException(Order.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                savedStateHandle.set("order", Serializable.class.cast(order));
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "OrderTrackingFragmentArgs{order=" + getOrder() + "}";
    }

    public OrderTrackingFragmentArgs(HashMap hashMap) {
        // Copies the given map so that later changes to the source, such as a builder's map, do
        // not reach these args.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
