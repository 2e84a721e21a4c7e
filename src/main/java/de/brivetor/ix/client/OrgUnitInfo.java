/*
 * Holds id, guid, name, desc, tStamp and an ouProps string array, each exposed by a plain getter
 * and setter.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class OrgUnitInfo.
 */
public class OrgUnitInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String[] ouProps;
  protected String desc;
  protected String guid;
  protected int id;
  protected String name;
  protected String tStamp;

  public OrgUnitInfo() {
  }

  public String[] getOuProps() {
    // Returns the stored array itself, so a caller's writes to its elements change this object's
    // data.
    return ouProps;
  }

  public void setOuProps(String[] ouProps) {
    // Stores the caller's array without copying it.
    this.ouProps = ouProps;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTStamp() {
    return tStamp;
  }

  public void setTStamp(String tStamp) {
    this.tStamp = tStamp;
  }
}
