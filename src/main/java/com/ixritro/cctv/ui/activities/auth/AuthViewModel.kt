/*
 * Runs a sign-in through AuthRepository and turns the outcome into three LiveData streams that
 * AuthActivity observes: a status event, an error message and the parsed response.
 */
package com.ixritro.cctv.ui.activities.auth

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.app.App
import com.ixritro.cctv.model.auth.Auth
import com.ixritro.cctv.model.auth.AuthResponse
import com.ixritro.cctv.model.repository.AuthRepository
import com.ixritro.cctv.utils.Event

class AuthViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Requires the Application to be App; any other class fails this cast when the view model is
     * created.
     */
    private val apiService: ApiService = (app as App).apiService

    private val authRepository = AuthRepository(apiService)

    private val _authResponseLiveData = MutableLiveData<AuthResponse>()

    val authResponseLiveData: LiveData<AuthResponse>
        get() {
            return _authResponseLiveData
        }

    private val _statusLiveData = MutableLiveData<Event>()

    val statusLiveData: LiveData<Event>
        get() {
            return _statusLiveData
        }

    private val _errorLiveData = MutableLiveData<String>()

    val errorLiveData: LiveData<String>
        get() {
            return _errorLiveData
        }

    fun auth(auth: Auth) {
        // Uses value rather than postValue, so auth must be called on the main thread.
        _statusLiveData.value = Event.LOADING
        authRepository.auth(auth,  {
            val response = it.body()

            // A body with a null message counts as success. Any other message becomes the error
            // and sets the status to ERROR.
            if (response!!.message == null) {
                _errorLiveData.postValue(null)
                _statusLiveData.postValue(Event.FINISHED_SUCCESS)
                _authResponseLiveData.postValue(response)
            } else {
                _errorLiveData.postValue(response.message)
                _statusLiveData.postValue(Event.ERROR)
            }
        }, {
            // HTTP 403 in the error data maps to a wrong-password text; anything else, including a
            // null error, gets a generic text.
            _errorLiveData.postValue(
                if (it?.data?.status == 403) "неверный пароль" else "что-то пошло не так!"
            )
            _statusLiveData.postValue(Event.ERROR)
        })
    }
}
