package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <div>
 * Container for an object / sord together with its document, mask, notes and related names.
 * </div>
 */
public class EditInfo extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;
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

  public EditInfo() {
  }

  /**
   * Copy constructor. Only the sord is copied deeply.
   * 
   * @param rhs
   */
  public EditInfo(EditInfo rhs) {
    // Every member except sord is shared with rhs, arrays included, so changes to their elements
    // show in both instances.
    docTemplates = rhs.docTemplates;
    document = rhs.document;
    keywords = rhs.keywords;
    markerNames = rhs.markerNames;
    mask = rhs.mask;
    maskNames = rhs.maskNames;
    notes = rhs.notes;
    pathNames = rhs.pathNames;
    replNames = rhs.replNames;
    // sord gets its own instance through the Sord copy constructor, so editing the copy's sord
    // leaves rhs unchanged.
    sord = new Sord(rhs.sord);
    sordTypes = rhs.sordTypes;
  }

  /**
   * All-parameter constructor.
   * 
   * @param docTemplates
   *          see {@link #docTemplates}
   * @param document
   *          see {@link #document}
   * @param keywords
   *          see {@link #keywords}
   * @param markerNames
   *          see {@link #markerNames}
   * @param mask
   *          see {@link #mask}
   * @param maskNames
   *          see {@link #maskNames}
   * @param notes
   *          see {@link #notes}
   * @param pathNames
   *          see {@link #pathNames}
   * @param replNames
   *          see {@link #replNames}
   * @param sord
   *          see {@link #sord}
   * @param sordTypes
   *          see {@link #sordTypes}
   */
  public EditInfo(final IdName[] docTemplates, final Document document,
      final Keyword[] keywords, final IdName[] markerNames, final DocMask mask,
      final MaskName[] maskNames, final Note[] notes, final IdName[] pathNames,
      final IdName[] replNames, final Sord sord, final SordType[] sordTypes) {
    // Every argument is stored as given, with no copying of arrays or of sord.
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
   * Available document templates.
   * 
   * @return Maybe <code>null</code>.
   */
  public IdName[] getDocTemplates() {
    return docTemplates;
  }

  public void setDocTemplates(IdName[] docTemplates) {
    this.docTemplates = docTemplates;
  }

  /**
   * The document.
   * 
   * @return Maybe <code>null</code>.
   */
  public Document getDocument() {
    return document;
  }

  public void setDocument(Document document) {
    this.document = document;
  }

  /**
   * A keywords array.
   * 
   * @return Maybe <code>null</code>.
   */
  public Keyword[] getKeywords() {
    return keywords;
  }

  public void setKeywords(Keyword[] keywords) {
    this.keywords = keywords;
  }

  /**
   *
   * @return Returns the markers for this object / sord.
   */
  public IdName[] getMarkerNames() {
    // Returns the field as stored, so it is null until set.
    return markerNames;
  }

  public void setMarkerNames(IdName[] markerNames) {
    this.markerNames = markerNames;
  }

  /**
   * Meta data mask.
   * 
   * @return Maybe <code>null</code>.
   */
  public DocMask getMask() {
    return mask;
  }

  public void setMask(DocMask mask) {
    this.mask = mask;
  }

  /**
   * Available mask names.
   * 
   * @return Maybe <code>null</code>.
   */
  public MaskName[] getMaskNames() {
    return maskNames;
  }

  public void setMaskNames(MaskName[] maskNames) {
    this.maskNames = maskNames;
  }

  /**
   * Notes for this object / sord.
   * 
   * @return Maybe <code>null</code>.
   */
  public Note[] getNotes() {
    return notes;
  }

  public void setNotes(Note[] notes) {
    this.notes = notes;
  }

  /**
   *
   * @return Path names of this object / sord.
   */
  public IdName[] getPathNames() {
    return pathNames;
  }

  public void setPathNames(IdName[] pathNames) {
    this.pathNames = pathNames;
  }

  /**
   *
   * @return Names of the replication sets.
   */
  public IdName[] getReplNames() {
    return replNames;
  }

  public void setReplNames(IdName[] replNames) {
    this.replNames = replNames;
  }

  /**
   * The object / sord.
   * 
   * @return Maybe <code>null</code>.
   */
  public Sord getSord() {
    return sord;
  }

  public void setSord(Sord sord) {
    this.sord = sord;
  }

  /**
   *
   * @return Returns the sord types.
   */
  public SordType[] getSordTypes() {
    return sordTypes;
  }

  public void setSordTypes(SordType[] sordTypes) {
    this.sordTypes = sordTypes;
  }

  /**
   * @return <tt>[sord.toString(),[document],mask.id]</tt>
   */
  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    sbuf.append(sord != null ? sord.toString() : null);
    sbuf.append(",");
    sbuf.append("[").append(document != null ? document.toString() : null).append("]");
    sbuf.append(",");
    sbuf.append(mask != null ? String.valueOf(mask.getId()) : null);
    sbuf.append("]");
    return sbuf.toString();
  }

}
