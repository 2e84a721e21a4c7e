/*
 * Describes a mask by id, guid, name and name translation key, with an integer access value and
 * four independent boolean flags for barcode, document, folder and search. Each setter only stores
 * its argument. Nothing keeps the flags mutually exclusive, so more than one can be true at once.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class MaskName.
 */
public class MaskName extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int access;
  protected boolean barcodeMask;
  protected boolean documentMask;
  protected boolean folderMask;
  protected String guid;
  /**
   * Separate from guid; both are stored, and nothing here keeps the two consistent.
   */
  protected int id;
  protected String name;
  protected boolean searchMask;
  /**
   * Set independently of name; neither value is derived from the other here.
   */
  protected String nameTranslationKey;

  public MaskName() {
  }

  public int getAccess() {
    return access;
  }

  public void setAccess(int access) {
    this.access = access;
  }

  public boolean isBarcodeMask() {
    return barcodeMask;
  }

  public void setBarcodeMask(boolean barcodeMask) {
    this.barcodeMask = barcodeMask;
  }

  public boolean isDocumentMask() {
    return documentMask;
  }

  public void setDocumentMask(boolean documentMask) {
    this.documentMask = documentMask;
  }

  public boolean isFolderMask() {
    return folderMask;
  }

  public void setFolderMask(boolean folderMask) {
    this.folderMask = folderMask;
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

  public boolean isSearchMask() {
    return searchMask;
  }

  public void setSearchMask(boolean searchMask) {
    this.searchMask = searchMask;
  }

  public String getNameTranslationKey() {
    return nameTranslationKey;
  }

  public void setNameTranslationKey(String nameTranslationKey) {
    this.nameTranslationKey = nameTranslationKey;
  }
}
