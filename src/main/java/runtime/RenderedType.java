package runtime;

/** A Kotlin type that renders itself, optionally with its Java name (kotlin TypeReference.asString). */
public interface RenderedType {
    String render(boolean convertPrimitiveToWrapper);
}
