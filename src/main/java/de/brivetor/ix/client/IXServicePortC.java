/*
 * Holds one reference for each of a long list of client types and exposes each through its own
 * plain getter and setter. It is carried as a unit through Java serialization. No method touches
 * any field but its own, so members share no state and there is no required call order. Any field
 * may be set, replaced or left null on its own. Every field starts as null, and its getter returns
 * null until the matching setter has run.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.client.feed.FindActionsInfoC;

import de.brivetor.ix.client.feed.FeedC;

import de.brivetor.ix.client.feed.ActionC;

import java.io.Serializable;

/**
 * None of the instance fields is transient, so default serialization writes every one of them. If
 * any non-null field holds an object whose class does not implement Serializable, writeObject
 * fails with NotSerializableException for the whole instance.
 */
public class IXServicePortC implements Serializable {
	/**
	 * These fields are protected, so subclasses and other classes in de.brivetor.ix.client can
	 * read and assign them directly. Such writes bypass the setters, which is harmless only
	 * because the setters add no logic of their own.
	 */
	protected OcrInfoC OCR_INFO;
	protected FileDataC FILE_DATA;
	protected DocMaskLineTemplateC DOC_MASK_LINE_TEMPLATE;
	protected PublicDownloadC PUBLIC_DOWNLOAD;
	protected WFNodeHistoryC WORKFLOW_NODE_HISTORY;
	protected WorkflowExportOptionsC WORKFLOW_EXPORT_OPTIONS;
	protected MapHistC MAP_HIST;
	protected MapDataC MAP_DATA;
	protected SubscriptionC SUBSCRIPTION;
	/**
	 * FindActionsInfoC, FeedC and ActionC come from the feed subpackage through the imports above.
	 * The other field types resolve within de.brivetor.ix.client itself.
	 */
	protected FindActionsInfoC FIND_ACTIONS_INFO;
	/**
	 * The field name RESOLVE_RIGHTS differs from its type name ResolveRightsResultC. Its accessors
	 * are getRESOLVE_RIGHTS and setRESOLVE_RIGHTS, so callers search by the field name, not the
	 * type.
	 */
	protected ResolveRightsResultC RESOLVE_RIGHTS;
	protected PreviewImageInfoC PREVIEW_IMAGE_INFO;
	protected TranslateTermC TRANSLATE_TERM;
	protected FeedC FEED;
	protected ActionC ACTION;
  /**
   * The UID is declared rather than computed from the class shape. Adding or removing fields
   * therefore does not by itself make earlier serialized instances unreadable, and a field absent
   * from the stream comes back null after deserialization.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Being static, this string belongs to the class and is not part of any serialized instance.
   * Unlike serialVersionUID, Java's stream compatibility check does not consult it.
   */
  public static final String STREAM_VERSION = "8.00.036.001";

