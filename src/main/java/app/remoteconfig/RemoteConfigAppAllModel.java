/*
 * Models the app-wide remote-config document: flags, strings, one number, two string lists, one
 * RemoteConfigCategory and four RemoteConfigServerInfo objects. Gson fills every field from its
 * @SerializedName key. The flags and the limit are boxed as Boolean and Integer, so a key missing
 * from the JSON yields null rather than false or 0, and callers must check before unboxing. All
 * seventeen fields take part in equals, hashCode and toString, always in declaration order.
 */
package app.remoteconfig;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAppAllModel {

    /**
     * Null when the JSON omits the key, so unboxing it straight into a boolean condition would
     * throw NullPointerException.
     */
    @SerializedName("is_show_wellcomeback_screen")
    private Boolean isShowWellcomebackScreen;

    @SerializedName("welcomeback_tittle")
    private String welcomebackTittle;

    @SerializedName("app_update_diaglog_or_activity")
    private String appUpdateDiaglogOrActivity;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("api_token")
    private String apiToken;

    /**
     * Gson builds this from the nested "category_info" JSON object; the field is null when that
     * key is absent.
     */
    @SerializedName("category_info")
    private RemoteConfigCategory categoryInfo;

    /**
     * sdInfo and sdInfoPrioritize share the RemoteConfigServerInfo type, as do cfInfo and
     * cfInfoPrioritize. Each is parsed on its own, so either member of a pair may be null while
     * the other is set.
     */
    @SerializedName("sd_info")
    private RemoteConfigServerInfo sdInfo;

    @SerializedName("sd_info_prioritize")
    private RemoteConfigServerInfo sdInfoPrioritize;

    @SerializedName("cf_info")
    private RemoteConfigServerInfo cfInfo;

    @SerializedName("cf_info_prioritize")
    private RemoteConfigServerInfo cfInfoPrioritize;

    /**
     * Stored as the raw JSON string; nothing in this class parses it as a time.
     */
    @SerializedName("cf_generate_time")
    private String cfGenerateTime;

    @SerializedName("sd_generate_time")
    private String sdGenerateTime;

    @SerializedName("is_show_priority")
    private Boolean isShowPriority;

    /**
     * Boxed, so a missing key leaves null rather than 0.
     */
    @SerializedName("limit_number_generate")
    private Integer limitNumberGenerate;

    /**
     * The declared List<String> type tells Gson to decode the JSON array into Strings. These two
     * JSON keys are camelCase, unlike the snake_case keys around them.
     */
    @SerializedName("notShowAd")
    private List<String> notShowAd;

    @SerializedName("allowShowAd")
    private List<String> allowShowAd;

    @SerializedName("version_prioritize")
    private String versionPrioritize;

    /**
     * Returns the raw List type, so callers see elements as Object. A null result means
     * "allowShowAd" was absent, which is not the same as an empty array sent as [].
     */
    public final List getAllowShowAd() {
        return this.allowShowAd;
    }

    public final String getAppUpdateDiaglogOrActivity() {
        return this.appUpdateDiaglogOrActivity;
    }

    public final List getNotShowAd() {
        return this.notShowAd;
    }

    public final String getWelcomebackTittle() {
        return this.welcomebackTittle;
    }

    public final Boolean getIsShowWellcomebackScreen() {
        return this.isShowWellcomebackScreen;
    }

    /**
     * A seventeen-step fold by 31 in declaration order, with null counting as 0. Lists hash by
     * content through List.hashCode, and nested objects through their own hashCode. If only
     * versionPrioritize is set, the result is that string's hash, since it is added last. If only
     * isShowWellcomebackScreen is TRUE, its hash 1231 is multiplied by 31 sixteen times, wrapping
     * in int arithmetic.
     */
    public final int hashCode() {
        Boolean bool = this.isShowWellcomebackScreen;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.welcomebackTittle;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appUpdateDiaglogOrActivity;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.apiUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.apiToken;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        RemoteConfigCategory category = this.categoryInfo;
        int hashCode6 = (hashCode5 + (category == null ? 0 : category.hashCode())) * 31;
        RemoteConfigServerInfo info = this.sdInfo;
        int hashCode7 = (hashCode6 + (info == null ? 0 : info.hashCode())) * 31;
        RemoteConfigServerInfo info2 = this.sdInfoPrioritize;
        int hashCode8 = (hashCode7 + (info2 == null ? 0 : info2.hashCode())) * 31;
        RemoteConfigServerInfo info3 = this.cfInfo;
        int hashCode9 = (hashCode8 + (info3 == null ? 0 : info3.hashCode())) * 31;
        RemoteConfigServerInfo info4 = this.cfInfoPrioritize;
        int hashCode10 = (hashCode9 + (info4 == null ? 0 : info4.hashCode())) * 31;
        String str5 = this.cfGenerateTime;
        int hashCode11 = (hashCode10 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.sdGenerateTime;
        int hashCode12 = (hashCode11 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool2 = this.isShowPriority;
        int hashCode13 = (hashCode12 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num = this.limitNumberGenerate;
        int hashCode14 = (hashCode13 + (num == null ? 0 : num.hashCode())) * 31;
        List<String> list = this.notShowAd;
        int hashCode15 = (hashCode14 + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.allowShowAd;
        int hashCode16 = (hashCode15 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str7 = this.versionPrioritize;
        return hashCode16 + (str7 == null ? 0 : str7.hashCode());
    }

    /**
     * Appends every field in declaration order, printing nested objects and lists through their
     * own toString and nulls as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigAppAllModel(isShowWellcomebackScreen=");
        sb.append(this.isShowWellcomebackScreen);
        sb.append(", welcomebackTittle=");
        sb.append(this.welcomebackTittle);
        sb.append(", appUpdateDiaglogOrActivity=");
        sb.append(this.appUpdateDiaglogOrActivity);
        sb.append(", apiUrl=");
        sb.append(this.apiUrl);
        sb.append(", apiToken=");
        sb.append(this.apiToken);
        sb.append(", categoryInfo=");
        sb.append(this.categoryInfo);
        sb.append(", sdInfo=");
        sb.append(this.sdInfo);
        sb.append(", sdInfoPrioritize=");
        sb.append(this.sdInfoPrioritize);
        sb.append(", cfInfo=");
        sb.append(this.cfInfo);
        sb.append(", cfInfoPrioritize=");
        sb.append(this.cfInfoPrioritize);
        sb.append(", cfGenerateTime=");
        sb.append(this.cfGenerateTime);
        sb.append(", sdGenerateTime=");
        sb.append(this.sdGenerateTime);
        sb.append(", isShowPriority=");
        sb.append(this.isShowPriority);
        sb.append(", limitNumberGenerate=");
        sb.append(this.limitNumberGenerate);
        sb.append(", notShowAd=");
        sb.append(this.notShowAd);
        sb.append(", allowShowAd=");
        sb.append(this.allowShowAd);
        sb.append(", versionPrioritize=");
        sb.append(this.versionPrioritize);
        sb.append(')');
        return sb.toString();
    }

    /**
     * List equality is element by element and in order, so the same ad names in a different order
     * make two models unequal. Boolean and Integer fields compare by value through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigAppAllModel)) {
            return false;
        }
        RemoteConfigAppAllModel remoteConfigAppAllModel = (RemoteConfigAppAllModel) obj;
        return Intrinsics.areEqual(this.isShowWellcomebackScreen, remoteConfigAppAllModel.isShowWellcomebackScreen) && Intrinsics.areEqual(this.welcomebackTittle, remoteConfigAppAllModel.welcomebackTittle) && Intrinsics.areEqual(this.appUpdateDiaglogOrActivity, remoteConfigAppAllModel.appUpdateDiaglogOrActivity) && Intrinsics.areEqual(this.apiUrl, remoteConfigAppAllModel.apiUrl) && Intrinsics.areEqual(this.apiToken, remoteConfigAppAllModel.apiToken) && Intrinsics.areEqual(this.categoryInfo, remoteConfigAppAllModel.categoryInfo) && Intrinsics.areEqual(this.sdInfo, remoteConfigAppAllModel.sdInfo) && Intrinsics.areEqual(this.sdInfoPrioritize, remoteConfigAppAllModel.sdInfoPrioritize) && Intrinsics.areEqual(this.cfInfo, remoteConfigAppAllModel.cfInfo) && Intrinsics.areEqual(this.cfInfoPrioritize, remoteConfigAppAllModel.cfInfoPrioritize) && Intrinsics.areEqual(this.cfGenerateTime, remoteConfigAppAllModel.cfGenerateTime) && Intrinsics.areEqual(this.sdGenerateTime, remoteConfigAppAllModel.sdGenerateTime) && Intrinsics.areEqual(this.isShowPriority, remoteConfigAppAllModel.isShowPriority) && Intrinsics.areEqual(this.limitNumberGenerate, remoteConfigAppAllModel.limitNumberGenerate) && Intrinsics.areEqual(this.notShowAd, remoteConfigAppAllModel.notShowAd) && Intrinsics.areEqual(this.allowShowAd, remoteConfigAppAllModel.allowShowAd) && Intrinsics.areEqual(this.versionPrioritize, remoteConfigAppAllModel.versionPrioritize);
    }
}
