/*
 * Gives the note screen a local entry point to a navigation action that is defined in
 * ItemHomeDirections.
 */
package com.calrivik.android.ui.note;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class NoteFragmentDirections {
    @NonNull
    public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String first, @Nullable String second, @Nullable String third, int value) {
        // Passes the four arguments through unchanged and returns the action built there.
        return ItemHomeDirections.globalToInfo(first, second, third, value);
    }
}
