/*
 * Pairs one BackupStatus with one PurgeStatus in a serializable holder. Either part may be null,
 * because neither the constructor nor the setters check their arguments.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class BackupPurgeStatus extends ValueClass implements Serializable {
  protected BackupStatus backupStatus;
  protected PurgeStatus purgeStatus;

  private static final long serialVersionUID = 1L;
  
  public BackupPurgeStatus() {
  }
  
  public BackupPurgeStatus(BackupStatus backupStatus, PurgeStatus purgeStatus) {
    this.backupStatus = backupStatus;
    this.purgeStatus = purgeStatus;
  }
  
  public BackupStatus getBackupStatus() {
    return backupStatus;
  }
  
  public void setBackupStatus(BackupStatus backupStatus) {
    this.backupStatus = backupStatus;
  }
  
  public PurgeStatus getPurgeStatus() {
    return purgeStatus;
  }
  
  public void setPurgeStatus(PurgeStatus purgeStatus) {
    this.purgeStatus = purgeStatus;
  }
  
  public String toString() {
    // The 300 is only the builder's starting capacity and does not limit the output. Each part's
    // own toString is appended, or "null" when that part is absent.
    StringBuilder sb = new StringBuilder(300);
    sb.append("[backupStatus=");
    sb.append(backupStatus);
    sb.append(", purgeStatus=");
    sb.append(purgeStatus);
    sb.append("]");
    return sb.toString();
  }
}
