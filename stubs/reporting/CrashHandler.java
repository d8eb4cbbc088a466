// Stand-in for Firebase Crashlytics: the crash-time task of a crash controller.
package reporting;

public final class CrashHandler {
    public final CrashController controller;

    public CrashHandler(CrashController controller) {
        this.controller = controller;
    }
}
