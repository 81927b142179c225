/*
 * Adapts a list of Service groups to an expandable list, where each group's String header is a
 * parent row and its Service.Item entries are child rows. The base ExpandableRecyclerAdapter gets
 * a mutable copy of the data and calls the create and bind hooks defined here. The header arrow
 * follows the expanded state, both when a row is bound and in onExpanding and onCollapsing. A
 * child tap reports the item URL and its group header through onClick.
 */
package com.ixvadex.ogero.features.services

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixvadex.ogero.R
import com.ixvadex.ogero.adapter.recyclerview.ChildHolder
import com.ixvadex.ogero.adapter.recyclerview.ExpandableGroup
import com.ixvadex.ogero.adapter.recyclerview.ExpandableRecyclerAdapter
import com.ixvadex.ogero.adapter.recyclerview.ExpandedState
import com.ixvadex.ogero.adapter.recyclerview.ParentHolder
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.util.inflate

class ServicesAdapter(data: List<Service>, private val onClick: (url: String, group: String) -> Unit)
    : ExpandableRecyclerAdapter<String, Service.Item, ServicesAdapter.ProductHeaderHolder, ServicesAdapter.ProductHolder>(data.toMutableList()) {
    override fun onCreateParentHolder(parent: ViewGroup): ProductHeaderHolder {
        val view = parent.inflate(R.layout.row_service_header)
        return ProductHeaderHolder(view)
    }

    override fun onCreateChildHolder(parent: ViewGroup): ProductHolder {
        val view = parent.inflate(R.layout.row_service)
        return ProductHolder(view)
    }

    override fun onBindParentHolder(holder: ProductHeaderHolder, position: Int, parentIndex: Int, header: String, state: ExpandedState) {
        holder.name.text = header
        // Hides the header divider only at adapter position 0, the first row of the list.
        holder.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.arrow.setImageResource(
                when (state) {
                    // Both the settled and the in-progress expanded states show the down arrow;
                    // every other state shows the next arrow.
                    ExpandedState.EXPANDED,
                    ExpandedState.EXPANDING -> R.mipmap.ic_arrow_down
                    else -> R.mipmap.ic_arrow_next
                }
        )
    }

    override fun onBindChildHolder(holder: ProductHolder, position: Int, parentIndex: Int, parentPosition: Int, childIndex: Int, child: Service.Item) {
        holder.name.text = child.name
        // Only the last child of a group hides its divider. For example, a group of 3 items hides
        // it at childIndex 2 and shows it at 0 and 1.
        holder.divider.visibility = if (childIndex == items[parentIndex].items.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The group header is read from items when the tap happens, using the parentIndex
            // captured at bind time.
            onClick.invoke(child.url, items[parentIndex].header)
        }
    }

    override fun onExpanding(parentHolder: ProductHeaderHolder, position: Int, parentIndex: Int, group: ExpandableGroup<String, Service.Item>) {
        // The arrow is switched before delegating to the base, so the icon changes without waiting
        // for a rebind.
        parentHolder.arrow.setImageResource(R.mipmap.ic_arrow_down)
        super.onExpanding(parentHolder, position, parentIndex, group)
    }

    override fun onCollapsing(parentHolder: ProductHeaderHolder, position: Int, parentIndex: Int, group: ExpandableGroup<String, Service.Item>) {
        parentHolder.arrow.setImageResource(R.mipmap.ic_arrow_next)
        super.onCollapsing(parentHolder, position, parentIndex, group)
    }

    class ProductHeaderHolder(view: View) : ParentHolder(view) {
        /**
         * Each view is looked up on first access and then cached for the life of the holder.
         */
        val arrow by lazy { view.findViewById<ImageView>(R.id.arrow) }
        val divider by lazy { view.findViewById<View>(R.id.divider) }
        val name by lazy { view.findViewById<TextView>(R.id.name) }
    }

    class ProductHolder(view: View) : ChildHolder(view) {
        val name by lazy { view.findViewById<TextView>(R.id.name) }
        val divider by lazy { view.findViewById<View>(R.id.divider) }
    }
}
