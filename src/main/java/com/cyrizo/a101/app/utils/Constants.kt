/*
 * Holds fixed app values: a Turkish locale, gender and login-mode codes, and photo chooser
 * actions.
 */
package com.cyrizo.a101.app.utils

import java.util.Locale

object Constants {

    object App {
        val LOCALE: Locale = Locale("tr", "TR")

        enum class GENDER(private val value: String) {
            MALE("MALE"),
            FEMALE("FEMALE");

            fun value(): String = value
        }

        enum class LoggedInMode(val type: Int) {
            LOGGED_IN_MODE_LOGGED_OUT(0),
            LOGGED_IN_MODE_SERVER(1)
        }
    }

    enum class PhotoChooser {
        Camera,
        Gallery,
        Remove;

        /**
         * These are aliases of the three entries, not new values: REMOVE_PHOTO and REMOVE_IMAGE
         * are both Remove and compare equal.
         */
        companion object {
            val TAKE_PHOTO = Camera
            val SELECT_PHOTO = Gallery
            val REMOVE_PHOTO = Remove
            val REMOVE_IMAGE = Remove
        }
    }
}
