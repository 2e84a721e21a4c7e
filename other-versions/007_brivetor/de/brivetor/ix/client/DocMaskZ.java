/*
 * Wraps a 64-bit member mask with operations to set, clear and test bits, plus equality by value
 * and hex printing. DocMaskC uses it for its shared selection constants.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocMaskZ extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected long bset;

	public DocMaskZ()
	{
	}

	public DocMaskZ(long bset)
	{
		this.bset = bset;
	}

	public long getBset()
	{
		return bset;
	}

	public void setBset(long bset)
	{
		this.bset = bset;
	}

	public void add(long bset)
	{
		this.bset |= bset;
	}

	public void sub(long bset)
	{
		this.bset &= ~bset;
	}

	/**
	 * Returns true only when every bit of the argument is set, so an argument of 0 always gives
	 * true, while isTrue(0) always gives false.
	 */
	public boolean isAllTrue(long bset)
	{
		return (this.bset & bset) == bset;
	}

	public boolean isTrue(long bit)
	{
		return (this.bset & bit) != 0;
	}

	@Override
	public boolean equals(Object rhs)
	{
		if (rhs instanceof DocMaskZ)
			return this.bset == ((DocMaskZ) rhs).bset;
		else
			return false;
	}

	@Override
	public int hashCode()
	{
		int hash = 5;
		// Folds the high 32 bits onto the low 32. For bset 0x200 this gives 29*5 + 512 = 657.
		hash = 29 * hash + (int) (this.bset ^ (this.bset >>> 32));
		return hash;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append("0x").append(Long.toHexString(bset));
		sbuf.append("]");
		return sbuf.toString();
	}
}
