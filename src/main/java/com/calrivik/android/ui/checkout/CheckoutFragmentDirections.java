/*
 * Builds the navigation actions that leave the checkout screen, each pairing a destination action
 * id with its arguments. The static factory methods return one of three things: an
 * ActionOnlyNavDirections for actions with no arguments, the info action from
 * ItemBasketDirections, or an instance of one of the three nested classes. Each nested class keeps
 * every argument in a public argMap under the same key it later takes in the Bundle. Setters write
 * into argMap and return the same object, so calls can be chained before navigating. getArguments
 * then copies each present key into a new Bundle and adds defaults for keys no constructor fills,
 * and equals and hashCode are built from the same keys plus the action id.
 */
package com.calrivik.android.ui.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemBasketDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.BankInstallment;
import com.calrivik.android.data.remote.model.output.CartItem;
import com.calrivik.android.ui.ordersummary.SummaryType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CheckoutFragmentDirections {
  /**
   * Reuses the info action from ItemBasketDirections rather than one declared here, so the result
   * carries that class's action id and argument handling; all four parameters are passed through
   * unchanged.
   */
  @NonNull
  public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String url, @Nullable String content, int view) {
    return ItemBasketDirections.globalToInfo(title,url,content,view);
  }

  /**
   * Both values are stored at construction; a null installments array fails at once with
   * IllegalArgumentException rather than later, when the Bundle is built.
   */
  @NonNull
  public static CheckoutToAllInstallment checkoutToAllInstallment(
      @NonNull BankInstallment[] allInstallments, @Nullable String cartTotalPrice) {
    return new CheckoutToAllInstallment(allInstallments, cartTotalPrice);
  }

  /**
   * Actions without arguments need only an id, so an ActionOnlyNavDirections is returned, and the
   * Bundle it gives holds no entries.
   */
  @NonNull
  public static NavDirections checkoutToOtp() {
    return new ActionOnlyNavDirections(R.id.checkout_to_otp);
  }

  /**
   * Every parameter is stored, nulls included; summary_type is not a parameter and can only be
   * added afterwards through setSummaryType.
   */
  @NonNull
  public static CheckoutToOrderSummary checkoutToOrderSummary(@NonNull String orderId,
      int orderAmount, @Nullable CartItem[] list, @Nullable String successOrderId,
      @Nullable String successTransactionId, @Nullable String successServiceFee,
      @Nullable String plusBalance, @Nullable String paymentType) {
    return new CheckoutToOrderSummary(orderId, orderAmount, list, successOrderId, successTransactionId, successServiceFee, plusBalance, paymentType);
  }

  @NonNull
  public static NavDirections checkoutToMySavedCards() {
    return new ActionOnlyNavDirections(R.id.checkout_to_my_saved_cards);
  }

  @NonNull
  public static NavDirections checkoutToBrowser() {
    return new ActionOnlyNavDirections(R.id.checkout_to_browser);
  }

  /**
   * The title argument is not taken here; until setTitle is called, getArguments writes the empty
   * string for it.
   */
  @NonNull
  public static CheckoutToInApp checkoutToInApp(@Nullable String url, @Nullable String content) {
    return new CheckoutToInApp(url, content);
  }

  /**
   * Arguments for the installment list: the whole BankInstallment array and the cart total as
   * text.
   */
  public static class CheckoutToAllInstallment implements NavDirections {
    /**
     * Keys here are also the Bundle keys. A key mapped to null still counts as present, so
     * containsKey separates "passed null" from "never passed". The constructor puts both keys, so
     * both stay present unless removed through this public map.
     */
    public final HashMap argMap = new HashMap();

    public CheckoutToAllInstallment(@NonNull BankInstallment[] allInstallments,
        @Nullable String cartTotalPrice) {
      // Checked by hand because @NonNull is only an annotation and stops nothing at run time.
      if (allInstallments == null) {
        throw new IllegalArgumentException("Argument \"all_installments\" is marked as non-null but was passed a null value.");
      }
      argMap.put("all_installments", allInstallments);
      argMap.put("cart_total_price", cartTotalPrice);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutToAllInstallment setAllInstallments(@NonNull BankInstallment[] allInstallments) {
      if (allInstallments == null) {
        throw new IllegalArgumentException("Argument \"all_installments\" is marked as non-null but was passed a null value.");
      }
      this.argMap.put("all_installments", allInstallments);
      return this;
    }

    @NonNull
    public CheckoutToAllInstallment setCartTotalPrice(@Nullable String cartTotalPrice) {
      // A null price is stored under the key rather than removing it, so the key stays present and
      // the Bundle receives a null String entry.
      this.argMap.put("cart_total_price", cartTotalPrice);
      return this;
    }

    @NonNull
    public BankInstallment[] getAllInstallments() {
      // Returns the stored array reference itself, not a copy, cast from the raw map.
      return (BankInstallment[]) argMap.get("all_installments");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCartTotalPrice() {
      return (String) argMap.get("cart_total_price");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later puts into argMap do not reach a Bundle
      // already returned.
      Bundle __result = new Bundle();
      if (argMap.containsKey("all_installments")) {
        BankInstallment[] allInstallments = (BankInstallment[]) argMap.get("all_installments");
        // putParcelableArray takes a Parcelable array, so BankInstallment must implement
        // Parcelable for this line to compile.
        __result.putParcelableArray("all_installments", allInstallments);
      }
      if (argMap.containsKey("cart_total_price")) {
        String cartTotalPrice = (String) argMap.get("cart_total_price");
        __result.putString("cart_total_price", cartTotalPrice);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.checkout_to_all_installment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CheckoutToAllInstallment that = (CheckoutToAllInstallment) object;
      // Each argument is compared in two steps: first whether both objects hold the key, then the
      // values themselves with null-tolerant equality.
      if (argMap.containsKey("all_installments") != that.argMap.containsKey("all_installments")) {
        return false;
      }
      if (getAllInstallments() != null ? !getAllInstallments().equals(that.getAllInstallments()) : that.getAllInstallments() != null) {
        return false;
      }
      if (argMap.containsKey("cart_total_price") != that.argMap.containsKey("cart_total_price")) {
        return false;
      }
      if (getCartTotalPrice() != null ? !getCartTotalPrice().equals(that.getCartTotalPrice()) : that.getCartTotalPrice() != null) {
        return false;
      }
      // The action id is fixed per class, so for two objects of this class this check never
      // differs; it mirrors the action id term in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines hashes the usual way: start at 1, then for each argument multiply the running
      // value by 31 and add that argument's hash (0 for null), ending with the action id.
      int result = 1;
      // Arrays.hashCode hashes the elements in order and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getAllInstallments());
      result = 31 * result + (getCartTotalPrice() != null ? getCartTotalPrice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Arrays show up here in their default Object.toString form, not as their elements.
      return "CheckoutToAllInstallment(actionId=" + getActionId() + "){"
          + "allInstallments=" + getAllInstallments()
          + ", cartTotalPrice=" + getCartTotalPrice()
          + "}";
    }
  }

  /**
   * Arguments for the order summary screen: order id and amount, the cart items, several
   * success-related strings, a plus balance, a payment type and an optional summary type.
   */
  public static class CheckoutToOrderSummary implements NavDirections {
    public final HashMap argMap = new HashMap();

    /**
     * orderAmount is autoboxed to an Integer when put, so the map holds a value for getOrderAmount
     * to unbox from the start.
     */
    public CheckoutToOrderSummary(@NonNull String orderId, int orderAmount,
        @Nullable CartItem[] list, @Nullable String successOrderId,
        @Nullable String successTransactionId, @Nullable String successServiceFee,
        @Nullable String plusBalance, @Nullable String paymentType) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      argMap.put("order_id", orderId);
      argMap.put("order_amount", orderAmount);
      argMap.put("list", list);
      argMap.put("success_orderId", successOrderId);
      argMap.put("success_transactionId", successTransactionId);
      argMap.put("success_serviceFee", successServiceFee);
      argMap.put("plus_balance", plusBalance);
      argMap.put("paymentType", paymentType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutToOrderSummary setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.argMap.put("order_id", orderId);
      return this;
    }

    @NonNull
    public CheckoutToOrderSummary setOrderAmount(int orderAmount) {
      this.argMap.put("order_amount", orderAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutToOrderSummary setList(@Nullable CartItem[] list) {
      this.argMap.put("list", list);
      return this;
    }

    /**
     * This is the only setter for summary_type, and it rejects null, so once set the key holds a
     * non-null SummaryType unless argMap is edited directly.
     */
    @NonNull
    public CheckoutToOrderSummary setSummaryType(@NonNull SummaryType summaryType) {
      if (summaryType == null) {
        throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
      }
      this.argMap.put("summary_type", summaryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutToOrderSummary setSuccessOrderId(@Nullable String successOrderId) {
      this.argMap.put("success_orderId", successOrderId);
      return this;
    }

    @NonNull
    public CheckoutToOrderSummary setSuccessTransactionId(@Nullable String successTransactionId) {
      this.argMap.put("success_transactionId", successTransactionId);
      return this;
    }

    @NonNull
    public CheckoutToOrderSummary setSuccessServiceFee(@Nullable String successServiceFee) {
      this.argMap.put("success_serviceFee", successServiceFee);
      return this;
    }

    @NonNull
    public CheckoutToOrderSummary setPlusBalance(@Nullable String plusBalance) {
      this.argMap.put("plus_balance", plusBalance);
      return this;
    }

    @NonNull
    public CheckoutToOrderSummary setPaymentType(@Nullable String paymentType) {
      this.argMap.put("paymentType", paymentType);
      return this;
    }

    @NonNull
    public String getOrderId() {
      return (String) argMap.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderAmount() {
      // The cast unboxes the stored Integer. The constructor always stores one, but if the key
      // were removed from argMap, unboxing null would throw NullPointerException.
      return (int) argMap.get("order_amount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CartItem[] getList() {
      return (CartItem[]) argMap.get("list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SummaryType getSummaryType() {
      // Returns null while setSummaryType has not been called, because the key is absent; the
      // SUCCESS default exists only inside getArguments.
      return (SummaryType) argMap.get("summary_type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuccessOrderId() {
      return (String) argMap.get("success_orderId");
    }

    @Nullable
    public String getSuccessTransactionId() {
      return (String) argMap.get("success_transactionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuccessServiceFee() {
      return (String) argMap.get("success_serviceFee");
    }

    @Nullable
    public String getPlusBalance() {
      return (String) argMap.get("plus_balance");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentType() {
      return (String) argMap.get("paymentType");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argMap.containsKey("order_id")) {
        String orderId = (String) argMap.get("order_id");
        __result.putString("order_id", orderId);
      }
      if (argMap.containsKey("order_amount")) {
        // Same unboxing as getOrderAmount; the containsKey check above only rules out an absent
        // key, not a null value put directly into argMap.
        int orderAmount = (int) argMap.get("order_amount");
        __result.putInt("order_amount", orderAmount);
      }
      if (argMap.containsKey("list")) {
        CartItem[] list = (CartItem[]) argMap.get("list");
        // A null cart list is still written, as a null entry under list, because the constructor
        // always puts the key.
        __result.putParcelableArray("list", list);
      }
      // Picks the storage form at run time. The Parcelable branch is taken if SummaryType
      // implements Parcelable or the value is null; otherwise the Serializable branch is taken; a
      // type that is neither throws UnsupportedOperationException.
      if (argMap.containsKey("summary_type")) {
        SummaryType summaryType = (SummaryType) argMap.get("summary_type");
        if (Parcelable.class.isAssignableFrom(SummaryType.class) || summaryType == null) {
          __result.putParcelable("summary_type", Parcelable.class.cast(summaryType));
        } else if (Serializable.class.isAssignableFrom(SummaryType.class)) {
          __result.putSerializable("summary_type", Serializable.class.cast(summaryType));
        } else {
          throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setSummaryType was never called, the Bundle still gets a summary_type entry,
        // SummaryType.SUCCESS. putSerializable accepts it only because SummaryType is
        // Serializable, as any enum is.
        __result.putSerializable("summary_type", SummaryType.SUCCESS);
      }
      if (argMap.containsKey("success_orderId")) {
        String successOrderId = (String) argMap.get("success_orderId");
        __result.putString("success_orderId", successOrderId);
      }
      if (argMap.containsKey("success_transactionId")) {
        String successTransactionId = (String) argMap.get("success_transactionId");
        __result.putString("success_transactionId", successTransactionId);
      }
      if (argMap.containsKey("success_serviceFee")) {
        String successServiceFee = (String) argMap.get("success_serviceFee");
        __result.putString("success_serviceFee", successServiceFee);
      }
      if (argMap.containsKey("plus_balance")) {
        String plusBalance = (String) argMap.get("plus_balance");
        __result.putString("plus_balance", plusBalance);
      }
      if (argMap.containsKey("paymentType")) {
        String paymentType = (String) argMap.get("paymentType");
        __result.putString("paymentType", paymentType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.checkout_to_order_summary;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CheckoutToOrderSummary that = (CheckoutToOrderSummary) object;
      // The same two-step check as in the installment action, repeated for each of the nine
      // argument keys.
      if (argMap.containsKey("order_id") != that.argMap.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (argMap.containsKey("order_amount") != that.argMap.containsKey("order_amount")) {
        return false;
      }
      // Compared as plain ints, since getOrderAmount has already unboxed both values.
      if (getOrderAmount() != that.getOrderAmount()) {
        return false;
      }
      if (argMap.containsKey("list") != that.argMap.containsKey("list")) {
        return false;
      }
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
      if (argMap.containsKey("summary_type") != that.argMap.containsKey("summary_type")) {
        return false;
      }
      if (getSummaryType() != null ? !getSummaryType().equals(that.getSummaryType()) : that.getSummaryType() != null) {
        return false;
      }
      if (argMap.containsKey("success_orderId") != that.argMap.containsKey("success_orderId")) {
        return false;
      }
      if (getSuccessOrderId() != null ? !getSuccessOrderId().equals(that.getSuccessOrderId()) : that.getSuccessOrderId() != null) {
        return false;
      }
      if (argMap.containsKey("success_transactionId") != that.argMap.containsKey("success_transactionId")) {
        return false;
      }
      if (getSuccessTransactionId() != null ? !getSuccessTransactionId().equals(that.getSuccessTransactionId()) : that.getSuccessTransactionId() != null) {
        return false;
      }
      if (argMap.containsKey("success_serviceFee") != that.argMap.containsKey("success_serviceFee")) {
        return false;
      }
      if (getSuccessServiceFee() != null ? !getSuccessServiceFee().equals(that.getSuccessServiceFee()) : that.getSuccessServiceFee() != null) {
        return false;
      }
      if (argMap.containsKey("plus_balance") != that.argMap.containsKey("plus_balance")) {
        return false;
      }
      if (getPlusBalance() != null ? !getPlusBalance().equals(that.getPlusBalance()) : that.getPlusBalance() != null) {
        return false;
      }
      if (argMap.containsKey("paymentType") != that.argMap.containsKey("paymentType")) {
        return false;
      }
      if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      // The amount is added as its own value, because an int's hash is the int itself.
      result = 31 * result + getOrderAmount();
      result = 31 * result + Arrays.hashCode(getList());
      // getSummaryType returns null when it was never set, so this term is then 0, even though
      // getArguments would write SUCCESS.
      result = 31 * result + (getSummaryType() != null ? getSummaryType().hashCode() : 0);
      result = 31 * result + (getSuccessOrderId() != null ? getSuccessOrderId().hashCode() : 0);
      result = 31 * result + (getSuccessTransactionId() != null ? getSuccessTransactionId().hashCode() : 0);
      result = 31 * result + (getSuccessServiceFee() != null ? getSuccessServiceFee().hashCode() : 0);
      result = 31 * result + (getPlusBalance() != null ? getPlusBalance().hashCode() : 0);
      result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CheckoutToOrderSummary(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderAmount=" + getOrderAmount()
          + ", list=" + getList()
          + ", summaryType=" + getSummaryType()
          + ", successOrderId=" + getSuccessOrderId()
          + ", successTransactionId=" + getSuccessTransactionId()
          + ", successServiceFee=" + getSuccessServiceFee()
          + ", plusBalance=" + getPlusBalance()
          + ", paymentType=" + getPaymentType()
          + "}";
    }
  }

  /**
   * Arguments for the in-app screen: a title, a URL and content text.
   */
  public static class CheckoutToInApp implements NavDirections {
    public final HashMap argMap = new HashMap();

    /**
     * url and content are stored even when null; title is left absent until setTitle.
     */
    public CheckoutToInApp(@Nullable String url, @Nullable String content) {
      argMap.put("url", url);
      argMap.put("content", content);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutToInApp setTitle(@NonNull String title) {
      // title is the one argument of this class declared non-null, so only its setter checks for
      // null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.argMap.put("title", title);
      return this;
    }

    @NonNull
    public CheckoutToInApp setUrl(@Nullable String url) {
      this.argMap.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckoutToInApp setContent(@Nullable String content) {
      this.argMap.put("content", content);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) argMap.get("title");
    }

    @Nullable
    public String getUrl() {
      return (String) argMap.get("url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContent() {
      return (String) argMap.get("content");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An absent title becomes the empty string in the Bundle, so a reader always finds a String
      // under title; getTitle itself still returns null in that case.
      if (argMap.containsKey("title")) {
        String title = (String) argMap.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      if (argMap.containsKey("url")) {
        String url = (String) argMap.get("url");
        __result.putString("url", url);
      }
      if (argMap.containsKey("content")) {
        String content = (String) argMap.get("content");
        __result.putString("content", content);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.checkout_to_in_app;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CheckoutToInApp that = (CheckoutToInApp) object;
      if (argMap.containsKey("title") != that.argMap.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argMap.containsKey("url") != that.argMap.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (argMap.containsKey("content") != that.argMap.containsKey("content")) {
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
      // With title, url and content all null, the value runs 1, 31, 961, 29791, and then 31 ×
      // 29791 = 923521, plus the action id.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the same three arguments that equals and hashCode use, after the action id.
      return "CheckoutToInApp(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
