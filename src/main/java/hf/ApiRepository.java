package hf;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvetra.skintool.diamondtips.storage.remote.response.ApiResponse;
import com.cyvetra.skintool.diamondtips.storage.remote.response.RecordItem;

import java.io.IOException;
import java.util.List;

import jf.ApiDataSource;

/**
 * Data API repository: the server settings the home screen saved in "remote_config", and the
 * "data" JSON of the first record with a given code.
 */
public final class ApiRepository {
    public final ApiDataSource dataSource;

    public ApiRepository(ApiDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Returns the record's data string, or null when no record has that code. */
    public String fetchData(Context context, String baseId, String tableId, String code) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        ApiResponse response = dataSource.getRecords(prefs.getString("BASE_URL_DATA_API", ""), prefs.getString("X_C_TOKEN_KEY_NAME", ""),
                prefs.getString("X_C_TOKEN", ""), baseId, tableId, code);
        List records = response == null ? null : response.getRecords();
        if (records == null || records.isEmpty() || ((RecordItem) records.get(0)).getFields() == null) {
            return null;
        }
        return ((RecordItem) records.get(0)).getFields().getData();
    }
}
