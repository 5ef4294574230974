package com.ixritro.cctv.model.repository

import android.util.Log
import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.model.Data
import com.ixritro.cctv.model.auth.Auth
import com.ixritro.cctv.model.auth.AuthResponse
import com.ixritro.cctv.model.auth.CodeResponse
import com.ixritro.cctv.utils.AppRetrofitCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

class AuthRepository(val apiService: ApiService) {

    /**
     * Results arrive only through the callbacks; onFailure receives a model carrying the failed
     * response's status code in data.status, 403 when there was no response.
     */
    fun auth(
        auth: Auth,
        onResponse: (Response<AuthResponse?>) -> Unit,
        onFailure: (AuthResponse?) -> Unit
    ) {
        // enqueue is already asynchronous, so this returns before either callback runs; callers
        // must not expect the result on return.
        GlobalScope.launch(Dispatchers.IO) {
            apiService.auth(auth).enqueue(
                AppRetrofitCallback(
                    onResponse = {
                        onResponse(it)
                    },
                    onFailure = {
                        Log.d("AUTH_TAG_TEST", "auth repositroy: onFailed")
                        // Status code handed back to the callback; 403 when there was no response
                        onFailure(AuthResponse().apply { data = Data(it?.code() ?: 403) })
                    }
                )
            )
        }
    }

    fun checkSession(
        session: String,
        onResponse: (Response<CodeResponse>) -> Unit,
        onFailedResponse: (Int) -> Unit,
    ) {
        // As in auth, the outcome is reported only through the callbacks: a failure hands on its
        // status code, 403 when there was no response.
        GlobalScope.launch(Dispatchers.IO) {
            apiService.checkSession(session).enqueue(
                AppRetrofitCallback<CodeResponse>(
                    onResponse = {
                        onResponse(it)
                    },
                    onFailure = {
                        onFailedResponse(it?.code() ?: 403)
                    }
                )
            )
        }
    }
}
