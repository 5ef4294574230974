/*
 * Shows the splash layout while the host MainActivity's bottom navigation and action bar are
 * hidden, and brings both back when its view is destroyed, so other screens get them again once
 * navigation leaves this one.
 */
package com.ixritro.cctv.ui.fragments.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ixritro.cctv.R
import com.ixritro.cctv.ui.activities.main.MainActivity

class SplashFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).binding.bottomNav.isGone = true
        (requireActivity() as MainActivity).supportActionBar?.hide()
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onDestroyView() {
        // requireActivity throws if the fragment is detached here, and the cast fails for any host
        // other than MainActivity.
        super.onDestroyView()
        (requireActivity() as MainActivity).binding.bottomNav.isVisible = true
        (requireActivity() as MainActivity).supportActionBar?.show()
    }
}
