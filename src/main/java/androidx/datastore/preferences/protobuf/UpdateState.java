package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.content.pm.PackageManager;

import update.VersionUpdateModel;

/**
 * The app's update state: updateType is the update type (0 none, 1 optional, 2 forced), whatsNew
 * the what's-new text, promptPending whether the home screen still has to offer the prompt in this
 * process.
 */
public final class UpdateState {
    public static int updateType;
    public static String whatsNew = "";
    public static boolean promptPending = true;

    private UpdateState() {
    }

    /** The update type for this build, from "version_update"; also keeps its what's-new text in whatsNew. */
    public static int checkUpdateType(Context context, VersionUpdateModel model) {
        long current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            current = 0;
        }
        whatsNew = model.getWhatsNew() == null ? "" : model.getWhatsNew();
        if (model.getMinVersionCode() != null && current < model.getMinVersionCode()) {
            return 2;
        }
        if (model.getLatestVersionCode() != null && current < model.getLatestVersionCode()) {
            return 1;
        }
        return 0;
    }
}
