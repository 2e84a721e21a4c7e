/*
 * Holds the settings for exporting a workflow: a numeric format plus flow id, flow version id,
 * character set and word wrap. Each is set and read through plain accessors, with no checks and
 * with no defaults beyond Java's zero and null.
 */
package de.brivetor.ix.client;

public class WorkflowExportOptions {
	protected int format;
  protected String flowId;
  protected String flowVersId;
  protected String characterSet;
  protected String wordWrap;

  /** Workflow ID */
  public String getFlowId() {
    return flowId;
  }

  /** Workflow version ID */
  public String getFlowVersionId() {
    return flowVersId;
  }

  /** Character set */
  public String getCharacterSet() {
    return characterSet;
  }

  /**
   * Word wrap.
   */
  public String getWordWrap() {
    return wordWrap;
  }

  public void setFlowId(String flowId) {
    this.flowId = flowId;
  }

  public void setFlowVersionId(String flowVersId) {
    this.flowVersId = flowVersId;
  }

  public void setCharacterSet(String characterSet) {
    this.characterSet = characterSet;
  }

  public void setWordWrap(String wordWrap) {
    this.wordWrap = wordWrap;
  }

  @Override
  public String toString() {
    // Lists the four string fields but not format.
    return "[flowId=" + flowId + ", flowVersId=" + flowVersId + ", wordWrap=" + wordWrap + ", characterSet=" + characterSet + "]";
  }

	public int getFormat() {
		return format;
	}

	public void setFormat(int format) {
		this.format = format;
	}
}
