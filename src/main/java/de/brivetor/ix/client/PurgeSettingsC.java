/*
 * Defines the purge constants START_EVERY_HOUR = -1 and COMPARE_OFF, COMPARE_SIZE and
 * COMPARE_CONTENT = 1 to 3. Each has a static getter that returns it and a static setter that does
 * nothing, so the values never change through the setters.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class PurgeSettingsC extends ValueClass implements Serializable {

	public static final int START_EVERY_HOUR = -1;
	public static int getSTART_EVERY_HOUR() {
		return START_EVERY_HOUR;
	}
	/**
	 * Ignores its argument because the constant is final.
	 */
	public static void setSTART_EVERY_HOUR( int l ) {
		
	}
	/**
	 * The compare codes run from 1 to 3, and none of them uses 0.
	 */
	public static final int COMPARE_OFF = 1;
	public static int getCOMPARE_OFF() {
		return COMPARE_OFF;
	}
	public static void setCOMPARE_OFF( int l ) {
		
	}
	public static final int COMPARE_SIZE = 2;
	public static int getCOMPARE_SIZE() {
		return COMPARE_SIZE;
	}
	public static void setCOMPARE_SIZE( int l ) {
		
	}
	public static final int COMPARE_CONTENT = 3;
	public static int getCOMPARE_CONTENT() {
		return COMPARE_CONTENT;
	}
	public static void setCOMPARE_CONTENT( int l ) {
		
	}

	private static final long serialVersionUID = 1L;

}
