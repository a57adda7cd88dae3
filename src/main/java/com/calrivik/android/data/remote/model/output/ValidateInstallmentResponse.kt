/*
 * Declares a response type that adds nothing to BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

class ValidateInstallmentResponse : BaseOutput()
