/*
 * Pairs a computer id with the InvalidateCacheC bits it invalidated. The copy constructor,
 * toString, hashCode and equals read only these two ints, so instances with the same flags and id
 * compare equal and hash alike.
 */
package de.brivetor.ix.client;

/**
 * @exclude
 *
 */
public class InvalidateCacheInfo extends ValueClass
{

	private static final long serialVersionUID = 1147029225382765900L;

	public InvalidateCacheInfo()
	{
	}

	/**
	 * rhs must not be null, or reading its fields throws NullPointerException.
	 */
	public InvalidateCacheInfo(InvalidateCacheInfo rhs)
	{
		flags = rhs.flags;
		id = rhs.id;
	}

	/**
	 * one or more of the <code>InvalidateCacheC.</code> constants
	 */
	protected int flags;

	/**
	 * computer id that has invalidated his caches
	 */
	protected int id;

	public int getFlags()
	{
		return flags;
	}

	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append( "[flags=" );

		// Masking with 0xFFFF drops bit 16, so flags=0x1FFFF still prints "[flags=ALL, id=7]"; if
		// any low bit is missing, the per-flag list below is used instead.
		if ((flags & 0xFFFF) == InvalidateCacheC.ALL)
		{
			sbuf.append( "ALL," );
		}
		else
		{
			// Each set bit appends its name and a comma, in this fixed order rather than by bit
			// value: flags=5 gives "[flags=MASKS,PATHS, id=3]", flags=0 gives "[flags= id=3]", and
			// bits without a name, such as 2048, print nothing.
			if ((flags & InvalidateCacheC.CRYPT_INFO) != 0)		sbuf.append( "CRYPT_INFO," );
			if ((flags & InvalidateCacheC.KEYS) != 0)			sbuf.append( "KEYS," );
			if ((flags & InvalidateCacheC.MARKERS) != 0)		sbuf.append( "MARKERS," );
			if ((flags & InvalidateCacheC.MASKS) != 0)			sbuf.append( "MASKS," );
			if ((flags & InvalidateCacheC.NOTE_AND_COLD_IMAGES) != 0) sbuf.append( "NOTE_AND_COLD_IMAGES," );
			if ((flags & InvalidateCacheC.PATHS) != 0)			sbuf.append( "PATHS," );
			if ((flags & InvalidateCacheC.REPL_NAMES) != 0)		sbuf.append( "REPL_NAMES," );
			if ((flags & InvalidateCacheC.SORD_TYPES) != 0)		sbuf.append( "SORD_TYPES," );
			if ((flags & InvalidateCacheC.TRANSLATE_TERMS) != 0) sbuf.append( "TRANSLATE_TERMS," );
			if ((flags & InvalidateCacheC.USERS) != 0)			sbuf.append( "USERS," );
			if ((flags & InvalidateCacheC.WORKFLOWS) != 0)		sbuf.append( "WORKFLOWS," );
			if ((flags & InvalidateCacheC.NO_FORWARD_TO_OTHER_IXS) != 0)		sbuf.append( "NO_FORWARD_TO_OTHER_IXS," );
		}

		sbuf.append( " id=" ).append( id );
		sbuf.append( "]" );
		return sbuf.toString();
	}

	@Override
	public int hashCode()
	{
		// Combines both fields, e.g. flags=1, id=2 gives 31*(31*1+1)+2 = 994.
		final int prime = 31;
		int result = 1;
		result = prime * result + flags;
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a base instance, even
		// with the same flags and id.
		if (getClass() != obj.getClass())
			return false;
		InvalidateCacheInfo other = (InvalidateCacheInfo) obj;
		if (flags != other.flags)
			return false;
		if (id != other.id)
			return false;
		return true;
	}

}
