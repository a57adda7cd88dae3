/*
 * Reports whether the fragment is attached, shown and not detached.
 */
package com.calrivik.android.common.extensions

import androidx.fragment.app.Fragment

fun Fragment.isSafeToOperate(): Boolean =
    isAdded && isVisible && !isDetached
