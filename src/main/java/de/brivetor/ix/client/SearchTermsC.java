/*
 * Declares three single-bit flags, 1, 2 and 4, that can be combined, so TERMS | SYNONYMS gives 3;
 * the setters drop their argument.
 */
package de.brivetor.ix.client;

public class SearchTermsC {
    public static final int TERMS = 0x0001;
    public static final int SYNONYMS = 0x0002;
    public static final int CORRECTION = 0x0004;
    public int getTERMS() {
        return TERMS;
    }
    public void setTERMS(int tERMS) {
    }
    public int getSYNONYMS() {
        return SYNONYMS;
    }
    public void setSYNONYMS(int sYNONYMS) {
    }
    public int getCORRECTION() {
        return CORRECTION;
    }
    public void setCORRECTION(int cORRECTION) {
    }


}
