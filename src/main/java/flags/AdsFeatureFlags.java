package flags;

/** The splash's name for {@link AdFeatureFlags}: the same statics. */
public final class AdsFeatureFlags extends AdFeatureFlags {
}
