/*
 * Defines integer sort-order codes from 1000 to 1006 plus NONE at 1999, and wraps one chosen code
 * so that toString can name it. Several names share values: DEFAULT and USERNAME equal ALPHA at
 * 1001, and IUSERNAME equals IALPHA at 1006. Every setter ignores its argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SortOrderC implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int MANUAL = 1000;
	public static final int ALPHA = 1001;
	public static final int XDATE = 1002;
	public static final int IDATE = 1003;
	public static final int IXDATE = 1004;
	public static final int IIDATE = 1005;
	public static final int IALPHA = 1006;

	public static final int DEFAULT = 1001;
	public static final int NONE = 1999;

	public static final int USERNAME = 1001;
	public static final int IUSERNAME = 1006;

	/**
	 * Transient, so the code is not serialized. A deserialized instance, like one built with the
	 * no-argument constructor, holds 0 and prints "unknown".
	 */
	private transient int dummy;

	public SortOrderC() {
	}

	public SortOrderC(int v) {
		dummy = v;
	}

	
	public int getALPHA() {
		return ALPHA;
	}
	public void setALPHA(int aLPHA) {
	}
	public int getDEFAULT() {
		return DEFAULT;
	}
	public void setDEFAULT(int dEFAULT) {
	}
	public int getIALPHA() {
		return IALPHA;
	}
	public void setIALPHA(int iALPHA) {
	}
	public int getIDATE() {
		return IDATE;
	}
	public void setIDATE(int iDATE) {
	}
	public int getIIDATE() {
		return IIDATE;
	}
	public void setIIDATE(int iIDATE) {
	}
	public int getIXDATE() {
		return IXDATE;
	}
	public void setIXDATE(int iXDATE) {
	}
	public int getMANUAL() {
		return MANUAL;
	}
	public void setMANUAL(int mANUAL) {
	}
	public int getNONE() {
		return NONE;
	}
	public void setNONE(int nONE) {
	}
	public int getXDATE() {
		return XDATE;
	}
	public void setXDATE(int xDATE) {
	}
	/**
	 * Static, unlike the other constant getters, so it can be called without an instance.
	 */
	public static int getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(int uSERNAME) {
	}
	public static int getIUSERNAME() {
		return IUSERNAME;
	}
	public void setIUSERNAME(int iUSERNAME) {
	}

	/**
	 * The tests run in order and the first match wins, so 1001 prints "ALPHA" rather than
	 * "USERNAME", and 1006 prints "IALPHA" rather than "IUSERNAME". NONE at 1999 has no test and
	 * prints "unknown".
	 */
	@Override
	public String toString() {
		if (dummy == MANUAL)
			return "MANUAL";
		if (dummy == ALPHA)
			return "ALPHA";
		if (dummy == XDATE)
			return "XDATE";
		if (dummy == IDATE)
			return "IDATE";
		if (dummy == IXDATE)
			return "IXDATE";
		if (dummy == IIDATE)
			return "IIDATE";
		if (dummy == IALPHA)
			return "IALPHA";
		
		if (dummy == USERNAME)
			return "USERNAME";
		if (dummy == IUSERNAME)
			return "IUSERNAME";
		return "unknown";
	}
}
