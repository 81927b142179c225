/*
 * Base holder for header rows; the adapter attaches the expand and collapse click listener to it.
 */
package com.ixvadex.ogero.adapter.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ParentHolder(view: View) : RecyclerView.ViewHolder(view)
