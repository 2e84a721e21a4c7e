package de.brivetor.ix.db;

import java.sql.SQLException;

/**
 * Diese Klasse wird für String-Parameter bei der Persistenz genutzt.
 */
public class WString {

  String value;
  private String tableName;
  private String columnName;
  private boolean sendAsUnicode;

  public WString(String tableName, String columnName, String value) {
    this.tableName = tableName;
    this.value = value;
    this.sendAsUnicode = true;
    
    setColumnName(columnName);
  }

  public WString(String tableName, String columnName, char value) {
    this.tableName = tableName;
    this.value = String.valueOf(value);
    this.sendAsUnicode = true;
    
    setColumnName(columnName);
  }
  
  /**
   * Without table and column, isUnicode() returns exactly the sendAsUnicode passed here.
   */
  public WString(String value, boolean sendAsUnicode) {
    this.value = value;
    this.sendAsUnicode = sendAsUnicode;
  }

  /**
   * Verwendet bei einem Ausdruck wie "lower(x)" nur den Namen in den Klammern.
   * 
   * @param cn Column name case insensitive, jedoch in genau dieser Schreibweise in der jeweiligen DB vorhanden.
   */
  private void setColumnName(String cn) {
    // A column expression such as "lower(ixid)" is reduced to "ixid", the text between the first
    // "(" and the first ")"; without a "(" the name stays unchanged.
    if( cn != null ) {
      int p = cn.indexOf("(");
      if( p >= 0 ) {
        int q = cn.indexOf(")");
        if( q >= 0 ) {
          cn = cn.substring(p+1, q);
        }
      }
    }
    this.columnName = cn;
  }

  /**
   * Ermittelt, ob der Wert als Unicode gesendet werden muss.
   */
  public boolean isUnicode(DBConnection db) {
    // With table and column known, the column's database type decides and the constructor flag is
    // ignored; a "text" column counts as Unicode even when not flagged so.
    if( tableName != null && columnName != null ) {
      try {
        ColumnProperties colProps = db.getColumnProperties(tableName, columnName);
        if( colProps == null )
          throw new IllegalStateException("No column properties found for "+tableName+"."+columnName);
        
        if( colProps.getType() == null )
          throw new IllegalStateException("No column type found for "+tableName+"."+columnName);
        
        return colProps.isUnicode() || colProps.getType().equals("text");
      }
      catch (SQLException e) {
        // SQL failures are rethrown unchecked, so callers of isUnicode() need no SQLException
        // handling.
        throw new IllegalStateException("Column information could not be initialized. "+e);
      }
    }
    else
      return sendAsUnicode;
  }
  
  public boolean isEmpty() {
    // Both null and "" count as empty.
    return value == null || value.length() == 0;
  }
}
