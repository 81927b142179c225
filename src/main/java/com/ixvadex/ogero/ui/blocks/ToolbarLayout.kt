package com.ixvadex.ogero.ui.blocks

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar

/**
 * A vertical layout with the inflated toolbar layout on top; views added afterwards go below it.
 */
class ToolbarLayout(
    context: Context,
    @LayoutRes toolbarLayoutId: Int,
    @IdRes toolbarId: Int
) : LinearLayout(context) {

    val toolbar: Toolbar

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(toolbarLayoutId, this, true)
        toolbar = findViewById(toolbarId)
            ?: throw IllegalStateException("The toolbar layout holds no Toolbar with the given id")
    }
}
