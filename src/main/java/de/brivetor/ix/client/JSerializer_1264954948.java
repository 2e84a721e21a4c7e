/*
 * Converts an IXServicePortC object to and from a JSON object for the byps serialization layer,
 * with one key per field. internalWrite first writes a STREAM_VERSION string and then writes each
 * object-valued field under its own upper-case key. internalRead builds or reuses an
 * IXServicePortC and assigns every field from the value read under the matching key. The two
 * methods share nothing but the key strings, so the key used for a field in one method has to
 * match the key used in the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.feed.ActionC;
import de.brivetor.ix.client.feed.FeedC;
import de.brivetor.ix.client.feed.FindActionsInfoC;

/**
 * Subclass of JSerializer_Object that overrides the two hooks internalWrite and internalRead. It
 * declares no instance fields, so nothing carries over from one call to the next.
 */
public class JSerializer_1264954948 extends JSerializer_Object {

	/**
	 * Single shared serializer made with the no-argument constructor, so it has the fixed type id.
	 * Since the class keeps no per-object state, one instance can serve every call.
	 */
	public static final BSerializer instance = new JSerializer_1264954948();

	/**
	 * Takes the type id from the caller instead of the fixed one. A subclass can use this to reuse
	 * these field mappings under its own id, the way JSerializer_1270934212 passes 1270934212 up
	 * to its parent.
	 */
	public JSerializer_1264954948(int stid) {
		super(stid);
	}

	/**
	 * Uses the fixed type id 1264954948 for this serializer.
	 */
	public JSerializer_1264954948() {
		super(1264954948);
	}

