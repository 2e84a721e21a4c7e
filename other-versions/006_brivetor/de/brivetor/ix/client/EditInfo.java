package de.brivetor.ix.client;

/**
 * <p>
 * This class wraps different elements on the used archive. You also find
 * attributes and entries of registers of the archive.
 * </p>
 */
public class EditInfo extends ValueClass implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  // member variables
  protected IdName[] docTemplates;
  protected Document document;
  protected Keyword[] keywords;
  protected IdName[] markerNames;
  protected DocMask mask;
  protected MaskName[] maskNames;
  protected Note[] notes;
  protected IdName[] pathNames;
  protected IdName[] replNames;
  protected Sord sord;
  protected SordType[] sordTypes;

  // constructors
  public EditInfo()
  {
  }

  /**
   * Stores every argument as given; arrays are kept by reference and nulls are allowed.
   */
  public EditInfo(IdName[] docTemplates, Document document, Keyword[] keywords,
      IdName[] markerNames, DocMask mask, MaskName[] maskNames, Note[] notes,
      IdName[] pathNames, IdName[] replNames, Sord sord, SordType[] sordTypes)
  {
    this.docTemplates = docTemplates;
    this.document = document;
    this.keywords = keywords;
    this.markerNames = markerNames;
    this.mask = mask;
    this.maskNames = maskNames;
    this.notes = notes;
    this.pathNames = pathNames;
    this.replNames = replNames;
    this.sord = sord;
    this.sordTypes = sordTypes;
  }

  /**
   * <p> Returns an array of existing document templates.
   * </p>
   */

  public IdName[] getDocTemplates()
  {
    return docTemplates;
  }

  public void setDocTemplates(IdName[] docTemplates)
  {
    this.docTemplates = docTemplates;
  }

  /**
   * <p> Detailed document class with the document versions or attachment
   * versions. Returns <code>null</code> if no information object for a document
   * is supplied.
   * </p>
   */

  public Document getDocument()
  {
    // Returns null when no document is supplied.
    return document;
  }

  public void setDocument(Document document)
  {
    this.document = document;
  }

  /**
   * <p> Information on the free keywords for the keywording.
   * </p>
   */

  public Keyword[] getKeywords()
  {
    return keywords;
  }

  public void setKeywords(Keyword[] keywords)
  {
    this.keywords = keywords;
  }

  /**
   * <p> Returns an array of existing stamps.
   * </p>
   */

  public IdName[] getMarkerNames()
  {
    return markerNames;
  }

  public void setMarkerNames(IdName[] markerNames)
  {
    this.markerNames = markerNames;
  }

  /**
   * <p> Returns the data container class of the current form with <code>ObjKeys</code>
   * and <code>ObjKeyValues</code>.
   * </p>
   */

  public DocMask getMask()
  {
    // Returns null when no form is supplied.
    return mask;
  }

  public void setMask(DocMask mask)
  {
    this.mask = mask;
  }

  /**
   * <p> Returns an array of existing forms.
   * </p>
   */

  public MaskName[] getMaskNames()
  {
    return maskNames;
  }

  public void setMaskNames(MaskName[] maskNames)
  {
    this.maskNames = maskNames;
  }

  /**
   * <p> Returns a list with the annotations (notes).
   * </p>
   */

  public Note[] getNotes()
  {
    return notes;
  }

  public void setNotes(Note[] notes)
  {
    this.notes = notes;
  }

  /**
   * <p> Returns a list with the register path names.
   * </p>
   */

  public IdName[] getPathNames()
  {
    return pathNames;
  }

  public void setPathNames(IdName[] pathNames)
  {
    this.pathNames = pathNames;
  }

  /**
   * <p>
   * Returns an array of replication objects.
   * </p>
   */

  public IdName[] getReplNames()
  {
    return replNames;
  }

  public void setReplNames(IdName[] replNames)
  {
    this.replNames = replNames;
  }

  /**
   * <p> Returns the matching sord of the node.
   * </p>
   */

  public Sord getSord()
  {
    // Returns null when no sord is supplied.
    return sord;
  }

  public void setSord(Sord sord)
  {
    this.sord = sord;
  }

  /**
   * <p> An array of sord types.
   * </p>
   */

  public SordType[] getSordTypes()
  {
    return sordTypes;
  }

  public void setSordTypes(SordType[] sordTypes)
  {
    this.sordTypes = sordTypes;
  }

  /**
   * <p> Returns a readable representation of this object.
   * </p>
   */
  @Override
  public String toString()
  {
    // Only sord, document and the mask id are printed; the list members are left out to keep the
    // text short.
    StringBuffer sbuf = new StringBuffer();

    sbuf.append("[");
    // A null sord is appended as the text "null".
    sbuf.append(sord != null ? sord.toString() : null);
    sbuf.append(",");
    // The document text gets its own brackets, so the result nests as "[...,[[objId,...]],id]".
    sbuf.append("[").append(document != null ? document.toString() : null).append("]");
    sbuf.append(",");
    // Only the mask id is printed, and only when a mask is set.
    sbuf.append(mask != null ? String.valueOf(mask.getId()) : null);
    sbuf.append("]");

    return sbuf.toString();
  }
}
