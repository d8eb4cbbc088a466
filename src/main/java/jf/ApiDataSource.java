package jf;

import com.cyvetra.skintool.diamondtips.storage.remote.response.ApiResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import common.AppGlobals;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Remote source of the data API: one records request per call, through the "NocoRetrofit" client.
 */
public final class ApiDataSource {
    public final NocoApiService service;

    public ApiDataSource(Retrofit retrofit) {
        this.service = retrofit.create(NocoApiService.class);
    }

    public static OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    }

    /** The base URL is the one remote config gave the home screen, or its fallback. */
    public static Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(withSlash(AppGlobals.baseUrlDataApi == null ? "https://github.com/" : AppGlobals.baseUrlDataApi))
                .client(client).addConverterFactory(GsonConverterFactory.create()).build();
    }

    static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** Reads the records whose code is {@code code}; a non-2xx answer throws IOException. */
    public ApiResponse getRecords(String baseUrl, String tokenName, String token, String baseId, String tableId, String code) throws IOException {
        String url = withSlash(baseUrl) + "api/v3/data/" + baseId + "/" + tableId + "/records";
        Response<ApiResponse> response = service.getRecords(url, Collections.singletonMap(tokenName, token), "(code,eq," + code + ")").execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }
}
