/*
 * Pager with two tabs: sign-in at position 0 and registration at position 1. Both pages receive
 * the same fromApp flag. Any other position gives a blank Fragment and a null title. Titles are
 * also null when the context is null.
 */
package com.ixvadex.ogero.features.login

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixvadex.ogero.R

class LoginPagerAdapter(private val context: Context?, private val fromApp: Boolean, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment.newInstance(fromApp)
            1 -> RegisterFragment.newInstance(fromApp)
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        // Fixed at two, so the else branches are never reached through the pager.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context?.getString(R.string.sign_in)
            1 -> context?.getString(R.string.create_new_account)
            else -> null
        }
    }
}