  protected AccessC ACCESS;
  protected AclItemC ACL_ITEM;
  protected ActivityC ACTIVITY;
  protected ActivityProjectC ACTIVITY_PROJECT;
  protected AlertC ALERT;
  protected ArchivingModeC ARCHIVING_MODE;
  protected CheckinUsersC CHECKIN_USERS;
  protected CheckoutUsersC CHECKOUT_USERS;
  /**
   * COLOR holds a ColorDataC, and its accessors are named after the field (getCOLOR, setCOLOR)
   * rather than after the type.
   */
  protected ColorDataC COLOR;
  protected ConfigFileC CONFIG_FILE;
  protected CopySordC COPY_SORD;
  protected CounterInfoC COUNTER_INFO;
  protected DocMaskC DOC_MASK;
  protected DocMaskLineC DOC_MASK_LINE;
  protected DocVersionC DOC_VERSION;
  protected EditInfoC EDIT_INFO;
  protected ExportOptionsC EXPORT_OPTIONS;
  protected ImportOptionsC IMPORT_OPTIONS;
  protected IXExceptionC IXEXCEPTION;
  protected KeywordC KEYWORD;
  protected LinkSordC LINK_SORD;
  protected LockC LOCK;
  /**
   * NAV_INFO holds a NavigationInfoC, and its accessors use the short field name.
   */
  protected NavigationInfoC NAV_INFO;
  protected NoteC NOTE;
  protected ObjKeyC OBJ_KEY;
  protected ProcessInfoC PROCESS_INFO;
  protected ReminderC REMINDER;
  protected ReplSetNameC REPL_SET_NAME;
  protected ReportC REPORT;
  protected ReportInfoC REPORT_INFO;
  protected ReportModeC REPORT_MODE;
  protected ReportOptionsC REPORT_OPTIONS;
  protected SearchModeC SEARCH_MODE;
  protected ServerStateC SERVER_STATE;
  protected SessionOptionsC SESSION_OPTIONS;
  protected SordC SORD;
  protected SordHistC SORD_HIST;
  protected SordHistKeyC SORD_HIST_KEY;
  protected SordTypeC SORD_TYPE;
  protected SortOrderC SORT_ORDER;
  protected StoreInfoC STORE_INFO;
  /**
   * TAKE_NODE holds a WFTakeNodeC. This is one of several fields whose name does not match its
   * type, so look up the accessor by the field name.
   */
  protected WFTakeNodeC TAKE_NODE;
  protected ThesaurusC THESAURUS;
  protected UserInfoC USER_INFO;
  protected UserProfileC USER_PROFILE;
  protected UserTaskPriorityC USER_TASK_PRIORITY;
  protected UserTaskSortOrderC USER_TASK_SORT_ORDER;
  protected VtDocC VT_DOC;
  /**
   * WORKFLOW holds a WFDiagramC, not a type with Workflow in its name.
   */
  protected WFDiagramC WORKFLOW;
  protected WFNodeC WORKFLOW_NODE;
  /**
   * WORKFLOW_NODE_ASSOC_TYPE holds a WFNodeMatrixC, and its accessors keep the field name.
   */
  protected WFNodeMatrixC WORKFLOW_NODE_ASSOC_TYPE;
  protected WFTypeC WORKFLOW_TYPE;
  protected InvalidateCacheC INVALIDATE_CACHE;
  protected WFVersionC WORKFLOW_VERSION;
  protected NoteTemplateC NOTE_TEMPLATE;
  protected NoteFreehandC NOTE_FREEHAND;
  protected ArchiveStatisticsOptionsC ARCHIVE_STATISTICS_OPTIONS;
  /**
   * MAP_CONFIG and MAP_DOMAIN share the type MapDomainC but are separate fields, and setting one
   * leaves the other unchanged. If the same object is passed to both setters, both getters return
   * that one object, and a change through either is seen by both.
   */
  protected MapDomainC MAP_CONFIG;
  protected MapDomainC MAP_DOMAIN;
  protected EloIxOptC ELO_IX_OPT;
  protected AnyC ANY;
  protected SearchTermsC SEARCH_TERMS;
  protected AdminModeC ADMIN_MODE;
  protected FulltextConfigC FULLTEXT_CONFIG;
  protected ServerInfoDMC SERVER_INFO_DM;
  protected FindDirectC FIND_DIRECT;
  protected EventBusC EVENT_BUS;

