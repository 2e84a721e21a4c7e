package de.brivetor.ix.client;

import java.io.Serializable;

/**
* represents one index value for a specified object
*/
public class ObjKeyData extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;
	protected double odouble;

  /**
   * ELO object id<br> 
   * this._attrclass: <code>java.lang.Integer</code><br>
   */
  protected int objId;

  /**
   * id of the key<br> 
   * this._attrclass: <code>java.lang.Integer</code><br>
   */
  protected int id;

  /**
   * name of the key<br> 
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
   * value of the key
   */
  protected String data;

  /**
   * get the data.
   * See <code>this.data</code>
   * @see #setData(String)
   */
  public String getData() {
    if (data == null) {
      data = "";
    }
    return data;
  }

  /**
   * set the data. See <code>this.data</code>
   * @see #getData()
   */
  public void setData(String data) {
    this.data = data;
    // The bits are objId 1, id 2, name 4, data 8, udata 0x10 and sdata 0x20.
    changedMembers |= 8L;
  }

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
   * get the udata.
   * @see #setUdata(String)
   */
  public String getUdata() {
    if (udata == null) {
      // A null udata becomes "" on the first read and stays "".
      udata = "";
    }
    return udata;
  }

  /**
   * set the udata.
   * @see #getUdata()
   */
  public void setUdata(String udata) {
    this.udata = udata;
    changedMembers |= 0x10L;
  }

  /**
   * the unprocessed value of the key<br> 
   * this._attrclass: <code>java.lang.String</code><br>
   * null allowed: true<br>
   */
  protected String udata;


  /**
   * get the sdata.
   * @see #setSdata(String)
   */
  public String getSdata() {
    if (sdata == null) {
      sdata = "";
    }
    return sdata;
  }

  /**
   * set the sdata.
   * @see #getSdata()
   */
  public void setSdata(String sdata) {
    this.sdata = sdata;
    changedMembers |= 0x20L;
  }

  /**
   * the sorted value of the key
   */
  protected String sdata;


  /**
   * create a ObjKeyData
   */
  public ObjKeyData() {
  }

  /**
   * create a deep copy of rhs. This leaves no shared mutable objects with rhs.
   */
  public ObjKeyData(ObjKeyData rhs) {
    // Every field is a primitive or a String, so copying the fields one by one is enough for a
    // full copy.
    this.objId = rhs.objId;
    this.id = rhs.id;
    this.name = rhs.name;
    this.data = rhs.data;
    this.udata = rhs.udata;
    this.sdata = rhs.sdata;
    this.odouble = rhs.odouble;
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    // Only objId, id, name and data are printed; udata and sdata are left out.
    return "[objId="+objId+",id="+id+","+name+"="+data+"]";
  }

	public double getOdouble() {
		return odouble;
	}

	public void setOdouble(double odouble) {
		this.odouble = odouble;
	}
}
