/*
 * Carries edits from the tvReason text field back into its binding: whenever the text changes,
 * onChange reads the field's current string and passes it to setRemovingReasonDescription.
 */
package com.cyrizo.a101.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReasonDescriptionListener implements InverseBindingListener {
    public final FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl binding;

    public ReasonDescriptionListener(FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl currentBinding = binding;
        // Inverse of removingReasonDescription
        String callbackArg_0 = TextViewBindingAdapter.getTextString(currentBinding.tvReason);
        java.lang.String removingReasonDescription = currentBinding.mRemovingReasonDescription;
        if (currentBinding != null) {
            currentBinding.setRemovingReasonDescription(callbackArg_0);
        }
    }
}
