/*
 * Writes and reads an IXServicePortC as a fixed sequence of 82 nested objects, one per member,
 * with no inline primitives and no superclass part. write emits them with writeObj, and read takes
 * them back with readObj in the same order, casting each to its C type. Nothing on the wire names
 * a member, so position alone ties each write to its read. Reordering, inserting or dropping a
 * line on one side without the other assigns every later slot to the wrong member.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.feed.ActionC;
import de.brivetor.ix.client.feed.FeedC;
import de.brivetor.ix.client.feed.FindActionsInfoC;

/**
 * Binary serializer of type 1264954948; writes and reads the same members as JSerializer_1264954948.
 */
public class BSerializer_1264954948 extends BSerializer {

    /**
     * Shared instance created with type id 1264954948.
     */
    public final static BSerializer instance = new BSerializer_1264954948();

    public BSerializer_1264954948() {
        super(1264954948);
    }

    /**
     * Constructor taking a type id, for a caller that reuses this 82-slot layout under another id.
     */
    public BSerializer_1264954948(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        // A value that is not an IXServicePortC fails here with a ClassCastException, before
        // anything is written.
        IXServicePortC obj = (IXServicePortC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Slot 1 of 82. Every member passes null as the serializer argument, unlike the array and
        // collection members elsewhere in this package, which name a specific serializer instance.
        bout.writeObj(obj.ACCESS, false, null);
        bout.writeObj(obj.ACL_ITEM, false, null);
        bout.writeObj(obj.ACTIVITY, false, null);
        bout.writeObj(obj.ACTIVITY_PROJECT, false, null);
        bout.writeObj(obj.ALERT, false, null);
        bout.writeObj(obj.ARCHIVING_MODE, false, null);
        bout.writeObj(obj.CHECKIN_USERS, false, null);
        bout.writeObj(obj.CHECKOUT_USERS, false, null);
        bout.writeObj(obj.COLOR, false, null);
        bout.writeObj(obj.CONFIG_FILE, false, null);
        bout.writeObj(obj.COPY_SORD, false, null);
        bout.writeObj(obj.COUNTER_INFO, false, null);
        bout.writeObj(obj.DOC_MASK, false, null);
        bout.writeObj(obj.DOC_MASK_LINE, false, null);
        bout.writeObj(obj.DOC_VERSION, false, null);
        bout.writeObj(obj.EDIT_INFO, false, null);
        bout.writeObj(obj.EXPORT_OPTIONS, false, null);
        bout.writeObj(obj.IMPORT_OPTIONS, false, null);
        // IXEXCEPTION is slot 19, counting ACCESS as 1. Its read counterpart casts to IXExceptionC
        // at the same position.
        bout.writeObj(obj.IXEXCEPTION, false, null);
        bout.writeObj(obj.KEYWORD, false, null);
        bout.writeObj(obj.LINK_SORD, false, null);
        bout.writeObj(obj.LOCK, false, null);
        bout.writeObj(obj.NAV_INFO, false, null);
        bout.writeObj(obj.NOTE, false, null);
        bout.writeObj(obj.OBJ_KEY, false, null);
        bout.writeObj(obj.PROCESS_INFO, false, null);
        bout.writeObj(obj.REMINDER, false, null);
        bout.writeObj(obj.REPL_SET_NAME, false, null);
        bout.writeObj(obj.REPORT, false, null);
        bout.writeObj(obj.REPORT_INFO, false, null);
        bout.writeObj(obj.REPORT_MODE, false, null);
        bout.writeObj(obj.REPORT_OPTIONS, false, null);
        bout.writeObj(obj.SEARCH_MODE, false, null);
        bout.writeObj(obj.SERVER_STATE, false, null);
        bout.writeObj(obj.SESSION_OPTIONS, false, null);
        bout.writeObj(obj.SORD, false, null);
        bout.writeObj(obj.SORD_HIST, false, null);
        bout.writeObj(obj.SORD_HIST_KEY, false, null);
        bout.writeObj(obj.SORD_TYPE, false, null);
        bout.writeObj(obj.SORT_ORDER, false, null);
        bout.writeObj(obj.STORE_INFO, false, null);
        // TAKE_NODE is slot 42. Its read casts it to WFTakeNodeC, so only the slot position, not
        // the type name, decides where it sits.
        bout.writeObj(obj.TAKE_NODE, false, null);
        bout.writeObj(obj.THESAURUS, false, null);
        bout.writeObj(obj.USER_INFO, false, null);
        bout.writeObj(obj.USER_PROFILE, false, null);
        bout.writeObj(obj.USER_TASK_PRIORITY, false, null);
        bout.writeObj(obj.USER_TASK_SORT_ORDER, false, null);
        bout.writeObj(obj.VT_DOC, false, null);
        // The four WORKFLOW members go out as WORKFLOW, WORKFLOW_NODE, WORKFLOW_NODE_ASSOC_TYPE
        // and WORKFLOW_TYPE. read expects WFDiagramC, WFNodeC, WFNodeMatrixC and WFTypeC in that
        // order.
        bout.writeObj(obj.WORKFLOW, false, null);
        bout.writeObj(obj.WORKFLOW_NODE, false, null);
        bout.writeObj(obj.WORKFLOW_NODE_ASSOC_TYPE, false, null);
        bout.writeObj(obj.WORKFLOW_TYPE, false, null);
        // From INVALIDATE_CACHE, slot 53, to OCR_INFO the order is no longer alphabetical. These
        // 30 positions must stay exactly as read expects them.
        bout.writeObj(obj.INVALIDATE_CACHE, false, null);
        bout.writeObj(obj.WORKFLOW_VERSION, false, null);
        bout.writeObj(obj.NOTE_TEMPLATE, false, null);
        bout.writeObj(obj.NOTE_FREEHAND, false, null);
        bout.writeObj(obj.ARCHIVE_STATISTICS_OPTIONS, false, null);
        bout.writeObj(obj.MAP_CONFIG, false, null);
        bout.writeObj(obj.ELO_IX_OPT, false, null);
        bout.writeObj(obj.ANY, false, null);
        bout.writeObj(obj.SEARCH_TERMS, false, null);
        bout.writeObj(obj.ADMIN_MODE, false, null);
        bout.writeObj(obj.FULLTEXT_CONFIG, false, null);
        bout.writeObj(obj.SERVER_INFO_DM, false, null);
        bout.writeObj(obj.FIND_DIRECT, false, null);
        bout.writeObj(obj.EVENT_BUS, false, null);
        bout.writeObj(obj.MAP_DOMAIN, false, null);
        // ACTION, FEED and FIND_ACTIONS_INFO are the members whose types, ActionC, FeedC and
        // FindActionsInfoC, come from the imported feed subpackage.
        bout.writeObj(obj.ACTION, false, null);
        bout.writeObj(obj.FEED, false, null);
        bout.writeObj(obj.TRANSLATE_TERM, false, null);
        bout.writeObj(obj.PREVIEW_IMAGE_INFO, false, null);
        bout.writeObj(obj.RESOLVE_RIGHTS, false, null);
        bout.writeObj(obj.FIND_ACTIONS_INFO, false, null);
        bout.writeObj(obj.SUBSCRIPTION, false, null);
        bout.writeObj(obj.MAP_DATA, false, null);
        bout.writeObj(obj.MAP_HIST, false, null);
        bout.writeObj(obj.WORKFLOW_EXPORT_OPTIONS, false, null);
        bout.writeObj(obj.WORKFLOW_NODE_HISTORY, false, null);
        bout.writeObj(obj.PUBLIC_DOWNLOAD, false, null);
        bout.writeObj(obj.DOC_MASK_LINE_TEMPLATE, false, null);
        bout.writeObj(obj.FILE_DATA, false, null);
        // OCR_INFO is slot 82, the last one written. read also ends with it before returning.
        bout.writeObj(obj.OCR_INFO, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new IXServicePortC and routes
        // it through onObjectCreated, and members are assigned only after that.
        IXServicePortC obj = (IXServicePortC)(value != null ? value : bin.onObjectCreated(new IXServicePortC()));
        BBufferBin bbuf = bin.bbuf;
        // Each readObj result is cast to the member's C type. If a stream holds another type in a
        // slot, a ClassCastException is raised at that line.
        obj.ACCESS = (AccessC) bin.readObj(false, null);
        obj.ACL_ITEM = (AclItemC) bin.readObj(false, null);
        obj.ACTIVITY = (ActivityC) bin.readObj(false, null);
        obj.ACTIVITY_PROJECT = (ActivityProjectC) bin.readObj(false, null);
        obj.ALERT = (AlertC) bin.readObj(false, null);
        obj.ARCHIVING_MODE = (ArchivingModeC) bin.readObj(false, null);
        obj.CHECKIN_USERS = (CheckinUsersC) bin.readObj(false, null);
        obj.CHECKOUT_USERS = (CheckoutUsersC) bin.readObj(false, null);
        obj.COLOR = (ColorDataC) bin.readObj(false, null);
        obj.CONFIG_FILE = (ConfigFileC) bin.readObj(false, null);
        obj.COPY_SORD = (CopySordC) bin.readObj(false, null);
        obj.COUNTER_INFO = (CounterInfoC) bin.readObj(false, null);
        obj.DOC_MASK = (DocMaskC) bin.readObj(false, null);
        obj.DOC_MASK_LINE = (DocMaskLineC) bin.readObj(false, null);
        obj.DOC_VERSION = (DocVersionC) bin.readObj(false, null);
        obj.EDIT_INFO = (EditInfoC) bin.readObj(false, null);
        obj.EXPORT_OPTIONS = (ExportOptionsC) bin.readObj(false, null);
        obj.IMPORT_OPTIONS = (ImportOptionsC) bin.readObj(false, null);
        // Slot 19 here, computed as 328 minus 310 plus 1, matches IXEXCEPTION's write position:
        // 239 minus 221 plus 1 also gives 19.
        obj.IXEXCEPTION = (IXExceptionC) bin.readObj(false, null);
        obj.KEYWORD = (KeywordC) bin.readObj(false, null);
        obj.LINK_SORD = (LinkSordC) bin.readObj(false, null);
        obj.LOCK = (LockC) bin.readObj(false, null);
        obj.NAV_INFO = (NavigationInfoC) bin.readObj(false, null);
        obj.NOTE = (NoteC) bin.readObj(false, null);
        obj.OBJ_KEY = (ObjKeyC) bin.readObj(false, null);
        obj.PROCESS_INFO = (ProcessInfoC) bin.readObj(false, null);
        obj.REMINDER = (ReminderC) bin.readObj(false, null);
        obj.REPL_SET_NAME = (ReplSetNameC) bin.readObj(false, null);
        obj.REPORT = (ReportC) bin.readObj(false, null);
        obj.REPORT_INFO = (ReportInfoC) bin.readObj(false, null);
        obj.REPORT_MODE = (ReportModeC) bin.readObj(false, null);
        obj.REPORT_OPTIONS = (ReportOptionsC) bin.readObj(false, null);
        obj.SEARCH_MODE = (SearchModeC) bin.readObj(false, null);
        obj.SERVER_STATE = (ServerStateC) bin.readObj(false, null);
        obj.SESSION_OPTIONS = (SessionOptionsC) bin.readObj(false, null);
        obj.SORD = (SordC) bin.readObj(false, null);
        obj.SORD_HIST = (SordHistC) bin.readObj(false, null);
        obj.SORD_HIST_KEY = (SordHistKeyC) bin.readObj(false, null);
        obj.SORD_TYPE = (SordTypeC) bin.readObj(false, null);
        obj.SORT_ORDER = (SortOrderC) bin.readObj(false, null);
        obj.STORE_INFO = (StoreInfoC) bin.readObj(false, null);
        // TAKE_NODE is read at slot 42, the same position it holds in write.
        obj.TAKE_NODE = (WFTakeNodeC) bin.readObj(false, null);
        obj.THESAURUS = (ThesaurusC) bin.readObj(false, null);
        obj.USER_INFO = (UserInfoC) bin.readObj(false, null);
        obj.USER_PROFILE = (UserProfileC) bin.readObj(false, null);
        obj.USER_TASK_PRIORITY = (UserTaskPriorityC) bin.readObj(false, null);
        obj.USER_TASK_SORT_ORDER = (UserTaskSortOrderC) bin.readObj(false, null);
        obj.VT_DOC = (VtDocC) bin.readObj(false, null);
        // The WORKFLOW group is cast in its write order: diagram, node, node matrix, then type.
        obj.WORKFLOW = (WFDiagramC) bin.readObj(false, null);
        obj.WORKFLOW_NODE = (WFNodeC) bin.readObj(false, null);
        obj.WORKFLOW_NODE_ASSOC_TYPE = (WFNodeMatrixC) bin.readObj(false, null);
        obj.WORKFLOW_TYPE = (WFTypeC) bin.readObj(false, null);
        // INVALIDATE_CACHE at slot 53 opens the non-alphabetical tail, matching write.
        obj.INVALIDATE_CACHE = (InvalidateCacheC) bin.readObj(false, null);
        obj.WORKFLOW_VERSION = (WFVersionC) bin.readObj(false, null);
        obj.NOTE_TEMPLATE = (NoteTemplateC) bin.readObj(false, null);
        obj.NOTE_FREEHAND = (NoteFreehandC) bin.readObj(false, null);
        obj.ARCHIVE_STATISTICS_OPTIONS = (ArchiveStatisticsOptionsC) bin.readObj(false, null);
        obj.MAP_CONFIG = (MapDomainC) bin.readObj(false, null);
        obj.ELO_IX_OPT = (EloIxOptC) bin.readObj(false, null);
        obj.ANY = (AnyC) bin.readObj(false, null);
        obj.SEARCH_TERMS = (SearchTermsC) bin.readObj(false, null);
        obj.ADMIN_MODE = (AdminModeC) bin.readObj(false, null);
        obj.FULLTEXT_CONFIG = (FulltextConfigC) bin.readObj(false, null);
        obj.SERVER_INFO_DM = (ServerInfoDMC) bin.readObj(false, null);
        obj.FIND_DIRECT = (FindDirectC) bin.readObj(false, null);
        obj.EVENT_BUS = (EventBusC) bin.readObj(false, null);
        obj.MAP_DOMAIN = (MapDomainC) bin.readObj(false, null);
        // Slots 68 and 69 hold ACTION and FEED, read into the feed subpackage types.
        obj.ACTION = (ActionC) bin.readObj(false, null);
        obj.FEED = (FeedC) bin.readObj(false, null);
        obj.TRANSLATE_TERM = (TranslateTermC) bin.readObj(false, null);
        obj.PREVIEW_IMAGE_INFO = (PreviewImageInfoC) bin.readObj(false, null);
        obj.RESOLVE_RIGHTS = (ResolveRightsResultC) bin.readObj(false, null);
        obj.FIND_ACTIONS_INFO = (FindActionsInfoC) bin.readObj(false, null);
        obj.SUBSCRIPTION = (SubscriptionC) bin.readObj(false, null);
        obj.MAP_DATA = (MapDataC) bin.readObj(false, null);
        obj.MAP_HIST = (MapHistC) bin.readObj(false, null);
        obj.WORKFLOW_EXPORT_OPTIONS = (WorkflowExportOptionsC) bin.readObj(false, null);
        obj.WORKFLOW_NODE_HISTORY = (WFNodeHistoryC) bin.readObj(false, null);
        obj.PUBLIC_DOWNLOAD = (PublicDownloadC) bin.readObj(false, null);
        obj.DOC_MASK_LINE_TEMPLATE = (DocMaskLineTemplateC) bin.readObj(false, null);
        obj.FILE_DATA = (FileDataC) bin.readObj(false, null);
        // OCR_INFO, slot 82, closes the object, as it does in write.
        obj.OCR_INFO = (OcrInfoC) bin.readObj(false, null);
        // When a value was passed in, the same instance is returned, now filled.
        return obj;
    }
}
