/*
 * Hilt entry point installed in the view component. Hilt_A101PlusHomeRecipeComponent casts its
 * component to this interface and passes the view in for injection.
 */
package com.cyrizo.a101.app.ui.common.components.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
        topLevelClass = A101PlusHomeRecipeComponent.class
)
@GeneratedEntryPoint
public interface A101PlusHomeRecipeComponent_GeneratedInjector {
  void injectA101PlusHomeRecipeComponent(A101PlusHomeRecipeComponent a101PlusHomeRecipeComponent);
}
