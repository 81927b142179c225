package com.ixvadex.ogero.util

private val CAMEL_CASE_BOUNDARY = Regex("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")

/**
 * Splits a camel-case name into words: "RateOurService" gives "Rate Our Service", "FAQList" gives
 * "FAQ List".
 */
fun String.camelCaseSplit(): String = replace(CAMEL_CASE_BOUNDARY, " ")
