// Stand-in for Pangle's HTTP client (com.bytedance.sdk.component.mTK.phM.CaB): a named client
// with connect, read and write timeouts, made by its builder CaB.phM.
package com.bytedance.sdk.component.mTK.phM;

import java.util.concurrent.TimeUnit;

/**
 * The builder CaB.phM converts each timeout to milliseconds (phM connect, mTK read, tO write; 0
 * when unset), and its phM() copies them into a client.
 */
public final class CaB {
    public final String name;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;

    CaB(phM builder) {
        name = builder.name;
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    public static final class phM {
        final String name;
        long connectTimeoutMillis;
        long readTimeoutMillis;
        long writeTimeoutMillis;

        public phM(String name) {
            this.name = name;
        }

        /** Connect timeout. */
        public phM phM(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public phM mTK(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout. */
        public phM tO(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public CaB phM() {
            return new CaB(this);
        }
    }
}
