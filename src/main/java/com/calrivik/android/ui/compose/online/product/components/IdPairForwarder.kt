/*
 * Adapts a two-string callback to a three-string one by appending a fixed constant chosen by
 * variant: 0 selects one constant, and every other value selects the other.
 */
package com.calrivik.android.ui.compose.online.product.components

class IdPairForwarder(
    val variant: Int,
    val callback: (String, String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(id: String, baseId: String) {
        when (variant) {
            0 -> callback(id, baseId, "9a0be5bc83abc9f49d05aec831e78d94")
            else -> callback(id, baseId, "da1507e1fe334ded2854bb35a36ac3f4")
        }
    }
}
