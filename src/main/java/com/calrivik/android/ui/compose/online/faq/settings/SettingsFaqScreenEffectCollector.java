/*
 * Reacts to effects collected from a flow by calling onBack when the effect means leaving the
 * screen. Most kinds test one Back type and silently ignore anything else, including null; kind 2
 * casts first, and kind 5 calls onBack for any Boolean. Every branch returns Unit.INSTANCE, so
 * emit never suspends.
 */
package com.calrivik.android.ui.compose.online.faq.settings;

import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideScreenEffect;
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationScreenEffect;
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraEffect;
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsEffect;
import com.calrivik.android.ui.faq.KapidaFaqScreenEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

// Shared collector: kind selects which screen's effect type is handled; back effects call onBack.
public final class SettingsFaqScreenEffectCollector implements FlowCollector {
   /**
    * Values 0 to 5 pick a case; any other value, negative ones included, falls to the default
    * branch that checks KapidaFaqScreenEffect.Back.
    */
   public final int kind;
   public final Function0 onBack;

   public SettingsFaqScreenEffectCollector(Function0 onBack, int kind) {
      this.kind = kind;
      this.onBack = onBack;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      switch (kind) {
         case 0:
            if (o instanceof SettingsFaqScreenScreenEffect.Back) {
               this.onBack.invoke();
            }
            return Unit.INSTANCE;
         case 1:
            if (o instanceof TransactionGuideScreenEffect.Back) {
               this.onBack.invoke();
            }
            return Unit.INSTANCE;
         case 2: {
            // This cast throws ClassCastException for a value of another type, where the other
            // kinds just ignore it; Kurban effects other than Back do not call onBack.
            KurbanInformationScreenEffect effect = (KurbanInformationScreenEffect) o;
            if (effect instanceof KurbanInformationScreenEffect.Back) {
               this.onBack.invoke();
            } else if (!(effect instanceof KurbanInformationScreenEffect.ShowFail)) {
               boolean isError = effect instanceof KurbanInformationScreenEffect.ShowError;
            }
            return Unit.INSTANCE;
         }
         case 3:
            if (o instanceof CameraEffect.Back) {
               this.onBack.invoke();
            }
            return Unit.INSTANCE;
         case 4:
            if (o instanceof OnlineProductTabsEffect.Back) {
               this.onBack.invoke();
            }
            return Unit.INSTANCE;
         case 5: {
            ((Boolean) o).booleanValue();
            this.onBack.invoke();
            return Unit.INSTANCE;
         }
         default:
            if (o instanceof KapidaFaqScreenEffect.Back) {
               this.onBack.invoke();
            }
            return Unit.INSTANCE;
      }
   }
}
