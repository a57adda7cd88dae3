/*
 * Validates one sign-up input chosen by inputType, shows or hides that field's error, then has the
 * fragment recheck whether the sign-up button can be enabled.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.common.extensions.isValidEmail

class SignUpInputValidator(
    private val fragment: SignUpFragment,
    private val inputType: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {

        // 0: name, 1: surname, 2: checkbox change, anything else: email
        when (inputType) {
            0 -> {
                // obj must have the type its mode expects, otherwise the cast throws
                // ClassCastException before any recheck runs.
                obj as String
                // A name shorter than two characters shows the error: "A" has length 1 and shows
                // it, while "Al" hides it.
                fragment.binding.etName.setInputVisible(obj.length < 2)
                fragment.checkSignUpButton()
            }

            1 -> {
                obj as String
                fragment.binding.etSurname.setInputVisible(obj.length < 2)
                fragment.checkSignUpButton()
            }

            2 -> {
                obj as Boolean
                fragment.checkSignUpButton()
            }

            else -> {
                obj as String
                fragment.binding.etEmail.setInputVisible(!obj.isValidEmail())
                fragment.checkSignUpButton()
            }
        }

    }
}
