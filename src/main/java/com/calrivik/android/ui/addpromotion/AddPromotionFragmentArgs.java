/*
 * Holds the add-promotion screen's single navigation argument, the is_retirement_title flag, in a
 * raw HashMap. It converts that map to and from a Bundle and a SavedStateHandle. Both readers and
 * both writers store false when the key is absent, so a round trip always ends with an explicit
 * value. Builder either copies an existing instance's map or starts empty, and build passes its
 * map to the copying constructor.
 */
package com.calrivik.android.ui.addpromotion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class AddPromotionFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; values are boxed Booleans that the getters unbox through
     * casts.
     */
    public final HashMap arguments = new HashMap();

    public AddPromotionFragmentArgs() {
    }

    public AddPromotionFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the entries, so later changes to the caller's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddPromotionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddPromotionFragmentArgs __result = new AddPromotionFragmentArgs();
        // When the key exists, ResponseHelper reads it into the map. Otherwise false is stored so
        // the getter has a value to unbox.
        if (ResponseHelper.containsBundleKey(bundle, "is_retirement_title", AddPromotionFragmentArgs.class)) {
            ResponseHelper.putBooleanFromBundle(bundle, "is_retirement_title", __result.arguments, "is_retirement_title");
        } else {
            __result.arguments.put("is_retirement_title", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddPromotionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddPromotionFragmentArgs __result = new AddPromotionFragmentArgs();
        if (savedStateHandle.contains("is_retirement_title")) {
            boolean isRetirementTitle;
            // The cast throws if the handle holds a non-Boolean under this key, and unboxing
            // throws if it holds null.
            isRetirementTitle = (Boolean)savedStateHandle.get("is_retirement_title");
            __result.arguments.put("is_retirement_title", isRetirementTitle);
        } else {
            __result.arguments.put("is_retirement_title", false);
        }

        return __result;
    }

    public boolean getIsRetirementTitle() {
        // Unboxing throws NullPointerException when the key was never set, as with an instance
        // from the no-argument constructor or an empty Builder.
        return (Boolean)this.arguments.get("is_retirement_title");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key is written as false, the same default fromBundle applies when reading it
        // back.
        if (this.arguments.containsKey("is_retirement_title")) {
            boolean isRetirementTitle = (Boolean)this.arguments.get("is_retirement_title");
            __result.putBoolean("is_retirement_title", isRetirementTitle);
        } else {
            __result.putBoolean("is_retirement_title", false);
        }

        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Same rule as toBundle: a missing key becomes false in the handle.
        if (this.arguments.containsKey("is_retirement_title")) {
            boolean isRetirementTitle = (Boolean)this.arguments.get("is_retirement_title");
            __result.set("is_retirement_title", isRetirementTitle);
        } else {
            __result.set("is_retirement_title", false);
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            AddPromotionFragmentArgs that = (AddPromotionFragmentArgs)object;
            // Two instances differ when only one of them has the key, even if both would read as
            // false.
            if (this.arguments.containsKey("is_retirement_title") != that.arguments.containsKey("is_retirement_title")) {
                return false;
            } else {
                return this.getIsRetirementTitle() == that.getIsRetirementTitle();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // True contributes 1 and false 0, so the hash is 31*1+1 = 32 for true and 31 for false.
        result = 31 * result + (this.getIsRetirementTitle() ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AddPromotionFragmentArgs{isRetirementTitle=" + this.getIsRetirementTitle() + "}";
    }

    public static final class Builder {
        public final HashMap arguments;

        public Builder(@NonNull AddPromotionFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies the original's map so that edits through the builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public AddPromotionFragmentArgs build() {
            // The constructor copies the map, so changing the builder after build does not change
            // the returned instance.
            AddPromotionFragmentArgs result = new AddPromotionFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public AddPromotionFragmentArgs.Builder setIsRetirementTitle(boolean isRetirementTitle) {
            this.arguments.put("is_retirement_title", isRetirementTitle);
            return this;
        }

        public boolean getIsRetirementTitle() {
            // Throws like the outer getter when the flag has not been set on this builder.
            return (Boolean)this.arguments.get("is_retirement_title");
        }
    }
}
