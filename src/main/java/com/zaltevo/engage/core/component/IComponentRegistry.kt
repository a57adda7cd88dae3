package com.zaltevo.engage.core.component

/**
 * Loads the optional components (contacts, overlay, firebase) that are present in the build.
 */
interface IComponentRegistry
