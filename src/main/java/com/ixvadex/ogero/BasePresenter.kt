/*
 * Declares the lifecycle callbacks that a presenter must implement.
 */
package com.ixvadex.ogero

interface BasePresenter {
    fun resume()
    fun pause()
    fun destroy()
}
