/*
 * Defines the bit constants that WFDiagram ORs into changedMembers, one power of two per member
 * from 0x1 up to 0x1000000. It also builds masks from those bits and WFDiagramZ objects that wrap
 * the masks. Aliases map further WFDiagram member names onto existing bits, so several members
 * share one bit. Instance getters return the constants, but their setters discard the argument, so
 * no value changes through an instance; the ln fields are the only per-instance state.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFDiagramC implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public static final int MAX_SUBNODES = 20;
	/**
	 * The setter ignores its argument, so getMAX_SUBNODES returns 20 whatever was passed to
	 * setMAX_SUBNODES.
	 */
	public int getMAX_SUBNODES(){ return MAX_SUBNODES; }
	public void setMAX_SUBNODES(int MAX_SUBNODES){  }
	
	public static final int TEMPLATE_ID_ADHOC = -2;
	public int getTEMPLATE_ID_ADHOC(){ return TEMPLATE_ID_ADHOC; }
	public void setTEMPLATE_ID_ADHOC(int TEMPLATE_ID_ADHOC){  }

	public static final long mbId = 0x1L;
	public static final long mbName = 0x2L;
	/**
	 * lnName is an ordinary instance field, not a static constant. It starts at 0 and setLnName
	 * stores any value. lnGuid, lnTStamp and lnProcessOnServerId follow the same pattern.
	 */
	protected int lnName = 0;
	public int getLnName() { return lnName; }
	public void setLnName( int x) { lnName = x; }
	public static final long mbObjId = 0x4L;
	public static final long mbObjType = 0x8L;
	public static final long mbCompletionDate = 0x10L;
	public static final long mbNodes = 0x20L;
	public static final long mbMatrix = 0x40L;
	public static final long mbTimeLimitUserId = 0x80L;
	public static final long mbTimeLimit = 0x100L;
	public static final long mbStartDate = 0x200L;
	public static final long mbAcl = 0x400L;
	public static final long mbOwnerId = 0x800L;
	public static final long mbLockId = 0x1000L;
	public static final long mbPrio = 0x2000L;
	public static final long mbDeleted = 0x4000L;
	public static final long mbTemplateId = 0x8000L;
	public static final long mbFlags = 0x10000L;
	public static final long mbAccess = 0x20000L;
	public static final long mbVersion = 0x40000L;
	public static final long mbGuid = 0x80000L;
	protected int lnGuid = 0;
	public int getLnGuid() { return lnGuid; }
	public void setLnGuid( int x) { lnGuid = x; }
	public static final long mbTStamp = 0x100000L;
	protected int lnTStamp = 0;
	public int getLnTStamp() { return lnTStamp; }
	public void setLnTStamp( int x) { lnTStamp = x; }
	public static final long mbProcessOnServerId = 0x200000L;
	protected int lnProcessOnServerId = 0;
	public int getLnProcessOnServerId() { return lnProcessOnServerId; }
	public void setLnProcessOnServerId( int x) { lnProcessOnServerId = x; }
	public static final long mbTimeLimitEscalations = 0x400000L;
	public static final long mbObjName = 0x800000L;
	public static final long mbNodesOverview = 0x1000000L;
	/**
	 * 0x1000000 * 2 - 1 = 0x1FFFFFF, which sets all 25 bits from mbId through mbNodesOverview. A
	 * new bit above 0x1000000 would fall outside this mask unless the factor is raised.
	 */
	public static final long mbAllMembers = (0x1000000L * 2) - 1;
	/**
	 * 0x1FFFFFF & ~(0x20 | 0x40) = 0x1FFFF9F, which is every bit except mbNodes and mbMatrix;
	 * mbNodesOverview stays set.
	 */
	public static final long mbLeanMembers = mbAllMembers & ~ ((long) mbNodes  |  (long) mbMatrix);
	/**
	 * These three objects wrap their masks once, when the class loads. mbOnlyLock wraps 0, a mask
	 * with no bit set.
	 */
	public static final WFDiagramZ mbLean = new WFDiagramZ(mbLeanMembers);
	public static final WFDiagramZ mbAll = new WFDiagramZ(mbAllMembers);
	public static final WFDiagramZ mbOnlyLock = new WFDiagramZ(0L);

    //shortcuts
	public static final long mbAclItems = mbAcl;
	/**
	 * Each alias equals an existing bit; for example, mbCompletionDateIso is 0x10 like
	 * mbCompletionDate. mbType equals mbId, 0x1, although its name differs.
	 */
	public static final long mbCompletionDateIso = mbCompletionDate;
	public static final long mbOwnerName = mbOwnerId;
	public static final long mbStartDateIso = mbStartDate;
	public static final long mbTemplateName = mbTemplateId;
	public static final long mbTimeLimitIso = mbTimeLimit;	
	public static final long mbTimeLimitUserName = mbTimeLimitUserId;
	public static final long mbType = mbId;
    //~shortcuts
	
	public long getMbAcl() { return mbAcl; }
	/**
	 * Each of these setters has an empty body, so the static final constant keeps its value
	 * whatever is passed.
	 */
	public void setMbAcl( long x) { ; }
	public WFDiagramZ getMbAll() { return mbAll; }
	public void setMbAll( WFDiagramZ x) { ; }
	public long getMbAllMembers() { return mbAllMembers; }
	public void setMbAllMembers( long x) { ; }
	public long getMbCompletionDate() { return mbCompletionDate; }
	public void setMbCompletionDate( long x) { ; }
	public long getMbId() { return mbId; }
	public void setMbId( long x) { ; }
	public WFDiagramZ getMbLean() { return mbLean; }
	public void setMbLean( WFDiagramZ x) { ; }
	public long getMbLeanMembers() { return mbLeanMembers; }
	public void setMbLeanMembers( long x) { ; }
	public long getMbLockId() { return mbLockId; }
	public void setMbLockId( long x) { ; }
	public long getMbMatrix() { return mbMatrix; }
	public void setMbMatrix( long x) { ; }
	public long getMbName() { return mbName; }
	public void setMbName( long x) { ; }
	public long getMbNodes() { return mbNodes; }
	public void setMbNodes( long x) { ; }
	public long getMbObjId() { return mbObjId; }
	public void setMbObjId( long x) { ; }
	public long getMbObjType() { return mbObjType; }
	public void setMbObjType( long x) { ; }
	public WFDiagramZ getMbOnlyLock() { return mbOnlyLock; }
	public void setMbOnlyLock( WFDiagramZ x) { ; }
	public long getMbOwnerId() { return mbOwnerId; }
	public void setMbOwnerId( long x) { ; }
	public long getMbPrio() { return mbPrio; }
	public void setMbPrio( long x) { ; }
	public long getMbStartDate() { return mbStartDate; }
	public void setMbStartDate( long x) { ; }
	public long getMbTimeLimit() { return mbTimeLimit; }
	public void setMbTimeLimit( long x) { ; }
	public long getMbTimeLimitUserId() { return mbTimeLimitUserId; }
	public void setMbTimeLimitUserId( long x) { ; }
	public long getMbDeleted() { return mbDeleted; }
	public void setMbDeleted( long x) { ; }
	public long getMbTemplateId() { return mbTemplateId; }
	public void setMbTemplateId( long x) { ; }
	public long getMbAccess() { return mbAccess; }
	public void setMbAccess( long x) { ; }
	public long getMbVersion() { return mbVersion; }
	public void setMbVersion( long x) { ; }
	public long getMbFlags() { return mbFlags; }
	public void setMbFlags( long x) { ; }
	public long getMbGuid() { return mbGuid; }
	public void setMbGuid( long x) { ; }
	public long getMbTStamp() { return mbTStamp; }
	public void setMbTStamp( long x) { ; }
	public long getMbProcessOnServerId() { return mbProcessOnServerId; }
	public void setMbProcessOnServerId( long x) { ; }
	public long getMbTimeLimitEscalations() { return mbTimeLimitEscalations; }
	public void setMbTimeLimitEscalations( long x) { ; }
	public long getMbNodesOverview() { return mbNodesOverview; }
	public void setMbNodesOverview( long x) { ; }
}