  /**
   * Returns the stored reference itself, not a copy. The result is null if setACCESS has never
   * been called or was last called with null.
   */
  public AccessC getACCESS() {
    return ACCESS;
  }
  /**
   * Has no null check, so passing null clears the field. It stores the caller's reference
   * directly, so later changes the caller makes to that AccessC object are visible through
   * getACCESS.
   */
  public void setACCESS(AccessC ACCESS) {
    this.ACCESS = ACCESS;
  }
  public AclItemC getACL_ITEM() {
    return ACL_ITEM;
  }
  public void setACL_ITEM(AclItemC ACL_ITEM) {
    this.ACL_ITEM = ACL_ITEM;
  }
  public ActivityC getACTIVITY() {
    return ACTIVITY;
  }
  public void setACTIVITY(ActivityC ACTIVITY) {
    this.ACTIVITY = ACTIVITY;
  }
  public ActivityProjectC getACTIVITY_PROJECT() {
    return ACTIVITY_PROJECT;
  }
  public void setACTIVITY_PROJECT(ActivityProjectC ACTIVITY_PROJECT) {
    this.ACTIVITY_PROJECT = ACTIVITY_PROJECT;
  }
  public AlertC getALERT() {
    return ALERT;
  }
  public void setALERT(AlertC ALERT) {
    this.ALERT = ALERT;
  }
  public ArchivingModeC getARCHIVING_MODE() {
    return ARCHIVING_MODE;
  }
  public void setARCHIVING_MODE(ArchivingModeC ARCHIVING_MODE) {
    this.ARCHIVING_MODE = ARCHIVING_MODE;
  }
  public CheckinUsersC getCHECKIN_USERS() {
    return CHECKIN_USERS;
  }
  public void setCHECKIN_USERS(CheckinUsersC CHECKIN_USERS) {
    this.CHECKIN_USERS = CHECKIN_USERS;
  }
  public CheckoutUsersC getCHECKOUT_USERS() {
    return CHECKOUT_USERS;
  }
  public void setCHECKOUT_USERS(CheckoutUsersC CHECKOUT_USERS) {
    this.CHECKOUT_USERS = CHECKOUT_USERS;
  }
  public ColorDataC getCOLOR() {
    return COLOR;
  }
  public void setCOLOR(ColorDataC COLOR) {
    this.COLOR = COLOR;
  }
  public ConfigFileC getCONFIG_FILE() {
    return CONFIG_FILE;
  }
  public void setCONFIG_FILE(ConfigFileC CONFIG_FILE) {
    this.CONFIG_FILE = CONFIG_FILE;
  }
  public CopySordC getCOPY_SORD() {
    return COPY_SORD;
  }
  public void setCOPY_SORD(CopySordC COPY_SORD) {
    this.COPY_SORD = COPY_SORD;
  }
  public CounterInfoC getCOUNTER_INFO() {
    return COUNTER_INFO;
  }
  public void setCOUNTER_INFO(CounterInfoC COUNTER_INFO) {
    this.COUNTER_INFO = COUNTER_INFO;
  }
  public DocMaskC getDOC_MASK() {
    return DOC_MASK;
  }
  public void setDOC_MASK(DocMaskC DOC_MASK) {
    this.DOC_MASK = DOC_MASK;
  }
  public DocMaskLineC getDOC_MASK_LINE() {
    return DOC_MASK_LINE;
  }
  public void setDOC_MASK_LINE(DocMaskLineC DOC_MASK_LINE) {
    this.DOC_MASK_LINE = DOC_MASK_LINE;
  }
  public DocVersionC getDOC_VERSION() {
    return DOC_VERSION;
  }
  public void setDOC_VERSION(DocVersionC DOC_VERSION) {
    this.DOC_VERSION = DOC_VERSION;
  }
  public EditInfoC getEDIT_INFO() {
    return EDIT_INFO;
  }
  public void setEDIT_INFO(EditInfoC EDIT_INFO) {
    this.EDIT_INFO = EDIT_INFO;
  }
  public ExportOptionsC getEXPORT_OPTIONS() {
    return EXPORT_OPTIONS;
  }
  public void setEXPORT_OPTIONS(ExportOptionsC EXPORT_OPTIONS) {
    this.EXPORT_OPTIONS = EXPORT_OPTIONS;
  }
  public ImportOptionsC getIMPORT_OPTIONS() {
    return IMPORT_OPTIONS;
  }
  public void setIMPORT_OPTIONS(ImportOptionsC IMPORT_OPTIONS) {
    this.IMPORT_OPTIONS = IMPORT_OPTIONS;
  }
  /**
   * The getter and setter pair follows the field name IXEXCEPTION exactly, with no underscore,
   * because every accessor here is the field name prefixed with get or set.
   */
  public IXExceptionC getIXEXCEPTION() {
    return IXEXCEPTION;
  }
  public void setIXEXCEPTION(IXExceptionC IXEXCEPTION) {
    this.IXEXCEPTION = IXEXCEPTION;
  }
  public KeywordC getKEYWORD() {
    return KEYWORD;
  }
  public void setKEYWORD(KeywordC KEYWORD) {
    this.KEYWORD = KEYWORD;
  }
  public LinkSordC getLINK_SORD() {
    return LINK_SORD;
  }
  public void setLINK_SORD(LinkSordC LINK_SORD) {
    this.LINK_SORD = LINK_SORD;
  }
  public LockC getLOCK() {
    return LOCK;
  }
  public void setLOCK(LockC LOCK) {
    this.LOCK = LOCK;
  }
  public NavigationInfoC getNAV_INFO() {
    return NAV_INFO;
  }
  public void setNAV_INFO(NavigationInfoC NAV_INFO) {
    this.NAV_INFO = NAV_INFO;
  }
  public NoteC getNOTE() {
    return NOTE;
  }
  public void setNOTE(NoteC NOTE) {
    this.NOTE = NOTE;
  }
  public ObjKeyC getOBJ_KEY() {
    return OBJ_KEY;
  }
  public void setOBJ_KEY(ObjKeyC OBJ_KEY) {
    this.OBJ_KEY = OBJ_KEY;
  }
  public ProcessInfoC getPROCESS_INFO() {
    return PROCESS_INFO;
  }
  public void setPROCESS_INFO(ProcessInfoC PROCESS_INFO) {
    this.PROCESS_INFO = PROCESS_INFO;
  }
  public ReminderC getREMINDER() {
    return REMINDER;
  }
  public void setREMINDER(ReminderC REMINDER) {
    this.REMINDER = REMINDER;
  }
  public ReplSetNameC getREPL_SET_NAME() {
    return REPL_SET_NAME;
  }
  public void setREPL_SET_NAME(ReplSetNameC REPL_SET_NAME) {
    this.REPL_SET_NAME = REPL_SET_NAME;
  }
  public ReportC getREPORT() {
    return REPORT;
  }
  public void setREPORT(ReportC REPORT) {
    this.REPORT = REPORT;
  }
  public ReportInfoC getREPORT_INFO() {
    return REPORT_INFO;
  }
  public void setREPORT_INFO(ReportInfoC REPORT_INFO) {
    this.REPORT_INFO = REPORT_INFO;
  }
  public ReportModeC getREPORT_MODE() {
    return REPORT_MODE;
  }
  public void setREPORT_MODE(ReportModeC REPORT_MODE) {
    this.REPORT_MODE = REPORT_MODE;
  }
  public ReportOptionsC getREPORT_OPTIONS() {
    return REPORT_OPTIONS;
  }
  public void setREPORT_OPTIONS(ReportOptionsC REPORT_OPTIONS) {
    this.REPORT_OPTIONS = REPORT_OPTIONS;
  }
  public SearchModeC getSEARCH_MODE() {
    return SEARCH_MODE;
  }
  public void setSEARCH_MODE(SearchModeC SEARCH_MODE) {
    this.SEARCH_MODE = SEARCH_MODE;
  }
  public ServerStateC getSERVER_STATE() {
    return SERVER_STATE;
  }
  public void setSERVER_STATE(ServerStateC SERVER_STATE) {
    this.SERVER_STATE = SERVER_STATE;
  }
  public SessionOptionsC getSESSION_OPTIONS() {
    return SESSION_OPTIONS;
  }
  public void setSESSION_OPTIONS(SessionOptionsC SESSION_OPTIONS) {
    this.SESSION_OPTIONS = SESSION_OPTIONS;
  }
  public SordC getSORD() {
    return SORD;
  }
  public void setSORD(SordC SORD) {
    this.SORD = SORD;
  }
  public SordHistC getSORD_HIST() {
    return SORD_HIST;
  }
  public void setSORD_HIST(SordHistC SORD_HIST) {
    this.SORD_HIST = SORD_HIST;
  }
  public SordHistKeyC getSORD_HIST_KEY() {
    return SORD_HIST_KEY;
  }
  public void setSORD_HIST_KEY(SordHistKeyC SORD_HIST_KEY) {
    this.SORD_HIST_KEY = SORD_HIST_KEY;
  }
  public SordTypeC getSORD_TYPE() {
    return SORD_TYPE;
  }
  public void setSORD_TYPE(SordTypeC SORD_TYPE) {
    this.SORD_TYPE = SORD_TYPE;
  }
  public SortOrderC getSORT_ORDER() {
    return SORT_ORDER;
  }
  public void setSORT_ORDER(SortOrderC SORT_ORDER) {
    this.SORT_ORDER = SORT_ORDER;
  }
  public StoreInfoC getSTORE_INFO() {
    return STORE_INFO;
  }
  public void setSTORE_INFO(StoreInfoC STORE_INFO) {
    this.STORE_INFO = STORE_INFO;
  }
  public WFTakeNodeC getTAKE_NODE() {
    return TAKE_NODE;
  }
  public void setTAKE_NODE(WFTakeNodeC TAKE_NODE) {
    this.TAKE_NODE = TAKE_NODE;
  }
  public ThesaurusC getTHESAURUS() {
    return THESAURUS;
  }
  public void setTHESAURUS(ThesaurusC THESAURUS) {
    this.THESAURUS = THESAURUS;
  }
  public UserInfoC getUSER_INFO() {
    return USER_INFO;
  }
  public void setUSER_INFO(UserInfoC USER_INFO) {
    this.USER_INFO = USER_INFO;
  }
  public UserProfileC getUSER_PROFILE() {
    return USER_PROFILE;
  }
  public void setUSER_PROFILE(UserProfileC USER_PROFILE) {
    this.USER_PROFILE = USER_PROFILE;
  }
  public UserTaskPriorityC getUSER_TASK_PRIORITY() {
    return USER_TASK_PRIORITY;
  }
  public void setUSER_TASK_PRIORITY(UserTaskPriorityC USER_TASK_PRIORITY) {
    this.USER_TASK_PRIORITY = USER_TASK_PRIORITY;
  }
  public UserTaskSortOrderC getUSER_TASK_SORT_ORDER() {
    return USER_TASK_SORT_ORDER;
  }
  public void setUSER_TASK_SORT_ORDER(UserTaskSortOrderC USER_TASK_SORT_ORDER) {
    this.USER_TASK_SORT_ORDER = USER_TASK_SORT_ORDER;
  }
  public VtDocC getVT_DOC() {
    return VT_DOC;
  }
  public void setVT_DOC(VtDocC VT_DOC) {
    this.VT_DOC = VT_DOC;
  }
  public WFDiagramC getWORKFLOW() {
    return WORKFLOW;
  }
  public void setWORKFLOW(WFDiagramC WORKFLOW) {
    this.WORKFLOW = WORKFLOW;
  }
  public WFNodeC getWORKFLOW_NODE() {
    return WORKFLOW_NODE;
  }
  public void setWORKFLOW_NODE(WFNodeC WORKFLOW_NODE) {
    this.WORKFLOW_NODE = WORKFLOW_NODE;
  }
  public WFNodeMatrixC getWORKFLOW_NODE_ASSOC_TYPE() {
    return WORKFLOW_NODE_ASSOC_TYPE;
  }
  public void setWORKFLOW_NODE_ASSOC_TYPE(WFNodeMatrixC WORKFLOW_NODE_ASSOC_TYPE) {
    this.WORKFLOW_NODE_ASSOC_TYPE = WORKFLOW_NODE_ASSOC_TYPE;
  }
  public WFTypeC getWORKFLOW_TYPE() {
    return WORKFLOW_TYPE;
  }
  public void setWORKFLOW_TYPE(WFTypeC WORKFLOW_TYPE) {
    this.WORKFLOW_TYPE = WORKFLOW_TYPE;
  }
  public InvalidateCacheC getINVALIDATE_CACHE() {
    return INVALIDATE_CACHE;
  }
  public void setINVALIDATE_CACHE(InvalidateCacheC INVALIDATE_CACHE) {
    this.INVALIDATE_CACHE = INVALIDATE_CACHE;
  }
  public WFVersionC getWORKFLOW_VERSION() {
    return WORKFLOW_VERSION;
  }
  public void setWORKFLOW_VERSION(WFVersionC WORKFLOW_VERSION) {
    this.WORKFLOW_VERSION = WORKFLOW_VERSION;
  }
  public NoteTemplateC getNOTE_TEMPLATE() {
    return NOTE_TEMPLATE;
  }
  public void setNOTE_TEMPLATE(NoteTemplateC NOTE_TEMPLATE) {
    this.NOTE_TEMPLATE = NOTE_TEMPLATE;
  }
  public NoteFreehandC getNOTE_FREEHAND() {
    return NOTE_FREEHAND;
  }
  public void setNOTE_FREEHAND(NoteFreehandC NOTE_FREEHAND) {
    this.NOTE_FREEHAND = NOTE_FREEHAND;
  }
  public ArchiveStatisticsOptionsC getARCHIVE_STATISTICS_OPTIONS() {
    return ARCHIVE_STATISTICS_OPTIONS;
  }
  /**
   * The parameter sits on its own line only for length. The setter behaves like every other one:
   * it assigns the reference with no check.
   */
  public void setARCHIVE_STATISTICS_OPTIONS(
      ArchiveStatisticsOptionsC ARCHIVE_STATISTICS_OPTIONS) {
    this.ARCHIVE_STATISTICS_OPTIONS = ARCHIVE_STATISTICS_OPTIONS;
  }
  /**
   * Returns MAP_CONFIG, not MAP_DOMAIN, even though both getters return MapDomainC. Swapping the
   * two calls still compiles but reads the wrong field.
   */
  public MapDomainC getMAP_CONFIG() {
    return MAP_CONFIG;
  }
  public void setMAP_CONFIG(MapDomainC MAP_CONFIG) {
    this.MAP_CONFIG = MAP_CONFIG;
  }
  /**
   * Returns MAP_DOMAIN, the second of the two MapDomainC fields. Its value is independent of
   * getMAP_CONFIG unless both were set to the same object.
   */
  public MapDomainC getMAP_DOMAIN() {
    return MAP_DOMAIN;
  }
  public void setMAP_DOMAIN(MapDomainC MAP_DOMAIN) {
    this.MAP_DOMAIN = MAP_DOMAIN;
  }
  public EloIxOptC getELO_IX_OPT() {
    return ELO_IX_OPT;
  }
  public void setELO_IX_OPT(EloIxOptC ELO_IX_OPT) {
    this.ELO_IX_OPT = ELO_IX_OPT;
  }
  public AnyC getANY() {
    return ANY;
  }
  public void setANY(AnyC ANY) {
    this.ANY = ANY;
  }
  public SearchTermsC getSEARCH_TERMS() {
    return SEARCH_TERMS;
  }
  public void setSEARCH_TERMS(SearchTermsC SEARCH_TERMS) {
    this.SEARCH_TERMS = SEARCH_TERMS;
  }
  public AdminModeC getADMIN_MODE() {
    return ADMIN_MODE;
  }
  public void setADMIN_MODE(AdminModeC ADMIN_MODE) {
    this.ADMIN_MODE = ADMIN_MODE;
  }
  public FulltextConfigC getFULLTEXT_CONFIG() {
    return FULLTEXT_CONFIG;
  }
  public void setFULLTEXT_CONFIG(FulltextConfigC FULLTEXT_CONFIG) {
    this.FULLTEXT_CONFIG = FULLTEXT_CONFIG;
  }
  public ServerInfoDMC getSERVER_INFO_DM() {
    return SERVER_INFO_DM;
  }
  public void setSERVER_INFO_DM(ServerInfoDMC SERVER_INFO_DM) {
    this.SERVER_INFO_DM = SERVER_INFO_DM;
  }
  public FindDirectC getFIND_DIRECT() {
    return FIND_DIRECT;
  }
  public void setFIND_DIRECT(FindDirectC FIND_DIRECT) {
    this.FIND_DIRECT = FIND_DIRECT;
  }
  public EventBusC getEVENT_BUS() {
    return EVENT_BUS;
  }
  public void setEVENT_BUS(EventBusC EVENT_BUS) {
    this.EVENT_BUS = EVENT_BUS;
  }
  

