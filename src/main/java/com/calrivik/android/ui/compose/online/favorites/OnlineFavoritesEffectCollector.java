/*
 * Turns OnlineFavoritesEffect values from a flow into navigation: back, sign-in and online-home
 * effects call their no-argument callbacks, and a product-detail effect passes its product id to
 * onNavigateToProductDetail.
 */
package com.calrivik.android.ui.compose.online.favorites;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineFavoritesEffectCollector implements FlowCollector {
   public final Function0 onBack;
   public final Function0 onNavigateToSignIn;
   public final Function0 onNavigateToOnlineHome;
   public final Function1 onNavigateToProductDetail;

   public OnlineFavoritesEffectCollector(Function0 onBack, Function0 onNavigateToSignIn, Function0 onNavigateToOnlineHome, Function1 onNavigateToProductDetail) {
      this.onBack = onBack;
      this.onNavigateToSignIn = onNavigateToSignIn;
      this.onNavigateToOnlineHome = onNavigateToOnlineHome;
      this.onNavigateToProductDetail = onNavigateToProductDetail;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      // A value of another type throws ClassCastException; an OnlineFavoritesEffect subtype not
      // tested below falls through with no callback run.
      OnlineFavoritesEffect effect = (OnlineFavoritesEffect) o;
      if (effect instanceof OnlineFavoritesEffect.Back) {
         this.onBack.invoke();
      } else if (effect instanceof OnlineFavoritesEffect.NavigateToSignIn) {
         this.onNavigateToSignIn.invoke();
      } else if (effect instanceof OnlineFavoritesEffect.NavigateToOnlineHome) {
         this.onNavigateToOnlineHome.invoke();
      } else if (effect instanceof OnlineFavoritesEffect.NavigateToProductDetail) {
         // Only this branch reads data from the effect; the other three carry nothing to their
         // callbacks.
         this.onNavigateToProductDetail.invoke(((OnlineFavoritesEffect.NavigateToProductDetail) effect).getProductId());
      }

      // Returning Unit at once means emit never suspends.
      return Unit.INSTANCE;
   }
}
