/*
 * Entry point installed in the activity component. Hilt_A101PlusRecipeCategoryActivity.inject()
 * casts the component to this type and calls its single method to fill the activity's fields.
 */
package com.cyrizo.a101.app.ui.recipe.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusRecipeCategoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface A101PlusRecipeCategoryActivity_GeneratedInjector {
  void injectA101PlusRecipeCategoryActivity(
      A101PlusRecipeCategoryActivity a101PlusRecipeCategoryActivity);
}
