/*
 * Turns a NoteClicked event into a GoToNote effect with its product id and isAssorted flag; the
 * event is cast only when invoked.
 */
package com.calrivik.android.ui.productlist

class GoToNoteEffectFactory(
    val event: ProductListEvent
) : kotlin.jvm.internal.Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        val clicked = event as ProductListEvent.NoteClicked
        return ProductListEffect.GoToNote(clicked.productId, clicked.isAssorted)
    }
}
