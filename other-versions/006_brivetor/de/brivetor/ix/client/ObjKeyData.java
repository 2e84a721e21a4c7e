/*
 * Holds one key value of an object as strings: the object id, key id and name, plus the data,
 * udata and sdata texts. Setters record each assignment by ORing the member's ObjKeyDataC bit into
 * the inherited changedMembers mask. The string getters replace a null field with an empty string
 * and keep it. The copy constructor copies every member field but no changedMembers bits.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjKeyData extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	//============================= Members ====================================
	
    protected int objId;
    protected int id;
    protected String name;
    protected String data;
    protected String udata;
    protected String sdata;
	
	
    //============================= Construction ===============================
	
	public ObjKeyData () { 
		super();
	}
    public ObjKeyData(ObjKeyData obj) {
    	super();
    	this.objId = obj.objId;
    	this.id = obj.id;
    	this.name = obj.name;
    	this.data = obj.data;
    	this.udata = obj.udata;
    	this.sdata = obj.sdata;
	}
	
	
	//============================= Getter and Setter ==========================
	
    public String getData() {
		// The replacement is stored, so later reads, including toString, see "" rather than null;
		// this sets no changed bit.
		if (data == null) {
			data = "";
		}
		return data;
	}
	public void setData(String data) {
		this.data = data;
		// Each setter uses its own bit (objId 0x1, id 0x2, name 0x4, data 0x8, udata 0x10, sdata
		// 0x20), so the mask shows which setters ran.
		this.changedMembers |= ObjKeyDataC.mbData;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
		this.changedMembers |= ObjKeyDataC.mbId;
	}
	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}
	public void setName(String name) {
		this.name = name;
		this.changedMembers |= ObjKeyDataC.mbName;
	}
	public int getObjId() {
		return objId;
	}
	public void setObjId(int objId) {
		this.objId = objId;
		this.changedMembers |= ObjKeyDataC.mbObjId;
	}

	public String getSdata() {
		if (sdata == null) {
			sdata = "";
		}
		return sdata;
	}
	public void setSdata(String sdata) {
		this.sdata = sdata;
		this.changedMembers |= ObjKeyDataC.mbSdata;
	}
	public String getUdata() {
		if (udata == null) {
			udata = "";
		}
		return udata;
	}
	public void setUdata(String udata) {
		this.udata = udata;
		this.changedMembers |= ObjKeyDataC.mbUdata;
	}

	
	//============================= Overrides ==================================
	
	/*
	 * Function toString: erzeugt eine StringRepräsentation des Objects
	 */
	@Override
	public String toString () {
        // Only id, name and data appear: for id 3, name "K" and data "v" the result is "[3,K=v]",
        // and an unset name or data prints as null.
        return new StringBuffer ().append("[").append(id).append(",").append(name).append("=").append(data).append("]").toString();
	}
}
