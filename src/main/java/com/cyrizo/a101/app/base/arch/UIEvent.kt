/*
 * Declares an empty marker interface that carries no members.
 */
package com.cyrizo.a101.app.base.arch

interface UIEvent
