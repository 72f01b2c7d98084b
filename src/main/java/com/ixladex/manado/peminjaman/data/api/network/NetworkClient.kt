/*
 * Builds an ApiService backed by Retrofit, Gson conversion and a default OkHttpClient.
 */
package com.ixladex.manado.peminjaman.data.api.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkClient {
    /**
     * The base URL is read from the system property peminjaman.api.url when the ApiService is
     * built; without it the stand-in server on this machine is used.
     */
    fun getApiService(): ApiService {
        // Every call builds a fresh Retrofit and OkHttpClient. The base URL must end with a slash,
        // or Retrofit's baseUrl throws IllegalArgumentException.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("peminjaman.api.url", "http://localhost:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
        return retrofit.create(ApiService::class.java)
    }
}
