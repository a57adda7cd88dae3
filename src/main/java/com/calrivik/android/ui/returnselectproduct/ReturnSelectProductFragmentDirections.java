/*
 * Builds the navigation requests that leave the return product selection screen, one static
 * factory per outgoing action. Each factory wraps its inputs in a nested class whose public
 * HashMap holds the argument values under the same keys the Bundle will use. Chained setters fill
 * optional arguments after construction, and getArguments copies the map into a fresh Bundle,
 * writing fallback values for a few keys that were never set. Navigation reads getActionId and
 * getArguments from the returned object. Equality and hashing take in every argument key plus the
 * action id, so two requests match only when both carry the same keys.
 */
package com.calrivik.android.ui.returnselectproduct;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.AddressOutput;
import com.calrivik.android.data.remote.model.output.CartItem;
import com.calrivik.android.data.remote.model.output.Reason;
import com.calrivik.android.ui.ordersummary.SummaryType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Static entry points for every outgoing action of the return product selection screen; each
 * nested class can also be built directly with the same constructor arguments.
 */
public class ReturnSelectProductFragmentDirections {

    /**
     * Only reason_id and reason_list are constructor inputs; product_id has to be added with
     * setProductId on the result, or the Bundle falls back to an empty string. A null reasonList
     * makes the constructor throw IllegalArgumentException before anything is returned.
     */
    @NonNull
    public static ReturnSelectProductToReturnSelectReason returnSelectProductToReturnSelectReason(@Nullable String reasonId, @NonNull Reason[] reasonList) {
        return new ReturnSelectProductToReturnSelectReason(reasonId, reasonList);
    }

    /**
     * Forwards all nine values to the constructor in the same order. Only imageList is rejected
     * when null; the two counts are stored as boxed Integers and are not range-checked.
     */
    @NonNull
    public static ReturnSelectProductToReturnDeliveryInfo returnSelectProductToReturnDeliveryInfo(@Nullable com.calrivik.android.data.remote.model.output.Record[] records, @Nullable CartItem[] summaryList, @Nullable AddressOutput ADDRESS, @Nullable String orderId, @Nullable String storeId, @NonNull String[] imageList, int totalItemCount, int selectedItemCount, @Nullable String providerType) {
        return new ReturnSelectProductToReturnDeliveryInfo(records, summaryList, ADDRESS, orderId, storeId, imageList, totalItemCount, selectedItemCount, providerType);
    }

    /**
     * The images array is required; the selected position is not a parameter here, so the Bundle
     * gets 0 unless setSelectedPos is chained on the result.
     */
    @NonNull
    public static ActionReturnSelectProductFragmentToFullScreenImageFragment actionReturnSelectProductFragmentToFullScreenImageFragment(@NonNull String[] images) {
        return new ActionReturnSelectProductFragmentToFullScreenImageFragment(images);
    }

    /**
     * url and content may be null; the title is set only through setTitle on the result, and the
     * Bundle falls back to an empty string without it.
     */
    @NonNull
    public static ActionReturnSelectProductFragmentToInAppBrowserFragment actionReturnSelectProductFragmentToInAppBrowserFragment(@Nullable String url, @Nullable String content) {
        return new ActionReturnSelectProductFragmentToInAppBrowserFragment(url, content);
    }

    /**
     * Uses the library's ActionOnlyNavDirections, so this action carries only its id and an empty
     * argument set.
     */
    @NonNull
    public static NavDirections goToPhotoPicker() {
        return new ActionOnlyNavDirections(R.id.go_to_photo_picker);
    }

    /**
     * The summary type is not a parameter; without a later setSummaryType call the Bundle carries
     * SummaryType.SUCCESS.
     */
    @NonNull
    public static ReturnSelectProductToOrderSummary returnSelectProductToOrderSummary(@Nullable String orderId, @Nullable String successTitle, @Nullable String successDesc, @Nullable CartItem[] list, @Nullable String[] reasonTypeList) {
        return new ReturnSelectProductToOrderSummary(orderId, successTitle, successDesc, list, reasonTypeList);
    }

