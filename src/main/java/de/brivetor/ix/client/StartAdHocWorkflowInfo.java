/*
 * Mutable bag of settings for starting an ad hoc workflow. It is made of arrays, a raw list,
 * nested WFTimeLimit values, message strings, booleans and an int flags field. Every field has one
 * getter and one setter that store and return the value as given, with no validation, defaults or
 * change tracking. Unset references therefore read as null, booleans as false and flags as 0.
 * Arrays, the list and WFTimeLimit objects are shared by reference with the caller rather than
 * copied.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class StartAdHocWorkflowInfo.
 */
public class StartAdHocWorkflowInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Held by reference, so editing the array after setUserIdsToDeactivate changes what this object
   * reports.
   */
  protected String[] userIdsToDeactivate;
  /**
   * A single limit plus a separate escalation array. Nothing here ties their values together or
   * checks the order of the escalations.
   */
  protected WFTimeLimit timeLimit;
  protected WFTimeLimit[] timeLimitEscalations;
  /**
   * A raw List, so any element type is accepted at compile time and readers must cast each element
   * they read.
   */
  protected List nodeInfos;
  /**
   * Message strings are stored verbatim. Both null and the empty string are accepted, and they
   * stay distinct from each other.
   */
  protected String breakWorkflowMessage;
  protected String cancelMessage;
  protected String cancelUserId;
  protected String finishedMessage;
  /**
   * Held as plain text; this class never runs or parses it.
   */
  protected String finishedScript;
  protected String finishedUserId;
  /**
   * Boolean options start false on an instance built with the no-argument constructor, until their
   * setters are called.
   */
  protected boolean forValidation;
  protected String nodeName;
  protected boolean serialFlow;
  protected String workflowRepeatMessage;
  protected boolean deactivateNodes;
  protected String acceptMessage;
  protected String noticeMessage;
  protected String actionRejectMessage;
  protected String successMessage;
  /**
   * A whole int with no named bits in this class, and the setter overwrites every bit. For
   * example, setFlags(4) after setFlags(1) leaves 4, not 5.
   */
  protected int flags;

  public StartAdHocWorkflowInfo() {
  }

  public String[] getUserIdsToDeactivate() {
    return userIdsToDeactivate;
  }

  public void setUserIdsToDeactivate(String[] userIdsToDeactivate) {
    this.userIdsToDeactivate = userIdsToDeactivate;
  }

  public WFTimeLimit getTimeLimit() {
    return timeLimit;
  }

  public void setTimeLimit(WFTimeLimit timeLimit) {
    this.timeLimit = timeLimit;
  }

  public WFTimeLimit[] getTimeLimitEscalations() {
    return timeLimitEscalations;
  }

  public void setTimeLimitEscalations(WFTimeLimit[] timeLimitEscalations) {
    this.timeLimitEscalations = timeLimitEscalations;
  }

  public List getNodeInfos() {
    return nodeInfos;
  }

  public void setNodeInfos(List nodeInfos) {
    this.nodeInfos = nodeInfos;
  }

  public String getBreakWorkflowMessage() {
    return breakWorkflowMessage;
  }

  public void setBreakWorkflowMessage(String breakWorkflowMessage) {
    this.breakWorkflowMessage = breakWorkflowMessage;
  }

  public String getCancelMessage() {
    return cancelMessage;
  }

  public void setCancelMessage(String cancelMessage) {
    this.cancelMessage = cancelMessage;
  }

  public String getCancelUserId() {
    return cancelUserId;
  }

  public void setCancelUserId(String cancelUserId) {
    this.cancelUserId = cancelUserId;
  }

  public String getFinishedMessage() {
    return finishedMessage;
  }

  public void setFinishedMessage(String finishedMessage) {
    this.finishedMessage = finishedMessage;
  }

  public String getFinishedScript() {
    return finishedScript;
  }

  public void setFinishedScript(String finishedScript) {
    this.finishedScript = finishedScript;
  }

  public String getFinishedUserId() {
    return finishedUserId;
  }

  public void setFinishedUserId(String finishedUserId) {
    this.finishedUserId = finishedUserId;
  }

  public boolean isForValidation() {
    return forValidation;
  }

  public void setForValidation(boolean forValidation) {
    this.forValidation = forValidation;
  }

  public String getNodeName() {
    return nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public boolean isSerialFlow() {
    return serialFlow;
  }

  public void setSerialFlow(boolean serialFlow) {
    this.serialFlow = serialFlow;
  }

  public String getWorkflowRepeatMessage() {
    return workflowRepeatMessage;
  }

  public void setWorkflowRepeatMessage(String workflowRepeatMessage) {
    this.workflowRepeatMessage = workflowRepeatMessage;
  }

  public boolean isDeactivateNodes() {
    return deactivateNodes;
  }

  public void setDeactivateNodes(boolean deactivateNodes) {
    this.deactivateNodes = deactivateNodes;
  }

  public String getAcceptMessage() {
    return acceptMessage;
  }

  public void setAcceptMessage(String acceptMessage) {
    this.acceptMessage = acceptMessage;
  }

  public String getNoticeMessage() {
    return noticeMessage;
  }

  public void setNoticeMessage(String noticeMessage) {
    this.noticeMessage = noticeMessage;
  }

  public String getActionRejectMessage() {
    return actionRejectMessage;
  }

  public void setActionRejectMessage(String actionRejectMessage) {
    this.actionRejectMessage = actionRejectMessage;
  }

  public String getSuccessMessage() {
    return successMessage;
  }

  public void setSuccessMessage(String successMessage) {
    this.successMessage = successMessage;
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }
}
