/*
 * Reports a tablet when the screen layout size is large or extra large.
 */
package com.cyrizo.a101.app.extensions

import android.content.Context
import android.content.res.Configuration

fun Context.isTablet(): Boolean {
    return !(resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE)
}
