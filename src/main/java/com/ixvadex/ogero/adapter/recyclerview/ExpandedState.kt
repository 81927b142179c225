/*
 * Phase of a group; header clicks start a transition only from EXPANDED or COLLAPSED.
 */
package com.ixvadex.ogero.adapter.recyclerview

enum class ExpandedState {
    COLLAPSED, EXPANDING, EXPANDED, COLLAPSING
}
