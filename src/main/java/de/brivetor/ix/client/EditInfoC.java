package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Member masks and constant EditInfo instances for create/update/fetch operations.
 */
public class EditInfoC implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2100880359L;
  
  /**
   * Mask name list
   */
  public static final long mbMaskNames = 1L;
  
  /**
   * Path name list
   */
  public static final long mbPathNames = 2L;
  
  /**
   * Marker name list
   */
  public static final long mbMarkerNames = 4L;
  
  /**
   * Document template list
   */
  public static final long mbDocTemplates = 8L;
  
  /**
   * Mask of the Sord
   */
  public static final long mbMask = 16L;
  
  /**
   * Document members
   */
  public static final long mbDocumentMembers = 64L;
  
  /**
   * Attachment members
   */
  public static final long mbAttachmentMembers = 128L;
  
  /**
   * Signature members
   */
  public static final long mbSignatureMembers = 256L;
  
  /**
   * Replacement name list
   */
  public static final long mbReplNames = 512L;
  
  /**
   * Flag if JPG files accepted when reading a preview
   */
  public static final long mbSordTypesJPG = 1024L;
  
  /**
   * Note members
   */
  public static final long mbNoteMembers = 2048L;
  
  /**
   * Keyword members
   */
  public static final long mbKeywordMembers = 4096L;
  
  /**
   * Preview members.<br>
   * Alias of mbPhysPath
   */
  public static final long mbPreviewMembers = 8192L;
  
  /**
   * Alias of mbPreviewMembers
   */
  public static final long mbPhysPath = 8192L;
  
  /**
   * All members of all instances in EditInfo instance.
   */
  public static final long mbAllMembers = 16383L;
  
  /**
   * Constant EditInfo instance without mask bits and lSordZ = SordC.mbAll
   */
  public final static EditInfoZ mbSord = BValueClass.seal(new EditInfoZ(0L, SordC.mbAll));
  
  /**
   * Constant EditInfo instance without mask bits but with Sord content stream members
   */
  public final static EditInfoZ mbSordContentStream = BValueClass.seal(new EditInfoZ(0L, new SordZ(4397221877383167L)));
  
  /**
   * Constant EditInfo instance without mask bits and lSordZ = SordC.mbLean
   */
  public final static EditInfoZ mbSordLean = BValueClass.seal(new EditInfoZ(0L, SordC.mbLean));
  
  /**
   * Constant EditInfo instance with document and signature members and lSordZ = SordC.mbAll
   */
  public final static EditInfoZ mbSordDoc = BValueClass.seal(new EditInfoZ(mbDocumentMembers + mbSignatureMembers, SordC.mbAll));
  
  /**
   * Constant EditInfo instance with document, signature and attachment members and lSordZ = SordC.mbAll
   */
  public final static EditInfoZ mbSordDocAtt = BValueClass.seal(new EditInfoZ(mbDocumentMembers + mbSignatureMembers + mbAttachmentMembers, SordC.mbAll));
  
  /**
   * Constant EditInfo instance with document, signature and attachment members and Sord content stream members
   */
  public final static EditInfoZ mbSordDocAttContentStream = BValueClass.seal(new EditInfoZ(mbDocumentMembers + mbSignatureMembers + mbAttachmentMembers, new SordZ(4397221877383167L)));
  
  /**
   * Constant EditInfo instance with document and signature members and lSordZ = SordC.mbCheckout
   */
  public final static EditInfoZ mbSordDocSmallContent = BValueClass.seal(new EditInfoZ(mbDocumentMembers + mbSignatureMembers, SordC.mbCheckout));
  
  /**
   * Constant EditInfo instance with document, signature and preview members and lSordZ = SordC.mbCheckout
   */
  public final static EditInfoZ mbSordPreviewSmallContent = BValueClass.seal(new EditInfoZ(mbDocumentMembers + mbSignatureMembers + mbPreviewMembers, SordC.mbCheckout));
  
  /**
   * Constant EditInfo instance with document and signature members and empty lSordZ
   */
  public final static EditInfoZ mbDocument = BValueClass.seal(new EditInfoZ(mbDocumentMembers + mbSignatureMembers, new SordZ(0L)));
  
  /**
   * Constant EditInfo instance with attachment members and empty lSordZ
   */
  public final static EditInfoZ mbAttachment = BValueClass.seal(new EditInfoZ(mbAttachmentMembers, new SordZ(0L)));
  
  /**
   * Constant EditInfo instance with all mask bits and all Sord members
   */
  public final static EditInfoZ mbAll = BValueClass.seal(new EditInfoZ(mbAllMembers, new SordZ(2215790807875583L)));
  
  /**
   * Constant EditInfo instance with name lists, JPG flag and keyword members and empty lSordZ
   */
  public final static EditInfoZ mbBasicData = BValueClass.seal(new EditInfoZ(mbMaskNames + mbPathNames + mbMarkerNames + mbReplNames + mbSordTypesJPG + mbKeywordMembers, new SordZ(0L)));
  
  /**
   * Constant EditInfo instance without mask bits and lSordZ = SordC.mbOnlyLock
   */
  public final static EditInfoZ mbOnlyLock = BValueClass.seal(new EditInfoZ(0L, SordC.mbOnlyLock));
  
  /**
   * Constant EditInfo instance with mbNoteMembers mask and empty lSordZ
   */
  public final static EditInfoZ mbNotes = BValueClass.seal(new EditInfoZ(mbNoteMembers, new SordZ(0L)));
  
  /**
   * Constant EditInfo instance with mbNoteMembers mask and lSordZ = SordC.mbAll
   */
  public final static EditInfoZ mbSordNotes = BValueClass.seal(new EditInfoZ(mbNoteMembers, SordC.mbAll));
  
  /**
   * Constant EditInfo instance without mask bits and only the Sord id members
   */
  public final static EditInfoZ mbOnlyId = BValueClass.seal(new EditInfoZ(0L, new SordZ(3L)));
  
  
  /**
   * Instances hold no state of their own. Every getter returns a static constant, so all instances
   * report the same values.
   */
  public EditInfoC()
  {
  }
  
  
  /**
   * Returns the one static sealed instance, so every caller shares the same object.
   */
  public EditInfoZ getMbAll()
  {
    return mbAll;
  }
  
  public void setMbAll(EditInfoZ mbAll)
  {
  }
  
  /**
   * mbAllMembers is 16383, that is 2^14 - 1, so it sets every bit value from 1 through 8192.
   */
  public long getMbAllMembers()
  {
    return mbAllMembers;
  }
  
  public void setMbAllMembers(long mbAllMembers)
  {
  }
  
  public EditInfoZ getMbAttachment()
  {
    return mbAttachment;
  }
  
  public void setMbAttachment(EditInfoZ mbAttachment)
  {
  }
  
  public long getMbAttachmentMembers()
  {
    return mbAttachmentMembers;
  }
  
  public void setMbAttachmentMembers(long mbAttachmentMembers)
  {
  }
  
  /**
   * The constants combine member bits with + instead of |, which equals a bitwise OR only while
   * every summand is a distinct bit. mbBasicData is 1 + 2 + 4 + 512 + 1024 + 4096 = 5639, with a
   * Sord mask of 0.
   */
  public EditInfoZ getMbBasicData()
  {
    return mbBasicData;
  }
  
  public void setMbBasicData(EditInfoZ mbBasicData)
  {
  }
  
  public long getMbDocTemplates()
  {
    return mbDocTemplates;
  }
  
  public void setMbDocTemplates(long mbDocTemplates)
  {
  }
  
  /**
   * Mask bits are 64 + 256 = 320, and the Sord mask is 0.
   */
  public EditInfoZ getMbDocument()
  {
    return mbDocument;
  }
  
  public void setMbDocument(EditInfoZ mbDocument)
  {
  }
  
  public long getMbDocumentMembers()
  {
    return mbDocumentMembers;
  }
  
  public void setMbDocumentMembers(long mbDocumentMembers)
  {
  }
  
  public long getMbKeywordMembers()
  {
    return mbKeywordMembers;
  }
  
  public void setMbKeywordMembers(long mbKeywordMembers)
  {
  }
  
  public long getMbMarkerNames()
  {
    return mbMarkerNames;
  }
  
  public void setMbMarkerNames(long mbMarkerNames)
  {
  }
  
  public long getMbMask()
  {
    return mbMask;
  }
  
  public void setMbMask(long mbMask)
  {
  }
  
  public long getMbMaskNames()
  {
    return mbMaskNames;
  }
  
  public void setMbMaskNames(long mbMaskNames)
  {
  }
  
  public long getMbNoteMembers()
  {
    return mbNoteMembers;
  }
  
  public void setMbNoteMembers(long mbNoteMembers)
  {
  }
  
  public EditInfoZ getMbNotes()
  {
    return mbNotes;
  }
  
  public void setMbNotes(EditInfoZ mbNotes)
  {
  }
  
  public EditInfoZ getMbOnlyId()
  {
    return mbOnlyId;
  }
  
  public void setMbOnlyId(EditInfoZ mbOnlyId)
  {
  }
  
  public EditInfoZ getMbOnlyLock()
  {
    return mbOnlyLock;
  }
  
  public void setMbOnlyLock(EditInfoZ mbOnlyLock)
  {
  }
  
  public long getMbPathNames()
  {
    return mbPathNames;
  }
  
  public void setMbPathNames(long mbPathNames)
  {
  }
  
  public long getMbReplNames()
  {
    return mbReplNames;
  }
  
  public void setMbReplNames(long mbReplNames)
  {
  }
  
  public long getMbSignatureMembers()
  {
    return mbSignatureMembers;
  }
  
  public void setMbSignatureMembers(long mbSignatureMembers)
  {
  }
  
  public EditInfoZ getMbSord()
  {
    return mbSord;
  }
  
  public void setMbSord(EditInfoZ mbSord)
  {
  }
  
  /**
   * Same mask bits as mbDocument (320), but combined with SordC.mbAll.
   */
  public EditInfoZ getMbSordDoc()
  {
    return mbSordDoc;
  }
  
  public void setMbSordDoc(EditInfoZ mbSordDoc)
  {
  }
  
  /**
   * Mask bits are 64 + 256 + 128 = 448, combined with SordC.mbAll.
   */
  public EditInfoZ getMbSordDocAtt()
  {
    return mbSordDocAtt;
  }
  
  public void setMbSordDocAtt(EditInfoZ mbSordDocAtt)
  {
  }
  
  /**
   * Same mask bits as mbSordDocAtt (448). Its Sord mask uses the same literal as
   * mbSordContentStream.
   */
  public EditInfoZ getMbSordDocAttContentStream()
  {
    return mbSordDocAttContentStream;
  }
  
  public void setMbSordDocAttContentStream(long v)
  {
  }
  
  public EditInfoZ getMbSordDocSmallContent()
  {
    return mbSordDocSmallContent;
  }
  
  public void setMbSordDocSmallContent(EditInfoZ mbSordDocSmallContent)
  {
  }
  
  public EditInfoZ getMbSordLean()
  {
    return mbSordLean;
  }
  
  public void setMbSordLean(EditInfoZ mbSordLean)
  {
  }
  
  public EditInfoZ getMbSordNotes()
  {
    return mbSordNotes;
  }
  
  public void setMbSordNotes(EditInfoZ mbSordNotes)
  {
  }
  
  /**
   * Mask bits are 64 + 256 + 8192 = 8512, combined with SordC.mbCheckout.
   */
  public EditInfoZ getMbSordPreviewSmallContent()
  {
    return mbSordPreviewSmallContent;
  }
  
  public void setMbSordPreviewSmallContent(EditInfoZ mbSordPreviewSmallContent)
  {
  }
  
  /**
   * mbSordTypesJPG (1024) is a flag for reading a preview rather than a group of members, yet it
   * is included in mbBasicData and mbAllMembers.
   */
  public long getMbSordTypesJPG()
  {
    return mbSordTypesJPG;
  }
  
  public void setMbSordTypesJPG(long mbSordTypesJPG)
  {
  }
  
  /**
   * mbPreviewMembers and mbPhysPath are both 8192, so a mask test for one is also true for the
   * other. Never add both into one mask: 8192 + 8192 = 16384 carries into a bit outside
   * mbAllMembers.
   */
  public long getMbPreviewMembers()
  {
    return mbPreviewMembers;
  }
  
  public void setMbPreviewMembers(long v)
  {
  }
  
  public long getMbPhysPath()
  {
    return mbPhysPath;
  }
  
  public void setMbPhysPath(long v)
  {
  }
  
  public EditInfoZ getMbSordContentStream()
  {
    return mbSordContentStream;
  }
  
  public void setMbSordContentStream(EditInfoZ v)
  {
  }
}
