package com.ixritro.cctv.model.camera

import com.google.gson.annotations.SerializedName

/**
 * Базовый класс для камеры.
 * @param id - номер камеры.
 * @param server - сервер.
 * @param token - ключ.
 * @param name - имя камеры.
 * */
open class BaseCamera {
    /**
     * Fields absent from the JSON keep their empty-string default from the no-arg constructor.
     */
    @SerializedName("id") val id: String = ""
    @SerializedName("server") val server: String = ""
    @SerializedName("token") val token: String = ""
    @SerializedName("name") open val name: String = ""
}
