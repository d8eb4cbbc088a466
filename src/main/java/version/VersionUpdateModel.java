package version;

/** The home screen's name for remote config "version_update" (update.VersionUpdateModel). */
public final class VersionUpdateModel extends update.VersionUpdateModel {
}
