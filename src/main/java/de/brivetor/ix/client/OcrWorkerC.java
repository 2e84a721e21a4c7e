/*
 * Defines five integer codes for worker states and a static method that maps a code to a label.
 * The instance getters return the same numbers as literals, and the setters ignore their argument,
 * so the values cannot change through them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class OcrWorkerC implements Serializable {

	public static final int REGISTERED = 1;
	public static final int UNREGISTERED = 2;
	public static final int BUSY = 3;
	public static final int IDLE = 4;
	public static final int DEAD = 5;

	private static final long serialVersionUID = 1L;
	
	/**
	 * Codes 1 and 2 map to "REGISTER" and "UNREGISTER", not to the constant names. Any code
	 * outside 1–5, such as 0, gives "unknown".
	 */
	public static String toString( int ctrl ) {

		switch( ctrl ) {
		case REGISTERED:
			return "REGISTER";
		case UNREGISTERED:
			return "UNREGISTER";
		case BUSY:
			return "BUSY";
		case IDLE:
			return "IDLE";
		case DEAD:
			return "DEAD";
		default:
			return "unknown";
		}
	}

	/**
	 * The literal must match REGISTERED. Each getter below repeats its constant's value the same
	 * way.
	 */
	public int getREGISTERED() {
		
		return 1; 
	}
	
	/**
	 * Discards the argument, so getREGISTERED still returns 1.
	 */
	public void setREGISTERED( int l ) {}
	
	public int getUNREGISTERED() {
		
		return 2; 
	}
	
	public void setUNREGISTERED( int l ) {}
	
	public int getBUSY() {
		
		return 3; 
	}
	
	public void setBUSY( int l ) {}
	
	public int getIDLE() {
		
		return 4; 
	}
	
	public void setIDLE( int l ) {}
	
	public int getDEAD() {
		
		return 5; 
	}
	
	public void setDEAD( int l ) {}
}
