package com.ixritro.cctv.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Successful responses go to onResponse; unsuccessful ones go to onFailure with the response, and a
 * call that failed without a response goes to onFailure with null.
 */
class AppRetrofitCallback<T>(
    private val onResponse: (Response<T>) -> Unit,
    private val onFailure: (Response<T>?) -> Unit = {}
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) onResponse.invoke(response) else onFailure.invoke(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure.invoke(null)
    }
}
