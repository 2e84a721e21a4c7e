/*
 * Defines the integer type codes that Any stores and switches on. Each getter returns its constant
 * and each setter ignores its argument. TYPE_HANDLE has no accessors, and Any has no case of its
 * own for it, so an Any tagged with it reads objectValue as for TYPE_OBJECT.
 */
package de.brivetor.ix.client;

public class AnyC
{
	public static final int TYPE_OBJECT = 0;

	public int getTYPE_OBJECT()
	{
		return TYPE_OBJECT;
	}

	public void setTYPE_OBJECT(int tYPEOBJECT)
	{
	}

	public static final int TYPE_BOOLEAN = 1;

	public int getTYPE_BOOLEAN()
	{
		return TYPE_BOOLEAN;
	}

	public void setTYPE_BOOLEAN(int tYPEBOOLEAN)
	{
	}

	public static final int TYPE_INT = 5;

	public int getTYPE_INT()
	{
		return TYPE_INT;
	}

	public void setTYPE_INT(int tYPEINT)
	{
	}

	public static final int TYPE_LONG = 6;

	public int getTYPE_LONG()
	{
		return TYPE_LONG;
	}

	public void setTYPE_LONG(int tYPELONG)
	{
	}

	public static final int TYPE_DOUBLE = 7;

	public int getTYPE_DOUBLE()
	{
		return TYPE_DOUBLE;
	}

	public void setTYPE_DOUBLE(int tYPEDOUBLE)
	{
	}

	public static final int TYPE_STRING = 8;

	public int getTYPE_STRING()
	{
		return TYPE_STRING;
	}

	public void setTYPE_STRING(int tYPESTRING)
	{
	}

	public static final int TYPE_HANDLE = 10;

	public static final int TYPE_ARRAY_BYTE = 1001;

	public int getTYPE_ARRAY_BYTE()
	{
		return TYPE_ARRAY_BYTE;
	}

	public void setTYPE_ARRAY_BYTE(int tYPEARRAYBYTE)
	{
	}

	public static final int TYPE_ARRAY_ANY = 1002;

	public int getTYPE_ARRAY_ANY()
	{
		return TYPE_ARRAY_ANY;
	}

	public void setTYPE_ARRAY_ANY(int tYPEARRAYANY)
	{
	}
}
