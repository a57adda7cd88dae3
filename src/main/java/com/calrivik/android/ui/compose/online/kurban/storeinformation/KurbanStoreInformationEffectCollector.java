/*
 * Collects screen effects from a Kotlin flow and turns them into calls on the two callbacks given
 * to the constructor. emit() checks the effect's type: Back runs onBack, and
 * NavigateToOnlineCheckout unpacks five strings and hands them to the checkout callback. ShowFail,
 * ShowError and any other object are ignored. Every path returns Unit.INSTANCE without suspending,
 * so collection moves straight on to the next effect.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.FlowCollector;

// Routes store information screen effects to the back and checkout navigation callbacks.
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava", "unchecked"})
public final class KurbanStoreInformationEffectCollector implements FlowCollector {
   public final Function0<Unit> onBack;
   public final Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> onNavigateToOnlineCheckout;

   public KurbanStoreInformationEffectCollector(Function0<Unit> onBack, Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> onNavigateToOnlineCheckout) {
      this.onBack = onBack;
      this.onNavigateToOnlineCheckout = onNavigateToOnlineCheckout;
   }

   public final Object emit(Object effect, Continuation continuation) {
      if (effect instanceof KurbanStoreInformationScreenEffect.Back) {
         this.onBack.invoke();
      } else if (effect instanceof KurbanStoreInformationScreenEffect.ShowFail) {
         // Fail effects need no navigation.
      } else if (effect instanceof KurbanStoreInformationScreenEffect.ShowError) {
         // Error effects need no navigation.
      } else if (effect instanceof KurbanStoreInformationScreenEffect.NavigateToOnlineCheckout) {
         KurbanStoreInformationScreenEffect.NavigateToOnlineCheckout checkout = (KurbanStoreInformationScreenEffect.NavigateToOnlineCheckout)effect;
         Function5 navigate = this.onNavigateToOnlineCheckout;
         String selectedStoreName = checkout.getSelectedStoreName();
         String selectedStoreId = checkout.getSelectedStoreId();
         String selectedCity = checkout.getSelectedCity();
         String selectedDistrict = checkout.getSelectedDistrict();
         String selectedNeighborhood = checkout.getSelectedNeighborhood();
         // Arguments go in the order store name, store id, city, district, neighborhood. All five
         // are String, so the compiler will not catch a reordering, and the callback's parameters
         // must follow this order.
         navigate.invoke(selectedStoreName, selectedStoreId, selectedCity, selectedDistrict, selectedNeighborhood);
      }

      return Unit.INSTANCE;
   }
}
