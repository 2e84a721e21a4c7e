/*
 * Wraps a long bit set; e.g. with bset 6, isAllTrue(3) is false because 6 & 3 = 2, while isTrue(3)
 * is true.
 */
package de.brivetor.ix.client;

public class NoteTemplateZ
{
	protected long bset;

	public NoteTemplateZ()
	{
	}

	public NoteTemplateZ(long bset)
	{
		this.bset = bset;
	}

	public NoteTemplateZ(NoteTemplateZ rhs)
	{
		this.bset = rhs.bset;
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
		bset |= bits;
	}

	public void sub(long bits)
	{
		bset &= ~bits;
	}

	/**
	 * Any set passes isAllTrue(0), while isTrue(0) is always false.
	 */
	public boolean isAllTrue(long bits)
	{
		return ((bset & bits) == bits);
	}

	public boolean isTrue(long bits)
	{
		return ((bset & bits) != 0);
	}
}
