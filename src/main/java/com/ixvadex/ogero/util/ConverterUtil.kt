package com.ixvadex.ogero.util

import android.content.Context
import com.ixvadex.ogero.R

/**
 * Writes an amount in the largest of its units that the amount reaches (the smallest unit below
 * all of them). Each unit has its size in the amount's own unit and the text for a value in it.
 */
class ConverterUtil(vararg units: MeasureUnit) {

    class MeasureUnit(val size: Double, val format: (Double) -> String)

    private val units = units.sortedByDescending { it.size }

    fun convert(amount: Double): String {
        val unit = units.firstOrNull { amount >= it.size } ?: units.last()
        return unit.format(amount / unit.size)
    }
}

/**
 * Distances in kilometres (as the locations API gives them): metres under one kilometre, else
 * kilometres with one decimal. Example: 0.35 gives "350 m", 2.46 gives "2.5 km". The numbers are
 * written in the context's language.
 */
fun getDistanceConverterUtil(context: Context): ConverterUtil = ConverterUtil(
    ConverterUtil.MeasureUnit(0.001) { context.getString(R.string.distance_in_meters, it) },
    ConverterUtil.MeasureUnit(1.0) { context.getString(R.string.distance_in_kilometers, it) }
)
