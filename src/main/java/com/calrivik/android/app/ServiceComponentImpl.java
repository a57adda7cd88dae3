/*
 * Service component type with no members of its own beyond its superclass.
 */
package com.calrivik.android.app;

public final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
}
