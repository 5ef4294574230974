/*
 * Collects a name, an email-or-phone and a message, checks them, and asks the activity-scoped
 * SupportViewModel to send them with the current session. The reply comes back through the view
 * model's LiveData. A non-null reply shows a confirmation toast, clears the LiveData and navigates
 * back. Tapping the number view opens the dialer with that text, and the toolbar's back arrow
 * calls navigateUp.
 */
package com.ixritro.cctv.ui.fragments.other

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixritro.cctv.R
import com.ixritro.cctv.databinding.FragmentSupportBinding
import com.ixritro.cctv.model.sendMail.SendMail
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.utils.Helper

class SupportFragment : Fragment() {
    private lateinit var vm: SupportViewModel
    private lateinit var binding: FragmentSupportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_support, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        // Scoped to the activity, so the view model and its LiveData outlive this fragment; see
        // the clearing in the observer below.
        vm = ViewModelProvider(requireActivity())[SupportViewModel::class.java]

        (requireActivity() as MainActivity).apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
            binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            binding.toolbarTitle.text = "Поддержка"
        }

        // Send button
        binding.sendBtn.setOnClickListener {
            val name = binding.nameInput.text.toString()
            val emailOrPhone = binding.eOrPInput.text.toString()
            val message = binding.messageInput.text.toString()

            // Each empty field gets its own error, so every missing field is flagged in one tap.
            // For example, with only a name filled in, two fields are flagged and nothing is sent.
            if (name.isEmpty()) binding.nameInput.error = "Введите ваше имя"
            if (emailOrPhone.isEmpty()) binding.eOrPInput.error = "Введите ваш email или номер телефона"
            if (message.isEmpty()) binding.messageInput.error = "Введите ваше сообщение"

            if (name.isNotEmpty() && emailOrPhone.isNotEmpty() && message.isNotEmpty()) {
                val sendMail = SendMail(name, emailOrPhone, message)
                // A null Helper.SESSION makes !! throw before any request starts, and the catch
                // shows a toast instead of crashing. The same catch also swallows anything
                // vm.sendMail itself throws.
                try { vm.sendMail(Helper.SESSION!!, sendMail) } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Не удалось получить сессию! Перезайдите в приложение!", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Call btn
        binding.number.setOnClickListener {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in. If no app can
                // handle it, startActivity throws and the catch shows a toast.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.number.text))
                startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "У вас нет приложения чтобы звонить", Toast.LENGTH_SHORT).show()
            }
        }

        // Observe
        vm.sendMailResponseLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), "Сообщение отправленно", Toast.LENGTH_SHORT).show()
                // Reset to null before leaving. Because the LiveData is activity-scoped, an old
                // response would otherwise fire at once the next time this screen observes it and
                // close the screen again.
                vm.clearLiveData()
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called because onViewCreated requested an options menu with setHasOptionsMenu(true).
        inflater.inflate(R.menu.invisible_menu, menu)
    }


}
