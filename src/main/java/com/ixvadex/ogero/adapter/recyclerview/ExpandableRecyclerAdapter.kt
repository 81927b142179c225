/*
 * Shows a list of groups as header rows, each followed by its child rows only while its group is
 * expanded. Every lookup works against the layout with all groups expanded. headerPositionsList
 * and actualPositionsList map that layout to adapter positions, and expandedStatesList holds each
 * group's state. A header click routes through onExpanding or onCollapsing, which rebuild the
 * mapping and notify the changed range.
 */
package com.ixvadex.ogero.adapter.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.ogero.adapter.recyclerview.ExpandedState.COLLAPSED
import com.ixvadex.ogero.adapter.recyclerview.ExpandedState.COLLAPSING
import com.ixvadex.ogero.adapter.recyclerview.ExpandedState.EXPANDED
import com.ixvadex.ogero.adapter.recyclerview.ExpandedState.EXPANDING

/**
 * The holder casts are unchecked, so onCreateParentHolder and onCreateChildHolder must return the
 * P and C that the bind methods expect.
 */
@Suppress("UNCHECKED_CAST")
abstract class ExpandableRecyclerAdapter<H, T, P : ParentHolder, C : ChildHolder>(
        val items: List<ExpandableGroup<H, T>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ROW_HEADER = 1
    private val ROW_CHILD = 2

    /**
     * One state per group, in items order; subclasses may set it during their own transitions.
     */
    protected val expandedStatesList = arrayListOf<ExpandedState>()
    /**
     * Each header's row with all groups expanded: group sizes 2 and 3 give 0 and 3.
     */
    private val headerPositionsList = arrayListOf<Int>()
    // Index is the row position with every group expanded, value is the adapter position it is shown at
    private val actualPositionsList = arrayListOf<Int>()

    init {
        var headerActualPosition = 0
        items.forEach {
            headerPositionsList.add(headerActualPosition)
            headerActualPosition += it.items.size + 1
        }

        headerPositionsList.forEach {
            expandedStatesList.add(COLLAPSED)
        }

        updateActualPositionsList()
    }

    /**
     * Hidden children repeat the last shown position, so they share their header's value. With
     * sizes 2 and 3 and only the second group expanded, the list is 0,0,0,1,2,3,4 and getItemCount
     * is 5. Rerun this after every state change and before notifying.
     */
    fun updateActualPositionsList() {
        actualPositionsList.clear()

        var actualPosition = 0
        items.forEachIndexed { headerIndex, group ->
            actualPositionsList.add(actualPosition)
            group.items.forEach {
                val expandedState = expandedStatesList[headerIndex]
                // EXPANDING already counts children as shown, and COLLAPSING already counts them
                // as hidden.
                actualPosition += if (expandedState == EXPANDED || expandedState == EXPANDING) 1 else 0
                actualPositionsList.add(actualPosition)
            }
            actualPosition += 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ROW_HEADER -> onCreateParentHolder(parent)
            viewType == ROW_CHILD -> onCreateChildHolder(parent)
            else -> throw IllegalArgumentException("Incorrect viewType in ${this::class.java.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentHolder -> {
                holder.itemView.setOnClickListener {
                    // Read at click time, since the row may have moved since this bind.
                    val adapterPosition = holder.adapterPosition
                    val parentIndex = headerPositionsList.indexOfFirst { it == getActualPosition(adapterPosition) }
                    // Clicks during a transition fall to else and are ignored.
                    when (expandedStatesList[parentIndex]) {
                        EXPANDED -> {
                            expandedStatesList[parentIndex] = COLLAPSING
                            onCollapsing(holder as P, adapterPosition, parentIndex, items[parentIndex])
                        }

                        COLLAPSED -> {
                            expandedStatesList[parentIndex] = EXPANDING
                            onExpanding(holder as P, adapterPosition, parentIndex, items[parentIndex])
                        }

                        else -> {
                        }
                    }
                }

                val actualPosition = getActualPosition(position)
                val parentIndex = headerPositionsList.indexOfFirst { it == actualPosition }
                onBindParentHolder(holder as P, actualPosition, parentIndex, items[parentIndex].header, expandedStatesList[parentIndex])
            }
            is ChildHolder -> {
                val actualPosition = getActualPosition(position)
                // Walks the headers from the end to find the last one before this row; nextIndex
                // after previous gives that header's index. With headers 0 and 3 and row 5, the
                // walk stops at 3, so parentIndex is 1 and childIndex is 5 - 3 - 1 = 1.
                val parentIndex = headerPositionsList.run {
                    listIterator(size).run {
                        while (hasPrevious()) {
                            if (actualPosition > previous()) {
                                return@run nextIndex()
                            }
                        }
                        -1
                    }
                }
                val parentPosition = headerPositionsList[parentIndex]
                val childIndex = actualPosition - parentPosition - 1
                onBindChildHolder(holder as C, actualPosition, parentIndex, parentPosition, childIndex, items[parentIndex].items[childIndex])
            }
        }
    }

    /**
     * An override must also rerun updateActualPositionsList before notifying, because getItemCount
     * reads that list.
     */
    protected open fun onCollapsing(parentHolder: P, position: Int, parentIndex: Int, group: ExpandableGroup<H, T>) {
        expandedStatesList[parentIndex] = COLLAPSED
        updateActualPositionsList()
        notifyItemRangeRemoved(parentHolder.adapterPosition + 1, group.items.size)
    }

    protected open fun onExpanding(parentHolder: P, position: Int, parentIndex: Int, group: ExpandableGroup<H, T>) {
        expandedStatesList[parentIndex] = EXPANDED
        updateActualPositionsList()
        notifyItemRangeInserted(parentHolder.adapterPosition + 1, group.items.size)
    }

    override fun getItemCount() = actualPositionsList.lastOrNull()?.plus(1) ?: 0

    override fun getItemViewType(position: Int): Int {
        return when {
            headerPositionsList.contains(getActualPosition(position)) -> ROW_HEADER
            else -> ROW_CHILD
        }
    }

    /**
     * Returns an index into the all-expanded layout. A header's value comes before its hidden
     * children's, so headers are found first. Gives -1 past the end.
     */
    private fun getActualPosition(position: Int) = actualPositionsList.indexOfFirst { it == position }

    protected abstract fun onCreateParentHolder(parent: ViewGroup): P

    protected abstract fun onCreateChildHolder(parent: ViewGroup): C

    protected abstract fun onBindParentHolder(holder: P, position: Int, parentIndex: Int, header: H, state: ExpandedState)

    protected abstract fun onBindChildHolder(holder: C, position: Int, parentIndex: Int, parentPosition: Int, childIndex: Int, child: T)

}
