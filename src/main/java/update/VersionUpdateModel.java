package update;

import com.google.gson.annotations.SerializedName;

/**
 * Remote config "version_update": the newest build in the store, the oldest build that may still
 * run without updating, and the what's-new text.
 */
public class VersionUpdateModel {
    @SerializedName("latest_version_code")
    private Integer latestVersionCode;
    @SerializedName("min_version_code")
    private Integer minVersionCode;
    @SerializedName("whats_new")
    private String whatsNew;

    public final Integer getLatestVersionCode() {
        return latestVersionCode;
    }

    public final Integer getMinVersionCode() {
        return minVersionCode;
    }

    public final String getWhatsNew() {
        return whatsNew;
    }
}