	/**
	 * The tab-indented accessors from here to the end follow the same one-field pattern as those
	 * above. Each setter stores the reference unchecked, and each getter returns it unchanged.
	 */
	public ActionC getACTION() {
		return ACTION;
	}

	public void setACTION(ActionC ACTION) {
		this.ACTION = ACTION;
	}

	/**
	 * FeedC is the feed-package type imported at the top. This getter returns null until setFEED
	 * has been called with a non-null value.
	 */
	public FeedC getFEED() {
		return FEED;
	}

	public void setFEED(FeedC FEED) {
		this.FEED = FEED;
	}

	public TranslateTermC getTRANSLATE_TERM() {
		return TRANSLATE_TERM;
	}

	public void setTRANSLATE_TERM(TranslateTermC TRANSLATE_TERM) {
		this.TRANSLATE_TERM = TRANSLATE_TERM;
	}

	public PreviewImageInfoC getPREVIEW_IMAGE_INFO() {
		return PREVIEW_IMAGE_INFO;
	}

	public void setPREVIEW_IMAGE_INFO(PreviewImageInfoC PREVIEW_IMAGE_INFO) {
		this.PREVIEW_IMAGE_INFO = PREVIEW_IMAGE_INFO;
	}

	/**
	 * Returns a ResolveRightsResultC even though the accessor is named RESOLVE_RIGHTS. Code that
	 * expects the type name in the method name will not find it.
	 */
	public ResolveRightsResultC getRESOLVE_RIGHTS() {
		return RESOLVE_RIGHTS;
	}

