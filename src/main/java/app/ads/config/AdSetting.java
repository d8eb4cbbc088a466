package app.ads.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an ad's "preload" block in remote config.
 */
public final class AdSetting {
    @SerializedName("id") private String id;
    @SerializedName("is_use") private Boolean isUse;
    @SerializedName("buffer_size") private Integer bufferSize;

    public final String getId() {
        return id;
    }

    public final Boolean getIsUse() {
        return isUse;
    }

    public final Integer getBufferSize() {
        return bufferSize;
    }
}
