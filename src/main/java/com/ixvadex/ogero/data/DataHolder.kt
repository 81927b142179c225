/*
 * Mutable var fields, shared by every holder of the singleton instance that DataModule provides.
 */
package com.ixvadex.ogero.data

import com.ixvadex.ogero.data.api.dto.MenuDTO

data class DataHolder(

    var menuItems: List<MenuDTO> = listOf(),
    var askedForGPS : Boolean = false,

    var homeLink: String? = null,
    var loggingInFromApp: Boolean = false,
    var redirectToRegister: Boolean = false

)
