package de.brivetor.ix.client;

/**
 * Only the field that matches type holds meaningful data. The other fields keep whatever they held
 * before. A default-constructed Any has type 0 and a null objectValue, so it reads as a null
 * ValueClass.
 */
public class Any extends ValueClass {
  // type codes: 0 = ValueClass, 1 = boolean, 5 = int, 6 = long, 7 = double,
  // 8 = String, 1001 = byte[], 1002 = Any[]
  protected int type;
  protected boolean booleanValue;
  protected int intValue;
  protected long longValue;
  protected double doubleValue;
  protected String stringValue;
  protected ValueClass objectValue;
  protected byte[] byteArray;
  protected Any[] anyArray;
  
  private static final long serialVersionUID = 5323175140640169411L;

  public Any() {
  }
  
  public Any(boolean value) {
    this.type = 1;
    this.booleanValue = value;
  }
  
  public Any(int value) {
    this.type = 5;
    this.intValue = value;
  }
  
  public Any(long value) {
    this.type = 6;
    this.longValue = value;
  }
  
  public Any(double value) {
    this.type = 7;
    this.doubleValue = value;
  }
  
  public Any(String value) {
    this.type = 8;
    this.stringValue = value;
  }
  
  public Any(ValueClass value) {
    this.type = 0;
    this.objectValue = value;
  }
  
  public Any(byte[] value) {
    this.type = 1001;
    this.byteArray = value;
  }
  
  public Any(Any[] value) {
    this.type = 1002;
    this.anyArray = value;
  }
  
  /**
   * The object is mapped through fromObject. A type with no mapping, such as Float, Short or a
   * List, throws IllegalArgumentException.
   */
  public Any(Object obj) {
    fromObject(obj);
  }

  public int getType() {
    return type;
  }
  /**
   * Setting the type does not move or clear any value field. Callers must also set the field that
   * belongs to the new type.
   */
  public void setType(int type) {
    this.type = type;
  }
  public boolean isBooleanValue() {
    return booleanValue;
  }
  public void setBooleanValue(boolean booleanValue) {
    this.booleanValue = booleanValue;
  }
  public int getIntValue() {
    return intValue;
  }
  public void setIntValue(int intValue) {
    this.intValue = intValue;
  }
  public long getLongValue() {
    return longValue;
  }
  public void setLongValue(long longValue) {
    this.longValue = longValue;
  }
  public double getDoubleValue() {
    return doubleValue;
  }
  public void setDoubleValue(double doubleValue) {
    this.doubleValue = doubleValue;
  }
  public String getStringValue() {
    return stringValue;
  }
  public void setStringValue(String stringValue) {
    this.stringValue = stringValue;
  }
  public ValueClass getObjectValue() {
    return objectValue;
  }
  public void setObjectValue(ValueClass objectValue) {
    this.objectValue = objectValue;
  }
  public Any[] getAnyArray() {
    return anyArray;
  }
  public void setAnyArray(Any[] anyArray) {
    this.anyArray = anyArray;
  }

  public byte[] getByteArray() {
    return byteArray;
  }
  public void setByteArray(byte[] byteArray) {
    this.byteArray = byteArray;
  }
  
  // helpers
  
  /**
   * Converts the IXC Any object to a human readable string representation.
   * 
   * @return a human readable <code>String</code> representation of the stored data object
   */
  public String toString() {
    // Any unknown type code falls through to the ValueClass branch.
    StringBuilder sbuf = new StringBuilder();

    switch (type) {
    // simple types
    case 1:
      sbuf.append(booleanValue);
      break;
    case 5:
      sbuf.append(intValue);
      break;
    case 6:
      sbuf.append(longValue);
      break;
    case 7:
      sbuf.append(doubleValue);
      break;
    case 8:
      sbuf.append(stringValue);
      break;
    
    case 1001:
      // This prints the array's identity string, not its contents.
      sbuf.append(byteArray);
      break;

      // 1-D array
    case 1002:
      if (anyArray != null) {
        sbuf.append("[");
        for (int i = 0; i < anyArray.length; i++) {
          if (i != 0) {
            sbuf.append(",");
          }
          // Elements are rendered recursively through their own toString, and a null element
          // prints as "null".
          sbuf.append(anyArray[i]);
        }
        sbuf.append("]");
      } else {
        sbuf.append("null");
      }
      break;

      // Value Class
    default:
      sbuf.append(objectValue);
      break;
    }
    return sbuf.toString();
  }
  
