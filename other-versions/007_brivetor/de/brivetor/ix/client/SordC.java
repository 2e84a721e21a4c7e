/*
 * Collects the member masks that select which sord fields are returned. Single-bit long constants
 * name individual fields, composite longs combine them, and static SordZ instances wrap composite
 * values so callers can test them with isTrue or isAllTrue and print them by name through
 * SordZ.toString. It also holds archive box type numbers, an attachment flag, and per-instance
 * GUID strings for folders and workflow node icons. Each constant has a getter and a setter, and
 * for constants the setter discards its argument. The GUID strings and lnDesc are ordinary mutable
 * fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Java class for sordC complex type.
 *
 */
public class SordC extends ObjDataC implements Serializable {

	/**
	 * Fixed serialization version; changing it stops SordC streams written with the old value from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;

	/** returns ACL-items */
	public final static long mbAclItems = 1099511627776L;

	/** returns allocated replication set */
	public final static long mbReplSet = 2199023255552L;

	/** returns name and type of repl. items */
	public final static long mbReplNames = 4398046511104L;

	/** returns archiving parameters */
	public final static long mbObjKeys = 8796093022208L;

	/** returns version members */
	public final static long mbDocVersionMembers = 17592186044416L;

	/** returns content if bonded */
	public final static long mbSmallDocumentContent = 35184372088832L;

	/** returns preview data */
	public final static long mbPreview = 70368744177664L;

	/** returns physical path */
	public final static long mbPhysPath = 70368744177664L;

	/** returns parent IDs */
	public final static long mbParentIds = 140737488355328L;

	/** returns links */
	public final static long mbLinks = 281474976710656L;

	/** returns ref. paths */
	public final static long mbRefPaths = 562949953421312L;

	/** returns all mbVersionMembers */
	public final static long mbAttVersionMembers = 1125899906842624L;

	/** returns iDateIso */
	public final static long mbIDateIso = 128;

	/** returns xDateIso */
	public final static long mbXDateIso = 256;

	/** returns delDateIso */
	public final static long mbDelDateIso = 8388608;

	/** returns Deleted flag if it is set */
	public final static long mbDeleted = 524288;

	/** returns ObjKey details */
	public final static long mbDetails = 16;

	/** returns doc/version members */
	public final static long mbDocVersion = 17592186044416L;

	/** returns hiddenText */
	public final static long mbHiddenText = 2097152;

	/** returns links coming in */
	public final static long mbLinksComeIn = 281474976710656L;

	/** returns links going out of this doc */
	public final static long mbLinksGoOut = 281474976710656L;

	/** returns ownerName */
	public final static long mbOwnerName = 131072;

	/** returns description */
	public final static long mbDesc = 2097152L;

	/** returns all read only fields */
	public final static long mbReadOnlyMembers = 985162422681600L;

	/** returns all writable fields */
	public final static long mbWriteOnlyMembers = 1610612736;

	/** returns the number of characters of the description */
	protected int lnDesc;

	/**
	 * Equal to the bset of mbAll below, so a test against this long and one against mbAll pick the
	 * same fields. mbLeanMembers and mbMinMembers likewise equal the values wrapped by mbLean and
	 * mbMin, so each pair must be changed together.
	 */
	public final static long mbAllMembers = 2145149333274623L;

	/** all lean fields */
	public final static long mbLeanMembers = 9896139423743L;

	/** all minimum fields */
	public final static long mbMinMembers = 1100046401535L;

	/** archive box type <tt>document</tt> */
	public final static int LBT_DOCUMENT = 254;

	/** archive box type maximum of a <tt>document</tt> */
	public final static int LBT_DOCUMENT_MAX = 310;

	/** archive box type sord <tt>archive</tt> */
	public final static int LBT_ARCHIVE = 9999;

	/** Flag marking an attachment in the document history. */
	public static final int ATTACHMENT_FLAG_IN_DOCHISTORY = 0x40000000;

