/*
 * Pairs each popup outcome with the drawable shown as its icon.
 */
package com.cyrizo.a101.app.extensions

import androidx.annotation.DrawableRes
import com.cyrizo.a101.R

enum class PopupIcon(@DrawableRes val iconRes: Int) {
    SUCCESS(R.drawable.plus_ic_plus_success),
    ERROR(R.drawable.plus_ic_icon_warning)
}