	public void setRESOLVE_RIGHTS(ResolveRightsResultC RESOLVE_RIGHTS) {
		this.RESOLVE_RIGHTS = RESOLVE_RIGHTS;
	}

	/**
	 * FindActionsInfoC is imported from the feed subpackage, so a same-named class in
	 * de.brivetor.ix.client would not be picked up here.
	 */
	public FindActionsInfoC getFIND_ACTIONS_INFO() {
		return FIND_ACTIONS_INFO;
	}

	public void setFIND_ACTIONS_INFO(FindActionsInfoC FIND_ACTIONS_INFO) {
		this.FIND_ACTIONS_INFO = FIND_ACTIONS_INFO;
	}

	public SubscriptionC getSUBSCRIPTION() {
		return SUBSCRIPTION;
	}

	public void setSUBSCRIPTION(SubscriptionC SUBSCRIPTION) {
		this.SUBSCRIPTION = SUBSCRIPTION;
	}

	public MapDataC getMAP_DATA() {
		return MAP_DATA;
	}

	public void setMAP_DATA(MapDataC MAP_DATA) {
		this.MAP_DATA = MAP_DATA;
	}

	public MapHistC getMAP_HIST() {
		return MAP_HIST;
	}

	public void setMAP_HIST(MapHistC MAP_HIST) {
		this.MAP_HIST = MAP_HIST;
	}

