package com.ixvadex.ogero.util

import com.ixvadex.ogero.data.api.dto.ArticleDTO
import com.ixvadex.ogero.data.api.dto.LocationResponseDTO
import com.ixvadex.ogero.data.api.dto.LoginDTO
import com.ixvadex.ogero.data.api.dto.ServiceDTO
import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.data.entity.LocationCategoryEntity
import com.ixvadex.ogero.data.entity.LocationEntity
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.data.entity.User

/**
 * Mappings from the API's DTOs to the app's entities. Gson does not enforce the DTOs' non-null
 * types, so lists are read with orEmpty.
 */
fun ArticleDTO.toEntity() = Article(title, image, url)

/**
 * The login answer carries no phone number and no enrolment flag: they stay empty and false.
 */
fun LoginDTO.toEntity() = User(
    accessToken = accessToken,
    name = name,
    email = email,
    phoneNumber = "",
    isEnrolled = false
)

fun LocationResponseDTO.Category.toEntity() =
    LocationCategoryEntity(name, locations.orEmpty().map { it.toEntity() })

/**
 * Coordinates and distance arrive as text. A missing or unreadable coordinate becomes 0.0, and a
 * missing or unreadable distance stays null.
 */
fun LocationResponseDTO.Location.toEntity() = LocationEntity(
    latitude = latitude?.trim()?.toDoubleOrNull() ?: 0.0,
    longitude = longitude?.trim()?.toDoubleOrNull() ?: 0.0,
    address = label,
    distance = distance?.trim()?.toDoubleOrNull()
)

/**
 * A service without a URL has no page to open, so it is left out of its group.
 */
fun ServiceDTO.toEntity() = Service(
    name ?: "",
    items.orEmpty().mapNotNull { item ->
        item.url?.let { Service.Item(item.name ?: "", it) }
    }
)
