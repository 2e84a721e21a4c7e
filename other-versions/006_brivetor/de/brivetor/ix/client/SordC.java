/*
 * Defines 64-bit masks in which the single-bit constants each mark one member and the combined
 * constants OR those bits into preset selections, several of which are passed once to SordZ
 * constructors and kept as shared static instances. Getters expose every constant through an
 * instance, while the setters paired with constants have empty bodies, so the values cannot change
 * at run time. Separate protected String fields and lnDesc are per-instance state whose getters
 * and setters really read and write.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SordC extends ObjDataC implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every operand carries the l suffix, so the product is computed in long: 1024*1024*1024*1024
	 * is 2^40, whereas in int arithmetic the last multiplication would overflow to 0. The
	 * constants that follow scale the last factor, giving mbReplSet 2^41, mbReplNames 2^42,
	 * mbObjKeys 2^43 and so on up to mbAttVersionMembers at 2^50.
	 */
	public static final long mbAclItems=1024l*1024l*1024l*1024l;
	public static final long mbReplSet=1024l*1024l*2048l*1024l;
	public static final long mbReplNames=1024l*1024l*1024l*4096l;
	public static final long mbObjKeys=1024l*1024l*1024l*8192l;
	public static final long mbDocVersionMembers=1024l*1024l*1024l*16384l;
	public static final long mbSmallDocumentContent=1024l*1024l*1024l*32768l;
	public static final long mbPreview=1024l*1024l*1024l*65536l;
	public static final long mbPhysPath=1024l*1024l*1024l*65536l;
	public static final long mbParentIds=1024l*1024l*1024l*131072l;
	public static final long mbLinks=1024l*1024l*1024l*262144l;
	public static final long mbRefPaths=1024l*1024l*1024l*524288l;
	public static final long mbAttVersionMembers=1024l*1024l*1024l*1048576l;

	/**
	 * These sit in the low bits: mbIDateIso is bit 7, mbXDateIso bit 8, mbDeleted bit 19 and
	 * mbDelDateIso bit 23, all inside the range that the all, lean and min masks set.
	 */
	public static final long mbIDateIso=128l;
	public static final long mbXDateIso=256l;
	public static final long mbDelDateIso=8388608l;
	public static final long mbDeleted=524288l;
	
	/**
	 * mbDetails is bit 4 and mbOwnerName bit 17. mbHiddenText and mbDesc are both bit 21, the one
	 * low bit that mbLeanMembers and mbMinMembers leave clear.
	 */
	public static final long mbDetails=16;
	/**
	 * Aliases share a bit with another constant. mbDocVersion equals mbDocVersionMembers (bit 44),
	 * and mbLinksComeIn and mbLinksGoOut both equal mbLinks (bit 48), so a test of either
	 * direction tests the same bit.
	 */
	public static final long mbDocVersion=mbDocVersionMembers;
	public static final long mbHiddenText=2097152l;
	public static final long mbLinksComeIn=mbLinks;
	public static final long mbLinksGoOut=mbLinks;
	public static final long mbOwnerName=131072l;
	
	public static final long mbDesc=2097152l;

	/**
	 * 0x3800000000000 sets bits 47, 48 and 49, which are mbParentIds, mbLinks and mbRefPaths. The
	 * write-only mask 0x60000000 sets bits 29 and 30, which fall inside the low range of
	 * mbAllMembers.
	 */
	public static final long mbReadOnlyMembers=0x3800000000000l;
	public static final long mbWriteOnlyMembers=0x60000000l;
	
	protected int lnDesc;
	
	/**
	 * The low 7FFFFFFF sets bits 0 to 30. Hex F and 9 in the next places add bits 40 to 44 and 47,
	 * and the leading 7 adds bits 48 to 50. This leaves out bits 31 to 39, bit 45
	 * (mbSmallDocumentContent) and bit 46 (mbPreview).
	 */
	public static final long mbAllMembers=0x79F007FFFFFFFl;
	/**
	 * 0x9001FDFFFFF sets bits 0 to 20, 22 to 28, 40 (mbAclItems) and 43 (mbObjKeys). The hex D in
	 * the sixth place from the right leaves bit 21 clear.
	 */
	public static final long mbLeanMembers=0x9001FDFFFFFl;

	/**
	 * This is mbLeanMembers without bit 43: the leading 1 instead of 9 keeps mbAclItems but drops
	 * mbObjKeys.
	 */
	public static final long mbMinMembers=0x1001FDFFFFFl;

	/**
	 * LBT_DOCUMENT_MAX is written as 307+3 and folds to 310 at compile time.
	 */
	public static final int LBT_DOCUMENT=254;
	public static final int LBT_DOCUMENT_MAX=307+3;
	public static final int LBT_ARCHIVE=9999;
	/**
	 * 0x40000000 is bit 30 of an int, the highest bit below the sign bit.
	 */
	public static final int ATTACHMENT_FLAG_IN_DOCHISTORY=0x40000000;
	/**
	 * Each preset is one static SordZ built once from a mask. The getters return that same
	 * reference to every caller.
	 */
	public static final SordZ mbAll=new SordZ(mbAllMembers);
	public static final SordZ mbLean=new SordZ(mbLeanMembers);
	/**
	 * 0x18F007FFFFFFF keeps bits 0 to 30, 40 to 43, 47 and 48. Compared with mbAllMembers it drops
	 * bits 44, 49 and 50.
	 */
	public static final SordZ mbAllIndex=new SordZ(0x18F007FFFFFFFl);
	public static final SordZ mbMin=new SordZ(mbMinMembers);
	/**
	 * mbOnlyId selects bit 0 and mbOnlyGuid bit 1. mbOnlyLock passes 0, meaning no member bits,
	 * and mbOnlyUnlock refers to that very object.
	 */
	public static final SordZ mbOnlyId=new SordZ(1);
	public static final SordZ mbOnlyGuid=new SordZ(2);
	public static final SordZ mbOnlyLock=new SordZ(0);
	public static final SordZ mbOnlyUnlock=mbOnlyLock;
	/**
	 * 0x51001FDFFFFF is mbMinMembers plus bit 44 (mbDocVersionMembers) and bit 46 (mbPreview).
	 */
	public static final SordZ mbMinDocVersion=new SordZ(0x51001FDFFFFFl);
	/**
	 * mbCheckout is mbAllMembers plus bit 45 (mbSmallDocumentContent), with hex B replacing 9.
	 * mbCheckoutPreview also adds bit 46, with digit F.
	 */
	public static final SordZ mbCheckout= new SordZ(0x7BF007FFFFFFFl);
	public static final SordZ mbCheckoutPreview= new SordZ(0x7FF007FFFFFFFl);
	public static final String DESC_DELIM = "!!ELO_DELIM!!";

	/**
	 * Getters like this one read a static constant through an instance. The paired setter has an
	 * empty body, so whatever is passed, the constant keeps its value.
	 */
	public int getATTACHMENT_FLAG_IN_DOCHISTORY() {
		return ATTACHMENT_FLAG_IN_DOCHISTORY;
	}

	public void setATTACHMENT_FLAG_IN_DOCHISTORY(int aTTACHMENT_FLAG_IN_DOCHISTORY) {}

	/**
	 * GUID getters return the field as it is, so they yield null until the matching setter has
	 * run. Unlike SordHist, no empty string is substituted.
	 */
	public String getGUID_ADMINISTRATION_BASE() {
		return GUID_ADMINISTRATION_BASE;
	}

	/**
	 * Stores the argument without checks, so null or any string is accepted and kept for this
	 * instance only.
	 */
	public void setGUID_ADMINISTRATION_BASE(String gUID_ADMINISTRATION_BASE) {
		GUID_ADMINISTRATION_BASE = gUID_ADMINISTRATION_BASE;
	}

	public String getGUID_REPLICATION_BASE() {
		return GUID_REPLICATION_BASE;
	}

	public void setGUID_REPLICATION_BASE(String gUID_REPLICATION_BASE) {
		GUID_REPLICATION_BASE = gUID_REPLICATION_BASE;
	}

	public String getGUID_SCRIPTING_BASE() {
		return GUID_SCRIPTING_BASE;
	}

	public void setGUID_SCRIPTING_BASE(String gUID_SCRIPTING_BASE) {
		GUID_SCRIPTING_BASE = gUID_SCRIPTING_BASE;
	}

	public String getGUID_IX_SCRIPTING_BASE() {
		return GUID_IX_SCRIPTING_BASE;
	}

	public void setGUID_IX_SCRIPTING_BASE(String gUID_IX_SCRIPTING_BASE) {
		GUID_IX_SCRIPTING_BASE = gUID_IX_SCRIPTING_BASE;
	}

	public int getLBT_ARCHIVE() {
		return LBT_ARCHIVE;
	}

	public void setLBT_ARCHIVE(int lBT_ARCHIVE) {}

	public int getLBT_DOCUMENT() {
		return LBT_DOCUMENT;
	}

	public void setLBT_DOCUMENT(int lBT_DOCUMENT) {}

	public int getLBT_DOCUMENT_MAX() {
		return LBT_DOCUMENT_MAX;
	}

	public void setLBT_DOCUMENT_MAX(int lBT_DOCUMENT_MAX) {}

	/**
	 * lnDesc is instance state, so unlike the mask accessors around it this pair really reads and
	 * writes.
	 */
	public int getLnDesc() {
		return lnDesc;
	}

	public void setLnDesc(int lnDesc) {
		this.lnDesc = lnDesc;
	}

	public long getMbAclItems() {
		return mbAclItems;
	}

	public void setMbAclItems(long mbAclItems) {}

	/**
	 * Returns the shared static instance itself, not a copy.
	 */
	public SordZ getMbAll() {
		return mbAll;
	}

	public void setMbAll(SordZ mbAll) {}

	public SordZ getMbAllIndex() {
		return mbAllIndex;
	}

	public void setMbAllIndex(SordZ mbAllIndex) {}

	public SordZ getMbCheckout() {
		return mbCheckout;
	}

	public void setMbCheckout(SordZ mbCheckout) {}

	public SordZ getMbCheckoutPreview() {
		return mbCheckoutPreview;
	}

	public void setMbCheckoutPreview(SordZ mbCheckoutPreview) {}

	public long getMbDesc() {
		return mbDesc;
	}

	public void setMbDesc(long mbDesc) {}

	public long getMbDocVersionMembers() {
		return mbDocVersionMembers;
	}

	public void setMbDocVersionMembers(long mbDocVersionMembers) {}

	public SordZ getMbLean() {
		return mbLean;
	}

	public void setMbLean(SordZ mbLean) {}

	public long getMbLeanMembers() {
		return mbLeanMembers;
	}

	public void setMbLeanMembers(long mbLeanMembers) {}

	public long getMbLinks() {
		return mbLinks;
	}

	public void setMbLinks(long mbLinks) {}

	public SordZ getMbMin() {
		return mbMin;
	}

	public void setMbMin(SordZ mbMin) {}

	public SordZ getMbMinDocVersion() {
		return mbMinDocVersion;
	}

	public void setMbMinDocVersion(SordZ mbMinDocVersion) {}

	public long getMbMinMembers() {
		return mbMinMembers;
	}

	public void setMbMinMembers(long mbMinMembers) {}

	public long getMbObjKeys() {
		return mbObjKeys;
	}

	public void setMbObjKeys(long mbObjKeys) {}

	public SordZ getMbOnlyGuid() {
		return mbOnlyGuid;
	}

	public void setMbOnlyGuid(SordZ mbOnlyGuid) {}

	public SordZ getMbOnlyId() {
		return mbOnlyId;
	}

	public void setMbOnlyId(SordZ mbOnlyId) {}

	public SordZ getMbOnlyLock() {
		return mbOnlyLock;
	}

	public void setMbOnlyLock(SordZ mbOnlyLock) {}

	public SordZ getMbOnlyUnlock() {
		return mbOnlyUnlock;
	}

	public void setMbOnlyUnlock(SordZ mbOnlyUnlock) {}

	public long getMbParentIds() {
		return mbParentIds;
	}

	public void setMbParentIds(long mbParentIds) {}

	public long getMbPreview() {
		return mbPreview;
	}

	public void setMbPreview(long mbPreview) {}

	public long getMbPhysPath() {
		return mbPhysPath;
	}

	public void setMbPhysPath(long mbPhysPath) {}

	public long getMbRefPaths() {
		return mbRefPaths;
	}

	public void setMbRefPaths(long mbRefPaths) {}

	public long getMbReplNames() {
		return mbReplNames;
	}

	public void setMbReplNames(long mbReplNames) {}

	public long getMbReplSet() {
		return mbReplSet;
	}

	public void setMbReplSet(long mbReplSet) {}

	public long getMbSmallDocumentContent() {
		return mbSmallDocumentContent;
	}

	public void setMbSmallDocumentContent(long mbSmallDocumentContent) {}

	/**
	 * Overrides the ObjDataC method to report this class's mbAllMembers mask, so code working
	 * through the parent type gets the bits defined here.
	 */
	@Override
	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers() {}

	public long getMbReadOnlyMembers() {
		return mbReadOnlyMembers;
	}

	public void setMbReadOnlyMembers(long mbReadOnlyMembers) {}
	
	/**
	 * Each object carries its own copy of these fields because none is static; they are null until
	 * set.
	 */
	protected String GUID_REPLICATION_BASE;
	protected String GUID_SCRIPTING_BASE;
	protected String GUID_IX_SCRIPTING_BASE;
	protected String GUID_ADMINISTRATION_BASE;
	protected String GUID_COLD_BACKGROUND_IMAGES ;
	protected String GUID_WIN_SCRIPTING_BASE;
	protected String GUID_WORKFLOW_ICONS_BASE;
	protected String GUID_WFNODE_ICON_BEGINNODE;
	protected String GUID_WFNODE_ICON_PERSONNODE;
	protected String GUID_WFNODE_ICON_IFNODE;
	protected String GUID_WFNODE_ICON_COLLECTNODE;
	protected String GUID_WFNODE_ICON_TERMINATE;
	protected String GUID_WFNODE_ICON_CYCLE_BEGIN;
	protected String GUID_WFNODE_ICON_CYCLE_END;
	protected String GUID_WFNODE_ICON_SET_SERVER_ID;
	protected String GUID_WFNODE_ICON_SPLITNODE;
	
	/**
	 * Each workflow icon GUID is stored independently. No setter here derives one from
	 * GUID_WORKFLOW_ICONS_BASE, so each must be set on its own.
	 */
	public String getGUID_COLD_BACKGROUND_IMAGES() {
		return GUID_COLD_BACKGROUND_IMAGES;
	}
	public void setGUID_COLD_BACKGROUND_IMAGES(String guidColdBackgroundImages) {
		GUID_COLD_BACKGROUND_IMAGES = guidColdBackgroundImages;
	}
	public String getGUID_WIN_SCRIPTING_BASE() {
		return GUID_WIN_SCRIPTING_BASE;
	}
	public void setGUID_WIN_SCRIPTING_BASE(String guidWinScriptingBase) {
		GUID_WIN_SCRIPTING_BASE = guidWinScriptingBase;
	}
	public String getGUID_WORKFLOW_ICONS_BASE() {
		return GUID_WORKFLOW_ICONS_BASE;
	}
	public void setGUID_WORKFLOW_ICONS_BASE(String guidWorkflowIconsBase) {
		GUID_WORKFLOW_ICONS_BASE = guidWorkflowIconsBase;
	}
	public String getGUID_WFNODE_ICON_BEGINNODE() {
		return GUID_WFNODE_ICON_BEGINNODE;
	}
	public void setGUID_WFNODE_ICON_BEGINNODE(String guidWfnodeIconBeginnode) {
		GUID_WFNODE_ICON_BEGINNODE = guidWfnodeIconBeginnode;
	}
	public String getGUID_WFNODE_ICON_PERSONNODE() {
		return GUID_WFNODE_ICON_PERSONNODE;
	}
	public void setGUID_WFNODE_ICON_PERSONNODE(String guidWfnodeIconPersonnode) {
		GUID_WFNODE_ICON_PERSONNODE = guidWfnodeIconPersonnode;
	}
	public String getGUID_WFNODE_ICON_IFNODE() {
		return GUID_WFNODE_ICON_IFNODE;
	}
	public void setGUID_WFNODE_ICON_IFNODE(String guidWfnodeIconIfnode) {
		GUID_WFNODE_ICON_IFNODE = guidWfnodeIconIfnode;
	}
	public String getGUID_WFNODE_ICON_COLLECTNODE() {
		return GUID_WFNODE_ICON_COLLECTNODE;
	}
	public void setGUID_WFNODE_ICON_COLLECTNODE(String guidWfnodeIconCollectnode) {
		GUID_WFNODE_ICON_COLLECTNODE = guidWfnodeIconCollectnode;
	}
	public String getGUID_WFNODE_ICON_TERMINATE() {
		return GUID_WFNODE_ICON_TERMINATE;
	}
	public void setGUID_WFNODE_ICON_TERMINATE(String guidWfnodeIconTerminate) {
		GUID_WFNODE_ICON_TERMINATE = guidWfnodeIconTerminate;
	}
	public String getGUID_WFNODE_ICON_CYCLE_BEGIN() {
		return GUID_WFNODE_ICON_CYCLE_BEGIN;
	}
	public void setGUID_WFNODE_ICON_CYCLE_BEGIN(String guidWfnodeIconCycleBegin) {
		GUID_WFNODE_ICON_CYCLE_BEGIN = guidWfnodeIconCycleBegin;
	}
	public String getGUID_WFNODE_ICON_CYCLE_END() {
		return GUID_WFNODE_ICON_CYCLE_END;
	}
	public void setGUID_WFNODE_ICON_CYCLE_END(String guidWfnodeIconCycleEnd) {
		GUID_WFNODE_ICON_CYCLE_END = guidWfnodeIconCycleEnd;
	}
	public String getGUID_WFNODE_ICON_SET_SERVER_ID() {
		return GUID_WFNODE_ICON_SET_SERVER_ID;
	}
	public void setGUID_WFNODE_ICON_SET_SERVER_ID(String guidWfnodeIconSetServerId) {
		GUID_WFNODE_ICON_SET_SERVER_ID = guidWfnodeIconSetServerId;
	}
	public String getGUID_WFNODE_ICON_SPLITNODE() {
		return GUID_WFNODE_ICON_SPLITNODE;
	}

	public void setGUID_WFNODE_ICON_SPLITNODE(String guidWfnodeIconSplitnode) {
		GUID_WFNODE_ICON_SPLITNODE = guidWfnodeIconSplitnode;
	}
}
