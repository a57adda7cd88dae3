/*
 * Wraps a product id click as a no-argument function, where caseIndex decides how a missing
 * product or id is handled before onIdClick runs. Most cases forward the id and put an empty
 * string in place of a null id, while case 18 forwards the product object itself.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

// caseIndex picks which of the product id click variants this instance runs
class LandingProductIdLambda(
    private val onIdClick: (Any?) -> Unit,
    private val product: LandingProduct?,
    private val caseIndex: Int,
) : () -> Unit {
    /**
     * Takes the same three values with the product first and passes caseIndex through unchanged.
     */
    constructor(product: LandingProduct?, onIdClick: (Any?) -> Unit, caseIndex: Int) : this(
        onIdClick,
        product,
        caseIndex
    )

    override fun invoke() {
        when (caseIndex) {
            // Cases 0 to 3, 6, 7 and 10 to 12 throw NullPointerException if product is null, and a
            // null id still becomes "".
            0 -> onIdClick(product!!.id ?: "")
            1 -> onIdClick(product!!.id ?: "")
            2 -> onIdClick(product!!.id ?: "")
            3 -> onIdClick(product!!.id ?: "")
            // Cases 4, 5, 8, 9, 19 and any index not listed send "" for a null product as well as
            // for a null id.
            4 -> onIdClick(product?.id ?: "")
            5 -> onIdClick(product?.id ?: "")
            6 -> onIdClick(product!!.id ?: "")
            7 -> onIdClick(product!!.id ?: "")
            8 -> onIdClick(product?.id ?: "")
            9 -> onIdClick(product?.id ?: "")
            10 -> onIdClick(product!!.id ?: "")
            11 -> onIdClick(product!!.id ?: "")
            12 -> onIdClick(product!!.id ?: "")
            13 -> {
                // Cases 13 to 17 copy the property to a local so it can be smart-cast, and skip
                // the call entirely when product or id is null, so the callback never receives "".
                val product = product
                if (product != null) {
                    val id = product.id
                    if (id != null) {
                        onIdClick(id)
                    }
                }
            }

            14 -> {
                val product = product
                if (product != null) {
                    val id = product.id
                    if (id != null) {
                        onIdClick(id)
                    }
                }
            }

            15 -> {
                val product = product
                if (product != null) {
                    val id = product.id
                    if (id != null) {
                        onIdClick(id)
                    }
                }
            }

            16 -> {
                val product = product
                if (product != null) {
                    val id = product.id
                    if (id != null) {
                        onIdClick(id)
                    }
                }
            }

            17 -> {
                val product = product
                if (product != null) {
                    val id = product.id
                    if (id != null) {
                        onIdClick(id)
                    }
                }
            }

            // Passes the whole product, possibly null, rather than its id.
            18 -> onIdClick(product)
            19 -> onIdClick(product?.id ?: "")
            else -> onIdClick(product?.id ?: "")
        }
    }
}
