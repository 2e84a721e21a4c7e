/*
 * Holds the result that SystemInformation.countDocsInStorePath returns: a document count and three
 * sizes, each a long that starts at 0. The long type leaves room for totals beyond the int range,
 * and no setter checks its argument.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class SystemReport.
 */
public class SystemReport extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected long doccount;
  protected long docsize;
  protected long ftsize;
  protected long previewsize;

  public SystemReport() {
  }

  public long getDoccount() {
    return doccount;
  }

  public void setDoccount(long doccount) {
    this.doccount = doccount;
  }

  public long getDocsize() {
    return docsize;
  }

  public void setDocsize(long docsize) {
    this.docsize = docsize;
  }

  public long getFtsize() {
    return ftsize;
  }

  public void setFtsize(long ftsize) {
    this.ftsize = ftsize;
  }

  public long getPreviewsize() {
    return previewsize;
  }

  public void setPreviewsize(long previewsize) {
    this.previewsize = previewsize;
  }
}
