/*
 * Sends a name, contact and message as a JSON body, together with the session, to the ApiService
 * mail call. The request is launched on GlobalScope and enqueued, and the parsed response body
 * goes to onResponse.
 */
package com.ixritro.cctv.model.repository

import com.google.gson.JsonObject
import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.model.sendMail.SendMail
import com.ixritro.cctv.model.sendMail.SendMailResponse
import com.ixritro.cctv.utils.AppRetrofitCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SendMailRepository(private val apiService: ApiService) {
    fun sendMail(session: String, sendMail:SendMail, onResponse: (SendMailResponse) -> Unit){
        GlobalScope.launch(Dispatchers.IO) {
            val body = JsonObject()
            // The emailOrPhone field goes out under the lowercase key "emailorphone".
            body.addProperty("name",sendMail.name)
            body.addProperty("emailorphone",sendMail.emailOrPhone)
            body.addProperty("message",sendMail.message)
            apiService.sendMail(session,body).enqueue(
                AppRetrofitCallback({
                    // The body is asserted non-null, so an empty response throws instead of
                    // calling onResponse.
                    onResponse(it.body()!!)
                })
            )
        }
    }
}
