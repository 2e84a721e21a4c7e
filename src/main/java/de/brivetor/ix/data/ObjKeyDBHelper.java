/*
 * Wraps an ObjKey together with a separate list of data strings. The list is written back into the
 * value's data array only by toValue. Helpers are built from an ObjKey (copying its data array),
 * from an ObjKeyData (one item), or from another helper. putDataItem sets items by position,
 * padding gaps with empty strings. Equality compares id, name and the data list, and column sizes
 * are delegated to ObjKeyDataDBHelper.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ObjKeyData;
import de.brivetor.ix.db.DBConnection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjKeyDBHelper implements DBHelperClass<ObjKey> {

  private static Log log = LogFactory.getLog(SordDBHelper.class);
  ArrayList<String> dataArray;
  protected ObjKey _value;

  /**
   * create a DBHelper object from an ObjKey object
   */
  public static ObjKeyDBHelper fromValue(ObjKey v) {
    if(v == null)
      throw new IllegalStateException("ObjKey must not be null.");
    if(v.dbHelper == null)
      v.dbHelper = new ObjKeyDBHelper(v);
    return (ObjKeyDBHelper) v.dbHelper;
  }

  /**
   * get a value object from the DBHelper object
   */
  public ObjKey getValue() {
    return _value;
  }

  /**
   * store the data items in the value object and detach it from this DBHelper object
   */
  public ObjKey toValue() {
    _value.setData(dataArray.toArray(new String[ dataArray.size() ]));
    _value.dbHelper = null;
    return _value;
  }

  public ObjKeyDBHelper() {
    _value = new ObjKey();
    _value.dbHelper = this;
    dataArray = new ArrayList<String>();
  }

  /**
   * Wraps the given ObjKey itself and copies its data into a new list, so edits to the list reach
   * okey's array only through toValue.
   */
  public ObjKeyDBHelper(ObjKey okey) {
    _value = okey;
    _value.dbHelper = this;
    _value.setObjId(okey.getObjId());
    _value.setName(okey.getName());
    _value.setId(okey.getId());
    dataArray = new ArrayList<String>();
    String[] data = okey.getData();
    if(data != null) {
      for(String s : data) {
        dataArray.add(s);
      }
    }
  }

  /**
   * The single data string of an ObjKeyData becomes item 0 of the list.
   */
  public ObjKeyDBHelper(ObjKeyData okey) {
    _value = new ObjKey();
    _value.dbHelper = this;
    _value.setObjId(okey.getObjId());
    _value.setName(okey.getName());
    _value.setId(okey.getId());
    dataArray = new ArrayList<String>();
    dataArray.add(okey.getData());
  }

  @Override
  public boolean equals(Object obj) {
    // Equality uses id, name and the data items; objId is not compared.
    if(!(obj instanceof ObjKeyDBHelper))
      return false;
    ObjKeyDBHelper rhs = (ObjKeyDBHelper) obj;
    ObjKey rhs_value = rhs.getValue();
    if(_value.getId() != rhs_value.getId())
      return false;
    if(!_value.getName().equals(rhs_value.getName()))
      return false;
    return dataArray.equals(rhs.dataArray);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 79 * hash + (dataArray != null ? dataArray.hashCode() : 0);
    hash = 79 * hash + (_value != null ? _value.hashCode() : 0);
    return hash;
  }

  /**
   * copy constructor
   */
  public ObjKeyDBHelper(ObjKeyDBHelper rhs) {
    _value = new ObjKey();
    ObjKey _value_rhs = rhs.getValue();
    _value.setObjId(_value_rhs.getObjId());
    _value.setName(_value_rhs.getName());
    _value.setId(_value_rhs.getId());
    dataArray = new ArrayList<String>();
    for(String s : rhs.getDataArray()) {
      dataArray.add(s);
    }
  }

  /**
   * Writes item at position col, growing the list as needed. With size 2 and col 4, empty strings
   * fill positions 2 and 3 and item goes to 4. A negative col means 0, and any col above 1000000
   * appends at the end.
   */
  public void putDataItem(int col, String item) {
    if(col < 0) {
      col = 0;
    }
    if(col > 1000000) {
      col = dataArray.size();
    }
    if(col < dataArray.size()) {
      dataArray.set(col, item);
    } else {
      while(col > dataArray.size()) {
        dataArray.add("");
      }
      dataArray.add(item);
    }
  }

  /**
   * True when the list is null, empty, or holds only null or empty strings.
   */
  public boolean isEmpty() {
    if(dataArray == null || dataArray.size() == 0)
      return true;
    for(int i = 0; i < dataArray.size(); i++) {
      String s = dataArray.get(i);
      if(s != null && s.length() != 0)
        return false;
    }
    return true;
  }

  /**
   * Creates the list lazily and returns the live list, so callers' changes show up in toValue.
   */
  public ArrayList<String> getDataArray() {
    if(dataArray == null) {
      dataArray = new ArrayList<String>();
    }
    return dataArray;
  }

  public void setDataArray(ArrayList<String> dataArray) {
    this.dataArray = dataArray;
  }

  /**
   * update the column sizes of the key data table
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if(log.isDebugEnabled()) {
      log.debug("updateColumnSizes(");
    }
    try {
      ObjKeyDataDBHelper.updateColumnSizes(db);
    } finally {
      if(log.isDebugEnabled()) {
        log.debug(")updateColumnSizes");
      }
    }
  }

  /**
   * split a pilcrow separated list into its non-empty items
   */
  public static ArrayList<String> pilcrowListToArray(String s) {
    ArrayList<String> arr = new ArrayList<String>();
    if(s != null) {
      // Splits on the pilcrow and drops empty pieces: "a¶¶b¶" gives [a, b], and null gives an
      // empty list.
      StringTokenizer stok = new StringTokenizer(s, "¶");
      while(stok.hasMoreTokens()) {
        String t = stok.nextToken();
        if(t != null && t.length() != 0) {
          arr.add(t);
        }
      }
    }
    return arr;
  }

  @Override
  public String toString() {
    return "[_value=" + getValue().toString() + ", dataArray=" + dataArray + "]";
  }

}
