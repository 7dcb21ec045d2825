/*
 * Supplies RetrofitFactory with the base URL and the ApiService interface it builds the service
 * from.
 */
package com.elritra.penjing.net

import com.elritra.common.http.RetrofitFactory

object RetrofitManager : RetrofitFactory<ApiService>() {

    /**
     * The trailing slash is required by Retrofit; without it, the relative paths would replace
     * "api" instead of being appended after it.
     */
    override fun baseUrl(): String {
        return "https://backend.example/api/"
    }

    override fun getService(): Class<ApiService> {
        return ApiService::class.java
    }

}
