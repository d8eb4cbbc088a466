package jf;

import com.cyvetra.skintool.diamondtips.storage.remote.response.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The data server's records API (NocoDB v3 "list records"): GET
 * {base}/api/v3/data/{baseId}/{tableId}/records, filtered by the record code. The token header's
 * name and value come from remote config, so they are passed per call.
 */
public interface NocoApiService {
    @GET
    Call<ApiResponse> getRecords(@Url String url, @HeaderMap Map<String, String> headers, @Query("where") String where);
}
