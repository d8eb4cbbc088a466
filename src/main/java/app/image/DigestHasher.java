package app.image;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with one StateVerifier that the instance owns for its lifetime.
 */
public final class DigestHasher implements Poolable {
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return stateVerifier;
    }
}
