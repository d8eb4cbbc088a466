/*
 * Carries four optional strings that Gson reads from the keys "screen_name", "type", "fb_email"
 * and "fb_tittle", and exposes fbEmail through a getter. equals, hashCode and toString walk the
 * four fields in declaration order. Adding a field means updating all three together so that equal
 * objects keep hashing alike.
 */
package app.remoteconfig2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigScreenFeedbackModel {
    @SerializedName("screen_name")
    private String screenName;
    @SerializedName("type")
    private String type;
    @SerializedName("fb_email")
    private String fbEmail;
    @SerializedName("fb_tittle")
    private String fbTittle;

    /**
     * Returns the raw "fb_email" value, which is null when the key was absent or set to JSON null;
     * this class does not check its format.
     */
    public final String getFbEmail() {
        return this.fbEmail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigScreenFeedbackModel)) {
            return false;
        }
        RemoteConfigScreenFeedbackModel remoteConfigScreenFeedbackModel = (RemoteConfigScreenFeedbackModel) other;
        if (!Intrinsics.areEqual(this.screenName, remoteConfigScreenFeedbackModel.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, remoteConfigScreenFeedbackModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fbEmail, remoteConfigScreenFeedbackModel.fbEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fbTittle, remoteConfigScreenFeedbackModel.fbTittle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.screenName;
        // i2 holds the last field's hash and stays 0 when fbTittle is null, while i is reused for
        // each earlier field. Each step multiplies the running total by 31 before adding the next
        // hash, and int overflow wraps silently.
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        str = this.type;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        str = this.fbEmail;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = (i3 + i) * 31;
        str = this.fbTittle;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigScreenFeedbackModel(screenName=");
        sb.append(this.screenName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", fbEmail=");
        sb.append(this.fbEmail);
        sb.append(", fbTittle=");
        return sb.append(this.fbTittle).append(')').toString();
    }
}
