/*
 * Defines three int options, DEFAULT as 0 and two single-bit reset flags, each exposed through a
 * bean getter whose paired setter discards its argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFTakeNodeC implements Serializable {

    private static final long serialVersionUID = 1L;
    
    public static final int DEFAULT                             = 0;
    public static final int RESET_IN_USE_DATE                   = 0x01;
    /**
     * The flags use bits 0x01 and 0x02, so RESET_IN_USE_DATE | RESET_DEPARTMENT2 gives 3, while
     * ORing in DEFAULT adds nothing.
     */
    public static final int RESET_DEPARTMENT2                   = 0x02;

    /**
     * Setters ignore their argument.
     */
    public int getDEFAULT() {
        return DEFAULT;
    }

    public void setDEFAULT(int dEFAULT) {
    }

    public int getRESET_DEPARTMENT2() {
        return RESET_DEPARTMENT2;
    }

    public void setRESET_DEPARTMENT2(int rESET_DEPARTMENT2) {
    }

    public int getRESET_IN_USE_DATE() {
        return RESET_IN_USE_DATE;
    }

    public void setRESET_IN_USE_DATE(int rESET_IN_USE_DATE) {
    }
    
}
