/*
 * Hilt entry point installed in the activity component. Hilt_A101PlusVideoActivity casts its
 * component to this interface and calls the method to fill the activity's injected fields.
 */
package com.cyrizo.a101.app.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = A101PlusVideoActivity.class
)
@GeneratedEntryPoint
public interface A101PlusVideoActivity_GeneratedInjector {
  void injectA101PlusVideoActivity(A101PlusVideoActivity activity);
}
