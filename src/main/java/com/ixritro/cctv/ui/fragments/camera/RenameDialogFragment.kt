/*
 * Dialog where the user types a new camera name and saves it through the CameraViewModel shared
 * with CameraActivity. onViewCreated reads camId and currentName from the arguments, prefills the
 * field and wires the buttons. It then observes the edit status: STARTED shows the progress bar,
 * and FINISHED hides it, shows a toast, closes the dialog and clears the status.
 */
package com.ixritro.cctv.ui.fragments.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.ixritro.cctv.R
import com.ixritro.cctv.databinding.RenameDialogBinding
import com.ixritro.cctv.utils.Helper

class RenameDialogFragment : DialogFragment() {

	private lateinit var vm: CameraViewModel
	private lateinit var binding: RenameDialogBinding
	private var camId = ""
	private var currentName = ""

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		// Transparent window background, so only the layout's own drawing shows.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		binding = DataBindingUtil.inflate(layoutInflater,
			R.layout.rename_dialog, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Scoped to the activity, so a pending rename and the last new name outlive this dialog
		// and are seen when it reopens.
		vm = ViewModelProvider(requireActivity() as CameraActivity)[CameraViewModel::class.java]
		camId = arguments?.getString("camId") ?: ""
		currentName = arguments?.getString("currentName") ?: ""
		// A name left by an earlier rename wins over the argument: after renaming to X, the
		// reopened dialog shows X, not the passed currentName.
		binding.newName.setText(if (vm.newNameLiveData.value != CameraViewModel.NULL) vm.newNameLiveData.value else currentName)

		binding.cancelBtn.setOnClickListener {
			dismiss()
		}

		binding.okBtn.setOnClickListener {
			val name = binding.newName.text.toString()
			// While a rename is pending, a wait toast replaces a second request; renameCamera has
			// the same guard.
			if (vm.editStatusLiveData.value != CameraViewModel.STARTED) {
				vm.renameCamera(camId, name, Helper.SESSION.toString())
			} else {
				Toast.makeText(
					requireContext(), "Смена имени камеры. Подождите",
					Toast.LENGTH_SHORT
				).show()
			}
		}

		// LiveData replays the latest value to a new observer. FINISHED is cleared after
		// dismissing, or the next dialog would close at once; one left by a rename whose dialog
		// was closed before it finished is cleared here for the same reason.
		if (vm.editStatusLiveData.value == CameraViewModel.FINISHED) vm.clearEditStatus()
		vm.editStatusLiveData.observe(viewLifecycleOwner) {
			if (it == CameraViewModel.STARTED) {
				binding.progressBar.visibility = View.VISIBLE
			} else if (it == CameraViewModel.FINISHED) {
				binding.progressBar.visibility = View.GONE
				Toast.makeText(
					requireContext(),
					"Название успешно изменено",
					Toast.LENGTH_SHORT
				).show()
				dismiss()
				vm.clearEditStatus()
			}
		}
	}
}
