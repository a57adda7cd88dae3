/*
 * A singleton function whose every call returns the same GoToMap collections effect.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.ui.base.Effect

object CollectionsGoToMapEffect : () -> Effect {

	override fun invoke() = CollectionsEffect.GoToMap

}
