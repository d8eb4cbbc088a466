/*
 * Decrypts Base64 AES-CBC ciphertext with a key and IV that native code returns as hex strings.
 * The static initializer loads the native library, which must happen before gk or iv can run.
 * decrypt turns both hex strings into bytes through hexToBytes, builds the cipher with PKCS5
 * padding, and returns the plaintext as UTF-8 text. Any failure is rethrown unchanged through
 * sneakyThrow.
 */
package com.draronia.secret;

import android.util.Base64;

import kotlin.text.CharsKt;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import og.k;

import kotlin.text.Charsets;

public final class Secret {
    public static final Secret INSTANCE = new Secret();

    static {
        System.loadLibrary("secure");
    }

    // Odd-length input yields 16 zero bytes instead of failing
    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        int n = 0;
        if (length % 2 != 0) {
            return new byte[16];
        }
        byte[] bytes = new byte[hex.length() / 2];
        int index = 0;
        int apply = bytes.length;
        if (n < apply) {
            do {
                int n2 = n++;
                String substring = hex.substring(index, index + 2);
                k.e(substring, "substring(...)");
                CharsKt.checkRadix(16);
                // Each two-character slice becomes one byte: "ff" parses to 255 and the byte cast
                // wraps it to -1, so "0aff" yields {10, -1}.
                bytes[n2] = (byte) Integer.parseInt(substring, 16);
                index += 2;
            } while (n < apply);
        }
        return bytes;
    }

    public final String decrypt(String encryptedData) {
        try {
            String key = gk();
            byte[] iv = hexToBytes(iv());
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            byte[] key2 = hexToBytes(key);
            SecretKeySpec skeySpec = new SecretKeySpec(key2, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, skeySpec, ivParams);
            byte[] doFinal = cipher.doFinal(Base64.decode(encryptedData, 0));
            k.c(doFinal);
            return new String(doFinal, Charsets.UTF_8);
        } catch (Throwable th) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // throw statement compile.
            throw sneakyThrow(th);
        }
    }

    private final native String gk();

    private final native String iv();

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
