/*
 * Typed navigation arguments for the reason-selection screen: a product id, a nullable reason id
 * and a required array of Reason. The arguments live in one map keyed by their bundle names. The
 * map is filled from a Bundle, a SavedStateHandle or the Builder, and written back out by toBundle
 * and toSavedStateHandle. product_id is optional and defaults to an empty string, while reason_id
 * and reason_list must be present. A missing required key, or a null value for a non-null
 * argument, raises IllegalArgumentException.
 */
package com.calrivik.android.ui.returnselectreason;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.Reason;

import java.util.Arrays;
import java.util.HashMap;

public class ReturnSelectReasonFragmentArgs implements NavArgs {
    /**
     * Maps bundle key names to argument values; the getters cast what they read, so each key must
     * hold the type its getter expects.
     */
    public final HashMap values;

    public ReturnSelectReasonFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the entries, so these args do not share the caller's map, though the stored values
     * themselves are the same objects.
     */
    public ReturnSelectReasonFragmentArgs(HashMap argumentsMap) {
        this.values = new HashMap();
        this.values.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReturnSelectReasonFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReturnSelectReasonFragmentArgs __result = new ReturnSelectReasonFragmentArgs();
        // When the key is absent, product_id falls back to an empty string instead of failing.
        if (ResponseHelper.containsBundleKey(bundle, "product_id", ReturnSelectReasonFragmentArgs.class)) {
            String productId;
            productId = bundle.getString("product_id");
            // A key that is present but holds null is rejected, since product_id is non-null.
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("product_id", productId);
        } else {
            __result.values.put("product_id", "");
        }
        // reason_id must be present but may be null, so no null check follows the read.
        if (bundle.containsKey("reason_id")) {
            String reasonId;
            reasonId = bundle.getString("reason_id");
            __result.values.put("reason_id", reasonId);
        } else {
            throw new IllegalArgumentException("Required argument \"reason_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("reason_list")) {
            Reason[] reasonList;
            // The bundle returns a Parcelable[], which cannot be cast to Reason[]; the elements
            // are copied into a new Reason[] of the same length, for example three parcelables
            // become a Reason[3], and arraycopy throws ArrayStoreException if any element is not a
            // Reason.
            Parcelable[] __array = bundle.getParcelableArray("reason_list");
            if (__array != null) {
                reasonList = new Reason[__array.length];
                System.arraycopy(__array, 0, reasonList, 0, __array.length);
            } else {
                reasonList = null;
            }
            // A null array here means the key was stored with null, which is rejected for this
            // non-null argument.
            if (reasonList == null) {
                throw new IllegalArgumentException("Argument \"reason_list\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("reason_list", reasonList);
        } else {
            throw new IllegalArgumentException("Required argument \"reason_list\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReturnSelectReasonFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ReturnSelectReasonFragmentArgs __result = new ReturnSelectReasonFragmentArgs();
        if (savedStateHandle.contains("product_id")) {
            String productId;
            productId = savedStateHandle.get("product_id");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("product_id", productId);
        } else {
            __result.values.put("product_id", "");
        }
        if (savedStateHandle.contains("reason_id")) {
            String reasonId;
            reasonId = savedStateHandle.get("reason_id");
            __result.values.put("reason_id", reasonId);
        } else {
            throw new IllegalArgumentException("Required argument \"reason_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("reason_list")) {
            Reason[] reasonList;
            // The stored value is taken as a Reason[] directly, with no element copy as in
            // fromBundle.
            reasonList = savedStateHandle.get("reason_list");
            if (reasonList == null) {
                throw new IllegalArgumentException("Argument \"reason_list\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("reason_list", reasonList);
        } else {
            throw new IllegalArgumentException("Required argument \"reason_list\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getProductId() {
        // Holds an empty string when built from a bundle or handle without product_id, and null
        // when built by a Builder on which setProductId was never called.
        return (String) values.get("product_id");
    }

    @Nullable
    public String getReasonId() {
        return (String) values.get("reason_id");
    }

    @NonNull
    public Reason[] getReasonList() {
        // Returns the stored array itself, so changes to its elements show up in these args.
        return (Reason[]) values.get("reason_list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing product_id is written as an empty string, so reading the bundle back gives the
        // same default.
        if (values.containsKey("product_id")) {
            String productId = (String) values.get("product_id");
            __result.putString("product_id", productId);
        } else {
            __result.putString("product_id", "");
        }
        // reason_id and reason_list are written only when present, and fromBundle throws if either
        // key is missing on the way back in.
        if (values.containsKey("reason_id")) {
            String reasonId = (String) values.get("reason_id");
            __result.putString("reason_id", reasonId);
        }
        if (values.containsKey("reason_list")) {
            Reason[] reasonList = (Reason[]) values.get("reason_list");
            // Stored as a Parcelable array, which fromBundle copies back into a Reason[].
            __result.putParcelableArray("reason_list", reasonList);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Follows the same rules as toBundle, but writes the values into a new SavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (values.containsKey("product_id")) {
            String productId = (String) values.get("product_id");
            __result.set("product_id", productId);
        } else {
            __result.set("product_id", "");
        }
        if (values.containsKey("reason_id")) {
            String reasonId = (String) values.get("reason_id");
            __result.set("reason_id", reasonId);
        }
        if (values.containsKey("reason_list")) {
            Reason[] reasonList = (Reason[]) values.get("reason_list");
            __result.set("reason_list", reasonList);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReturnSelectReasonFragmentArgs that = (ReturnSelectReasonFragmentArgs) object;
        // Key presence is compared before values, so args holding reason_id as null and args
        // lacking that key are unequal, even though both getters return null.
        if (values.containsKey("product_id") != that.values.containsKey("product_id")) {
            return false;
        }
        if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that
                .getProductId() != null) {
            return false;
        }
        if (values.containsKey("reason_id") != that.values.containsKey("reason_id")) {
            return false;
        }
        if (getReasonId() != null ? !getReasonId().equals(that.getReasonId()) : that.getReasonId() != null) {
            return false;
        }
        if (values.containsKey("reason_list") != that.values.containsKey("reason_list")) {
            return false;
        }
        // Arrays are compared with Object.equals, so two args match on reason_list only when they
        // hold the same array instance.
        if (getReasonList() != null ? !getReasonList().equals(that.getReasonList()) : that.getReasonList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values with the usual 31 multiplier; a null string contributes 0, and
        // Arrays.hashCode hashes the array's elements and gives 0 for null.
        int result = 1;
        result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
        result = 31 * result + (getReasonId() != null ? getReasonId().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getReasonList());
        return result;
    }

    @Override
    public String toString() {
        // reasonList is printed with the array's default identity string, not its elements.
        return "ReturnSelectReasonFragmentArgs{"
                + "productId=" + getProductId()
                + ", reasonId=" + getReasonId()
                + ", reasonList=" + getReasonList()
                + "}";
    }

    /**
     * Builds args from scratch or from an existing set; all setters write into the builder's own
     * map, and build copies that map into new args.
     */
    public static final class Builder {
        public final HashMap values;

        /**
         * Copies the original's entries, so edits made here leave the original args unchanged.
         */
        public Builder(@NonNull ReturnSelectReasonFragmentArgs original) {
            this.values = new HashMap();
            this.values.putAll(original.values);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable String reasonId, @NonNull Reason[] reasonList) {
            this.values = new HashMap<>();
            values.put("reason_id", reasonId);
            if (reasonList == null) {
                throw new IllegalArgumentException("Argument \"reason_list\" is marked as non-null but was passed a null value.");
            }
            values.put("reason_list", reasonList);
        }

        @NonNull
        public ReturnSelectReasonFragmentArgs build() {
            // The args constructor copies the map, so the builder can keep being changed and
            // reused after build.
            ReturnSelectReasonFragmentArgs result = new ReturnSelectReasonFragmentArgs(values);
            return result;
        }

        @NonNull
        public Builder setProductId(@NonNull String productId) {
            // Rejects null when the value is set, rather than when the args are later read.
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
            }
            this.values.put("product_id", productId);
            return this;
        }

        @NonNull
        public Builder setReasonId(@Nullable String reasonId) {
            // Accepts null, which matches the nullable reason_id argument.
            this.values.put("reason_id", reasonId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setReasonList(@NonNull Reason[] reasonList) {
            if (reasonList == null) {
                throw new IllegalArgumentException("Argument \"reason_list\" is marked as non-null but was passed a null value.");
            }
            this.values.put("reason_list", reasonList);
            return this;
        }

        @NonNull
        public String getProductId() {
            // Returns null until setProductId is called on a builder made with the two-argument
            // constructor.
            return (String) values.get("product_id");
        }

        @Nullable
        public String getReasonId() {
            return (String) values.get("reason_id");
        }

        @NonNull
        public Reason[] getReasonList() {
            return (Reason[]) values.get("reason_list");
        }
    }
}
