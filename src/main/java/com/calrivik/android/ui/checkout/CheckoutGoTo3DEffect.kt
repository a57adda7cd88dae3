/*
 * A singleton function whose every call returns the same GoTo3D checkout effect.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.ui.base.Effect

object CheckoutGoTo3DEffect : () -> Effect {

	override fun invoke() = CheckoutEffect.GoTo3D

}
