/*
 * Gathers constants used with ConfigFile: seven folder name strings, one bit mask per selected
 * member, and two prebuilt masks in ConfigFileZ form. Each constant has a bean-style getter and a
 * setter with an empty body, so passing a value to a setter leaves the constant unchanged.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * mbBitSet constantes for class ConfigFile.
 * ConfigFileC provides the members of mbBitSets "Name", "FileData", "LastModified", "Size" and "Url".
 * The set "noFileData" provides all members except of the Type FileData !
 */
public class ConfigFileC implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final String COLD = "cold";
  public static final String ELO_SCRIPTS = "eloscripts";
  public static final String INIT_DATA = "initdata";
  public static final String POSTBOX = "postbox";
  public static final String CHECKOUT = "checkout";
  public static final String TEMPLATE = "template";
  public static final String VIEWER_POSTBOX = "viewerpostbox";
  /**
   * Each member mask is a single bit (1, 2, 4, 8 and 16), so masks can be ORed together without
   * overlap. The shift is done in int and then widened to long.
   */
  public static final long mbName = 1 << 0;
  public static final long mbFileData = 1 << 1;
  public static final long mbLastModified = 1 << 2;
  public static final long mbSize = 1 << 3;
  public static final long mbUrl = 1 << 4;
  /**
   * All five bits together give 31, which is binary 11111.
   */
  public static final long mbAllMembers = mbName | mbFileData | mbLastModified | mbSize | mbUrl;
  /**
   * mbAll and mbNoFileData are single shared instances, and ConfigFileZ offers add, sub and
   * setBset. Changing one of them changes it for every caller, so build a new ConfigFileZ for a
   * custom set.
   */
  public static final ConfigFileZ mbAll = new ConfigFileZ(mbAllMembers);
  /**
   * Clearing the FileData bit from 31 gives 31 & ~2 = 29, binary 11101, which keeps every member
   * except the file content.
   */
  public static final ConfigFileZ mbNoFileData = new ConfigFileZ(mbAllMembers & ~mbFileData);

  public String getCHECKOUT() {
    return CHECKOUT;
  }

  public void setCHECKOUT(final String CHECKOUT) {
  }

  public String getCOLD() {
    return COLD;
  }

  public void setCOLD(final String COLD) {
  }

  public String getELO_SCRIPTS() {
    return ELO_SCRIPTS;
  }

  public void setELO_SCRIPTS(final String ELO_SCRIPTS) {
  }

  public String getINIT_DATA() {
    return INIT_DATA;
  }

  public void setINIT_DATA(final String INIT_DATA) {
  }

  public String getPOSTBOX() {
    return POSTBOX;
  }

  public void setPOSTBOX(final String POSTBOX) {
  }

  public String getTEMPLATE() {
    return TEMPLATE;
  }

  public void setTEMPLATE(final String TEMPLATE) {
  }

  public String getVIEWER_POSTBOX() {
    return VIEWER_POSTBOX;
  }

  public void setVIEWER_POSTBOX(final String VIEWER_POSTBOX) {
  }

  public ConfigFileZ getMbAll() {
    return mbAll;
  }

  public void setMbAll(final ConfigFileZ mbAll) {
  }

  public long getMbAllMembers() {
    return mbAllMembers;
  }

  public void setMbAllMembers(final long mbAllMembers) {
  }

  public long getMbFileData() {
    return mbFileData;
  }

  public void setMbFileData(final long mbFileData) {
  }

  public long getMbLastModified() {
    return mbLastModified;
  }

  public void setMbLastModified(final long mbLastModified) {
  }

  public long getMbName() {
    return mbName;
  }

  public void setMbName(final long mbName) {
  }

  public ConfigFileZ getMbNoFileData() {
    return mbNoFileData;
  }

  public void setMbNoFileData(final ConfigFileZ mbNoFileData) {
  }

  public long getMbSize() {
    return mbSize;
  }

  public void setMbSize(final long mbSize) {
  }

  public long getMbUrl() {
    return mbUrl;
  }

  public void setMbUrl(final long mbUrl) {
  }

}
