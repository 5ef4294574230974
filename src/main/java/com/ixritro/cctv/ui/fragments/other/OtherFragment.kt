/*
 * Shows the "other" screen: once the view exists, it resets MainActivity's shared toolbar and then
 * wires three buttons. Sign-out clears the stored auth flag, user name, password and session
 * through SharedManager. It also nulls Helper.SESSION and replaces the activity with a new
 * MainActivity. The support and help buttons navigate by action ids from the navigation graph. The
 * binding must be inflated in onCreateView before onViewCreated uses it.
 */
package com.ixritro.cctv.ui.fragments.other

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixritro.cctv.R
import com.ixritro.cctv.databinding.FragmentOtherBinding
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.utils.Helper
import com.ixritro.cctv.utils.SharedManager

class OtherFragment : Fragment() {
    private lateinit var binding: FragmentOtherBinding
    private lateinit var sharedManager: SharedManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_other, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This screen has no options menu; SupportFragment, by contrast, requests one and inflates
        // an invisible menu.
        setHasOptionsMenu(false)

        (requireActivity() as MainActivity).apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            binding.toolbar.navigationIcon = null
            binding.toolbarTitle.text = "Прочее"

            // Toolbar state from other screens may persist, so the search container is hidden if
            // visible. The toolbar and action bar are shown again only when the toolbar is
            // INVISIBLE.
            if (binding.searchViewContainer.visibility == View.VISIBLE) { binding.searchViewContainer.visibility = View.GONE }
            if (binding.toolbar.visibility == View.INVISIBLE) {
                binding.toolbar.visibility = View.VISIBLE
                supportActionBar?.show()
            }
        }

        // Created here rather than as a field initializer because it needs a context, which
        // requireContext only guarantees once the fragment is attached.
        sharedManager = SharedManager(requireContext())

        binding.signOutBtn.setOnClickListener {
            sharedManager.putBoolean("is_user_auth", false)
            sharedManager.putString("user_name", "")
            sharedManager.putString("user_password", "")
            sharedManager.putString("user_session", "")

            // Clears the in-memory session as well, so code reading Helper.SESSION sees no session
            // after sign-out.
            Helper.SESSION = null

            // The current activity is finished and a new MainActivity is started only after the
            // stored values are cleared.
            val intent = Intent(requireContext(), MainActivity::class.java)
            requireActivity().finish()
            requireContext().startActivity(intent)
        }

        binding.supportBtn.setOnClickListener {
            findNavController().navigate(R.id.action_otherFragment_to_supportFragment)
        }

        binding.helpBtn.setOnClickListener {
            findNavController().navigate(R.id.action_otherFragment_to_helpFragment)
        }
    }
}
