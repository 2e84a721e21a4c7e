/*
 * Describes one physical deletion record: a guid, a numeric type code from PhysDelC, a timestamp
 * and a separate sync timestamp. Unlike ObjKey, its setters do not touch changedMembers. The guid
 * and TStamp getters replace null with an empty string, while getTStampSync returns null as
 * stored. toString prints the type by name.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class PhysDel extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String TStampSync;
	
	
	//============================= Members ====================================
	
    protected String guid;
    protected int type;
    protected String TStamp;
	
	
    //============================= Construction ===============================
	
	public PhysDel () { 
		super();
	}
    /**
     * Copies guid, type and TStamp; TStampSync and changedMembers are not taken over.
     */
    public PhysDel(PhysDel obj) {
    	super();
    	this.guid = obj.guid;
    	this.type = obj.type;
    	this.TStamp = obj.TStamp;
	}
	
	
	//============================= Getter and Setter ==========================
	
    public String getGuid() {
		if (guid == null) {
			guid = "";
		}
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTStamp() {
		if (TStamp == null) {
			TStamp = "";
		}
		return TStamp;
	}
	public void setTStamp(String tStamp) {
		TStamp = tStamp;
	}

	
	//============================= Overrides ==================================
	
	/*
	 * Function toString: erzeugt eine StringRepräsentation des Objects
	 */
	@Override
	public String toString () {
		String t = "";
		// A known code maps to its name, so type 20 prints "SORD". Any other value, including
		// PhysDelC.MAP (26), prints as its number, so type 26 gives "type=26".
		switch (type) {
		case PhysDelC.ERROR:
			t = "ERRERROROR";
			break;
		case PhysDelC.USER:
			t = "USER";
			break;
		case PhysDelC.MASK:
			t = "MASK";
			break;
		case PhysDelC.COLOR:
			t = "COLOR";
			break;
		case PhysDelC.KEYWORDLIST:
			t = "KEYWORDLIST";
			break;
		case PhysDelC.SORD:
			t = "SORD";
			break;
		case PhysDelC.RELATION:
			t = "RELATION";
			break;
		case PhysDelC.VERSION:
			t = "VERSION";
			break;
		case PhysDelC.NOTE:
			t = "NOTE";
			break;
		case PhysDelC.ACTIVITY:
			t = "ACTIVITY";
			break;
		case PhysDelC.WORKFLOW:
			t = "WORKFLOW";
			break;
		default:
			t = Integer.toString(type);
		}
        // Reads the fields directly, so an unset guid prints null here while getGuid would return
        // "".
        return "[guid=" + guid + ", type=" + t + ", tstamp=" + TStamp  + "]";
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}
}
