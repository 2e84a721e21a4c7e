/*
 * Converts an IXServicePortC between its Java fields and a flat JSON object, with one JSON key per
 * field, for the JSON data stream. createObject and createArray supply empty instances and typed
 * arrays. serialize copies each field into the JSON object through the Output writer, and
 * deserialize reads the same keys back through the Input reader into an existing instance. The key
 * strings must match on both sides. serialize also stamps a constant STREAM_VERSION entry that
 * deserialize never reads back. Each field holds a nested value object, and the stream's
 * writeObject and readObject handle its own conversion.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;

/**
 * Holds no per-call state; its only field is the logger, and every method works only on its
 * arguments.
 */
public class JsonSerializeIXServicePortC implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
  /**
   * The logger is keyed to IXServicePortC, not to this serializer class, so the debug trace from
   * deserialize appears under the data class's log category.
   */
  private Log log = LogFactory.getLog(IXServicePortC.class);

  /**
   * Returns a fresh IXServicePortC with default field values, which can serve as the target object
   * passed to deserialize.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IXServicePortC();
  }

  /**
   * Builds an IXServicePortC array of the given length with every slot null. A size of zero gives
   * an empty array, and a negative size throws NegativeArraySizeException. Because the array is
   * typed, the result can be cast to IXServicePortC[] and not only to Object[].
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IXServicePortC[size];
  }

  /**
   * Writes every field of obj under a key equal to its field name, in declaration order. If obj is
   * not an IXServicePortC, the cast throws ClassCastException before anything is written. A null
   * obj passes the cast, so the version entry is written and then the first field access,
   * o.ACCESS, throws NullPointerException, leaving jsObj partly filled.
   */
  public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws JSONException
  {
    IXServicePortC o = (IXServicePortC)obj;
    // This constant tag does not depend on obj and is written before any field. deserialize never
    // reads this key, so changing its value alters only the output and not how the object is read
    // back.
    os.writeString(jsObj, "STREAM_VERSION", "8.00.036.001");
    // Each nested value is handed to writeObject unchanged. This method adds no null checks, so
    // how a null field is represented is left to the Output implementation.
    os.writeObject(jsObj, "ACCESS", o.ACCESS);
    os.writeObject(jsObj, "ACL_ITEM", o.ACL_ITEM);
    os.writeObject(jsObj, "ACTIVITY", o.ACTIVITY);
    os.writeObject(jsObj, "ACTIVITY_PROJECT", o.ACTIVITY_PROJECT);
    os.writeObject(jsObj, "ALERT", o.ALERT);
    os.writeObject(jsObj, "ARCHIVING_MODE", o.ARCHIVING_MODE);
    os.writeObject(jsObj, "CHECKIN_USERS", o.CHECKIN_USERS);
    os.writeObject(jsObj, "CHECKOUT_USERS", o.CHECKOUT_USERS);
    os.writeObject(jsObj, "COLOR", o.COLOR);
    os.writeObject(jsObj, "CONFIG_FILE", o.CONFIG_FILE);
    os.writeObject(jsObj, "COPY_SORD", o.COPY_SORD);
    os.writeObject(jsObj, "COUNTER_INFO", o.COUNTER_INFO);
    os.writeObject(jsObj, "DOC_MASK", o.DOC_MASK);
    os.writeObject(jsObj, "DOC_MASK_LINE", o.DOC_MASK_LINE);
    os.writeObject(jsObj, "DOC_VERSION", o.DOC_VERSION);
    os.writeObject(jsObj, "EDIT_INFO", o.EDIT_INFO);
    os.writeObject(jsObj, "EXPORT_OPTIONS", o.EXPORT_OPTIONS);
    os.writeObject(jsObj, "IMPORT_OPTIONS", o.IMPORT_OPTIONS);
    os.writeObject(jsObj, "IXEXCEPTION", o.IXEXCEPTION);
    os.writeObject(jsObj, "KEYWORD", o.KEYWORD);
    os.writeObject(jsObj, "LINK_SORD", o.LINK_SORD);
    os.writeObject(jsObj, "LOCK", o.LOCK);
    os.writeObject(jsObj, "NAV_INFO", o.NAV_INFO);
    os.writeObject(jsObj, "NOTE", o.NOTE);
    os.writeObject(jsObj, "OBJ_KEY", o.OBJ_KEY);
    os.writeObject(jsObj, "PROCESS_INFO", o.PROCESS_INFO);
    os.writeObject(jsObj, "REMINDER", o.REMINDER);
    os.writeObject(jsObj, "REPL_SET_NAME", o.REPL_SET_NAME);
    os.writeObject(jsObj, "REPORT", o.REPORT);
    os.writeObject(jsObj, "REPORT_INFO", o.REPORT_INFO);
    os.writeObject(jsObj, "REPORT_MODE", o.REPORT_MODE);
    os.writeObject(jsObj, "REPORT_OPTIONS", o.REPORT_OPTIONS);
    os.writeObject(jsObj, "SEARCH_MODE", o.SEARCH_MODE);
    os.writeObject(jsObj, "SERVER_STATE", o.SERVER_STATE);
    os.writeObject(jsObj, "SESSION_OPTIONS", o.SESSION_OPTIONS);
    os.writeObject(jsObj, "SORD", o.SORD);
    os.writeObject(jsObj, "SORD_HIST", o.SORD_HIST);
    os.writeObject(jsObj, "SORD_HIST_KEY", o.SORD_HIST_KEY);
    os.writeObject(jsObj, "SORD_TYPE", o.SORD_TYPE);
    os.writeObject(jsObj, "SORT_ORDER", o.SORT_ORDER);
    os.writeObject(jsObj, "STORE_INFO", o.STORE_INFO);
    os.writeObject(jsObj, "TAKE_NODE", o.TAKE_NODE);
    os.writeObject(jsObj, "THESAURUS", o.THESAURUS);
    os.writeObject(jsObj, "USER_INFO", o.USER_INFO);
    os.writeObject(jsObj, "USER_PROFILE", o.USER_PROFILE);
    os.writeObject(jsObj, "USER_TASK_PRIORITY", o.USER_TASK_PRIORITY);
    os.writeObject(jsObj, "USER_TASK_SORT_ORDER", o.USER_TASK_SORT_ORDER);
    os.writeObject(jsObj, "VT_DOC", o.VT_DOC);
    os.writeObject(jsObj, "WORKFLOW", o.WORKFLOW);
    os.writeObject(jsObj, "WORKFLOW_NODE", o.WORKFLOW_NODE);
    os.writeObject(jsObj, "WORKFLOW_NODE_ASSOC_TYPE", o.WORKFLOW_NODE_ASSOC_TYPE);
    os.writeObject(jsObj, "WORKFLOW_TYPE", o.WORKFLOW_TYPE);
    // The keys from here on follow the same sequence as the reads in deserialize. Keeping both
    // lists in the same order makes a missing counterpart easy to spot when comparing them.
    os.writeObject(jsObj, "INVALIDATE_CACHE", o.INVALIDATE_CACHE);
    os.writeObject(jsObj, "WORKFLOW_VERSION", o.WORKFLOW_VERSION);
    os.writeObject(jsObj, "NOTE_TEMPLATE", o.NOTE_TEMPLATE);
    os.writeObject(jsObj, "NOTE_FREEHAND", o.NOTE_FREEHAND);
    os.writeObject(jsObj, "ARCHIVE_STATISTICS_OPTIONS", o.ARCHIVE_STATISTICS_OPTIONS);
    os.writeObject(jsObj, "MAP_CONFIG", o.MAP_CONFIG);
    os.writeObject(jsObj, "MAP_DOMAIN", o.MAP_DOMAIN);
    os.writeObject(jsObj, "ELO_IX_OPT", o.ELO_IX_OPT);
    os.writeObject(jsObj, "ANY", o.ANY);
    os.writeObject(jsObj, "SEARCH_TERMS", o.SEARCH_TERMS);
    os.writeObject(jsObj, "ADMIN_MODE", o.ADMIN_MODE);
    os.writeObject(jsObj, "FULLTEXT_CONFIG", o.FULLTEXT_CONFIG);
    os.writeObject(jsObj, "SERVER_INFO_DM", o.SERVER_INFO_DM);
    os.writeObject(jsObj, "FIND_DIRECT", o.FIND_DIRECT);
    // A new field in IXServicePortC needs a write here and a read with the identical key string in
    // deserialize, or it will not survive a round trip through JSON.
    os.writeObject(jsObj, "EVENT_BUS", o.EVENT_BUS);
  }

  /**
   * Fills an existing IXServicePortC from jsObj, one key per field, in the same order serialize
   * writes them. The target is supplied by the caller, for example from createObject. Every field
   * is overwritten with whatever readObject returns for its key, so values already present in obj
   * do not survive.
   */
  public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws JSONException
  {
    // The opening and closing debug lines bracket the whole read, and each "read member" line
    // comes just before its read. In a debug log, the last member named before an exception is
    // therefore the one whose key failed.
    if(log.isDebugEnabled()) log.debug("deserialize(");
    // Any other type fails here with ClassCastException. A null obj passes the cast and fails with
    // NullPointerException at the first field assignment, after readObject has already run for
    // ACCESS.
    IXServicePortC o = (IXServicePortC)obj;
    if(log.isDebugEnabled()) log.debug("read member ACCESS");
    // readObject returns Object, so each result is cast to the field's declared type. A stored
    // value of a different class throws ClassCastException; fields assigned before it keep their
    // new values, and fields after it keep their old ones.
    o.ACCESS = (AccessC)is.readObject(jsObj, "ACCESS");
    if(log.isDebugEnabled()) log.debug("read member ACL_ITEM");
    o.ACL_ITEM = (AclItemC)is.readObject(jsObj, "ACL_ITEM");
    if(log.isDebugEnabled()) log.debug("read member ACTIVITY");
    o.ACTIVITY = (ActivityC)is.readObject(jsObj, "ACTIVITY");
    if(log.isDebugEnabled()) log.debug("read member ACTIVITY_PROJECT");
    o.ACTIVITY_PROJECT = (ActivityProjectC)is.readObject(jsObj, "ACTIVITY_PROJECT");
    if(log.isDebugEnabled()) log.debug("read member ALERT");
    o.ALERT = (AlertC)is.readObject(jsObj, "ALERT");
    if(log.isDebugEnabled()) log.debug("read member ARCHIVING_MODE");
    o.ARCHIVING_MODE = (ArchivingModeC)is.readObject(jsObj, "ARCHIVING_MODE");
    if(log.isDebugEnabled()) log.debug("read member CHECKIN_USERS");
    o.CHECKIN_USERS = (CheckinUsersC)is.readObject(jsObj, "CHECKIN_USERS");
    if(log.isDebugEnabled()) log.debug("read member CHECKOUT_USERS");
    o.CHECKOUT_USERS = (CheckoutUsersC)is.readObject(jsObj, "CHECKOUT_USERS");
    if(log.isDebugEnabled()) log.debug("read member COLOR");
    o.COLOR = (ColorDataC)is.readObject(jsObj, "COLOR");
    if(log.isDebugEnabled()) log.debug("read member CONFIG_FILE");
    o.CONFIG_FILE = (ConfigFileC)is.readObject(jsObj, "CONFIG_FILE");
    if(log.isDebugEnabled()) log.debug("read member COPY_SORD");
    o.COPY_SORD = (CopySordC)is.readObject(jsObj, "COPY_SORD");
    if(log.isDebugEnabled()) log.debug("read member COUNTER_INFO");
    o.COUNTER_INFO = (CounterInfoC)is.readObject(jsObj, "COUNTER_INFO");
    if(log.isDebugEnabled()) log.debug("read member DOC_MASK");
    o.DOC_MASK = (DocMaskC)is.readObject(jsObj, "DOC_MASK");
    if(log.isDebugEnabled()) log.debug("read member DOC_MASK_LINE");
    o.DOC_MASK_LINE = (DocMaskLineC)is.readObject(jsObj, "DOC_MASK_LINE");
    if(log.isDebugEnabled()) log.debug("read member DOC_VERSION");
    o.DOC_VERSION = (DocVersionC)is.readObject(jsObj, "DOC_VERSION");
    if(log.isDebugEnabled()) log.debug("read member EDIT_INFO");
    o.EDIT_INFO = (EditInfoC)is.readObject(jsObj, "EDIT_INFO");
    if(log.isDebugEnabled()) log.debug("read member EXPORT_OPTIONS");
    o.EXPORT_OPTIONS = (ExportOptionsC)is.readObject(jsObj, "EXPORT_OPTIONS");
    if(log.isDebugEnabled()) log.debug("read member IMPORT_OPTIONS");
    o.IMPORT_OPTIONS = (ImportOptionsC)is.readObject(jsObj, "IMPORT_OPTIONS");
    if(log.isDebugEnabled()) log.debug("read member IXEXCEPTION");
    o.IXEXCEPTION = (IXExceptionC)is.readObject(jsObj, "IXEXCEPTION");
    if(log.isDebugEnabled()) log.debug("read member KEYWORD");
    o.KEYWORD = (KeywordC)is.readObject(jsObj, "KEYWORD");
    if(log.isDebugEnabled()) log.debug("read member LINK_SORD");
    o.LINK_SORD = (LinkSordC)is.readObject(jsObj, "LINK_SORD");
    if(log.isDebugEnabled()) log.debug("read member LOCK");
    o.LOCK = (LockC)is.readObject(jsObj, "LOCK");
    if(log.isDebugEnabled()) log.debug("read member NAV_INFO");
    o.NAV_INFO = (NavigationInfoC)is.readObject(jsObj, "NAV_INFO");
    if(log.isDebugEnabled()) log.debug("read member NOTE");
    o.NOTE = (NoteC)is.readObject(jsObj, "NOTE");
    if(log.isDebugEnabled()) log.debug("read member OBJ_KEY");
    o.OBJ_KEY = (ObjKeyC)is.readObject(jsObj, "OBJ_KEY");
    if(log.isDebugEnabled()) log.debug("read member PROCESS_INFO");
    o.PROCESS_INFO = (ProcessInfoC)is.readObject(jsObj, "PROCESS_INFO");
    if(log.isDebugEnabled()) log.debug("read member REMINDER");
    o.REMINDER = (ReminderC)is.readObject(jsObj, "REMINDER");
    if(log.isDebugEnabled()) log.debug("read member REPL_SET_NAME");
    o.REPL_SET_NAME = (ReplSetNameC)is.readObject(jsObj, "REPL_SET_NAME");
    if(log.isDebugEnabled()) log.debug("read member REPORT");
    o.REPORT = (ReportC)is.readObject(jsObj, "REPORT");
    if(log.isDebugEnabled()) log.debug("read member REPORT_INFO");
    o.REPORT_INFO = (ReportInfoC)is.readObject(jsObj, "REPORT_INFO");
    if(log.isDebugEnabled()) log.debug("read member REPORT_MODE");
    o.REPORT_MODE = (ReportModeC)is.readObject(jsObj, "REPORT_MODE");
    if(log.isDebugEnabled()) log.debug("read member REPORT_OPTIONS");
    o.REPORT_OPTIONS = (ReportOptionsC)is.readObject(jsObj, "REPORT_OPTIONS");
    if(log.isDebugEnabled()) log.debug("read member SEARCH_MODE");
    o.SEARCH_MODE = (SearchModeC)is.readObject(jsObj, "SEARCH_MODE");
    if(log.isDebugEnabled()) log.debug("read member SERVER_STATE");
    o.SERVER_STATE = (ServerStateC)is.readObject(jsObj, "SERVER_STATE");
    if(log.isDebugEnabled()) log.debug("read member SESSION_OPTIONS");
    o.SESSION_OPTIONS = (SessionOptionsC)is.readObject(jsObj, "SESSION_OPTIONS");
    if(log.isDebugEnabled()) log.debug("read member SORD");
    o.SORD = (SordC)is.readObject(jsObj, "SORD");
    if(log.isDebugEnabled()) log.debug("read member SORD_HIST");
    o.SORD_HIST = (SordHistC)is.readObject(jsObj, "SORD_HIST");
    if(log.isDebugEnabled()) log.debug("read member SORD_HIST_KEY");
    o.SORD_HIST_KEY = (SordHistKeyC)is.readObject(jsObj, "SORD_HIST_KEY");
    if(log.isDebugEnabled()) log.debug("read member SORD_TYPE");
    o.SORD_TYPE = (SordTypeC)is.readObject(jsObj, "SORD_TYPE");
    if(log.isDebugEnabled()) log.debug("read member SORT_ORDER");
    o.SORT_ORDER = (SortOrderC)is.readObject(jsObj, "SORT_ORDER");
    if(log.isDebugEnabled()) log.debug("read member STORE_INFO");
    o.STORE_INFO = (StoreInfoC)is.readObject(jsObj, "STORE_INFO");
    if(log.isDebugEnabled()) log.debug("read member TAKE_NODE");
    // From here the WORKFLOW and TAKE_NODE keys map to WF-prefixed classes, so key names and class
    // names do not line up one to one. The cast, not the key, fixes the expected type.
    o.TAKE_NODE = (WFTakeNodeC)is.readObject(jsObj, "TAKE_NODE");
    if(log.isDebugEnabled()) log.debug("read member THESAURUS");
    o.THESAURUS = (ThesaurusC)is.readObject(jsObj, "THESAURUS");
    if(log.isDebugEnabled()) log.debug("read member USER_INFO");
    o.USER_INFO = (UserInfoC)is.readObject(jsObj, "USER_INFO");
    if(log.isDebugEnabled()) log.debug("read member USER_PROFILE");
    o.USER_PROFILE = (UserProfileC)is.readObject(jsObj, "USER_PROFILE");
    if(log.isDebugEnabled()) log.debug("read member USER_TASK_PRIORITY");
    o.USER_TASK_PRIORITY = (UserTaskPriorityC)is.readObject(jsObj, "USER_TASK_PRIORITY");
    if(log.isDebugEnabled()) log.debug("read member USER_TASK_SORT_ORDER");
    o.USER_TASK_SORT_ORDER = (UserTaskSortOrderC)is.readObject(jsObj, "USER_TASK_SORT_ORDER");
    if(log.isDebugEnabled()) log.debug("read member VT_DOC");
    o.VT_DOC = (VtDocC)is.readObject(jsObj, "VT_DOC");
    if(log.isDebugEnabled()) log.debug("read member WORKFLOW");
    o.WORKFLOW = (WFDiagramC)is.readObject(jsObj, "WORKFLOW");
    if(log.isDebugEnabled()) log.debug("read member WORKFLOW_NODE");
    o.WORKFLOW_NODE = (WFNodeC)is.readObject(jsObj, "WORKFLOW_NODE");
    if(log.isDebugEnabled()) log.debug("read member WORKFLOW_NODE_ASSOC_TYPE");
    o.WORKFLOW_NODE_ASSOC_TYPE = (WFNodeMatrixC)is.readObject(jsObj, "WORKFLOW_NODE_ASSOC_TYPE");
    if(log.isDebugEnabled()) log.debug("read member WORKFLOW_TYPE");
    o.WORKFLOW_TYPE = (WFTypeC)is.readObject(jsObj, "WORKFLOW_TYPE");
    if(log.isDebugEnabled()) log.debug("read member INVALIDATE_CACHE");
    o.INVALIDATE_CACHE = (InvalidateCacheC)is.readObject(jsObj, "INVALIDATE_CACHE");
    if(log.isDebugEnabled()) log.debug("read member WORKFLOW_VERSION");
    o.WORKFLOW_VERSION = (WFVersionC)is.readObject(jsObj, "WORKFLOW_VERSION");
    if(log.isDebugEnabled()) log.debug("read member NOTE_TEMPLATE");
    o.NOTE_TEMPLATE = (NoteTemplateC)is.readObject(jsObj, "NOTE_TEMPLATE");
    if(log.isDebugEnabled()) log.debug("read member NOTE_FREEHAND");
    o.NOTE_FREEHAND = (NoteFreehandC)is.readObject(jsObj, "NOTE_FREEHAND");
    if(log.isDebugEnabled()) log.debug("read member ARCHIVE_STATISTICS_OPTIONS");
    o.ARCHIVE_STATISTICS_OPTIONS = (ArchiveStatisticsOptionsC)is.readObject(jsObj, "ARCHIVE_STATISTICS_OPTIONS");
    if(log.isDebugEnabled()) log.debug("read member MAP_CONFIG");
    o.MAP_CONFIG = (MapDomainC)is.readObject(jsObj, "MAP_CONFIG");
    if(log.isDebugEnabled()) log.debug("read member MAP_DOMAIN");
    o.MAP_DOMAIN = (MapDomainC)is.readObject(jsObj, "MAP_DOMAIN");
    if(log.isDebugEnabled()) log.debug("read member ELO_IX_OPT");
    o.ELO_IX_OPT = (EloIxOptC)is.readObject(jsObj, "ELO_IX_OPT");
    if(log.isDebugEnabled()) log.debug("read member ANY");
    o.ANY = (AnyC)is.readObject(jsObj, "ANY");
    if(log.isDebugEnabled()) log.debug("read member SEARCH_TERMS");
    o.SEARCH_TERMS = (SearchTermsC)is.readObject(jsObj, "SEARCH_TERMS");
    if(log.isDebugEnabled()) log.debug("read member ADMIN_MODE");
    o.ADMIN_MODE = (AdminModeC)is.readObject(jsObj, "ADMIN_MODE");
    if(log.isDebugEnabled()) log.debug("read member FULLTEXT_CONFIG");
    o.FULLTEXT_CONFIG = (FulltextConfigC)is.readObject(jsObj, "FULLTEXT_CONFIG");
    if(log.isDebugEnabled()) log.debug("read member SERVER_INFO_DM");
    o.SERVER_INFO_DM = (ServerInfoDMC)is.readObject(jsObj, "SERVER_INFO_DM");
    if(log.isDebugEnabled()) log.debug("read member FIND_DIRECT");
    o.FIND_DIRECT = (FindDirectC)is.readObject(jsObj, "FIND_DIRECT");
    if(log.isDebugEnabled()) log.debug("read member EVENT_BUS");
    // This is the last member read. The STREAM_VERSION key written by serialize is not read
    // anywhere here, so it has no effect on the deserialized object.
    o.EVENT_BUS = (de.brivetor.ix.client.EventBusC)is.readObject(jsObj, "EVENT_BUS");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
