// Stand-in for the unserved Microsoft Clarity SDK (com.microsoft.clarity.ClarityConfig).
package com.microsoft.clarity

/** The Clarity project that sessions are recorded for. */
data class ClarityConfig(val projectId: String)