	/**
	 * Instance access to the static flag, always 0x40000000 (bit 30); the value cannot be changed
	 * through this class.
	 */
	public int getATTACHMENT_FLAG_IN_DOCHISTORY() {
		return ATTACHMENT_FLAG_IN_DOCHISTORY;
	}

	/**
	 * Discards its argument because the flag is a constant. Every setter here whose getter returns
	 * a static final value behaves the same way, so a get after a set never reflects the value
	 * passed.
	 */
	public void setATTACHMENT_FLAG_IN_DOCHISTORY(
			int aTTACHMENTFLAGINDOCHISTORY) {
	}

	/** Administration workflow model folder. */
	protected String GUID_ADMINISTRATION_BASE;

	/**
	 * The GUID_* strings are per-instance fields that start null. The getter returns them as
	 * stored without substituting an empty string, and the setter accepts any value including
	 * null.
	 */
	public String getGUID_ADMINISTRATION_BASE() {
		return GUID_ADMINISTRATION_BASE;
	}

	public void setGUID_ADMINISTRATION_BASE(String gUIDADMINISTRATIONBASE) {
		this.GUID_ADMINISTRATION_BASE = gUIDADMINISTRATIONBASE;
	}

	/** Replication base folder. */
	protected String GUID_REPLICATION_BASE;

	public String getGUID_REPLICATION_BASE() {
		return GUID_REPLICATION_BASE;
	}

	public void setGUID_REPLICATION_BASE(String gUIDREPLICATIONBASE) {
		this.GUID_REPLICATION_BASE = gUIDREPLICATIONBASE;
	}

	/** Base folder for (COM-) scripts. */
	protected String GUID_SCRIPTING_BASE;

	public String getGUID_SCRIPTING_BASE() {
		return GUID_SCRIPTING_BASE;
	}

	public void setGUID_SCRIPTING_BASE(String gUIDSCRIPTINGBASE) {
		this.GUID_SCRIPTING_BASE = gUIDSCRIPTINGBASE;
	}

	/** Base folder for (IX client) user function scripts. */
	protected String GUID_IX_SCRIPTING_BASE;

	public String getGUID_IX_SCRIPTING_BASE() {
		return GUID_IX_SCRIPTING_BASE;
	}

	public void setGUID_IX_SCRIPTING_BASE(String guid_ix_scripting_base) {
		GUID_IX_SCRIPTING_BASE = guid_ix_scripting_base;
	}

	/**
	 * Returns 9999. By their comments, LBT_DOCUMENT (254) and LBT_DOCUMENT_MAX (310) are the lower
	 * and upper document box types, and 9999 lies outside that span.
	 */
	public int getLBT_ARCHIVE() {
		return LBT_ARCHIVE;
	}

	public void setLBT_ARCHIVE(int lBTARCHIVE) {
	}

	public int getLBT_DOCUMENT() {
		return LBT_DOCUMENT;
	}

	public void setLBT_DOCUMENT(int lBTDOCUMENT) {
	}

	public int getLBT_DOCUMENT_MAX() {
		return LBT_DOCUMENT_MAX;
	}

	public void setLBT_DOCUMENT_MAX(int lBTDOCUMENTMAX) {
	}

	/**
	 * lnDesc is a plain count; nothing in this class ties it to a description string or limits its
	 * range, so negative values are stored as given.
	 */
	public int getLnDesc() {
		return lnDesc;
	}

	public void setLnDesc(int value) {
		this.lnDesc = value;
	}

	/**
	 * mbAclItems is 2^40, and each further single-bit mask up to mbAttVersionMembers (2^50)
	 * doubles the previous one, so these can be ORed into a SordZ with add and cleared with sub.
	 * For example, on a SordZ that lacked the bit, add(mbAclItems) followed by sub(mbAclItems)
	 * restores the original bset.
	 */
	public long getMbAclItems() {
		return mbAclItems;
	}

	public void setMbAclItems(long mbAclItems) {
	}

