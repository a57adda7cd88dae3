/*
 * Reports which optional components are loaded: contact, firebase and overlay. Each one has a
 * has-flag and a nullable accessor.
 */
package com.zaltevo.engage.core.domain.repo

import com.zaltevo.engage.core.component.IContactComponent
import com.zaltevo.engage.core.component.IFirebaseComponent
import com.zaltevo.engage.core.component.IOverlayComponent

interface ComponentRegistry {
    val hasContactComponent: Boolean
    val hasFirebaseComponent: Boolean
    val contactComponent: IContactComponent?
    val firebaseComponent: IFirebaseComponent?
    val overlayComponent: IOverlayComponent?
    val hasOverlayComponent: Boolean
}
