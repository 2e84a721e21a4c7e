/*
 * Defines the bit masks that pick which Sord members are included, wraps named unions of them as
 * sealed SordZ objects, and adds a few numeric and text constants. The static final long fields
 * are either single bits or unions of bits, and the SordZ fields wrap such unions. Getters for the
 * constants return the fixed values, while their setters ignore the argument because the fields
 * are final. The instance fields, lnDesc and the GUID and index strings, hold per-object values
 * that only their setters or subclasses change.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Member bits and constants for Sord objects.
 */
public class SordC extends ObjDataC implements Serializable {
	
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1553100003L;
	
	/**
	 * Bits 40 through 51 each stand for one member, rising from mbAclItems = 2^40 to
	 * mbContentStream = 2^51.
	 */
	public static final long mbAclItems = 1099511627776L;
	public static final long mbReplSet = 2199023255552L;
	public static final long mbReplNames = 4398046511104L;
	public static final long mbObjKeys = 8796093022208L;
	public static final long mbDocVersionMembers = 17592186044416L;
	public static final long mbSmallDocumentContent = 35184372088832L;
	public static final long mbPreview = 70368744177664L;
	/**
	 * mbPhysPath has the same value as mbPreview (2^46), so setting one sets the other; likewise
	 * mbDocVersion equals mbDocVersionMembers (2^44), mbLinksComeIn and mbLinksGoOut equal mbLinks
	 * (2^48), and mbDesc equals mbHiddenText (2^21).
	 */
	public static final long mbPhysPath = 70368744177664L;
	public static final long mbParentIds = 140737488355328L;
	public static final long mbLinks = 281474976710656L;
	public static final long mbRefPaths = 562949953421312L;
	public static final long mbAttVersionMembers = 1125899906842624L;
	public static final long mbContentStream = 2251799813685248L;
	/**
	 * These single bits all lie below 2^39, inside bits 0–38, which mbAllMembers, mbAllIndex and
	 * mbReplMembers each include in full.
	 */
	public static final long mbIDateIso = 128L;
	public static final long mbXDateIso = 256L;
	public static final long mbDelDateIso = 8388608L;
	public static final long mbDeleted = 524288L;
	public static final long mbDetails = 16L;
	public static final long mbDocVersion = 17592186044416L;
	public static final long mbHiddenText = 2097152L;
	public static final long mbLinksComeIn = 281474976710656L;
	public static final long mbLinksGoOut = 281474976710656L;
	public static final long mbOwnerName = 131072L;
	public static final long mbDesc = 2097152L;
	/**
	 * mbReadOnlyMembers combines bits 18, 22, 32, 33, 47, 48 and 49, so it contains mbParentIds,
	 * mbLinks and mbRefPaths; mbWriteOnlyMembers is 2^29 + 2^30 = 1610612736.
	 */
	public static final long mbReadOnlyMembers = 985175307845632L;
	public static final long mbWriteOnlyMembers = 1610612736L;
	
	/**
	 * Maxlengths for text field.
	 */
	protected int lnDesc;
	
	/**
	 * mbAllMembers sets bits 0–38, 40–44 and 47–50, leaving out bit 39, mbSmallDocumentContent
	 * (2^45), mbPreview (2^46) and mbContentStream (2^51); check: 549755813887 + 34084860461056 +
	 * 2111062325329920 = 2145696941604863.
	 */
	public static final long mbAllMembers = 2145696941604863L;
	/**
	 * mbLeanMembers is mbMinMembers plus mbObjKeys: 1647654731775 + 8796093022208 =
	 * 10443747753983.
	 */
	public static final long mbLeanMembers = 10443747753983L;
	
	/**
	 * mbReplMembers is bits 0–38 plus mbObjKeys: 549755813887 + 8796093022208 = 9345848836095, so
	 * apart from bit 43 it has nothing from bit 39 upward, not even mbAclItems.
	 */
	public static final long mbReplMembers = 9345848836095L;
	/**
	 * mbMinMembers is mbAclItems (2^40) plus 548142103999, a value below 2^39, so all its other
	 * bits come from the 0–38 range.
	 */
	public static final long mbMinMembers = 1647654731775L;
	
	// constants
	public static final int LBT_DOCUMENT = 254;
	public static final int LBT_DOCUMENT_MAX = 1000;
	public static final int LBT_ARCHIVE = 9999;
	public static final int TYPE_USER_FOLDER = 23;
	/**
	 * ATTACHMENT_FLAG_IN_DOCHISTORY is the single bit 2^30.
	 */
	public static final int ATTACHMENT_FLAG_IN_DOCHISTORY = 1073741824;
	
