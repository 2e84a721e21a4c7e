/*
 * Serializable bit set with the same add, sub and test rules as NoteTemplateZ, plus value equality
 * on bset alone.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class NoteZ extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected long bset;

	public NoteZ()
	{
	}

	public NoteZ(long bset)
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

	public void add(long bits)
	{
		this.bset |= bits;
	}

	public void sub(long bits)
	{
		this.bset &= ~bits;
	}

	public boolean isAllTrue(long bits)
	{
		return (this.bset & bits) == bits;
	}

	public boolean isTrue(long bits)
	{
		return (this.bset & bits) != 0;
	}

	@Override
	public boolean equals(Object rhs)
	{
		if (rhs instanceof NoteZ)
			return (this.bset == ((NoteZ) rhs).bset);
		return false;
	}

	@Override
	public int hashCode()
	{
		// Folds the high and low 32 bits of bset together before scaling; bset 0 yields 79 * 5 =
		// 395.
		int hash = 5;
		hash = 79 * hash + (int) (this.bset ^ (this.bset >>> 32));
		return hash;
	}

	@Override
	public String toString()
	{
		// Prints no leading zeros: bset 5 gives "101" and 0 gives "0", while a negative bset gives
		// 64 digits.
		return Long.toBinaryString(this.bset);
	}

}
