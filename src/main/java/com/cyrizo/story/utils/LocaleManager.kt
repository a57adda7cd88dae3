/*
 * Shared, reassignable locale, starting at the device default.
 */
package com.cyrizo.story.utils

import java.util.Locale

object LocaleManager {
    var locale: Locale = Locale.getDefault()
}
