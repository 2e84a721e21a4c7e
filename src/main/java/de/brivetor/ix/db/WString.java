/*
 * Wraps a string value together with an optional table and column that decide whether it is sent
 * as Unicode. If both names are set, isUnicode looks up the column properties through the given
 * connection on each call; otherwise it returns a flag that the table-and-column constructors set
 * to true. equals and hashCode use only the value, so two wrappers with the same text are equal
 * whatever their table, column or flag.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

/** wrapper klasse um einen string, optional mit tabelle und spalte zur bestimmung der unicode-eigenschaft
 */
public class WString {
    private static final long serialVersionUID = 1999702292L;
    private String tableName;
    private String columnName;
    String value;
    private boolean sendAsUnicode;

    public WString(String tableName, String columnName, String value) {
        this.tableName = tableName;
        this.value = value;
        sendAsUnicode = true;
        setColumnName(columnName);
    }
    /**
     * Stores the single character as a one-character string.
     */
    public WString(String tableName, String columnName, char value) {
        this.tableName = tableName;
        this.value = String.valueOf(value);
        sendAsUnicode = true;
        setColumnName(columnName);
    }
    /**
     * Without table and column, isUnicode always returns the flag given here.
     */
    public WString(String value, boolean sendAsUnicode) {
        this.value = value;
        this.sendAsUnicode = sendAsUnicode;
    }

    /** erwartet in einem cn-String spezifikationen wie max(xxx), webarchive(max)
     */
    private void setColumnName(String cn) {
        // Keeps only the text between the first "(" and the first ")", so "max(xxx)" becomes "xxx"
        // and "webarchive(max)" becomes "max"; a name without both parentheses is kept as given.
        if (cn!=null) {
            int p = cn.indexOf("(");
            if (p>=0) {
                int q = cn.indexOf(")");
                if (q >= 0)
                    cn = cn.substring(p+1,q);
            }
        }
        this.columnName = cn;
    }
    
    public boolean isUnicode(DBConnection db) {
        // The column lookup happens only when both names are set.
        if(tableName!=null && columnName!=null) {
            try {
                ColumnProperties colProps = db.getColumnProperties(tableName, columnName);
                if(colProps == null)
                    throw new IllegalStateException("No column properties found for " + tableName + "." + columnName);
                if(colProps.getType() == null) {
                    throw new IllegalStateException("No column type found for " + tableName + "." + columnName);
                }
                // A column counts as Unicode if its properties say so or its type is exactly
                // "text".
                return colProps.isUnicode() || colProps.getType().equals("text");
                } catch (SQLException e) {
                    // Wraps a lookup SQLException as unchecked, so callers need no SQLException
                    // handling.
                    throw new IllegalStateException("Column information could not be initialized. " + e);
                }
            }
        return sendAsUnicode;
    }
    /**
     * A null and an empty value both count as empty.
     */
    public boolean isEmpty() {
        return value==null || value.length()==0;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
                // Built from the value alone to match equals.
                result = prime * result + ((value == null) ? 0 : value.hashCode());
                return result;
    }
    @Override
    public boolean equals(Object obj) {
            if (this == obj)
                    return true;
            if (obj == null)
                    return false;
            if (getClass() != obj.getClass())
                    return false;
            WString other = (WString) obj;
            if (value == null) {
                    if (other.value != null)
                            return false;
            } else if (!value.equals(other.value))
                    return false;
            return true;
    }
}
