/*
 * Holds version-related filter values (a comment, MD5 text, a version number and a
 * work-version-only flag) and renders the ones that are set as bracketed text.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindByVersion extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected String versionComment;
	protected String versionMD5;
	protected String versionNumber;
	protected boolean workVersionOnly;

	public FindByVersion()
	{
	}

	public FindByVersion(String versionComment, String versionMD5, String versionNumber, boolean workVersionOnly)
	{
		this.versionComment = versionComment;
		this.versionMD5 = versionMD5;
		this.versionNumber = versionNumber;
		this.workVersionOnly = workVersionOnly;
	}

	/**
	 * Returns "" instead of null and stores it, so after the first call the field is no longer
	 * null. The other two string getters behave the same way.
	 */
	public String getVersionComment()
	{
		if (this.versionComment == null)
		{
			this.versionComment = "";
		}
		return versionComment;
	}

	public void setVersionComment(String versionComment)
	{
		this.versionComment = versionComment;
	}

	public String getVersionMD5()
	{
		if (this.versionMD5 == null)
		{
			this.versionMD5 = "";
		}
		return versionMD5;
	}

	public void setVersionMD5(String versionMD5)
	{
		this.versionMD5 = versionMD5;
	}

	public String getVersionNumber()
	{
		if (this.versionNumber == null)
		{
			this.versionNumber = "";
		}
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber)
	{
		this.versionNumber = versionNumber;
	}

	public boolean isWorkVersionOnly()
	{
		return workVersionOnly;
	}

	public void setWorkVersionOnly(boolean workVersionOnly)
	{
		this.workVersionOnly = workVersionOnly;
	}

	/**
	 * Appends "n=v" only when v is neither null nor empty, so toString treats an unset value and
	 * an empty one alike. The comma rule relies on sbuf holding only "[" at the start.
	 */
	private final static StringBuilder appendToString(StringBuilder sbuf, String n, String v)
	{
		if (v != null && v.length() != 0)
		{
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append(n).append("=").append(v);
		}
		return sbuf;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		// Parts are written in the order MD5, version, comment, then the flag. For example,
		// versionNumber "2" with workVersionOnly true gives "[version=2,workver]".
		appendToString(sbuf, "MD5", versionMD5);
		appendToString(sbuf, "version", versionNumber);
		appendToString(sbuf, "comment", versionComment);
		if (workVersionOnly)
		{
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("workver");
		}
		sbuf.append("]");
		return sbuf.toString();
	}
}
