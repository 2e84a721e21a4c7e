/*
 * Holds the escape character and the two wildcard characters, one matching any run of characters
 * and one matching a single character, that are used for database pattern matching. An instance
 * starts with the defaults or copies all three from another instance. The string setters read the
 * first one or two characters of a configuration string and can first reset to the defaults. Only
 * the escape setter that takes a string checks against INVALID_ESCAPE_CHARS. A zero char means an
 * unset wildcard for getWildcardAnyAsString, for the single-character wildcard in
 * getWildcardsAsString, and in toString.
 */
package de.brivetor.ix.data;

public class DBWildcards
{
	private char escapeChar;
	private char wildcardAny;
	private char wildcardOne;

	public static final char DEFAULT_ESCAPE_CHAR = '\b'; // ASCII BS backspace

	public static final char DEFAULT_WILDCARD_ANY = '*';
	public static final char DEFAULT_WILDCARD_ONE = '?';

	/**
	 * Characters that setEscapeCharFromString refuses as an escape character.
	 */
	public static final String INVALID_ESCAPE_CHARS = "$*'\"%_[]{}()";
	
	public DBWildcards()
	{
		escapeChar = DEFAULT_ESCAPE_CHAR;

		wildcardAny = DEFAULT_WILDCARD_ANY;
		wildcardOne = DEFAULT_WILDCARD_ONE;
	}

	public DBWildcards(DBWildcards rhs)
	{
		escapeChar = rhs.escapeChar;

		wildcardAny = rhs.wildcardAny;
		wildcardOne = rhs.wildcardOne;
	}
	
	public static boolean isValidEscapeChar(char escapeChar)
	{
		return (DBWildcards.INVALID_ESCAPE_CHARS.indexOf(escapeChar) < 0);
	}

	public static boolean isValidEscapeChar(String escapeChar)
	{
		// A null or empty string counts as valid. Otherwise the whole string must not occur as a
		// substring of INVALID_ESCAPE_CHARS, so "*" and "[]" are invalid while "x*" is valid.
		if (escapeChar == null || escapeChar.length() == 0)
			return true;

		return (DBWildcards.INVALID_ESCAPE_CHARS.indexOf(escapeChar) < 0);
	}

	public void setWildcardsFromString(String wildcards, boolean ensureValid)
	{
		// With ensureValid, defaults are restored first, so "%" gives any='%' and one='?'. Without
		// it, a missing second character keeps the previous wildcardOne. A null string then
		// changes nothing further.
		if (ensureValid)
		{
			this.wildcardAny = DEFAULT_WILDCARD_ANY;
			this.wildcardOne = DEFAULT_WILDCARD_ONE;
		}
		if (wildcards != null)
		{
			if(wildcards.length() > 0)
				this.wildcardAny = wildcards.charAt(0);
			if(wildcards.length() > 1)
				this.wildcardOne = wildcards.charAt(1);
		}
	}

	public String getWildcardsAsString()
	{
		StringBuilder s = new StringBuilder(2);
		s.append(this.wildcardAny);
		if (this.wildcardOne != 0)
			s.append(this.wildcardOne);
		return s.toString();
	}

	public void setEscapeCharFromString(String esc, boolean ensureValid)
	{
		// Only the first character is checked and stored, so "\\x" sets '\\' and "%" throws. With
		// ensureValid false, a null or empty string keeps the current escape character.
		if (ensureValid)
			this.escapeChar = DEFAULT_ESCAPE_CHAR;

		if (esc == null || esc.length() == 0)
			return;
		if (!isValidEscapeChar(esc.charAt(0)))
			throw new IllegalStateException("Invalid SQL escape character:"+esc);

		this.escapeChar = esc.charAt(0);
	}

	public String getEscapeCharAsString()
	{
		return String.valueOf(this.escapeChar);
	}

	public char getEscapeChar()
	{
		return escapeChar;
	}
	
	public void setEscapeChar(char escapeChar)
	{
		this.escapeChar = escapeChar;
	}
	
	public char getWildcardAny()
	{
		return wildcardAny;
	}
	
	public String getWildcardAnyAsString()
	{
		return wildcardAny != 0 ? String.valueOf(wildcardAny) : "";
	}
	
	public void setWildcardAny(char wildcardAny)
	{
		this.wildcardAny = wildcardAny;
	}
	
	public char getWildcardOne()
	{
		return wildcardOne;
	}
	
	public void setWildcardOne(char wildcardOne)
	{
		this.wildcardOne = wildcardOne;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");
		sbuf.append("escapeChar=").append(this.escapeChar);
		if (this.wildcardAny != 0) sbuf.append(",wildcardAny=").append(this.wildcardAny);
		if (this.wildcardOne != 0) sbuf.append(",wildcardOne=").append(this.wildcardOne);
		sbuf.append("]");

		return sbuf.toString();
	}
}
