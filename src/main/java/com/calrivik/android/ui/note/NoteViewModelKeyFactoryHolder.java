/*
 * Holds the one shared NoteViewModel key factory that its create() returns.
 */
package com.calrivik.android.ui.note;

public abstract class NoteViewModelKeyFactoryHolder {
    public static final NoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteViewModel_HiltModules_KeyModule_ProvideFactory();
}
