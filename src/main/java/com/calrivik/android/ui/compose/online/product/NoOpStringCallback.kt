/*
 * A two-string callback object that ignores both arguments entirely.
 */
package com.calrivik.android.ui.compose.online.product

object NoOpStringCallback : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(
        first: String,
        second: String,
    ) {
    }
}
