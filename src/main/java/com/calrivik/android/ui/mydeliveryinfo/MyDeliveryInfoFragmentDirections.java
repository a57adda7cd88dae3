/*
 * Builds the navigation actions that leave the delivery info screen. Each nested class pairs a
 * fixed action id from R.id with a map of named arguments, and getArguments turns that map into a
 * Bundle. Required values arrive through constructors and optional ones through setters that
 * return this, so calls can be chained. Keys that were never set are either left out of the Bundle
 * or written with a default, depending on the argument. equals, hashCode and toString take in the
 * stored values and the action id, and equals also compares whether each key is present.
 */
package com.calrivik.android.ui.mydeliveryinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemBasketDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class MyDeliveryInfoFragmentDirections {

    @NonNull
    public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc, @Nullable String buttonSecondary, int iconId) {
        // Delegates to the global action, so the info dialog gets the same id and argument layout
        // as from any other screen.
        return ItemBasketDirections.globalToInfo(title, desc, buttonSecondary, iconId);
    }

    @NonNull
    public static MyDeliveryInfoToSlot myDeliveryInfoToSlot(@Nullable String selectedDate, @Nullable String selectedHour) {
        // Both values may be null; they are stored as given.
        return new MyDeliveryInfoToSlot(selectedDate, selectedHour);
    }

    @NonNull
    public static MyDeliveryInfoToCheckout myDeliveryInfoToCheckout(@Nullable String deliveryDate, @Nullable String deliverySlot) {
        // Only date and slot are required here; the remaining checkout arguments are set
        // afterwards through the chained setters.
        return new MyDeliveryInfoToCheckout(deliveryDate, deliverySlot);
    }

    @NonNull
    public static MyDeliveryInfoToSelectAddress myDeliveryInfoToSelectAddress() {
        return new MyDeliveryInfoToSelectAddress();
    }

    public static class MyDeliveryInfoToSlot implements NavDirections {
        /**
         * Map from navigation argument name to value; string values may be null.
         */
        public final HashMap arguments = new HashMap();

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.my_delivery_info_to_slot;
        }

        public MyDeliveryInfoToSlot(@Nullable String selectedDate, @Nullable String selectedHour) {
            // Both keys are stored even when their values are null, so getArguments always writes
            // both entries, possibly as null strings.
            this.arguments.put("selected_date", selectedDate);
            this.arguments.put("selected_hour", selectedHour);
        }

        @NonNull
        public MyDeliveryInfoToSlot setSelectedDate(@Nullable String selectedDate) {
            this.arguments.put("selected_date", selectedDate);
            return this;
        }

        @NonNull
        public MyDeliveryInfoToSlot setSelectedHour(@Nullable String selectedHour) {
            this.arguments.put("selected_hour", selectedHour);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The presence checks copy only keys that exist in the map, and neither slot argument
            // gets a default.
            if (this.arguments.containsKey("selected_date")) {
                bundle.putString("selected_date", (String) this.arguments.get("selected_date"));
            }
            if (this.arguments.containsKey("selected_hour")) {
                bundle.putString("selected_hour", (String) this.arguments.get("selected_hour"));
            }
            return bundle;
        }

        @Nullable
        public String getSelectedDate() {
            return (String) this.arguments.get("selected_date");
        }

        @Nullable
        public String getSelectedHour() {
            return (String) this.arguments.get("selected_hour");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MyDeliveryInfoToSlot myDeliveryInfoToSlot = (MyDeliveryInfoToSlot) obj;
            // Equality checks each key's presence and then its value, compared null-safely, before
            // comparing the action id.
            if (this.arguments.containsKey("selected_date") != myDeliveryInfoToSlot.arguments.containsKey("selected_date")) {
                return false;
            }
            if (getSelectedDate() == null ? myDeliveryInfoToSlot.getSelectedDate() != null : !getSelectedDate().equals(myDeliveryInfoToSlot.getSelectedDate())) {
                return false;
            }
            if (this.arguments.containsKey("selected_hour") != myDeliveryInfoToSlot.arguments.containsKey("selected_hour")) {
                return false;
            }
            if (getSelectedHour() == null ? myDeliveryInfoToSlot.getSelectedHour() == null : getSelectedHour().equals(myDeliveryInfoToSlot.getSelectedHour())) {
                return getActionId() == myDeliveryInfoToSlot.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With both strings null and action id A, the hash is ((0 + 31) * 31 + 0) * 31 + A =
            // 29791 + A.
            return (((((getSelectedDate() != null ? getSelectedDate().hashCode() : 0) + 31) * 31) + (getSelectedHour() != null ? getSelectedHour().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "MyDeliveryInfoToSlot(actionId=" + getActionId() + "){selectedDate=" + getSelectedDate() + ", selectedHour=" + getSelectedHour() + "}";
        }
    }

    public static class MyDeliveryInfoToCheckout implements NavDirections {
        /**
         * Starts with delivery_date and delivery_slot from the constructor; the boolean, note and
         * invoice keys appear only after their setters run.
         */
        public final HashMap arguments = new HashMap();

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.my_delivery_info_to_checkout;
        }

        /**
         * Nulls are accepted for both values and stored under their keys.
         */
        public MyDeliveryInfoToCheckout(@Nullable String deliveryDate, @Nullable String deliverySlot) {
            this.arguments.put("delivery_date", deliveryDate);
            this.arguments.put("delivery_slot", deliverySlot);
        }

        @NonNull
        public MyDeliveryInfoToCheckout setDeliveryDate(@Nullable String deliveryDate) {
            this.arguments.put("delivery_date", deliveryDate);
            return this;
        }

        @NonNull
        public MyDeliveryInfoToCheckout setDeliverySlot(@Nullable String deliverySlot) {
            this.arguments.put("delivery_slot", deliverySlot);
            return this;
        }

        @NonNull
        public MyDeliveryInfoToCheckout setAlternativeProducts(boolean alternativeProducts) {
            this.arguments.put("alternative_products", Boolean.valueOf(alternativeProducts));
            return this;
        }

        @NonNull
        public MyDeliveryInfoToCheckout setDontRingBell(boolean dontRingBell) {
            this.arguments.put("dont_ring_bell", Boolean.valueOf(dontRingBell));
            return this;
        }

        @NonNull
        public MyDeliveryInfoToCheckout setContactlessDelivery(boolean contactlessDelivery) {
            this.arguments.put("contactless_delivery", Boolean.valueOf(contactlessDelivery));
            return this;
        }

        @NonNull
        public MyDeliveryInfoToCheckout setOrderNote(@NonNull String orderNote) {
            // The annotation is not checked at runtime, so this explicit check is what rejects
            // null before it can enter the map.
            if (orderNote == null) {
                throw new IllegalArgumentException("Argument \"order_note\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("order_note", orderNote);
            return this;
        }

        @NonNull
        public MyDeliveryInfoToCheckout setInvoiceAddressId(@NonNull String invoiceAddressId) {
            if (invoiceAddressId == null) {
                throw new IllegalArgumentException("Argument \"invoice_address_id\" is marked as non-null but was passed a null value.");
            }
            // Same null rejection as the order note, so a present invoice_address_id key always
            // holds a string.
            this.arguments.put("invoice_address_id", invoiceAddressId);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Date and slot are copied only if present; the constructor always stores them.
            if (this.arguments.containsKey("delivery_date")) {
                bundle.putString("delivery_date", (String) this.arguments.get("delivery_date"));
            }
            if (this.arguments.containsKey("delivery_slot")) {
                bundle.putString("delivery_slot", (String) this.arguments.get("delivery_slot"));
            }
            // Each unset flag is written as false, so the receiving screen always finds all three
            // booleans.
            if (this.arguments.containsKey("alternative_products")) {
                bundle.putBoolean("alternative_products", ((Boolean) this.arguments.get("alternative_products")).booleanValue());
            } else {
                bundle.putBoolean("alternative_products", false);
            }
            if (this.arguments.containsKey("dont_ring_bell")) {
                bundle.putBoolean("dont_ring_bell", ((Boolean) this.arguments.get("dont_ring_bell")).booleanValue());
            } else {
                bundle.putBoolean("dont_ring_bell", false);
            }
            if (this.arguments.containsKey("contactless_delivery")) {
                bundle.putBoolean("contactless_delivery", ((Boolean) this.arguments.get("contactless_delivery")).booleanValue());
            } else {
                bundle.putBoolean("contactless_delivery", false);
            }
            // An unset note or invoice address id is written as an empty string rather than left
            // out.
            if (this.arguments.containsKey("order_note")) {
                bundle.putString("order_note", (String) this.arguments.get("order_note"));
            } else {
                bundle.putString("order_note", "");
            }
            if (this.arguments.containsKey("invoice_address_id")) {
                bundle.putString("invoice_address_id", (String) this.arguments.get("invoice_address_id"));
            } else {
                bundle.putString("invoice_address_id", "");
            }
            return bundle;
        }

        @Nullable
        public String getDeliveryDate() {
            return (String) this.arguments.get("delivery_date");
        }

        @Nullable
        public String getDeliverySlot() {
            return (String) this.arguments.get("delivery_slot");
        }

        /**
         * A flag whose setter was never called reads as false, matching the default in
         * getArguments.
         */
        public boolean getAlternativeProducts() {
            return Boolean.TRUE.equals(this.arguments.get("alternative_products"));
        }

        public boolean getDontRingBell() {
            return Boolean.TRUE.equals(this.arguments.get("dont_ring_bell"));
        }

        public boolean getContactlessDelivery() {
            return Boolean.TRUE.equals(this.arguments.get("contactless_delivery"));
        }

        @NonNull
        public String getOrderNote() {
            // Returns null until setOrderNote is called, whereas getArguments writes an empty
            // string in that case.
            return (String) this.arguments.get("order_note");
        }

        @NonNull
        public String getInvoiceAddressId() {
            // Likewise null until setInvoiceAddressId is called, while the Bundle would carry an
            // empty string.
            return (String) this.arguments.get("invoice_address_id");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MyDeliveryInfoToCheckout myDeliveryInfoToCheckout = (MyDeliveryInfoToCheckout) obj;
            if (this.arguments.containsKey("delivery_date") != myDeliveryInfoToCheckout.arguments.containsKey("delivery_date")) {
                return false;
            }
            if (getDeliveryDate() == null ? myDeliveryInfoToCheckout.getDeliveryDate() != null : !getDeliveryDate().equals(myDeliveryInfoToCheckout.getDeliveryDate())) {
                return false;
            }
            if (this.arguments.containsKey("delivery_slot") != myDeliveryInfoToCheckout.arguments.containsKey("delivery_slot")) {
                return false;
            }
            if (getDeliverySlot() == null ? myDeliveryInfoToCheckout.getDeliverySlot() != null : !getDeliverySlot().equals(myDeliveryInfoToCheckout.getDeliverySlot())) {
                return false;
            }
            // Presence counts as well as value. An instance with setAlternativeProducts(false) is
            // not equal to one where that setter was never called, even though both read false.
            if (this.arguments.containsKey("alternative_products") != myDeliveryInfoToCheckout.arguments.containsKey("alternative_products") || getAlternativeProducts() != myDeliveryInfoToCheckout.getAlternativeProducts() || this.arguments.containsKey("dont_ring_bell") != myDeliveryInfoToCheckout.arguments.containsKey("dont_ring_bell") || getDontRingBell() != myDeliveryInfoToCheckout.getDontRingBell() || this.arguments.containsKey("contactless_delivery") != myDeliveryInfoToCheckout.arguments.containsKey("contactless_delivery") || getContactlessDelivery() != myDeliveryInfoToCheckout.getContactlessDelivery() || this.arguments.containsKey("order_note") != myDeliveryInfoToCheckout.arguments.containsKey("order_note")) {
                return false;
            }
            if (getOrderNote() == null ? myDeliveryInfoToCheckout.getOrderNote() != null : !getOrderNote().equals(myDeliveryInfoToCheckout.getOrderNote())) {
                return false;
            }
            if (this.arguments.containsKey("invoice_address_id") != myDeliveryInfoToCheckout.arguments.containsKey("invoice_address_id")) {
                return false;
            }
            if (getInvoiceAddressId() == null ? myDeliveryInfoToCheckout.getInvoiceAddressId() == null : getInvoiceAddressId().equals(myDeliveryInfoToCheckout.getInvoiceAddressId())) {
                return getActionId() == myDeliveryInfoToCheckout.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash uses the read values only, not key presence, so the two instances in the
            // equals example get the same hash.
            return (((((((((((((((getDeliveryDate() != null ? getDeliveryDate().hashCode() : 0) + 31) * 31) + (getDeliverySlot() != null ? getDeliverySlot().hashCode() : 0)) * 31) + (getAlternativeProducts() ? 1 : 0)) * 31) + (getDontRingBell() ? 1 : 0)) * 31) + (getContactlessDelivery() ? 1 : 0)) * 31) + (getOrderNote() != null ? getOrderNote().hashCode() : 0)) * 31) + (getInvoiceAddressId() != null ? getInvoiceAddressId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "MyDeliveryInfoToCheckout(actionId=" + getActionId() + "){deliveryDate=" + getDeliveryDate() + ", deliverySlot=" + getDeliverySlot() + ", alternativeProducts=" + getAlternativeProducts() + ", dontRingBell=" + getDontRingBell() + ", contactlessDelivery=" + getContactlessDelivery() + ", orderNote=" + getOrderNote() + ", invoiceAddressId=" + getInvoiceAddressId() + "}";
        }
    }

    public static class MyDeliveryInfoToSelectAddress implements NavDirections {
        /**
         * Has no required arguments; every key comes from a setter or from the defaults in
         * getArguments.
         */
        public final HashMap arguments = new HashMap();

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.my_delivery_info_to_select_address;
        }

        public MyDeliveryInfoToSelectAddress() {
        }

        @NonNull
        public MyDeliveryInfoToSelectAddress setIsInvoiceAddressPage(boolean isInvoiceAddressPage) {
            this.arguments.put("isInvoiceAddressPage", Boolean.valueOf(isInvoiceAddressPage));
            return this;
        }

        @NonNull
        public MyDeliveryInfoToSelectAddress setSelectedAddressId(@Nullable String selectedAddressId) {
            this.arguments.put("selectedAddressId", selectedAddressId);
            return this;
        }

        @NonNull
        public MyDeliveryInfoToSelectAddress setFromDeliveryInfo(boolean fromDeliveryInfo) {
            this.arguments.put("fromDeliveryInfo", Boolean.valueOf(fromDeliveryInfo));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isInvoiceAddressPage")) {
                bundle.putBoolean("isInvoiceAddressPage", ((Boolean) this.arguments.get("isInvoiceAddressPage")).booleanValue());
            } else {
                bundle.putBoolean("isInvoiceAddressPage", false);
            }
            if (this.arguments.containsKey("selectedAddressId")) {
                bundle.putString("selectedAddressId", (String) this.arguments.get("selectedAddressId"));
            } else {
                // An unset address id is written as the four-letter string "null", not as a null
                // reference, so the receiving screen reads that text.
                bundle.putString("selectedAddressId", "null");
            }
            if (this.arguments.containsKey("fromDeliveryInfo")) {
                bundle.putBoolean("fromDeliveryInfo", ((Boolean) this.arguments.get("fromDeliveryInfo")).booleanValue());
            } else {
                bundle.putBoolean("fromDeliveryInfo", false);
            }
            return bundle;
        }

        /**
         * This returns false until setIsInvoiceAddressPage has been called, matching the default
         * in getArguments.
         */
        public boolean getIsInvoiceAddressPage() {
            return Boolean.TRUE.equals(this.arguments.get("isInvoiceAddressPage"));
        }

        @Nullable
        public String getSelectedAddressId() {
            // Returns a real null while unset, unlike the string written by getArguments.
            return (String) this.arguments.get("selectedAddressId");
        }

        /**
         * This returns false until setFromDeliveryInfo has been called.
         */
        public boolean getFromDeliveryInfo() {
            return Boolean.TRUE.equals(this.arguments.get("fromDeliveryInfo"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MyDeliveryInfoToSelectAddress myDeliveryInfoToSelectAddress = (MyDeliveryInfoToSelectAddress) obj;
            // isInvoiceAddressPage and selectedAddressId must match in presence, and the flag must
            // also match in value, before the id strings are compared.
            if (this.arguments.containsKey("isInvoiceAddressPage") != myDeliveryInfoToSelectAddress.arguments.containsKey("isInvoiceAddressPage") || getIsInvoiceAddressPage() != myDeliveryInfoToSelectAddress.getIsInvoiceAddressPage() || this.arguments.containsKey("selectedAddressId") != myDeliveryInfoToSelectAddress.arguments.containsKey("selectedAddressId")) {
                return false;
            }
            if (getSelectedAddressId() == null ? myDeliveryInfoToSelectAddress.getSelectedAddressId() == null : getSelectedAddressId().equals(myDeliveryInfoToSelectAddress.getSelectedAddressId())) {
                // The last checks are fromDeliveryInfo presence and value, and then the action id.
                return this.arguments.containsKey("fromDeliveryInfo") == myDeliveryInfoToSelectAddress.arguments.containsKey("fromDeliveryInfo") && getFromDeliveryInfo() == myDeliveryInfoToSelectAddress.getFromDeliveryInfo() && getActionId() == myDeliveryInfoToSelectAddress.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With nothing set and action id A, the hash is ((31 * 31 + 0) * 31 + 0) * 31 + A =
            // 923521 + A.
            return (((((((getIsInvoiceAddressPage() ? 1 : 0) + 31) * 31) + (getSelectedAddressId() != null ? getSelectedAddressId().hashCode() : 0)) * 31) + (getFromDeliveryInfo() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "MyDeliveryInfoToSelectAddress(actionId=" + getActionId() + "){isInvoiceAddressPage=" + getIsInvoiceAddressPage() + ", selectedAddressId=" + getSelectedAddressId() + ", fromDeliveryInfo=" + getFromDeliveryInfo() + "}";
        }
    }
}
