package de.brivetor.ix.client;

/**
 * <p>
 * <b> Request bit constants of {@link EditInfo}</b>. EditInfo's values can be
 * limited to a subset of the available values determined by masks. This
 * allows an optimised retrieval for a specific use case without needless
 * data transfers.
 * </p>
 */
public class EditInfoC implements java.io.Serializable
{
  /**
   * The members below are static constants; the getters and empty setters only expose them as bean
   * properties.
   */
  private static final long serialVersionUID = 1L;

  /**
   * <p>Request bit constant: a list of existing form names.
   * </p>
   */
  public final static long mbMaskNames        = 0x0001L;
  /**
   * <p>Request bit constant: a list of existing registers path names.
   * </p>
   */
  public final static long mbPathNames        = 0x0002L;
  /**
   * <p>Request bit constant: a list of existing stamps.
   * </p>
   */
  public final static long mbMarkerNames      = 0x0004L;
  /**
   * <p>Request bit constant: a list of existing document templates.
   * </p>
   */
  public final static long mbDocTemplates     = 0x0008L;
  /**
   * <p>Request bit constant: data container of the current form.
   * </p>
   */
  public final static long mbMask             = 0x0010L;
  /**
   * <p>Request bit constant: the document versions of the received document.
   * </p>
   */
  public final static long mbDocumentMembers  = 0x0040L;
  /**
   * <p>Request bit constant: the attachment versions of the received
   * document.
   * </p>
   */
  public final static long mbAttachmentMembers = 0x0080L;
  /**
   * <p>Request bit constant: the signatures of the received document.
   * </p>
   */
  public final static long mbSignatureMembers = 0x0100L;
  /**
   * <p>Request bit constant: a list of existing replication objects.
   * </p>
   */
  public final static long mbReplNames        = 0x0200L;
  /**
   * <p>Request bit constant: an array with sordtypes.
   * </p>
   */
  public final static long mbSordTypesJPG     = 0x0400L;
  /**
   * <p>Request bit constant: the notes of the received object.
   * </p>
   */
  public final static long mbNoteMembers      = 0x0800L;
  /**
   * <p>Request bit constant: use the <b>keywords</b> of the received document.
   * </p>
   */
  public final static long mbKeywordMembers   = 0x1000L;
  /**
   * <p>Request bit constant: the preview pages of the received document.
   * </p>
   */
  public final static long mbPreviewMembers   = 0x2000L;
  /**
   * <p>Request bit constant: the <code>physPath</code>; same bit as
   * {@link #mbPreviewMembers}.
   * </p>
   */
  public final static long mbPhysPath         = 0x2000L;
  /**
   * <p>Request bit constant: all above request bits - a shortcut for
   * <code>0x3fffL</code>
   * </p>
   */
  public final static long mbAllMembers       = 0x3fffL;

  /**
   * <p>No EditInfo members and all Sord members.
   * </p>
   */
  public final static EditInfoZ mbSord             = new EditInfoZ(0L, SordC.mbAll);
  /**
   * <p>No EditInfo members and the lean Sord members.
   * </p>
   */
  public final static EditInfoZ mbSordLean         = new EditInfoZ(0L, SordC.mbLean);
  /**
   * <p>Document and signature structures and all Sord members.
   * </p>
   */
  public final static EditInfoZ mbSordDoc          = new EditInfoZ(mbDocumentMembers|mbSignatureMembers, SordC.mbAll);
  /**
   * <p>Document, Attachment and signature structures and all Sord members.
   * </p>
   */
  public final static EditInfoZ mbSordDocAtt       = new EditInfoZ(mbAttachmentMembers|mbDocumentMembers|mbSignatureMembers, SordC.mbAll);
  /**
   * <p>Document and signature structures and the checkout Sord members.
   * </p>
   */
  public final static EditInfoZ mbSordDocSmallContent = new EditInfoZ(mbDocumentMembers|mbSignatureMembers, SordC.mbCheckout);
  /**
   * <p>Preview, Document and signature structures and the checkout Sord
   * members.
   */
  public final static EditInfoZ mbSordPreviewSmallContent = new EditInfoZ(mbDocumentMembers|mbSignatureMembers|mbPreviewMembers, SordC.mbCheckout);
  /**
   * <p>Document and signature structures - Sord members not returned.
   * </p>
   */
  public final static EditInfoZ mbDocument         = new EditInfoZ(mbDocumentMembers|mbSignatureMembers, new SordZ(0));
  /**
   * <p>Attachment structures - Sord members not returned.
   * </p>
   */
  public final static EditInfoZ mbAttachment       = new EditInfoZ(mbAttachmentMembers, new SordZ(0));
  /**
   * <p>Complete EditInfo and Sord members.
   * </p>
   */
  public final static EditInfoZ mbAll              = new EditInfoZ(0x3FFF,new SordZ(0x7df007fffffffL));
  /**
   * <p>Form names, path names, stamps, replication names, sord types and
   * keywords - Sord members not returned.
   * </p>
   */
  public final static EditInfoZ mbBasicData        = new EditInfoZ(0x1607L,new SordZ(0));
  /**
   * <p>EditInfo without any member but the Sord lock members.
   * </p>
   */
  public final static EditInfoZ mbOnlyLock         = new EditInfoZ(0, SordC.mbOnlyLock);
  /**
   * <p>EditInfo with all notes.
   * </p>
   */
  public final static EditInfoZ mbNotes            = new EditInfoZ(mbNoteMembers,new SordZ(0));
  /**
   * <p>EditInfo with notes and all Sord members.
   * </p>
   */
  public final static EditInfoZ mbSordNotes        = new EditInfoZ(mbNoteMembers,SordC.mbAll);
  /**
   * <p>EditInfo without any member and only the Sord bits <code>0x03</code>.
   * </p>
   */
  public final static EditInfoZ mbOnlyId           = new EditInfoZ(0,new SordZ(0x03L));

