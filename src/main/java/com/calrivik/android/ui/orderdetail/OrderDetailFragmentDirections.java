/*
 * Builds the navigation actions that leave the order-detail screen. Each static factory returns a
 * NavDirections object that keeps its arguments in a public HashMap keyed by the destination's
 * Bundle argument names, and getArguments turns that map into a Bundle when navigating. Factory
 * arguments are stored at once, null included; the others are added with chained setters, and
 * getArguments writes a default for some of them when they were never set. In most of these
 * classes equals and hashCode compare both the stored values and whether each key is present, so
 * two actions that produce the same Bundle can still be unequal. The private putOrder helper
 * writes the order for the two actions that carry one.
 */
package com.calrivik.android.ui.orderdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.CartItem;
import com.calrivik.android.data.remote.model.output.Order;
import com.calrivik.android.ui.ordersummary.SummaryType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions from the order-detail screen: order summary, in-app browser, order rate,
 * return product selection, product detail, note and sales agreement.
 */
public class OrderDetailFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only the static factories below.
   */
  private OrderDetailFragmentDirections() {
  }

  /**
   * Each call builds a new object holding the five values as given, each of which may be null, so
   * later setter calls on one result never affect another.
   */
  @NonNull
  public static OrderDetailToOrderSummary orderDetailToOrderSummary(@Nullable String orderId,
      @Nullable String successTitle, @Nullable String successDesc, @Nullable CartItem[] list,
      @Nullable String[] reasonTypeList) {
    return new OrderDetailToOrderSummary(orderId, successTitle, successDesc, list, reasonTypeList);
  }

  /**
   * The title is not a factory parameter; call setTitle on the result to send anything but the
   * empty default.
   */
  @NonNull
  public static ActionOrderDetailFragmentToInAppBrowserFragment actionOrderDetailFragmentToInAppBrowserFragment(
      @Nullable String url, @Nullable String content) {
    return new ActionOrderDetailFragmentToInAppBrowserFragment(url, content);
  }

  @NonNull
  public static OrderDetailToOrderRate orderDetailToOrderRate(@Nullable Order order) {
    return new OrderDetailToOrderRate(order);
  }

  /**
   * providerType is stored as given and reaches the destination as a plain string under
   * "providerType", possibly null.
   */
  @NonNull
  public static OrderDetailToReturnSelectProduct orderDetailToReturnSelectProduct(@Nullable Order order,
      @Nullable String providerType) {
    return new OrderDetailToReturnSelectProduct(order, providerType);
  }

  /**
   * Takes no arguments; product_id is added afterwards with setProductId, and until then the
   * Bundle carries the empty-string default.
   */
  @NonNull
  public static OrderDetailToProductDetail orderDetailToProductDetail() {
    return new OrderDetailToProductDetail();
  }

  /**
   * Only page_name is taken here; product_id, order_detail_product_note and isPageDesc are added
   * through the returned object's setters.
   */
  @NonNull
  public static OrderDetailToNote orderDetailToNote(@Nullable String pageName) {
    return new OrderDetailToNote(pageName);
  }

  /**
   * Takes no arguments; call setWvDesc on the result to send a value other than the empty default.
   */
  @NonNull
  public static OrderDetailToSalesAgreement orderDetailToSalesAgreement() {
    return new OrderDetailToSalesAgreement();
  }

  /**
   * Shared by the order-rate and return-selection actions, so both write the order under the same
   * key "order" and encode it the same way.
   */
  private static void putOrder(Bundle bundle, Order order) {
    // The branch depends on the declared class Order, not on the instance. A null order also takes
    // this branch and is written as a null Parcelable, so the key "order" is present in the Bundle
    // even when no order was given.
    if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
      bundle.putParcelable("order", Parcelable.class.cast(order));
    } else if (Serializable.class.isAssignableFrom(Order.class)) {
      bundle.putSerializable("order", Serializable.class.cast(order));
    } else {
      // Reached only when Order implements neither interface and the order is not null; it throws
      // while the Bundle is built, not when the action is created.
      throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

  /**
   * Order-rate action. The order is read by the rate screen's view model under "order".
   */
  public static class OrderDetailToOrderRate implements NavDirections {
    /**
     * Holds only the "order" key, which the constructor always writes, even with a null order.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OrderDetailToOrderRate(@Nullable Order order) {
      arguments.put("order", order);
    }

    @Nullable
    public Order getOrder() {
      return (Order) arguments.get("order");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Goes through putOrder so that this action and the return-selection action write the order
      // in the same form.
      putOrder(bundle, getOrder());
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.order_detail_to_order_rate;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OrderDetailToOrderRate that = (OrderDetailToOrderRate) object;
      // Compares only the order. The action id is the same for every instance of this class, so it
      // cannot make two instances differ.
      return getOrder() != null ? getOrder().equals(that.getOrder()) : that.getOrder() == null;
    }

    @Override
    public int hashCode() {
      // With order hash h and action id a the result is 31 * h + a, so a null order hashes to a.
      return 31 * (getOrder() != null ? getOrder().hashCode() : 0) + getActionId();
    }

    @Override
    public String toString() {
      return "OrderDetailToOrderRate(actionId=" + getActionId() + "){order=" + getOrder() + "}";
    }
  }

  /**
   * Return product selection action, with the order and its payment provider type.
   */
  public static class OrderDetailToReturnSelectProduct implements NavDirections {
    /**
     * Both keys are written by the constructor and no setter exists, so the map always holds
     * exactly the values given at creation unless the public map is altered.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OrderDetailToReturnSelectProduct(@Nullable Order order, @Nullable String providerType) {
      arguments.put("order", order);
      arguments.put("providerType", providerType);
    }

    @Nullable
    public Order getOrder() {
      return (Order) arguments.get("order");
    }

    @Nullable
    public String getProviderType() {
      return (String) arguments.get("providerType");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      putOrder(bundle, getOrder());
      // Written directly with putString, so a null providerType still leaves the key in the
      // Bundle, holding null.
      bundle.putString("providerType", getProviderType());
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.order_detail_to_return_select_product;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OrderDetailToReturnSelectProduct that = (OrderDetailToReturnSelectProduct) object;
      // Null-safe comparison: two null orders match, while a null order and a non-null one do not.
      if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
        return false;
      }
      return getProviderType() != null ? getProviderType().equals(that.getProviderType()) : that.getProviderType() == null;
    }

    @Override
    public int hashCode() {
      // With order hash h, provider hash p and action id a the result is 961 * h + 31 * p + a;
      // null values add 0.
      int result = getOrder() != null ? getOrder().hashCode() : 0;
      result = 31 * result + (getProviderType() != null ? getProviderType().hashCode() : 0);
      return 31 * result + getActionId();
    }

    @Override
    public String toString() {
      return "OrderDetailToReturnSelectProduct(actionId=" + getActionId() + "){order=" + getOrder()
          + ", providerType=" + getProviderType() + "}";
    }
  }

  /**
   * Sales agreement action. wv_desc is optional and is sent as "" when it was never set.
   */
  public static class OrderDetailToSalesAgreement implements NavDirections {
    /**
     * Empty when created; wv_desc is added only by setWvDesc.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToSalesAgreement setWvDesc(@NonNull String wvDesc) {
      // Rejects null at the call site, so a stored wv_desc is never null and getArguments never
      // has to write a null string.
      if (wvDesc == null) {
        throw new IllegalArgumentException("Argument \"wv_desc\" is marked as non-null but was passed a null value.");
      }
      arguments.put("wv_desc", wvDesc);
      return this;
    }

    @NonNull
    public String getWvDesc() {
      // Returns null until setWvDesc has been called, while the Bundle would carry the empty
      // default.
      return (String) arguments.get("wv_desc");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The default is chosen from the key's presence, not from a null check, so the destination
      // always finds wv_desc in the Bundle.
      bundle.putString("wv_desc", arguments.containsKey("wv_desc") ? getWvDesc() : "");
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.order_detail_to_sales_agreement;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OrderDetailToSalesAgreement that = (OrderDetailToSalesAgreement) object;
      // Presence is compared first, so an action that never had setWvDesc called and one given an
      // empty string are unequal, even though both produce the same Bundle.
      if (arguments.containsKey("wv_desc") != that.arguments.containsKey("wv_desc")) {
        return false;
      }
      return getWvDesc() != null ? getWvDesc().equals(that.getWvDesc()) : that.getWvDesc() == null;
    }

    @Override
    public int hashCode() {
      // An unset wv_desc adds 0, so the hash is just the action id; a set value s gives 31 *
      // s.hashCode() + a.
      return 31 * (getWvDesc() != null ? getWvDesc().hashCode() : 0) + getActionId();
    }

    @Override
    public String toString() {
      return "OrderDetailToSalesAgreement(actionId=" + getActionId() + "){wvDesc=" + getWvDesc() + "}";
    }
  }

  /**
  * Directions to the order summary screen. Every constructor argument may be null. summary_type
  * is optional and falls back to SummaryType.SUCCESS when it is not set.
  */
  public static class OrderDetailToOrderSummary implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OrderDetailToOrderSummary(@Nullable String orderId, @Nullable String successTitle, @Nullable String successDesc, @Nullable CartItem[] list, @Nullable String[] reasonTypeList) {
      // All five keys are stored here, so the containsKey checks for them in getArguments find
      // them unless the public map is altered; only summary_type can be missing.
      arguments.put("order_id", orderId);
      arguments.put("success_title", successTitle);
      arguments.put("success_desc", successDesc);
      arguments.put("list", list);
      arguments.put("reasonTypeList", reasonTypeList);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToOrderSummary setOrderId(@Nullable String orderId) {
      // Each setter replaces the stored value under the same key, so repeated calls keep only the
      // last value.
      arguments.put("order_id", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToOrderSummary setSuccessTitle(@Nullable String successTitle) {
      arguments.put("success_title", successTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToOrderSummary setSuccessDesc(@Nullable String successDesc) {
      arguments.put("success_desc", successDesc);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToOrderSummary setList(@Nullable CartItem[] list) {
      arguments.put("list", list);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToOrderSummary setSummaryType(@NonNull SummaryType summaryType) {
      // Because this check rejects null, a stored summary_type is never null. The null
      // branch in getArguments therefore applies only to the declared type.
      if (summaryType == null) {
        throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("summary_type", summaryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailToOrderSummary setReasonTypeList(@Nullable String[] reasonTypeList) {
      arguments.put("reasonTypeList", reasonTypeList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the current map contents, so setters called after an
      // earlier getArguments show up the next time.
      Bundle __result = new Bundle();
      // A present key with a null value is still written, so the destination sees the key holding
      // null rather than missing.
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
        // putParcelableArray accepts CartItem[] only because CartItem is Parcelable; a null list
        // is written as a null array under "list".
        __result.putParcelableArray("list", list);
      }
      if (arguments.containsKey("summary_type")) {
        SummaryType summaryType = (SummaryType) arguments.get("summary_type");
        // The Parcelable or Serializable path depends only on the declared class
        // SummaryType. The default below is always written with putSerializable, so the
        // destination must be able to read either form, depending on which one SummaryType
        // supports.
        if (Parcelable.class.isAssignableFrom(SummaryType.class) || summaryType == null) {
          __result.putParcelable("summary_type", Parcelable.class.cast(summaryType));
        } else if (Serializable.class.isAssignableFrom(SummaryType.class)) {
          __result.putSerializable("summary_type", Serializable.class.cast(summaryType));
        } else {
          throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // putSerializable accepts SummaryType.SUCCESS only because it is Serializable. So
        // an unset summary type reaches the destination as SUCCESS, not as null.
        __result.putSerializable("summary_type", SummaryType.SUCCESS);
      }
      if (arguments.containsKey("reasonTypeList")) {
        String[] reasonTypeList = (String[]) arguments.get("reasonTypeList");
        // reasonTypeList may be null. In that case the key is still written, with a null
        // array.
        __result.putStringArray("reasonTypeList", reasonTypeList);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class; hashCode folds it in last and equals compares it last.
      return R.id.order_detail_to_order_summary;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      // Each getter reads the raw map value and casts it, so it returns null both for a stored
      // null and for a key that was never written.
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
      // Unlike the Bundle, this getter does not apply the SUCCESS default and returns null until
      // setSummaryType has been called.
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
      OrderDetailToOrderSummary that = (OrderDetailToOrderSummary) object;
      // Each argument is checked for presence before value, the same order repeated for every
      // field below, and the first difference returns false.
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
      // The action id is the same for every instance of this class; it is compared so that equals
      // uses the same inputs as hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the six arguments and the action id with multiplier 31, starting from 1.
      // Arrays.hashCode returns 0 for a null array. With every value null the fold gives 31^6 =
      // 887503681 before the action id, and the final 31 * result + a goes past the int range and
      // wraps, which Java defines and which only changes the hash value.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSuccessTitle() != null ? getSuccessTitle().hashCode() : 0);
      result = 31 * result + (getSuccessDesc() != null ? getSuccessDesc().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getList());
      // An unset summary_type hashes as 0 here, even though the Bundle would carry SUCCESS.
      // So an unset value and an explicit SUCCESS give different hashes, and equals also
      // tells them apart.
      result = 31 * result + (getSummaryType() != null ? getSummaryType().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getReasonTypeList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Arrays are concatenated with their default toString, so list and reasonTypeList show as
      // type and identity hash, not as their elements.
      return "OrderDetailToOrderSummary(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", successTitle=" + getSuccessTitle()
          + ", successDesc=" + getSuccessDesc()
          + ", list=" + getList()
          + ", summaryType=" + getSummaryType()
          + ", reasonTypeList=" + getReasonTypeList()
          + "}";
    }
  }

  /**
  * Directions to the in-app browser. url and content may be null and are always stored. title
  * is optional and defaults to an empty string in the Bundle.
  */
  public static class ActionOrderDetailFragmentToInAppBrowserFragment implements NavDirections {
    /**
     * The constructor stores url and content; title is added only by setTitle.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionOrderDetailFragmentToInAppBrowserFragment(@Nullable String url, @Nullable String content) {
      // Both keys are stored even when null, so getArguments always writes url and content,
      // possibly holding null.
      arguments.put("url", url);
      arguments.put("content", content);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderDetailFragmentToInAppBrowserFragment setTitle(@NonNull String title) {
      // title is the only non-null argument of this action, and it is checked only when it
      // is set explicitly.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderDetailFragmentToInAppBrowserFragment setUrl(@Nullable String url) {
      arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderDetailFragmentToInAppBrowserFragment setContent(@Nullable String content) {
      arguments.put("content", content);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Decided by the key's presence; since setTitle rejects null, a present title is never null.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // If setTitle was never called, the Bundle gets an empty title, while getTitle
        // returns null.
        __result.putString("title", "");
      }
      // The constructor always stores url, so this branch runs for every instance unless the
      // public map is altered.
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
      return R.id.action_orderDetailFragment_to_inAppBrowserFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Reads the raw map, so the result is null until setTitle is called, while the Bundle
      // carries the empty default.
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
      ActionOrderDetailFragmentToInAppBrowserFragment that = (ActionOrderDetailFragmentToInAppBrowserFragment) object;
      // Presence is compared before value, so an action that never called setTitle and one given
      // an empty title are unequal although their Bundles match.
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
      // With every value null, the result is 29791 * 31 + a = 923521 + a, where a is the action
      // id; each non-null value adds its hash at its place in the fold.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDetailFragmentToInAppBrowserFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }

  /**
   * Product-detail action. product_id stays out of the map until setProductId is called.
   */
  public static class OrderDetailToProductDetail implements NavDirections {
    /**
     * Holds at most the "product_id" key.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Equal only for the same class, the same presence and value of product_id, and the same
      // action id.
      if (object != null && getClass() == object.getClass()) {
        OrderDetailToProductDetail that = (OrderDetailToProductDetail) object;
        if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
          return false;
        }
        if (getProductId() != null ? !getProductId().equals(that.getProductId())
            : that.getProductId() != null) {
          return false;
        }
        // Reached only when product_id matches in both presence and value; the action id is the
        // same for every instance, so this returns true in practice.
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A missing product_id is sent as an empty string, so the destination always finds the key.
      if (arguments.containsKey("product_id")) {
        // setProductId rejects null, so a present value here is never null.
        bundle.putString("product_id", (String) arguments.get("product_id"));
      } else {
        bundle.putString("product_id", "");
      }
      return bundle;
    }

    @NonNull
    public String getProductId() {
      // Returns null until setProductId has been called.
      return (String) arguments.get("product_id");
    }

    @Override
    public int hashCode() {
      // With id hash h and action id a the result is a + (h + 31) * 31. An unset id counts as 0.
      int result = ((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31;
      // Example: with an unset product_id the id hash counts as 0, so the result is 31 * 31 + a =
      // 961 + a.
      return getActionId() + result;
    }

    @NonNull
    public OrderDetailToProductDetail setProductId(@NonNull String productId) {
      // Checked at runtime because the annotation alone does not stop a null.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      // Calling again replaces the earlier id; the last value is the one navigated with.
      arguments.put("product_id", productId);
      return this;
    }

    @Override
    public String toString() {
      // Shows productId=null when setProductId has not been called, even though the Bundle would
      // carry the empty string.
      return "OrderDetailToProductDetail(actionId=" + getActionId() + "){productId=" + getProductId() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.order_detail_to_product_detail;
    }
  }

  /**
   * Each setter stores a value and returns this, so calls can be chained before navigating.
   */
  public static class OrderDetailToNote implements NavDirections {
    /**
     * The map is keyed by the Bundle argument names. A missing key means the setter was never
     * called, and getArguments and equals treat that differently from a stored value.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The page name is stored even when null, so page_name is present from the start, unlike the
     * three keys set by setters.
     */
    public OrderDetailToNote(String page_name) {
      arguments.put("page_name", page_name);
    }

    @NonNull
    public OrderDetailToNote setProductId(@NonNull String productId) {
      // A null value fails here at the caller, not later when the destination reads an argument
      // declared non-null.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    public OrderDetailToNote setPageName(@Nullable String pageName) {
      // Unlike the other setters it accepts null and stores it, so page_name stays present and
      // reaches the Bundle holding null.
      this.arguments.put("page_name", pageName);
      return this;
    }

    @NonNull
    public OrderDetailToNote setOrderDetailProductNote(@NonNull String orderDetailProductNote) {
      // Same runtime null check as setProductId, so a stored note is never null.
      if (orderDetailProductNote == null) {
        throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_detail_product_note", orderDetailProductNote);
      return this;
    }

    @NonNull
    public OrderDetailToNote setIsPageDesc(boolean isPageDesc) {
      // The boolean is stored boxed as a Boolean in the raw map and unboxed again when read.
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // If unset, product_id and order_detail_product_note default to "" and isPageDesc to false.
      // page_name has no default, but the constructor always stores it, so it is always written,
      // possibly as null.
      Bundle __result = new Bundle();
      // Present only after setProductId, which rejects null, so the value written here is never
      // null.
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        __result.putString("product_id", "");
      }
      if (arguments.containsKey("page_name")) {
        String pageName = (String) arguments.get("page_name");
        __result.putString("page_name", pageName);
      }
      if (arguments.containsKey("order_detail_product_note")) {
        String orderDetailProductNote = (String) arguments.get("order_detail_product_note");
        __result.putString("order_detail_product_note", orderDetailProductNote);
      } else {
        __result.putString("order_detail_product_note", "");
      }
      if (arguments.containsKey("isPageDesc")) {
        // The cast unboxes the stored Boolean; only setIsPageDesc writes this key, so the value is
        // never null.
        boolean isPageDesc = (boolean) arguments.get("isPageDesc");
        __result.putBoolean("isPageDesc", isPageDesc);
      } else {
        __result.putBoolean("isPageDesc", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.order_detail_to_note;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Returns null until setProductId has been called, while the Bundle would carry the empty
      // default.
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderDetailProductNote() {
      return (String) arguments.get("order_detail_product_note");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
      // The containsKey check comes first, so an unset flag returns false instead of unboxing a
      // missing value.
      return arguments.containsKey("isPageDesc") && (boolean) arguments.get("isPageDesc");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OrderDetailToNote that = (OrderDetailToNote) object;
      // For each argument, presence is compared before value, so a key that was never set does not
      // match one that was.
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      // Null-safe comparison: two unset ids both read as null and match here, after the presence
      // check above has already separated set from unset.
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (arguments.containsKey("page_name") != that.arguments.containsKey("page_name")) {
        return false;
      }
      if (getPageName() != null ? !getPageName().equals(that.getPageName()) : that.getPageName() != null) {
        return false;
      }
      if (arguments.containsKey("order_detail_product_note") != that.arguments.containsKey("order_detail_product_note")) {
        return false;
      }
      if (getOrderDetailProductNote() != null ? !getOrderDetailProductNote().equals(that.getOrderDetailProductNote()) : that.getOrderDetailProductNote() != null) {
        return false;
      }
      if (arguments.containsKey("isPageDesc") != that.arguments.containsKey("isPageDesc")) {
        return false;
      }
      // Both sides read false when unset, so this value check alone cannot tell unset from false;
      // the presence check just above does.
      if (getIsPageDesc() != that.getIsPageDesc()) {
        return false;
      }
      // The action id is the same for every instance of this class. It is compared here to stay in
      // step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with only the constructor's null page_name stored the fold gives 31^5 = 28629151,
      // so the result is 28629151 + a for action id a; setIsPageDesc(true) adds 1 before the last
      // multiply, giving 28629182 + a.
      int result = 1;
      // Fold with multiplier 31. An unset string and a null string both add 0, which equals
      // allows, since equal objects still hash the same.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      result = 31 * result + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0);
      // Maps true to 1 and false to 0, so an unset flag hashes like false.
      result = 31 * result + (getIsPageDesc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset strings print as null and an unset flag prints as false, matching the getters rather
      // than the Bundle defaults.
      return "OrderDetailToNote(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", pageName=" + getPageName()
          + ", orderDetailProductNote=" + getOrderDetailProductNote()
          + ", isPageDesc=" + getIsPageDesc()
          + "}";
    }
  }}
