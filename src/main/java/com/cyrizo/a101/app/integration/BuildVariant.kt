/*
 * Fixed set of build variants the code can tell apart.
 */
package com.cyrizo.a101.app.integration

enum class BuildVariant {
    DEV,
    LIVE,
    PREPROD,
    STORE
}
