/*
 * Holds the settings for a purge run: a day limit, a path id, a file check mode, a start hour and
 * a list of excluded path ids. toString shows the four numbers but leaves out the excluded list.
 */
package de.brivetor.ix.client;

import java.util.List;

import java.io.Serializable;

public class PurgeSettings extends ValueClass implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Raw List, so its element type is not checked. Neither constructor sets it, so it stays null
	 * until setExcludePathIds is called.
	 */
	protected List excludePathIds;
	
	protected int dayLimit;
	protected int pathId;
	protected int fileCheckMode;
	protected int startHour;

	public PurgeSettings() {
	}

	/**
	 * excludePathIds is left null.
	 */
	public PurgeSettings(int dayLimit, int pathId, int fileCheckMode, int startHour) {
		super();
		this.dayLimit = dayLimit;
		this.pathId = pathId;
		this.fileCheckMode = fileCheckMode;
		this.startHour = startHour;
	}

	public int getDayLimit() {
		return dayLimit;
	}

	public void setDayLimit(int dayLimit) {
		this.dayLimit = dayLimit;
	}

	public int getPathId() {
		return pathId;
	}

	public void setPathId(int pathId) {
		this.pathId = pathId;
	}

	public int getFileCheckMode() {
		return fileCheckMode;
	}

	public void setFileCheckMode(int fileCheckMode) {
		this.fileCheckMode = fileCheckMode;
	}

	public int getStartHour() {
		return startHour;
	}

	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}
	
	@Override
	public String toString() {
		// Settings 30, 2, 1 and -1 print as "[dayLimit=30, pathId=2, fileCheckMode=1,
		// startHour=-1]".
		StringBuilder builder = new StringBuilder(70);
		builder.append("[dayLimit="); //$NON-NLS-1$
		builder.append(this.dayLimit);
		builder.append(", pathId="); //$NON-NLS-1$
		builder.append(this.pathId);
		builder.append(", fileCheckMode="); //$NON-NLS-1$
		builder.append(this.fileCheckMode);
		builder.append(", startHour="); //$NON-NLS-1$
		builder.append(this.startHour);
		builder.append("]"); //$NON-NLS-1$
		return builder.toString();
	}

	/**
	 * Returns the stored list itself, so changes through it affect this object.
	 */
	public List getExcludePathIds() {
		return excludePathIds;
	}

	public void setExcludePathIds(List excludePathIds) {
		this.excludePathIds = excludePathIds;
	}
}
