package com.ixvadex.ogero.data.entity

import com.ixvadex.ogero.adapter.recyclerview.ExpandableGroup

/**
 * A group of services: the header is the group's name, each item a service whose page opens in the
 * web view.
 */
class Service(name: String, items: List<Item>) : ExpandableGroup<String, Service.Item>(name, items) {

    data class Item(val name: String, val url: String)
}