	/**
	 * Writes in a fixed order: the STREAM_VERSION entry goes through the buffer first, then there
	 * is one writeObj call per field, each with the same false and null arguments. A field whose
	 * value is null is still handed to writeObj, so how it appears in the JSON is left to
	 * BOutputJson.
	 */
	@Override
	public void internalWrite(Object _v, BOutputJson bout, BBufferJson bbuf) throws BException {
		// The cast throws ClassCastException if the value is not an IXServicePortC, so this
		// serializer can only be used for that type.
		IXServicePortC obj = (IXServicePortC)_v;
		// This is put straight into the buffer as a plain string rather than through writeObj, so
		// it appears as an ordinary JSON string value next to the object fields. No field of
		// IXServicePortC is assigned from it in internalRead.
		bbuf.putString("STREAM_VERSION", "10.17.059.002");
		bout.writeObj("ACCESS", obj.ACCESS, false, null);
		bout.writeObj("ACL_ITEM", obj.ACL_ITEM, false, null);
		bout.writeObj("ACTIVITY", obj.ACTIVITY, false, null);
		bout.writeObj("ACTIVITY_PROJECT", obj.ACTIVITY_PROJECT, false, null);
		bout.writeObj("ALERT", obj.ALERT, false, null);
		bout.writeObj("ARCHIVING_MODE", obj.ARCHIVING_MODE, false, null);
		bout.writeObj("CHECKIN_USERS", obj.CHECKIN_USERS, false, null);
		bout.writeObj("CHECKOUT_USERS", obj.CHECKOUT_USERS, false, null);
		bout.writeObj("COLOR", obj.COLOR, false, null);
		bout.writeObj("CONFIG_FILE", obj.CONFIG_FILE, false, null);
		bout.writeObj("COPY_SORD", obj.COPY_SORD, false, null);
		bout.writeObj("COUNTER_INFO", obj.COUNTER_INFO, false, null);
		bout.writeObj("DOC_MASK", obj.DOC_MASK, false, null);
		bout.writeObj("DOC_MASK_LINE", obj.DOC_MASK_LINE, false, null);
		bout.writeObj("DOC_VERSION", obj.DOC_VERSION, false, null);
		bout.writeObj("EDIT_INFO", obj.EDIT_INFO, false, null);
		bout.writeObj("EXPORT_OPTIONS", obj.EXPORT_OPTIONS, false, null);
		bout.writeObj("IMPORT_OPTIONS", obj.IMPORT_OPTIONS, false, null);
		bout.writeObj("IXEXCEPTION", obj.IXEXCEPTION, false, null);
		bout.writeObj("KEYWORD", obj.KEYWORD, false, null);
		bout.writeObj("LINK_SORD", obj.LINK_SORD, false, null);
		bout.writeObj("LOCK", obj.LOCK, false, null);
		bout.writeObj("NAV_INFO", obj.NAV_INFO, false, null);
		bout.writeObj("NOTE", obj.NOTE, false, null);
		bout.writeObj("OBJ_KEY", obj.OBJ_KEY, false, null);
		bout.writeObj("PROCESS_INFO", obj.PROCESS_INFO, false, null);
		bout.writeObj("REMINDER", obj.REMINDER, false, null);
		bout.writeObj("REPL_SET_NAME", obj.REPL_SET_NAME, false, null);
		bout.writeObj("REPORT", obj.REPORT, false, null);
		bout.writeObj("REPORT_INFO", obj.REPORT_INFO, false, null);
		bout.writeObj("REPORT_MODE", obj.REPORT_MODE, false, null);
		bout.writeObj("REPORT_OPTIONS", obj.REPORT_OPTIONS, false, null);
		bout.writeObj("SEARCH_MODE", obj.SEARCH_MODE, false, null);
		bout.writeObj("SERVER_STATE", obj.SERVER_STATE, false, null);
		bout.writeObj("SESSION_OPTIONS", obj.SESSION_OPTIONS, false, null);
		bout.writeObj("SORD", obj.SORD, false, null);
		bout.writeObj("SORD_HIST", obj.SORD_HIST, false, null);
		bout.writeObj("SORD_HIST_KEY", obj.SORD_HIST_KEY, false, null);
		bout.writeObj("SORD_TYPE", obj.SORD_TYPE, false, null);
		bout.writeObj("SORT_ORDER", obj.SORT_ORDER, false, null);
		bout.writeObj("STORE_INFO", obj.STORE_INFO, false, null);
		bout.writeObj("TAKE_NODE", obj.TAKE_NODE, false, null);
		bout.writeObj("THESAURUS", obj.THESAURUS, false, null);
		bout.writeObj("USER_INFO", obj.USER_INFO, false, null);
		bout.writeObj("USER_PROFILE", obj.USER_PROFILE, false, null);
		bout.writeObj("USER_TASK_PRIORITY", obj.USER_TASK_PRIORITY, false, null);
		bout.writeObj("USER_TASK_SORT_ORDER", obj.USER_TASK_SORT_ORDER, false, null);
		bout.writeObj("VT_DOC", obj.VT_DOC, false, null);
		bout.writeObj("WORKFLOW", obj.WORKFLOW, false, null);
		bout.writeObj("WORKFLOW_NODE", obj.WORKFLOW_NODE, false, null);
		bout.writeObj("WORKFLOW_NODE_ASSOC_TYPE", obj.WORKFLOW_NODE_ASSOC_TYPE, false, null);
		bout.writeObj("WORKFLOW_TYPE", obj.WORKFLOW_TYPE, false, null);
		// From here on, keys are added outside the alphabetical run above. A new field can be
		// appended at the end of both methods, as long as the same key string is used in each.
		bout.writeObj("INVALIDATE_CACHE", obj.INVALIDATE_CACHE, false, null);
		bout.writeObj("WORKFLOW_VERSION", obj.WORKFLOW_VERSION, false, null);
		bout.writeObj("NOTE_TEMPLATE", obj.NOTE_TEMPLATE, false, null);
		bout.writeObj("NOTE_FREEHAND", obj.NOTE_FREEHAND, false, null);
		bout.writeObj("ARCHIVE_STATISTICS_OPTIONS", obj.ARCHIVE_STATISTICS_OPTIONS, false, null);
		// MAP_CONFIG and MAP_DOMAIN are written as two separate keys, although internalRead casts
		// both to MapDomainC.
		bout.writeObj("MAP_CONFIG", obj.MAP_CONFIG, false, null);
		bout.writeObj("ELO_IX_OPT", obj.ELO_IX_OPT, false, null);
		bout.writeObj("ANY", obj.ANY, false, null);
		bout.writeObj("SEARCH_TERMS", obj.SEARCH_TERMS, false, null);
		bout.writeObj("ADMIN_MODE", obj.ADMIN_MODE, false, null);
		bout.writeObj("FULLTEXT_CONFIG", obj.FULLTEXT_CONFIG, false, null);
		bout.writeObj("SERVER_INFO_DM", obj.SERVER_INFO_DM, false, null);
		bout.writeObj("FIND_DIRECT", obj.FIND_DIRECT, false, null);
		bout.writeObj("EVENT_BUS", obj.EVENT_BUS, false, null);
		bout.writeObj("MAP_DOMAIN", obj.MAP_DOMAIN, false, null);
		// ACTION, FEED and FIND_ACTIONS_INFO hold types from the feed package, which is why those
		// three classes are imported. The other field types come from this package.
		bout.writeObj("ACTION", obj.ACTION, false, null);
		bout.writeObj("FEED", obj.FEED, false, null);
		bout.writeObj("TRANSLATE_TERM", obj.TRANSLATE_TERM, false, null);
		bout.writeObj("PREVIEW_IMAGE_INFO", obj.PREVIEW_IMAGE_INFO, false, null);
		bout.writeObj("RESOLVE_RIGHTS", obj.RESOLVE_RIGHTS, false, null);
		bout.writeObj("FIND_ACTIONS_INFO", obj.FIND_ACTIONS_INFO, false, null);
		bout.writeObj("SUBSCRIPTION", obj.SUBSCRIPTION, false, null);
		bout.writeObj("MAP_DATA", obj.MAP_DATA, false, null);
		bout.writeObj("MAP_HIST", obj.MAP_HIST, false, null);
		bout.writeObj("WORKFLOW_EXPORT_OPTIONS", obj.WORKFLOW_EXPORT_OPTIONS, false, null);
		bout.writeObj("WORKFLOW_NODE_HISTORY", obj.WORKFLOW_NODE_HISTORY, false, null);
		bout.writeObj("PUBLIC_DOWNLOAD", obj.PUBLIC_DOWNLOAD, false, null);
		bout.writeObj("DOC_MASK_LINE_TEMPLATE", obj.DOC_MASK_LINE_TEMPLATE, false, null);
		bout.writeObj("FILE_DATA", obj.FILE_DATA, false, null);
		bout.writeObj("OCR_INFO", obj.OCR_INFO, false, null);
	}

