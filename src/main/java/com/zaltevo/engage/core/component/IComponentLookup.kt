package com.zaltevo.engage.core.component

/**
 * Hands out the optional components that were loaded; each is null when absent.
 */
interface IComponentLookup
