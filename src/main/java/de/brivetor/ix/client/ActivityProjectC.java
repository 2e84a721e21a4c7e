/*
 * Adds a member flag for options and four fixed name strings to the constants inherited from
 * ActivityProjectDataC, and exposes each of them through instance getters.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Konstanten für ActivityProject-Objekte.
 * @see ActivityProject
 */
@SuppressWarnings("javadoc")
public class ActivityProjectC extends ActivityProjectDataC implements Serializable {
	private static final long serialVersionUID = 1L;

	//
	// Konstanten
	//
	/** Memberflag */
	public final static long mbOptions = 8;
	/**
	 * ActivityProject.setOptions ORs this value 8 into changedMembers to mark the options array as
	 * changed; the setter below ignores its argument.
	 */
	public long getMbOptions() {return mbOptions;}
	public void setMbOptions(long mbOptions) {}

	/** Systemkürzel */
	public static final String SYSTEM = "ELO_SYSTEM";
	public static final String DEFAULT = "ELO";
	/** Name für Anfragen */
	public static final String REQUEST = "ELO_REQ";
	/** Name für Benachrichtigungen */
	public static final String NOTIFY = "ELO_NOTIFY";
	public String getREQUEST() {return REQUEST;}
	public String getNOTIFY() {return NOTIFY;}
	public String getDEFAULT() {return DEFAULT;}
	public void setDEFAULT(String dEFAULT) {}
	public String getSYSTEM() {return SYSTEM;}
	public void setSYSTEM(String sYSTEM) {}
}