  /**
   * <p>Complete EditInfo and all Sord members.
   * </p>
   * @see #mbAll
   */
  public EditInfoZ getMbAll() { return mbAll; }
  /**
   * Does nothing; the constant cannot be replaced through this setter.
   */
  public void setMbAll(EditInfoZ mbAll) { }

  /**
   * <p>All EditInfo members (0x3FFF).
   * @see #mbAll
   */
  public long getMbAllMembers() { return mbAllMembers; }
  /**
   * Setters of this kind in this class ignore their argument.
   */
  public void setMbAllMembers(long mbAllMembers) { }

  /**
   * <p>Attachment structures without Sord members.
   * </p>
   * @see #mbAttachment
   */
  public EditInfoZ getMbAttachment() { return mbAttachment; }
  public void setMbAttachment(EditInfoZ mbAttachment) { }

  /**
   * <p>Attachment versions of the received document.
   * </p>
   */
  public long getMbAttachmentMembers() { return mbAttachmentMembers; }
  public void setMbAttachmentMembers(long mbAttachmentMembers) { }

  /**
   * <p>Basic EditInfo lists without Sord members.
   * </p>
   * @see #mbBasicData
   */
  public EditInfoZ getMbBasicData() { return mbBasicData; }
  public void setMbBasicData(EditInfoZ mbBasicData) { }

  /**
   * <p>returns a list of existing document templates.
   * </p>
   */
  public long getMbDocTemplates() { return mbDocTemplates; }
  public void setMbDocTemplates(long mbDocTemplates) { }

  /**
   * <p>EditInfo with document and signature structures without Sord members.
   * </p>
   * @see #mbDocument
   */
  public EditInfoZ getMbDocument() { return mbDocument; }
  public void setMbDocument(EditInfoZ mbDocument) { }

  /**
   * <p>Document versions of the received document.
   * </p>
   */
  public long getMbDocumentMembers() { return mbDocumentMembers; }
  public void setMbDocumentMembers(long mbDocumentMembers) { }

  /**
   * <p>Use the <b>keywords</b> of the received document.
   * </p>
   */
  public long getMbKeywordMembers() { return mbKeywordMembers; }
  public void setMbKeywordMembers(long mbKeywordMembers) { }

  /**
   * <p>Request bit constant: a list of existing stamps.
   * </p>
   */
  public long getMbMarkerNames() { return mbMarkerNames; }
  public void setMbMarkerNames(long mbMarkerNames) { }

  /**
   * <p>Request bit constant: data container of the current form.
   * </p>
   */
  public long getMbMask() { return mbMask; }
  public void setMbMask(long mbMask) { }

  /**
   * <p>Request bit constant: a list of existing form names.
   * </p>
   */
  public long getMbMaskNames() { return mbMaskNames; }
  public void setMbMaskNames(long mbMaskNames) { }

  /**
   * <p>Notes of the received object.
   * </p>
   */
  public long getMbNoteMembers() { return mbNoteMembers; }
  public void setMbNoteMembers(long mbNoteMembers) { }

