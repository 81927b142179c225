/*
 * Pager with only the sign-in page. Its fromApp flag is passed on to LoginFragment. Positions
 * other than 0 give a blank Fragment and a null title.
 */
package com.ixvadex.ogero.features.login

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixvadex.ogero.R

class NeedLoginPagerAdapter(private val context: Context?, private val fromApp: Boolean, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment.newInstance(fromApp)
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context?.getString(R.string.sign_in)
            else -> null
        }
    }
}
