/*
 * Defines the injection call for the note fragment. The fragment base casts its component to this
 * interface and invokes it once during attach.
 */
package com.calrivik.android.ui.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NoteFragment.class)
@GeneratedEntryPoint
public interface NoteFragment_GeneratedInjector {
    void injectNoteFragment(NoteFragment noteFragment);
}
