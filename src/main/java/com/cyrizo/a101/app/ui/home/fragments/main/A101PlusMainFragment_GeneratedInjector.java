package com.cyrizo.a101.app.ui.home.fragments.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Dagger.
 */

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = A101PlusMainFragment.class)
@GeneratedEntryPoint
public interface A101PlusMainFragment_GeneratedInjector {

    /**
     * Supply injected members to an instance of A101PlusMainFragment
     */
    void injectA101PlusMainFragment(A101PlusMainFragment fragment);

}
