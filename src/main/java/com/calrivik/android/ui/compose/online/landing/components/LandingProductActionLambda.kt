/*
 * Wraps a product click as a no-argument function: invoke hands onAction the product's id, or an
 * empty string when the id is null, plus one second field that caseIndex selects.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

// caseIndex picks which of the product click variants this instance runs
class LandingProductActionLambda(
    private val onAction: (String, String?) -> Unit,
    private val product: LandingProduct?,
    private val caseIndex: Int,
) : () -> Unit {
    constructor(product: LandingProduct, onAction: (String, String?) -> Unit) : this(
        onAction,
        product,
        5
    )

    override fun invoke() {
        // Cases 0 to 5 throw NullPointerException on a null product, while later cases send "" and
        // null; case 5 makes no call when baseId is null.
        when (caseIndex) {
            0 -> onAction(product!!.id ?: "", product.baseId)
            1 -> onAction(product!!.id ?: "", product.baseId)
            2 -> onAction(product!!.id ?: "", product.baseId)
            3 -> onAction(product!!.id ?: "", product.channel)
            4 -> onAction(product!!.id ?: "", product.recommendedCode)
            5 -> product!!.baseId?.let { onAction(product.id ?: "", it) }
            6 -> onAction(product?.id ?: "", product?.baseId)
            7 -> onAction(product?.id ?: "", product?.channel)
            8 -> onAction(product?.id ?: "", product?.baseId)
            else -> onAction(product?.id ?: "", product?.channel)
        }
    }
}
