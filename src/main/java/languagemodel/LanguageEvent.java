package languagemodel;

import java.util.List;

/** A row of the language list; rows are equal when they are of one class with equal fields. */
public abstract class LanguageEvent {
    public abstract String getLabel();

    abstract List<Object> fields();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && fields().equals(((LanguageEvent) o).fields());
    }

    @Override
    public int hashCode() {
        return fields().hashCode();
    }
}
