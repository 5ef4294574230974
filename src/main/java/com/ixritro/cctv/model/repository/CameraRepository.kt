/*
 * Wraps the camera and object calls of ApiService, passing the caller's session string along with
 * each request. getAllCams is a suspend function that runs its call synchronously on the IO
 * dispatcher. The other methods build a Gson JsonObject body where they need one, launch on
 * GlobalScope, enqueue the call and hand the result to a caller-supplied callback through
 * AppRetrofitCallback.
 */
package com.ixritro.cctv.model.repository

import com.google.gson.JsonObject
import com.ixritro.cctv.api.ApiService
import com.ixritro.cctv.model.camera.Camera
import com.ixritro.cctv.model.camera.ChangeCameraFavoriteResponse
import com.ixritro.cctv.model.objects.ObjectResponse
import com.ixritro.cctv.utils.AppRetrofitCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class CameraRepository(private val apiService: ApiService) {

    /**
     * The call runs with execute() inside withContext(Dispatchers.IO), so the calling coroutine
     * suspends rather than blocking its own thread; a null body becomes an empty list.
     */
    suspend fun getAllCams(session: String): List<Camera> {
        return withContext(Dispatchers.IO){
            apiService.getAllCams(session).execute().body() ?: emptyList()
        }
    }

    fun changeCamFavorite(
        idCam: String,
        change: String,
        session: String,
        onResponse: (Response<ChangeCameraFavoriteResponse>) -> Unit
    ) {
        // The request body is {"id_cam": idCam, "change": change}, with change sent as the given
        // string.
        val changeFavorite = JsonObject()
        changeFavorite.addProperty("id_cam", idCam)
        changeFavorite.addProperty("change", change)
        // Returns at once; onResponse gets the whole Response, so the caller must check the status
        // and body itself.
        GlobalScope.launch(Dispatchers.IO) {
            apiService.changeFavorite(session, changeFavorite).enqueue(
                AppRetrofitCallback({
                    onResponse.invoke(it)
                })
            )
        }
    }

    fun renameCamera(
        idCam: String,
        renameText: String,
        session: String,
        onResponse: (Response<ChangeCameraFavoriteResponse>) -> Unit
    ) {
        // Built like changeCamFavorite but with the "rename_text" key, and it reuses
        // ChangeCameraFavoriteResponse as its response type.
        val rename = JsonObject()
        rename.addProperty("id_cam", idCam)
        rename.addProperty("rename_text", renameText)
        GlobalScope.launch(Dispatchers.IO) {
            apiService.renameCamera(session, rename).enqueue(
                AppRetrofitCallback({
                    onResponse.invoke(it)
                })
            )
        }
    }

    fun getAllObjects(session: String,onResponse: (ObjectResponse) -> Unit){
        GlobalScope.launch(Dispatchers.IO) {
            apiService.getAllObjects(session).enqueue(AppRetrofitCallback({
                // The body is asserted non-null, so a response without a body throws here instead
                // of reaching onResponse.
                onResponse(it.body()!!)
            }))
        }
    }

    fun getCamsByObject(session: String, `object`: String, onResponse: (List<Camera>) -> Unit){
        val jsonObject = JsonObject()
        // The backticked parameter is sent under the JSON key "object".
        jsonObject.addProperty("object", `object`)
        GlobalScope.launch(Dispatchers.IO) {
            apiService.getCamsByObject(session, jsonObject).enqueue(
                AppRetrofitCallback({
                    onResponse(it.body()!!)
                })
            )
        }
    }
}
