package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.component.IContactComponent;
import com.zaltevo.engage.core.component.IFirebaseComponent;
import com.zaltevo.engage.core.component.IOverlayComponent;

/**
 * Exposes three optional components, each paired with a flag reporting whether it is enabled.
 */
public interface ComponentRegistry {
    boolean isContactComponentEnabled();
    boolean isFirebaseComponentEnabled();
    IContactComponent getContactComponent();
    IFirebaseComponent getFirebaseComponent();
    IOverlayComponent getOverlayComponent();
    boolean isOverlayComponentEnabled();
}