	public WorkflowExportOptionsC getWORKFLOW_EXPORT_OPTIONS() {
		return WORKFLOW_EXPORT_OPTIONS;
	}

	public void setWORKFLOW_EXPORT_OPTIONS(WorkflowExportOptionsC WORKFLOW_EXPORT_OPTIONS) {
		this.WORKFLOW_EXPORT_OPTIONS = WORKFLOW_EXPORT_OPTIONS;
	}

	public WFNodeHistoryC getWORKFLOW_NODE_HISTORY() {
		return WORKFLOW_NODE_HISTORY;
	}

	public void setWORKFLOW_NODE_HISTORY(WFNodeHistoryC WORKFLOW_NODE_HISTORY) {
		this.WORKFLOW_NODE_HISTORY = WORKFLOW_NODE_HISTORY;
	}

	public PublicDownloadC getPUBLIC_DOWNLOAD() {
		return PUBLIC_DOWNLOAD;
	}

	public void setPUBLIC_DOWNLOAD(PublicDownloadC PUBLIC_DOWNLOAD) {
		this.PUBLIC_DOWNLOAD = PUBLIC_DOWNLOAD;
	}

	public DocMaskLineTemplateC getDOC_MASK_LINE_TEMPLATE() {
		return DOC_MASK_LINE_TEMPLATE;
	}

	public void setDOC_MASK_LINE_TEMPLATE(DocMaskLineTemplateC DOC_MASK_LINE_TEMPLATE) {
		this.DOC_MASK_LINE_TEMPLATE = DOC_MASK_LINE_TEMPLATE;
	}

	public FileDataC getFILE_DATA() {
		return FILE_DATA;
	}

	public void setFILE_DATA(FileDataC FILE_DATA) {
		this.FILE_DATA = FILE_DATA;
	}

	public OcrInfoC getOCR_INFO() {
		return OCR_INFO;
	}

	/**
	 * Like every other setter in this class, it accepts null and keeps the caller's OcrInfoC
	 * reference rather than a copy. A later mutation of that object through the caller shows up in
	 * getOCR_INFO and in any subsequent serialization.
	 */
	public void setOCR_INFO(OcrInfoC OCR_INFO) {
		this.OCR_INFO = OCR_INFO;
	}
}
