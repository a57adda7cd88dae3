/*
 * Builds the navigation actions the compose screen can take. The global methods only forward to
 * NavGraphDirections, while composeToSignin and navigateToProfile wrap a bare action id in
 * ActionOnlyNavDirections. navigateToInAppBrowserFragment and composeToRoot return local
 * NavDirections classes that keep their arguments in a string-keyed map. Those classes copy the
 * map into a Bundle in getArguments, which the navigation library reads along with getActionId.
 * Each local class compares and hashes by its argument values plus its action id, and its setters
 * return the same object so calls can be chained before navigating.
 */
package com.calrivik.android.ui.compose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavGraphDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.RemovedItem;

import java.util.HashMap;

public class ComposeFragmentDirections {
    @NonNull
    public static NavGraphDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc, @Nullable String buttonSecondary, int iconId) {
        return NavGraphDirections.globalToInfo(title, desc, buttonSecondary, iconId);
    }

    @NonNull
    public static NavGraphDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url, @Nullable String content) {
        return NavGraphDirections.globalToInAppBrowser(url, content);
    }

    @NonNull
    public static NavGraphDirections.GlobalToKapida globalToKapida(@Nullable String productId) {
        return NavGraphDirections.globalToKapida(productId);
    }

    /**
     * url and content may be null. No title is set here, so getArguments writes an empty title
     * until setTitle is called.
     */
    @NonNull
    public static NavigateToInAppBrowserFragment navigateToInAppBrowserFragment(@Nullable String url, @Nullable String content) {
        return new NavigateToInAppBrowserFragment(url, content);
    }

    @NonNull
    public static ComposeToRoot composeToRoot(@Nullable String productId) {
        return new ComposeToRoot(productId);
    }

    /**
     * Carries the action id only; getArguments of ActionOnlyNavDirections passes no arguments.
     */
    @NonNull
    public static NavDirections composeToSignin() {
        return new ActionOnlyNavDirections(R.id.compose_to_signin);
    }

    @NonNull
    public static NavDirections navigateToProfile() {
        return new ActionOnlyNavDirections(R.id.navigate_to_profile);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRoot globalToRoot() {
        return NavGraphDirections.globalToRoot();
    }

    @NonNull
    public static NavGraphDirections.GlobalToRemovedItems globalToRemovedItems(@NonNull RemovedItem[] removedItems) {
        return NavGraphDirections.globalToRemovedItems(removedItems);
    }

    public static class NavigateToInAppBrowserFragment implements NavDirections {
        public final HashMap values;

        /**
         * Both keys are stored even when the values are null, so getArguments puts url and content
         * into the bundle, possibly as null strings.
         */
        public NavigateToInAppBrowserFragment(String url, String content) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.put("url", url);
            hashMap.put("content", content);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            NavigateToInAppBrowserFragment navigateToInAppBrowserFragment = (NavigateToInAppBrowserFragment) obj;
            // Presence of the title key must match on both sides before the values are compared.
            if (this.values.containsKey("title") != navigateToInAppBrowserFragment.values.containsKey("title")) {
                return false;
            }
            // Null-safe comparison: returns false when exactly one title is null or when the two
            // strings differ.
            if (getTitle() == null ? navigateToInAppBrowserFragment.getTitle() != null : !getTitle().equals(navigateToInAppBrowserFragment.getTitle())) {
                return false;
            }
            if (this.values.containsKey("url") != navigateToInAppBrowserFragment.values.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? navigateToInAppBrowserFragment.getUrl() != null : !getUrl().equals(navigateToInAppBrowserFragment.getUrl())) {
                return false;
            }
            if (this.values.containsKey("content") != navigateToInAppBrowserFragment.values.containsKey("content")) {
                return false;
            }
            // Reached only when title and url matched. If the contents are equal or both null, the
            // result rests on the action id; otherwise it is false.
            if (getContent() == null ? navigateToInAppBrowserFragment.getContent() == null : getContent().equals(navigateToInAppBrowserFragment.getContent())) {
                return getActionId() == navigateToInAppBrowserFragment.getActionId();
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Title falls back to an empty string when setTitle was never called. url and content
            // have no fallback and are written only when their keys are present.
            if (this.values.containsKey("title")) {
                bundle.putString("title", (String) this.values.get("title"));
            } else {
                bundle.putString("title", "");
            }
            if (this.values.containsKey("url")) {
                bundle.putString("url", (String) this.values.get("url"));
            }
            if (this.values.containsKey("content")) {
                bundle.putString("content", (String) this.values.get("content"));
            }
            return bundle;
        }

        @Nullable
        public String getContent() {
            return (String) this.values.get("content");
        }

        @NonNull
        public String getTitle() {
            // Returns null until setTitle has stored a value, since the constructor puts no title
            // in the map.
            return (String) this.values.get("title");
        }

        @Nullable
        public String getUrl() {
            return (String) this.values.get("url");
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Null strings count as 0 in the base-31 hash. For example, with title, url and
            // content all null the result is ((31*31)*31)*31 = 923521 plus the action id.
            return (((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + (getContent() != null ? getContent().hashCode() : 0)) * 31) + getActionId();
        }

        @NonNull
        public NavigateToInAppBrowserFragment setContent(@Nullable String content) {
            this.values.put("content", content);
            return this;
        }

        @NonNull
        public NavigateToInAppBrowserFragment setTitle(@NonNull String title) {
            // The explicit check rejects null at run time with IllegalArgumentException, which the
            // annotation alone does not do.
            if (title != null) {
                this.values.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public NavigateToInAppBrowserFragment setUrl(@Nullable String url) {
            this.values.put("url", url);
            return this;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToInAppBrowserFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", url=" + getUrl() + ", content=" + getContent() + "}";
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.navigate_to_inAppBrowserFragment;
        }
    }

    /**
     * Action back to the root destination; its single argument is stored and passed under the key
     * product_id.
     */
    public static class ComposeToRoot implements NavDirections {
        public final HashMap values;

        public ComposeToRoot(String productId) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            // The key is stored even for a null product id, so getArguments always writes it and
            // equals sees it as present on both sides.
            hashMap.put("product_id", productId);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ComposeToRoot composeToRoot = (ComposeToRoot) obj;
            if (this.values.containsKey("product_id") != composeToRoot.values.containsKey("product_id")) {
                return false;
            }
            // Null-safe match of product ids; only when they match does the action id decide the
            // result.
            if (getProductId() == null ? composeToRoot.getProductId() == null : getProductId().equals(composeToRoot.getProductId())) {
                return getActionId() == composeToRoot.getActionId();
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("product_id")) {
                bundle.putString("product_id", (String) this.values.get("product_id"));
            }
            return bundle;
        }

        @Nullable
        public String getProductId() {
            return (String) this.values.get("product_id");
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A null product id counts as 0, giving 31*31 = 961 plus the action id.
            return ((((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + getActionId());
        }

        @NonNull
        public ComposeToRoot setProductId(@Nullable String productId) {
            this.values.put("product_id", productId);
            return this;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ComposeToRoot(actionId=" + getActionId() + "){productId=" + getProductId() + "}";
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.compose_to_root;
        }
    }
}
