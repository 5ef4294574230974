package com.ixritro.cctv.model

import com.google.gson.annotations.SerializedName

/**
 * Общая часть ответов сервера.
 * @param message - сообщение об ошибке, null при успехе.
 * @param data - данные со статусом ответа.
 * */
open class BaseResponseModel(
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = null,
)
