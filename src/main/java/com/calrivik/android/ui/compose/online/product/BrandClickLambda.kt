/*
 * Sends OnBrandClick only when the tapped offset carries a "brand" annotation and the text after
 * the last ": " is not "-".
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.ui.text.AnnotatedString

class BrandClickLambda(
    private val text: AnnotatedString,
    private val onClick: (OnlineProductDetailEvent) -> Unit
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        val annotation = text.getStringAnnotations("brand", offset, offset).firstOrNull()
        val brand = text.text.substringAfterLast(": ")

        if (annotation != null && brand != "-") {
            onClick(OnlineProductDetailEvent.OnBrandClick)
        }
    }
}
