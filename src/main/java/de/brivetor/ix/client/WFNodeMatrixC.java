package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Condition codes in node matrix
 */
public class WFNodeMatrixC implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // condition codes in node matrix
    public static final int ALWAYS = -3;
    public static final int IF_FALSE = -2;
    public static final int IF_TRUE = -1;

    /**
     * Setters ignore their argument.
     */
    public int getALWAYS() {
        return ALWAYS;
    }

    public void setALWAYS(int aLWAYS) {
    }

    public int getIF_FALSE() {
        return IF_FALSE;
    }

    public void setIF_FALSE(int iF_FALSE) {
    }

    public int getIF_TRUE() {
        return IF_TRUE;
    }

    public void setIF_TRUE(int iF_TRUE) {
    }
    
}
