/*
 * Zero-argument function object that always yields the GoToBack effect.
 */
package com.calrivik.android.ui.note

import kotlin.jvm.internal.Lambda

object GoToBackLambda : Lambda<NoteEffect.GoToBack>(0), Function0<NoteEffect.GoToBack> {
    override fun invoke() = NoteEffect.GoToBack
}
