/*
 * Shows the services of one type as an expandable list. newIntent stores the type in the launch
 * Intent, and onCreate reads it back, defaulting to -1 when the extra is absent. onCreate then
 * sets the banner title, attaches itself to the injected presenter and asks it for products of
 * that type. The presenter answers through setupProducts, which builds the list. Tapping an item
 * opens its URL in WebViewActivity, with the group name as the title.
 */
package com.ixvadex.ogero.features.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.data.type.ServiceType
import com.ixvadex.ogero.features.main.WebViewActivity

import javax.inject.Inject

class ServicesActivity : BaseActivity(), ServicesContract.View {
    @Inject
    lateinit var presenter: ServicesPresenter
    private val bannerTitle by lazy { findViewById<TextView>(R.id.banner_title) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    /**
     * Holds -1 until onCreate copies in the Intent extra, and keeps -1 if the extra is missing.
     */
    private var type = -1

    companion object {
        private const val KEY_TYPE = "key_type"

        fun newIntent(context: Context, type: Int): Intent {
            return Intent(context, ServicesActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services, true, true, R.layout.toolbar_default)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        type = intent.getIntExtra(KEY_TYPE, -1)
        setupUI()
        presenter.setView(this)
        // The view is attached on the line above, before products are requested.
        presenter.getProducts(type)
    }

    private fun setupUI() {
        // Only PERSONAL and BUSINESS set a title; other values are ignored.
        when (type) {
            ServiceType.PERSONAL -> {
                bannerTitle.text = getString(R.string.personal_services)
            }
            ServiceType.BUSINESS -> {
                bannerTitle.text = getString(R.string.business_services)
            }
        }
    }

    override fun setupProducts(services: List<Service>) {
        setupRecyclerView(services)
    }

    private fun setupRecyclerView(data: List<Service>) {
        // A new layout manager and adapter are created on every call, so each result replaces the
        // previous list entirely.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ServicesAdapter(data) { url, group ->
            startActivity(WebViewActivity.newIntent(this, url, title = group))
        }
        // Turns off nested scrolling for the list, so its scrolling is not passed to a nested
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
    }
}
