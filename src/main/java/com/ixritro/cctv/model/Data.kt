package com.ixritro.cctv.model

import com.google.gson.annotations.SerializedName

/**
 * В ответе должен прийти статус.
 * @param status - статус ответа.
 * */
data class Data(
    @SerializedName("status") var status: Int? = null,
)