  /**
   * <p>EditInfo with notes without Sord members.
   * </p>
   * @see #mbNotes
   */
  public EditInfoZ getMbNotes() { return mbNotes; }
  public void setMbNotes(EditInfoZ mbNotes) { }

  /**
   * <p>EditInfo without any member and only the Sord bits <code>0x03</code>.
   * </p>
   * @see #mbOnlyId
   */
  public EditInfoZ getMbOnlyId() { return mbOnlyId; }
  public void setMbOnlyId(EditInfoZ mbOnlyId) { }

  /**
   * <p>EditInfo with the Sord lock members but without any EditInfo member.
   * </p>
   * @see #mbOnlyLock
   */
  public EditInfoZ getMbOnlyLock() { return mbOnlyLock; }
  public void setMbOnlyLock(EditInfoZ mbOnlyLock) { }

  /**
   * <p>Request bit constant: a list of existing registers path names.
   * </p>
   */
  public long getMbPathNames() { return mbPathNames; }
  public void setMbPathNames(long mbPathNames) { }

  /**
   * <p>Request bit constant: a list of existing replication objects.
   * </p>
   */
  public long getMbReplNames() { return mbReplNames; }
  public void setMbReplNames(long mbReplNames) { }

  /**
   * <p>Request bit constant: the signatures of the received document.
   * </p>
   */
  public long getMbSignatureMembers() { return mbSignatureMembers; }
  public void setMbSignatureMembers(long mbSignatureMembers) { }

  /**
   * <p>No EditInfo members but the complete <code>sord</code> member.
   * </p>
   * @see #mbSord
   */
  public EditInfoZ getMbSord() { return mbSord; }
  public void setMbSord(EditInfoZ mbSord) { }

  /**
   * {@link #mbSord} but with document and signature structure.
   */
  public EditInfoZ getMbSordDoc() { return mbSordDoc; }
  public void setMbSordDoc(EditInfoZ mbSordDoc) { }

  /**
   * {@link #mbSord} but with document, attachment and signature structure.
   */
  public EditInfoZ getMbSordDocAtt() { return mbSordDocAtt; }
  public void setMbSordDocAtt(EditInfoZ mbSordDocAtt) { }

  /**
   * <p>EditInfo with document and signature structures and the checkout Sord
   * members.
   * </p>
   * @see SordC#mbCheckout
   * @see EditInfoC#mbDocumentMembers
   */
  public EditInfoZ getMbSordDocSmallContent() { return mbSordDocSmallContent; }
  public void setMbSordDocSmallContent(EditInfoZ mbSordDocSmallContent) { }

  /**
   * <p>No EditInfo members and the lean Sord members.
   * </p>
   * @see SordC#mbLean
   * @see #mbSord
   */
  public EditInfoZ getMbSordLean() { return mbSordLean; }
  public void setMbSordLean(EditInfoZ mbSordLean) { }

  /**
   * {@link #mbSord} but with Notes structure.
   */
  public EditInfoZ getMbSordNotes() { return mbSordNotes; }
  public void setMbSordNotes(EditInfoZ mbSordNotes) { }

  /**
   * <p>EditInfo with preview, document and signature structures and the
   * checkout Sord members.
   * </p>
   * @see SordC#mbCheckout
   * @see EditInfoC#mbPreviewMembers
   */
  public EditInfoZ getMbSordPreviewSmallContent() { return mbSordPreviewSmallContent; }
  public void setMbSordPreviewSmallContent(EditInfoZ mbSordPreviewSmallContent) { }

  /**
   * <p>Request bit constant: an array with sordtypes.
   * </p>
   */
  public long getMbSordTypesJPG() { return mbSordTypesJPG; }
  public void setMbSordTypesJPG(long mbSordTypesJPG) { }

  /**
   * <p> Same bit as {@link EditInfoC#mbPhysPath}.
   * </p>
   */
  public long getMbPreviewMembers() { return mbPreviewMembers; }
  /**
   * Ignores the value; the bit is fixed at 0x2000.
   */
  public void setMbPreviewMembers(long v) { }

  /**
   * <p> Same bit as {@link EditInfoC#mbPreviewMembers}.
   * </p>
   */
  public long getMbPhysPath() { return mbPhysPath; }
  /**
   * Ignores the value; mbPhysPath equals mbPreviewMembers.
   */
  public void setMbPhysPath(long v) { }
}
