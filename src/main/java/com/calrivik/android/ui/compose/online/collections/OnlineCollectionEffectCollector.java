/*
 * Dispatches collection-screen effects from a flow. Each OnlineCollectionEffect subtype triggers
 * one callback given at construction, except Share, which uses the stored Context to share the
 * effect's URL through ContextKt.share. emit does its work inline and returns Unit.INSTANCE
 * without suspending. Unmatched subtypes do nothing.
 */
package com.calrivik.android.ui.compose.online.collections;

import android.content.Context;

import com.calrivik.android.common.extensions.ContextKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineCollectionEffectCollector implements FlowCollector<OnlineCollectionEffect> {
  @Override
  public Object emit(OnlineCollectionEffect value, Continuation<? super Unit> continuation) {
    if (value instanceof OnlineCollectionEffect.Back) {
      onBack.invoke();
    } else if (value instanceof OnlineCollectionEffect.GoToFaq) {
      onGoToFaq.invoke();
    } else if (value instanceof OnlineCollectionEffect.GoToProductDetail) {
      // Among the callbacks, only this one receives data from its effect: the product id from
      // getId().
      onGoToProductDetail.invoke(((OnlineCollectionEffect.GoToProductDetail) value).getId());
    } else if (value instanceof OnlineCollectionEffect.GoToSignIn) {
      onGoToSignIn.invoke();
    } else if (value instanceof OnlineCollectionEffect.Share) {
      // This is the only branch that needs an Android Context rather than a callback, which is why
      // the collector stores one.
      ContextKt.share(context, ((OnlineCollectionEffect.Share) value).getUrl());
    } else if (value instanceof OnlineCollectionEffect.onKeepShoppingClick) {
      onKeepShoppingClick.invoke();
    }
    return Unit.INSTANCE;
  }

  public final Function0<Unit> onBack;

  public final Function0<Unit> onGoToFaq;

  public final Function1<? super String, Unit> onGoToProductDetail;

  public final Function0<Unit> onGoToSignIn;

  public final Context context;

  public final Function0<Unit> onKeepShoppingClick;

  public OnlineCollectionEffectCollector(Function0<Unit> onBack, Function0<Unit> onGoToFaq,
      Function1<? super String, Unit> onGoToProductDetail,
      Function0<Unit> onGoToSignIn, Context context, Function0<Unit> onKeepShoppingClick) {
    this.onBack = onBack;
    this.onGoToFaq = onGoToFaq;
    this.onGoToProductDetail = onGoToProductDetail;
    this.onGoToSignIn = onGoToSignIn;
    this.context = context;
    this.onKeepShoppingClick = onKeepShoppingClick;
  }
}
