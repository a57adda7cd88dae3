/*
 * Serves as the event type of AllInstallmentOptionsViewModel, whose handleEvents ignores every
 * event.
 */
package com.calrivik.android.ui.allInstallmentoptions

import androidx.compose.runtime.internal.StabilityInferred
import com.calrivik.android.ui.base.Event

@StabilityInferred(parameters = 1)
abstract class AllInstallmentOptionsEvent : Event
