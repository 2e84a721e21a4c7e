/*
 * Names the sort order codes 1000 to 1006 and NONE at 1999, with DEFAULT aliasing ALPHA. An
 * instance built from an int is used only by toString, which maps that int back to a constant
 * name.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Sort types
 */
public class SortOrderC implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public SortOrderC() {
	    
	}
	public SortOrderC(int v) {
	    this.dummy = v;
	}
	/*
	 * _E_SORT_ORDER (int)
	 */
	public static final int MANUAL  = 1000;
	public static final int ALPHA   = 1001;
	public static final int XDATE   = 1002;
	public static final int IDATE   = 1003;
	public static final int IXDATE  = 1004;
	public static final int IIDATE  = 1005;
	public static final int IALPHA  = 1006;
	public static final int DEFAULT = ALPHA;
	public static final int NONE    = 1999;
	/**
	 * Transient, so it is not serialized. A deserialized or no-argument instance holds 0 here and
	 * prints "unknown".
	 */
	private transient int dummy;
	public int getALPHA() {
		return ALPHA;
	}
	public void setALPHA(int ALPHA) {
	}
	public int getDEFAULT() {
		return DEFAULT;
	}
	public void setDEFAULT(int DEFAULT) {
	}
	public int getIALPHA() {
		return IALPHA;
	}
	public void setIALPHA(int IALPHA) {
	}
	public int getIDATE() {
		return IDATE;
	}
	public void setIDATE(int IDATE) {
	}
	public int getIIDATE() {
		return IIDATE;
	}
	public void setIIDATE(int IIDATE) {
	}
	public int getIXDATE() {
		return IXDATE;
	}
	public void setIXDATE(int IXDATE) {
	}
	public int getMANUAL() {
		return MANUAL;
	}
	public void setMANUAL(int MANUAL) {
	}
	public int getNONE() {
		return NONE;
	}
	public void setNONE(int NONE) {
	}
	public int getXDATE() {
		return XDATE;
	}
	public void setXDATE(int XDATE) {
	}
	/**
	 * Checks run in declaration order, so DEFAULT (1001) prints as "ALPHA". NONE, 0 and any other
	 * code fall through to "unknown".
	 */
	public String toString() {
	    if (this.dummy == MANUAL)
	        return "MANUAL";
	    if (this.dummy == ALPHA)
	        return "ALPHA";
	    if (this.dummy == XDATE)
	        return "XDATE";
	    if (this.dummy == IDATE)
	        return "IDATE";
	    if (this.dummy == IXDATE)
	        return "IXDATE";
	    if (this.dummy == IIDATE)
	        return "IIDATE";
	    if (this.dummy == IALPHA)
	        return "IALPHA";
	    return "unknown";
	}
}
