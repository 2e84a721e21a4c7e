/*
 * Holds the values of a server information reply on top of Response: status, vendor id, version,
 * status text, and the server's time and date. Defaults report an online server with an empty
 * status description, and both timestamps come from the moment of construction.
 */
package eu.fenvatia.sap.contentserver;

import java.util.Date;

public class ServerResponse extends Response {
  private String serverStatus = "online";
  private String serverVendorId = "Acme Connectors AG SapIdxConnector CS";
  private String serverVersion = "Acme SapIdxConnector 25.0";
  private String serverStatusDescription = "";
  private Date serverTime;
  private Date serverDate;

  public ServerResponse() {
    // One Date instance serves both fields, so time and date agree exactly and refer to the same
    // object until a setter replaces one.
    Date dat = new Date();
    this.serverTime = dat;
    this.serverDate = dat;
  }

  public String getServerStatus() {
    return serverStatus;
  }

  public void setServerStatus(String serverStatus) {
    this.serverStatus = serverStatus;
  }

  public String getServerVendorId() {
    return serverVendorId;
  }

  public void setServerVendorId(String serverVendorId) {
    this.serverVendorId = serverVendorId;
  }

  public String getServerStatusDescription() {
    return serverStatusDescription;
  }

  public void setServerStatusDescription(String serverStatusDescription) {
    this.serverStatusDescription = serverStatusDescription;
  }

  public Date getServerTime() {
    return serverTime;
  }

  public void setServerTime(Date serverTime) {
    this.serverTime = serverTime;
  }

  public Date getServerDate() {
    return serverDate;
  }

  public void setServerDate(Date serverDate) {
    this.serverDate = serverDate;
  }

  public String getServerVersion() {
    return serverVersion;
  }

  public void setServerVersion(String serverVersion) {
    this.serverVersion = serverVersion;
  }

}
