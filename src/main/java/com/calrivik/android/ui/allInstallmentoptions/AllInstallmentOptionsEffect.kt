/*
 * Serves as the effect type of AllInstallmentOptionsViewModel and declares no members.
 */
package com.calrivik.android.ui.allInstallmentoptions

import androidx.compose.runtime.internal.StabilityInferred
import com.calrivik.android.ui.base.Effect

@StabilityInferred(parameters = 1)
abstract class AllInstallmentOptionsEffect : Effect
