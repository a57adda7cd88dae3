package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.attributes.MasterPassEditText
import kotlin.jvm.internal.Ref

/**
 * Must share the same ref instance that CardNumberFieldBinder fills, or it never sees the field.
 */
internal class EditTextRefGetter(
    private val editTextRef: Ref.ObjectRef<MasterPassEditText?>,
) : () -> MasterPassEditText {
    // Fails like an uninitialized lateinit "view" until the card number field has been bound.
    override fun invoke(): MasterPassEditText = editTextRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property view has not been initialized")
}
