package stringbuilders;

/**
 * Ends a toString that was begun on a builder.
 */
public final class StringBuilderFinisher {

    private StringBuilderFinisher() {
    }

    public static String finish(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}
