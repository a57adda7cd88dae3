/*
 * Builds the navigation actions that leave the catalog screen: one NavDirections class per
 * destination, plus a pass-through to ItemHomeDirections for globalToInfo. Each action keeps its
 * arguments in a HashMap filled by fluent setters, and a navigator reads getActionId for the
 * action resource and getArguments for the Bundle. getArguments fills unset string arguments with
 * empty strings and unset flags with false, while the getters read the raw map. equals and
 * hashCode cover every argument plus the action id.
 */
package com.calrivik.android.ui.catalog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class CatalogFragmentDirections {
    @NonNull
    public static ProductListToProductDetail productListToProductDetail() {
        // Starts with no arguments; if setProductId is not called, the destination receives an
        // empty product_id.
        return new ProductListToProductDetail();
    }

    @NonNull
    public static CatalogToNote catalogToNote(@Nullable String pageName) {
        // page_name is the only argument taken up front, and the other three stay unset until
        // their setters run.
        return new CatalogToNote(pageName);
    }

    @NonNull
    public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc, @Nullable String buttonSecondary, int iconId) {
        // Delegates to ItemHomeDirections, passing the same four arguments through unchanged.
        return ItemHomeDirections.globalToInfo(title, desc, buttonSecondary, iconId);
    }

    @NonNull
    public static ProductListToMap productListToMap() {
        // All three flags start unset, and getArguments sends them as false.
        return new ProductListToMap();
    }

    public static class ProductListToProductDetail implements NavDirections {
        public final HashMap argumentMap;

        public ProductListToProductDetail() {
            this.argumentMap = new HashMap();
        }

        @NonNull
        public String getProductId() {
            // Reads the raw map, so it returns null before setProductId runs, even though
            // getArguments would send an empty string.
            return (String) this.argumentMap.get("product_id");
        }

        @Nullable
        public String getRecommenderCode() {
            return (String) this.argumentMap.get("recommender_code");
        }

        @NonNull
        public ProductListToProductDetail setProductId(@NonNull String productId) {
            // A null id is rejected here, at the setter, rather than when navigating.
            if (productId != null) {
                this.argumentMap.put("product_id", productId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ProductListToProductDetail setRecommenderCode(@Nullable String recommenderCode) {
            // Null is stored as a present key, which getArguments passes on as a null string
            // instead of the empty default.
            this.argumentMap.put("recommender_code", recommenderCode);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unset arguments get empty-string defaults, so the Bundle always carries both keys.
            if (this.argumentMap.containsKey("product_id")) {
                bundle.putString("product_id", (String) this.argumentMap.get("product_id"));
            } else {
                bundle.putString("product_id", "");
            }
            if (this.argumentMap.containsKey("recommender_code")) {
                bundle.putString("recommender_code", (String) this.argumentMap.get("recommender_code"));
            } else {
                bundle.putString("recommender_code", "");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // This action resource id also feeds equals and hashCode, so actions with equal
            // arguments but different ids differ.
            return R.id.product_list_to_product_detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ProductListToProductDetail productListToProductDetail = (ProductListToProductDetail) obj;
            // Presence and value are compared separately for each key, so a recommender_code set
            // to null differs from one never set.
            if (this.argumentMap.containsKey("product_id") != productListToProductDetail.argumentMap.containsKey("product_id")) {
                return false;
            }
            if (getProductId() != null ? !getProductId().equals(productListToProductDetail.getProductId()) : productListToProductDetail.getProductId() != null) {
                return false;
            }
            if (this.argumentMap.containsKey("recommender_code") != productListToProductDetail.argumentMap.containsKey("recommender_code")) {
                return false;
            }
            if (getRecommenderCode() != null ? getRecommenderCode().equals(productListToProductDetail.getRecommenderCode()) : productListToProductDetail.getRecommenderCode() == null) {
                return getActionId() == productListToProductDetail.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With both values null: (0 + 31) * 31 = 961, then 961 * 31 = 29791, plus the action
            // id.
            return ((((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + (getRecommenderCode() != null ? getRecommenderCode().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ProductListToProductDetail(actionId=" + getActionId() + "){productId=" + getProductId() + ", recommenderCode=" + getRecommenderCode() + "}";
        }
    }

    public static class CatalogToNote implements NavDirections {
        public final HashMap argumentMap;

        /**
         * The constructor always puts page_name, even when it is null, so that key is always
         * present; the other three start absent.
         */
        public CatalogToNote(String pageName) {
            HashMap hashMap = new HashMap();
            this.argumentMap = hashMap;
            hashMap.put("page_name", pageName);
        }

        @NonNull
        public String getProductId() {
            return (String) this.argumentMap.get("product_id");
        }

        @Nullable
        public String getPageName() {
            return (String) this.argumentMap.get("page_name");
        }

        @NonNull
        public String getOrderDetailProductNote() {
            return (String) this.argumentMap.get("order_detail_product_note");
        }

        public boolean getIsPageDesc() {
            // Unboxes the stored Boolean, so setIsPageDesc must have run first, because the map
            // holds no default.
            return ((Boolean) this.argumentMap.get("isPageDesc")).booleanValue();
        }

        @NonNull
        public CatalogToNote setProductId(@NonNull String productId) {
            if (productId != null) {
                this.argumentMap.put("product_id", productId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public CatalogToNote setPageName(@Nullable String pageName) {
            this.argumentMap.put("page_name", pageName);
            return this;
        }

        @NonNull
        public CatalogToNote setOrderDetailProductNote(@NonNull String orderDetailProductNote) {
            if (orderDetailProductNote != null) {
                this.argumentMap.put("order_detail_product_note", orderDetailProductNote);
                return this;
            }
            throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public CatalogToNote setIsPageDesc(boolean isPageDesc) {
            // Stored as a boxed value so that equals can tell a flag set to false apart from one
            // never set.
            this.argumentMap.put("isPageDesc", Boolean.valueOf(isPageDesc));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // product_id and order_detail_product_note fall back to empty strings and isPageDesc
            // falls back to false. page_name has no fallback because the constructor always puts
            // it.
            if (this.argumentMap.containsKey("product_id")) {
                bundle.putString("product_id", (String) this.argumentMap.get("product_id"));
            } else {
                bundle.putString("product_id", "");
            }
            if (this.argumentMap.containsKey("page_name")) {
                bundle.putString("page_name", (String) this.argumentMap.get("page_name"));
            }
            if (this.argumentMap.containsKey("order_detail_product_note")) {
                bundle.putString("order_detail_product_note", (String) this.argumentMap.get("order_detail_product_note"));
            } else {
                bundle.putString("order_detail_product_note", "");
            }
            if (this.argumentMap.containsKey("isPageDesc")) {
                bundle.putBoolean("isPageDesc", ((Boolean) this.argumentMap.get("isPageDesc")).booleanValue());
            } else {
                bundle.putBoolean("isPageDesc", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.catalog_to_note;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CatalogToNote catalogToNote = (CatalogToNote) obj;
            // Each key gets the same presence-then-value check, and isPageDesc is compared as a
            // primitive through its getter.
            if (this.argumentMap.containsKey("product_id") != catalogToNote.argumentMap.containsKey("product_id")) {
                return false;
            }
            if (getProductId() != null ? !getProductId().equals(catalogToNote.getProductId()) : catalogToNote.getProductId() != null) {
                return false;
            }
            if (this.argumentMap.containsKey("page_name") != catalogToNote.argumentMap.containsKey("page_name")) {
                return false;
            }
            if (getPageName() != null ? !getPageName().equals(catalogToNote.getPageName()) : catalogToNote.getPageName() != null) {
                return false;
            }
            if (this.argumentMap.containsKey("order_detail_product_note") != catalogToNote.argumentMap.containsKey("order_detail_product_note")) {
                return false;
            }
            if (getOrderDetailProductNote() != null ? !getOrderDetailProductNote().equals(catalogToNote.getOrderDetailProductNote()) : catalogToNote.getOrderDetailProductNote() != null) {
                return false;
            }
            if (this.argumentMap.containsKey("isPageDesc") != catalogToNote.argumentMap.containsKey("isPageDesc")) {
                return false;
            }
            if (getIsPageDesc() == catalogToNote.getIsPageDesc()) {
                return getActionId() == catalogToNote.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each of the four arguments is folded in with a factor of 31, with booleans counted
            // as 1 or 0, and the action id is added last.
            return (((((((((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + (getPageName() != null ? getPageName().hashCode() : 0)) * 31) + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0)) * 31) + (getIsPageDesc() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "CatalogToNote(actionId=" + getActionId() + "){productId=" + getProductId() + ", pageName=" + getPageName() + ", orderDetailProductNote=" + getOrderDetailProductNote() + ", isPageDesc=" + getIsPageDesc() + "}";
        }
    }

    public static class ProductListToMap implements NavDirections {
        /**
         * An absent flag and false are both sent as false by getArguments, but equals keeps the
         * two apart.
         */
        public final HashMap argumentMap;

        public ProductListToMap() {
            this.argumentMap = new HashMap();
        }

        public boolean getFromDeliveryInfo() {
            // Unboxes the stored Boolean, so setFromDeliveryInfo must have run first, because the
            // map holds no default.
            return ((Boolean) this.argumentMap.get("fromDeliveryInfo")).booleanValue();
        }

        public boolean getFromOnline() {
            return ((Boolean) this.argumentMap.get("fromOnline")).booleanValue();
        }

        public boolean getIsNewAddressCreated() {
            return ((Boolean) this.argumentMap.get("isNewAddressCreated")).booleanValue();
        }

        @NonNull
        public ProductListToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
            this.argumentMap.put("fromDeliveryInfo", Boolean.valueOf(fromDeliveryInfo));
            return this;
        }

        @NonNull
        public ProductListToMap setFromOnline(boolean fromOnline) {
            this.argumentMap.put("fromOnline", Boolean.valueOf(fromOnline));
            return this;
        }

        @NonNull
        public ProductListToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
            this.argumentMap.put("isNewAddressCreated", Boolean.valueOf(isNewAddressCreated));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Every flag is written and defaults to false, so the destination always sees all
            // three keys.
            if (this.argumentMap.containsKey("fromDeliveryInfo")) {
                bundle.putBoolean("fromDeliveryInfo", ((Boolean) this.argumentMap.get("fromDeliveryInfo")).booleanValue());
            } else {
                bundle.putBoolean("fromDeliveryInfo", false);
            }
            if (this.argumentMap.containsKey("fromOnline")) {
                bundle.putBoolean("fromOnline", ((Boolean) this.argumentMap.get("fromOnline")).booleanValue());
            } else {
                bundle.putBoolean("fromOnline", false);
            }
            if (this.argumentMap.containsKey("isNewAddressCreated")) {
                bundle.putBoolean("isNewAddressCreated", ((Boolean) this.argumentMap.get("isNewAddressCreated")).booleanValue());
            } else {
                bundle.putBoolean("isNewAddressCreated", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.product_list_to_map;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ProductListToMap productListToMap = (ProductListToMap) obj;
            // Presence is compared before each value, so an action with a flag set to false is not
            // equal to one where that flag was never set.
            if (this.argumentMap.containsKey("fromDeliveryInfo") != productListToMap.argumentMap.containsKey("fromDeliveryInfo")) {
                return false;
            }
            if (getFromDeliveryInfo() != productListToMap.getFromDeliveryInfo()) {
                return false;
            }
            if (this.argumentMap.containsKey("fromOnline") != productListToMap.argumentMap.containsKey("fromOnline")) {
                return false;
            }
            if (getFromOnline() != productListToMap.getFromOnline()) {
                return false;
            }
            if (this.argumentMap.containsKey("isNewAddressCreated") != productListToMap.argumentMap.containsKey("isNewAddressCreated")) {
                return false;
            }
            if (getIsNewAddressCreated() == productListToMap.getIsNewAddressCreated()) {
                return getActionId() == productListToMap.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With all three flags false: (0 + 31) * 31 = 961, 961 * 31 = 29791, 29791 * 31 =
            // 923521, plus the action id.
            return (((((((getFromDeliveryInfo() ? 1 : 0) + 31) * 31) + (getFromOnline() ? 1 : 0)) * 31) + (getIsNewAddressCreated() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ProductListToMap(actionId=" + getActionId() + "){fromDeliveryInfo=" + getFromDeliveryInfo() + ", fromOnline=" + getFromOnline() + ", isNewAddressCreated=" + getIsNewAddressCreated() + "}";
        }
    }
}
