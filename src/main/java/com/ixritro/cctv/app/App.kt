/*
 * Builds the one OkHttp client and Retrofit instance behind apiService when the process starts, in
 * onCreate. Each request passes the logging interceptor and then a pass-through interceptor, under
 * a certificate pinner. Calls have 60-second call and write timeouts and follow redirects.
 */
package com.ixritro.cctv.app

import android.app.Application
import com.ixritro.cctv.api.ApiService
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class App : Application() {
    private lateinit var retrofit: Retrofit
    /**
     * Reading this before onCreate has run throws, since it is lateinit, and only this class can
     * assign it.
     */
    lateinit var apiService: ApiService
        private set

    override fun onCreate() {
        super.onCreate()
        val certificatePinner = CertificatePinner.Builder()
            .add("portal.example")
            .build()
        val httpInterceptor =
            HttpLoggingInterceptor()
        // BASIC logs only request and response lines, without headers or bodies.
        httpInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .addInterceptor(httpInterceptor)
            .certificatePinner(certificatePinner)
            // Passes each request on as an unchanged copy
            .addInterceptor { chain ->
                val newRequest: Request = chain.request().newBuilder()
                    .build()
                return@addInterceptor chain.proceed(newRequest)
            }
            .callTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        retrofit = Retrofit.Builder()
                        // BASE URL
            .baseUrl(System.getProperty("cctv.baseUrl", "https://portal.example/vsaas/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        apiService = retrofit.create(ApiService::class.java)
    }
}
