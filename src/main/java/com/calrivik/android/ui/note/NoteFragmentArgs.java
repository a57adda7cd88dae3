/*
 * Holds the note screen's navigation arguments in a map keyed by argument name. They can be read
 * from a Bundle or a SavedStateHandle and written back to either. product_id and
 * order_detail_product_note must be non-null and default to an empty string. page_name must be
 * present in the input but may be null, and isPageDesc defaults to false. The Builder copies a
 * map, lets callers change entries, and hands a fresh copy to the new instance.
 */
package com.calrivik.android.ui.note;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class NoteFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; a missing key and a stored null are treated differently by
     * toBundle and equals.
     */
    public final HashMap arguments;

    public NoteFragmentArgs() {
        this.arguments = new HashMap();
    }

    public NoteFragmentArgs(HashMap map) {
        // Copies the entries, so later changes to the caller's map do not reach this instance.
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(map);
    }

    @NonNull
    public static NoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NoteFragmentArgs noteFragmentArgs = new NoteFragmentArgs();
        // Presence is decided by ResponseHelper; when it says the key is absent, the default empty
        // string is used.
        if (ResponseHelper.containsBundleKey(bundle, "product_id", NoteFragmentArgs.class)) {
            String productId = bundle.getString("product_id");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
            }
            noteFragmentArgs.arguments.put("product_id", productId);
        } else {
            noteFragmentArgs.arguments.put("product_id", "");
        }
        // page_name has no default, so a bundle without the key is rejected. A key that maps to
        // null is still accepted.
        if (!bundle.containsKey("page_name")) {
            throw new IllegalArgumentException("Required argument \"page_name\" is missing and does not have an android:defaultValue");
        }
        noteFragmentArgs.arguments.put("page_name", bundle.getString("page_name"));
        if (bundle.containsKey("order_detail_product_note")) {
            String note = bundle.getString("order_detail_product_note");
            if (note == null) {
                throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
            }
            noteFragmentArgs.arguments.put("order_detail_product_note", note);
        } else {
            noteFragmentArgs.arguments.put("order_detail_product_note", "");
        }
        if (bundle.containsKey("isPageDesc")) {
            // Reading and storing the flag is left to ResponseHelper, under the same key name.
            ResponseHelper.putBooleanFromBundle(bundle, "isPageDesc", noteFragmentArgs.arguments, "isPageDesc");
        } else {
            noteFragmentArgs.arguments.put("isPageDesc", false);
        }
        return noteFragmentArgs;
    }

    @NonNull
    public static NoteFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        NoteFragmentArgs noteFragmentArgs = new NoteFragmentArgs();
        if (savedStateHandle.contains("product_id")) {
            String productId = (String) savedStateHandle.get("product_id");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
            }
            noteFragmentArgs.arguments.put("product_id", productId);
        } else {
            noteFragmentArgs.arguments.put("product_id", "");
        }
        if (!savedStateHandle.contains("page_name")) {
            throw new IllegalArgumentException("Required argument \"page_name\" is missing and does not have an android:defaultValue");
        }
        // Stored even when null, matching the nullable getter.
        noteFragmentArgs.arguments.put("page_name", (String) savedStateHandle.get("page_name"));
        if (savedStateHandle.contains("order_detail_product_note")) {
            String note = (String) savedStateHandle.get("order_detail_product_note");
            if (note == null) {
                throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
            }
            noteFragmentArgs.arguments.put("order_detail_product_note", note);
        } else {
            noteFragmentArgs.arguments.put("order_detail_product_note", "");
        }
        if (savedStateHandle.contains("isPageDesc")) {
            Boolean isPageDesc = (Boolean) savedStateHandle.get("isPageDesc");
            // Calling booleanValue() on a stored null throws NullPointerException, so only a real
            // Boolean reaches the map.
            isPageDesc.booleanValue();
            noteFragmentArgs.arguments.put("isPageDesc", isPageDesc);
        } else {
            noteFragmentArgs.arguments.put("isPageDesc", false);
        }
        return noteFragmentArgs;
    }

    @NonNull
    public String getProductId() {
        // Returns null when the map lacks the key, for example args built from Builder(pageName)
        // with no setter called.
        return (String) this.arguments.get("product_id");
    }

    @Nullable
    public String getPageName() {
        return (String) this.arguments.get("page_name");
    }

    @NonNull
    public String getOrderDetailProductNote() {
        return (String) this.arguments.get("order_detail_product_note");
    }

    public boolean getIsPageDesc() {
        // Unboxes directly, so a map without isPageDesc throws NullPointerException here rather
        // than yielding false.
        return ((Boolean) this.arguments.get("isPageDesc")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Missing entries are filled with the same defaults that fromBundle uses, so a round trip
        // yields equal values.
        if (this.arguments.containsKey("product_id")) {
            bundle.putString("product_id", (String) this.arguments.get("product_id"));
        } else {
            bundle.putString("product_id", "");
        }
        if (this.arguments.containsKey("page_name")) {
            // With no default for page_name, an absent entry is left out of the bundle. fromBundle
            // would then reject that bundle.
            bundle.putString("page_name", (String) this.arguments.get("page_name"));
        }
        if (this.arguments.containsKey("order_detail_product_note")) {
            bundle.putString("order_detail_product_note", (String) this.arguments.get("order_detail_product_note"));
        } else {
            bundle.putString("order_detail_product_note", "");
        }
        if (this.arguments.containsKey("isPageDesc")) {
            bundle.putBoolean("isPageDesc", ((Boolean) this.arguments.get("isPageDesc")).booleanValue());
        } else {
            bundle.putBoolean("isPageDesc", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("product_id")) {
            savedStateHandle.set("product_id", (String) this.arguments.get("product_id"));
        } else {
            savedStateHandle.set("product_id", "");
        }
        if (this.arguments.containsKey("page_name")) {
            savedStateHandle.set("page_name", (String) this.arguments.get("page_name"));
        }
        if (this.arguments.containsKey("order_detail_product_note")) {
            savedStateHandle.set("order_detail_product_note", (String) this.arguments.get("order_detail_product_note"));
        } else {
            savedStateHandle.set("order_detail_product_note", "");
        }
        if (this.arguments.containsKey("isPageDesc")) {
            Boolean isPageDesc = (Boolean) this.arguments.get("isPageDesc");
            isPageDesc.booleanValue();
            savedStateHandle.set("isPageDesc", isPageDesc);
        } else {
            savedStateHandle.set("isPageDesc", false);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares each argument twice, first on whether its key is present and then on its value,
        // so an absent key never equals a key stored with null.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NoteFragmentArgs noteFragmentArgs = (NoteFragmentArgs) obj;
        if (this.arguments.containsKey("product_id") != noteFragmentArgs.arguments.containsKey("product_id")) {
            return false;
        }
        if (getProductId() == null ? noteFragmentArgs.getProductId() != null : !getProductId().equals(noteFragmentArgs.getProductId())) {
            return false;
        }
        if (this.arguments.containsKey("page_name") != noteFragmentArgs.arguments.containsKey("page_name")) {
            return false;
        }
        if (getPageName() == null ? noteFragmentArgs.getPageName() != null : !getPageName().equals(noteFragmentArgs.getPageName())) {
            return false;
        }
        if (this.arguments.containsKey("order_detail_product_note") != noteFragmentArgs.arguments.containsKey("order_detail_product_note")) {
            return false;
        }
        if (getOrderDetailProductNote() == null ? noteFragmentArgs.getOrderDetailProductNote() != null : !getOrderDetailProductNote().equals(noteFragmentArgs.getOrderDetailProductNote())) {
            return false;
        }
        return this.arguments.containsKey("isPageDesc") == noteFragmentArgs.arguments.containsKey("isPageDesc") && getIsPageDesc() == noteFragmentArgs.getIsPageDesc();
    }

    @Override
    public int hashCode() {
        // Folds the four values with multiplier 31, counting null as 0. For productId "", pageName
        // null, note "" and isPageDesc true: 31, 961, 29791, 923521, then +1 gives 923522.
        return (((((((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + (getPageName() != null ? getPageName().hashCode() : 0)) * 31) + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0)) * 31) + (getIsPageDesc() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NoteFragmentArgs{productId=" + getProductId() + ", pageName=" + getPageName() + ", orderDetailProductNote=" + getOrderDetailProductNote() + ", isPageDesc=" + getIsPageDesc() + "}";
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Copies the args' map, so edits to the builder leave the source args unchanged.
         */
        public Builder(@NonNull NoteFragmentArgs noteFragmentArgs) {
            HashMap map = new HashMap();
            this.arguments = map;
            map.putAll(noteFragmentArgs.arguments);
        }

        /**
         * Starts with only page_name set. The other keys stay absent until their setters run, and
         * the builder's getters return null or throw until then.
         */
        public Builder(@Nullable String pageName) {
            HashMap map = new HashMap();
            this.arguments = map;
            map.put("page_name", pageName);
        }

        @NonNull
        public NoteFragmentArgs build() {
            // The constructor copies the map again, so later setter calls do not change args that
            // were already built.
            return new NoteFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setProductId(@NonNull String productId) {
            // The @NonNull annotation is not enforced at runtime, so null is rejected here
            // explicitly.
            if (productId != null) {
                this.arguments.put("product_id", productId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setPageName(@Nullable String pageName) {
            this.arguments.put("page_name", pageName);
            return this;
        }

        @NonNull
        public Builder setOrderDetailProductNote(@NonNull String note) {
            if (note != null) {
                this.arguments.put("order_detail_product_note", note);
                return this;
            }
            throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setIsPageDesc(boolean isPageDesc) {
            // Stored boxed, because the map holds objects; both getIsPageDesc methods unbox it
            // again.
            this.arguments.put("isPageDesc", Boolean.valueOf(isPageDesc));
            return this;
        }

        @NonNull
        public String getProductId() {
            return (String) this.arguments.get("product_id");
        }

        @Nullable
        public String getPageName() {
            return (String) this.arguments.get("page_name");
        }

        @NonNull
        public String getOrderDetailProductNote() {
            return (String) this.arguments.get("order_detail_product_note");
        }

        public boolean getIsPageDesc() {
            // Throws NullPointerException when isPageDesc has not been set on this builder.
            return ((Boolean) this.arguments.get("isPageDesc")).booleanValue();
        }
    }
}
