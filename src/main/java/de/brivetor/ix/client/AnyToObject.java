/*
 * Static shortcuts that pass each conversion to the matching Any method or constructor.
 */
package de.brivetor.ix.client;

public class AnyToObject
{

	public static Object toObject(Any any)
	{
		return any.toObject();
	}

	public static Object[][] toObjectTable(Any any)
	{
		return any.toObjectTable();
	}

	public static Any fromObject(Object obj)
	{
		return new Any(obj);
	}
}
