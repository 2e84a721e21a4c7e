package de.brivetor.ix.client;

/**
 * Holds counts and byte totals. Counts are int, byte totals are long, so the totals can exceed 2
 * GB without overflow.
 */
public class CountResult {

  protected int docCount = 0;
  protected int structCount = 0;
  protected int docAttachCount = 0;
  protected int docVersionsCount = 0;
  protected int otherAttachVersionsCount = 0;
  protected long docBytesCount = 0;
  protected long otherDocVersBytesCount = 0;
  protected long attBytesCount = 0;
  /**
   * No explicit initializer, but like the others it defaults to 0.
   */
  protected long otherAttVersBytesCount;

  public CountResult() {
    //  1. initialize an uninitialized object
  }

  /**
   * Copy constructor.
   */
  public CountResult(final CountResult countResult) {
    // Copies all nine fields. Keep this list in step with any new field, or the copy will silently
    // drop it.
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

  /**
   * Returns the number of documents.
   */
  public int getDocumCount() {
    // The getter name differs from the field name (docCount). toString prints it as documCount.
    return docCount;
  }

  /**
   * Pairs with setDocAttachCount; the getter and setter names do not match.
   */
  public int getDocAttachmentCount() {
    return docAttachCount;
  }

  /**
   * Returns the number of document versions.
   */
  public int getDocVersionsCount() {
    return docVersionsCount;
  }

  /**
   * Returns the number of structures.
   */
  public int getStructCount() {
    return structCount;
  }

  /**
   * Returns the number of attachment versions without document versions.
   */
  public int getOtherAttachVersionsCount() {
    return otherAttachVersionsCount;
  }

  /**
   * Returns the size of all documents in bytes.
   */
  public long getDocBytesCount() {
    return docBytesCount;
  }

  /**
   * Returns the size of all versions other than document versions in bytes.
   */
  public long getOtherDocVersBytesCount() {
    return otherDocVersBytesCount;
  }

  /**
   * Returns the size of all attachment versions in bytes.
   */
  public long getAttachBytesCount() {
    return attBytesCount;
  }

  /**
   * Returns the size of all attachment versions in bytes without document
   * versions.
   */
  public long getOtherAttBytesCount() {
    // Pairs with setOtherAttVersBytesCount.
    return otherAttVersBytesCount;
  }

  public void setDocumCount(final int docCount) {
    this.docCount = docCount;
  }

  public void setDocAttachCount(final int docAttachCount) {
    this.docAttachCount = docAttachCount;
  }

  public void setDocVersionsCount(final int docVersionsCount) {
    this.docVersionsCount = docVersionsCount;
  }

  public void setStructCount(final int structCount) {
    this.structCount = structCount;
  }

  public void setOtherAttachVersionsCount(final int otherAttVersionsCount) {
    this.otherAttachVersionsCount = otherAttVersionsCount;
  }

  public void setDocBytesCount(final long docBytesCount) {
    this.docBytesCount = docBytesCount;
  }

  public void setOtherDocVersBytesCount(final long otherDocVersByteCount) {
    this.otherDocVersBytesCount = otherDocVersByteCount;
  }

  public void setAttachBytesCount(final long attBytesCount) {
    this.attBytesCount = attBytesCount;
  }

  public void setOtherAttVersBytesCount(final long otherAttVersByteCount) {
    this.otherAttVersBytesCount = otherAttVersByteCount;
  }

  /**
   * Returns a string representation of the object.
   */
  @Override
  public String toString() {
    // The labels in this string follow the getter names rather than every field name, so renaming
    // a field does not change the output.
    StringBuffer retval = new StringBuffer();
    retval.append( "[documCount=" ).append( docCount );
    retval.append( ",docAttachCount=" ).append( docAttachCount );
    retval.append( ",docVersionsCount=" ).append( docVersionsCount );
    retval.append( ",structCount=" ).append( structCount );
    retval.append( ",otherAttVersionsCount=" ).append( otherAttachVersionsCount );
    retval.append( ",docBytesCount=" ).append( docBytesCount );
    retval.append( ",otherDocVersBytesCount=" ).append( otherDocVersBytesCount );
    retval.append( ",attachBytesCount=" ).append( attBytesCount );
    retval.append( ",otherAttVersBytesCount=" ).append( otherAttVersBytesCount );
    retval.append( "]" );
    return retval.toString();
  }

}
