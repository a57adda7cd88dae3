/*
 * Listens for check changes on a compound button. The callback only reads
 * DeleteAccountOptionsAdapter.DEFAULT_VIEW_TYPE into a local and has no other effect.
 */
package com.cyrizo.a101.app.ui.deleteaccount.adapter;

import android.widget.CompoundButton;

public final class DeleteAccountOptionListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = DeleteAccountOptionsAdapter.DEFAULT_VIEW_TYPE;
    }
}
