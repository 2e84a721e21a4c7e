/*
 * Bundles a DocMaskLineTemplateZ member set with two boolean flags into one serializable options
 * value. The getters and setters read and write the fields directly, with no validation and no
 * change tracking.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class CheckInDocMaskLineTemplateOptions.
 */
public class CheckInDocMaskLineTemplateOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until setDmltZ is called, because the no-argument constructor leaves every field at its
   * default.
   */
  protected DocMaskLineTemplateZ dmltZ;
  /**
   * Both boolean flags default to false, so an options object whose setters were never called has
   * neither option enabled.
   */
  protected boolean keepModifiedLineMembers;
  protected boolean onlyModifiedTemplateMembers;

  public CheckInDocMaskLineTemplateOptions() {
  }

  public DocMaskLineTemplateZ getDmltZ() {
    return dmltZ;
  }

  public void setDmltZ(DocMaskLineTemplateZ dmltZ) {
    this.dmltZ = dmltZ;
  }

  public boolean getKeepModifiedLineMembers() {
    return keepModifiedLineMembers;
  }

  public void setKeepModifiedLineMembers(boolean keepModifiedLineMembers) {
    this.keepModifiedLineMembers = keepModifiedLineMembers;
  }

  public boolean getOnlyModifiedTemplateMembers() {
    return onlyModifiedTemplateMembers;
  }

  public void setOnlyModifiedTemplateMembers(boolean onlyModifiedTemplateMembers) {
    this.onlyModifiedTemplateMembers = onlyModifiedTemplateMembers;
  }
}
