/*
 * Three shared string callbacks, each discarding its argument; kind only picks among empty
 * branches, so every instance behaves the same.
 */
package com.calrivik.android.ui.compose.online.landing.components

/** String callbacks that ignore their argument. */
class StringActionLambda(
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    companion object {
        val firstInstance = StringActionLambda(0)
        val secondInstance = StringActionLambda(1)
        val thirdInstance = StringActionLambda(2)
    }
}
