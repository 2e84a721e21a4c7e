package de.brivetor.ix.client;

public class NoteFreehandC
{
	/*
	 * Maximal supported point count for freehand notes.
	 */
	public static final int MAX_POINTS = 400;

	/**
	 * Returns MAX_POINTS, and the setter ignores its argument.
	 */
	public int getMAX_POINTS() { return MAX_POINTS; }
	public void setMAX_POINTS(int MAX_POINTS) { }
}
