/*
 * Holds a term and an int docNum. The term is fixed at construction, while docNum also has a
 * setter. toString prints the pair as "[term,docNum]", e.g. "[tax,3]".
 */
package de.brivetor.ix.intrafind.data;

public class IntraFindContextTerm {
    protected String term;
    protected int docNum;

    public IntraFindContextTerm() {
    }

    public IntraFindContextTerm(String term, int docNum) {
        this.term = term;
        this.docNum = docNum;
    }

    public String getTerm() {
        return term;
    }

    public int getDocNum() {
        return docNum;
    }

    public void setDocNum(int n) {
        docNum = n;
    }

    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[").append(term).append(",").append(docNum).append("]");
        return sbuf.toString();
    }
}
