/*
 * One header plus the child items listed under it when expanded.
 */
package com.ixvadex.ogero.adapter.recyclerview

open class ExpandableGroup<H, T>(
        var header: H,
        var items: List<T>,
)
