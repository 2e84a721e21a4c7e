package eu.fenvatia.parsers;

/**
 * Marker results of the expression evaluation that are no value.
 */
public final class ExpressionNull {

    /**
     * Returned by ExpressionParser.virtualEvalFunc for a function name it does not know.
     */
    public static final ExpressionNull INVALID_FUNCTION = new ExpressionNull("INVALID_FUNCTION");

    private final String name;

    /**
     * Private so only the named instances exist, and callers test them with ==.
     */
    private ExpressionNull(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
