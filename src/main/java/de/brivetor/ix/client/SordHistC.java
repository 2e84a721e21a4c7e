/*
 * Names nine source codes as consecutive int values from 0 to 8. Each has a getter, and the paired
 * setter has an empty body, so none of the codes can change.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SordHistC extends ObjHistC implements Serializable {

	private static final long serialVersionUID = 1L;
    /**
     * The values run up one at a time, so they are plain codes compared with ==, not bit flags.
     * SRC_NONE is 0, the same value an unset int field holds.
     */
    public static final int SRC_NONE=0x0000;
    public static final int SRC_CLIENT=0x0001;
    public static final int SRC_OLE=0x0002;
    public static final int SRC_IGW=0x0003;
    public static final int SRC_XML=0x0004;
    public static final int SRC_SAP=0x0005;
    public static final int SRC_IX=0x0006;
    public static final int SRC_REPL=0x0007;
    public static final int SRC_SYNC=0x0008;
    
	public int getSRC_CLIENT() {
		return SRC_CLIENT;
	}
	/**
	 * The empty body leaves SRC_CLIENT at 1 whatever is passed.
	 */
	public void setSRC_CLIENT(int sRC_CLIENT) {}
	public int getSRC_IGW() {
		return SRC_IGW;
	}
	public void setSRC_IGW(int sRC_IGW) {}
	public int getSRC_IX() {
		return SRC_IX;
	}
	public void setSRC_IX(int sRC_IX) {}
	public int getSRC_NONE() {
		return SRC_NONE;
	}
	public void setSRC_NONE(int sRC_NONE) {}
	public int getSRC_OLE() {
		return SRC_OLE;
	}
	public void setSRC_OLE(int sRC_OLE) {}
	public int getSRC_REPL() {
		return SRC_REPL;
	}
	public void setSRC_REPL(int sRC_REPL) {}
	public int getSRC_SAP() {
		return SRC_SAP;
	}
	public void setSRC_SAP(int sRC_SAP) {}
	public int getSRC_SYNC() {
		return SRC_SYNC;
	}
	public void setSRC_SYNC(int sRC_SYNC) {}
	public int getSRC_XML() {
		return SRC_XML;
	}
	/**
	 * Like every setter in this class, this ignores its argument.
	 */
	public void setSRC_XML(int sRC_XML) {}
}
