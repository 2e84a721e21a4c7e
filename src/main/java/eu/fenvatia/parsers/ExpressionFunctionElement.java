package eu.fenvatia.parsers;

/**
 * A function call within an expression, e.g. Left([NAME], 3).
 */
public class ExpressionFunctionElement {
    private final String functionName;

    /**
     * Keeps the name as written; callers compare it in upper case.
     */
    public ExpressionFunctionElement(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }
}
