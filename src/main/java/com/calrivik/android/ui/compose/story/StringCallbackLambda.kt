/*
 * Two distinct string callbacks that ignore their argument and do nothing.
 */
package com.calrivik.android.ui.compose.story

internal object StringCallbackLambda {
    val noOpStringFirst: (String) -> Unit = {}
    val noOpStringSecond: (String) -> Unit = {}
}
