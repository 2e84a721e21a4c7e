/*
 * Snapshot of backup progress: a running flag, how many documents were copied, seconds until the
 * next check, and an error message. The getter turns a null message into "".
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class BackupStatus extends ValueClass implements Serializable {
  /**
   * Because the boolean is named isRunning, the accessor pair below is isRunning() and
   * setRunning(), not isIsRunning().
   */
  protected boolean isRunning;
  protected int numberOfDocsCopied;
  protected int secondsUntilNextCheck;
  protected String errorMessage;

  private static final long serialVersionUID = 1L;
  
  public BackupStatus() {
  }
  
  public BackupStatus(boolean isRunning, int numberOfDocsCopied, int secondsUntilNextCheck, String errorMessage) {
    this.isRunning = isRunning;
    this.numberOfDocsCopied = numberOfDocsCopied;
    this.secondsUntilNextCheck = secondsUntilNextCheck;
    this.errorMessage = errorMessage;
  }
  
  public boolean isRunning() {
    return isRunning;
  }
  
  public void setRunning(boolean isRunning) {
    this.isRunning = isRunning;
  }
  
  public int getNumberOfDocsCopied() {
    return numberOfDocsCopied;
  }
  
  public void setNumberOfDocsCopied(int numberOfDocsCopied) {
    this.numberOfDocsCopied = numberOfDocsCopied;
  }
  
  public int getSecondsUntilNextCheck() {
    return secondsUntilNextCheck;
  }
  
  public void setSecondsUntilNextCheck(int secondsUntilNextCheck) {
    this.secondsUntilNextCheck = secondsUntilNextCheck;
  }
  
  /**
   * Replaces a null errorMessage with "" and stores it. After this call, toString prints an empty
   * message instead of "null".
   */
  public String getErrorMessage() {
    if (errorMessage == null) {
      errorMessage = "";
    }
    return errorMessage;
  }
  
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
  
  /**
   * Reads errorMessage directly, so an unset message prints as "null" unless getErrorMessage was
   * called first. The 150 is only the builder's starting capacity.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder(150);
    sb.append("[isRunning=");
    sb.append(isRunning);
    sb.append(", numberOfDocsCopied=");
    sb.append(numberOfDocsCopied);
    sb.append(", secondsUntilNextCheck=");
    sb.append(secondsUntilNextCheck);
    sb.append(", errorMessage=");
    sb.append(errorMessage);
    sb.append("]");
    return sb.toString();
  }

}
