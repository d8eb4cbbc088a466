/*
 * Holds the version_update_data remote config as Gson reads it. Each field is filled from the JSON
 * key in its SerializedName and stays null when that key is missing. The getters only return the
 * fields and nothing here checks or defaults them, so callers must cope with null, as fetchTips
 * does when it turns a null tip code into an empty string.
 */
package versiondata;

import com.google.gson.annotations.SerializedName;

/**
 * Remote config "version_update_data": where the data API is (base URL, token header name and
 * token), the data version, the base and table ids, and the record code of each category.
 */
public final class RemoteConfigAppVersionUpdateData {
    @SerializedName("base_url_data_api")
    private String baseUrlDataApi;
    @SerializedName("x_c_token_key_name")
    private String xCTokenKeyName;
    /**
     * Pairs with xCTokenKeyName: that field holds the header name, and this one holds the token.
     */
    @SerializedName("x_c_token")
    private String xCToken;
    /**
     * The remote data version; fetchTips saves the newVersion it is given under
     * KEY_VERSION_UPDATE_OLD_DATA once a fetch returns data.
     */
    @SerializedName("version_update_new_data")
    private String versionUpdateNewData;
    @SerializedName("table_id")
    private String tableId;
    @SerializedName("base_id")
    private String baseId;
    /**
     * Record code of the tips category; the code_ fields below give the record code of each other
     * category.
     */
    @SerializedName("code_tip")
    private String codeTip;
    @SerializedName("code_character")
    private String codeCharacter;
    @SerializedName("code_pets")
    private String codePets;
    @SerializedName("code_bundles")
    private String codeBundles;
    @SerializedName("code_weapons")
    private String codeWeapons;
    @SerializedName("code_vehicles")
    private String codeVehicles;
    @SerializedName("code_emotes")
    private String codeEmotes;
    @SerializedName("code_parachute")
    private String codeParachute;
    @SerializedName("code_select_rank")
    private String codeSelectRank;

    public final String getBaseUrlDataApi() {
        return baseUrlDataApi;
    }

    public final String getXCTokenKeyName() {
        return xCTokenKeyName;
    }

    public final String getXCToken() {
        return xCToken;
    }

    public final String getVersionUpdateNewData() {
        return versionUpdateNewData;
    }

    public final String getTableId() {
        return tableId;
    }

    public final String getBaseId() {
        return baseId;
    }

    public final String getCodeTip() {
        return codeTip;
    }

    public final String getCodeCharacter() {
        return codeCharacter;
    }

    public final String getCodePets() {
        return codePets;
    }

    public final String getCodeBundles() {
        return codeBundles;
    }

    public final String getCodeWeapons() {
        return codeWeapons;
    }

    public final String getCodeVehicles() {
        return codeVehicles;
    }

    public final String getCodeEmotes() {
        return codeEmotes;
    }

    public final String getCodeParachute() {
        return codeParachute;
    }

    public final String getCodeSelectRank() {
        return codeSelectRank;
    }

    @Override
    public String toString() {
        // Prints only the location and version fields and leaves out the token, its header name
        // and every category code.
        return "RemoteConfigAppVersionUpdateData(baseUrlDataApi=" + baseUrlDataApi + ", versionUpdateNewData=" + versionUpdateNewData + ", tableId=" + tableId + ", baseId=" + baseId + ")";
    }
}
