/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.calrivik.android.data.remote.model.output

class StaticContentResults
