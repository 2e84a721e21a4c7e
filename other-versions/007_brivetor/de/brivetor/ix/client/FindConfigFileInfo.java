/*
 * Holds a list of names, a postbox user ID and a deputy-inclusion flag, and renders them as
 * bracketed text.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindConfigFileInfo extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected boolean inclDeputy;
	protected String[] names;
	protected String postboxUserId;

	public FindConfigFileInfo()
	{

	}

	public FindConfigFileInfo(boolean inclDeputy, String[] names, String postboxUserId)
	{
		this.inclDeputy = inclDeputy;
		this.names = names;
		this.postboxUserId = postboxUserId;
	}

	public boolean isInclDeputy()
	{
		return inclDeputy;
	}

	public void setInclDeputy(boolean inclDeputy)
	{
		this.inclDeputy = inclDeputy;
	}

	/**
	 * Returns the stored array itself rather than a copy, so changes made to it reach this object.
	 */
	public String[] getNames()
	{
		return names;
	}

	public void setNames(String[] names)
	{
		this.names = names;
	}

	public String getPostboxUserId()
	{
		if (this.postboxUserId == null)
		{
			this.postboxUserId = "";
		}
		return postboxUserId;
	}

	public void setPostboxUserId(String postboxUserId)
	{
		this.postboxUserId = postboxUserId;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		// The postbox ID is printed whenever it is non-null, even when empty. Calling
		// getPostboxUserId first turns a null into "" and so makes "postbox=" appear.
		if (postboxUserId != null)
		{
			sbuf.append("postbox=").append(postboxUserId);
		}
		if (names != null)
		{
			if (sbuf.length() > 1)
				sbuf.append(",");
			// Names print as a count followed by the list, so {"a","b"} gives "#2[a,b]".
			sbuf.append("#").append(names.length).append("[");


			for (int i = 0; i < names.length; i++)
			{
				if (i != 0)
				{
					sbuf.append(",");
				}
				sbuf.append(names[i]);
			}

			sbuf.append("]");
		}
		if (inclDeputy)
		{
			sbuf.append(",inclDeputy=true");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

}
