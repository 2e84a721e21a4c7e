/*
 * Holds one value of several kinds, tagged by a type code from AnyC, and converts between that
 * tagged form and plain Java objects. Constructors and fromObject set the tag together with its
 * matching field. toString, toObject and toObjectTable switch on the tag and read only that field,
 * so calling a value setter without setType leaves the tag pointing at another field. Arrays of
 * Any nest, and fromObject and toObject recurse element by element.
 */
package de.brivetor.ix.client;

public class Any extends ValueClass
{	
	/**
	 * Selects which value field is live; the no-arg constructor leaves it 0, which is TYPE_OBJECT
	 * with a null objectValue.
	 */
	protected int type;
	protected boolean booleanValue;
	protected int intValue;
	protected long longValue;
	protected double doubleValue;
	protected String stringValue;
	protected ValueClass objectValue;
	protected byte[] byteArray;
	protected Any anyArray[];

	public Any()
	{		
	}
	
	public Any(boolean value) {
		type = AnyC.TYPE_BOOLEAN;
		booleanValue = value;		
	}

	public Any(int value) {
		type = AnyC.TYPE_INT;
		intValue = value;		
	}

	public Any(long value) {
		type = AnyC.TYPE_LONG;
		longValue = value;		
	}

	public Any(double value) {
		type = AnyC.TYPE_DOUBLE;
		doubleValue = value;		
	}

	public Any(String value) {
		type = AnyC.TYPE_STRING;
		stringValue = value;		
	}

	public Any(ValueClass value) {
		type = AnyC.TYPE_OBJECT;
		objectValue = value;		
	}

	public Any(byte[] value) {
		type = AnyC.TYPE_ARRAY_BYTE;
		byteArray = value;		
	}

	public Any(Any[] value) {
		type = AnyC.TYPE_ARRAY_ANY;
		anyArray = value;		
	}
	
	/**
	 * Java picks overloads by static type, so an argument typed as Object lands here even when it
	 * is an Integer or a String, and is sorted by fromObject.
	 */
	public Any(Object obj) {
		fromObject(obj);		
	}
	
	public int getType()
	{
		return type;
	}
	
	public void setType(int type)
	{
		this.type = type;
	}
	
	public boolean isBooleanValue()
	{
		return booleanValue;
	}

	public void setBooleanValue(boolean booleanValue)
	{
		this.booleanValue = booleanValue;
	}

	public int getIntValue()
	{
		return intValue;
	}
	
	public void setIntValue(int intValue)
	{
		this.intValue = intValue;
	}

	public long getLongValue()
	{
		return longValue;
	}

	public void setLongValue(long longValue)
	{
		this.longValue = longValue;
	}

	public double getDoubleValue()
	{
		return doubleValue;
	}

	public void setDoubleValue(double doubleValue)
	{
		this.doubleValue = doubleValue;
	}

	public String getStringValue()
	{
		return stringValue;
	}

	public void setStringValue(String stringValue)
	{
		this.stringValue = stringValue;
	}

	public ValueClass getObjectValue()
	{
		return objectValue;
	}
	
	public void setObjectValue(ValueClass objectValue)
	{
		this.objectValue = objectValue;
	}
	
	public Any[] getAnyArray()
	{
		return anyArray;
	}
	
	public void setAnyArray(Any[] anyArray)
	{
		this.anyArray = anyArray;
	}

	public byte[] getByteArray()
	{
		return byteArray;
	}

	public void setByteArray(byte[] byteArray)
	{
		this.byteArray = byteArray;
	}

