/*
 * Base holder for child rows; the adapter tells rows apart by checking for this type.
 */
package com.ixvadex.ogero.adapter.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChildHolder(view: View) : RecyclerView.ViewHolder(view)
