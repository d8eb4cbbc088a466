package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.content.pm.PackageManager;

import update.VersionUpdateModel;

/**
 * The app's update state (kept under the name its callers use; not a DataStore class): b is the
 * update type (0 none, 1 optional, 2 forced), c the what's-new text, d whether the home screen
 * still has to offer the prompt in this process.
 */
public final class l1_2 {
    public static int b;
    public static String c = "";
    public static boolean d = true;

    private l1_2() {
    }

    /** The update type for this build, from "version_update"; also keeps its what's-new text in c. */
    public static int k(Context context, VersionUpdateModel model) {
        long current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            current = 0;
        }
        c = model.getWhatsNew() == null ? "" : model.getWhatsNew();
        if (model.getMinVersionCode() != null && current < model.getMinVersionCode()) {
            return 2;
        }
        if (model.getLatestVersionCode() != null && current < model.getLatestVersionCode()) {
            return 1;
        }
        return 0;
    }
}
