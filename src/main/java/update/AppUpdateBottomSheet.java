package update;

import app.update.ui.AppUpdateDialog;

/** The home screen's name for the update bottom sheet. */
public final class AppUpdateBottomSheet extends AppUpdateDialog {
}
