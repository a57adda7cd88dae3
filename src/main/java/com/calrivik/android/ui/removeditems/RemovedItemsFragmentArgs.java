/*
 * Holds the navigation arguments for the removed-items screen, one required RemovedItem array
 * stored under the key "removed_items". fromBundle and fromSavedStateHandle read it from the two
 * saved forms, and toBundle and toSavedStateHandle write it back. Builder assembles a copy or
 * edits one. Each of these paths that stores the key rejects null with IllegalArgumentException,
 * so the factories and the builder only produce instances that hold an array.
 */
package com.calrivik.android.ui.removeditems;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.RemovedItem;

import java.util.Arrays;
import java.util.HashMap;

public class RemovedItemsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; a present key means the argument was set.
     */
    public final HashMap arguments = new HashMap();

    public RemovedItemsFragmentArgs() {
    }

    @NonNull
    public static RemovedItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RemovedItemsFragmentArgs removedItemsFragmentArgs = new RemovedItemsFragmentArgs();
        // Key presence is decided by the helper; a missing key falls through to the "missing"
        // exception at the end.
        if (ResponseHelper.containsBundleKey(bundle, "removed_items", RemovedItemsFragmentArgs.class)) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("removed_items");
            RemovedItem[] removedItemArr;
            if (parcelableArray != null) {
                removedItemArr = new RemovedItem[parcelableArray.length];
                // The bundle returns the array typed as Parcelable[], so its elements are copied
                // into a new RemovedItem[] of the same length; three parcelables give a
                // RemovedItem[3] holding the same objects, and an element of another type makes
                // arraycopy throw ArrayStoreException.
                System.arraycopy(parcelableArray, 0, removedItemArr, 0, parcelableArray.length);
            } else {
                removedItemArr = null;
            }
            // A key that is present but holds null is rejected with its own message, separate from
            // a missing key.
            if (removedItemArr != null) {
                removedItemsFragmentArgs.arguments.put("removed_items", removedItemArr);
                return removedItemsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"removed_items\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"removed_items\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static RemovedItemsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        RemovedItemsFragmentArgs removedItemsFragmentArgs = new RemovedItemsFragmentArgs();
        if (savedStateHandle.contains("removed_items")) {
            // Unlike fromBundle, no element copy is made; the stored value is cast directly.
            RemovedItem[] removedItemArr = (RemovedItem[]) savedStateHandle.get("removed_items");
            if (removedItemArr != null) {
                removedItemsFragmentArgs.arguments.put("removed_items", removedItemArr);
                return removedItemsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"removed_items\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"removed_items\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RemovedItemsFragmentArgs removedItemsFragmentArgs = (RemovedItemsFragmentArgs) obj;
        // Two instances differ when only one of them has the key set.
        if (this.arguments.containsKey("removed_items") != removedItemsFragmentArgs.arguments.containsKey("removed_items")) {
            return false;
        }
        // Once both have the key or both lack it, the result rests on comparing the two stored
        // arrays.
        return getRemovedItems() == null ? removedItemsFragmentArgs.getRemovedItems() == null : getRemovedItems().equals(removedItemsFragmentArgs.getRemovedItems());
    }

    @NonNull
    public RemovedItem[] getRemovedItems() {
        return (RemovedItem[]) this.arguments.get("removed_items");
    }

    @Override
    public int hashCode() {
        // Seeded with 31, the usual hash multiplier; Arrays.hashCode combines the element hashes
        // and gives 0 for a null array.
        return 31 + Arrays.hashCode(getRemovedItems());
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("removed_items")) {
            // The key is written only when set, so an instance with no argument yields an empty
            // bundle, which fromBundle would reject as missing.
            bundle.putParcelableArray("removed_items", (RemovedItem[]) this.arguments.get("removed_items"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("removed_items")) {
            savedStateHandle.set("removed_items", (RemovedItem[]) this.arguments.get("removed_items"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "RemovedItemsFragmentArgs{removedItems=" + getRemovedItems() + "}";
    }

    public static final class Builder {
        /**
         * The builder's own map, so setRemovedItems does not touch the args it was started from.
         */
        public final HashMap arguments;

        public Builder(@NonNull RemovedItemsFragmentArgs removedItemsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Shallow copy: the map is new, but the RemovedItem array inside it is the same
            // object.
            hashMap.putAll(removedItemsFragmentArgs.arguments);
        }

        public Builder(@NonNull RemovedItem[] removedItemArr) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (removedItemArr != null) {
                hashMap.put("removed_items", removedItemArr);
                return;
            }
            throw new IllegalArgumentException("Argument \"removed_items\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public RemovedItemsFragmentArgs build() {
            // Goes through the map constructor, which copies the map again, so later
            // setRemovedItems calls do not change instances already built.
            return new RemovedItemsFragmentArgs(this.arguments);
        }

        @NonNull
        public RemovedItem[] getRemovedItems() {
            return (RemovedItem[]) this.arguments.get("removed_items");
        }

        @NonNull
        public Builder setRemovedItems(@NonNull RemovedItem[] removedItemArr) {
            if (removedItemArr != null) {
                this.arguments.put("removed_items", removedItemArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"removed_items\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Copies every entry of the given map into this instance's own map.
     */
    public RemovedItemsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
