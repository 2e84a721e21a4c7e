/*
 * Holds a status string, a disc space usage string, an ip string and an int port. Each sits behind
 * a getter and setter that pass values through unchanged.
 */
package de.brivetor.ix.client.esearch.configpage;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ESNodeObj.
 */
public class ESNodeObj extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The field is spelled Status with a capital letter; getStatus and setStatus reach it all the
   * same.
   */
  protected String Status;
  protected String discSpaceUsage;
  protected String ip;
  /**
   * Starts at 0, and setPort accepts any int.
   */
  protected int port;

  public ESNodeObj() {
  }

  public String getStatus() {
    return Status;
  }

  public void setStatus(String Status) {
    this.Status = Status;
  }

  public String getDiscSpaceUsage() {
    return discSpaceUsage;
  }

  public void setDiscSpaceUsage(String discSpaceUsage) {
    this.discSpaceUsage = discSpaceUsage;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) {
    this.port = port;
  }
}
