/*
 * Pairs a field name with the context terms found for it. The two-argument constructor sets both,
 * the no-argument one leaves them null, and no setters exist.
 */
package de.brivetor.ix.intrafind.data;

public class IntraFindContextResult {
    protected String field;
    protected IntraFindContextTerm[] terms;

    public IntraFindContextResult() {
    }

    public IntraFindContextResult(String field, IntraFindContextTerm[] terms) {
        this.field = field;
        this.terms = terms;
    }

    public String getField() {
        return field;
    }

    public IntraFindContextTerm[] getTerms() {
        return terms;
    }
}
