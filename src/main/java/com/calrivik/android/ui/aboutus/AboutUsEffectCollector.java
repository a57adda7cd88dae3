/*
 * Dispatches each About Us effect collected from a flow: a back effect runs the supplied onBack
 * callback, and a social-media effect opens its URL through the context's openUrl extension. Any
 * other effect type is ignored, and emit returns Unit so collection continues.
 */
package com.calrivik.android.ui.aboutus;

import android.content.Context;

import com.calrivik.android.common.extensions.ContextKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class AboutUsEffectCollector implements FlowCollector {
   public final Function0 onBack;
   public final Context context;

   public AboutUsEffectCollector(Context context, Function0 onBack) {
      this.onBack = onBack;
      this.context = context;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast assumes the flow carries only AboutUsEffect values; any other object throws
      // ClassCastException before either branch runs.
      AboutUsEffect effect = (AboutUsEffect) value;
      if (effect instanceof AboutUsEffect.Back) {
         this.onBack.invoke();
      } else if (effect instanceof AboutUsEffect.GoToSocialMedia) {
         String url = ((AboutUsEffect.GoToSocialMedia) effect).getUrl();
         ContextKt.openUrl(this.context, url);
      }

      return Unit.INSTANCE;
   }
}
