package de.brivetor.ix.client;

import java.io.Serializable;

public class UserProfile extends ValueClass implements Serializable
{
	private static final long	serialVersionUID		= 1L;
	protected KeyValue[]		options;
	protected String			userId;
	protected boolean			excludeGroupValues;
	protected boolean			excludeDefaultValues;

	public UserProfile()
	{
		super();
	}

	/**
	 * @param options the options
	 * @param userId the userId
	 */
	public UserProfile(KeyValue[] options, String userId)
	{
		// The options array is stored as given, not copied.
		super();
		this.options = options;
		this.userId = userId;
	}

	/**
	 * @return the options
	 */
	public KeyValue[] getOptions()
	{
		// This can return null, unlike getUserId, which turns null into "".
		return options;
	}

	/**
	 * @param options the options to set
	 */
	public void setOptions(KeyValue[] options)
	{
		this.options = options;
	}

	/**
	 * @return the userId
	 */
	public String getUserId()
	{
		if (this.userId == null) this.userId = "";
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	/**
	 * @return the excludeGroupValues
	 */
	public boolean isExcludeGroupValues()
	{
		return excludeGroupValues;
	}

	/**
	 * @param excludeGroupValues the excludeGroupValues to set
	 */
	public void setExcludeGroupValues(boolean excludeGroupValues)
	{
		this.excludeGroupValues = excludeGroupValues;
	}

	/**
	 * @return the excludeDefaultValues
	 */
	public boolean isExcludeDefaultValues()
	{
		return excludeDefaultValues;
	}

	/**
	 * @param excludeDefaultValues the excludeDefaultValues to set
	 */
	public void setExcludeDefaultValues(boolean excludeDefaultValues)
	{
		this.excludeDefaultValues = excludeDefaultValues;
	}

	public String toString()
	{
		// Shows at most three options. With 5 options it gives "...,options=#5[a,b,c,...]]". Null
		// options print as ",options=null".
		StringBuffer sbuf=new StringBuffer();
		sbuf.append("[").append(userId);
		sbuf.append(",exclGroups="	).append(excludeGroupValues);
		sbuf.append(",exclDefaults=").append(excludeDefaultValues);
		if(options!=null) {
			sbuf.append(",options=#").append(options.length).append("[");
			// Math.min keeps the loop inside arrays shorter than 3, including empty ones.
			for(int i=0;i<Math.min(3,options.length);++i) {
				if(i!=0) sbuf.append(",");
				sbuf.append(options[i]);
			}
			if(options.length>3) sbuf.append(",...");
			sbuf.append("]");
		} else {
			sbuf.append(",options=null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}
}
