/*
 * Turns add-to-basket effects from a flow into navigation callbacks. Each emitted
 * AddToBasketEffect is matched by subtype, and the matching function supplied at construction is
 * invoked with fields taken from the effect. Handling is synchronous and never suspends, so emit
 * returns Unit.INSTANCE at once. An effect of any other subtype is ignored.
 */
package com.calrivik.android.ui.compose.online.collections;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector<AddToBasketEffect> {
  @Override
  public Object emit(AddToBasketEffect value, Continuation<? super Unit> continuation) {
    if (value instanceof AddToBasketEffect.NavigateToBasket) {
      onNavigateToBasket.invoke();
    } else if (value instanceof AddToBasketEffect.NavigateToDetail) {
      onNavigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail) value).getId());
    } else if (value instanceof AddToBasketEffect.NavigateToKurbanForm) {
      // Passes the effect's type first and its instance id second, matching the two-argument
      // callback's parameter order.
      onNavigateToKurbanForm.invoke(((AddToBasketEffect.NavigateToKurbanForm) value).getType(), ((AddToBasketEffect.NavigateToKurbanForm) value).getInstanceId());
    } else if (value instanceof AddToBasketEffect.NavigateToOtvInformation) {
      onNavigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation) value).getProductId());
    } else if (value instanceof AddToBasketEffect.NavigateToBrand) {
      // The second argument is always the fixed string "brands", whatever the effect holds. Only
      // the brand id comes from the effect.
      onNavigateToBrand.invoke(((AddToBasketEffect.NavigateToBrand) value).getBrandId(), "brands");
    }
    return Unit.INSTANCE;
  }

  /**
   * Callbacks are stored as given and not checked for null. A null one would throw
   * NullPointerException only when its matching effect arrives.
   */
  public final Function0<Unit> onNavigateToBasket;

  public final Function1<? super String, Unit> onNavigateToDetail;

  public final Function2<? super String, ? super String, Unit> onNavigateToKurbanForm;

  public final Function1<? super String, Unit> onNavigateToOtvInformation;

  public final Function2<? super String, ? super String, Unit> onNavigateToBrand;

  public AddToBasketEffectCollector(Function0<Unit> onNavigateToBasket,
      Function1<? super String, Unit> onNavigateToDetail,
      Function2<? super String, ? super String, Unit> onNavigateToKurbanForm,
      Function1<? super String, Unit> onNavigateToOtvInformation,
      Function2<? super String, ? super String, Unit> onNavigateToBrand) {
    this.onNavigateToBasket = onNavigateToBasket;
    this.onNavigateToDetail = onNavigateToDetail;
    this.onNavigateToKurbanForm = onNavigateToKurbanForm;
    this.onNavigateToOtvInformation = onNavigateToOtvInformation;
    this.onNavigateToBrand = onNavigateToBrand;
  }
}
