/*
 * Lists the two user kinds on the form; choosing PERSONAL empties the tax number.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

enum class RadioButtonType {
    PERSONAL, CORPARATE
}
