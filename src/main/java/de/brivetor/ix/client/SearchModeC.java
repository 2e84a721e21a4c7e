/*
 * Defines four search modes, both as bit values and as shared SearchModeZ instances wrapping those
 * bits, with bean-style getters and setters. Each setter drops its argument, so the getters always
 * return the constants.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Definition of search modes. Search modes are masks and can
 * be added or subtracted. Individual settings can be queried with the method
 * <code>isTrue</code>.
 */
public class SearchModeC implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * AND is zero, meaning no bits set; EXPRESSION is 3, the same bits as OR (1) and ONE_TERM (2)
     * together, so isTrue(bsetOR) is true for an EXPRESSION mode.
     */
    public static final long bsetAND = 0x0000000000000000;
    public static final long bsetOR = 0x0000000000000001;
    public static final long bsetONE_TERM = 0x0000000000000002;
    public static final long bsetEXPRESSION = 0x0000000000000003;

    /**
     * Every caller shares these objects, and SearchModeZ.add, sub and setBset change them in
     * place, so changing one alters the mode seen wherever the constant is used.
     */
    public static final SearchModeZ AND = new SearchModeZ(bsetAND);
    public static final SearchModeZ OR = new SearchModeZ(bsetOR);
    public static final SearchModeZ ONE_TERM = new SearchModeZ(bsetONE_TERM);
    public static final SearchModeZ EXPRESSION = new SearchModeZ(bsetEXPRESSION);

    public SearchModeZ getAND() {
        return AND;
    }
    public void setAND(SearchModeZ AND) {
    }
    public SearchModeZ getEXPRESSION() {
        return EXPRESSION;
    }
    public void setEXPRESSION(SearchModeZ EXPRESSION) {
    }
    public SearchModeZ getONE_TERM() {
        return ONE_TERM;
    }
    public void setONE_TERM(SearchModeZ ONE_TERM) {
    }
    public SearchModeZ getOR() {
        return OR;
    }
    public void setOR(SearchModeZ OR) {
    }

    public long getBsetAND() {
        return bsetAND;
    }
    public void setBsetAND(long bsetAND) {
    }
    public long getBsetEXPRESSION() {
        return bsetEXPRESSION;
    }
    public void setBsetEXPRESSION(long bsetEXPRESSION) {
    }
    public long getBsetONE_TERM() {
        return bsetONE_TERM;
    }
    public void setBsetONE_TERM(long bsetONE_TERM) {
    }
    public long getBsetOR() {
        return bsetOR;
    }
    public void setBsetOR(long bsetOR) {
    }
}
