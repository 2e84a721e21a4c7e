/*
 * A mutable bit set of CheckinUsersC flags: add ORs flags in and sub clears them, both in place.
 * Equality and hash depend only on bset, and toString prints it in binary, so NEW_USER prints 110.
 * isAllTrue needs every given flag set, while isTrue needs any one.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CheckinUsersZ extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	protected long bset;

	public CheckinUsersZ()
	{
	}
	
	public CheckinUsersZ(long bset)
	{
		this.bset = bset;
	}
	
	public long getBset() {
		return bset;
	}

	public void setBset(long bset) {
		this.bset = bset;
	}
	
	public void add(long flags)
	{
		bset |= flags;
	}

	public void sub(long flags)
	{
		bset &= ~flags;
	}

	public boolean isAllTrue(long flags)
	{
		return (bset & flags) == flags;
	}

	public boolean isTrue(long flags)
	{
		return (bset & flags) != 0;
	}
	
	public boolean equals(Object rhs)
	{
		if (rhs instanceof CheckinUsersZ)
		{
			return bset == ((CheckinUsersZ)rhs).bset;
		}
		return false;
	}
	
	public int hashCode()
	{
		int hash = 5;
		hash = 97 * hash + (int) (this.bset ^ (this.bset >>> 32));
		return hash;
	}
	
	public String toString()
	{
		return Long.toBinaryString(bset);
	}

}
