package app.codec;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class PackedTextCodec {

    public static final byte[] TEXT_MIXED_RAW = zxingTable("TEXT_MIXED_RAW");

    public static final byte[] TEXT_PUNCTUATION_RAW = zxingTable("TEXT_PUNCTUATION_RAW");

    public static final byte[] MIXED = new byte[128];

    public static final byte[] PUNCTUATION = new byte[128];

    public static final Charset CHARSET = StandardCharsets.ISO_8859_1;

    // Sub-modes used by encodeText
    private static final int MODE_UPPER = 0;
    private static final int MODE_LOWER = 1;
    private static final int MODE_MIXED = 2;
    private static final int MODE_PUNCTUATION = 3;

    static {
        // Invert the alphabet
        Arrays.fill(MIXED, (byte) -1);
        for (int i = 0; i < TEXT_MIXED_RAW.length; i++) {
            byte b = TEXT_MIXED_RAW[i];
            if (b > 0) MIXED[b] = (byte) i;
        }
        Arrays.fill(PUNCTUATION, (byte) -1);
        for (int i = 0; i < TEXT_PUNCTUATION_RAW.length; i++) {
            byte b = TEXT_PUNCTUATION_RAW[i];
            if (b > 0) PUNCTUATION[b] = (byte) i;
        }
    }

    /**
     * The mixed (TEXT_MIXED_RAW) and punctuation (TEXT_PUNCTUATION_RAW) alphabets are ZXing's own:
     * read from its PDF417 high-level encoder, which holds them.
     */
    private static byte[] zxingTable(String name) {
        try {
            Field field = Class.forName("com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder").getDeclaredField(name);
            field.setAccessible(true);
            return ((byte[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encodes bytes as codewords: each full group of 6 bytes becomes 5 base-900 values,
     * the remaining bytes are written one per char.
     */
    public static void encodeBinary(byte[] data, int count, int mode, StringBuilder result) {
        // Leading codeword depends on the byte count and the given mode
        if (count == 1 && mode == 0) {
            result.append('\u0391');
        } else if ((count % 6) == 0) {
            result.append('\u039c');
        } else {
            result.append('\u0385');
        }
        int idx = 0;
        if (count >= 6) {
            char[] chars = new char[5];
            while ((count - idx) >= 6) { // Groups of 6 bytes
                long t = 0;
                for (int i = 0; i < 6; i++) {
                    t <<= 8;
                    t += data[idx + i] & 0xff;
                }
                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }
                for (int i = 5 - 1; i >= 0; i--) {
                    result.append(chars[i]);
                }
                idx += 6;
            }
        }
        for (int i = idx; i < count; i++) { // Remaining bytes, one per char
            result.append((char) (data[i] & 0xff));
        }
    }

    /**
     * Converts a run of decimal digits into base-900 codewords, 44 digits at a time.
     *
     * @param idx    the start offset in s
     * @param count  the number of digits
     * @param s      the input string
     * @param result receives the codewords
     */
    public static void encodeNumeric(final int idx, final int count, String s, final StringBuilder result) {
        final StringBuilder buf = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);

        int i = 0;
        while (i < count) {
            buf.setLength(0);
            int subCount = Math.min(44, count - i);
            String subStr = s.substring(i + idx, i + idx + subCount);
            BigInteger bigint = new BigInteger("1" + subStr);
            do {
                buf.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(zero));
            for (int j = buf.length() - 1; j >= 0; j--) {
                result.append(buf.charAt(j));
            }
            i += subCount;
        }
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == 32 || (ch >= 97 && ch <= 122);
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == 32 || (ch >= 65 && ch <= 90);
    }

    /**
     * Encodes text as pairs of base-30 values, switching sub-modes where needed.
     *
     * @param s      the input string
     * @param start  the offset into the string
     * @param count  the number of chars to be encoded
     * @param result receives the codewords
     * @param mode   the sub-mode at the start
     * @return the sub-mode at the end
     */
    public static int encodeText(String s, int start, int count, StringBuilder result, int mode) {
        int idx, i, c;
        StringBuilder tmp = new StringBuilder(count);
        idx = 0;
        while (true) {
            i = start + idx;
            c = s.charAt(i);
            if (mode == MODE_UPPER) {
                if (isUpperOrSpace((char) c)) {
                    if (c == 0x20) {
                        tmp.append((char) 26);
                    } else {
                        tmp.append((char) (c - 65));
                    }
                } else if (isLowerOrSpace((char) c)) {
                    tmp.append((char) 27);
                    mode = MODE_LOWER;
                    continue;
                } else if (MIXED[c] != -1) {
                    tmp.append((char) 28);
                    mode = MODE_MIXED;
                    continue;
                } else {
                    tmp.append((char) 29);
                    tmp.append((char) PUNCTUATION[c]);
                }
            } else if (mode == MODE_LOWER) {
                if (isLowerOrSpace((char) c)) {
                    if (c == 0x20) {
                        tmp.append((char) 26);
                    } else {
                        tmp.append((char) (c - 97));
                    }
                } else if (isUpperOrSpace((char) c)) {
                    tmp.append((char) 27);
                    tmp.append((char) (c - 65));
                } else if (MIXED[c] != -1) {
                    tmp.append((char) 28);
                    mode = MODE_MIXED;
                    continue;
                } else {
                    tmp.append((char) 29);
                    tmp.append((char) PUNCTUATION[c]);
                }
            } else if (mode == MODE_MIXED) {
                if (MIXED[c] != -1) {
                    tmp.append((char) MIXED[c]);
                } else if (isUpperOrSpace((char) c)) {
                    tmp.append((char) 28);
                    mode = MODE_UPPER;
                    continue;
                } else if (isLowerOrSpace((char) c)) {
                    tmp.append((char) 27);
                    mode = MODE_LOWER;
                    continue;
                } else if (++i < start + count && PUNCTUATION[s.charAt(i)] != -1) {
                    tmp.append((char) 25);
                    mode = MODE_PUNCTUATION;
                    continue;
                } else {
                    tmp.append((char) 29);
                    tmp.append((char) PUNCTUATION[c]);
                }
            } else {
                if (PUNCTUATION[c] == -1) {
                    tmp.append((char) 29);
                    mode = MODE_UPPER;
                    continue;
                }
                tmp.append((char) PUNCTUATION[c]);
            }
            ++idx;
            if (idx >= count) break;
        } // End of Mode loop

        int tmpLen = tmp.length();
        char celPos = 0; // Value of the current pair
        for (int k = 0; k < tmpLen; k++) {
            if ((k % 2) != 0) {
                celPos = (char) ((celPos * 30) + tmp.charAt(k));
                result.append(celPos);
            } else {
                celPos = tmp.charAt(k);
            }
        }
        if ((tmpLen % 2) != 0) {
            result.append((char) ((celPos * 30) + 29));
        }
        return mode;
    }
}
