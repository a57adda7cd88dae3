package com.calrivik.android.ui.collections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CollectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CollectionsFragment_GeneratedInjector {
   // The fragment component implements this; Hilt_CollectionsFragment casts its component to
   // this type to inject CollectionsFragment.
   void injectCollectionsFragment(CollectionsFragment collectionsFragment);
}
