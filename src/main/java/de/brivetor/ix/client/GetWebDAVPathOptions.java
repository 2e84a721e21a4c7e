package de.brivetor.ix.client;

import java.io.Serializable;

public class GetWebDAVPathOptions extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 4582675474258512716L;

	protected boolean tickketInPath;
	protected String objId;

	/**
	 * Zero-Arg-Konstruktor initialisiert das Objekt mit Default-Werten.
	 */
	public GetWebDAVPathOptions()
	{
	}

	/**
	 * Copy-Konstruktor
	 */
	public GetWebDAVPathOptions(GetWebDAVPathOptions rhs)
	{
		// A null source leaves both fields at their defaults, so copying null yields the same as
		// the zero-arg constructor.
		if (rhs == null)
			return;
		// Both fields are immutable or primitive, so a field-wise copy is independent of the
		// source.
		this.tickketInPath = rhs.tickketInPath;
		this.objId = rhs.objId;
	}

	/**
	 * Gets the value of the objId property.
	 * 
	 * @return The objId
	 */
	public String getObjId()
	{
		return objId;
	}

	/**
	 * Sets the value of the objId property.
	 * 
	 * @param objId
	 *            The objId (may be null)
	 */
	public void setObjId(String objId)
	{
		this.objId = objId;
	}

	/**
	 * Gets the value of the tickketInPath property.
	 * 
	 * @return The tickketInPath
	 */
	public boolean isTickketInPath()
	{
		return tickketInPath;
	}

	/**
	 * Sets the value of the tickketInPath property.
	 * 
	 * @param tickketInPath
	 *            The tickketInPath
	 */
	public void setTickketInPath(boolean tickketInPath)
	{
		this.tickketInPath = tickketInPath;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		// A null objId prints as the text "null".
		sbuf.append("[objId="+objId);
		sbuf.append(",tickketInPath="+tickketInPath);
		sbuf.append("]");
		return sbuf.toString();
	}
}
