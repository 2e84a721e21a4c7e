/*
 * Wraps one integer mode code in dummy and names it in toString. DEFAULT is the same value as
 * VERSION, 2001, so it prints VERSION. Any other code, including 0 from the no-arg constructor,
 * prints unknown. The getters return fixed constants, and their setters ignore the argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ArchivingModeC implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public static final int READWRITE = 2000;
	public static final int VERSION   = 2001;
	public static final int READONLY  = 2002;

	public static final int DEFAULT   = VERSION;
	public static final int NONE      = 2999;
	
	private int dummy;
	
	public ArchivingModeC()
	{
	}
	
	public ArchivingModeC(int mode)
	{
		dummy = mode;
	}

	public int getDummy()
	{
		return dummy;
	}

	public void setDummy(int dummy)
	{
		this.dummy = dummy;
	}

	public String toString()
	{
		switch(dummy)
		{
		case READWRITE: return "READWRITE";
		case VERSION:   return "VERSION";
		case READONLY:  return "READONLY";
		case NONE:      return "NONE";
		}

		return "unknown";
	}
	
	public int getDEFAULT() {
		return DEFAULT;
	}

	public void setDEFAULT(int DEFAULT) {
	}

	public int getNONE() {
		return NONE;
	}

	public void setNONE(int NONE) {
	}

	public int getREADONLY() {
		return READONLY;
	}
	
	public void setREADONLY(int READONLY) {
	}

	public int getREADWRITE() {
		return READWRITE;
	}
	
	public void setREADWRITE(int READWRITE) {
	}

	public int getVERSION() {
		return VERSION;
	}
	
	public void setVERSION(int VERSION) {
	}
}
