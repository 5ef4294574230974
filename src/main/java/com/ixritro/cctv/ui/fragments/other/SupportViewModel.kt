/*
 * Sends a support message through a SendMailRepository built on the App's ApiService and exposes
 * the reply as LiveData. The repository's callback posts each response. clearLiveData resets the
 * value to null, so observers that skip null stop reacting.
 */
package com.ixritro.cctv.ui.fragments.other

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.app.App
import com.ixritro.cctv.model.repository.SendMailRepository
import com.ixritro.cctv.model.sendMail.SendMail
import com.ixritro.cctv.model.sendMail.SendMailResponse

class SupportViewModel(app: Application): AndroidViewModel(app) {
    /**
     * The cast means this view model only works when App is the application class.
     */
    private val apiService: ApiService = (app as App).apiService
    private val sendMailRepository = SendMailRepository(apiService)

    private val _sendMailResponseLiveData = MutableLiveData<SendMailResponse>()
    val sendMailResponseLiveData: LiveData<SendMailResponse> = _sendMailResponseLiveData

    fun sendMail(session: String, sendMail: SendMail) {
        sendMailRepository.sendMail(session, sendMail) {
            // postValue is used because the callback may run off the main thread.
            _sendMailResponseLiveData.postValue(it)
        }
    }

    fun clearLiveData() {
        // Direct assignment must happen on the main thread; SupportFragment calls this from its
        // LiveData observer.
        _sendMailResponseLiveData.value = null
    }

}
