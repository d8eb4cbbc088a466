package app.util;

/**
 * String building and data-class hash steps shared by the models' toString and hashCode.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /** Appends both parts to the builder and returns its text. */
    public static String build(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return build(builder, first, second);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return build(builder, first, second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** One data-class hash step for a boolean field: (hash + field's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Starts a builder with five parts. */
    public static StringBuilder start(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends four more parts. */
    public static void append(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
