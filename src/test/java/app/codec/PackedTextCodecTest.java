/*
 * Runs short inputs through the numeric and text encoders and reads the appended codewords back as
 * decimal numbers. The expected values are worked out by hand in base 900 and in pairs of base-30
 * values.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PackedTextCodecTest {
    /**
     * Each char in the builder holds one codeword value, so the chars are printed as integers
     * separated by single spaces.
     */
    private static String codewords(StringBuilder result) {
        StringBuilder out = new StringBuilder();
        result.chars().forEach(c -> out.append(c).append(' '));
        return out.toString().trim();
    }

    @Test
    public void encodesDigitsAsNumericCodewords() {
        StringBuilder result = new StringBuilder();
        // 1123 = 1*900 + 223, which gives the two codewords 1 and 223.
        PackedTextCodec.encodeNumeric(0, 3, "123", result);
        // 1123 in base 900
        assertEquals("1 223", codewords(result));
    }

    @Test
    public void encodesDigitsInTextThroughTheMixedAlphabet() {
        StringBuilder result = new StringBuilder();
        // 28*30+1 = 841 and 2*30+29 = 89.
        PackedTextCodec.encodeText("12", 0, 2, result, 0);
        // latch to mixed (28), '1' (1), '2' (2) padded with 29: 28*30+1, 2*30+29
        assertEquals("841 89", codewords(result));
    }
}
