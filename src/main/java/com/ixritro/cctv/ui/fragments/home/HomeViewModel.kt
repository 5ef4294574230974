/*
 * Keeps the home screen's camera state in LiveData fields that the UI observes, each filled by a
 * call into a CameraRepository built from the App's apiService. getAllCams runs inside
 * viewModelScope, which uses the main dispatcher, so it sets the value directly. The other loads
 * pass callbacks and use postValue, which works from any thread. Only the read-only LiveData views
 * are public, so the screen changes state only through these methods.
 */
package com.ixritro.cctv.ui.fragments.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixritro.cctv.app.App
import com.ixritro.cctv.model.camera.BaseCamera
import com.ixritro.cctv.model.camera.Camera
import com.ixritro.cctv.model.repository.CameraRepository
import kotlinx.coroutines.launch

class HomeViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The Application must be an App instance, or this cast throws when the ViewModel is created.
     */
    private val apiService = (app as App).apiService
    private val cameraRepository = CameraRepository(apiService)

    private val _camsLiveData = MutableLiveData<List<Camera>>()
    val camsLiveData: LiveData<List<Camera>> = _camsLiveData

    private val _camChangeFavoriteLiveData = MutableLiveData<String>()
    val camChangeFavoriteLiveData: LiveData<String> = _camChangeFavoriteLiveData

    private val _objectsLiveData = MutableLiveData<List<BaseCamera>>()
    val objectsLiveData: LiveData<List<BaseCamera>> = _objectsLiveData

    private val _camsByObjectLiveData = MutableLiveData<List<Camera>>()
    val camsByObjectLiveData: LiveData<List<Camera>> = _camsByObjectLiveData

    /**
     * Starts at false, so an observer gets false before setIsAddedAdapter is ever called.
     */
    private val _isAddedAdapterLiveData = MutableLiveData(false)
    val isAddedAdapterLiveData: LiveData<Boolean> = _isAddedAdapterLiveData

    fun getAllCams(session: String) {
        viewModelScope.launch {
            _camsLiveData.value = cameraRepository.getAllCams(session)
        }
    }

    fun getAllObjects(session: String) {
        cameraRepository.getAllObjects(session) {
            _objectsLiveData.postValue(it.objects)
        }
    }

    fun changeFavorite(idCam: String, change: String, session: String) {
        cameraRepository.changeCamFavorite(idCam, change, session) {
            // Publishes only the info text of the response body.
            _camChangeFavoriteLiveData.postValue(it.body()!!.info)
        }
    }

    fun clearValueOnCamChangeFavorite() {
        // This uses setValue, so callers must be on the main thread.
        _camChangeFavoriteLiveData.value = ""
    }

    fun getCamsByObject(session: String, `object`: String) {
        cameraRepository.getCamsByObject(session, `object`) {
            _camsByObjectLiveData.postValue(it)
        }
    }

    fun setIsAddedAdapter(isAdded: Boolean) {
        // This uses setValue like clearValueOnCamChangeFavorite, so it must be called on the main
        // thread.
        _isAddedAdapterLiveData.value = isAdded
    }
}
