/*
 * Describes one server entry as four strings. The JSON key "url" maps to the field serverUrl, so
 * the field name and the JSON name differ, and toString labels the field "url".
 * RemoteConfigAppAllModel uses this type for four of its fields.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigServerInfo {

    @SerializedName("url")
    private String serverUrl;

    @SerializedName("key_name")
    private String keyName;

    @SerializedName("key_value")
    private String keyValue;

    @SerializedName("client_code")
    private String clientCode;

    /**
     * Folds the four strings as h1 * 29791 + h2 * 961 + h3 * 31 + h4 in int arithmetic, with null
     * as 0, so an entry with all fields null hashes to 0.
     */
    public final int hashCode() {
        String str = this.serverUrl;
        int i = 0;
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + (this.keyName == null ? 0 : this.keyName.hashCode())) * 31) + (this.keyValue == null ? 0 : this.keyValue.hashCode())) * 31;
        String str2 = this.clientCode;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigServerInfo(url=");
        sb.append(this.serverUrl);
        sb.append(", keyName=");
        sb.append(this.keyName);
        sb.append(", keyValue=");
        sb.append(this.keyValue);
        sb.append(", clientCode=");
        sb.append(this.clientCode);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compares serverUrl, keyName, keyValue and clientCode in that order, stopping at the first
     * mismatch, with null-safe equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigServerInfo)) {
            return false;
        }
        RemoteConfigServerInfo remoteConfigServerInfo = (RemoteConfigServerInfo) obj;
        return Intrinsics.areEqual(this.serverUrl, remoteConfigServerInfo.serverUrl) && Intrinsics.areEqual(this.keyName, remoteConfigServerInfo.keyName) && Intrinsics.areEqual(this.keyValue, remoteConfigServerInfo.keyValue) && Intrinsics.areEqual(this.clientCode, remoteConfigServerInfo.clientCode);
    }
}
