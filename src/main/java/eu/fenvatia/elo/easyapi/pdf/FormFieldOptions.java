package eu.fenvatia.elo.easyapi.pdf;

/**
 * The entries of a PDF list field: what is shown (captions) and what is submitted (values), in
 * the same order.
 */
public class FormFieldOptions {
    /**
     * Index i of captions labels index i of values; both arrays reach setListOption unchanged.
     */
    private String[] captions;
    private String[] values;

    public String[] getCaptions() {
        return captions;
    }

    public void setCaptions(String[] captions) {
        this.captions = captions;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
