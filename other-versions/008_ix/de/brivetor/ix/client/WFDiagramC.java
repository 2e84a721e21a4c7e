/*
 * Holds the fixed data for workflow diagrams: a sub-node limit, a finish-script prefix, a template
 * id, and a set of long masks with one bit per diagram member. Callers combine these masks with |
 * to choose which members a request covers. Three prepared WFDiagramZ selections wrap masks with
 * BValueClass.seal: every member, every member except nodes and matrix, and the lock id alone.
 * Several alias masks reuse an existing bit. Many constants have a getter and a setter with an
 * empty body, so they cannot change through the setter; the five int ln fields are the only
 * per-instance state.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

@SuppressWarnings("unused")
public class WFDiagramC implements Serializable {

  /**
   * Fixed stream id for Java serialization; changing it makes previously serialized instances fail
   * to deserialize.
   */
  private static final long serialVersionUID = 1231341428L;
  
  
  //region MEMBERS //##############################################################################

    //----------------------------------------------------------
    //                       CLASS MEMBERS
    //----------------------------------------------------------
		
	/**
	 * Maximum number of sub nodes.
	 */
	public static final int MAX_SUBNODES = 20;

	
    //----------------------------------------------------------
    //           MEMBERS DEFINES FOR JAVASCRIPT
    //----------------------------------------------------------

    public static final long mbId = 0x0001;    
			
  	

    /**
     * Masks hold a single bit each, so mbName | mbObjId gives 0x0006, and (mask & mbObjId) != 0
     * tests whether the object id is requested.
     */
    public static final long mbName = 0x0002;    
			
  	
	/**
	 * Per-instance value that starts at 0, unlike the static masks around it; getLnName and
	 * setLnName read and store it.
	 */
	protected int lnName = 0;

    public static final long mbObjId = 0x0004;    
			
  	

    public static final long mbObjType = 0x0008;    
			
  	

    public static final long mbCompletionDate = 0x0010;    
			
  	

	    public static final long mbNodes = 0x0020;    
			
  	

    public static final long mbMatrix = 0x0040;    
			
  	

    public static final long mbTimeLimitUserId = 0x0080;    
			
  	

    public static final long mbTimeLimit = 0x0100;    
			
  	

    public static final long mbStartDate = 0x0200;    
			
  	

    public static final long mbAcl = 0x0400;    
			
  	

    public static final long mbOwnerId = 0x0800;    
			
  	

    public static final long mbLockId = 0x1000;    
			
  	

    public static final long mbPrio = 0x2000;    
			
  	

	    public static final long mbDeleted = 0x4000;

    public static final long mbTemplateId = 0x8000;    
			
  	

    public static final long mbFlags = 0x10000;    
			
  	

    public static final long mbAccess = 0x20000;    
			
  	

    public static final long mbVersion = 0x40000;    
			
  	

    public static final long mbGuid = 0x80000;    
			
  	

	/**
	 * Another per-instance int that starts at 0 and has a getter and a setter that store it.
	 */
	protected int lnGuid = 0;

    public static final long mbTStamp = 0x100000;    
			
  	

	protected int lnTStamp = 0;

	    public static final long mbProcessOnServerId = 0x200000;    
			
  	

	protected int lnProcessOnServerId = 0;

    public static final long mbTimeLimitEscalations = 0x400000;    
			
  	

	    public static final long mbObjName = 0x800000;    
			
  	

    public static final long mbNodesOverview = 0x1000000;    
			
  	

	    public static final long mbTStampSync = 0x2000000;    
			
  	

	protected int lnNameTranslationKey = 0;

    public static final long mbNameTranslationKey = 0x2000000;    
			
  	

	    /**
	     * This mask and the next have no accessor methods in this class and can be reached only as
	     * static fields.
	     */
	    public static final long mbSubWorkflows = 0x4000000;

	    public static final long mbCallNodeId = 0x8000000;

	/**
	 * Prefix of the finish script of ad hoc workflows.
	 */
	public static final String ADHOC_WF_FINISH_SCRIPT_PREFIX = "adhoc_";

    /**
     * 0xFFFFFFF sets the low 28 bits, bits 0 to 27, which spans every mask from mbId (0x1) to
     * mbCallNodeId (0x8000000); a mask placed above bit 27 would fall outside it. mbLeanMembers
     * below is this value with 0x20 and 0x40 cleared: 0xFFFFFFF - 0x60 = 0xFFFFF9F.
     */
    public static final long mbAllMembers = 0xFFFFFFF;		

	/** Lean workflow diagrams. Excludes nodes and matrix. */
    public static final long mbLeanMembers = 0xFFFFF9F;		

    // Set member type enum values.
	
	/**
	 * Lean workflow diagrams. Excludes nodes and matrix.
	 */
    public static final WFDiagramZ mbLean =     BValueClass.seal(new WFDiagramZ( mbLeanMembers ));
	
	// Set max value.
	
    public static final WFDiagramZ mbAll =     BValueClass.seal(new WFDiagramZ( mbAllMembers ));
	
	// Set only lock information value.		
    public static final WFDiagramZ mbOnlyLock =     BValueClass.seal(new WFDiagramZ( mbLockId ));
	
	
  	//----------------------------------------------------------
	//                  C HELP
	//----------------------------------------------------------
		
		public static final long mbAclItems = mbAcl;
 
		/**
		 * Aliases in this block equal an existing member bit, so requesting mbCompletionDateIso
		 * sets 0x0010, the same bit as mbCompletionDate; a mask cannot tell the two apart.
		 */
		public static final long mbCompletionDateIso = mbCompletionDate;
 
		public static final long mbOwnerName = mbOwnerId;
 
		public static final long mbStartDateIso = mbStartDate;

		public static final long mbTemplateName = mbTemplateId;
		
	/**
	 * Plain int template id, not a mask bit, even though it sits among the alias masks.
	 */
	public static final int TEMPLATE_ID_ADHOC = -2;

		public static final long mbTimeLimitIso = mbTimeLimit;
 
		public static final long mbTimeLimitUserName = mbTimeLimitUserId;
  
		/**
		 * Same bit as mbId, 0x0001.
		 */
		public static final long mbType = mbId;
  
  //endregion MEMBERS ----------------------------------------------------------------
  
	
	
  //region ACCESSORS / GETTERS / SETTERS ########################################################## 
  	

	public int getMAX_SUBNODES() {
		return MAX_SUBNODES;
	} 	
	
	/**
	 * The setter ignores its argument; MAX_SUBNODES is final, so the getter keeps returning 20.
	 */
	public void setMAX_SUBNODES(int MAX_SUBNODES) {} 	

	
	public String getADHOC_WF_FINISH_SCRIPT_PREFIX() {
		return ADHOC_WF_FINISH_SCRIPT_PREFIX;
	} 	
	
	public void setADHOC_WF_FINISH_SCRIPT_PREFIX(int ADHOC_WF_FINISH_SCRIPT_PREFIX) {} 	

	
	public int getTEMPLATE_ID_ADHOC() {
		return TEMPLATE_ID_ADHOC;
	} 	
	
	public void setTEMPLATE_ID_ADHOC(int TEMPLATE_ID_ADHOC) {} 		
	
	
	public int getLnName() {		
		return lnName;		
	}

	/**
	 * Unlike the constant setters, this one stores its argument in the instance.
	 */
	public void setLnName(int lnName) {
		this.lnName = lnName;
	}
	

	public long getMbAcl() {
		return mbAcl;
	} 	
	
	public void setMbAcl(long mbAcl) {} 	

	
	/**
	 * Returns the one shared static WFDiagramZ, so every instance and caller receives the same
	 * reference rather than a new object.
	 */
	public WFDiagramZ getMbAll() {
		return mbAll;
	} 	
	
	public void setMbAll(WFDiagramZ mbAll) {} 	

	
	/**
	 * Returns the raw long mask; getMbAll returns the WFDiagramZ built from this same value.
	 */
	public long getMbAllMembers() {
		return mbAllMembers;
	} 	
	
	public void setMbAllMembers(long mbAllMembers) {} 	

	
	public long getMbCompletionDate() {
		return mbCompletionDate;
	} 	
	
	public void setMbCompletionDate(long mbCompletionDate) {} 	

	
	public long getMbId() {
		return mbId;
	} 	
	
	public void setMbId(long mbId) {} 	

	
	public WFDiagramZ getMbLean() {
		return mbLean;
	} 	
	
	public void setMbLean(WFDiagramZ mbLean) {} 	

	
	public long getMbLeanMembers() {
		return mbLeanMembers;
	} 	
	
	public void setMbLeanMembers(long mbLeanMembers) {} 	

	
	public long getMbLockId() {
		return mbLockId;
	} 	
	
	public void setMbLockId(long mbLockId) {} 	

	
	public long getMbMatrix() {
		return mbMatrix;
	} 	
	
	public void setMbMatrix(long mbMatrix) {} 	

	
	public long getMbName() {
		return mbName;
	} 	
	
	public void setMbName(long mbName) {} 	

	
	public long getMbNodes() {
		return mbNodes;
	} 	
	
	public void setMbNodes(long mbNodes) {} 	

	
	public long getMbObjId() {
		return mbObjId;
	} 	
	
	public void setMbObjId(long mbObjId) {} 	

	
	public long getMbObjType() {
		return mbObjType;
	} 	
	
	public void setMbObjType(long mbObjType) {} 	

	
	/**
	 * The wrapped value is mbLockId alone, 0x1000, so the selection holds only the lock bit.
	 */
	public WFDiagramZ getMbOnlyLock() {
		return mbOnlyLock;
	} 	
	
	public void setMbOnlyLock(WFDiagramZ mbOnlyLock) {} 	

	
	public long getMbOwnerId() {
		return mbOwnerId;
	} 	
	
	public void setMbOwnerId(long mbOwnerId) {} 	

	
	public long getMbPrio() {
		return mbPrio;
	} 	
	
	public void setMbPrio(long mbPrio) {} 	

	
	public long getMbStartDate() {
		return mbStartDate;
	} 	
	
	public void setMbStartDate(long mbStartDate) {} 	

	
	public long getMbTimeLimit() {
		return mbTimeLimit;
	} 	
	
	public void setMbTimeLimit(long mbTimeLimit) {} 	

	
	public long getMbTimeLimitUserId() {
		return mbTimeLimitUserId;
	} 	
	
	public void setMbTimeLimitUserId(long mbTimeLimitUserId) {} 		
	
	
	public long getMbDeleted() {
		return mbDeleted;
	}

	/**
	 * Empty body, like the other constant setters; mbDeleted stays 0x4000.
	 */
	public void setMbDeleted(long mbDeleted) {		
	}
	
	
	public long getMbTemplateId() {
		return mbTemplateId;
	}

	public void setMbTemplateId(long mbTemplateId) {		
	}
	
	
	public long getMbAccess() {
		return mbAccess;
	}

	public void setMbAccess(long mbAccess) {		
	}
	
	
	public long getMbVersion() {
		return mbVersion;
	}

	public void setMbVersion(long mbVersion) {		
	}
	
	
	/**
	 * Returns the instance field, which is 0 until setLnGuid is called.
	 */
	public int getLnGuid() {		
		return lnGuid;		
	}

	public void setLnGuid(int lnGuid) {
		this.lnGuid = lnGuid;
	}
	
	
	public int getLnTStamp() {		
		return lnTStamp;		
	}
	
	public void setLnTStamp(int lnTStamp) {
		this.lnTStamp = lnTStamp;
	}
	
	
	public long getMbFlags() {
		return mbFlags;
	}

	public void setMbFlags(long mbFlags) {		
	}
	
	
	public long getMbGuid() {
		return mbGuid;
	}

	public void setMbGuid(long mbGuid) {		
	}
	
	
	public long getMbTStamp() {
		return mbTStamp;
	}

	public void setMbTStamp(long mbTStamp) {		
	}
	
	
	public int getLnProcessOnServerId() {		
		return lnProcessOnServerId;		
	}
	
	/**
	 * Stores the value per instance; static masks are unaffected.
	 */
	public void setLnProcessOnServerId(int lnProcessOnServerId) {
		this.lnProcessOnServerId = lnProcessOnServerId;
	}
	
	
	public long getMbProcessOnServerId() {
		return mbProcessOnServerId;
	}

	public void setMbProcessOnServerId(long mbProcessOnServerId) {		
	}
	
	
	public long getMbTimeLimitEscalations() {
		return mbTimeLimitEscalations;
	}

	public void setMbTimeLimitEscalations(long mbTimeLimitEscalations) {		
	}
	
	
	public long getMbNodesOverview() {
		return mbNodesOverview;
	}

	public void setMbNodesOverview(long mbNodesOverview) {		
	}
	
	
	public long getMbNameTranslationKey() {
		return mbNameTranslationKey;
	}

	public void setMbNameTranslationKey(long mbNameTranslationKey) {		
	}
	
	
	public int getLnNameTranslationKey() {		
		return lnNameTranslationKey;		
	}
	
	/**
	 * Last storing setter; the ln fields are the only state a serialized instance carries.
	 */
	public void setLnNameTranslationKey(int lnNameTranslationKey) {
		this.lnNameTranslationKey = lnNameTranslationKey;
	}
	

  //endregion ACCESSORS -------------------------------------------------------------------

}
