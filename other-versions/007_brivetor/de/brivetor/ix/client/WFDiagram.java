/*
 * Holds one workflow diagram's data and records which members were set in the inherited
 * changedMembers mask, using the bit constants of WFDiagramC. Every setter except setOverTimeLimit
 * assigns its field and ORs in a bit, and some pairs share one bit, such as lockId and lockName
 * under mbLockId. String getters turn a null field into "" and store it, and getType stores
 * WFTypeC.TEMPLATE the same way, so reads can alter fields without touching the mask. The copy
 * constructor builds new arrays and new element objects for the five structured members, while
 * strings and type are shared by reference.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFDiagram extends ValueClass implements Serializable{
	private static final long serialVersionUID = 1L;
	
	protected String acl;
	protected AclItem[] aclItems;
	protected String completionDateIso;
	protected boolean deleted;
	protected int id;
	protected int lockId;
	protected String lockName;
	protected WFNodeMatrix matrix;
	protected String name;
	protected WFNode[] nodes;
	protected String objId;
	protected int objType;
	protected int ownerId;
	protected String ownerName;
	protected int prio;
	protected String startDateIso;
	protected int templateId;
	protected String templateName;
	protected int timeLimit;
	protected String timeLimitIso;
	protected int timeLimitUserId;
	protected String timeLimitUserName;
	protected WFTypeZ type;
	protected boolean overTimeLimit;
	protected int flags;
	protected int access;
	protected WFVersion version;
	protected String guid;
	protected String tStamp;
	protected String processOnServerId;
	protected WFTimeLimit[] timeLimitEscalations;
	protected String objName;

    public WFDiagram() {
    	// Every other field starts at its Java default, so lockId is the only one that differs:
    	// getLockId returns -1, not 0, until setLockId runs.
    	lockId = -1;
    }
	
	public WFDiagram(WFDiagram rhs) {
		// Copying the mask makes the copy report the same set members as rhs, instead of starting
		// with whatever mask a fresh object has.
		changedMembers = rhs.changedMembers;
		acl = rhs.acl;
		// A null array stays null in the copy. Otherwise a new array of new AclItem objects built
		// from rhs's elements is made, so the copy shares neither the array nor its element
		// objects with rhs. The same pattern follows for nodes and timeLimitEscalations.
		if (rhs.aclItems != null) {
			aclItems = new AclItem[rhs.aclItems.length];
			for (int i=0; i<rhs.aclItems.length; i++) {
				aclItems[i] = new AclItem(rhs.aclItems[i]);
			}
		}
		completionDateIso = rhs.completionDateIso;
		deleted = rhs.deleted;
		id = rhs.id;
		lockId = rhs.lockId;
		lockName = rhs.lockName;
		if (rhs.matrix != null) {
			matrix = new WFNodeMatrix(rhs.matrix);
		}
		name = rhs.name;
		if (rhs.nodes != null) {
			nodes = new WFNode[rhs.nodes.length];
			for (int i=0; i<rhs.nodes.length; i++) {
				nodes[i] = new WFNode(rhs.nodes[i]);
			}
		}
		objId = rhs.objId;
		objType = rhs.objType;
		ownerId = rhs.ownerId;
		ownerName = rhs.ownerName;
		prio = rhs.prio;
		startDateIso = rhs.startDateIso;
		templateId = rhs.templateId;
		templateName = rhs.templateName;
		timeLimit = rhs.timeLimit;
		timeLimitIso = rhs.timeLimitIso;
		timeLimitUserId = rhs.timeLimitUserId;
		timeLimitUserName = rhs.timeLimitUserName;
		// type is assigned by reference, not rebuilt like matrix or version, so both diagrams
		// point at one WFTypeZ object.
		type = rhs.type;
		overTimeLimit = rhs.overTimeLimit;
		flags = rhs.flags;
		access = rhs.access;
		if (rhs.version != null) {
			version = new WFVersion(rhs.version);
		}
		guid = rhs.guid;
		tStamp = rhs.tStamp;
		processOnServerId = rhs.processOnServerId;
		if (rhs.timeLimitEscalations != null) {
			timeLimitEscalations = new WFTimeLimit[rhs.timeLimitEscalations.length];
			for (int i=0; i<timeLimitEscalations.length; i++) {
				timeLimitEscalations[i] = new WFTimeLimit(rhs.timeLimitEscalations[i]);
			}
		}
		objName = rhs.objName;
	}

	public String getAcl() {
		// The "" is written back into the field, so after the first read acl is no longer null,
		// yet changedMembers is unchanged. The same holds for every String getter below.
		if (acl == null) acl = "";
		return acl;
	}

	public void setAcl(String acl) {
		this.acl = acl;
		// A null argument is stored as is and still marks mbAcl, and a later getAcl then returns
		// "".
		changedMembers |= WFDiagramC.mbAcl;
	}
	
	public AclItem[] getAclItems() {
		// Returns the field itself, so writing into the array's elements changes this object
		// without marking mbAclItems.
		return aclItems;
	}

	public void setAclItems(AclItem[] aclItems) {
		this.aclItems = aclItems;
		changedMembers |= WFDiagramC.mbAclItems;
	}
	
	public String getCompletionDateIso() {
		if (completionDateIso == null) completionDateIso = "";
		return completionDateIso;
	}

	public void setCompletionDateIso(String completionDateIso) {
		this.completionDateIso = completionDateIso;
		changedMembers |= WFDiagramC.mbCompletionDateIso;
	}
	
	public boolean isDeleted() {
		return deleted;
	}

	public boolean isOverTimeLimit() {
		return overTimeLimit;
	}

	/**
	 * Unlike the other setters, this one ORs no bit into changedMembers, so the mask gives no sign
	 * that overTimeLimit was set.
	 */
	public void setOverTimeLimit(boolean overTimeLimit) {
		this.overTimeLimit = overTimeLimit;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
		changedMembers |= WFDiagramC.mbDeleted;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
		changedMembers |= WFDiagramC.mbId;
	}
	
	public int getLockId() {
		return lockId;
	}

	public void setLockId(int lockId) {
		this.lockId = lockId;
		changedMembers |= WFDiagramC.mbLockId;
	}

	public String getLockName() {
		if (lockName == null) lockName = "";
		return lockName;
	}

	public void setLockName(String lockName) {
		this.lockName = lockName;
		// Marks mbLockId, the same bit setLockId marks, so the mask cannot tell which of the two
		// was set. setOwnerName, setTemplateName and setTimeLimitUserName share a bit with their
		// id setters in the same way.
		changedMembers |= WFDiagramC.mbLockId;
	}
	
	public WFNodeMatrix getMatrix() {
		return matrix;
	}

	public void setMatrix(WFNodeMatrix matrix) {
		this.matrix = matrix;
		changedMembers |= WFDiagramC.mbMatrix;
	}
	
	public String getName() {
		if (name == null) name = "";
		return name;
	}

	public void setName(String name) {
		this.name = name;
		changedMembers |= WFDiagramC.mbName;
	}
	
	public WFNode[] getNodes() {
		return nodes;
	}

	public void setNodes(WFNode[] nodes) {
		this.nodes = nodes;
		changedMembers |= WFDiagramC.mbNodes;
	}
	
	public String getObjId() {
		if (objId == null) objId = "";
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
		changedMembers |= WFDiagramC.mbObjId;
	}
	
	public int getObjType() {
		return objType;
	}

	public void setObjType(int objType) {
		this.objType = objType;
		changedMembers |= WFDiagramC.mbObjType;
	}
	
	public int getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
		changedMembers |= WFDiagramC.mbOwnerId;
	}

	public String getOwnerName() {
		if (ownerName == null) ownerName = "";
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
		changedMembers |= WFDiagramC.mbOwnerId;
	}
	
	public int getPrio() {
		return prio;
	}

	public void setPrio(int prio) {
		this.prio = prio;
		changedMembers |= WFDiagramC.mbPrio;
	}
	
	public String getStartDateIso() {
		if (startDateIso == null) startDateIso = "";
		return startDateIso;
	}

	public void setStartDateIso(String startDateIso) {
		this.startDateIso = startDateIso;
		changedMembers |= WFDiagramC.mbStartDateIso;
	}
	
	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
		changedMembers |= WFDiagramC.mbTemplateId;
	}
	
	public String getTemplateName() {
		if (templateName == null) templateName = "";
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
		changedMembers |= WFDiagramC.mbTemplateId;
	}
	
	public int getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
		// mbTimeLimitIso is an alias of mbTimeLimit, so setTimeLimit and setTimeLimitIso both set
		// bit 0x100.
		changedMembers |= WFDiagramC.mbTimeLimitIso;
	}
	
	public String getTimeLimitIso() {
		if (timeLimitIso == null) timeLimitIso = "";
		return timeLimitIso;
	}

	public void setTimeLimitIso(String timeLimitIso) {
		this.timeLimitIso = timeLimitIso;
		changedMembers |= WFDiagramC.mbTimeLimitIso;
	}
	
	public int getTimeLimitUserId() {
		return timeLimitUserId;
	}

	public void setTimeLimitUserId(int timeLimitUserId) {
		this.timeLimitUserId = timeLimitUserId;
		changedMembers |= WFDiagramC.mbTimeLimitUserId;
	}

	public String getTimeLimitUserName() {
		if (timeLimitUserName == null) timeLimitUserName = "";
		return timeLimitUserName;
	}

	public void setTimeLimitUserName(String timeLimitUserName) {
		this.timeLimitUserName = timeLimitUserName;
		changedMembers |= WFDiagramC.mbTimeLimitUserId;
	}
	
	public WFTypeZ getType() {
		// A null type becomes WFTypeC.TEMPLATE and is stored, so a diagram whose type was never
		// set reads as TEMPLATE from then on.
		if (type == null) type = WFTypeC.TEMPLATE;
		return type;
	}

	public void setType(WFTypeZ type) {
		this.type = type;
		// mbType is an alias of mbId, so setting the type sets bit 0x1, the same bit that setId
		// sets.
		changedMembers |= WFDiagramC.mbType;
	}
	
	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
		changedMembers |= WFDiagramC.mbFlags;
	}
	
	public int getAccess() {
		return access;
	}

	public void setAccess(int access) {
		this.access = access;
		changedMembers |= WFDiagramC.mbAccess;
	}
	
	public WFVersion getVersion() {
		return version;
	}

	public void setVersion(WFVersion version) {
		this.version = version;
		changedMembers |= WFDiagramC.mbVersion;
	}
	
	public String getGuid() {
		if (guid == null) guid = "";
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
		changedMembers |= WFDiagramC.mbGuid;
	}
	
	public String getTStamp() {
		if (tStamp == null) tStamp = "";
		return tStamp;
	}

	public void setTStamp(String stamp) {
		this.tStamp = stamp;
		changedMembers |= WFDiagramC.mbTStamp;
	}

	public String getProcessOnServerId() {
		if (processOnServerId == null) processOnServerId = "";
		return processOnServerId;
	}

	public void setProcessOnServerId(String processOnServerId) {
		this.processOnServerId = processOnServerId;
		changedMembers |= WFDiagramC.mbProcessOnServerId;
	}
	
	public WFTimeLimit[] getTimeLimitEscalations() {
		return timeLimitEscalations;
	}

	public void setTimeLimitEscalations(WFTimeLimit[] timeLimitEscalation) {
		this.timeLimitEscalations = timeLimitEscalation;
		changedMembers |= WFDiagramC.mbTimeLimitEscalations;
	}
	
	public String getObjName() {
		if (objName == null) objName = "";
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
		changedMembers |= WFDiagramC.mbObjName;
	}

	/**
	 * Reads the fields directly, skipping getName's null handling: id 5 with a null name gives
	 * "[5,null]", and with name "A" gives "[5,A]".
	 */
	public String toString() {
		return "[" + id + "," + name + "]";
	}
}
