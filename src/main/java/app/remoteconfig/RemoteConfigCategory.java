/*
 * Holds three strings read from the "category_info" object under the noco_-prefixed JSON keys;
 * each is null when its key is absent. equals, hashCode and toString all cover the three fields in
 * declaration order.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigCategory {

    @SerializedName("noco_api_url_category")
    private String nocoApiUrlCategory;

    @SerializedName("noco_api_key_category")
    private String nocoApiKeyCategory;

    @SerializedName("noco_api_token_category")
    private String nocoApiTokenCategory;

    /**
     * Computes ((a * 31) + b) * 31 + c with null as 0. For example, only nocoApiTokenCategory set
     * gives exactly its hash, and only nocoApiUrlCategory set gives its hash times 961.
     */
    public final int hashCode() {
        String str = this.nocoApiUrlCategory;
        int i = 0;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.nocoApiKeyCategory == null ? 0 : this.nocoApiKeyCategory.hashCode())) * 31;
        String str2 = this.nocoApiTokenCategory;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigCategory(nocoApiUrlCategory=");
        sb.append(this.nocoApiUrlCategory);
        sb.append(", nocoApiKeyCategory=");
        sb.append(this.nocoApiKeyCategory);
        sb.append(", nocoApiTokenCategory=");
        sb.append(this.nocoApiTokenCategory);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Two instances are equal when all three strings match pairwise; null matches only null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigCategory)) {
            return false;
        }
        RemoteConfigCategory remoteConfigCategory = (RemoteConfigCategory) obj;
        return Intrinsics.areEqual(this.nocoApiUrlCategory, remoteConfigCategory.nocoApiUrlCategory) && Intrinsics.areEqual(this.nocoApiKeyCategory, remoteConfigCategory.nocoApiKeyCategory) && Intrinsics.areEqual(this.nocoApiTokenCategory, remoteConfigCategory.nocoApiTokenCategory);
    }
}
