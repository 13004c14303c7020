/*
 * Both methods build the API service identically, from RetrofitClientOnce.getClient with
 * BASE_URL_API_BKS as the base URL.
 */
package com.obberel.salesupport.service.network;

public class UtilsApi {
    public static final String BASE_URL_API_BKS = "https://rest.api.example/salesupport552/";

    public static BaseApiService getAPIService() {
        return RetrofitClientOnce.getClient(BASE_URL_API_BKS).create(BaseApiService.class);
    }

    public static BaseApiService getAPIServiceOnce() {
        return RetrofitClientOnce.getClient(BASE_URL_API_BKS).create(BaseApiService.class);
    }
}