    /**
     * Delegates unchanged to ItemHomeDirections.globalToInfo, so this screen builds the shared
     * action with the same four values that factory takes.
     */
    @NonNull
    public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String subtitle, @Nullable String url, int toolbarColor) {
        return ItemHomeDirections.globalToInfo(title, subtitle, url, toolbarColor);
    }

    /**
     * Request for the reason selection step, carrying a required reason array, an optional reason
     * id and a product id that defaults to empty.
     */
    public static class ReturnSelectProductToReturnSelectReason implements NavDirections {
        /**
         * Keys are the Bundle argument names. A key's presence is tracked apart from its value:
         * the constructor always puts reason_id, even when it is null, while product_id appears
         * only after setProductId. Being public and mutable, it can be edited directly, which
         * skips the setters' null checks.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ReturnSelectProductToReturnSelectReason(String reasonId, @NonNull Reason[] reasonList) {
            // Stored even when null, so the key is present and getArguments writes an explicit
            // null string under reason_id.
            arguments.put("reason_id", reasonId);
            // Rejects null here so that reason_list always holds an array once construction
            // succeeds.
            if (reasonList == null) {
                throw new IllegalArgumentException("Argument \"reason_list\" is marked as non-null but was passed a null value.");
            }
            arguments.put("reason_list", reasonList);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnSelectReason setProductId(@NonNull String productId) {
            // Null is refused so that a present product_id key always holds a real string; leaving
            // the setter uncalled is how the empty-string fallback is chosen.
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("product_id", productId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnSelectReason setReasonId(@Nullable String reasonId) {
            // Accepts null and overwrites any earlier value; the key stays present either way.
            arguments.put("reason_id", reasonId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnSelectReason setReasonList(@NonNull Reason[] reasonList) {
            // Same guard as the constructor, keeping reason_list non-null across later
            // replacements.
            if (reasonList == null) {
                throw new IllegalArgumentException("Argument \"reason_list\" is marked as non-null but was passed a null value.");
            }
            arguments.put("reason_list", reasonList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Built anew on each call, so later setter calls do not alter a Bundle already handed
            // out.
            Bundle __result = new Bundle();
            // A present key is copied as is; an absent key means setProductId was never called.
            if (arguments.containsKey("product_id")) {
                String productId = (String) arguments.get("product_id");
                __result.putString("product_id", productId);
            } else {
                // Fallback when no product id was given: the destination receives an empty string
                // rather than no entry.
                __result.putString("product_id", "");
            }
            // Always true after construction, since the constructor puts reason_id even for a null
            // value.
            if (arguments.containsKey("reason_id")) {
                String reasonId = (String) arguments.get("reason_id");
                __result.putString("reason_id", reasonId);
            }
            if (arguments.containsKey("reason_list")) {
                Reason[] reasonList = (Reason[]) arguments.get("reason_list");
                // putParcelableArray takes a Parcelable array, so this call compiling means Reason
                // implements Parcelable.
                __result.putParcelableArray("reason_list", reasonList);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.return_select_product_to_return_select_reason;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProductId() {
            // Reads the map directly, so the empty-string fallback from getArguments does not show
            // up here.
            return (String) arguments.get("product_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getReasonId() {
            return (String) arguments.get("reason_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Reason[] getReasonList() {
            return (Reason[]) arguments.get("reason_list");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReturnSelectProductToReturnSelectReason that = (ReturnSelectProductToReturnSelectReason) object;
            // Needed because HashMap.get returns null both for a missing key and for a key holding
            // null; without this check an unset product_id could match one that was present.
            if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
                return false;
            }
            if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
                return false;
            }
            if (arguments.containsKey("reason_id") != that.arguments.containsKey("reason_id")) {
                return false;
            }
            if (getReasonId() != null ? !getReasonId().equals(that.getReasonId()) : that.getReasonId() != null) {
                return false;
            }
            if (arguments.containsKey("reason_list") != that.arguments.containsKey("reason_list")) {
                return false;
            }
            // Arrays are compared with their own equals method here, while hashCode below hashes
            // array contents.
            if (getReasonList() != null ? !getReasonList().equals(that.getReasonList()) : that.getReasonList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field in with multiplier 31 from a start of 1; null strings add 0.
            // Example: no product id, null reason id and an empty reason array give 1, 31, 961,
            // then 961*31 + Arrays.hashCode(empty) = 29791 + 1 = 29792, and finally 29792*31 +
            // actionId = 923552 + actionId.
            int result = 1;
            result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
            result = 31 * result + (getReasonId() != null ? getReasonId().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getReasonList());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The reason array is joined into the text by string concatenation, which prints the
            // array's type and identity hash, not its elements.
            return "ReturnSelectProductToReturnSelectReason(actionId=" + getActionId() + "){"
                    + "productId=" + getProductId()
                    + ", reasonId=" + getReasonId()
                    + ", reasonList=" + getReasonList()
                    + "}";
        }
    }

    /**
     * Request for the delivery info step of a return, carrying the records, summary items,
     * address, order and store ids, images, two item counts and a provider type.
     */
    public static class ReturnSelectProductToReturnDeliveryInfo implements NavDirections {
        /**
         * Every key is put by the constructor, so after construction all nine are present and
         * getArguments writes each one, nulls included.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ReturnSelectProductToReturnDeliveryInfo(@Nullable com.calrivik.android.data.remote.model.output.Record[] records, @Nullable CartItem[] summaryList, @Nullable AddressOutput ADDRESS, @Nullable String orderId, @Nullable String storeId, @NonNull String[] imageList, int totalItemCount, int selectedItemCount, @Nullable String providerType) {
            // Nullable values are stored without checks; a null array later reaches the Bundle as
            // a null entry.
            arguments.put("records", records);
            arguments.put("summary_list", summaryList);
            arguments.put("ADDRESS", ADDRESS);
            arguments.put("order_id", orderId);
            arguments.put("store_id", storeId);
            // imageList is the only required argument; a null here throws before the remaining
            // keys are stored.
            if (imageList == null) {
                throw new IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.");
            }
            arguments.put("imageList", imageList);
            // The ints are autoboxed to Integer in the map and unboxed again by the getters and
            // getArguments.
            arguments.put("total_item_count", totalItemCount);
            arguments.put("selected_item_count", selectedItemCount);
            arguments.put("providerType", providerType);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setRecords(@Nullable com.calrivik.android.data.remote.model.output.Record[] records) {
            arguments.put("records", records);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setSummaryList(@Nullable CartItem[] summaryList) {
            arguments.put("summary_list", summaryList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setADDRESS(@Nullable AddressOutput ADDRESS) {
            arguments.put("ADDRESS", ADDRESS);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setOrderId(@Nullable String orderId) {
            arguments.put("order_id", orderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setStoreId(@Nullable String storeId) {
            arguments.put("store_id", storeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setImageList(@NonNull String[] imageList) {
            if (imageList == null) {
                throw new IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.");
            }
            arguments.put("imageList", imageList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setTotalItemCount(int totalItemCount) {
            arguments.put("total_item_count", totalItemCount);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setSelectedItemCount(int selectedItemCount) {
            arguments.put("selected_item_count", selectedItemCount);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToReturnDeliveryInfo setProviderType(@Nullable String providerType) {
            arguments.put("providerType", providerType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Copies each present key into a fresh Bundle with the put method matching its type;
            // no fallback values apply, since the constructor fills every key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("records")) {
                com.calrivik.android.data.remote.model.output.Record[] records = (com.calrivik.android.data.remote.model.output.Record[]) arguments.get("records");
                __result.putParcelableArray("records", records);
            }
            if (arguments.containsKey("summary_list")) {
                CartItem[] summaryList = (CartItem[]) arguments.get("summary_list");
                __result.putParcelableArray("summary_list", summaryList);
            }
            if (arguments.containsKey("ADDRESS")) {
                AddressOutput ADDRESS = (AddressOutput) arguments.get("ADDRESS");
                // Chooses the Bundle method from the runtime type of AddressOutput. A null value
                // always takes the first branch, because casting null to Parcelable succeeds, so
                // the Bundle gets a null Parcelable entry under ADDRESS.
                if (Parcelable.class.isAssignableFrom(AddressOutput.class) || ADDRESS == null) {
                    __result.putParcelable("ADDRESS", Parcelable.class.cast(ADDRESS));
                } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
                    // Used only when AddressOutput is Serializable but not Parcelable.
                    __result.putSerializable("ADDRESS", Serializable.class.cast(ADDRESS));
                } else {
                    // Thrown while the Bundle is being built, not when the address is stored, and
                    // only when AddressOutput is neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("order_id")) {
                String orderId = (String) arguments.get("order_id");
                __result.putString("order_id", orderId);
            }
            if (arguments.containsKey("store_id")) {
                String storeId = (String) arguments.get("store_id");
                __result.putString("store_id", storeId);
            }
            if (arguments.containsKey("imageList")) {
                String[] imageList = (String[]) arguments.get("imageList");
                __result.putStringArray("imageList", imageList);
            }
            if (arguments.containsKey("total_item_count")) {
                // The (int) cast on an Object unboxes the stored Integer; the constructor always
                // stores one, so the value is never null here.
                int totalItemCount = (int) arguments.get("total_item_count");
                __result.putInt("total_item_count", totalItemCount);
            }
            if (arguments.containsKey("selected_item_count")) {
                int selectedItemCount = (int) arguments.get("selected_item_count");
                __result.putInt("selected_item_count", selectedItemCount);
            }
            if (arguments.containsKey("providerType")) {
                String providerType = (String) arguments.get("providerType");
                __result.putString("providerType", providerType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id that pairs this request with the delivery info destination.
            return R.id.return_select_product_to_return_delivery_info;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public com.calrivik.android.data.remote.model.output.Record[] getRecords() {
            return (com.calrivik.android.data.remote.model.output.Record[]) arguments.get("records");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CartItem[] getSummaryList() {
            return (CartItem[]) arguments.get("summary_list");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public AddressOutput getADDRESS() {
            return (AddressOutput) arguments.get("ADDRESS");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getOrderId() {
            return (String) arguments.get("order_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getStoreId() {
            return (String) arguments.get("store_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getImageList() {
            return (String[]) arguments.get("imageList");
        }

        @SuppressWarnings("unchecked")
        public int getTotalItemCount() {
            // Unboxes the Integer the constructor put; setTotalItemCount replaces it with another
            // boxed int.
            return (int) arguments.get("total_item_count");
        }

        @SuppressWarnings("unchecked")
        public int getSelectedItemCount() {
            return (int) arguments.get("selected_item_count");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getProviderType() {
            return (String) arguments.get("providerType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReturnSelectProductToReturnDeliveryInfo that = (ReturnSelectProductToReturnDeliveryInfo) object;
            if (arguments.containsKey("records") != that.arguments.containsKey("records")) {
                return false;
            }
            if (getRecords() != null ? !getRecords().equals(that.getRecords()) : that.getRecords() != null) {
                return false;
            }
            if (arguments.containsKey("summary_list") != that.arguments.containsKey("summary_list")) {
                return false;
            }
            if (getSummaryList() != null ? !getSummaryList().equals(that.getSummaryList()) : that.getSummaryList() != null) {
                return false;
            }
            if (arguments.containsKey("ADDRESS") != that.arguments.containsKey("ADDRESS")) {
                return false;
            }
            if (getADDRESS() != null ? !getADDRESS().equals(that.getADDRESS()) : that.getADDRESS() != null) {
                return false;
            }
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("store_id") != that.arguments.containsKey("store_id")) {
                return false;
            }
            if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
                return false;
            }
            if (arguments.containsKey("imageList") != that.arguments.containsKey("imageList")) {
                return false;
            }
            if (getImageList() != null ? !getImageList().equals(that.getImageList()) : that.getImageList() != null) {
                return false;
            }
            if (arguments.containsKey("total_item_count") != that.arguments.containsKey("total_item_count")) {
                return false;
            }
            // The counts are primitive ints after unboxing, so they are compared with != instead
            // of equals.
            if (getTotalItemCount() != that.getTotalItemCount()) {
                return false;
            }
            if (arguments.containsKey("selected_item_count") != that.arguments.containsKey("selected_item_count")) {
                return false;
            }
            if (getSelectedItemCount() != that.getSelectedItemCount()) {
                return false;
            }
            if (arguments.containsKey("providerType") != that.arguments.containsKey("providerType")) {
                return false;
            }
            if (getProviderType() != null ? !getProviderType().equals(that.getProviderType()) : that.getProviderType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as the other requests; array fields go through
            // Arrays.hashCode, which gives 0 for null, and the two counts are added as their plain
            // int values. Example: with all other fields adding 0, a totalItemCount of 3 adds 3 at
            // that step before the running total is multiplied by 31 again.
            int result = 1;
            result = 31 * result + Arrays.hashCode(getRecords());
            result = 31 * result + Arrays.hashCode(getSummaryList());
            result = 31 * result + (getADDRESS() != null ? getADDRESS().hashCode() : 0);
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getImageList());
            result = 31 * result + getTotalItemCount();
            result = 31 * result + getSelectedItemCount();
            result = 31 * result + (getProviderType() != null ? getProviderType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Array fields appear as type and identity hash in this text, not as their elements.
            return "ReturnSelectProductToReturnDeliveryInfo(actionId=" + getActionId() + "){"
                    + "records=" + getRecords()
                    + ", summaryList=" + getSummaryList()
                    + ", ADDRESS=" + getADDRESS()
                    + ", orderId=" + getOrderId()
                    + ", storeId=" + getStoreId()
                    + ", imageList=" + getImageList()
                    + ", totalItemCount=" + getTotalItemCount()
                    + ", selectedItemCount=" + getSelectedItemCount()
                    + ", providerType=" + getProviderType()
                    + "}";
        }
    }

    /**
     * Request for a full-screen image viewer, carrying a required image array and a start position
     * that falls back to 0.
     */
    public static class ActionReturnSelectProductFragmentToFullScreenImageFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionReturnSelectProductFragmentToFullScreenImageFragment(@NonNull String[] images) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            arguments.put("images", images);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReturnSelectProductFragmentToFullScreenImageFragment setSelectedPos(int selectedPos) {
            // No range check: any int, negative or past the end of the image array, is passed on
            // unchanged.
            arguments.put("selectedPos", selectedPos);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReturnSelectProductFragmentToFullScreenImageFragment setImages(@NonNull String[] images) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            arguments.put("images", images);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Position first: a stored value is copied, otherwise 0 is written. Example: a request
            // made with three images and no setSelectedPos call yields selectedPos 0 and the
            // three-element images array.
            Bundle __result = new Bundle();
            if (arguments.containsKey("selectedPos")) {
                int selectedPos = (int) arguments.get("selectedPos");
                __result.putInt("selectedPos", selectedPos);
            } else {
                __result.putInt("selectedPos", 0);
            }
            // Always true once construction succeeds, since the constructor rejects null and
            // stores the array.
            if (arguments.containsKey("images")) {
                String[] images = (String[]) arguments.get("images");
                __result.putStringArray("images", images);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id that pairs this request with the full-screen image destination.
            return R.id.action_returnSelectProductFragment_to_fullScreenImageFragment;
        }

        @SuppressWarnings("unchecked")
        public int getSelectedPos() {
            // Unboxes whatever setSelectedPos stored; the 0 fallback is applied only in
            // getArguments, not here.
            return (int) arguments.get("selectedPos");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getImages() {
            return (String[]) arguments.get("images");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionReturnSelectProductFragmentToFullScreenImageFragment that = (ActionReturnSelectProductFragmentToFullScreenImageFragment) object;
            if (arguments.containsKey("selectedPos") != that.arguments.containsKey("selectedPos")) {
                return false;
            }
            if (getSelectedPos() != that.getSelectedPos()) {
                return false;
            }
            if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
                return false;
            }
            if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Start 1, fold in the position, then the image array's content hash, then the action
            // id, each step multiplying the running total by 31.
            int result = 1;
            result = 31 * result + getSelectedPos();
            result = 31 * result + Arrays.hashCode(getImages());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The images array is printed as its type and identity hash rather than its elements.
            return "ActionReturnSelectProductFragmentToFullScreenImageFragment(actionId=" + getActionId() + "){"
                    + "selectedPos=" + getSelectedPos()
                    + ", images=" + getImages()
                    + "}";
        }
    }

    /**
     * Request for the in-app browser, carrying an optional url and content and a title that falls
     * back to an empty string.
     */
    public static class ActionReturnSelectProductFragmentToInAppBrowserFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionReturnSelectProductFragmentToInAppBrowserFragment(@Nullable String url, @Nullable String content) {
            arguments.put("url", url);
            arguments.put("content", content);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReturnSelectProductFragmentToInAppBrowserFragment setTitle(@NonNull String title) {
            // Null is refused; an unset title is expressed by never calling this setter, which
            // leads to the empty-string fallback.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReturnSelectProductFragmentToInAppBrowserFragment setUrl(@Nullable String url) {
            // Null is allowed and replaces any earlier url.
            arguments.put("url", url);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReturnSelectProductFragmentToInAppBrowserFragment setContent(@Nullable String content) {
            arguments.put("content", content);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Title is written first, with an empty string when no title was set; url and content
            // are copied as stored, nulls included.
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                __result.putString("title", "");
            }
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __result.putString("url", url);
            }
            if (arguments.containsKey("content")) {
                String content = (String) arguments.get("content");
                __result.putString("content", content);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id that pairs this request with the in-app browser destination.
            return R.id.action_returnSelectProductFragment_to_inAppBrowserFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            // Reads the map, so it does not see the empty-string fallback that getArguments writes
            // for a missing title.
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getContent() {
            return (String) arguments.get("content");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionReturnSelectProductFragmentToInAppBrowserFragment that = (ActionReturnSelectProductFragmentToInAppBrowserFragment) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
                return false;
            }
            if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Missing or null strings add 0. Example: no title, null url and null content give 1,
            // 31, 961, 29791, then 29791*31 + actionId = 923521 + actionId.
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionReturnSelectProductFragmentToInAppBrowserFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", url=" + getUrl()
                    + ", content=" + getContent()
                    + "}";
        }
    }

    /**
     * Request for the order summary step, carrying order id, success texts, the item array, reason
     * types and a summary type that falls back to SUCCESS.
     */
    public static class ReturnSelectProductToOrderSummary implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ReturnSelectProductToOrderSummary(@Nullable String orderId, @Nullable String successTitle, @Nullable String successDesc, @Nullable CartItem[] list, @Nullable String[] reasonTypeList) {
            arguments.put("order_id", orderId);
            arguments.put("success_title", successTitle);
            arguments.put("success_desc", successDesc);
            arguments.put("list", list);
            arguments.put("reasonTypeList", reasonTypeList);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToOrderSummary setOrderId(@Nullable String orderId) {
            arguments.put("order_id", orderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToOrderSummary setSuccessTitle(@Nullable String successTitle) {
            arguments.put("success_title", successTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToOrderSummary setSuccessDesc(@Nullable String successDesc) {
            arguments.put("success_desc", successDesc);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToOrderSummary setList(@Nullable CartItem[] list) {
            arguments.put("list", list);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToOrderSummary setSummaryType(@NonNull SummaryType summaryType) {
            // Null is refused, so a present summary_type key always holds a value; leaving it
            // unset is how the SUCCESS fallback is chosen.
            if (summaryType == null) {
                throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("summary_type", summaryType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnSelectProductToOrderSummary setReasonTypeList(@Nullable String[] reasonTypeList) {
            arguments.put("reasonTypeList", reasonTypeList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Each present key is copied with the put method for its type; summary_type alone has
            // a fallback.
            Bundle __result = new Bundle();
            if (arguments.containsKey("order_id")) {
                String orderId = (String) arguments.get("order_id");
                __result.putString("order_id", orderId);
            }
            if (arguments.containsKey("success_title")) {
                String successTitle = (String) arguments.get("success_title");
                __result.putString("success_title", successTitle);
            }
            if (arguments.containsKey("success_desc")) {
                String successDesc = (String) arguments.get("success_desc");
                __result.putString("success_desc", successDesc);
            }
            if (arguments.containsKey("list")) {
                CartItem[] list = (CartItem[]) arguments.get("list");
                __result.putParcelableArray("list", list);
            }
            // A stored summary type is written by its runtime kind: as Parcelable when SummaryType
            // is Parcelable, else as Serializable, else an UnsupportedOperationException is thrown
            // while the Bundle is built.
            if (arguments.containsKey("summary_type")) {
                SummaryType summaryType = (SummaryType) arguments.get("summary_type");
                if (Parcelable.class.isAssignableFrom(SummaryType.class) || summaryType == null) {
                    __result.putParcelable("summary_type", Parcelable.class.cast(summaryType));
                } else if (Serializable.class.isAssignableFrom(SummaryType.class)) {
                    __result.putSerializable("summary_type", Serializable.class.cast(summaryType));
                } else {
                    throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // putSerializable accepting SummaryType.SUCCESS means SummaryType is Serializable,
                // so this fallback always compiles to a Serializable entry.
                __result.putSerializable("summary_type", SummaryType.SUCCESS);
            }
            if (arguments.containsKey("reasonTypeList")) {
                String[] reasonTypeList = (String[]) arguments.get("reasonTypeList");
                __result.putStringArray("reasonTypeList", reasonTypeList);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id that pairs this request with the order summary destination.
            return R.id.return_select_product_to_order_summary;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getOrderId() {
            return (String) arguments.get("order_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSuccessTitle() {
            return (String) arguments.get("success_title");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSuccessDesc() {
            return (String) arguments.get("success_desc");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CartItem[] getList() {
            return (CartItem[]) arguments.get("list");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SummaryType getSummaryType() {
            // Returns what setSummaryType stored; the SUCCESS fallback exists only in the Bundle,
            // so this reads null before the setter runs.
            return (SummaryType) arguments.get("summary_type");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String[] getReasonTypeList() {
            return (String[]) arguments.get("reasonTypeList");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReturnSelectProductToOrderSummary that = (ReturnSelectProductToOrderSummary) object;
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("success_title") != that.arguments.containsKey("success_title")) {
                return false;
            }
            if (getSuccessTitle() != null ? !getSuccessTitle().equals(that.getSuccessTitle()) : that.getSuccessTitle() != null) {
                return false;
            }
            if (arguments.containsKey("success_desc") != that.arguments.containsKey("success_desc")) {
                return false;
            }
            if (getSuccessDesc() != null ? !getSuccessDesc().equals(that.getSuccessDesc()) : that.getSuccessDesc() != null) {
                return false;
            }
            if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
                return false;
            }
            if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
                return false;
            }
            if (arguments.containsKey("summary_type") != that.arguments.containsKey("summary_type")) {
                return false;
            }
            if (getSummaryType() != null ? !getSummaryType().equals(that.getSummaryType()) : that.getSummaryType() != null) {
                return false;
            }
            if (arguments.containsKey("reasonTypeList") != that.arguments.containsKey("reasonTypeList")) {
                return false;
            }
            if (getReasonTypeList() != null ? !getReasonTypeList().equals(that.getReasonTypeList()) : that.getReasonTypeList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold from 1 over order id, the two success texts, the item array
            // contents, the summary type, the reason type contents and the action id; nulls add 0.
            int result = 1;
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getSuccessTitle() != null ? getSuccessTitle().hashCode() : 0);
            result = 31 * result + (getSuccessDesc() != null ? getSuccessDesc().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getList());
            result = 31 * result + (getSummaryType() != null ? getSummaryType().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getReasonTypeList());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The item and reason type arrays show as type and identity hash in this text, not as
            // their contents.
            return "ReturnSelectProductToOrderSummary(actionId=" + getActionId() + "){"
                    + "orderId=" + getOrderId()
                    + ", successTitle=" + getSuccessTitle()
                    + ", successDesc=" + getSuccessDesc()
                    + ", list=" + getList()
                    + ", summaryType=" + getSummaryType()
                    + ", reasonTypeList=" + getReasonTypeList()
                    + "}";
        }
    }
}
