/*
 * Declares the one-shot effects the FAQ view model emits, only Back.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.ui.base.Effect

sealed interface KapidaFaqScreenEffect : Effect {
  data object Back : KapidaFaqScreenEffect
}
