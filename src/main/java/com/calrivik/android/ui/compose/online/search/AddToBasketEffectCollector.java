/*
 * Turns add-to-basket effects into navigation by calling one of five callbacks supplied at
 * construction. Each effect type maps to exactly one callback, and the effect's fields become that
 * callback's arguments. An effect matching none of the checked types is dropped without any call.
 * The collector keeps no state besides the callbacks, so one instance can receive any number of
 * effects.
 */
package com.calrivik.android.ui.compose.online.search;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector<AddToBasketEffect> {

  public final Function0<Unit> onNavigateToBasket;
  public final Function3<String, String, String, Unit> onNavigateToDetail;
  public final Function2<String, String, Unit> onNavigateToKurbanForm;
  public final Function1<String, Unit> onNavigateToOtvInformation;
  public final Function2<String, String, Unit> onNavigateToBrand;

  public AddToBasketEffectCollector(Function0<Unit> onNavigateToBasket, Function3<String, String, String, Unit> onNavigateToDetail, Function2<String, String, Unit> onNavigateToKurbanForm, Function1<String, Unit> onNavigateToOtvInformation, Function2<String, String, Unit> onNavigateToBrand) {
    super();
    this.onNavigateToBasket = onNavigateToBasket;
    this.onNavigateToDetail = onNavigateToDetail;
    this.onNavigateToKurbanForm = onNavigateToKurbanForm;
    this.onNavigateToOtvInformation = onNavigateToOtvInformation;
    this.onNavigateToBrand = onNavigateToBrand;
  }

  @Override
  public final Object emit(AddToBasketEffect effect, Continuation<? super Unit> continuation) {
    // The checks run in order and stop at the first match, so an effect reaches at most one
    // callback.
    if(effect instanceof AddToBasketEffect.NavigateToBasket) {
      onNavigateToBasket.invoke();
    } else {
      if(effect instanceof AddToBasketEffect.NavigateToDetail) {
        // The arguments go in the order id, query, persona recommended code, filling the
        // callback's three String parameters in that order.
        this.onNavigateToDetail.invoke((((AddToBasketEffect.NavigateToDetail)effect).getId()), (((AddToBasketEffect.NavigateToDetail)effect).getQuery()), (((AddToBasketEffect.NavigateToDetail)effect).getPersonaRecommendedCode()));
      } else if(effect instanceof AddToBasketEffect.NavigateToKurbanForm) {
        // The type goes first and the instance id second.
        this.onNavigateToKurbanForm.invoke((((AddToBasketEffect.NavigateToKurbanForm)effect).getType()), (((AddToBasketEffect.NavigateToKurbanForm)effect).getInstanceId()));
      } else if(effect instanceof AddToBasketEffect.NavigateToOtvInformation) {
        this.onNavigateToOtvInformation.invoke((((AddToBasketEffect.NavigateToOtvInformation)effect).getProductId()));
      } else
      if(effect instanceof AddToBasketEffect.NavigateToBrand) {
        // The brand callback always receives the fixed second argument "brands" alongside the
        // brand id taken from the effect.
        this.onNavigateToBrand.invoke((((AddToBasketEffect.NavigateToBrand)effect).getBrandId()), "brands");
      }
    }
    return Unit.INSTANCE;
  }
}
