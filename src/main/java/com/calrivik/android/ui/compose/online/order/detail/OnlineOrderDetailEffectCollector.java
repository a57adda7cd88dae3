/*
 * Receives each order-detail effect from a flow and runs the matching action. The action is one of
 * going back, opening a web page for live support, opening an invoice URL through the context, or
 * calling a navigation callback with values taken from the effect. The callbacks and context are
 * supplied once at construction and used only inside emit. emit never suspends and always returns
 * Unit, and an effect subtype not tested here is ignored.
 */
package com.calrivik.android.ui.compose.online.order.detail;

import android.content.Context;

import com.calrivik.android.common.extensions.ContextKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.FlowCollector;

/** Dispatches order detail effects to the matching navigation callbacks. */
public final class OnlineOrderDetailEffectCollector implements FlowCollector {

    /**
     * Each callback's arity matches the values it gets in emit: none for back; two for the web
     * page, cancel, return and the Kurban screen; one for product detail; and four for rating.
     */
    public final Function0 onBack;

    public final Function2 openWebPage;

    public final Context context;

    public final Function1 navigateToProductDetail;

    public final Function4 navigateToOrderRate;

    public final Function2 navigateToOrderCancel;

    public final Function2 navigateToOrderReturn;

    public final Function2 navigateToKurbanInfo;

    public OnlineOrderDetailEffectCollector(Function0 onBack, Function2 openWebPage, Context context, Function1 navigateToProductDetail, Function4 navigateToOrderRate, Function2 navigateToOrderCancel, Function2 navigateToOrderReturn, Function2 navigateToKurbanInfo) {
        this.onBack = onBack;
        this.openWebPage = openWebPage;
        this.context = context;
        this.navigateToProductDetail = navigateToProductDetail;
        this.navigateToOrderRate = navigateToOrderRate;
        this.navigateToOrderCancel = navigateToOrderCancel;
        this.navigateToOrderReturn = navigateToOrderReturn;
        this.navigateToKurbanInfo = navigateToKurbanInfo;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits a value that is not an order-detail
        // effect.
        OnlineOrderDetailEffect onlineOrderDetailEffect = (OnlineOrderDetailEffect) obj;
        if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.Back) {
            this.onBack.invoke();
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.GoToLiveSupport) {
            // Live support has no payload; the page title and address are fixed in this call, so
            // changing either means editing it here.
            this.openWebPage.invoke("Canlı Destek", "https://app.mindbehind.com/chatbot-test?channelId=YOUR_CHANNEL_ID&isFullScreen=true");
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.OpenInvoiceUrl) {
            // The invoice link comes from the effect and is opened through the context extension,
            // not through a callback.
            ContextKt.openUrl(this.context, ((OnlineOrderDetailEffect.OpenInvoiceUrl) onlineOrderDetailEffect).getUrl());
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.NavigateToProductDetail) {
            this.navigateToProductDetail.invoke(((OnlineOrderDetailEffect.NavigateToProductDetail) onlineOrderDetailEffect).getProductId());
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.NavigateToOrderRate) {
            OnlineOrderDetailEffect.NavigateToOrderRate navigateToOrderRate = (OnlineOrderDetailEffect.NavigateToOrderRate) onlineOrderDetailEffect;
            // Missing values are passed on as empty strings
            String orderId = navigateToOrderRate.getOrderId();
            String address = navigateToOrderRate.getAddress();
            String cost = navigateToOrderRate.getCost();
            String date = navigateToOrderRate.getDate();
            // For example, an effect with a null cost and date calls the callback with the order
            // id, the address, "" and "", so none of the four rate arguments is null.
            this.navigateToOrderRate.invoke(orderId == null ? "" : orderId, address == null ? "" : address, cost == null ? "" : cost, date != null ? date : "");
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.NavigateToOnlineOrderCancel) {
            OnlineOrderDetailEffect.NavigateToOnlineOrderCancel navigateToOnlineOrderCancel = (OnlineOrderDetailEffect.NavigateToOnlineOrderCancel) onlineOrderDetailEffect;
            // Unlike the rate branch, order and shipment ids are passed on exactly as the effect
            // returns them, with no null replacement.
            this.navigateToOrderCancel.invoke(navigateToOnlineOrderCancel.getOrderId(), navigateToOnlineOrderCancel.getShipmentId());
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.NavigateToOnlineOrderReturn) {
            OnlineOrderDetailEffect.NavigateToOnlineOrderReturn navigateToOnlineOrderReturn = (OnlineOrderDetailEffect.NavigateToOnlineOrderReturn) onlineOrderDetailEffect;
            this.navigateToOrderReturn.invoke(navigateToOnlineOrderReturn.getOrderId(), navigateToOnlineOrderReturn.getShipmentId());
        } else if (onlineOrderDetailEffect instanceof OnlineOrderDetailEffect.NavigateToKurbanInfo) {
            OnlineOrderDetailEffect.NavigateToKurbanInfo navigateToKurbanInfo = (OnlineOrderDetailEffect.NavigateToKurbanInfo) onlineOrderDetailEffect;
            this.navigateToKurbanInfo.invoke(navigateToKurbanInfo.getKurbanType(), navigateToKurbanInfo.getProductId());
        }
        return Unit.INSTANCE;
    }
}
