/*
 * Holds four raw Lists, four ints and two Strings, each under a getter and setter. Nothing is
 * computed or checked, so the object reports exactly what was last set.
 */
package de.brivetor.ix.client.esearch.configpage;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ESInfoObj.
 */
public class ESInfoObj extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The four Lists are raw: any element type can be added, and readers must cast elements
   * themselves.
   */
  protected List installedPlugins;
  protected List langsWithDocCount;
  protected List nodeList;
  protected List thesaurusLangs;
  /**
   * arhiveStatus and thesaurusStatus are bare ints starting at 0, with no named constants for
   * their values here.
   */
  protected int arhiveStatus;
  protected int connectionCount;
  /**
   * documentCount and connectionCount are ints, so their range ends at 2147483647.
   */
  protected int documentCount;
  protected String installedVersion;
  /**
   * lastUpdate is kept as text and never parsed here, so its format is whatever the setter
   * received.
   */
  protected String lastUpdate;
  protected int thesaurusStatus;

  public ESInfoObj() {
  }

  public List getInstalledPlugins() {
    return installedPlugins;
  }

  public void setInstalledPlugins(List installedPlugins) {
    // Stores the caller's list object, so changes made to it afterwards are visible through
    // getInstalledPlugins.
    this.installedPlugins = installedPlugins;
  }

  public List getLangsWithDocCount() {
    return langsWithDocCount;
  }

  public void setLangsWithDocCount(List langsWithDocCount) {
    this.langsWithDocCount = langsWithDocCount;
  }

  public List getNodeList() {
    return nodeList;
  }

  public void setNodeList(List nodeList) {
    this.nodeList = nodeList;
  }

  public List getThesaurusLangs() {
    return thesaurusLangs;
  }

  public void setThesaurusLangs(List thesaurusLangs) {
    this.thesaurusLangs = thesaurusLangs;
  }

  public int getArhiveStatus() {
    return arhiveStatus;
  }

  public void setArhiveStatus(int arhiveStatus) {
    this.arhiveStatus = arhiveStatus;
  }

  public int getConnectionCount() {
    return connectionCount;
  }

  public void setConnectionCount(int connectionCount) {
    this.connectionCount = connectionCount;
  }

  public int getDocumentCount() {
    return documentCount;
  }

  public void setDocumentCount(int documentCount) {
    this.documentCount = documentCount;
  }

  public String getInstalledVersion() {
    return installedVersion;
  }

  public void setInstalledVersion(String installedVersion) {
    this.installedVersion = installedVersion;
  }

  public String getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public int getThesaurusStatus() {
    return thesaurusStatus;
  }

  public void setThesaurusStatus(int thesaurusStatus) {
    this.thesaurusStatus = thesaurusStatus;
  }
}
