/*
 * Empty view-with-fragment component; it adds no bindings or injection methods of its own.
 */
package com.calrivik.android.app;

public final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
}
