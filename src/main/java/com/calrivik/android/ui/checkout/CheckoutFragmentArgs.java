/*
 * Carries the checkout screen's navigation arguments in one untyped HashMap keyed by argument
 * name, and converts them to and from a Bundle or a SavedStateHandle. delivery_date and
 * delivery_slot must be present but may hold null. alternative_products, dont_ring_bell and
 * contactless_delivery default to false. order_note and invoice_address_id default to an empty
 * string and refuse null. fromBundle and fromSavedStateHandle fill the map, typed getters read it
 * back by casting, and toBundle and toSavedStateHandle write it out with the same defaults; the
 * nested Builder keeps its own map and hands a copy to each instance it builds.
 */
package com.calrivik.android.ui.checkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class CheckoutFragmentArgs implements NavArgs {

    /**
     * Single store for every argument: keys are the navigation argument names and values are
     * String or Boolean; the map holds Objects, so a value of the wrong type only fails when a
     * getter casts it.
     */
    public final HashMap arguments = new HashMap();

    public CheckoutFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to argumentsMap (for example a Builder that keeps
     * setting values) do not reach this instance.
     */
    public CheckoutFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CheckoutFragmentArgs result = new CheckoutFragmentArgs();
        // Presence of delivery_date is tested through ResponseHelper.containsBundleKey, while the
        // other keys use Bundle.containsKey; a missing required key throws, but a present key
        // holding null is stored as null.
        if (!ResponseHelper.containsBundleKey(bundle, "delivery_date", CheckoutFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"delivery_date\" is missing and does not have an android:defaultValue");
        } else {
            result.arguments.put("delivery_date", bundle.getString("delivery_date"));
        }
        if (!bundle.containsKey("delivery_slot")) {
            throw new IllegalArgumentException("Required argument \"delivery_slot\" is missing and does not have an android:defaultValue");
        } else {
            result.arguments.put("delivery_slot", bundle.getString("delivery_slot"));
        }
        // Booleans are copied through ResponseHelper.putBooleanFromBundle, which is given the
        // source key and the map key; when the key is absent the map gets false instead.
        if (bundle.containsKey("alternative_products")) {
            ResponseHelper.putBooleanFromBundle(bundle, "alternative_products", result.arguments, "alternative_products");
        } else {
            result.arguments.put("alternative_products", false);
        }
        if (bundle.containsKey("dont_ring_bell")) {
            ResponseHelper.putBooleanFromBundle(bundle, "dont_ring_bell", result.arguments, "dont_ring_bell");
        } else {
            result.arguments.put("dont_ring_bell", false);
        }
        if (bundle.containsKey("contactless_delivery")) {
            ResponseHelper.putBooleanFromBundle(bundle, "contactless_delivery", result.arguments, "contactless_delivery");
        } else {
            result.arguments.put("contactless_delivery", false);
        }
        // Unlike the required strings, order_note may be absent, in which case it is stored as "",
        // but may not be present with a null value: a Bundle built with putString("order_note",
        // null) throws here.
        if (bundle.containsKey("order_note")) {
            String orderNote;
            orderNote = bundle.getString("order_note");
            if (orderNote == null) {
                throw new IllegalArgumentException("Argument \"order_note\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("order_note", orderNote);
        } else {
            result.arguments.put("order_note", "");
        }
        // invoice_address_id follows the same rule as order_note: absent becomes "", and present
        // but null throws.
        if (bundle.containsKey("invoice_address_id")) {
            String invoiceAddressId;
            invoiceAddressId = bundle.getString("invoice_address_id");
            if (invoiceAddressId == null) {
                throw new IllegalArgumentException("Argument \"invoice_address_id\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("invoice_address_id", invoiceAddressId);
        } else {
            result.arguments.put("invoice_address_id", "");
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckoutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CheckoutFragmentArgs result = new CheckoutFragmentArgs();
        // Mirrors fromBundle key for key, using contains and get; each get is assigned to a typed
        // local, so a stored value of another type fails with ClassCastException at that
        // assignment.
        if (!savedStateHandle.contains("delivery_date")) {
            throw new IllegalArgumentException("Required argument \"delivery_date\" is missing and does not have an android:defaultValue");
        } else {
            String deliveryDate = savedStateHandle.get("delivery_date");
            result.arguments.put("delivery_date", deliveryDate);
        }
        if (!savedStateHandle.contains("delivery_slot")) {
            throw new IllegalArgumentException("Required argument \"delivery_slot\" is missing and does not have an android:defaultValue");
        } else {
            String deliverySlot = savedStateHandle.get("delivery_slot");
            result.arguments.put("delivery_slot", deliverySlot);
        }
        if (savedStateHandle.contains("alternative_products")) {
            boolean alternativeProducts = savedStateHandle.get("alternative_products");
            result.arguments.put("alternative_products", alternativeProducts);
        } else {
            result.arguments.put("alternative_products", false);
        }
        if (savedStateHandle.contains("dont_ring_bell")) {
            boolean dontRingBell = savedStateHandle.get("dont_ring_bell");
            result.arguments.put("dont_ring_bell", dontRingBell);
        } else {
            result.arguments.put("dont_ring_bell", false);
        }
        if (savedStateHandle.contains("contactless_delivery")) {
            boolean contactlessDelivery = savedStateHandle.get("contactless_delivery");
            result.arguments.put("contactless_delivery", contactlessDelivery);
        } else {
            result.arguments.put("contactless_delivery", false);
        }
        if (savedStateHandle.contains("order_note")) {
            String orderNote;
            orderNote = savedStateHandle.get("order_note");
            if (orderNote == null) {
                throw new IllegalArgumentException("Argument \"order_note\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("order_note", orderNote);
        } else {
            result.arguments.put("order_note", "");
        }
        if (savedStateHandle.contains("invoice_address_id")) {
            String invoiceAddressId;
            invoiceAddressId = savedStateHandle.get("invoice_address_id");
            if (invoiceAddressId == null) {
                throw new IllegalArgumentException("Argument \"invoice_address_id\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("invoice_address_id", invoiceAddressId);
        } else {
            result.arguments.put("invoice_address_id", "");
        }
        return result;
    }

    /**
     * May return null, since both required strings accept null from every source.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeliveryDate() {
        return (String) arguments.get("delivery_date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeliverySlot() {
        return (String) arguments.get("delivery_slot");
    }

    @SuppressWarnings("unchecked")
    public boolean getAlternativeProducts() {
        return (boolean) arguments.get("alternative_products");
    }

    @SuppressWarnings("unchecked")
    public boolean getDontRingBell() {
        return (boolean) arguments.get("dont_ring_bell");
    }

    @SuppressWarnings("unchecked")
    public boolean getContactlessDelivery() {
        return (boolean) arguments.get("contactless_delivery");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNote() {
        // Non-null for instances from fromBundle or fromSavedStateHandle, which store "" when the
        // key is absent and reject null.
        return (String) arguments.get("order_note");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceAddressId() {
        return (String) arguments.get("invoice_address_id");
    }

    /**
     * Writes the required strings only when their keys are in the map, so an instance without
     * delivery_slot yields a Bundle that fromBundle rejects. Every optional key is written in both
     * branches, falling back to false or "", so args from a Builder that never called those
     * setters still produce a complete Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("delivery_date")) {
            result.putString("delivery_date", (String) arguments.get("delivery_date"));
        }
        if (arguments.containsKey("delivery_slot")) {
            result.putString("delivery_slot", (String) arguments.get("delivery_slot"));
        }
        if (arguments.containsKey("alternative_products")) {
            result.putBoolean("alternative_products", (boolean) arguments.get("alternative_products"));
        } else {
            result.putBoolean("alternative_products", false);
        }
        if (arguments.containsKey("dont_ring_bell")) {
            result.putBoolean("dont_ring_bell", (boolean) arguments.get("dont_ring_bell"));
        } else {
            result.putBoolean("dont_ring_bell", false);
        }
        if (arguments.containsKey("contactless_delivery")) {
            result.putBoolean("contactless_delivery", (boolean) arguments.get("contactless_delivery"));
        } else {
            result.putBoolean("contactless_delivery", false);
        }
        if (arguments.containsKey("order_note")) {
            result.putString("order_note", (String) arguments.get("order_note"));
        } else {
            result.putString("order_note", "");
        }
        if (arguments.containsKey("invoice_address_id")) {
            result.putString("invoice_address_id", (String) arguments.get("invoice_address_id"));
        } else {
            result.putString("invoice_address_id", "");
        }
        return result;
    }

    /**
     * Same rules as toBundle, writing into a fresh SavedStateHandle; boolean values are autoboxed
     * by set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("delivery_date")) {
            result.set("delivery_date", (String) arguments.get("delivery_date"));
        }
        if (arguments.containsKey("delivery_slot")) {
            result.set("delivery_slot", (String) arguments.get("delivery_slot"));
        }
        if (arguments.containsKey("alternative_products")) {
            result.set("alternative_products", (boolean) arguments.get("alternative_products"));
        } else {
            result.set("alternative_products", false);
        }
        if (arguments.containsKey("dont_ring_bell")) {
            result.set("dont_ring_bell", (boolean) arguments.get("dont_ring_bell"));
        } else {
            result.set("dont_ring_bell", false);
        }
        if (arguments.containsKey("contactless_delivery")) {
            result.set("contactless_delivery", (boolean) arguments.get("contactless_delivery"));
        } else {
            result.set("contactless_delivery", false);
        }
        if (arguments.containsKey("order_note")) {
            result.set("order_note", (String) arguments.get("order_note"));
        } else {
            result.set("order_note", "");
        }
        if (arguments.containsKey("invoice_address_id")) {
            result.set("invoice_address_id", (String) arguments.get("invoice_address_id"));
        } else {
            result.set("invoice_address_id", "");
        }
        return result;
    }

    /**
     * For each key it compares presence first and then value. For example, one instance with
     * delivery_date absent and another with delivery_date mapped to null both return null from
     * getDeliveryDate, yet they are not equal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CheckoutFragmentArgs that = (CheckoutFragmentArgs) object;
        if (arguments.containsKey("delivery_date") != that.arguments.containsKey("delivery_date")) {
            return false;
        }
        // Null-safe string comparison: two nulls count as equal.
        if (getDeliveryDate() != null ? !getDeliveryDate().equals(that.getDeliveryDate()) : that.getDeliveryDate() != null) {
            return false;
        }
        if (arguments.containsKey("delivery_slot") != that.arguments.containsKey("delivery_slot")) {
            return false;
        }
        if (getDeliverySlot() != null ? !getDeliverySlot().equals(that.getDeliverySlot()) : that.getDeliverySlot() != null) {
            return false;
        }
        if (arguments.containsKey("alternative_products") != that.arguments.containsKey("alternative_products")) {
            return false;
        }
        if (getAlternativeProducts() != that.getAlternativeProducts()) {
            return false;
        }
        if (arguments.containsKey("dont_ring_bell") != that.arguments.containsKey("dont_ring_bell")) {
            return false;
        }
        if (getDontRingBell() != that.getDontRingBell()) {
            return false;
        }
        if (arguments.containsKey("contactless_delivery") != that.arguments.containsKey("contactless_delivery")) {
            return false;
        }
        if (getContactlessDelivery() != that.getContactlessDelivery()) {
            return false;
        }
        if (arguments.containsKey("order_note") != that.arguments.containsKey("order_note")) {
            return false;
        }
        if (getOrderNote() != null ? !getOrderNote().equals(that.getOrderNote()) : that.getOrderNote() != null) {
            return false;
        }
        if (arguments.containsKey("invoice_address_id") != that.arguments.containsKey("invoice_address_id")) {
            return false;
        }
        if (getInvoiceAddressId() != null ? !getInvoiceAddressId().equals(that.getInvoiceAddressId()) : that.getInvoiceAddressId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the seven values in field order with the usual 31 multiplier; a null string or false
     * flag adds 0, and true adds 1. Key presence is ignored here, but equal objects still hash
     * alike. When every string hashes to 0 and every flag is false, the result is 31^7, which
     * wraps in int arithmetic to 1742810335.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDeliveryDate() != null ? getDeliveryDate().hashCode() : 0);
        result = 31 * result + (getDeliverySlot() != null ? getDeliverySlot().hashCode() : 0);
        result = 31 * result + (getAlternativeProducts() ? 1 : 0);
        result = 31 * result + (getDontRingBell() ? 1 : 0);
        result = 31 * result + (getContactlessDelivery() ? 1 : 0);
        result = 31 * result + (getOrderNote() != null ? getOrderNote().hashCode() : 0);
        result = 31 * result + (getInvoiceAddressId() != null ? getInvoiceAddressId().hashCode() : 0);
        return result;
    }

    /**
     * Reads through the getters, so a null date or slot prints as "null".
     */
    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "CheckoutFragmentArgs{"
                + "deliveryDate=" + getDeliveryDate()
                + ", deliverySlot=" + getDeliverySlot()
                + ", alternativeProducts=" + getAlternativeProducts()
                + ", dontRingBell=" + getDontRingBell()
                + ", contactlessDelivery=" + getContactlessDelivery()
                + ", orderNote=" + getOrderNote()
                + ", invoiceAddressId=" + getInvoiceAddressId()
                + "}";
    }

    /**
     * Fills its own map and turns it into CheckoutFragmentArgs. Its constructors either copy an
     * existing instance's entries or set just the two required strings, leaving the optional keys
     * absent until a setter runs.
     */
    public static final class Builder {

        public final HashMap arguments = new HashMap();

        /**
         * putAll copies the entries, so setters on this builder leave the original instance
         * unchanged.
         */
        public Builder(@NonNull CheckoutFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@Nullable String deliveryDate, @Nullable String deliverySlot) {
            this.arguments.put("delivery_date", deliveryDate);
            this.arguments.put("delivery_slot", deliverySlot);
        }

        @NonNull
        public CheckoutFragmentArgs build() {
            CheckoutFragmentArgs result = new CheckoutFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDeliveryDate(@Nullable String deliveryDate) {
            this.arguments.put("delivery_date", deliveryDate);
            return this;
        }

        @NonNull
        public Builder setDeliverySlot(@Nullable String deliverySlot) {
            this.arguments.put("delivery_slot", deliverySlot);
            return this;
        }

        @NonNull
        public Builder setAlternativeProducts(boolean alternativeProducts) {
            this.arguments.put("alternative_products", alternativeProducts);
            return this;
        }

        @NonNull
        public Builder setDontRingBell(boolean dontRingBell) {
            this.arguments.put("dont_ring_bell", dontRingBell);
            return this;
        }

        @NonNull
        public Builder setContactlessDelivery(boolean contactlessDelivery) {
            this.arguments.put("contactless_delivery", contactlessDelivery);
            return this;
        }

        @NonNull
        public Builder setOrderNote(@NonNull String orderNote) {
            if (orderNote == null) {
                throw new IllegalArgumentException("Argument \"order_note\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("order_note", orderNote);
            return this;
        }

        @NonNull
        public Builder setInvoiceAddressId(@NonNull String invoiceAddressId) {
            if (invoiceAddressId == null) {
                throw new IllegalArgumentException("Argument \"invoice_address_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoice_address_id", invoiceAddressId);
            return this;
        }

        /**
         * Reads the builder's current map, so the result reflects the latest setter calls.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getDeliveryDate() {
            return (String) arguments.get("delivery_date");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDeliverySlot() {
            return (String) arguments.get("delivery_slot");
        }

        @SuppressWarnings("unchecked")
        public boolean getAlternativeProducts() {
            return (boolean) arguments.get("alternative_products");
        }

        @SuppressWarnings("unchecked")
        public boolean getDontRingBell() {
            return (boolean) arguments.get("dont_ring_bell");
        }

        @SuppressWarnings("unchecked")
        public boolean getContactlessDelivery() {
            return (boolean) arguments.get("contactless_delivery");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderNote() {
            return (String) arguments.get("order_note");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInvoiceAddressId() {
            return (String) arguments.get("invoice_address_id");
        }
    }
}
