package constraints;

/**
 * What a ConstraintController reports its tracked work specs to; the controller casts it to
 * app.work.WorkConstraintsTracker, the one implementation.
 */
public interface ConstraintListener {
}