	/**
	 * Returns the shared static SordZ itself, not a copy, so calling add, sub or setBset on it
	 * alters mbAll for every user. SordZ.toString would then stop printing [mbAll] for the
	 * original value; copy it with new SordZ(rhs) before changing it.
	 */
	public SordZ getMbAll() {
		return mbAll;
	}

	public void setMbAll(SordZ mbAll) {
	}

	public SordZ getMbAllIndex() {
		return mbAllIndex;
	}

	public void setMbAllIndex(SordZ mbAllIndex) {
	}

	public SordZ getMbCheckout() {
		return mbCheckout;
	}

	public void setMbCheckout(SordZ mbCheckout) {
	}

	public SordZ getMbCheckoutPreview() {
		return mbCheckoutPreview;
	}

	public void setMbCheckoutPreview(SordZ mbCheckoutPreview) {
	}

	/** get description */
	public long getMbDesc() {
		return mbDesc;
	}

	public void setMbDesc(long mbDesc) {
	}

	/** get all doc/version members */
	public long getMbDocVersionMembers() {
		return mbDocVersionMembers;
	}

	public void setMbDocVersionMembers(long mbDocVersionMembers) {
	}

	public SordZ getMbLean() {
		return mbLean;
	}

	public void setMbLean(SordZ mbLean) {
	}

	public long getMbLeanMembers() {
		return mbLeanMembers;
	}

	public void setMbLeanMembers(long mbLeanMembers) {
	}

	/**
	 * mbLinks, mbLinksComeIn and mbLinksGoOut are all 2^48, so a mask built from any one of them
	 * also carries the other two.
	 */
	public long getMbLinks() {
		return mbLinks;
	}

	public void setMbLinks(long mbLinks) {
	}

	public SordZ getMbMin() {
		return mbMin;
	}

	public void setMbMin(SordZ mbMin) {
	}

	public SordZ getMbMinDocVersion() {
		return mbMinDocVersion;
	}

	public void setMbMinDocVersion(SordZ mbMinDocVersion) {
	}

	public long getMbMinMembers() {
		return mbMinMembers;
	}

	public void setMbMinMembers(long mbMinMembers) {
	}

	/** get archiving parameters */
	public long getMbObjKeys() {
		return mbObjKeys;
	}

	public void setMbObjKeys(long mbObjKeys) {
	}

	public SordZ getMbOnlyGuid() {
		return mbOnlyGuid;
	}

	public void setMbOnlyGuid(SordZ mbOnlyGuid) {
	}

	/**
	 * mbOnlyId wraps 1 and mbOnlyGuid wraps 2, so new SordZ(1L).isTrue(2L) is false. The two
	 * combine into bset 3, which SordZ.toString prints as [0x3] because no named set has that
	 * value.
	 */
	public SordZ getMbOnlyId() {
		return mbOnlyId;
	}

	public void setMbOnlyId(SordZ mbOnlyId) {
	}

	/**
	 * Wraps 0, so isTrue returns false for every mask and isAllTrue returns true only for mask 0.
	 */
	public SordZ getMbOnlyLock() {
		return mbOnlyLock;
	}

	public void setMbOnlyLock(SordZ mbOnlyLock) {
	}

	/**
	 * Returns the very object returned by getMbOnlyLock, so its toString prints [mbOnlyLock] and
	 * never a separate unlock name.
	 */
	public SordZ getMbOnlyUnlock() {
		return mbOnlyUnlock;
	}

	public void setMbOnlyUnlock(SordZ mbOnlyUnlock) {
	}

	public long getMbParentIds() {
		return mbParentIds;
	}

	public void setMbParentIds(long mbParentIds) {
	}

	/**
	 * mbPreview and mbPhysPath are both 2^46, so requesting either one requests the other as well.
	 */
	public long getMbPreview() {
		return mbPreview;
	}

	public void setMbPreview(long mbPreview) {
	}

	public long getMbPhysPath() {
		return mbPhysPath;
	}

	public void setMbPhysPath(long mbPhysPath) {
	}

	public long getMbRefPaths() {
		return mbRefPaths;
	}

	public void setMbRefPaths(long mbRefPaths) {
	}

