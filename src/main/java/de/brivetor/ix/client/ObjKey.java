package de.brivetor.ix.client;

import java.io.Serializable;

/**
* references a definition of the index data.
*/
public class ObjKey extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * the index data of this field.<br> 
   * this._attrclass: <code>java.lang.String[]</code><br>
   * null allowed: true<br>
   */
  protected String[] data;

  /**
   * get the data.
   * @see #setData(String[])
   */
  public String[] getData() {
    return data;
  }

  /**
   * set the data.
   * @see #getData()
   */
  public void setData(String[] data) {
    this.data = data;
    // The bits are objId 1, id 2, name 4 and data 8. The getter and setter share the array with
    // the caller.
    changedMembers |= 8L;
  }

  /**
   * the id of the index field.<br> 
   * this._attrclass: <code>java.lang.Integer</code><br>
   */
  protected int id;

  /**
   * get the id.
   * @see #setId(int)
   */
  public int getId() {
    return id;
  }

  /**
   * set the id.
   * @see #getId()
   */
  public void setId(int id) {
    this.id = id;
    changedMembers |= 2L;
  }

  /**
   * the name of the index field.<br> 
   * this._attrclass: <code>java.lang.String</code><br>
   * null allowed: true<br>
   */
  protected String name;

  /**
   * get the name.
   * @see #setName(String)
   */
  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  /**
   * set the name.
   * @see #getName()
   */
  public void setName(String name) {
    this.name = name;
    changedMembers |= 4L;
  }

  /**
   * the object id.<br> 
   * this._attrclass: <code>java.lang.Integer</code><br>
   */
  protected int objId;

  /**
   * get the objId.
   * @see #setObjId(int)
   */
  public int getObjId() {
    return objId;
  }

  /**
   * set the objId.
   * @see #getObjId()
   */
  public void setObjId(int objId) {
    this.objId = objId;
    changedMembers |= 1L;
  }

  /**
   * create a ObjKey
   */
  public ObjKey() {
  }

  /**
   * create a deep copy of rhs. This leaves no shared mutable objects with rhs.
   */
  public ObjKey(ObjKey rhs) {
    this.id = rhs.id;
    this.name = rhs.name;
    this.objId = rhs.objId;
    if (rhs.data != null) {
      // The array is copied, so the two objects do not share it. The String elements are shared.
      this.data = new String[rhs.data.length];
      System.arraycopy(rhs.data, 0, this.data, 0, rhs.data.length);
    }
  }

  /**
   * create a ObjKey with all parameters.
   * @param data see <code>this.data</code>
   * @param id see <code>this.id</code>
   * @param name see <code>this.name</code>
   * @param objId see <code>this.objId</code>
   */
  public ObjKey(String[] data, int id, String name, int objId) {
    // This constructor keeps the caller's array and sets no changedMembers bits.
    this.data = data;
    this.id = id;
    this.name = name;
    this.objId = objId;
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[").append(this.id);
    sbuf.append(",").append(this.name);
    sbuf.append("=");
    if (this.data != null) {
      // The formats are: null prints "null", an empty array prints nothing after "=", one value
      // prints bare, and two or more print as e.g. "#2[a,b]".
      if (this.data.length > 1) {
        sbuf.append("#").append(this.data.length);
        sbuf.append("[");
        for (int i = 0; i < this.data.length; i++) {
          if (i != 0) {
            sbuf.append(",");
          }
          sbuf.append(this.data[i]);
        }
        sbuf.append("]");
      } else if (this.data.length == 1) {
        sbuf.append(this.data[0]);
      }
    } else {
      sbuf.append("null");
    }
    sbuf.append("]");
    return sbuf.toString();
  }

}
