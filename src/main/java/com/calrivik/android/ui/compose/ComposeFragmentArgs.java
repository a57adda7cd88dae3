/*
 * Holds the compose screen's three boolean navigation arguments in a string-keyed map and converts
 * them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle fill every
 * key. A missing key gets true for startFromDashboard and false for goToHadi and
 * isOnWithoutSignInClickedNavigation, and toBundle and toSavedStateHandle write the same defaults
 * for keys the map lacks. Builder copies an instance's map, lets callers overwrite single flags,
 * and build() copies that map again, so later Builder changes never reach an instance already
 * built. The getters unbox map values directly, so they expect every key to be present.
 */
package com.calrivik.android.ui.compose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ComposeFragmentArgs implements NavArgs {
    /**
     * Keys are argument names and values are Boolean. An instance from the no-argument constructor
     * starts empty, so its getters, equals, hashCode and toString cannot be used until the keys
     * are added.
     */
    public final HashMap values;

    public ComposeFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the given map rather than keeping it, so later puts on the caller's map or a
     * Builder's map do not change this instance.
     */
    public ComposeFragmentArgs(@NonNull HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.values = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static ComposeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ComposeFragmentArgs composeFragmentArgs = new ComposeFragmentArgs();
        // Sets the app class loader on the bundle before any read, as Bundle needs for
        // unparcelling custom types; the values read below are all booleans.
        bundle.setClassLoader(ComposeFragmentArgs.class.getClassLoader());
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would lose the true default for this flag.
        if (bundle.containsKey("startFromDashboard")) {
            composeFragmentArgs.values.put("startFromDashboard", Boolean.valueOf(bundle.getBoolean("startFromDashboard")));
        } else {
            composeFragmentArgs.values.put("startFromDashboard", true);
        }
        if (bundle.containsKey("goToHadi")) {
            composeFragmentArgs.values.put("goToHadi", Boolean.valueOf(bundle.getBoolean("goToHadi")));
        } else {
            composeFragmentArgs.values.put("goToHadi", false);
        }
        if (bundle.containsKey("isOnWithoutSignInClickedNavigation")) {
            composeFragmentArgs.values.put("isOnWithoutSignInClickedNavigation", Boolean.valueOf(bundle.getBoolean("isOnWithoutSignInClickedNavigation")));
        } else {
            composeFragmentArgs.values.put("isOnWithoutSignInClickedNavigation", false);
        }
        return composeFragmentArgs;
    }

    @NonNull
    public static ComposeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ComposeFragmentArgs composeFragmentArgs = new ComposeFragmentArgs();
        if (savedStateHandle.contains("startFromDashboard")) {
            // The cast unboxes the stored value, so a stored null or a non-Boolean value throws
            // instead of falling back to the default.
            composeFragmentArgs.values.put("startFromDashboard", (boolean) savedStateHandle.get("startFromDashboard"));
        } else {
            composeFragmentArgs.values.put("startFromDashboard", true);
        }
        if (savedStateHandle.contains("goToHadi")) {
            composeFragmentArgs.values.put("goToHadi", (boolean) savedStateHandle.get("goToHadi"));
        } else {
            composeFragmentArgs.values.put("goToHadi", false);
        }
        if (savedStateHandle.contains("isOnWithoutSignInClickedNavigation")) {
            composeFragmentArgs.values.put("isOnWithoutSignInClickedNavigation", (boolean) savedStateHandle.get("isOnWithoutSignInClickedNavigation"));
        } else {
            composeFragmentArgs.values.put("isOnWithoutSignInClickedNavigation", false);
        }
        return composeFragmentArgs;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ComposeFragmentArgs composeFragmentArgs = (ComposeFragmentArgs) obj;
        // For each key, presence must match before the value is compared. The values are read
        // through the unboxing getters, so both instances need all three keys, as those built by
        // fromBundle or fromSavedStateHandle have.
        return this.values.containsKey("startFromDashboard") == composeFragmentArgs.values.containsKey("startFromDashboard") && getStartFromDashboard() == composeFragmentArgs.getStartFromDashboard() && this.values.containsKey("goToHadi") == composeFragmentArgs.values.containsKey("goToHadi") && getGoToHadi() == composeFragmentArgs.getGoToHadi() && this.values.containsKey("isOnWithoutSignInClickedNavigation") == composeFragmentArgs.values.containsKey("isOnWithoutSignInClickedNavigation") && getIsOnWithoutSignInClickedNavigation() == composeFragmentArgs.getIsOnWithoutSignInClickedNavigation();
    }

    public boolean getGoToHadi() {
        return ((Boolean) this.values.get("goToHadi")).booleanValue();
    }

    public boolean getIsOnWithoutSignInClickedNavigation() {
        return ((Boolean) this.values.get("isOnWithoutSignInClickedNavigation")).booleanValue();
    }

    public boolean getStartFromDashboard() {
        return ((Boolean) this.values.get("startFromDashboard")).booleanValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each flag counts as 1 or 0 in a base-31 hash. For example, startFromDashboard true and
        // both others false gives ((1+31)*31+0)*31+0 = 30752.
        return (((((getStartFromDashboard() ? 1 : 0) + 31) * 31) + (getGoToHadi() ? 1 : 0)) * 31) + (getIsOnWithoutSignInClickedNavigation() ? 1 : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys can be missing on instances from the empty constructor or a Builder; they get the
        // same defaults fromBundle uses, so toBundle followed by fromBundle gives back equal
        // values.
        if (this.values.containsKey("startFromDashboard")) {
            bundle.putBoolean("startFromDashboard", ((Boolean) this.values.get("startFromDashboard")).booleanValue());
        } else {
            bundle.putBoolean("startFromDashboard", true);
        }
        if (this.values.containsKey("goToHadi")) {
            bundle.putBoolean("goToHadi", ((Boolean) this.values.get("goToHadi")).booleanValue());
        } else {
            bundle.putBoolean("goToHadi", false);
        }
        if (this.values.containsKey("isOnWithoutSignInClickedNavigation")) {
            bundle.putBoolean("isOnWithoutSignInClickedNavigation", ((Boolean) this.values.get("isOnWithoutSignInClickedNavigation")).booleanValue());
        } else {
            bundle.putBoolean("isOnWithoutSignInClickedNavigation", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("startFromDashboard")) {
            // The inner cast reads the map value as Boolean and the outer one unboxes it, so a
            // null stored under this key throws NullPointerException.
            savedStateHandle.set("startFromDashboard", (boolean) ((Boolean) this.values.get("startFromDashboard")));
        } else {
            savedStateHandle.set("startFromDashboard", true);
        }
        if (this.values.containsKey("goToHadi")) {
            savedStateHandle.set("goToHadi", (boolean) ((Boolean) this.values.get("goToHadi")));
        } else {
            savedStateHandle.set("goToHadi", false);
        }
        if (this.values.containsKey("isOnWithoutSignInClickedNavigation")) {
            savedStateHandle.set("isOnWithoutSignInClickedNavigation", (boolean) ((Boolean) this.values.get("isOnWithoutSignInClickedNavigation")));
        } else {
            savedStateHandle.set("isOnWithoutSignInClickedNavigation", false);
        }
        return savedStateHandle;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ComposeFragmentArgs{startFromDashboard=" + getStartFromDashboard() + ", goToHadi=" + getGoToHadi() + ", isOnWithoutSignInClickedNavigation=" + getIsOnWithoutSignInClickedNavigation() + "}";
    }

    /**
     * Mutable companion used to change single flags before producing an immutable-by-copy
     * ComposeFragmentArgs.
     */
    public static final class Builder {
        public final HashMap values;

        /**
         * Starts from a copy of the given instance's map, so setters here never alter that
         * instance.
         */
        public Builder(@NonNull ComposeFragmentArgs composeFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.putAll(composeFragmentArgs.values);
        }

        @NonNull
        public ComposeFragmentArgs build() {
            return new ComposeFragmentArgs(this.values);
        }

        public boolean getGoToHadi() {
            return ((Boolean) this.values.get("goToHadi")).booleanValue();
        }

        public boolean getIsOnWithoutSignInClickedNavigation() {
            return ((Boolean) this.values.get("isOnWithoutSignInClickedNavigation")).booleanValue();
        }

        public boolean getStartFromDashboard() {
            return ((Boolean) this.values.get("startFromDashboard")).booleanValue();
        }

        @NonNull
        public Builder setGoToHadi(boolean goToHadi) {
            this.values.put("goToHadi", Boolean.valueOf(goToHadi));
            return this;
        }

        @NonNull
        public Builder setIsOnWithoutSignInClickedNavigation(boolean isOnWithoutSignInClickedNavigation) {
            this.values.put("isOnWithoutSignInClickedNavigation", Boolean.valueOf(isOnWithoutSignInClickedNavigation));
            return this;
        }

        @NonNull
        public Builder setStartFromDashboard(boolean startFromDashboard) {
            this.values.put("startFromDashboard", Boolean.valueOf(startFromDashboard));
            return this;
        }

        /**
         * Starts with no keys. The getters throw until the matching setter has run, and build()
         * then yields an instance holding only the keys that were set.
         */
        public Builder() {
            this.values = new HashMap();
        }
    }
}
