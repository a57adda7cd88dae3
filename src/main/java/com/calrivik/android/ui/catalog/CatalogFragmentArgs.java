/*
 * Holds the catalog screen's navigation arguments (category_id, subCategory_id and tabList) in one
 * untyped HashMap, which every getter, converter, equals and hashCode reads. Instances are built
 * by fromBundle or fromSavedStateHandle, which reject the absence of any of the three keys, or by
 * the nested Builder, which fills its own map and passes it to the HashMap constructor. toBundle
 * and toSavedStateHandle write back only the keys present in the map, so a round trip through
 * fromBundle succeeds only when all three were set.
 */
package com.calrivik.android.ui.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.Category;

import java.util.Arrays;
import java.util.HashMap;

public class CatalogFragmentArgs implements NavArgs {
    /**
     * Keys are the raw argument names. Values are String for the two ids and Category[] or null
     * for tabList. The field is final, but any caller can still modify the map it points to.
     */
    public final HashMap argumentMap = new HashMap();

    /**
     * Leaves the map empty, so toBundle yields an empty Bundle and getCategoryId returns null.
     */
    public CatalogFragmentArgs() {
    }

    @NonNull
    public static CatalogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CatalogFragmentArgs catalogFragmentArgs = new CatalogFragmentArgs();
        // Keys are checked in the order category_id, subCategory_id, tabList, so when several are
        // missing the exception names the first one. category_id presence is tested through
        // ResponseHelper.containsBundleKey, while the other two keys use Bundle.containsKey.
        if (ResponseHelper.containsBundleKey(bundle, "category_id", CatalogFragmentArgs.class)) {
            String categoryId = bundle.getString("category_id");
            if (categoryId != null) {
                catalogFragmentArgs.argumentMap.put("category_id", categoryId);
            } else {
                throw new IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue");
        }
        // subCategory_id must be present but may map to null, and its value is stored as is.
        if (bundle.containsKey("subCategory_id")) {
            catalogFragmentArgs.argumentMap.put("subCategory_id", bundle.getString("subCategory_id"));
            if (bundle.containsKey("tabList")) {
                // Bundle returns a Parcelable[], which cannot be cast to Category[], so its
                // elements are copied into a new Category[]. An element that is not a Category
                // makes arraycopy throw ArrayStoreException, and a null array stays null in the
                // map.
                Parcelable[] parcelableArray = bundle.getParcelableArray("tabList");
                Category[] categoryArr = null;
                if (parcelableArray != null) {
                    categoryArr = new Category[parcelableArray.length];
                    System.arraycopy(parcelableArray, 0, categoryArr, 0, parcelableArray.length);
                }
                catalogFragmentArgs.argumentMap.put("tabList", categoryArr);
                return catalogFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"tabList\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"subCategory_id\" is missing and does not have an android:defaultValue");
    }

    /**
     * Uses the same key order and rules as fromBundle, but tabList is cast straight to Category[]
     * with no copy, so the stored value must already be a Category[] or null.
     */
    @NonNull
    public static CatalogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CatalogFragmentArgs catalogFragmentArgs = new CatalogFragmentArgs();
        if (savedStateHandle.contains("category_id")) {
            String categoryId = (String) savedStateHandle.get("category_id");
            if (categoryId != null) {
                catalogFragmentArgs.argumentMap.put("category_id", categoryId);
            } else {
                throw new IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("subCategory_id")) {
            catalogFragmentArgs.argumentMap.put("subCategory_id", (String) savedStateHandle.get("subCategory_id"));
            if (savedStateHandle.contains("tabList")) {
                catalogFragmentArgs.argumentMap.put("tabList", (Category[]) savedStateHandle.get("tabList"));
                return catalogFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"tabList\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"subCategory_id\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getCategoryId() {
        // Reads the raw map, so it returns null on args made with the no-arg constructor.
        return (String) this.argumentMap.get("category_id");
    }

    @Nullable
    public String getSubCategoryId() {
        return (String) this.argumentMap.get("subCategory_id");
    }

    @Nullable
    public Category[] getTabList() {
        return (Category[]) this.argumentMap.get("tabList");
    }

    @NonNull
    public Bundle toBundle() {
        // Only keys present in the map are written, with no defaults for absent ones; a key that
        // is present with a null value is written as a null entry.
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("category_id")) {
            bundle.putString("category_id", (String) this.argumentMap.get("category_id"));
        }
        if (this.argumentMap.containsKey("subCategory_id")) {
            bundle.putString("subCategory_id", (String) this.argumentMap.get("subCategory_id"));
        }
        if (this.argumentMap.containsKey("tabList")) {
            bundle.putParcelableArray("tabList", (Category[]) this.argumentMap.get("tabList"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.argumentMap.containsKey("category_id")) {
            savedStateHandle.set("category_id", (String) this.argumentMap.get("category_id"));
        }
        if (this.argumentMap.containsKey("subCategory_id")) {
            savedStateHandle.set("subCategory_id", (String) this.argumentMap.get("subCategory_id"));
        }
        if (this.argumentMap.containsKey("tabList")) {
            savedStateHandle.set("tabList", (Category[]) this.argumentMap.get("tabList"));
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
        CatalogFragmentArgs catalogFragmentArgs = (CatalogFragmentArgs) obj;
        // Each key is compared in two steps, presence and then value, so a key mapped to null
        // counts as different from a missing key even though both getters return null.
        if (this.argumentMap.containsKey("category_id") != catalogFragmentArgs.argumentMap.containsKey("category_id")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(catalogFragmentArgs.getCategoryId()) : catalogFragmentArgs.getCategoryId() != null) {
            return false;
        }
        if (this.argumentMap.containsKey("subCategory_id") != catalogFragmentArgs.argumentMap.containsKey("subCategory_id")) {
            return false;
        }
        if (getSubCategoryId() != null ? !getSubCategoryId().equals(catalogFragmentArgs.getSubCategoryId()) : catalogFragmentArgs.getSubCategoryId() != null) {
            return false;
        }
        if (this.argumentMap.containsKey("tabList") != catalogFragmentArgs.argumentMap.containsKey("tabList")) {
            return false;
        }
        if (getTabList() != null ? !getTabList().equals(catalogFragmentArgs.getTabList()) : catalogFragmentArgs.getTabList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all three values null: (0 + 31) * 31 = 961, then (961 + 0) * 31 = 29791, plus
        // Arrays.hashCode(null) = 0, gives 29791. tabList contributes through Arrays.hashCode,
        // which uses the element contents.
        return ((((getCategoryId() != null ? getCategoryId().hashCode() : 0) + 31) * 31) + (getSubCategoryId() != null ? getSubCategoryId().hashCode() : 0)) * 31 + Arrays.hashCode(getTabList());
    }

    @Override
    public String toString() {
        return "CatalogFragmentArgs{categoryId=" + getCategoryId() + ", subCategoryId=" + getSubCategoryId() + ", tabList=" + getTabList() + "}";
    }

    /**
     * build() copies the builder's map into new args, so setter calls made after build do not
     * alter args already built.
     */
    public static final class Builder {
        public final HashMap argumentMap;

        /**
         * putAll copies every entry, and keys absent from the source stay absent; the map is new
         * but holds the same references, so the tabList array is shared.
         */
        public Builder(@NonNull CatalogFragmentArgs catalogFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.argumentMap = hashMap;
            hashMap.putAll(catalogFragmentArgs.argumentMap);
        }

        /**
         * Writes all three keys even when subCategoryId or tabList is null, so build() always yields
         * args with every key present.
         */
        public Builder(@NonNull String categoryId, @Nullable String subCategoryId, @Nullable Category[] tabList) {
            HashMap hashMap = new HashMap();
            this.argumentMap = hashMap;
            if (categoryId != null) {
                hashMap.put("category_id", categoryId);
                hashMap.put("subCategory_id", subCategoryId);
                hashMap.put("tabList", tabList);
                return;
            }
            throw new IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public CatalogFragmentArgs build() {
            return new CatalogFragmentArgs(this.argumentMap);
        }

        @NonNull
        public String getCategoryId() {
            return (String) this.argumentMap.get("category_id");
        }

        @Nullable
        public String getSubCategoryId() {
            return (String) this.argumentMap.get("subCategory_id");
        }

        @Nullable
        public Category[] getTabList() {
            return (Category[]) this.argumentMap.get("tabList");
        }

        @NonNull
        public Builder setCategoryId(@NonNull String categoryId) {
            if (categoryId != null) {
                this.argumentMap.put("category_id", categoryId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setSubCategoryId(@Nullable String subCategoryId) {
            // Null is stored as a present key, so toBundle writes subCategory_id with a null value
            // and fromBundle accepts it.
            this.argumentMap.put("subCategory_id", subCategoryId);
            return this;
        }

        @NonNull
        public Builder setTabList(@Nullable Category[] tabList) {
            this.argumentMap.put("tabList", tabList);
            return this;
        }
    }

    /**
     * Copies the given map, which keeps args returned by Builder.build independent of the
     * builder's own map.
     */
    public CatalogFragmentArgs(HashMap hashMap) {
        this.argumentMap.putAll(hashMap);
    }
}
