/*
 * Holds a key entry for an object: an id, a name, the owning object id and one or more string
 * values. Each setter stores its value and ORs the matching bit from ObjKeyC into the inherited
 * changedMembers mask, so the mask records which members were assigned. getName turns a null name
 * into an empty string, and toString prints the values in a compact form.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjKey extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	
	//============================= Members ====================================
	
    protected String [] data;
    protected int id;
    protected String name;
    protected int objId;
	
	
    //============================= Construction ===============================
	
	public ObjKey () { 
		super();
	}
    /**
     * Stores the caller's array itself, not a copy, and sets no changedMembers bits.
     */
    public ObjKey(String [] data, int id, String name, int objId) {
		super();
		this.data = data;
		this.id = id;
		this.name = name;
		this.objId = objId;
	}
	
	
	//============================= Getter and Setter ==========================
	
    public String [] getData() {
		return data;
	}
	public void setData(String [] data) {
		this.data = data;
		// mbData is 0x8, so after setData and then setId the mask has gained 0x8|0x2 = 0xA.
		this.changedMembers |= ObjKeyC.mbData;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
		this.changedMembers |= ObjKeyC.mbId;
	}
	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}
	public void setName(String name) {
		this.name = name;
		this.changedMembers |= ObjKeyC.mbName;
	}
	public int getObjId() {
		return objId;
	}
	public void setObjId(int objId) {
		this.objId = objId;
		this.changedMembers |= ObjKeyC.mbObjId;
	}

	
	//============================= Overrides ==================================
	
	/*
	 * Function toString: erzeugt eine StringRepräsentation des Objects
	 */
	@Override
	public String toString () {
		StringBuffer sbuf = new StringBuffer ();
		sbuf.append("[").append(id).append(",").append(name).append("=");
		// For id 5 and name "A": data {"x","y"} gives "[5,A=#2[x,y]]", {"x"} gives "[5,A=x]", an
		// empty array gives "[5,A=]" and null gives "[5,A=null]".
		if(null != data){
	        if (data.length > 1) {
	        	sbuf.append("#").append(data.length).append("[");
	        	for (int i = 0; i < data.length; i++) {
	        		if (i != 0) {
	        			sbuf.append(",");
	        		}
	        		sbuf.append(data[i]);
	        	}
	        	sbuf.append("]");
	        }
	        else if (data.length == 1) {
	        	sbuf.append(data[0]);
	        }
		}
		else{
			sbuf.append("null");
		}
        sbuf.append("]");
        return sbuf.toString();
	}
}
