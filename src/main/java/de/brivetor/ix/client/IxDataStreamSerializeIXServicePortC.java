/*
 * Serializes IXServicePortC by sending each of its fields as a nested object through readObject
 * and writeObject in one fixed order. Some fields exist on the wire only when the stream's
 * longVersion reaches a per-field threshold, and read and write test the same thresholds at the
 * same positions so both sides stay aligned. It implements Serialize directly, so unlike the
 * value-class serializers there is no superclass data before the first field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIXServicePortC implements IxDataStream.Serialize {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IXServicePortC();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IXServicePortC[size];
    }
    
    /**
     * When the version is below a field's threshold, that field is neither read nor assigned, so
     * it keeps whatever value it had after createObject.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IXServicePortC o = (IXServicePortC) obj;
        o.ACCESS = (AccessC) is.readObject();
        o.ACL_ITEM = (AclItemC) is.readObject();
        o.ACTIVITY = (ActivityC) is.readObject();
        o.ACTIVITY_PROJECT = (ActivityProjectC) is.readObject();
        // Example: with longVersion 7000040021 this ADMIN_MODE read is skipped (threshold
        // 7000040022), while ANY just below (threshold 7000040019) is still read.
        if (is.longVersion >= 7000040022L) o.ADMIN_MODE = (AdminModeC) is.readObject();
        o.ALERT = (AlertC) is.readObject();
        if (is.longVersion >= 7000040019L) o.ANY = (AnyC) is.readObject();
        if (is.longVersion >= 7000020009L) o.ARCHIVE_STATISTICS_OPTIONS = (ArchiveStatisticsOptionsC) is.readObject();
        o.ARCHIVING_MODE = (ArchivingModeC) is.readObject();
        o.CHECKIN_USERS = (CheckinUsersC) is.readObject();
        o.CHECKOUT_USERS = (CheckoutUsersC) is.readObject();
        o.COLOR = (ColorDataC) is.readObject();
        o.CONFIG_FILE = (ConfigFileC) is.readObject();
        o.COPY_SORD = (CopySordC) is.readObject();
        o.COUNTER_INFO = (CounterInfoC) is.readObject();
        o.DOC_MASK = (DocMaskC) is.readObject();
        o.DOC_MASK_LINE = (DocMaskLineC) is.readObject();
        o.DOC_VERSION = (DocVersionC) is.readObject();
        o.EDIT_INFO = (EditInfoC) is.readObject();
        // Thresholds are not in ascending order down the list; each gated line must be compared
        // only with its own counterpart in write.
        if (is.longVersion >= 7000040003L) o.ELO_IX_OPT = (EloIxOptC) is.readObject();
        o.EXPORT_OPTIONS = (ExportOptionsC) is.readObject();
        // FIND_DIRECT has the highest threshold in the list, 8000000001, so any stream version in
        // the 7000000000 range omits this slot.
        if (is.longVersion >= 8000000001L) o.FIND_DIRECT = (FindDirectC) is.readObject();
        if (is.longVersion >= 7000040023L) o.FULLTEXT_CONFIG = (FulltextConfigC) is.readObject();
        o.IMPORT_OPTIONS = (ImportOptionsC) is.readObject();
        // 6000093 is far smaller than the other thresholds but is compared the same way; every
        // version of 7000000000 or more passes it.
        if (is.longVersion >= 6000093L) o.INVALIDATE_CACHE = (InvalidateCacheC) is.readObject();
        o.IXEXCEPTION = (IXExceptionC) is.readObject();
        o.KEYWORD = (KeywordC) is.readObject();
        o.LINK_SORD = (LinkSordC) is.readObject();
        o.LOCK = (LockC) is.readObject();
        // This slot is named MAP_CONFIG but holds a MapDomainC; the cast must agree with the
        // object write sends at the same position.
        if (is.longVersion >= 7000040001L) o.MAP_CONFIG = (MapDomainC) is.readObject();
        o.NAV_INFO = (NavigationInfoC) is.readObject();
        o.NOTE = (NoteC) is.readObject();
        // NOTE_FREEHAND needs 7000000025 and NOTE_TEMPLATE needs 7000000024, so a version of
        // exactly 7000000024 reads the template object but not the freehand one.
        if (is.longVersion >= 7000000025L) o.NOTE_FREEHAND = (NoteFreehandC) is.readObject();
        if (is.longVersion >= 7000000024L) o.NOTE_TEMPLATE = (NoteTemplateC) is.readObject();
        o.OBJ_KEY = (ObjKeyC) is.readObject();
        o.PROCESS_INFO = (ProcessInfoC) is.readObject();
        o.REMINDER = (ReminderC) is.readObject();
        o.REPL_SET_NAME = (ReplSetNameC) is.readObject();
        o.REPORT = (ReportC) is.readObject();
        o.REPORT_INFO = (ReportInfoC) is.readObject();
        o.REPORT_MODE = (ReportModeC) is.readObject();
        o.REPORT_OPTIONS = (ReportOptionsC) is.readObject();
        o.SEARCH_MODE = (SearchModeC) is.readObject();
        // SEARCH_TERMS (7000040021) and SERVER_INFO_DM (7000040026) are gated separately; a
        // version of 7000040023 reads the first and skips the second.
        if (is.longVersion >= 7000040021L) o.SEARCH_TERMS = (SearchTermsC) is.readObject();
        if (is.longVersion >= 7000040026L) o.SERVER_INFO_DM = (ServerInfoDMC) is.readObject();
        o.SERVER_STATE = (ServerStateC) is.readObject();
        o.SESSION_OPTIONS = (SessionOptionsC) is.readObject();
        o.SORD = (SordC) is.readObject();
        o.SORD_HIST = (SordHistC) is.readObject();
        o.SORD_HIST_KEY = (SordHistKeyC) is.readObject();
        o.SORD_TYPE = (SordTypeC) is.readObject();
        o.SORT_ORDER = (SortOrderC) is.readObject();
        o.STORE_INFO = (StoreInfoC) is.readObject();
        o.TAKE_NODE = (WFTakeNodeC) is.readObject();
        o.THESAURUS = (ThesaurusC) is.readObject();
        o.USER_INFO = (UserInfoC) is.readObject();
        o.USER_PROFILE = (UserProfileC) is.readObject();
        o.USER_TASK_PRIORITY = (UserTaskPriorityC) is.readObject();
        o.USER_TASK_SORT_ORDER = (UserTaskSortOrderC) is.readObject();
        o.VT_DOC = (VtDocC) is.readObject();
        o.WORKFLOW = (WFDiagramC) is.readObject();
        o.WORKFLOW_NODE = (WFNodeC) is.readObject();
        o.WORKFLOW_NODE_ASSOC_TYPE = (WFNodeMatrixC) is.readObject();
        o.WORKFLOW_TYPE = (WFTypeC) is.readObject();
        // WORKFLOW_VERSION is the last slot; a field added after it must be added at the same
        // point in write, with the same condition.
        if (is.longVersion >= 7000000008L) o.WORKFLOW_VERSION = (WFVersionC) is.readObject();
    }
    
    /**
     * Mirrors read slot for slot, testing os.longVersion instead of is.longVersion; adding,
     * removing or reordering a line here without the same change in read shifts every later object
     * on the wire.
     */
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IXServicePortC o = (IXServicePortC) obj;
        os.writeObject(o.ACCESS);
        os.writeObject(o.ACL_ITEM);
        os.writeObject(o.ACTIVITY);
        os.writeObject(o.ACTIVITY_PROJECT);
        // A gated field below its threshold is left out entirely rather than written as null,
        // which is why the reader must skip the same slot.
        if (os.longVersion >= 7000040022L) os.writeObject(o.ADMIN_MODE);
        os.writeObject(o.ALERT);
        if (os.longVersion >= 7000040019L) os.writeObject(o.ANY);
        if (os.longVersion >= 7000020009L) os.writeObject(o.ARCHIVE_STATISTICS_OPTIONS);
        os.writeObject(o.ARCHIVING_MODE);
        os.writeObject(o.CHECKIN_USERS);
        os.writeObject(o.CHECKOUT_USERS);
        os.writeObject(o.COLOR);
        os.writeObject(o.CONFIG_FILE);
        os.writeObject(o.COPY_SORD);
        os.writeObject(o.COUNTER_INFO);
        os.writeObject(o.DOC_MASK);
        os.writeObject(o.DOC_MASK_LINE);
        os.writeObject(o.DOC_VERSION);
        os.writeObject(o.EDIT_INFO);
        if (os.longVersion >= 7000040003L) os.writeObject(o.ELO_IX_OPT);
        os.writeObject(o.EXPORT_OPTIONS);
        if (os.longVersion >= 8000000001L) os.writeObject(o.FIND_DIRECT);
        if (os.longVersion >= 7000040023L) os.writeObject(o.FULLTEXT_CONFIG);
        os.writeObject(o.IMPORT_OPTIONS);
        // Same 6000093 threshold as the matching read, so this write happens for any output
        // version of 6000093 or more.
        if (os.longVersion >= 6000093L) os.writeObject(o.INVALIDATE_CACHE);
        os.writeObject(o.IXEXCEPTION);
        os.writeObject(o.KEYWORD);
        os.writeObject(o.LINK_SORD);
        os.writeObject(o.LOCK);
        if (os.longVersion >= 7000040001L) os.writeObject(o.MAP_CONFIG);
        os.writeObject(o.NAV_INFO);
        os.writeObject(o.NOTE);
        if (os.longVersion >= 7000000025L) os.writeObject(o.NOTE_FREEHAND);
        if (os.longVersion >= 7000000024L) os.writeObject(o.NOTE_TEMPLATE);
        os.writeObject(o.OBJ_KEY);
        os.writeObject(o.PROCESS_INFO);
        os.writeObject(o.REMINDER);
        os.writeObject(o.REPL_SET_NAME);
        os.writeObject(o.REPORT);
        os.writeObject(o.REPORT_INFO);
        os.writeObject(o.REPORT_MODE);
        os.writeObject(o.REPORT_OPTIONS);
        os.writeObject(o.SEARCH_MODE);
        if (os.longVersion >= 7000040021L) os.writeObject(o.SEARCH_TERMS);
        if (os.longVersion >= 7000040026L) os.writeObject(o.SERVER_INFO_DM);
        os.writeObject(o.SERVER_STATE);
        os.writeObject(o.SESSION_OPTIONS);
        os.writeObject(o.SORD);
        os.writeObject(o.SORD_HIST);
        os.writeObject(o.SORD_HIST_KEY);
        os.writeObject(o.SORD_TYPE);
        os.writeObject(o.SORT_ORDER);
        os.writeObject(o.STORE_INFO);
        os.writeObject(o.TAKE_NODE);
        os.writeObject(o.THESAURUS);
        os.writeObject(o.USER_INFO);
        os.writeObject(o.USER_PROFILE);
        os.writeObject(o.USER_TASK_PRIORITY);
        os.writeObject(o.USER_TASK_SORT_ORDER);
        os.writeObject(o.VT_DOC);
        os.writeObject(o.WORKFLOW);
        os.writeObject(o.WORKFLOW_NODE);
        os.writeObject(o.WORKFLOW_NODE_ASSOC_TYPE);
        os.writeObject(o.WORKFLOW_TYPE);
        // Closes the sequence under the same 7000000008 condition as read, so a 7000000007 stream
        // ends after WORKFLOW_TYPE.
        if (os.longVersion >= 7000000008L) os.writeObject(o.WORKFLOW_VERSION);
    }

}
