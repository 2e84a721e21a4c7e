/*
 * Carries a source and a target path id as a mutable value pair, with plain getters and setters
 * and no checks on either string.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class MoveDocumentsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = -1685883070933203195L;

  protected String sourcePathId;

  protected String targetPathId;

  public String getSourcePathId() {
    return sourcePathId;
  }

  public void setSourcePathId(String sourcePathId) {
    this.sourcePathId = sourcePathId;
  }

  public String getTargetPathId() {
    return targetPathId;
  }

  public void setTargetPathId(String targetPathId) {
    this.targetPathId = targetPathId;
  }

  /**
   * Concatenation prints null fields as null, e.g. [sourcePathId=a, targetPathId=null].
   */
  public String toString() {
    return "[sourcePathId=" + sourcePathId + ", targetPathId=" + targetPathId + "]";
  }

}
