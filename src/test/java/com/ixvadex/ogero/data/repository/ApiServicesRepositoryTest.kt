package com.ixvadex.ogero.data.repository

import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.ogero.R
import com.ixvadex.ogero.features.services.ServicesActivity
import com.ixvadex.ogero.features.services.ServicesAdapter
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ApiServicesRepository as the services screen uses it: type 0 asks GetServices.php for the
 * personal services, 1 for the business ones, any other type gets an empty list (the stand-in
 * would answer an unknown type with an error, which the screen would show instead of a list).
 */
@RunWith(RobolectricTestRunner::class)
class ApiServicesRepositoryTest {

    @Test
    fun typeZeroIsPersonalOneIsBusinessOtherIsEmpty() {
        assertEquals(listOf("Home phone", "Home internet"), groupsFor(0))
        assertEquals(listOf("Office lines", "Dedicated links"), groupsFor(1))
        assertEquals(emptyList<String>(), groupsFor(7))
    }

    private fun groupsFor(type: Int): List<String> {
        val intent = ServicesActivity.newIntent(RuntimeEnvironment.getApplication(), type)
        val activity = Robolectric.buildActivity(ServicesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter != null }
        return (list.adapter as ServicesAdapter).items.map { it.header }
    }
}