	public long getMbReplNames() {
		return mbReplNames;
	}

	public void setMbReplNames(long mbReplNames) {
	}

	public long getMbReplSet() {
		return mbReplSet;
	}

	public void setMbReplSet(long mbReplSet) {
	}

	public long getMbSmallDocumentContent() {
		return mbSmallDocumentContent;
	}

	public void setMbSmallDocumentContent(long mbSmallDocumentContent) {
	}

	/** get all members */
	@Override
	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers() {
	}

	/**
	 * No SordZ instance here wraps this value, so a SordZ built from it prints in hex form,
	 * [0x...], rather than by name.
	 */
	public long getMbReadOnlyMembers() {
		return mbReadOnlyMembers;
	}

	public void setMbReadOnlyMembers(long mbReadOnlyMembers) {
	}

	/** Base folder for cold background images. */
	protected String GUID_COLD_BACKGROUND_IMAGES;

	public String getGUID_COLD_BACKGROUND_IMAGES() {
		return GUID_COLD_BACKGROUND_IMAGES;
	}

	public void setGUID_COLD_BACKGROUND_IMAGES(
			String guidColdBackgroundImages) {
		GUID_COLD_BACKGROUND_IMAGES = guidColdBackgroundImages;
	}

	/** Base folder for Windows scripts. */
	protected String GUID_WIN_SCRIPTING_BASE;

	public String getGUID_WIN_SCRIPTING_BASE() {
		return GUID_WIN_SCRIPTING_BASE;
	}

	public void setGUID_WIN_SCRIPTING_BASE(String guidWinScriptingBase) {
		GUID_WIN_SCRIPTING_BASE = guidWinScriptingBase;
	}

	/** Folder for workflow icons */
	protected String GUID_WORKFLOW_ICONS_BASE;

	public String getGUID_WORKFLOW_ICONS_BASE() {
		return GUID_WORKFLOW_ICONS_BASE;
	}

	public void setGUID_WORKFLOW_ICONS_BASE(String guidWorkflowIconsBase) {
		GUID_WORKFLOW_ICONS_BASE = guidWorkflowIconsBase;
	}

	/** Beginnode */
	protected String GUID_WFNODE_ICON_BEGINNODE;

	/**
	 * Each workflow node icon GUID is independent per-instance state. The setters store the string
	 * unchecked, and the getters may return null until one is set.
	 */
	public String getGUID_WFNODE_ICON_BEGINNODE() {
		return GUID_WFNODE_ICON_BEGINNODE;
	}

	public void setGUID_WFNODE_ICON_BEGINNODE(
			String guidWorkflowIconBeginnode) {
		GUID_WFNODE_ICON_BEGINNODE = guidWorkflowIconBeginnode;
	}

	/** Personnode */
	protected String GUID_WFNODE_ICON_PERSONNODE;

	public String getGUID_WFNODE_ICON_PERSONNODE() {
		return GUID_WFNODE_ICON_PERSONNODE;
	}

	public void setGUID_WFNODE_ICON_PERSONNODE(
			String guidWorkflowIconPersonnode) {
		GUID_WFNODE_ICON_PERSONNODE = guidWorkflowIconPersonnode;
	}

	/** Ifnode */
	protected String GUID_WFNODE_ICON_IFNODE;

	public String getGUID_WFNODE_ICON_IFNODE() {
		return GUID_WFNODE_ICON_IFNODE;
	}

	public void setGUID_WFNODE_ICON_IFNODE(String guidWorkflowIconIfnode) {
		GUID_WFNODE_ICON_IFNODE = guidWorkflowIconIfnode;
	}

	/** Collectnode */
	protected String GUID_WFNODE_ICON_COLLECTNODE;

	public String getGUID_WFNODE_ICON_COLLECTNODE() {
		return GUID_WFNODE_ICON_COLLECTNODE;
	}

	public void setGUID_WFNODE_ICON_COLLECTNODE(
			String guidWorkflowIconCollectnode) {
		GUID_WFNODE_ICON_COLLECTNODE = guidWorkflowIconCollectnode;
	}

