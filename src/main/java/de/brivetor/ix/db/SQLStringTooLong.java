/*
 * Checked exception for a string too long for a column; it keeps column name, value and limit.
 * getMessageArgs returns column name, value and length, and shortens a value longer than 13
 * characters to its first 10 plus "...", so a 20-character value shows as 13 characters.
 */
package de.brivetor.ix.db;

/** Wird bei zu langen Strings in einem SQL-Insert/Update geworfen.
 */
public class SQLStringTooLong extends Exception
{
    private static final long serialVersionUID = 1L;
  
    private String colName;
    private String val;
    private int max;
  
    public SQLStringTooLong(String colName, String val, int max) {
        super("SQLStringTooLong " + colName + " too long");
        this.colName = colName;
        this.val = val;
        this.max = max;
    }
  
    @Override
    public String toString() {
        return colName+" too long, value="+val+", len="+val.length();
    }

    /** liefert Meldungsparameter zum Ausgeben
     */
    public Object[] getMessageArgs() {
        String shortVal = val;
        if (shortVal.length() > 13)
            shortVal = shortVal.substring(0, 10) + "...";
        Object p[] = {
            colName,
            shortVal,
            val.length(),
        };
        return p;
    }
}
