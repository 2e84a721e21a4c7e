/*
 * Exposes one bit-flag constant (0x1) through an instance getter and a setter that ignores its
 * argument. This class does not extend ValueClass and is not serializable.
 */
package de.brivetor.ix.client;

public class ClientInfoC {
  public final static int OPTION_REPLICATION_REQUEST = 0x00000001;

  public int getOPTION_REPLICATION_REQUEST() {
    return OPTION_REPLICATION_REQUEST;
  }
  
  public void setOPTION_REPLICATION_REQUEST(int optionReplicationRequest) {
    // do nothing
  }
}