  /**
   * Converts the IXC Any object to a Java <code>Object</code>. Elements of <code>Any[]</code>
   * arrays are converted recursively; <code>ValueClass</code> objects stay unchanged. The
   * inverse function is {fromObject}.
   * 
   * @return a Java object containing the stored data of the any object
   */
  @SuppressWarnings("unused")
  public Object toObject() {
    // A null anyArray of type 1002 returns null, while an empty one returns an empty Object[]. The
    // byte[] is returned as the same reference, not a copy.
    Object ret = null;

    switch (type) {
    // simple types
    case 1:
      ret = new Boolean(booleanValue);
      break;
    case 5:
      ret = new Integer(intValue);
      break;
    case 6:
      ret = new Long(longValue);
      break;
    case 7:
      ret = new Double(doubleValue);
      break;
    case 8:
      ret = stringValue;
      break;
    case 1001:
      ret = byteArray;
      break;

      // 1-D array
    case 1002:
      if (anyArray != null) {
        if (anyArray.length == 0) {
          ret = new Object[0];
        } else {
          Object[] arr = new Object[anyArray.length];
          for (int i = 0; i < arr.length; i++) {
            // A null element stays null in the result instead of throwing.
            if (anyArray[i] != null) {
              arr[i] = anyArray[i].toObject();
            }
          }
          ret = arr;
        }
      }
      break;
      // Value Class
    default:
      ret = objectValue;
    }

    return ret;
  }

  /**
   * Converts the IXC Any object to a Java two dimensional <code>Object</code> table.
   * 
   * The inverse function is {fromObject}. Use {getType} to interpret the data.
   * 
   * @return an object table. The first index is the row index and the second the column index.
   * <ul>
   * <li>Simple data types are converted to one single cell (first row, first column)</li>
   * <li>One-dimensional <code>Any[]</code> arrays are converted to a single row in the table (first
   * row, multiple columns)</li>
   * <li><code>Any[]</code> arrays whose first element is an <code>Any[]</code> array are
   * interpreted as a two-dimensional table <code>Object[][]</code> where the outer array is the
   * row index and the inner array the column index.</li>
   * </ul>
   */
  public Object[][] toObjectTable() {
    Object[][] ret = null;

    switch (type) {
    // simple types
    case 1:
      ret = new Object[][] { { new Boolean(booleanValue) } };
      break;
    case 5:
      ret = new Object[][] { { new Integer(intValue) } };
      break;
    case 6:
      ret = new Object[][] { { new Long(longValue) } };
      break;
    case 7:
      ret = new Object[][] { { new Double(doubleValue) } };
      break;
    case 8:
      ret = new Object[][] { { stringValue } };
      break;
    case 1001:
      ret = new Object[][] { { byteArray } };
      break;

      // 1-D or 2-D array
    case 1002:
      // A null anyArray returns a null table, not an empty one.
      if (anyArray != null) {
        if (anyArray.length == 0) {
          ret = new Object[0][0];
        } else if (anyArray[0].getType() == 1002) { // we have a multi row
          // object ..
          Object[][] arr = new Object[anyArray.length][];
          for (int i = 0; i < arr.length; i++) {
            arr[i] = (Object[]) anyArray[i].toObject();
          }
          ret = arr;
        } else { // 1-D array
          Object[] arr = new Object[anyArray.length];
          for (int i = 0; i < arr.length; i++) {
            arr[i] = anyArray[i].toObject();
          }
          ret = new Object[][] { arr }; // 1-D
        }
      }
      break;
      // Value Class
    default:
      ret = new Object[][] { { objectValue } };
    }

    return ret;
  }

  /**
   * Only type and the matching field are assigned, so stale values in other fields survive reuse.
   * The instanceof order matters: Any[] must be tested before Object[] so an existing Any[] is
   * kept by reference instead of being wrapped element by element.
   */
  public void fromObject(Object obj) {
    // simple object
    if (obj == null) {
      objectValue = null;
      type = 0;
    } else if (obj instanceof Boolean) {
      booleanValue = (Boolean) obj;
      type = 1;
    } else if (obj instanceof Integer) {
      intValue = (Integer) obj;
      type = 5;
    } else if (obj instanceof Long) {
      longValue = (Long) obj;
      type = 6;
    } else if (obj instanceof Double) {
      doubleValue = (Double) obj;
      type = 7;
    } else if (obj instanceof String) {
      stringValue = (String) obj;
      type = 8;
    } else if (obj instanceof byte[]) {
      byteArray = (byte[]) obj;
      type = 1001;
    } else if (obj instanceof ValueClass) {
      objectValue = (ValueClass) obj;
      type = 0;
    } else if (obj instanceof Any[]) {
      anyArray = (Any[]) obj;
      type = 1002;

      // array object
    } else if (obj instanceof Object[]) {
      Object[] arr = (Object[]) obj;
      anyArray = new Any[arr.length];
      for (int i = 0; i < arr.length; i++) {
        anyArray[i] = new Any(arr[i]);
      }
      type = 1002;

    } else {
      throw new IllegalArgumentException("Unsupported type for Any class: " + obj.getClass());
    }
  }

}
