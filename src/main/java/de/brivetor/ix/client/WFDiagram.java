/*
 * Holds one workflow's data as a mutable value object: identity, owner, lock, ACL strings and
 * items, dates, time limits, the node array with its matrix, version, and a map of sub-workflows
 * keyed by integer. Most setters store the value and then OR a bit from WFDiagramC into the
 * inherited changedMembers mask, so a caller can later see which member groups were modified.
 * String getters replace a null field with an empty string and keep it, and getType falls back to
 * WFTypeC.TEMPLATE. The copy constructor duplicates array elements, matrix and version through
 * their own copy constructors but shares the sub-workflow map.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * changedMembers comes from ValueClass. Default Java serialization writes every non-transient
 * field, so any field type added here must itself be serializable.
 */
public class WFDiagram extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1663767661L;
	
	protected String acl;
	protected AclItem[] aclItems;
	protected String activeAcl;
	protected AclItem[] activeAclItems;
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
	/**
	 * Null until set, but getType never returns null because it substitutes WFTypeC.TEMPLATE.
	 */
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
	protected String TStampSync;
	protected String nameTranslationKey;
	protected boolean hidden;
	protected int parentFlowId;
	protected int callNodeId;
	
	/**
	 * Copies made with the copy constructor point to this same map, so a put through one diagram
	 * is seen by the other.
	 */
	protected Map<Integer, WFDiagram> subWorkflows;
	

	/**
	 * Every other field keeps its Java default: null strings, arrays, map and type, zero numbers
	 * and false booleans.
	 */
	public WFDiagram()
	{
		// -1: workflow is not locked
		lockId = -1;
	}	
	
	/**
	 * Throws NullPointerException when other is null. Arrays, matrix and version get new objects,
	 * while type and the sub-workflow map are shared references. The change mask is taken over as
	 * is, so the copy reports the same modified members as other. A null array stays null rather
	 * than becoming empty.
	 */
	public WFDiagram(WFDiagram other)
	{
		changedMembers = other.changedMembers;
		
		acl = other.acl;
		// A new array filled with new element objects, so replacing an entry in the copy leaves
		// other's array unchanged.
		if (other.aclItems != null) {
			aclItems = new AclItem[other.aclItems.length];
			for (int i=0;i<other.aclItems.length;i++) aclItems[i] = new AclItem(other.aclItems[i]);
		}
		activeAcl = other.activeAcl;
		if (other.activeAclItems != null) {
			activeAclItems = new AclItem[other.activeAclItems.length];
			for (int i=0;i<other.activeAclItems.length;i++) activeAclItems[i] = new AclItem(other.activeAclItems[i]);
		}
		completionDateIso = other.completionDateIso;
		deleted = other.deleted;
		id = other.id;
		lockId = other.lockId;
		lockName = other.lockName;
		if (other.matrix != null) matrix = new WFNodeMatrix(other.matrix);
		name = other.name;
		if (other.nodes != null) {
			nodes = new WFNode[other.nodes.length];
			for (int i=0;i<other.nodes.length;i++) nodes[i] = new WFNode(other.nodes[i]);
		}
		objId = other.objId;
		objType = other.objType;
		ownerId = other.ownerId;
		ownerName = other.ownerName;
		prio = other.prio;
		startDateIso = other.startDateIso;
		templateId = other.templateId;
		templateName = other.templateName;
		timeLimit = other.timeLimit;
		timeLimitIso = other.timeLimitIso;
		timeLimitUserId = other.timeLimitUserId;
		timeLimitUserName = other.timeLimitUserName;
		type = other.type;
		overTimeLimit = other.overTimeLimit;
        flags = other.flags;
		access = other.access;
		if (other.version != null) version = new WFVersion(other.version);
		guid = other.guid;
		tStamp = other.tStamp;
		processOnServerId = other.processOnServerId;
		if (other.timeLimitEscalations != null) {
			timeLimitEscalations = new WFTimeLimit[other.timeLimitEscalations.length];
			for (int i=0;i<timeLimitEscalations.length;i++) { timeLimitEscalations[i] = new WFTimeLimit(other.timeLimitEscalations[i]); }
		}
		objName = other.objName;
		TStampSync = other.TStampSync;
		nameTranslationKey = other.nameTranslationKey;
		hidden = other.hidden;
		parentFlowId = other.parentFlowId;
		subWorkflows = other.subWorkflows;
		callNodeId = other.callNodeId;
	}

	/**
	 * Returns an empty string instead of null and stores it in the field. That write sets no
	 * change bit, so reading through a getter never marks the diagram modified.
	 */
	public String getActiveAcl() {
		if (activeAcl == null) activeAcl = "";
		return activeAcl;
	}

	/**
	 * setActiveAcl and setActiveAclItems both raise mbActiveAcl, so the mask cannot tell which of
	 * the two changed. Example: a mask of 1 (mbId) becomes 1 | 268435456 = 268435457.
	 */
	public void setActiveAcl(String activeAcl) {
		this.activeAcl = activeAcl;
		changedMembers |= WFDiagramC.mbActiveAcl;
	}
	
	public AclItem[] getActiveAclItems() {
		return activeAclItems;
	}

	public void setActiveAclItems(AclItem[] activeAclItems) {
		this.activeAclItems = activeAclItems;
		changedMembers |= WFDiagramC.mbActiveAcl;
	}
	
	public String getAcl() {
		if (acl==null) acl = "";
		return acl;
	}

	/**
	 * Shares mbAcl (1024) with setAclItems. Passing null stores null, which getAcl later turns
	 * into an empty string.
	 */
	public void setAcl(String acl) {
		this.acl = acl;
		changedMembers |= WFDiagramC.mbAcl;
	}

	public AclItem[] getAclItems() {
		return aclItems;
	}

	public void setAclItems(AclItem[] aclItems) {
		this.aclItems = aclItems;
		changedMembers |= WFDiagramC.mbAcl;
	}

	public String getCompletionDateIso() {
		if (completionDateIso==null) completionDateIso = "";
		return completionDateIso;
	}

	public void setCompletionDateIso(String completionDateIso) {
		this.completionDateIso = completionDateIso;
		changedMembers |= WFDiagramC.mbCompletionDate;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isOverTimeLimit() {
        return overTimeLimit;
    }

    /**
     * Leaves changedMembers untouched, unlike most setters here.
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

	/**
	 * lockId and lockName both raise mbLockId (4096), the only bit in the WFDiagramC.mbOnlyLock
	 * selection.
	 */
	public void setLockId(int lockId) {
		this.lockId = lockId;
		changedMembers |= WFDiagramC.mbLockId;
	}

	public String getLockName() {
		if (lockName==null) lockName = "";
		return lockName;
	}

	public void setLockName(String lockName) {
		this.lockName = lockName;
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
		if (name==null) name = "";
		return name;
	}

	/**
	 * Example: starting from a zero mask, setId and then setName leave 1 | 2 = 3.
	 */
	public void setName(String name) {
		this.name = name;
		changedMembers |= WFDiagramC.mbName;
	}

	public WFNode[] getNodes() {
		return nodes;
	}

	/**
	 * Stores the caller's array itself, so later writes into that array change this diagram
	 * without setting any bit. Nodes and matrix are the two members left out of
	 * WFDiagramC.mbLeanMembers.
	 */
	public void setNodes(WFNode[] nodes) {
		this.nodes = nodes;
		changedMembers |= WFDiagramC.mbNodes;
	}

	public String getObjId() {
		if (objId==null) objId = "";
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
		if (ownerName==null) ownerName = "";
		return ownerName;
	}

	/**
	 * The name setters for owner, template, time limit and time-limit user each raise the same bit
	 * as their id or numeric counterpart.
	 */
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
		if (startDateIso==null) startDateIso = "";
		return startDateIso;
	}

	public void setStartDateIso(String startDateIso) {
		this.startDateIso = startDateIso;
		changedMembers |= WFDiagramC.mbStartDate;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
		changedMembers |= WFDiagramC.mbTemplateId;
	}

	public String getTemplateName() {
		if (templateName==null) templateName = "";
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
		changedMembers |= WFDiagramC.mbTimeLimit;
	}

	public String getTimeLimitIso() {
		if (timeLimitIso==null) timeLimitIso = "";
		return timeLimitIso;
	}

	public void setTimeLimitIso(String timeLimitIso) {
		this.timeLimitIso = timeLimitIso;
		changedMembers |= WFDiagramC.mbTimeLimit;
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

	/**
	 * Stores WFTypeC.TEMPLATE when the field is null, so an unset diagram reports the template
	 * type from then on.
	 */
	public WFTypeZ getType() {
		if (type==null) type = WFTypeC.TEMPLATE;
		return type;
	}

	public void setType(WFTypeZ type) {
		this.type = type;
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
		if (guid==null) guid = "";
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
		changedMembers |= WFDiagramC.mbGuid;
	}
	
	public String getTStamp() {
		if (tStamp==null) tStamp = "";
		return tStamp;
	}

	public void setTStamp(String stamp) {
		tStamp = stamp;
		changedMembers |= WFDiagramC.mbTStamp;
	}

	public String getProcessOnServerId() {
		if (processOnServerId==null) processOnServerId = "";
		return processOnServerId;
	}

	public void setProcessOnServerId(String processOnServerId) {
		this.processOnServerId = processOnServerId;
		changedMembers |= WFDiagramC.mbProcessOnServerId;
	}
	
	public WFTimeLimit[] getTimeLimitEscalations() {
		return timeLimitEscalations;
	}

	/**
	 * Keeps the given array, not a copy.
	 */
	public void setTimeLimitEscalations(WFTimeLimit[] timeLimitEscalation) {
		this.timeLimitEscalations = timeLimitEscalation;
		changedMembers |= WFDiagramC.mbTimeLimitEscalations;
	}

	public String getObjName() {
		if (objName==null) objName = "";
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
		changedMembers |= WFDiagramC.mbObjName;
	}

	public String getTStampSync() {
		if (TStampSync==null) TStampSync = "";
		return TStampSync;
	}

	public void setTStampSync(String tStampSync) {
		TStampSync = tStampSync;
		changedMembers |= WFDiagramC.mbTStampSync;
	}

	public String getNameTranslationKey() {
		if (nameTranslationKey==null) nameTranslationKey = "";
		return nameTranslationKey;
	}

	public void setNameTranslationKey(String nameKey) {
		nameTranslationKey = nameKey;
		changedMembers |= WFDiagramC.mbNameTranslationKey;
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * setHidden, setParentFlowId, setSubWorkflows and setCallNodeId set no change bit, so
	 * changedMembers stays as it was after these calls.
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public int getParentFlowId() {
		return parentFlowId;
	}

	public void setParentFlowId(int parentFlowId) {
		this.parentFlowId = parentFlowId;
	}

	public Map<Integer, WFDiagram> getSubWorkflows() {
		return subWorkflows;
	}

	/**
	 * Keeps the given map itself. The diagrams it holds are not copied.
	 */
	public void setSubWorkflows(Map<Integer, WFDiagram> subWorkflows) {
		this.subWorkflows = subWorkflows;
	}

	public int getCallNodeId() {
		return callNodeId;
	}

	public void setCallNodeId(int callnodeId) {
		this.callNodeId = callnodeId;
	}
	
	/**
	 * Reads name directly rather than through getName, so an unset name prints as null. Example:
	 * id 12 with name Review gives [12,Review], and id 12 with no name gives [12,null].
	 */
	public String toString() {
		return "[" + id + "," + name + "]";
	}
	
	
}