	/**
	 * Any code not listed, including TYPE_OBJECT and TYPE_HANDLE, falls to objectValue; Any arrays
	 * print recursively as [a,b] with no spaces.
	 */
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		switch (type)
		{
		case AnyC.TYPE_BOOLEAN:
			sbuf.append(booleanValue);
			break;
		case AnyC.TYPE_INT:
			sbuf.append(intValue);
			break;
		case AnyC.TYPE_LONG:
			sbuf.append(longValue);
			break;
		case AnyC.TYPE_DOUBLE:
			sbuf.append(doubleValue);
			break;
		case AnyC.TYPE_STRING:
			sbuf.append(stringValue);
			break;
		case AnyC.TYPE_ARRAY_ANY:
			if (anyArray != null)
			{
				sbuf.append("[");
				for (int i = 0; i < anyArray.length; i++)
				{
					if (i != 0)
						sbuf.append(",");
					sbuf.append(anyArray[i]);
				}
				sbuf.append("]");
			}
			else
				sbuf.append("null");
			break;
		case AnyC.TYPE_ARRAY_BYTE:
			// append(Object) uses the array's default toString, so this shows the array's
			// identity, not its bytes.
			sbuf.append(byteArray);
			break;
		default:
			sbuf.append(objectValue);
		}
		return sbuf.toString();
	}

	public Object toObject()
	{
		Object ret = null;
		switch (type)
		{
		case AnyC.TYPE_BOOLEAN:
			ret = Boolean.valueOf(booleanValue);
			break;
		case AnyC.TYPE_INT:
			ret = Integer.valueOf(intValue);
			break;
		case AnyC.TYPE_LONG:
			ret = Long.valueOf(longValue);
			break;
		case AnyC.TYPE_DOUBLE:
			ret = Double.valueOf(doubleValue);
			break;
		case AnyC.TYPE_STRING:
			ret = stringValue;
			break;
		case AnyC.TYPE_ARRAY_ANY:
			// A null anyArray leaves ret null, and each element must be non-null because it is
			// dereferenced.
			if (anyArray != null)
			{
				if (anyArray.length == 0)
					ret = new Object[0];
				else
				{
					Object arr[] = new Object[anyArray.length];
					for (int i = 0; i < arr.length; i++)
					{
						arr[i] = anyArray[i].toObject();
					}
					ret = arr;
				}
			}
			break;
		case AnyC.TYPE_ARRAY_BYTE:
			ret = byteArray;
			break;
		default:
			ret = objectValue;
		}

		return ret;
	}

	/**
	 * A scalar becomes a 1x1 table. For an array only the first element decides the shape:
	 * [[1,2],[3]] gives rows {1,2} and {3}, while [1,2] gives the single row {1,2}.
	 */
	public Object[][] toObjectTable()
	{
		Object[][] ret = null;
		switch (type)
		{
		case AnyC.TYPE_BOOLEAN:
			ret = new Object[][] { { Boolean.valueOf(booleanValue) } };
			break;
		case AnyC.TYPE_INT:
			ret = new Object[][] { { Integer.valueOf(intValue) } };
			break;
		case AnyC.TYPE_LONG:
			ret = new Object[][] { { Long.valueOf(longValue) } };
			break;
		case AnyC.TYPE_DOUBLE:
			ret = new Object[][] { { Double.valueOf(doubleValue) } };
			break;
		case AnyC.TYPE_STRING:
			ret = new Object[][] { { stringValue } };
			break;
		case AnyC.TYPE_ARRAY_BYTE:
			ret = new Object[][] { { byteArray } };
			break;
		case AnyC.TYPE_ARRAY_ANY:
			if (anyArray != null)
			{
				if (anyArray.length == 0)
					ret = new Object[0][0];
				else if (anyArray[0].getType() == AnyC.TYPE_ARRAY_ANY)
				{
					Object arr[][] = new Object[anyArray.length][];
					for (int i = 0; i < arr.length; i++)
					{
						// Every element must unpack to an Object[]; a scalar after an array-typed
						// first element throws ClassCastException.
						arr[i] = (Object[]) anyArray[i].toObject();
					}
					ret = arr;
				}
				else
				{
					Object arr[] = new Object[anyArray.length];
					for (int i = 0; i < arr.length; i++)
					{
						arr[i] = anyArray[i].toObject();
					}
					ret = new Object[][] { arr };
				}
			}
			break;
		default:
			ret = new Object[][] { { objectValue } };
		}
		return ret;
	}
	
	/**
	 * Fields other than the one chosen keep their old contents. Order matters: Any extends
	 * ValueClass, so an Any argument is stored as objectValue, not unwrapped, and Any[] is tested
	 * before Object[] so it is kept rather than rewrapped.
	 */
	public void fromObject(Object obj)
	{
		if (obj == null)
		{
			objectValue = null;
			type = AnyC.TYPE_OBJECT;
		}
		else if (obj instanceof Boolean)
		{
			booleanValue = (Boolean) obj;
			type = AnyC.TYPE_BOOLEAN;
		}
		else if (obj instanceof Integer)
		{
			intValue = (Integer) obj;
			type = AnyC.TYPE_INT;
		}
		else if (obj instanceof Long)
		{
			longValue = (Long) obj;
			type = AnyC.TYPE_LONG;
		}
		else if (obj instanceof Double)
		{
			doubleValue = (Double) obj;
			type = AnyC.TYPE_DOUBLE;
		}
		else if (obj instanceof String)
		{
			stringValue = (String) obj;
			type = AnyC.TYPE_STRING;
		}
		else if (obj instanceof byte[])
		{
			byteArray = (byte[]) obj;
			type = AnyC.TYPE_ARRAY_BYTE;
		}
		else if (obj instanceof ValueClass)
		{
			objectValue = (ValueClass) obj;
			type = AnyC.TYPE_OBJECT;
		}
		else if (obj instanceof Any[])
		{
			anyArray = (Any[]) obj;
			type = AnyC.TYPE_ARRAY_ANY;
		}
		else if (obj instanceof Object[])
		{
			// Each element goes through new Any(Object), which recurses into nested arrays; an
			// unsupported element such as a Float throws IllegalArgumentException.
			Object arr[] = (Object[]) obj;
			anyArray = new Any[arr.length];
			for (int i = 0; i < arr.length; i++)
			{
				anyArray[i] = new Any(arr[i]);
			}
			type = AnyC.TYPE_ARRAY_ANY;
		}
		else
		{
			throw new IllegalArgumentException("Unsupported type for Any class: " + obj.getClass());
		}
	}

	private static final long serialVersionUID = 5323175140640169411L;

}