	/**
	 * Each SordZ constant wraps a mask and passes it through BValueClass.seal, so every SordC
	 * hands out the same shared instances; mbAll, mbLean and mbMin reuse the long constants above.
	 */
	public static final SordZ mbAll = BValueClass.seal( new SordZ( SordC.mbAllMembers ) );
	public static final SordZ mbLean = BValueClass.seal( new SordZ( SordC.mbLeanMembers ) );
	/**
	 * mbAllIndex is mbAllMembers without mbDocVersionMembers, mbRefPaths and mbAttVersionMembers:
	 * 2145696941604863 − 17592186044416 − 562949953421312 − 1125899906842624 = 439254895296511.
	 */
	public static final SordZ mbAllIndex = BValueClass.seal( new SordZ( 439254895296511L ) ); 
	public static final SordZ mbMin = BValueClass.seal( new SordZ( SordC.mbMinMembers ) );
	/**
	 * mbOnlyId selects only bit 0 and mbOnlyGuid only bit 1, while mbOnlyLock selects no bit at
	 * all.
	 */
	public static final SordZ mbOnlyId = BValueClass.seal( new SordZ( 1L ) );
	public static final SordZ mbOnlyGuid = BValueClass.seal( new SordZ( 2L ) );
	public static final SordZ mbOnlyLock = BValueClass.seal( new SordZ( 0L ) );
	/**
	 * mbOnlyUnlock refers to the very object held by mbOnlyLock, so the two are identical under
	 * ==.
	 */
	public static final SordZ mbOnlyUnlock = SordC.mbOnlyLock;
	/**
	 * mbMinDocVersion is mbMinMembers + mbDocVersionMembers + mbPreview: 1647654731775 +
	 * 17592186044416 + 70368744177664 = 89608584953855.
	 */
	public static final SordZ mbMinDocVersion = BValueClass.seal( new SordZ( 89608584953855L ) );
	/**
	 * mbCheckout is mbAllMembers plus mbSmallDocumentContent (2145696941604863 + 35184372088832),
	 * and mbCheckoutPreview adds mbPreview on top (+ 70368744177664 = 2251250057871359); neither
	 * includes mbContentStream.
	 */
	public static final SordZ mbCheckout = BValueClass.seal( new SordZ( 2180881313693695L ) );
	public static final SordZ mbCheckoutPreview = BValueClass.seal( new SordZ( 2251250057871359L ) );
	   
	public static final String DESC_DELIM = "!!ELO_DELIM!!";
	/**
	 * These strings are per-instance, not static, and stay null until a setter or subclass assigns
	 * them.
	 */
	protected String GUID_REPLICATION_BASE;
	protected String GUID_SCRIPTING_BASE;
	protected String GUID_IX_SCRIPTING_BASE;
	protected String GUID_ADMINISTRATION_BASE;
	protected String GUID_COLD_BACKGROUND_IMAGES;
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
	protected String GUID_USERS_FOLDER;
	protected String GUID_TEXTREADER_FOLDER;
	protected String GUID_TRNOTCONV_FOLDER;
	protected String GUID_APPS_FOLDER;
	protected String ELOINDEX_USER_FOLDER_DATA;
	protected String ELOINDEX_USER_FOLDER_DATA_PROFILE;
	protected String ELOINDEX_USER_FOLDER_PRIVATE;
	protected String ELOINDEX_USER_FOLDER_INBOX;		
	
	/**
	 * Constructor.
	 */
	public SordC() {
		super();
	}
	
	public int getATTACHMENT_FLAG_IN_DOCHISTORY() {
		return ATTACHMENT_FLAG_IN_DOCHISTORY;
	}
	
	/**
	 * Leaves state unchanged because the constant is static final, so the getter keeps returning
	 * 1073741824; every other setter here whose field is a constant behaves the same way.
	 */
	public void setATTACHMENT_FLAG_IN_DOCHISTORY(int ATTACHMENT_FLAG_IN_DOCHISTORY) {
	}
	
	public String getGUID_ADMINISTRATION_BASE() {
		return GUID_ADMINISTRATION_BASE;
	}
	
	public void setGUID_ADMINISTRATION_BASE(String GUID_ADMINISTRATION_BASE) {
		this.GUID_ADMINISTRATION_BASE = GUID_ADMINISTRATION_BASE;
	}
	
	public String getGUID_REPLICATION_BASE() {
		return GUID_REPLICATION_BASE;
	}
	
	public void setGUID_REPLICATION_BASE(String GUID_REPLICATION_BASE) {
		this.GUID_REPLICATION_BASE = GUID_REPLICATION_BASE;
	}
	
	public String getGUID_SCRIPTING_BASE() {
		return GUID_SCRIPTING_BASE;
	}
	
	public void setGUID_SCRIPTING_BASE(String GUID_SCRIPTING_BASE) {
		this.GUID_SCRIPTING_BASE = GUID_SCRIPTING_BASE;
	}
	
