/*
 * Wraps a 64-bit mask. The one-argument operations leave v as it is and return a new Bitset. The
 * two-argument overloads read only their long arguments and ignore v.
 */
package de.brivetor.ix.client;

public class Bitset
{
	protected long v;
	
	public Bitset()
	{
	}
	
	public Bitset(long value)
	{
		this.v = value;
	}
	
	public Bitset and(long other)
	{
		return new Bitset(v & other);
	}

	public Bitset or(long other)
	{
		return new Bitset(v | other);
	}

	public Bitset not()
	{
		return new Bitset(~v);
	}

	public Bitset andNot(long other)
	{
		return new Bitset(v & ~other);
	}

	public Bitset xor(long other)
	{
		return new Bitset(v ^ other);
	}

	/**
	 * With v 0b101 and mask 0b011, isTrue is true because one masked bit is set, while isAllTrue
	 * is false; a mask of 0 makes isAllTrue true.
	 */
	public boolean isTrue(long mask)
	{
		return (v & mask) != 0;
	}

	public boolean isAllTrue(long mask)
	{
		return (v & mask) == mask;
	}

	public boolean isEmpty()
	{
		return v == 0;
	}
	
	public boolean equals(Object obj)
	{
		return obj instanceof Bitset && ((Bitset)obj).v == v;
	}
	
	public int hashCode()
	{
		// XORs the high 32 bits onto the low 32, so equal v values give equal hashes, as equals
		// needs.
		return (int)(v >> 32) ^ (int)(v & 0xffffffff);
	}
	
	public String toString()
	{
		return Long.toBinaryString(v);
	}
	
	public long and(long left, long right)
	{
		return left & right;
	}

	public long or(long left, long right)
	{
		return left | right;
	}

	public long not(long right)
	{
		return ~right;
	}

	public long andNot(long left, long right)
	{
		return left & ~right;
	}

	public long xor(long left, long right)
	{
		return left ^ right;
	}

	public boolean isTrue(long left, long mask)
	{
		return (left & mask) != 0;
	}

	public boolean isAllTrue(long left, long mask)
	{
		return (left & mask) == mask;
	}
	
	/**
	 * Numbers are turned into a long first, so 2.7 prints as 10; obj must be non-null.
	 */
	public String toString(Object obj)
	{
		if (obj instanceof Number)
		{
			return Long.toBinaryString(((Number)obj).longValue());
		}
		
		return obj.toString();
	}

}
