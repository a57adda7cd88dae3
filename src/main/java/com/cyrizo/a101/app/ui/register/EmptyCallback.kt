/*
 * Supplies two shared function objects that do nothing when invoked; the variant only picks a when
 * branch, and both branches return Unit.
 */
package com.cyrizo.a101.app.ui.register

// No-op callback used for the dialog buttons.
class EmptyCallback private constructor(private val variant: Int) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    companion object {
        val FIRST = EmptyCallback(0)
        val SECOND = EmptyCallback(1)
    }
}
