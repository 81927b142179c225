/*
 * Shows one image, given as a link, in its own fragment: newInstance stores the link in the
 * arguments bundle, onCreate reads it back, and onCreateView hands it to a Fresco
 * SimpleDraweeView. Passing it through the arguments rather than the constructor lets the link
 * survive the system recreating the fragment.
 */
package com.ixvadex.ogero.features.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.ixvadex.ogero.R

class BannerFragment : Fragment() {
    private var imageLink: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was built without newInstance.
        imageLink = arguments?.getString(KEY_IMAGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.banner_image, container, false)
        val imageView = view.findViewById<SimpleDraweeView>(R.id.image)
        imageView.setImageURI(imageLink)
        return view
    }

    companion object {
        private const val KEY_IMAGE = "image"
        fun newInstance(imageLink: String): BannerFragment {
            val fragment = BannerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IMAGE, imageLink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
