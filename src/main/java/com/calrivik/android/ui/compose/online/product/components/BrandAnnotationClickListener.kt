/*
 * Turns a tap offset on annotated text into a brand click when a "brand" annotation covers that
 * offset.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.ui.text.AnnotatedString

class BrandAnnotationClickListener(
    private val text: AnnotatedString,
    private val onBrandClick: () -> Unit,
) : (Int) -> Unit {

    override operator fun invoke(offset: Int) {
        text.getStringAnnotations(tag = "brand", start = offset, end = offset)
            .firstOrNull()
            .let { annotation ->
                val isDash = text.text.substringAfterLast(": ") == "-"
                // Text ending in ": -" (or exactly "-") blocks the click even when the tap lands
                // on an annotation.
                if (annotation != null && !isDash) onBrandClick()
            }
    }
}
