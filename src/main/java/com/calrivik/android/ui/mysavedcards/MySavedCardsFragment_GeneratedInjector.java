/*
 * Defines the injection call for the saved-cards fragment. The fragment base casts its component
 * to this interface and calls it during attach to fill the fragment's injected fields.
 */
package com.calrivik.android.ui.mysavedcards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MySavedCardsFragment.class)
@GeneratedEntryPoint
public interface MySavedCardsFragment_GeneratedInjector {
    void injectMySavedCardsFragment(MySavedCardsFragment mySavedCardsFragment);
}