	/** Terminate */
	protected String GUID_WFNODE_ICON_TERMINATE;

	public String getGUID_WFNODE_ICON_TERMINATE() {
		return GUID_WFNODE_ICON_TERMINATE;
	}

	public void setGUID_WFNODE_ICON_TERMINATE(
			String guidWorkflowIconTerminate) {
		GUID_WFNODE_ICON_TERMINATE = guidWorkflowIconTerminate;
	}

	/** CycleBegin */
	protected String GUID_WFNODE_ICON_CYCLE_BEGIN;

	public String getGUID_WFNODE_ICON_CYCLE_BEGIN() {
		return GUID_WFNODE_ICON_CYCLE_BEGIN;
	}

	public void setGUID_WFNODE_ICON_CYCLE_BEGIN(
			String guidWorkflowIconCycleBegin) {
		GUID_WFNODE_ICON_CYCLE_BEGIN = guidWorkflowIconCycleBegin;
	}

	/** CycleEnd */
	protected String GUID_WFNODE_ICON_CYCLE_END;

	public String getGUID_WFNODE_ICON_CYCLE_END() {
		return GUID_WFNODE_ICON_CYCLE_END;
	}

	public void setGUID_WFNODE_ICON_CYCLE_END(String guidWorkflowIconCycleEnd) {
		GUID_WFNODE_ICON_CYCLE_END = guidWorkflowIconCycleEnd;
	}

	/** SetServerId */
	protected String GUID_WFNODE_ICON_SET_SERVER_ID;

	public String getGUID_WFNODE_ICON_SET_SERVER_ID() {
		return GUID_WFNODE_ICON_SET_SERVER_ID;
	}

	public void setGUID_WFNODE_ICON_SET_SERVER_ID(
			String guidWorkflowIconSetServerId) {
		GUID_WFNODE_ICON_SET_SERVER_ID = guidWorkflowIconSetServerId;
	}

	/** Splitnode */
	protected String GUID_WFNODE_ICON_SPLITNODE;

	public String getGUID_WFNODE_ICON_SPLITNODE() {
		return GUID_WFNODE_ICON_SPLITNODE;
	}

	public void setGUID_WFNODE_ICON_SPLITNODE(String guidWfnodeIconSplitnode) {
		GUID_WFNODE_ICON_SPLITNODE = guidWfnodeIconSplitnode;
	}

	/**
	 * Memberdefinitionen: Mitglieder sind bitcodierte Felder des Entities,
	 * hier: Sord.
	 */
	public final static SordZ mbAll = new SordZ(2145149333274623L);

	/** alle lean Felder */
	public final static SordZ mbLean = new SordZ(9896139423743L);

	/** alle Indexfelder */
	public final static SordZ mbAllIndex = new SordZ(438707286966271L);

	/** alle Minimalfelder */
	public final static SordZ mbMin = new SordZ(1100046401535L);

	/** nur die Id */
	public final static SordZ mbOnlyId = new SordZ(1L);

	/** nur das GUID */
	public final static SordZ mbOnlyGuid = new SordZ(2L);

	/** keine Felder, nur Sperren */
	public final static SordZ mbOnlyLock = new SordZ(0L);

	/**
	 * Aliases mbOnlyLock instead of creating a new SordZ, so mbOnlyUnlock == mbOnlyLock holds and
	 * a change made through either reference is seen through both.
	 */
	@SuppressWarnings("hiding")
	public final static SordZ mbOnlyUnlock = SordC.mbOnlyLock;

	/** minimale Felder mit Dok.Vers.-Infos */
	public final static SordZ mbMinDocVersion = new SordZ(89060976623615L);

	/** Felder für Check-Out */
	public final static SordZ mbCheckout = new SordZ(2180333705363455L);

	/** Felder für Check-Out mit document preview data/physical path */
	public final static SordZ mbCheckoutPreview = new SordZ(2250702449541119L);

	public final static String DESC_DELIM = "!!ELO_DELIM!!";
}
