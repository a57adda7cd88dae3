/*
 * Click listener whose onClick only reads SnapProgressListAdapter.ViewHolder.Companion into a
 * local and takes no other action.
 */
package com.cyrizo.story.ui.snap;

import android.view.View;

public final class SnapClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SnapProgressListAdapter.ViewHolder.Companion companion = SnapProgressListAdapter.ViewHolder.Companion;
    }
}
