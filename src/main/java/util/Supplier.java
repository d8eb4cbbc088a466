package util;

/** Supplies a value on demand. */
public interface Supplier {
    Object get();
}
