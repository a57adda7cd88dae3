/*
 * Turns each effect from the rating screen's flow into a UI action. A back effect runs the
 * supplied callback, and a live-support effect opens the URL it carries through the context. Any
 * other effect is ignored, and every call returns Unit without suspending.
 */
package com.calrivik.android.ui.compose.online.order.rate;

import android.content.Context;

import com.calrivik.android.common.extensions.ContextKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Emitted values are cast straight to OnlineOrderRateEffect, so collecting a flow of any other
 * type fails with ClassCastException.
 */
public final class OnlineOrderRateEffectCollector implements FlowCollector {

    /**
     * Called once for each Back effect; the collector never checks it for null.
     */
    public final Function0<Unit> onBackAction;

    /**
     * Used only as the target of ContextKt.openUrl for live-support links.
     */
    public final Context context;

    public OnlineOrderRateEffectCollector(Context context, Function0<Unit> onBackAction) {
        this.onBackAction = onBackAction;
        this.context = context;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        OnlineOrderRateEffect it = (OnlineOrderRateEffect) o;

        if (it instanceof OnlineOrderRateEffect.Back) {
            this.onBackAction.invoke();
        } else if (it instanceof OnlineOrderRateEffect.OnLiveSupport) {
            String url = ((OnlineOrderRateEffect.OnLiveSupport) it).getUrl();
            ContextKt.openUrl(this.context, url);
        }

        return Unit.INSTANCE;
    }
}
