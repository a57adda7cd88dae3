package com.cyrizo.a101.app.ui.register

// Selector 0 updates the name field, any other value updates the surname field.
class RegisterFieldInputHandler(
    private val viewModel: RegisterCompleteViewModel,
    private val selector: Int,
) : (String) -> Unit {
    /**
     * Both branches re-run checkFields after each change, so field validity always reflects the
     * latest typed value.
     */
    override fun invoke(value: String) {
        if (selector == 0) {
            viewModel.onNameValueChange(value)
            viewModel.checkFields()
        } else {
            viewModel.onSurnameValueChange(value)
            viewModel.checkFields()
        }
    }
}
