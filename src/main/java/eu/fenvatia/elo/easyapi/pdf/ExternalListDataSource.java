package eu.fenvatia.elo.easyapi.pdf;

/**
 * Supplies the options of a PDF list field that the replacements give none for.
 */
public interface ExternalListDataSource {
    /**
     * Receives the upper-cased simple field name; returning null leaves the field's list options
     * as they are.
     */
    FormFieldOptions queryList(String fieldName, FormReplacements replacements);
}
