/*
 * Holds the parameters for a preview image request as one serializable value: object and document
 * ids, a start and end page, a preview size and four flags. Each setter stores its argument
 * unchanged, with no range or null check. equals and hashCode both use the same nine fields, so
 * two instances with identical settings compare equal and hash alike.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Contains the parameters for the IX method PreviewImage
 * e.g information on
 * <ul>
 *    <li>the location of the document within the archive.
 *    <li>the page(s) to be converted
 *    <li>the size of the preview image
 *    <li>whether the document should be processed
 *    <li>rendering additional content (annotations) onto the image
 * </ul>
 * 
*/
public class PreviewImageInfo extends ValueClass implements Serializable {

  /**
   * Fixed so that serialized forms stay readable; changing it makes earlier serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 7987162050708573661L;
  protected String objectId;
  protected String documentId;
  protected int startPage;
  protected int endPage;
  protected int previewSize;
  protected boolean processDocument;
  protected boolean renderAnnotations;
  protected boolean renderAnnotationsOnly;
  protected boolean renderAnnotationsData;

  public String getObjectId() {
    return this.objectId;
  }

  public void setObjectId( String objectId ) {
    this.objectId = objectId;
  }

  public String getDocumentId() {
    return this.documentId;
  }

  public void setDocumentId( String documentId ) {
    this.documentId= documentId;
  }

  
  public int getPreviewSize() {
    return this.previewSize;
  }

  public void setPreviewSize(int previewSize) {
    this.previewSize = previewSize;
  }

  public boolean isProcessDocument() {
    return this.processDocument;
  }

  public void setProcessDocument(boolean processDocument) {
    this.processDocument = processDocument;
  }

  public int getStartPage() {
    return this.startPage;
  }

  public void setStartPage(int startPage) {
    this.startPage = startPage;
  }

  public int getEndPage() {
    return this.endPage;
  }

  public void setEndPage(int endPage) {
    this.endPage = endPage;
  }

  public boolean isRenderAnnotations() {
    return this.renderAnnotations;
  }

  public void setRenderAnnotations(boolean renderAnnotations) {
    this.renderAnnotations = renderAnnotations;
  }

  public boolean isRenderAnnotationsOnly() {
    return this.renderAnnotationsOnly;
  }

  public void setRenderAnnotationsOnly(boolean renderAnnotationsOnly) {
    this.renderAnnotationsOnly = renderAnnotationsOnly;
  }

  public boolean isRenderAnnotationsData() {
    return this.renderAnnotationsData;
  }

  public void setRenderAnnotationsData(boolean renderAnnotationsData) {
    this.renderAnnotationsData = renderAnnotationsData;
  }

  @Override
  public int hashCode() {
    // Each field is folded into the running value as result * 31 + field, so changing the order of
    // these steps changes every hash. A field added to the class must be added both here and in
    // equals.
    final int prime = 31;
    int result = 1;
    // A null id adds 0, so two instances with null ids hash the same when all other fields match.
    result = prime * result + ((documentId == null) ? 0 : documentId.hashCode());
    result = prime * result + endPage;
    result = prime * result + ((objectId == null) ? 0 : objectId.hashCode());
    result = prime * result + previewSize;
    // The constants 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    result = prime * result + (processDocument ? 1231 : 1237);
    result = prime * result + (renderAnnotations ? 1231 : 1237);
    result = prime * result + (renderAnnotationsOnly ? 1231 : 1237);
    result = prime * result + (renderAnnotationsData ? 1231 : 1237);
    result = prime * result + startPage;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing classes exactly means a subclass instance never equals a PreviewImageInfo, even
    // when all fields match. This keeps equals symmetric.
    if (getClass() != obj.getClass())
      return false;
    PreviewImageInfo other = (PreviewImageInfo) obj;
    // Null-safe comparison: two null documentIds count as equal, but null never equals a set
    // value.
    if (documentId == null) {
      if (other.documentId != null)
        return false;
    }
    else if (!documentId.equals(other.documentId))
      return false;
    if (endPage != other.endPage)
      return false;
    if (objectId == null) {
      if (other.objectId != null)
        return false;
    }
    else if (!objectId.equals(other.objectId))
      return false;
    if (previewSize != other.previewSize)
      return false;
    if (processDocument != other.processDocument)
      return false;
    if (renderAnnotations != other.renderAnnotations)
      return false;
    if (renderAnnotationsOnly != other.renderAnnotationsOnly)
      return false;
    if (renderAnnotationsData != other.renderAnnotationsData)
      return false;
    if (startPage != other.startPage)
      return false;
    return true;
  }

  @Override
  public String toString() {
    // Lists eight of the fields. renderAnnotationsData is left out, and renderAnnotationsOnly is
    // printed under the label renderOnlyAnnotations.
    return
    "[objectId=" + objectId + ",documentId=" + documentId + 
    ",startPage=" + startPage + ",endPage=" + endPage +
    ",previewSize=" + previewSize + ",processDocument=" + processDocument +
    ",renderAnnotations=" + renderAnnotations + ",renderOnlyAnnotations=" + renderAnnotationsOnly + "]";
  }

  
}
