/*
 * Refreshes the fragment's save button on each field change. The value is only cast, to String for
 * kinds 0 and 1 and to Boolean otherwise.
 */
package com.calrivik.android.ui.addressdetail

class AddressDetailChangeListener(private val fragment: AddressDetailFragment, private val fieldKind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any): Unit {
        when (fieldKind) {
            0 -> { (value as kotlin.String); fragment.updateSaveButton() }
            1 -> { (value as kotlin.String); fragment.updateSaveButton() }
            else -> { (value as kotlin.Boolean); fragment.updateSaveButton() }
        }
    }
}
