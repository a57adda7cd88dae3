/*
 * Turns each emitted order summary state into analytics events and screen updates on the owning
 * fragment. Every cart item first becomes a product bundle through the fragment's
 * FirebaseAnalyticsHelper. A SUCCESS state then sends screen, purchase and order-created events
 * and binds the product list, while any other state sends a refund event and picks cancel or
 * return titles. The fragment's resumed flag, which this collector both reads and sets, limits the
 * purchase-side events to the first success state that carries a service fee. Title, description
 * and, when reason types are present, a reason-aware adapter are applied last for every state.
 */
package com.calrivik.android.ui.ordersummary;

import android.os.Bundle;
import android.widget.TextView;

import com.calrivik.android.R;
import com.calrivik.android.common.analytics.AdjustHelper;
import com.calrivik.android.common.analytics.AnalyticExtensionsKt;
import com.calrivik.android.common.extensions.IntKt;
import com.calrivik.android.common.extensions.ResourcesKt;
import com.calrivik.android.common.extensions.StringKt;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.remote.model.output.Attributes;
import com.calrivik.android.data.remote.model.output.CartItem;
import com.calrivik.android.data.remote.model.output.CartSummaryPrice;
import com.calrivik.android.data.remote.model.output.Category;
import com.calrivik.android.data.remote.model.output.Price;
import com.calrivik.android.data.remote.model.output.Product;
import com.calrivik.android.data.util.Session;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.orderdetail.OrderResponseType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OrderSummaryStateCollector implements FlowCollector {
    /**
     * Owning fragment. It supplies the binding, view model and analytics helper, and holds the
     * resumed flag this collector reads and sets.
     */
    public final OrderSummaryFragment fragment;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Attributes brandAttributes;
        Double priceAfterPromotions;
        Attributes unitAttributes;
        Attributes nameAttributes;
        // The value must be an OrderSummaryState; any other type throws ClassCastException.
        OrderSummaryState it = (OrderSummaryState) value;
        // These product bundles feed both the purchase and the refund event, so they are built
        // before the branch on summary type.
        ArrayList products = new ArrayList();
        List<CartItem> list = it.getList();
        OrderSummaryFragment orderSummaryFragment = this.fragment;
        if (list != null) {
            // Each missing text field becomes an empty string and missing categories an empty
            // list, so the helper gets no null sku, name, categories, unit, quantity or brand for
            // any item.
            for (CartItem cartItem : list) {
                FirebaseAnalyticsHelper firebaseAnalyticsHelper = orderSummaryFragment.getFirebaseAnalyticsHelper();
                String sku = cartItem.getSku();
                String brand = "";
                if (sku == null) {
                    sku = "";
                }
                Product metadata = cartItem.getMetadata();
                String name = (metadata == null || (nameAttributes = metadata.getAttributes()) == null) ? null : nameAttributes.getName();
                if (name == null) {
                    name = "";
                }
                Product metadata2 = cartItem.getMetadata();
                List<Category> categories = metadata2 != null ? metadata2.getCategories() : null;
                if (categories == null) {
                    categories = CollectionsKt.emptyList();
                }
                Product metadata3 = cartItem.getMetadata();
                String unitOfMeasure = (metadata3 == null || (unitAttributes = metadata3.getAttributes()) == null) ? null : unitAttributes.getBaseUnitOfMeasure();
                if (unitOfMeasure == null) {
                    unitOfMeasure = "";
                }
                // Returned items report the returned quantity instead of the ordered one
                String quantity = cartItem.getReasonType() != null ? String.valueOf(cartItem.getReturnQty()) : String.valueOf(cartItem.getQty());
                Price price = cartItem.getPrice();
                Double discounted = price != null ? price.getDiscounted() : null;
                // Prices arrive in minor units and are divided by 100, so a discounted price of
                // 1250 gives 12.5. The discounted price wins over the total price after
                // promotions, and when both are missing the item is reported at 0.0.
                if (discounted != null) {
                    priceAfterPromotions = Double.valueOf(discounted.doubleValue() / 100);
                } else {
                    CartSummaryPrice totalPrice = cartItem.getTotalPrice();
                    if (totalPrice == null || (priceAfterPromotions = totalPrice.getPriceAfterPromotions()) == null) {
                        priceAfterPromotions = Double.valueOf(0.0d);
                    } else {
                        priceAfterPromotions = Double.valueOf(priceAfterPromotions.doubleValue() / 100);
                    }
                }
                double itemPrice = priceAfterPromotions.doubleValue();
                Product metadata4 = cartItem.getMetadata();
                String brandName = (metadata4 == null || (brandAttributes = metadata4.getAttributes()) == null) ? null : brandAttributes.getBrandName();
                if (brandName != null) {
                    brand = brandName;
                }
                products.add(firebaseAnalyticsHelper.product(sku, name, categories, unitOfMeasure, quantity, itemPrice, brand));
            }
        }
        // Only SUCCESS takes this branch; CANCEL, any other type and null all go to the refund
        // branch below.
        if (it.getSummaryType() == SummaryType.SUCCESS) {
            FirebaseAnalyticsHelper firebaseAnalyticsHelper = orderSummaryFragment.getFirebaseAnalyticsHelper();
            String screenClass = AnalyticExtensionsKt.addAnalyticAppSuffix("Sipariş Tamamlandı");
            firebaseAnalyticsHelper.setScreenEvent(AnalyticExtensionsKt.addAnalyticAppSuffix("Sipariş Tamamlandı"), screenClass);
            // The order is requested on every success emission, not only the first, unlike the
            // gated events below.
            orderSummaryFragment.getViewModel().setEvent(OrderSummaryEvent.GetOrder.INSTANCE);
            orderSummaryFragment.getBinding().toolbar.setTitleText(ResourcesKt.resString(orderSummaryFragment, R.string.order_summary));
            orderSummaryFragment.getBinding().tvOrdersTitle.setText(ResourcesKt.resString(orderSummaryFragment, R.string.order_products));
            String successServiceFee = it.getSuccessServiceFee();
            // Purchase events are sent only once per fragment
            if (successServiceFee != null && !orderSummaryFragment.resumed) {
                String couponCode = Session.INSTANCE.getCouponCode();
                Double couponPrice = null;
                // Coupon price is read only when the session holds a non-empty coupon code;
                // otherwise null is passed to the purchase event.
                if (!(couponCode == null || couponCode.length() == 0)) {
                    Session session = Session.INSTANCE;
                    Session.INSTANCE.getCouponCode();
                    couponPrice = session.getCouponPrice();
                }
                FirebaseAnalyticsHelper purchaseHelper = orderSummaryFragment.getFirebaseAnalyticsHelper();
                String transactionId = it.getSuccessTransactionId();
                String channel = Session.INSTANCE.getChannel();
                Integer orderAmount = it.getSuccessOrderAmount();
                // The order amount is in minor units too, so 4599 becomes 45.99; a null amount is
                // reported as 0.0.
                double purchaseAmount = orderAmount != null ? (double) orderAmount.intValue() / 100 : 0.0d;
                double serviceFee = StringKt.priceToDouble(successServiceFee);
                String paymentType = it.getPaymentType();
                // A missing transaction id or payment type is sent as an empty string, and the
                // fourth amount argument is always 0.0.
                purchaseHelper.purchase(transactionId == null ? "" : transactionId, channel, purchaseAmount, 0.0d, serviceFee, couponPrice, paymentType == null ? "" : paymentType, (Bundle[]) products.toArray(new Bundle[0]));
                AdjustHelper adjustHelper = AdjustHelper.INSTANCE;
                Integer successOrderAmount = it.getSuccessOrderAmount();
                // Unlike the purchase event, this amount is not divided by 100, so 4599 stays
                // 4599.0.
                double adjustAmount = successOrderAmount != null ? successOrderAmount.intValue() : 0.0d;
                List<CartItem> cartItems = it.getList();
                ArrayList skus = null;
                // Items with a null SKU are left out, so the SKU list can be shorter than the
                // cart; a null cart gives an empty list.
                if (cartItems != null) {
                    Iterable iterable = (Iterable) cartItems;
                    skus = new ArrayList();
                    for (Object item : iterable) {
                        String itemSku = ((CartItem) item).getSku();
                        if (itemSku != null) {
                            skus.add(itemSku);
                        }
                    }
                }
                List skuList = skus;
                if (skuList == null) {
                    skuList = CollectionsKt.emptyList();
                }
                adjustHelper.trackEvent("j3eitn", adjustAmount, skuList, it.getSuccessOrderId());
                List<CartItem> orderItems = it.getList();
                String orderId = it.getSuccessOrderId();
                String orderPaymentType = it.getPaymentType();
                // The order-created event gets the raw amount, with null mapped to zero by orZero,
                // plus empty defaults for a missing list, order id or payment type.
                orderSummaryFragment.getViewModel().setEvent(new OrderSummaryEvent.PersonaOrderCreated(orderItems == null ? CollectionsKt.<CartItem>emptyList() : orderItems, orderId == null ? "" : orderId, IntKt.orZero(it.getSuccessOrderAmount()), orderPaymentType == null ? "" : orderPaymentType));
                String plusBalance = it.getPlusBalance();
                // Balance usage is tracked only for a non-empty balance string, which is converted
                // to a double and passed on as that double's string form.
                if (plusBalance != null && plusBalance.length() > 0) {
                    orderSummaryFragment.getFirebaseAnalyticsHelper().plusBakiyeUsage(String.valueOf(StringKt.priceToDouble(plusBalance)));
                }
                // The flag is set last, so later emissions skip everything from the purchase event
                // through balance usage. The screen event, order request and adapter still run
                // each time.
                orderSummaryFragment.resumed = true;
            }
            List<CartItem> adapterItems = it.getList();
            // A null cart list sets a null adapter, clearing any list shown before.
            orderSummaryFragment.getBinding().rvOrders.setAdapter(adapterItems != null ? new OrderSummaryProductAdapter(OrderResponseType.NOTHING, adapterItems, null, null) : null);
        } else {
            // The refund total is the sum of the value each product bundle holds under the "price"
            // key, not an amount read from the state; with no items it is 0.0.
            double refundTotal = 0.0d;
            for (Bundle bundle : (ArrayList<Bundle>) products) {
                refundTotal += bundle.getDouble("price");
            }
            FirebaseAnalyticsHelper firebaseAnalyticsHelper = orderSummaryFragment.getFirebaseAnalyticsHelper();
            String refundOrderId = it.getRefundOrderId();
            String channel = Session.INSTANCE.getChannel();
            String successServiceFee = it.getSuccessServiceFee();
            // Service fee defaults to 0.0 here, and the session coupon price is passed as-is with
            // no coupon-code check.
            double serviceFee = successServiceFee != null ? StringKt.priceToDouble(successServiceFee) : 0.0d;
            Double couponPrice = Session.INSTANCE.getCouponPrice();
            String paymentType = it.getPaymentType();
            firebaseAnalyticsHelper.refund(refundOrderId == null ? "" : refundOrderId, channel, refundTotal, 0.0d, serviceFee, couponPrice, paymentType == null ? "" : paymentType, (Bundle[]) products.toArray(new Bundle[0]));
            A101Toolbar a101Toolbar = orderSummaryFragment.getBinding().toolbar;
            SummaryType summaryType = it.getSummaryType();
            String toolbarTitle;
            // Only CANCEL selects the cancelled title. A null summary type is handled like a
            // return, including the return screen event.
            if (summaryType == SummaryType.CANCEL) {
                toolbarTitle = ResourcesKt.resString(orderSummaryFragment, R.string.order_canceled_summary);
            } else {
                FirebaseAnalyticsHelper screenHelper = orderSummaryFragment.getFirebaseAnalyticsHelper();
                String refundScreenClass = AnalyticExtensionsKt.addAnalyticAppSuffix("İade Talebi");
                screenHelper.setScreenEvent(AnalyticExtensionsKt.addAnalyticAppSuffix("İade Talebi Tamamlandı"), refundScreenClass);
                toolbarTitle = ResourcesKt.resString(orderSummaryFragment, R.string.order_return_summary);
            }
            a101Toolbar.setTitleText(toolbarTitle);
            TextView textView = orderSummaryFragment.getBinding().tvOrdersTitle;
            SummaryType summaryType2 = it.getSummaryType();
            // Same rule as the toolbar: only CANCEL uses the cancelled-products heading.
            textView.setText(summaryType2 == SummaryType.CANCEL ? ResourcesKt.resString(orderSummaryFragment, R.string.order_cancelled_products) : ResourcesKt.resString(orderSummaryFragment, R.string.order_return_products));
        }
        // Title and description are set for every summary type, after either branch.
        orderSummaryFragment.getBinding().tvOrderSuccessTitle.setText(it.getSuccessTitle());
        orderSummaryFragment.getBinding().tvOrderSuccessDesc.setText(it.getSuccessDesc());
        // When both the cart and its reason types are present, this adapter replaces the one set
        // in the success branch, so reason types are shown on any summary type.
        if (it.getList() != null && it.getReasonTypeList() != null) {
            orderSummaryFragment.getBinding().rvOrders.setAdapter(new OrderSummaryProductAdapter(OrderResponseType.NOTHING, it.getList(), it.getReasonTypeList(), null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the collector to one fragment; each state it receives updates that fragment.
     */
    public OrderSummaryStateCollector(OrderSummaryFragment orderSummaryFragment) {
        this.fragment = orderSummaryFragment;
    }
}
