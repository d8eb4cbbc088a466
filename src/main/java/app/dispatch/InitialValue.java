package app.dispatch;

/** What a CallbackAdapter's AtomicReference slot holds before a value is set. */
public enum InitialValue {
    DEFAULT
}
