/*
 * Holds a parent ID, a main-parent flag and an end level for a child lookup, with a text form that
 * always prints all three.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindChildren extends ValueClass implements Serializable
{

	private static final long serialVersionUID = 1L;

	protected boolean mainParent;

	protected String parentId;
	
	protected int endLevel;

	public FindChildren()
	{
	}

	public FindChildren(boolean mainParent, String parentId)
	{
		this.mainParent = mainParent;
		this.parentId = parentId;
	}

	public boolean isMainParent()
	{
		return mainParent;
	}

	public void setMainParent(boolean mainParent)
	{
		this.mainParent = mainParent;
	}

	/**
	 * Replaces a null ID with "" and keeps it, which also changes what toString prints afterwards.
	 */
	public String getParentId()
	{
		if (this.parentId == null)
		{
			this.parentId = "";
		}
		return parentId;
	}

	public void setParentId(String parentId)
	{
		this.parentId = parentId;
	}

	public int getEndLevel()
	{
		return endLevel;
	}

	public void setEndLevel(int endLevel)
	{
		this.endLevel = endLevel;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		// Reads the field directly, so an ID that was never set and never fetched through the
		// getter prints as "null".
		sbuf.append("[").
				append("parentId=").
				append(parentId).
				append(",mainParent=").
				append(mainParent).
				append(",endLevel=").
				append(endLevel).
				append("]");
		return sbuf.toString();
	}
}
