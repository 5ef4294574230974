package com.ixritro.cctv.model.camera

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа при запросе на изменение статуса 'избранное' для камеры.
 * @param info - информация об изменении.
 * */
data class ChangeCameraFavoriteResponse(
    @SerializedName("info") val info: String = ""
)
