package de.brivetor.ix.data.orgn;

/**
 * reorganize documents.<br>
 * <ul>
 * <li>insert Object keys into tables</li>
 * </ul>
 * 
 */
public enum DataOrganisationMark {
  /**
   * finished step: No mark is ok.
   */
  TransferObjKeysToTableFinished,
  /**
   * running step: Avoid that another IX starts the step while it is running.
   */
  TransferObjKeysToTableRunning,
}
