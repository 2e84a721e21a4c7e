/*
 * Holds the outcome of a document lookup: the matched entries, an aspect name, a SAP path and a
 * uniqueness flag that the caller sets.
 */
package eu.fenvatia.sap.contentserver;

import eu.fenvatia.elo.easyapi.ELOSord;

import java.util.ArrayList;

public class DocumentSearchResult {
  private String aspectName;
  private boolean unique;
  private ArrayList<ELOSord> sords = new ArrayList<ELOSord>();
  private String sapPath;

  public String getAspectName() {
    return aspectName;
  }

  public void setAspectName(String aspectName) {
    this.aspectName = aspectName;
  }

  public boolean isUnique() {
    return unique;
  }

  public boolean hasSord() {
    return this.getSord() != null;
  }

  public void setUnique(boolean unique) {
    this.unique = unique;
  }

  public ArrayList<ELOSord> getSords() {
    return sords;
  }

  /**
   * Returns the first entry, or null for an empty list; hasSord relies on this, so it is true
   * exactly when the list has at least one entry.
   */
  public ELOSord getSord() {
    if (sords.size() > 0) {
      return sords.get(0);
    }
    return null;
  }

  public String getSapPath() {
    return sapPath;
  }

  public void setSapPath(String sapPath) {
    this.sapPath = sapPath;
  }
}
