package eu.fenvatia.parsers;

import java.util.HashMap;

/**
 * The values an expression can refer to, keyed by their placeholder including its brackets,
 * e.g. "[INVOICE_NO]" or "{ParentFolder.Name}".
 */
public class ExpressionDictionary extends HashMap<String, Object> {
    /**
     * HashMap is Serializable, so this subclass fixes its own serial version.
     */
    private static final long serialVersionUID = 1L;
}
