package com.obberel.salesupport.service.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientOnce {
    /**
     * System property that points the app at another server, e.g. "http://127.0.0.1:8089": it
     * replaces scheme, host and port of the compiled-in URLs and keeps their paths.
     */
    public static final String SERVER_PROPERTY = "salesupport.server";

    private static Retrofit retrofit;

    /**
     * Builds the client once and hands the same one to every caller while the base URL stays the same.
     */
    public static Retrofit getClient(String baseUrl) {
        String url = server(baseUrl);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The url as given, or with scheme, host and port taken from the SERVER_PROPERTY when it is set.
     */
    public static String server(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }
}
