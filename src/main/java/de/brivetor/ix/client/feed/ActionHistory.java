/*
 * Serializable bean for one history entry of an action, linking it to its action's guid with a
 * creation date and text, all stored as strings.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ActionHistory.
 */
public class ActionHistory extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String actionGuid;
  protected String createDateIso;
  protected String text;

  public ActionHistory() {
  }

  /**
   * Copies the three string fields; because strings are immutable, the copy shares no mutable
   * state with rhs, but changedMembers is not assigned here.
   */
  public ActionHistory(ActionHistory rhs) {
    actionGuid = rhs.actionGuid;
    createDateIso = rhs.createDateIso;
    text = rhs.text;
  }

  public String getActionGuid() {
    return actionGuid;
  }

  public void setActionGuid(String actionGuid) {
    this.actionGuid = actionGuid;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
