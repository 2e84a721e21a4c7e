/*
 * Defines three member bits, 1, 2 and 4, whose union mbAllMembers is 7, plus two int instance
 * values that are the only settable state; the bit setters ignore their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class NoteTemplateDataC implements Serializable
{
	private static final long serialVersionUID = 1L;
	public static final long mbUserIdInt = (1 << 0);
	public static final long mbOptKey = (1 << 1);
	/**
	 * Declared between the bit constants but independent of them: serialization saves this field
	 * and lnOptValue, never the static bits.
	 */
	protected int lnOptKey;
	public static final long mbOptValue = (1 << 2);
	protected int lnOptValue;
	public static final long mbAllMembers = mbUserIdInt | mbOptKey | mbOptValue;

	public long getMbUserIdInt()
	{
		return mbUserIdInt;
	}

	public void setMbUserIdInt(long mbUserIdInt)
	{
	}

	public long getMbOptKey()
	{
		return mbOptKey;
	}

	public void setMbOptKey(long mbKey)
	{
	}

	public int getLnOptKey()
	{
		return lnOptKey;
	}

	public void setLnOptKey(int lnOptKey)
	{
		this.lnOptKey = lnOptKey;
	}

	public long getMbOptValue()
	{
		return mbOptValue;
	}

	public void setMbOptValue(long mbData)
	{
	}

	public int getLnOptValue()
	{
		return lnOptValue;
	}

	public void setLnOptValue(int lnOptValue)
	{
		this.lnOptValue = lnOptValue;
	}

	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers)
	{
	}

}
