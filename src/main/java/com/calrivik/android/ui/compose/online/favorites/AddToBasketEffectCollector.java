/*
 * Turns AddToBasketEffect values from a flow into navigation by calling one of four callbacks
 * given at construction, passing along the id each effect carries; the basket effect passes
 * nothing.
 */
package com.calrivik.android.ui.compose.online.favorites;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector {
   public final Function0 onNavigateToBasket;
   public final Function1 onNavigateToDetail;
   public final Function1 onNavigateToOtvInformation;
   /**
    * Called with two arguments: the brand id, then a fixed string.
    */
   public final Function2 onNavigateToBrand;

   public AddToBasketEffectCollector(Function0 onNavigateToBasket, Function1 onNavigateToDetail, Function1 onNavigateToOtvInformation, Function2 onNavigateToBrand) {
      this.onNavigateToBasket = onNavigateToBasket;
      this.onNavigateToDetail = onNavigateToDetail;
      this.onNavigateToOtvInformation = onNavigateToOtvInformation;
      this.onNavigateToBrand = onNavigateToBrand;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      // Throws ClassCastException for a value of any other type; an AddToBasketEffect subtype not
      // tested below falls through and nothing is called.
      AddToBasketEffect effect = (AddToBasketEffect) o;
      if (effect instanceof AddToBasketEffect.NavigateToBasket) {
         this.onNavigateToBasket.invoke();
      } else if (effect instanceof AddToBasketEffect.NavigateToDetail) {
         this.onNavigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail) effect).getId());
      } else if (effect instanceof AddToBasketEffect.NavigateToOtvInformation) {
         this.onNavigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation) effect).getProductId());
      } else if (effect instanceof AddToBasketEffect.NavigateToBrand) {
         // The second argument is always the literal brands, whatever the effect holds.
         this.onNavigateToBrand.invoke(((AddToBasketEffect.NavigateToBrand) effect).getBrandId(), "brands");
      }

      // Returned at once, so emit never suspends.
      return Unit.INSTANCE;
   }
}
