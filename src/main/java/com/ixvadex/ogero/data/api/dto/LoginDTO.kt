/*
 * Holds a login reply: the session ID kept as accessToken, the user's name and email, menu entries
 * and a dashboard link.
 */
package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginDTO(
    @SerializedName("SessionID")
    @Expose
    val accessToken: String,
    @SerializedName("Username")
    @Expose
    val name: String,
    @SerializedName("Email")
    @Expose
    val email: String,
    @SerializedName("Menu")
    @Expose
    val menu: List<MenuDTO>,
    @SerializedName("DashboardLink")
    @Expose
    val dashboardLink: String
)
