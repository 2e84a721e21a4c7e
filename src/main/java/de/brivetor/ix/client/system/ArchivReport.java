/*
 * Holds the result that SystemInformation.archivReport returns: two untyped lists and a GUID
 * string, each null until set.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ArchivReport.
 */
public class ArchivReport extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * These are raw List types, so the element type is not checked; the setters store the given list
   * without copying it.
   */
  protected List elodmdocs;
  protected List objecte;
  protected String archivGUID;

  public ArchivReport() {
  }

  public List getElodmdocs() {
    return elodmdocs;
  }

  public void setElodmdocs(List elodmdocs) {
    this.elodmdocs = elodmdocs;
  }

  public List getObjecte() {
    return objecte;
  }

  public void setObjecte(List objecte) {
    this.objecte = objecte;
  }

  public String getArchivGUID() {
    return archivGUID;
  }

  public void setArchivGUID(String archivGUID) {
    this.archivGUID = archivGUID;
  }
}
