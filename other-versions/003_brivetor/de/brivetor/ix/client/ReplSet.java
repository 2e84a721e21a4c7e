/*
 * Holds an int array with an object id, two timestamp strings and a combination GUID. Equality
 * treats missing trailing array entries as zero, so arrays of different length, or a null array,
 * can still be equal, and hashCode skips zero entries to stay consistent with that. toString
 * prints only the array, in hex.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReplSet extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1124529321L;

	protected int[] dw;
	protected int objId;
	protected String TStamp;
	protected String TStampSync;
	protected String combiGuid;

	public ReplSet()
	{
	}

	public ReplSet(int[] dw, int objId)
	{
		this.dw = dw;
		this.objId = objId;
	}
	
	/**
	 * Copies the array into a new one, unlike the two-argument constructor and setDw, which keep
	 * the caller's array.
	 */
	public ReplSet(ReplSet rhs)
	{
		if (rhs.dw != null)
		{
			dw = new int[rhs.dw.length];
			System.arraycopy(rhs.dw, 0, dw, 0, rhs.dw.length);
		}
		objId = rhs.objId;
		TStamp = rhs.TStamp;
		TStampSync = rhs.TStampSync;
		combiGuid = rhs.combiGuid;
	}

	/** Combination-GUID dieses Sords */
	public String getCombiGuid()
	{
		return combiGuid;
	}

	public void setCombiGuid(String combiGuid)
	{
		this.combiGuid = combiGuid;
	}

	public int[] getDw()
	{
		return dw;
	}

	public void setDw(int[] dw)
	{
		this.dw = dw;
	}

	public int getObjId()
	{
		return objId;
	}

	public void setObjId(int objId)
	{
		this.objId = objId;
	}

	public String getTStamp()
	{
		// A null timestamp is replaced by an empty string and kept, so from then on equals and
		// hashCode see a non-null field.
		if (TStamp == null)
			TStamp = "";
		return TStamp;
	}

	public void setTStamp(String TStamp)
	{
		this.TStamp = TStamp;
	}

	public String getTStampSync()
	{
		if (TStampSync == null)
			TStampSync = "";
		return TStampSync;
	}

	public void setTStampSync(String TStampSync)
	{
		this.TStampSync = TStampSync;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// objId is not compared, nor hashed by hashCode.
		final ReplSet other = (ReplSet) obj;
		// missing trailing entries count as 0
		if (dw != null && other.dw != null)
		{
			int m = dw.length;
			if (other.dw.length > m)
				m = other.dw.length;
			// Runs to the longer length; e.g. {1, 0} equals {1}, while {1, 2} does not.
			for (int i=0; i<m; i++)
			{
				int dw1 = i<dw.length ? dw[i] : 0;
				int dw2 = i<other.dw.length ? other.dw[i] : 0;
				if (dw1 != dw2)
					return false;
			}
		}
		else if (dw == null && other.dw != null)
		{
			for (int i=0; i < other.dw.length; i++)
				if (other.dw[i] != 0)
					return false;
		}
		else if (dw != null && other.dw == null)
		{
			for (int i=0; i < dw.length; i++)
				if (dw[i] != 0)
					return false;
		}

		// Both sides are checked. A null field only equals another null field.
		if (TStamp != null ? !TStamp.equals(other.TStamp) : other.TStamp != null)
			return false;
		if (TStampSync != null ? !TStampSync.equals(other.TStampSync) : other.TStampSync != null)
			return false;
		if (combiGuid != null ? !combiGuid.equals(other.combiGuid) : other.combiGuid != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int hash = 7;
		hash = 41 * hash;
		if (dw != null)
		{
			// Zero entries are left out so arrays equal under the trailing-zero rule hash alike:
			// {1} and {1, 0} both give 41*287+1 = 11768 before the strings are mixed in.
			for (int i=0; i < dw.length; i++)
				if (dw[i] != 0)
					hash = 41 * hash + dw[i];
		}
		hash = 41 * hash + (this.TStamp != null ? this.TStamp.hashCode() : 0);
		hash = 41 * hash + (this.TStampSync != null ? this.TStampSync.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		if (dw != null)
		{
			for (int i=0; i < dw.length; i++)
			{
				if (i != 0)
					buf.append(",");
				// Hex without padding, e.g. {255, 16} prints ff,10 and -1 prints ffffffff; a null
				// array yields an empty string.
				buf.append(Integer.toHexString(dw[i]));
			}
		}
		return buf.toString();
	}
}
