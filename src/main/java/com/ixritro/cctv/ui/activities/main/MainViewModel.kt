/*
 * Exposes three LiveData streams fed by callbacks from AuthRepository and CameraRepository, both
 * built on the App's ApiService. auth posts the session string on success or a BaseResponseModel
 * carrying code 403 on failure; getCountObjects posts how many objects a session sees. postValue
 * lets these callbacks publish from any thread.
 */
package com.ixritro.cctv.ui.activities.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.app.App
import com.ixritro.cctv.model.BaseResponseModel
import com.ixritro.cctv.model.Data
import com.ixritro.cctv.model.auth.Auth
import com.ixritro.cctv.model.repository.AuthRepository
import com.ixritro.cctv.model.repository.CameraRepository

class MainViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The cast requires the application class to be App; any other Application subclass throws
     * ClassCastException here.
     */
    private val apiService: ApiService = (app as App).apiService
    private val authRepository: AuthRepository = AuthRepository(apiService)
    private val cameraRepository: CameraRepository = CameraRepository(apiService)

    private val _sessionResponseLiveData = MutableLiveData<String>()
    private val _sessionLiveData = MutableLiveData<String>()
    val sessionResponseLiveData: LiveData<String> = _sessionResponseLiveData

    private val _countObjectsLiveData = MutableLiveData<Int>()
    val countObjectsLiveData: LiveData<Int> = _countObjectsLiveData

    private val _errorLiveData = MutableLiveData<BaseResponseModel>()
    val errorLiveData: LiveData<BaseResponseModel> = _errorLiveData

    fun auth(auth: Auth) {
        authRepository.auth(auth, { response ->
            val authResponse = response.body()!!
            // An empty session posts nothing to either stream, so MainActivity neither navigates
            // nor returns to the login screen.
            if (authResponse.session.isNotEmpty()) {
                _sessionLiveData.postValue(authResponse.session)
                _sessionResponseLiveData.postValue(authResponse.session)
            }
        }, {
            Log.d("AUTH_TAG_TEST", "auth: onFailed")
            // The error carries code 403 for every failure reason, and MainActivity reacts to any
            // non-null error the same way.
            _errorLiveData.postValue(BaseResponseModel().apply { data = Data(403) })
        })
    }

    fun getCountObjects(session: String) {
        // The count is the size of the returned objects list; an empty list posts 0, which makes
        // MainActivity remove the objects tab.
        cameraRepository.getAllObjects(session) { objects ->
            val objectsCount = objects.objects.size
            _countObjectsLiveData.postValue(objectsCount)
        }
    }
}
