// Stand-in for the unserved Compose scrollbars library (com.gigamole.composescrollbars.config.ScrollbarsOrientation).
package com.gigamole.composescrollbars.config

enum class ScrollbarsOrientation { Vertical, Horizontal }
