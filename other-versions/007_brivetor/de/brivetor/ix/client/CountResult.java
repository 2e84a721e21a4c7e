/*
 * Holds the tallies of a count. Int counters cover documents, structures, document attachments,
 * document versions and other attachment versions, and long totals cover the bytes of documents,
 * other document versions, attachments and other attachment versions. The copy constructor
 * duplicates all nine fields. Getters and setters map one to one onto the fields, though several
 * names differ from their fields, for example getDocumCount for docCount and getOtherAttBytesCount
 * for otherAttVersBytesCount. toString lists every field.
 */
package de.brivetor.ix.client;

public class CountResult
{
  /**
   * Counters are int and wrap to negative past 2147483647; the byte totals below use long.
   */
  protected int docCount = 0, structCount = 0, docAttachCount = 0,
    docVersionsCount = 0, otherAttachVersionsCount = 0;
  /**
   * otherAttVersBytesCount has no initializer, but as a field it still starts at 0 like the
   * others.
   */
  protected long docBytesCount = 0, otherDocVersBytesCount = 0, attBytesCount = 0, otherAttVersBytesCount;
  
  public CountResult() {}

  /**
   * Copies all nine fields; countResult must not be null.
   */
  public CountResult(CountResult countResult) {
  	docCount = countResult.docCount;
  	docAttachCount = countResult.docAttachCount;
  	docVersionsCount = countResult.docVersionsCount;
  	structCount = countResult.structCount;
  	otherAttachVersionsCount = countResult.otherAttachVersionsCount;
  	docBytesCount = countResult.docBytesCount;
  	otherDocVersBytesCount = countResult.otherDocVersBytesCount;
  	attBytesCount = countResult.attBytesCount;
  	otherAttVersBytesCount = countResult.otherAttVersBytesCount;
  }
  
  public int getDocumCount() {
    return docCount;
  }
  
  public int getDocAttachmentCount() {
    return docAttachCount;
  }
  
  public int getDocVersionsCount() {
    return docVersionsCount;
  }
  
  public int getStructCount() {
    return structCount;
  }
  
  public int getOtherAttachVersionsCount() {
    return otherAttachVersionsCount;
  }
  
  public long getDocBytesCount() {
    return docBytesCount;
  }
  
  public long getOtherDocVersBytesCount() {
    return otherDocVersBytesCount;
  }
  
  public long getAttachBytesCount() {
    return attBytesCount;
  }
  
  public long getOtherAttBytesCount() {
    return otherAttVersBytesCount;
  }

  public void setDocumCount(int docCount) {
    this.docCount = docCount;
  }

  public void setDocAttachCount(int docAttachCount) {
    this.docAttachCount = docAttachCount;
  }

  public void setDocVersionsCount(int docVersionsCount) {
    this.docVersionsCount = docVersionsCount;
  }

  public void setStructCount(int structCount) {
    this.structCount = structCount;
  }

  public void setOtherAttachVersionsCount(int otherAttVersionsCount) {
    this.otherAttachVersionsCount = otherAttVersionsCount;
  }

  public void setDocBytesCount(long docBytesCount) {
    this.docBytesCount = docBytesCount;
  }

  public void setOtherDocVersBytesCount(long otherDocVersByteCount) {
    this.otherDocVersBytesCount = otherDocVersByteCount;
  }

  public void setAttachBytesCount(long attBytesCount) {
    this.attBytesCount = attBytesCount;
  }

  public void setOtherAttVersBytesCount(long otherAttVersByteCount) {
    this.otherAttVersBytesCount = otherAttVersByteCount;
  }

  /**
   * Some labels follow the accessor names rather than the field names, for example documCount and
   * attachBytesCount.
   */
  public String toString() {
    StringBuilder retval = new StringBuilder();
    retval.append("[");
    retval.append("documCount=").append(docCount);
    retval.append(",docAttachCount=").append(docAttachCount);
    retval.append(",docVersionsCount=").append(docVersionsCount);
    retval.append(",structCount=").append(structCount);
    retval.append(",otherAttVersionsCount=").append(otherAttachVersionsCount);
    retval.append(",docBytesCount=").append(docBytesCount);
    retval.append(",otherDocVersBytesCount=").append(otherDocVersBytesCount);
    retval.append(",attachBytesCount=").append(attBytesCount);
    retval.append(",otherAttVersBytesCount=").append(otherAttVersBytesCount);
    retval.append("]");
    return retval.toString();
  }
}
