/*
 * Defines four int mode constants, 0 to 3, for status, starting a backup, starting a backup with
 * purge, and stopping. Each getter returns its constant.
 */
package de.brivetor.ix.client;

public class ControlBackupInfoC extends ValueClass implements java.io.Serializable {
	public static final int MODE_STATUS = 0;
	public static final int MODE_START_BACKUP = 1;	
	public static final int MODE_START_BACKUP_PURGE = 2;
	public static final int MODE_STOP = 3;
	
	private static final long serialVersionUID = 1L;
	
	public static int getMODE_START_BACKUP() {return MODE_START_BACKUP;}
	/**
	 * Every setter in this class has an empty body, so any value passed to it is ignored and the
	 * constants never change.
	 */
	public void setMODE_START_BACKUP(int value) {}
	
	public static int getMODE_START_BACKUP_PURGE() {return MODE_START_BACKUP_PURGE;}
	public static void setMODE_START_BACKUP_PURGE(int value) {}

	public static int getMODE_STOP() {return MODE_STOP;}
	public static void setMODE_STOP(int value) {}

	public static int getMODE_STATUS() {return MODE_STATUS;}
	public static void setMODE_STATUS(int value) {}
}
