/*
 * Publishes fixed integer codes for error modes, deletion-status filters and a process-message
 * limit as static constants, and mirrors each one as a bean-style getter and setter pair. Each
 * getter returns its constant, and each setter accepts a value and discards it. The class has no
 * instance fields, so every instance reports the same codes.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessInfoC implements Serializable {
	private static final long serialVersionUID = 1L;

	// error modes
	public final static int ERRORMODE_ALL = 0;

	public final static int ERRORMODE_SKIP_SUBTREE = 1;

	public final static int ERRORMODE_SKIP_PROCINFO = 2;

	public final static int ERRORMODE_CRITICAL_ONLY = 3;

	// deletion status filters
	public final static int DELSTATUS_VALID = 0;

	public final static int DELSTATUS_DELETED = 1;

	/**
	 * DELSTATUS_ALL is -1 rather than the next positive number, so it lies outside the 0 and 1
	 * used for the single statuses.
	 */
	public final static int DELSTATUS_ALL = -1;

	/**
	 * maximum number of process messages
	 */
	public final static int PROCMSGMAX = 100;

	// getter for DELSTATUS_ALL
	public int getDELSTATUS_ALL() {
		return DELSTATUS_ALL;
	}

	/**
	 * The setter body is empty, so calling it with, say, 5 leaves getDELSTATUS_ALL() returning -1.
	 */
	public void setDELSTATUS_ALL(int DELSTATUS_ALL) {
	}

	// getter for DELSTATUS_DELETED
	public int getDELSTATUS_DELETED() {
		return DELSTATUS_DELETED;
	}

	public void setDELSTATUS_DELETED(int DELSTATUS_DELETED) {
	}

	// getter for DELSTATUS_VALID
	public int getDELSTATUS_VALID() {
		return DELSTATUS_VALID;
	}

	public void setDELSTATUS_VALID(int DELSTATUS_VALID) {
	}

	// getter for ERRORMODE_ALL
	public int getERRORMODE_ALL() {
		return ERRORMODE_ALL;
	}

	public void setERRORMODE_ALL(int ERRORMODE_ALL) {
	}

	// getter for ERRORMODE_CRITICAL_ONLY
	public int getERRORMODE_CRITICAL_ONLY() {
		return ERRORMODE_CRITICAL_ONLY;
	}

	public void setERRORMODE_CRITICAL_ONLY(int ERRORMODE_CRITICAL_ONLY) {
	}

	// getter for ERRORMODE_SKIP_PROCINFO
	public int getERRORMODE_SKIP_PROCINFO() {
		return ERRORMODE_SKIP_PROCINFO;
	}

	public void setERRORMODE_SKIP_PROCINFO(int ERRORMODE_SKIP_PROCINFO) {
	}

	// getter for ERRORMODE_SKIP_SUBTREE
	public int getERRORMODE_SKIP_SUBTREE() {
		return ERRORMODE_SKIP_SUBTREE;
	}

	public void setERRORMODE_SKIP_SUBTREE(int ERRORMODE_SKIP_SUBTREE) {
	}

	// getter for PROCMSGMAX
	public int getPROCMSGMAX() {
		return PROCMSGMAX;
	}

	public void setPROCMSGMAX(int PROCMSGMAX) {
	}
}
