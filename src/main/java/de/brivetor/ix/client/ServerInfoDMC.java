/*
 * Defines store-mode values inside the two low bits selected by MASK 3: ROUNDROBIN is 0 and
 * FILL_UP is 1, so a mode of 5 masked gives 1, fill up. The setters drop their argument.
 */
package de.brivetor.ix.client;

public class ServerInfoDMC {
	public static final int STOREMODE_BASEPATH_FILL_UP = 1;
	public static final int STOREMODE_BASEPATH_ROUNDROBIN = 0;
	public static final int STOREMODE_BASEPATH_MASK = 3;
	
	public int getSTOREMODE_BASEPATH_FILL_UP() {
		return STOREMODE_BASEPATH_FILL_UP;
	}
	public void setSTOREMODE_BASEPATH_FILL_UP(int sTOREMODEBASEPATHFILLUP) {
	}
	public int getSTOREMODE_BASEPATH_ROUNDROBIN() {
		return STOREMODE_BASEPATH_ROUNDROBIN;
	}
	public void setSTOREMODE_BASEPATH_ROUNDROBIN(int sTOREMODEBASEPATHROUNDROBIN) {
	}
	public int getSTOREMODE_BASEPATH_MASK() {
		return STOREMODE_BASEPATH_MASK;
	}
	public void setSTOREMODE_BASEPATH_MASK(int sTOREMODEBASEPATHMASK) {
	}
}
