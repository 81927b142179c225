/*
 * Shows two service choices, personal and business, and each one opens ServicesActivity for its
 * ServiceType. It also starts four circle animations. Views are looked up through getters once the
 * fragment's view exists, and setupUI sets up the clicks and animations each time the activity is
 * created.
 */
package com.ixvadex.ogero.features.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.type.ServiceType
import com.ixvadex.ogero.features.services.ServicesActivity

class OurServicesFragment : BaseFragment() {

    /**
     * These lookups need the current view, so they are only touched from onActivityCreated onward.
     */
    private val greyCirclePersonal get() = view!!.findViewById<View>(R.id.grey_circle_personal)
    /**
     * Each getter calls findViewById on every access, so it reads the current layout and never
     * caches a view.
     */
    private val circlePersonal get() = view!!.findViewById<View>(R.id.circle_personal)
    private val greyCircleBusiness get() = view!!.findViewById<View>(R.id.grey_circle_business)
    private val circleBusiness get() = view!!.findViewById<View>(R.id.circle_business)
    private val forYouView get() = view!!.findViewById<View>(R.id.for_you)
    private val forBusinessView get() = view!!.findViewById<View>(R.id.for_business)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This makes the fragment take part in the activity's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_our_services, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here and not in onCreateView, because the getters dereference view, which is
        // only set after onCreateView returns.
        setupUI()
    }

    private fun setupUI() {
        forYouView.setOnClickListener {
            // When the fragment is detached, activity is null and the click does nothing.
            activity?.let { startActivity(ServicesActivity.newIntent(it, ServiceType.PERSONAL)) }
        }

        forBusinessView.setOnClickListener {
            activity?.let { startActivity(ServicesActivity.newIntent(it, ServiceType.BUSINESS)) }
        }

        // Without an activity, no animation is loaded, but the click listeners above are already
        // set.
        activity?.let {
            val personalSmallAnimation = AnimationUtils.loadAnimation(it, R.anim.services_personal_small_circle)
            val personalAnimation = AnimationUtils.loadAnimation(it, R.anim.services_personal_circle)
            val businessSmallAnimation = AnimationUtils.loadAnimation(it, R.anim.services_business_small_circle)
            val businessAnimation = AnimationUtils.loadAnimation(it, R.anim.services_business_circle)

            // Each view gets its own Animation instance before start, so the four circles animate
            // independently but begin together.
            greyCirclePersonal.animation = personalSmallAnimation
            circlePersonal.animation = personalAnimation
            greyCircleBusiness.animation = businessSmallAnimation
            circleBusiness.animation = businessAnimation

            personalSmallAnimation.start()
            personalAnimation.start()
            businessSmallAnimation.start()
            businessAnimation.start()
        }
    }
}
