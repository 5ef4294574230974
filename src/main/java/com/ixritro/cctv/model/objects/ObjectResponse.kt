package com.ixritro.cctv.model.objects

import com.google.gson.annotations.SerializedName
import com.ixritro.cctv.model.camera.BaseCamera

/**
 * Класс, переданный с ответом от сервера.
 * @param objects - объекты с информацией о камерах.
 * */
data class ObjectResponse(
    @SerializedName("objects") val objects: List<BaseCamera> = emptyList()
)
