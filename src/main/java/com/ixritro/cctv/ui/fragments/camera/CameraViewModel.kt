/*
 * Tracks one camera rename at a time. renameCamera marks the status STARTED, hands the request to
 * CameraRepository and, in the repository's callback, posts FINISHED and the new name.
 * clearEditStatus resets the status so that a later observer is not replayed FINISHED.
 */
package com.ixritro.cctv.ui.fragments.camera

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.app.App
import com.ixritro.cctv.model.repository.CameraRepository

class CameraViewModel(app: Application) : AndroidViewModel(app) {

	private var apiService: ApiService = (app as App).apiService
	private var cameraRepository: CameraRepository = CameraRepository(apiService)

	/**
	 * Starts at the NULL string, not null; clearEditStatus later sets a real null, so both mean no
	 * rename is running.
	 */
	private val _editStatusLiveData: MutableLiveData<String> = MutableLiveData(NULL)
	val editStatusLiveData: LiveData<String> = _editStatusLiveData
	private val _newNameLiveData = MutableLiveData(NULL)
	val newNameLiveData: LiveData<String> = _newNameLiveData
	private val _linkToCamLiveData = MutableLiveData<String>()

	fun renameCamera(idCam: String, renameText: String, session: String) {
		// Drops a second request while one is pending; the status is set synchronously, so a
		// repeat call sees STARTED at once.
		if (_editStatusLiveData.value != STARTED) {
			_editStatusLiveData.value = STARTED
			cameraRepository.renameCamera(idCam, renameText, session) {
				// postValue can be called from any thread, unlike setting value.
				_editStatusLiveData.postValue(FINISHED)
				_newNameLiveData.postValue(renameText)
			}
		}
	}

	fun clearEditStatus() {
		_editStatusLiveData.value = null
	}

	fun setName(newName: String) {
		_newNameLiveData.value = newName
	}

	fun setLink(link: String) {
		_linkToCamLiveData.value = link
	}

	companion object {
		const val STARTED = "started"
		const val FINISHED = "finished"
		const val NULL = "null"
	}
}
