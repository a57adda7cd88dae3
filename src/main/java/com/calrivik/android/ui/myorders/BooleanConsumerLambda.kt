/*
 * A shared (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package com.calrivik.android.ui.myorders

val BooleanConsumerLambda: (Boolean) -> Unit = {

}
