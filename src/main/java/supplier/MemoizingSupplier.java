package supplier;

import util.Supplier;

/** Asks its delegate once, on the first get(), and returns that value from then on. */
public final class MemoizingSupplier implements Supplier {
    public final Supplier delegate;
    public volatile Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = delegate.get();
                }
            }
        }
        return value;
    }
}
