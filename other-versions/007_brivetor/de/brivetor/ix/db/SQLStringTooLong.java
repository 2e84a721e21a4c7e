/*
 * Exception for a string too long for a column; it keeps the column name, the value and the limit.
 */
package de.brivetor.ix.db;

public class SQLStringTooLong extends Exception{

  private static final long serialVersionUID = 1L;
  
  private String colName;
  private String val;
  private int max;

  public SQLStringTooLong(String colName, String val, int max) {
    super( SQLStringTooLong.class.getSimpleName() + " " + colName+ " too long");
    this.colName = colName;
    this.val = val;
    this.max = max;
  }

  @Override
  public String toString() {
    return colName + " too long, value="+val+", len="+val.length()+", max="+max;
  }

  public Object[] getMessageArgs() {
    String shortVal = val;
    // Values over 13 characters are cut to their first 10 plus "...", so 20 characters become 13;
    // the length argument still gives the full length.
    if( shortVal.length() > 10+3 )
      shortVal = shortVal.substring( 0, 10)+"...";
    Object[] args = { colName, shortVal, val.length(), max };
    return args;
  }  
}