	/**
	 * Fills an IXServicePortC from the current JSON object and returns it. When _v is given, its
	 * fields are overwritten; otherwise a new object is made. Every listed field is assigned, so a
	 * key that yields null replaces any earlier value on a reused object.
	 */
	@Override
	public Object internalRead(Object _v, BInputJson bin) throws BException {
		// A new instance is passed to bin.onObjectCreated before any nested readObj call runs, and
		// the value returned by that call is the one that gets filled.
		IXServicePortC obj = _v != null ? (IXServicePortC)_v : (IXServicePortC)bin.onObjectCreated(new IXServicePortC());
		BJsonObject js = bin.currentObject;
		// Each readObj result is cast to the declared field type. If the JSON under a key decodes
		// to a different class, the cast throws ClassCastException and none of the later fields
		// are assigned.
		obj.ACCESS = (AccessC)bin.readObj("ACCESS", false, null);
		obj.ACL_ITEM = (AclItemC)bin.readObj("ACL_ITEM", false, null);
		obj.ACTIVITY = (ActivityC)bin.readObj("ACTIVITY", false, null);
		obj.ACTIVITY_PROJECT = (ActivityProjectC)bin.readObj("ACTIVITY_PROJECT", false, null);
		obj.ALERT = (AlertC)bin.readObj("ALERT", false, null);
		obj.ARCHIVING_MODE = (ArchivingModeC)bin.readObj("ARCHIVING_MODE", false, null);
		obj.CHECKIN_USERS = (CheckinUsersC)bin.readObj("CHECKIN_USERS", false, null);
		obj.CHECKOUT_USERS = (CheckoutUsersC)bin.readObj("CHECKOUT_USERS", false, null);
		obj.COLOR = (ColorDataC)bin.readObj("COLOR", false, null);
		obj.CONFIG_FILE = (ConfigFileC)bin.readObj("CONFIG_FILE", false, null);
		obj.COPY_SORD = (CopySordC)bin.readObj("COPY_SORD", false, null);
		obj.COUNTER_INFO = (CounterInfoC)bin.readObj("COUNTER_INFO", false, null);
		obj.DOC_MASK = (DocMaskC)bin.readObj("DOC_MASK", false, null);
		obj.DOC_MASK_LINE = (DocMaskLineC)bin.readObj("DOC_MASK_LINE", false, null);
		obj.DOC_VERSION = (DocVersionC)bin.readObj("DOC_VERSION", false, null);
		obj.EDIT_INFO = (EditInfoC)bin.readObj("EDIT_INFO", false, null);
		obj.EXPORT_OPTIONS = (ExportOptionsC)bin.readObj("EXPORT_OPTIONS", false, null);
		obj.IMPORT_OPTIONS = (ImportOptionsC)bin.readObj("IMPORT_OPTIONS", false, null);
		obj.IXEXCEPTION = (IXExceptionC)bin.readObj("IXEXCEPTION", false, null);
		obj.KEYWORD = (KeywordC)bin.readObj("KEYWORD", false, null);
		obj.LINK_SORD = (LinkSordC)bin.readObj("LINK_SORD", false, null);
		obj.LOCK = (LockC)bin.readObj("LOCK", false, null);
		obj.NAV_INFO = (NavigationInfoC)bin.readObj("NAV_INFO", false, null);
		obj.NOTE = (NoteC)bin.readObj("NOTE", false, null);
		obj.OBJ_KEY = (ObjKeyC)bin.readObj("OBJ_KEY", false, null);
		obj.PROCESS_INFO = (ProcessInfoC)bin.readObj("PROCESS_INFO", false, null);
		obj.REMINDER = (ReminderC)bin.readObj("REMINDER", false, null);
		obj.REPL_SET_NAME = (ReplSetNameC)bin.readObj("REPL_SET_NAME", false, null);
		obj.REPORT = (ReportC)bin.readObj("REPORT", false, null);
		obj.REPORT_INFO = (ReportInfoC)bin.readObj("REPORT_INFO", false, null);
		obj.REPORT_MODE = (ReportModeC)bin.readObj("REPORT_MODE", false, null);
		obj.REPORT_OPTIONS = (ReportOptionsC)bin.readObj("REPORT_OPTIONS", false, null);
		obj.SEARCH_MODE = (SearchModeC)bin.readObj("SEARCH_MODE", false, null);
		obj.SERVER_STATE = (ServerStateC)bin.readObj("SERVER_STATE", false, null);
		obj.SESSION_OPTIONS = (SessionOptionsC)bin.readObj("SESSION_OPTIONS", false, null);
		obj.SORD = (SordC)bin.readObj("SORD", false, null);
		obj.SORD_HIST = (SordHistC)bin.readObj("SORD_HIST", false, null);
		obj.SORD_HIST_KEY = (SordHistKeyC)bin.readObj("SORD_HIST_KEY", false, null);
		obj.SORD_TYPE = (SordTypeC)bin.readObj("SORD_TYPE", false, null);
		obj.SORT_ORDER = (SortOrderC)bin.readObj("SORT_ORDER", false, null);
		obj.STORE_INFO = (StoreInfoC)bin.readObj("STORE_INFO", false, null);
		// Key names and class names do not always match: TAKE_NODE holds a WFTakeNodeC, WORKFLOW
		// holds a WFDiagramC and WORKFLOW_NODE_ASSOC_TYPE holds a WFNodeMatrixC. A rename has to
		// follow the field and its key, not the class.
		obj.TAKE_NODE = (WFTakeNodeC)bin.readObj("TAKE_NODE", false, null);
		obj.THESAURUS = (ThesaurusC)bin.readObj("THESAURUS", false, null);
		obj.USER_INFO = (UserInfoC)bin.readObj("USER_INFO", false, null);
		obj.USER_PROFILE = (UserProfileC)bin.readObj("USER_PROFILE", false, null);
		obj.USER_TASK_PRIORITY = (UserTaskPriorityC)bin.readObj("USER_TASK_PRIORITY", false, null);
		obj.USER_TASK_SORT_ORDER = (UserTaskSortOrderC)bin.readObj("USER_TASK_SORT_ORDER", false, null);
		obj.VT_DOC = (VtDocC)bin.readObj("VT_DOC", false, null);
		obj.WORKFLOW = (WFDiagramC)bin.readObj("WORKFLOW", false, null);
		obj.WORKFLOW_NODE = (WFNodeC)bin.readObj("WORKFLOW_NODE", false, null);
		obj.WORKFLOW_NODE_ASSOC_TYPE = (WFNodeMatrixC)bin.readObj("WORKFLOW_NODE_ASSOC_TYPE", false, null);
		obj.WORKFLOW_TYPE = (WFTypeC)bin.readObj("WORKFLOW_TYPE", false, null);
		obj.INVALIDATE_CACHE = (InvalidateCacheC)bin.readObj("INVALIDATE_CACHE", false, null);
		obj.WORKFLOW_VERSION = (WFVersionC)bin.readObj("WORKFLOW_VERSION", false, null);
		obj.NOTE_TEMPLATE = (NoteTemplateC)bin.readObj("NOTE_TEMPLATE", false, null);
		obj.NOTE_FREEHAND = (NoteFreehandC)bin.readObj("NOTE_FREEHAND", false, null);
		obj.ARCHIVE_STATISTICS_OPTIONS = (ArchiveStatisticsOptionsC)bin.readObj("ARCHIVE_STATISTICS_OPTIONS", false, null);
		// This uses the same cast type as MAP_DOMAIN below; the two fields differ only by key.
		obj.MAP_CONFIG = (MapDomainC)bin.readObj("MAP_CONFIG", false, null);
		obj.ELO_IX_OPT = (EloIxOptC)bin.readObj("ELO_IX_OPT", false, null);
		obj.ANY = (AnyC)bin.readObj("ANY", false, null);
		obj.SEARCH_TERMS = (SearchTermsC)bin.readObj("SEARCH_TERMS", false, null);
		obj.ADMIN_MODE = (AdminModeC)bin.readObj("ADMIN_MODE", false, null);
		obj.FULLTEXT_CONFIG = (FulltextConfigC)bin.readObj("FULLTEXT_CONFIG", false, null);
		obj.SERVER_INFO_DM = (ServerInfoDMC)bin.readObj("SERVER_INFO_DM", false, null);
		obj.FIND_DIRECT = (FindDirectC)bin.readObj("FIND_DIRECT", false, null);
		obj.EVENT_BUS = (EventBusC)bin.readObj("EVENT_BUS", false, null);
		obj.MAP_DOMAIN = (MapDomainC)bin.readObj("MAP_DOMAIN", false, null);
		obj.ACTION = (ActionC)bin.readObj("ACTION", false, null);
		obj.FEED = (FeedC)bin.readObj("FEED", false, null);
		obj.TRANSLATE_TERM = (TranslateTermC)bin.readObj("TRANSLATE_TERM", false, null);
		obj.PREVIEW_IMAGE_INFO = (PreviewImageInfoC)bin.readObj("PREVIEW_IMAGE_INFO", false, null);
		obj.RESOLVE_RIGHTS = (ResolveRightsResultC)bin.readObj("RESOLVE_RIGHTS", false, null);
		obj.FIND_ACTIONS_INFO = (FindActionsInfoC)bin.readObj("FIND_ACTIONS_INFO", false, null);
		obj.SUBSCRIPTION = (SubscriptionC)bin.readObj("SUBSCRIPTION", false, null);
		obj.MAP_DATA = (MapDataC)bin.readObj("MAP_DATA", false, null);
		obj.MAP_HIST = (MapHistC)bin.readObj("MAP_HIST", false, null);
		obj.WORKFLOW_EXPORT_OPTIONS = (WorkflowExportOptionsC)bin.readObj("WORKFLOW_EXPORT_OPTIONS", false, null);
		obj.WORKFLOW_NODE_HISTORY = (WFNodeHistoryC)bin.readObj("WORKFLOW_NODE_HISTORY", false, null);
		obj.PUBLIC_DOWNLOAD = (PublicDownloadC)bin.readObj("PUBLIC_DOWNLOAD", false, null);
		obj.DOC_MASK_LINE_TEMPLATE = (DocMaskLineTemplateC)bin.readObj("DOC_MASK_LINE_TEMPLATE", false, null);
		obj.FILE_DATA = (FileDataC)bin.readObj("FILE_DATA", false, null);
		obj.OCR_INFO = (OcrInfoC)bin.readObj("OCR_INFO", false, null);
		// Returns the object that was filled: either the caller's _v or the instance returned by
		// onObjectCreated.
		return obj;
	}

}
