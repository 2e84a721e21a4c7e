/*
 * Supplies list options for PDF form fields by loading the keyword list registered under the
 * field's name through the wrapper. Each keyword's text is used as both the shown caption and the
 * stored value.
 */
package eu.fenvatia.elo.easyapi.pdf;

import eu.fenvatia.elo.easyapi.ELOIXWrapper;
import eu.fenvatia.elo.easyapi.ELOKeyword;
import eu.fenvatia.elo.easyapi.ELOKeywordCollection;

public class ELOKeywordListDataSource implements ExternalListDataSource {
    protected ELOIXWrapper ixWrapper = null;

    public ELOKeywordListDataSource(ELOIXWrapper ixWrapper) {
        this.ixWrapper = ixWrapper;
    }

    /**
     * Any exception from the lookup is caught and null is returned, which FormUtils.doReplacements
     * treats as "no options for this field".
     */
    @Override
    public FormFieldOptions queryList(String fieldName, FormReplacements replacements) {
        FormFieldOptions options = null;
        try {
            ELOKeywordCollection keywords = this.ixWrapper.getKeywords(fieldName);

            options = new FormFieldOptions();
            String[] captions = new String[keywords.size()];
            String[] values = new String[keywords.size()];
            for (int i = 0; i < keywords.size(); i++) {
                ELOKeyword kw = keywords.get(i);
                // Caption and value are the same text, so the filled form stores exactly what the
                // user sees.
                captions[i] = kw.getText();
                values[i] = kw.getText();
            }
            options.setCaptions(captions);
            options.setValues(values);
        } catch (Exception ex) {
        }
        return options;
    }
}
