/*
 * Turns each AddToBasketEffect emitted by a flow into a call on one of six navigation callbacks
 * passed in at construction. emit casts the value and picks a branch with an instanceof chain. It
 * then unpacks the effect's fields as the callback's arguments and returns Unit without
 * suspending.
 */
package com.calrivik.android.ui.compose.online.home;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector {
   public final Function0 onNavigateToBasket;
   public final Function0 onNavigateToSignIn;
   public final Function2 onNavigateToDetail;
   public final Function1 onNavigateToOtvInformation;
   public final Function2 onNavigateToKurbanForm;
   public final Function2 onNavigateToBrand;

   public AddToBasketEffectCollector(Function0 onNavigateToBasket, Function0 onNavigateToSignIn, Function2 onNavigateToDetail, Function1 onNavigateToOtvInformation, Function2 onNavigateToKurbanForm, Function2 onNavigateToBrand) {
      this.onNavigateToBasket = onNavigateToBasket;
      this.onNavigateToSignIn = onNavigateToSignIn;
      this.onNavigateToDetail = onNavigateToDetail;
      this.onNavigateToOtvInformation = onNavigateToOtvInformation;
      this.onNavigateToKurbanForm = onNavigateToKurbanForm;
      this.onNavigateToBrand = onNavigateToBrand;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast throws ClassCastException if the flow emits anything other than an
      // AddToBasketEffect. A null value passes the cast and then matches no branch.
      AddToBasketEffect effect = (AddToBasketEffect)value;
      // Branches are checked in order and at most one runs. An effect of a type not listed here is
      // ignored.
      if (effect instanceof AddToBasketEffect.NavigateToBasket) {
         this.onNavigateToBasket.invoke();
      } else if (effect instanceof AddToBasketEffect.NavigateToSignIn) {
         this.onNavigateToSignIn.invoke();
      } else if (effect instanceof AddToBasketEffect.NavigateToDetail) {
         // Passes the id first and the persona recommended code second to the two-argument
         // callback.
         this.onNavigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail)effect).getId(), ((AddToBasketEffect.NavigateToDetail)effect).getPersonaRecommendedCode());
      } else if (effect instanceof AddToBasketEffect.NavigateToOtvInformation) {
         this.onNavigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation)effect).getProductId());
      } else if (effect instanceof AddToBasketEffect.NavigateToKurbanForm) {
         // Passes the type first and the instance id second.
         this.onNavigateToKurbanForm.invoke(((AddToBasketEffect.NavigateToKurbanForm)effect).getType(), ((AddToBasketEffect.NavigateToKurbanForm)effect).getInstanceId());
      } else if (effect instanceof AddToBasketEffect.NavigateToBrand) {
         // Unlike the other branches, the second argument is a fixed string rather than a value
         // read from the effect.
         this.onNavigateToBrand.invoke(((AddToBasketEffect.NavigateToBrand)effect).getBrandId(), "brands");
      }

      // Returning Unit directly means emit completes without suspending, so the continuation is
      // never used.
      return Unit.INSTANCE;
   }
}
