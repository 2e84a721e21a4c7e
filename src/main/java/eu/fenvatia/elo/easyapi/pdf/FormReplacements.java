package eu.fenvatia.elo.easyapi.pdf;

import java.util.HashMap;

/**
 * The data FormUtils fills into a PDF form: field values and list options by upper-cased simple
 * field name, an optional source for further list options, and an optional new submit URL.
 */
public class FormReplacements {
    /**
     * Keys must be upper-cased simple names such as "NAME"; FormUtils looks them up only in that
     * form, so other keys never match.
     */
    private HashMap<String, String> fieldValues = new HashMap<String, String>();
    /**
     * An entry here takes priority over the external data source for the same field.
     */
    private HashMap<String, FormFieldOptions> fieldOptions = new HashMap<String, FormFieldOptions>();
    private ExternalListDataSource externalListDataSource;
    /**
     * Null leaves every target attribute of the XFA template unchanged.
     */
    private String submitUrl;

    public HashMap<String, String> getFieldValues() {
        return fieldValues;
    }

    public HashMap<String, FormFieldOptions> getFieldOptions() {
        return fieldOptions;
    }

    public ExternalListDataSource getExternalListDataSource() {
        return externalListDataSource;
    }

    public void setExternalListDataSource(ExternalListDataSource externalListDataSource) {
        this.externalListDataSource = externalListDataSource;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }
}
