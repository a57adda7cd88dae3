/*
 * Declares an empty marker interface that bounds the state type of BaseViewModel in the fragment
 * base.
 */
package com.cyrizo.a101.app.base.arch

interface UIState
