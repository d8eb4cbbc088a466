/*
 * Small static int and string helpers. equalsChecked and decrement reject zero by throwing a
 * NullPointerException through throw null, and copyPrefix copies a prefix of ENDPOINT_CODES.
 */
package app.util;

public abstract class Util {

    public static final int[] ENDPOINT_CODES = {1, 2};

    public static boolean equalsChecked(int a, int b) {
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static int decrement(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * n must be 0 to 2: a larger n makes arraycopy throw IndexOutOfBoundsException, and a negative
     * n fails when the array is created.
     */
    public static int[] copyPrefix(int n) {
        int[] arr = new int[n];
        System.arraycopy(ENDPOINT_CODES, 0, arr, 0, n);
        return arr;
    }
}
