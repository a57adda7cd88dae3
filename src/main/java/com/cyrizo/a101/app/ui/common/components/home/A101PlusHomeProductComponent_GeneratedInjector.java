/*
 * Hilt entry point installed in the view component. Hilt_A101PlusHomeProductComponent casts its
 * component to this interface and passes the view in to have its fields injected.
 */
package com.cyrizo.a101.app.ui.common.components.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
        topLevelClass = A101PlusHomeProductComponent.class
)
@GeneratedEntryPoint
public interface A101PlusHomeProductComponent_GeneratedInjector {
  void injectA101PlusHomeProductComponent(A101PlusHomeProductComponent a101PlusHomeProductComponent);
}
