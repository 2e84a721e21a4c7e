/*
 * Holds a path as IdName entries plus a string form; neither is derived from the other, so they
 * can disagree.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ArcPath extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected IdName path[];
	protected String pathAsString;
	
	public ArcPath()
	{
	}
	
	public ArcPath(IdName[] path)
	{
		this.path = path;
	}

	/**
	 * Builds a new array of new IdName copies, so the two paths share no entries; the string is
	 * shared.
	 */
	public ArcPath(ArcPath rhs)
	{
		if (rhs.path != null)
		{
			path = new IdName[rhs.path.length];
			for (int i = 0; i < rhs.path.length; i++)
			{
				path[i] = new IdName(rhs.path[i]);
			}
		}
		pathAsString = rhs.pathAsString;
	}
	
	/**
	 * Stores an empty array in place of null, so the result is never null.
	 */
	public IdName[] getPath()
	{
		if (path == null)
			path = new IdName[0];
		return path;
	}

	public void setPath(IdName[] path)
	{
		this.path = path;
	}

	public String getPathAsString()
	{
		return pathAsString;
	}

	public void setPathAsString(String pathAsString)
	{
		this.pathAsString = pathAsString;
	}
	
	public String toString()
	{
		return pathAsString;
	}
	
}