	public String getGUID_IX_SCRIPTING_BASE() {
		return GUID_IX_SCRIPTING_BASE;
	}
	
	public void setGUID_IX_SCRIPTING_BASE(String guidIxScriptingBase) {
		GUID_IX_SCRIPTING_BASE = guidIxScriptingBase;
	}
	
	public int getLBT_ARCHIVE() {
		return LBT_ARCHIVE;
	}
	
	public void setLBT_ARCHIVE(int LBT_ARCHIVE) {
	}
	
	public int getLBT_DOCUMENT() {
		return LBT_DOCUMENT;
	}
	
	public void setLBT_DOCUMENT(int LBT_DOCUMENT) {
	}
	
	public int getLBT_DOCUMENT_MAX() {
		return LBT_DOCUMENT_MAX;
	}
	
	public void setLBT_DOCUMENT_MAX(int LBT_DOCUMENT_MAX) {
	}
	
	/**
	 * Returns 0 for a new object until setLnDesc stores a value.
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
	
	public void setMbAclItems(long mbAclItems) {
	}
	
	/**
	 * Returns the shared sealed instance, so a caller that changes it affects every other holder.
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
	
	public long getMbDesc() {
		return mbDesc;
	}
	
	public void setMbDesc(long mbDesc) {
	}
	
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
	
	public SordZ getMbOnlyId() {
		return mbOnlyId;
	}
	
	public void setMbOnlyId(SordZ mbOnlyId) {
	}
	
	public SordZ getMbOnlyLock() {
		return mbOnlyLock;
	}
	
	public void setMbOnlyLock(SordZ mbOnlyLock) {
	}
	
	/**
	 * Returns the same object as getMbOnlyLock.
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
	
	public long getMbPreview() {
		return mbPreview;
	}
	
	public void setMbPreview(long mbPreview) {
	}
	
	/**
	 * Returns 2^46, the same value as getMbPreview.
	 */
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
	
	/**
	 * Bit 2^45 is in mbCheckout and mbCheckoutPreview but not in mbAllMembers, mbLean or mbMin.
	 */
	public long getMbSmallDocumentContent() {
		return mbSmallDocumentContent;
	}
	
	public void setMbSmallDocumentContent(long mbSmallDocumentContent) {
	}
	
	/**
	 * Bit 2^51 lies above every composite mask here, so none of the SordZ constants includes it.
	 */
	public long getMbContentStream() {
		return mbContentStream;
	}
	
	public void setMbContentStream(long mbContentStream) {
	}

	/**
	 * Overrides the superclass getter, so code holding an ObjDataC reference to a SordC gets this
	 * class's mask, 2145696941604863.
	 */
	@Override
	public long getMbAllMembers() {
		return mbAllMembers;
	}
	
	/**
	 * Takes no argument and changes nothing, since mbAllMembers is final.
	 */
	public void setMbAllMembers() {
	}
	
	public long getMbReadOnlyMembers() {
		return mbReadOnlyMembers;
	}
	
	public void setMbReadOnlyMembers(long mbReadOnlyMembers) {
	}
	
