/*
 * Reports the state of the last purge run: whether it is running, how many documents were purged,
 * when it last ran and any error message. The String getters turn null into "" and store it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Statistics about the last purge run.
 *
 */
public class PurgeStatus extends ValueClass implements Serializable{
	private static final long serialVersionUID = 1L;

	public PurgeStatus() {}

	/**
	 * Stores the Strings as given, including null. The getters replace null with "" only when they
	 * are called.
	 */
	public PurgeStatus(boolean isRunning, int numberOfDocsPurged,
			String lastPurgeTime, String errorMessage) {
		super();
		this.isRunning = isRunning;
		this.numberOfDocsPurged = numberOfDocsPurged;
		this.lastPurgeTime = lastPurgeTime;
		this.errorMessage = errorMessage;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public int getNumberOfDocsPurged() {
		return numberOfDocsPurged;
	}

	public void setNumberOfDocsPurged(int numberOfDocsPurged) {
		this.numberOfDocsPurged = numberOfDocsPurged;
	}

	/**
	 * Writes "" back into the field, so toString prints "" instead of null once this getter has
	 * run.
	 */
	public String getLastPurgeTime() {
		if( lastPurgeTime == null ) {
			lastPurgeTime = "";
		}
		return lastPurgeTime;
	}

	public void setLastPurgeTime(String lastPurgeTime) {
		this.lastPurgeTime = lastPurgeTime;
	}

	public String getErrorMessage() {
		if( errorMessage == null ) {
			errorMessage = "";
		}
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so an unset time or message prints as null. For example, a
		// default instance gives "[isRunning=false, numberOfDocsPurged=0, lastPurgeTime=null,
		// errorMessage=null]".
		StringBuilder sb = new StringBuilder(150);
		sb.append("[isRunning="); //$NON-NLS-1$
		sb.append(this.isRunning);
		sb.append(", numberOfDocsPurged="); //$NON-NLS-1$
		sb.append(this.numberOfDocsPurged);
		sb.append(", lastPurgeTime="); //$NON-NLS-1$
		sb.append(this.lastPurgeTime);
		sb.append(", errorMessage="); //$NON-NLS-1$
		sb.append(this.errorMessage);
		sb.append("]"); //$NON-NLS-1$
		return sb.toString();
	}


	// --- members ---
	protected boolean isRunning;
	protected int numberOfDocsPurged;
	protected String lastPurgeTime;
	protected String errorMessage;
}
