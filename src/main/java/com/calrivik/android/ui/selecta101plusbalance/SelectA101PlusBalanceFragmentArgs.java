/*
 * Carries three navigation arguments, two longs and a nullable string, in a single HashMap keyed
 * by argument name. Instances come from a Bundle or SavedStateHandle via the static readers, which
 * demand all three keys, or from Builder. toBundle and toSavedStateHandle write back only the keys
 * present in the map. Getters, equals, hashCode and toString all read through that same map, so
 * the key strings must match exactly across every method.
 */
package com.calrivik.android.ui.selecta101plusbalance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class SelectA101PlusBalanceFragmentArgs implements NavArgs {
    /**
     * Raw map from key name to boxed value: Long for the two numbers, String or null for
     * balanceStr.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public SelectA101PlusBalanceFragmentArgs(HashMap argumentsMap) {
        // Copies the given map, so later changes to the caller's map, such as a Builder's, do not
        // reach this instance; the copy is shallow.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public SelectA101PlusBalanceFragmentArgs() {
        // The static readers below start from this empty map and fill every key or throw.
        this.arguments = new HashMap();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SelectA101PlusBalanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectA101PlusBalanceFragmentArgs _args = new SelectA101PlusBalanceFragmentArgs();
        // Presence of this key is tested through ResponseHelper, while the other two keys use
        // Bundle.containsKey directly.
        if (ResponseHelper.containsBundleKey(bundle, "priceAfterPromotions", SelectA101PlusBalanceFragmentArgs.class)) {
            _args.arguments.put("priceAfterPromotions", bundle.getLong("priceAfterPromotions"));
        } else {
            throw new IllegalArgumentException("Required argument \"priceAfterPromotions\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("balance")) {
            _args.arguments.put("balance", bundle.getLong("balance"));
        } else {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("balanceStr")) {
            // The key must exist, but its value may still be null; getBalanceStr is marked
            // Nullable to allow that.
            _args.arguments.put("balanceStr", bundle.getString("balanceStr"));
        } else {
            throw new IllegalArgumentException("Required argument \"balanceStr\" is missing and does not have an android:defaultValue");
        }
        return _args;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SelectA101PlusBalanceFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SelectA101PlusBalanceFragmentArgs _args = new SelectA101PlusBalanceFragmentArgs();
        if (savedStateHandle.contains("priceAfterPromotions")) {
            // Assigning to a primitive long unboxes the stored value, so a key present with a null
            // value throws NullPointerException here rather than the IllegalArgumentException
            // below.
            long priceAfterPromotions = savedStateHandle.get("priceAfterPromotions");
            _args.arguments.put("priceAfterPromotions", priceAfterPromotions);
        } else {
            throw new IllegalArgumentException("Required argument \"priceAfterPromotions\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("balance")) {
            long balance = savedStateHandle.get("balance");
            _args.arguments.put("balance", balance);
        } else {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("balanceStr")) {
            String balanceStr = savedStateHandle.get("balanceStr");
            _args.arguments.put("balanceStr", balanceStr);
        } else {
            throw new IllegalArgumentException("Required argument \"balanceStr\" is missing and does not have an android:defaultValue");
        }
        return _args;
    }

    @SuppressWarnings("unchecked")
    public long getPriceAfterPromotions() {
        // The cast unboxes the stored Long; on a map lacking this key, get returns null and the
        // unboxing throws NullPointerException.
        return (long) arguments.get("priceAfterPromotions");
    }

    @SuppressWarnings("unchecked")
    public long getBalance() {
        return (long) arguments.get("balance");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBalanceStr() {
        return (String) arguments.get("balanceStr");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present, so an args object missing a key produces a Bundle
        // that fromBundle would reject.
        if (arguments.containsKey("priceAfterPromotions")) {
            long priceAfterPromotions = (long) arguments.get("priceAfterPromotions");
            __result.putLong("priceAfterPromotions", priceAfterPromotions);
        }
        if (arguments.containsKey("balance")) {
            long balance = (long) arguments.get("balance");
            __result.putLong("balance", balance);
        }
        if (arguments.containsKey("balanceStr")) {
            String balanceStr = (String) arguments.get("balanceStr");
            __result.putString("balanceStr", balanceStr);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle but targets SavedStateHandle, whose values fromSavedStateHandle reads
        // back under the same key names.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("priceAfterPromotions")) {
            long priceAfterPromotions = (long) arguments.get("priceAfterPromotions");
            __result.set("priceAfterPromotions", priceAfterPromotions);
        }
        if (arguments.containsKey("balance")) {
            long balance = (long) arguments.get("balance");
            __result.set("balance", balance);
        }
        if (arguments.containsKey("balanceStr")) {
            String balanceStr = (String) arguments.get("balanceStr");
            __result.set("balanceStr", balanceStr);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectA101PlusBalanceFragmentArgs that = (SelectA101PlusBalanceFragmentArgs) object;
        // Presence is compared before value for each key, so one side holding a key the other
        // lacks is unequal without reading values.
        if (arguments.containsKey("priceAfterPromotions") != that.arguments.containsKey("priceAfterPromotions")) {
            return false;
        }
        if (getPriceAfterPromotions() != that.getPriceAfterPromotions()) {
            return false;
        }
        if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
            return false;
        }
        if (getBalance() != that.getBalance()) {
            return false;
        }
        if (arguments.containsKey("balanceStr") != that.arguments.containsKey("balanceStr")) {
            return false;
        }
        // Null-aware comparison: two null strings are equal, while one null against a non-null
        // string is not.
        if (getBalanceStr() != null ? !getBalanceStr().equals(that.getBalanceStr()) : that.getBalanceStr() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit long into an int by XORing its high and low halves. With
        // priceAfterPromotions 5, balance 2 and balanceStr null, the result is 31+5=36, then
        // 36*31+2=1118, then 1118*31+0=34658.
        result = 31 * result + (int) (getPriceAfterPromotions() ^ (getPriceAfterPromotions() >>> 32));
        result = 31 * result + (int) (getBalance() ^ (getBalance() >>> 32));
        result = 31 * result + (getBalanceStr() != null ? getBalanceStr().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every getter is called, so toString needs both long keys present.
        return "SelectA101PlusBalanceFragmentArgs{"
                + "priceAfterPromotions=" + getPriceAfterPromotions()
                + ", balance=" + getBalance()
                + ", balanceStr=" + getBalanceStr()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        public final HashMap arguments;

        /**
         * Copies the original's map, so setters here never modify the args object it came from.
         */
        public Builder(@NonNull SelectA101PlusBalanceFragmentArgs original) {
            arguments = new HashMap();
            arguments.putAll(original.arguments);
        }

        /**
         * Puts all three keys, so args built from this constructor pass every presence check in
         * equals and write every key in toBundle.
         */
        public Builder(long priceAfterPromotions, long balance, @Nullable String balanceStr) {
            this.arguments = new HashMap();
            arguments.put("priceAfterPromotions", priceAfterPromotions);
            arguments.put("balance", balance);
            arguments.put("balanceStr", balanceStr);
        }

        @NonNull
        public SelectA101PlusBalanceFragmentArgs build() {
            // The args constructor copies this map, so calling setters after build does not change
            // the built object.
            SelectA101PlusBalanceFragmentArgs result = new SelectA101PlusBalanceFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPriceAfterPromotions(long priceAfterPromotions) {
            arguments.put("priceAfterPromotions", priceAfterPromotions);
            return this;
        }

        @NonNull
        public Builder setBalance(long balance) {
            arguments.put("balance", balance);
            return this;
        }

        @NonNull
        public Builder setBalanceStr(@Nullable String balanceStr) {
            // A null is stored as a real entry, so containsKey stays true and toBundle writes a
            // null string.
            arguments.put("balanceStr", balanceStr);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getPriceAfterPromotions() {
            // Same unboxing rule as the outer getters; these let callers read back values set on
            // the builder.
            return (long) arguments.get("priceAfterPromotions");
        }

        @SuppressWarnings("unchecked")
        public long getBalance() {
            return (long) arguments.get("balance");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBalanceStr() {
            return (String) arguments.get("balanceStr");
        }
    }
}
