package app.image;

import buffers.BufferHolder;
import buffers.KeyBuffer;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with one KeyBuffer that the instance owns for its lifetime.
 */
public final class DigestHasher implements BufferHolder {
    public final KeyBuffer buffer = new KeyBuffer();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        digest = messageDigest;
    }

    @Override
    public final KeyBuffer getBuffer() {
        return buffer;
    }
}
