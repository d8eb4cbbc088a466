/*
 * Holds the parsed remote-config section that groups per-screen key sets, with one nested object
 * per JSON key such as "splash", "intro" or "app_update". Gson fills the private fields by their
 * @SerializedName names, and nothing in the class writes them. A JSON key that is missing leaves
 * its field null, and the matching getter then returns null. Equality, hashing and the printed
 * form all walk the eight fields in one fixed order and hand off to each nested type's own
 * methods.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AppKeyConfig {

    @SerializedName("feedback")
    private FeedbackKey feedbackKey;

    @SerializedName("splash")
    private SplashKey splashKey;

    @SerializedName("other")
    private OtherKey otherKey;

    @SerializedName("intro")
    private IntroKey introKey;

    @SerializedName("exit")
    private ExitKey exitKey;

    @SerializedName("welcomeback")
    private WelcomeBackKey welcomebackKey;

    @SerializedName("language")
    private LanguageKey languageKey;

    @SerializedName("app_update")
    private AppUpdateKey appUpdateKey;

    public final AppUpdateKey getAppUpdateKey() {
        return this.appUpdateKey;
    }

    public final FeedbackKey getFeedbackKey() {
        return this.feedbackKey;
    }

    public final IntroKey getIntroKey() {
        return this.introKey;
    }

    public final LanguageKey getLanguageKey() {
        return this.languageKey;
    }

    public final OtherKey getOtherKey() {
        return this.otherKey;
    }

    /**
     * The getter name is shorter than the field name, but it returns the object parsed from the
     * "splash" JSON key.
     */
    public final SplashKey getSplash() {
        return this.splashKey;
    }

    public final WelcomeBackKey getWelcomebackKey() {
        return this.welcomebackKey;
    }

    /**
     * Folds the eight nested hashes as h = h * 31 + next in declaration order, with a null field
     * counting as 0, so configs that compare equal also hash alike. For example, a config whose
     * only non-null field is appUpdateKey hashes to exactly that object's hash, because the last
     * field is added with no further multiply. Any int overflow wraps silently.
     */
    public final int hashCode() {
        FeedbackKey feedbackKey2 = this.feedbackKey;
        int hashCode = (feedbackKey2 == null ? 0 : feedbackKey2.hashCode()) * 31;
        SplashKey splashKey2 = this.splashKey;
        int hashCode2 = (hashCode + (splashKey2 == null ? 0 : splashKey2.hashCode())) * 31;
        OtherKey otherKey2 = this.otherKey;
        int hashCode3 = (hashCode2 + (otherKey2 == null ? 0 : otherKey2.hashCode())) * 31;
        IntroKey introKey2 = this.introKey;
        int hashCode4 = (hashCode3 + (introKey2 == null ? 0 : introKey2.hashCode())) * 31;
        ExitKey exitKey2 = this.exitKey;
        int hashCode5 = (hashCode4 + (exitKey2 == null ? 0 : exitKey2.hashCode())) * 31;
        WelcomeBackKey welcomeBackKey2 = this.welcomebackKey;
        int hashCode6 = (hashCode5 + (welcomeBackKey2 == null ? 0 : welcomeBackKey2.hashCode())) * 31;
        LanguageKey languageKey2 = this.languageKey;
        int hashCode7 = (hashCode6 + (languageKey2 == null ? 0 : languageKey2.hashCode())) * 31;
        AppUpdateKey appUpdateKey2 = this.appUpdateKey;
        return hashCode7 + (appUpdateKey2 == null ? 0 : appUpdateKey2.hashCode());
    }

    /**
     * Each nested object is printed through its own toString, and a null field prints as "null".
     */
    public final String toString() {
        return "AppKeyConfig(feedbackKey=" + this.feedbackKey + ", splashKey=" + this.splashKey + ", otherKey=" + this.otherKey + ", introKey=" + this.introKey + ", exitKey=" + this.exitKey + ", welcomebackKey=" + this.welcomebackKey + ", languageKey=" + this.languageKey + ", appUpdateKey=" + this.appUpdateKey + ")";
    }

    /**
     * Equal only to another AppKeyConfig whose eight fields are pairwise equal.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value,
     * so the result depends on each nested type's equals. A new field must be added here and in
     * hashCode together.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppKeyConfig)) {
            return false;
        }
        AppKeyConfig appKeyConfig = (AppKeyConfig) obj;
        return Intrinsics.areEqual(this.feedbackKey, appKeyConfig.feedbackKey) && Intrinsics.areEqual(this.splashKey, appKeyConfig.splashKey) && Intrinsics.areEqual(this.otherKey, appKeyConfig.otherKey) && Intrinsics.areEqual(this.introKey, appKeyConfig.introKey) && Intrinsics.areEqual(this.exitKey, appKeyConfig.exitKey) && Intrinsics.areEqual(this.welcomebackKey, appKeyConfig.welcomebackKey) && Intrinsics.areEqual(this.languageKey, appKeyConfig.languageKey) && Intrinsics.areEqual(this.appUpdateKey, appKeyConfig.appUpdateKey);
    }
}