	/**
	 * The string getters from here on return the stored field as it is, null when never set;
	 * unlike SordType.getName, they do not replace null with an empty string.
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
	
	public void setGUID_WFNODE_ICON_BEGINNODE(String guidWorkflowIconBeginnode) {
		GUID_WFNODE_ICON_BEGINNODE = guidWorkflowIconBeginnode;
	}
	
	public String getGUID_WFNODE_ICON_PERSONNODE() {
		return GUID_WFNODE_ICON_PERSONNODE;
	}
	
	public void setGUID_WFNODE_ICON_PERSONNODE(String guidWorkflowIconPersonnode) {
		GUID_WFNODE_ICON_PERSONNODE = guidWorkflowIconPersonnode;
	}
	
	public String getGUID_WFNODE_ICON_IFNODE() {
		return GUID_WFNODE_ICON_IFNODE;
	}
	
	public void setGUID_WFNODE_ICON_IFNODE(String guidWorkflowIconIfnode) {
		GUID_WFNODE_ICON_IFNODE = guidWorkflowIconIfnode;
	}
	
	public String getGUID_WFNODE_ICON_COLLECTNODE() {
		return GUID_WFNODE_ICON_COLLECTNODE;
	}
	
	public void setGUID_WFNODE_ICON_COLLECTNODE(String guidWorkflowIconCollectnode) {
		GUID_WFNODE_ICON_COLLECTNODE = guidWorkflowIconCollectnode;
	}
	
	public String getGUID_WFNODE_ICON_TERMINATE() {
		return GUID_WFNODE_ICON_TERMINATE;
	}
	
	public void setGUID_WFNODE_ICON_TERMINATE(String guidWorkflowIconTerminate) {
		GUID_WFNODE_ICON_TERMINATE = guidWorkflowIconTerminate;
	}
	
	public String getGUID_WFNODE_ICON_CYCLE_BEGIN() {
		return GUID_WFNODE_ICON_CYCLE_BEGIN;
	}
	
	public void setGUID_WFNODE_ICON_CYCLE_BEGIN(String guidWorkflowIconCycleBegin) {
		GUID_WFNODE_ICON_CYCLE_BEGIN = guidWorkflowIconCycleBegin;
	}
	
	public String getGUID_WFNODE_ICON_CYCLE_END() {
		return GUID_WFNODE_ICON_CYCLE_END;
	}
	
	public void setGUID_WFNODE_ICON_CYCLE_END(String guidWorkflowIconCycleEnd) {
		GUID_WFNODE_ICON_CYCLE_END = guidWorkflowIconCycleEnd;
	}
	
	public String getGUID_WFNODE_ICON_SET_SERVER_ID() {
		return GUID_WFNODE_ICON_SET_SERVER_ID;
	}
	
	public void setGUID_WFNODE_ICON_SET_SERVER_ID(String guidWorkflowIconSetServerId) {
		GUID_WFNODE_ICON_SET_SERVER_ID = guidWorkflowIconSetServerId;
	}
	
	public String getGUID_WFNODE_ICON_SPLITNODE() {
		return GUID_WFNODE_ICON_SPLITNODE;
	}
	
	public void setGUID_WFNODE_ICON_SPLITNODE(String guidWfnodeIconSplitnode) {
		GUID_WFNODE_ICON_SPLITNODE = guidWfnodeIconSplitnode;
	}
	
	public String getGUID_USERS_FOLDER() {
		return GUID_USERS_FOLDER;
	}
	
	public void setGUID_USERS_FOLDER(String gUID_USERS_FOLDER) {
		GUID_USERS_FOLDER = gUID_USERS_FOLDER;
	}
	
	public String getELOINDEX_USER_FOLDER_DATA() {
		return ELOINDEX_USER_FOLDER_DATA;
	}
	
	public void setELOINDEX_USER_FOLDER_DATA(String eLOINDEX_USER_FOLDER_DATA) {
		ELOINDEX_USER_FOLDER_DATA = eLOINDEX_USER_FOLDER_DATA;
	}
	
	public String getELOINDEX_USER_FOLDER_DATA_PROFILE() {
		return ELOINDEX_USER_FOLDER_DATA_PROFILE;
	}
	
	public void setELOINDEX_USER_FOLDER_DATA_PROFILE(String eLOINDEX_USER_FOLDER_DATA_PROFILE) {
		ELOINDEX_USER_FOLDER_DATA_PROFILE = eLOINDEX_USER_FOLDER_DATA_PROFILE;
	}
	
	public String getELOINDEX_USER_FOLDER_PRIVATE() {
		return ELOINDEX_USER_FOLDER_PRIVATE;
	}
	
	public void setELOINDEX_USER_FOLDER_PRIVATE(String eLOINDEX_USER_FOLDER_PRIVATE) {
		ELOINDEX_USER_FOLDER_PRIVATE = eLOINDEX_USER_FOLDER_PRIVATE;
	}
	
	public String getELOINDEX_USER_FOLDER_INBOX() {
		return ELOINDEX_USER_FOLDER_INBOX;
	}
	
	public void setELOINDEX_USER_FOLDER_INBOX(String eLOINDEX_USER_FOLDER_INBOX) {
		ELOINDEX_USER_FOLDER_INBOX = eLOINDEX_USER_FOLDER_INBOX;
	}
	
	public String getGUID_TEXTREADER_FOLDER() {
		return GUID_TEXTREADER_FOLDER;
	}
	
	public void setGUID_TEXTREADER_FOLDER(String gUID_TEXTREADER_FOLDER) {
		GUID_TEXTREADER_FOLDER = gUID_TEXTREADER_FOLDER;
	}
	
	public String getGUID_TRNOTCONV_FOLDER() {
		return GUID_TRNOTCONV_FOLDER;
	}
	
	public void setGUID_TRNOTCONV_FOLDER(String gUID_TRNOTCONV_FOLDER) {
		GUID_TRNOTCONV_FOLDER = gUID_TRNOTCONV_FOLDER;
	}
	
	public String getGUID_APPS_FOLDER() {
		return GUID_APPS_FOLDER;
	}
	
	public void setGUID_APPS_FOLDER(String gUID_APPS_FOLDER) {
		GUID_APPS_FOLDER = gUID_APPS_FOLDER;
	}		
	
}
