/*
 * Turns each add-to-basket effect from a coroutine flow into a call on one of four navigation
 * callbacks supplied at construction. The emit method tests the effect's subtype in a fixed order
 * and passes that subtype's fields to the matching callback. Effects of any other subtype are
 * dropped without navigating. Callbacks run synchronously inside emit, on the collecting
 * coroutine's dispatcher.
 */
package com.calrivik.android.ui.compose.online.product;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes add-to-basket effects to the matching navigation callbacks.
 */
public final class AddToBasketEffectCollector implements FlowCollector<AddToBasketEffect> {
  public final Function0<Unit> onNavigateToBasket;

  /**
   * Receives the detail effect's id as the first argument and its persona-recommended code as the
   * second.
   */
  public final Function2<? super String, ? super String, Unit> onNavigateToDetail;

  public final Function2<? super String, ? super String, Unit> onNavigateToKurbanForm;

  public final Function1<? super String, Unit> onNavigateToOtvInformation;

  @Override
  public Object emit(AddToBasketEffect it, Continuation<? super Unit> $completion) {
    // The else-if chain means at most one callback fires per effect.
    if (it instanceof AddToBasketEffect.NavigateToBasket) {
        this.onNavigateToBasket.invoke();
    } else if (it instanceof AddToBasketEffect.NavigateToDetail) {
        this.onNavigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail) it).getId(), ((AddToBasketEffect.NavigateToDetail) it).getPersonaRecommendedCode());
    } else if (it instanceof AddToBasketEffect.NavigateToOtvInformation) {
        this.onNavigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation) it).getProductId());
    } else if (it instanceof AddToBasketEffect.NavigateToKurbanForm) {
        this.onNavigateToKurbanForm.invoke(((AddToBasketEffect.NavigateToKurbanForm) it).getType(), ((AddToBasketEffect.NavigateToKurbanForm) it).getInstanceId());
    }
    // Returning Unit.INSTANCE directly tells the flow that emission finished without suspending.
    return Unit.INSTANCE;
  }

  /**
   * The parameter order (basket, detail, OTV information, Kurban form) differs from the field
   * order. The detail and Kurban form callbacks share a type, so swapping them would still compile
   * but send effects to the wrong screen.
   */
  public AddToBasketEffectCollector(Function0<Unit> onNavigateToBasket, Function2<? super String, ? super String, Unit> onNavigateToDetail, Function1<? super String, Unit> onNavigateToOtvInformation, Function2<? super String, ? super String, Unit> onNavigateToKurbanForm) {
    this.onNavigateToBasket = onNavigateToBasket;
    this.onNavigateToDetail = onNavigateToDetail;
    this.onNavigateToOtvInformation = onNavigateToOtvInformation;
    this.onNavigateToKurbanForm = onNavigateToKurbanForm;
  }
}
