/*
 * Input of startImport: a ConflictHandlingE for conflicts and a stream of data to upload. Both
 * fields start null, and the setters keep the caller's references without copying or validating
 * them.
 */
package de.brivetor.ix.client.fio;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ImportOptions.
 */
public class ImportOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected ConflictHandlingE conflictHandling;
  protected java.io.InputStream uploadStream;

  public ImportOptions() {
  }

  public ConflictHandlingE getConflictHandling() {
    return conflictHandling;
  }

  public void setConflictHandling(ConflictHandlingE conflictHandling) {
    this.conflictHandling = conflictHandling;
  }

  public java.io.InputStream getUploadStream() {
    return uploadStream;
  }

  public void setUploadStream(java.io.InputStream uploadStream) {
    this.uploadStream = uploadStream;
  }
}
