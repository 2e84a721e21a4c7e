/*
 * Defines bit flags that describe a copy, move or reference operation, plus three prebuilt
 * CopySordZ values for the plain operations. Flags are combined by OR into one long; a CopySordZ
 * holds that long and tests it with isTrue and isAllTrue. Each constant has a getter and a setter
 * with an empty body, so setters leave the constants unchanged.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * bsetName constantes for class CopySord.
 * CopySordC provides the constantes members of bsetNames "COPY", "COPY_WITH_ATTACHMENTS", "COPY_WITH_ATTACHMENT_VERSIONS", "COPY_WITH_CHILDREN", "COPY_WITH_DOCUMENTS", "COPY_WITH_DOCUMENT_VERSIONS", "COPY_WITH_NOTES_TYPE_NORMAL", "COPY_WITH_NOTES_TYPE_PERSONAL", "COPY_WITH_NOTES_TYPE_STAMP", "MOVE" and "REFERENCE".
 */
public class CopySordC implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Bits 0 and 1 select move and reference, and bit 2 selects copy. Bits 3 to 10 refine a copy
   * with children, documents, versions, attachments and three note types.
   */
  public static final long bsetMOVE = 1 << 0;
  public static final long bsetREFERENCE = 1 << 1;
  public static final long bsetCOPY = 1 << 2;
  public static final long bsetCOPY_WITH_CHILDREN = 1 << 3;
  /**
   * For example, copy with children and documents is 4 | 8 | 16 = 28, binary 11100. For that
   * value, isAllTrue(bsetCOPY | bsetCOPY_WITH_DOCUMENTS) is true because 28 & 20 = 20.
   */
  public static final long bsetCOPY_WITH_DOCUMENTS = 1 << 4;
  public static final long bsetCOPY_WITH_DOCUMENT_VERSIONS = 1 << 5;
  public static final long bsetCOPY_WITH_ATTACHMENTS = 1 << 6;
  public static final long bsetCOPY_WITH_ATTACHMENT_VERSIONS = 1 << 7;
  public static final long bsetCOPY_WITH_NOTES_TYPE_NORMAL = 1 << 8;
  public static final long bsetCOPY_WITH_NOTES_TYPE_PERSONAL = 1 << 9;
  /**
   * The largest flag, bit 10, equals 1024, well inside int range, so the int shift loses nothing
   * when widened to long.
   */
  public static final long bsetCOPY_WITH_NOTES_TYPE_STAMP = 1 << 10;
  /**
   * COPY, MOVE and REFERENCE are shared static objects whose bits can be changed through add, sub
   * and setBset. Adding a flag to one would alter it for every user, so combined flags belong in a
   * new CopySordZ.
   */
  public static final CopySordZ COPY = new CopySordZ(bsetCOPY);
  public static final CopySordZ MOVE = new CopySordZ(bsetMOVE);
  public static final CopySordZ REFERENCE = new CopySordZ(bsetREFERENCE);

  public CopySordZ getCOPY() {
    return COPY;
  }

  public void setCOPY(final CopySordZ COPY) {
  }

  public CopySordZ getMOVE() {
    return MOVE;
  }

  public void setMOVE(final CopySordZ MOVE) {
  }

  public CopySordZ getREFERENCE() {
    return REFERENCE;
  }

  public void setREFERENCE(final CopySordZ REFERENCE) {
  }

  public long getBsetCOPY() {
    return bsetCOPY;
  }

  public void setBsetCOPY(final long bsetCOPY) {
  }

  public long getBsetCOPY_WITH_ATTACHMENTS() {
    return bsetCOPY_WITH_ATTACHMENTS;
  }

  public void setBsetCOPY_WITH_ATTACHMENTS(final long bsetCOPY_WITH_ATTACHMENTS) {
  }

  public long getBsetCOPY_WITH_ATTACHMENT_VERSIONS() {
    return bsetCOPY_WITH_ATTACHMENT_VERSIONS;
  }

  public void setBsetCOPY_WITH_ATTACHMENT_VERSIONS(final long bsetCOPY_WITH_ATTACHMENT_VERSIONS) {
  }

  public long getBsetCOPY_WITH_CHILDREN() {
    return bsetCOPY_WITH_CHILDREN;
  }

  public void setBsetCOPY_WITH_CHILDREN(final long bsetCOPY_WITH_CHILDREN) {
  }

  public long getBsetCOPY_WITH_DOCUMENTS() {
    return bsetCOPY_WITH_DOCUMENTS;
  }

  public void setBsetCOPY_WITH_DOCUMENTS(final long bsetCOPY_WITH_DOCUMENTS) {
  }

  public long getBsetCOPY_WITH_DOCUMENT_VERSIONS() {
    return bsetCOPY_WITH_DOCUMENT_VERSIONS;
  }

  public void setBsetCOPY_WITH_DOCUMENT_VERSIONS(final long bsetCOPY_WITH_DOCUMENT_VERSIONS) {
  }

  public long getBsetCOPY_WITH_NOTES_TYPE_NORMAL() {
    return bsetCOPY_WITH_NOTES_TYPE_NORMAL;
  }

  public void setBsetCOPY_WITH_NOTES_TYPE_NORMAL(final long bsetCOPY_WITH_NOTES_TYPE_NORMAL) {
  }

  public long getBsetCOPY_WITH_NOTES_TYPE_PERSONAL() {
    return bsetCOPY_WITH_NOTES_TYPE_PERSONAL;
  }

  public void setBsetCOPY_WITH_NOTES_TYPE_PERSONAL(final long bsetCOPY_WITH_NOTES_TYPE_PERSONAL) {
  }

  public long getBsetCOPY_WITH_NOTES_TYPE_STAMP() {
    return bsetCOPY_WITH_NOTES_TYPE_STAMP;
  }

  public void setBsetCOPY_WITH_NOTES_TYPE_STAMP(final long bsetCOPY_WITH_NOTES_TYPE_STAMP) {
  }

  public long getBsetMOVE() {
    return bsetMOVE;
  }

  public void setBsetMOVE(final long bsetMOVE) {
  }

  public long getBsetREFERENCE() {
    return bsetREFERENCE;
  }

  public void setBsetREFERENCE(final long bsetREFERENCE) {
  }

}
