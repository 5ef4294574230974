/*
 * Declares the camera portal's HTTP endpoints for Retrofit, which turns each method into a Call
 * that the caller must execute or enqueue. Login goes through auth. Every other method sends a
 * session string in the X-Vsaas-Session header, so a session must exist first. Apart from login,
 * request bodies are raw Gson JsonObjects whose keys the caller builds.
 */
package com.ixritro.cctv.api

import com.google.gson.JsonObject
import com.ixritro.cctv.model.auth.Auth
import com.ixritro.cctv.model.auth.AuthResponse
import com.ixritro.cctv.model.auth.CodeResponse
import com.ixritro.cctv.model.camera.Camera
import com.ixritro.cctv.model.camera.ChangeCameraFavoriteResponse
import com.ixritro.cctv.model.objects.ObjectResponse
import com.ixritro.cctv.model.sendMail.SendMailResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface ApiService {
    /**
     * Paths have no leading slash, so they resolve under the base URL's path rather than the host
     * root.
     */
    @POST("jwt-auth/v1/token")
    fun auth(@Body auth: Auth): Call<AuthResponse>

    @POST("jwt-auth/v1/token/validate")
    @Headers("Accept: */*")
    fun checkSession(@Header("X-Vsaas-Session") session: String): Call<CodeResponse>

    @GET("api/app/allcam")
    fun getAllCams(@Header("X-Vsaas-Session") session: String): Call<List<Camera>>

    @GET("api/app/object")
    fun getAllObjects(@Header("X-Vsaas-Session") session: String): Call<ObjectResponse>

    @POST("api/app/objectcam")
    fun getCamsByObject(
        @Header("X-Vsaas-Session") session: String,
        @Body `object`: JsonObject
    ): Call<List<Camera>>

    @POST("api/app/sendmail")
    fun sendMail(
        @Header("X-Vsaas-Session") session: String,
        @Body body: JsonObject
    ): Call<SendMailResponse>

    /**
     * changeFavorite and renameCamera decode their replies into the same response type.
     */
    @PUT("api/app/changefavorite")
    fun changeFavorite(
        @Header("X-Vsaas-Session") session: String,
        @Body changeFavorite: JsonObject
    ): Call<ChangeCameraFavoriteResponse>

    @PUT("api/app/renamecam")
    fun renameCamera(
        @Header("X-Vsaas-Session") session: String,
        @Body rename: JsonObject
    ): Call<ChangeCameraFavoriteResponse>

}
