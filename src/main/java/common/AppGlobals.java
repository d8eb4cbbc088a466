package common;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Data-API settings that the home screen reads from remote config ("version_update_data"), and the
 * click extension that the home screen uses.
 */
public final class AppGlobals {
    public static String baseUrlDataApi;
    public static String xCTokenKeyName;
    public static String xCToken;
    public static String versionUpdateNewData;
    public static String tableId;
    public static String baseId;
    public static String codeTip;
    public static String codeCharacter;
    public static String codePets;
    public static String codeBundles;
    public static String codeWeapons;
    public static String codeVehicles;
    public static String codeEmotes;
    public static String codeParachute;
    public static String codeSelectRank;

    private AppGlobals() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }
}
