/*
 * Holds type-filter values as a serializable value object: flags for documents and structures,
 * plus optional lists of extensions, numeric IDs and names. It also renders the values that are
 * set as compact text. The full constructor and the setters store the array references as given,
 * so a caller that later changes an array also changes this object's values.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindByType extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected boolean typeDocuments;
	protected String[] typeExtensions;
	protected int[] typeIDs;
	protected String[] typeNames;
	protected boolean typeStructures;

	public FindByType()
	{
	}

	public FindByType(boolean typeDocuments, String[] typeExtensions, int[] typeIDs, String[] typeNames,
			boolean typeStructures)
	{
		this.typeDocuments = typeDocuments;
		this.typeExtensions = typeExtensions;
		this.typeIDs = typeIDs;
		this.typeNames = typeNames;
		this.typeStructures = typeStructures;
	}

	public boolean isTypeDocuments()
	{
		return typeDocuments;
	}

	public void setTypeDocuments(boolean typeDocuments)
	{
		this.typeDocuments = typeDocuments;
	}

	public String[] getTypeExtensions()
	{
		return typeExtensions;
	}

	public void setTypeExtensions(String[] typeExtensions)
	{
		this.typeExtensions = typeExtensions;
	}

	public int[] getTypeIDs()
	{
		return typeIDs;
	}

	public void setTypeIDs(int[] typeIDs)
	{
		this.typeIDs = typeIDs;
	}

	public String[] getTypeNames()
	{
		return typeNames;
	}

	public void setTypeNames(String[] typeNames)
	{
		this.typeNames = typeNames;
	}

	public boolean isTypeStructures()
	{
		return typeStructures;
	}

	public void setTypeStructures(boolean typeStructures)
	{
		this.typeStructures = typeStructures;
	}

	@Override
	public String toString()
	{
		// Every part but the first gets a leading comma. The buffer starts as "[", so a length
		// above 1 means something has already been written.
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");

		if (typeDocuments)
		{
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("docs");
		}

		if (typeStructures)
		{
			if (sbuf.length() > 1)
			{
				sbuf.append(",");
			}
			sbuf.append("stcs");
		}

		if (typeExtensions != null)
		{
			if (sbuf.length() > 1)
			{
				sbuf.append(",");
			}
			// Each array part shows its element count and then its elements, so an empty array
			// prints as "exts=#0[]" and a null array is left out. For example, typeDocuments true
			// and typeIDs {3,7} alone give "[docs,ids=#2[3,7]]".
			sbuf.append("exts=#").append(typeExtensions.length).append("[");

			for (int i = 0; i < typeExtensions.length; i++)
			{
				if (i != 0)
				{
					sbuf.append(",");
				}
				sbuf.append(typeExtensions[i]);
			}
			sbuf.append("]");
		}
		if (typeIDs != null)
		{
			if (sbuf.length() > 1)
			{
				sbuf.append(",");
			}
			sbuf.append("ids=#").append(typeIDs.length).append("[");

			for (int i = 0; i < typeIDs.length; i++)
			{
				if (i != 0)
				{
					sbuf.append(",");
				}
				sbuf.append(typeIDs[i]);
			}
			sbuf.append("]");
		}

		if (typeNames != null)
		{
			if (sbuf.length() > 1)
			{
				sbuf.append(",");
			}

			sbuf.append("names=#").append(typeNames.length).append("[");

			for (int i = 0; i < typeNames.length; i++)
			{
				if (i != 0)
				{
					sbuf.append(",");
				}
				sbuf.append(typeNames[i]);
			}
			sbuf.append("]");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

}
