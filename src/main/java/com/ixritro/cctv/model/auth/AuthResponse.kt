package com.ixritro.cctv.model.auth

import com.google.gson.annotations.SerializedName
import com.ixritro.cctv.model.BaseResponseModel

/**
 * Модель данных, хранящая параметры авторизации.
 * @param session - текущая сессия.
 * @param userName - имя пользователя.
 * */
data class AuthResponse(
    @SerializedName("session") val session: String = "",
    @SerializedName("user_name") val userName: String = ""
) : BaseResponseModel()
