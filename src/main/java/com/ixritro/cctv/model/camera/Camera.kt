package com.ixritro.cctv.model.camera

import com.google.gson.annotations.SerializedName

/**
 * Объект камеры.
 * @param object - объект камеры.
 * @param favorite - флаг, отмечающий камеру как избранную.
 * @param renamename - имя камеры, заданное пользователем.
 * @param active - активность камеры.
 * @param depth - глубина архива.
 * */
data class Camera(
    @SerializedName("object") val `object`: String? = "",
    @SerializedName("favorite") var favorite: Int = 0,
    @SerializedName("renamename") val renamename: String = "",
    @SerializedName("active") val active: String = "",
    @SerializedName("dvr_time") val depth: Int = 0,
) : BaseCamera()
