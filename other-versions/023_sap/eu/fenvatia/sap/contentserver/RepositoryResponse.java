/*
 * Carries the fields of a repository information reply on top of AsciiResponse: repository name,
 * description, status, status text and protocol version. Unless a setter changes them, the status
 * is "online", its description is empty, and the protocol version equals
 * ContentServerRequest.PROTOCOL_VERSION, so it matches the version the request side declares.
 */
package eu.fenvatia.sap.contentserver;

public class RepositoryResponse extends AsciiResponse {
  private String contRep;
  private String contRepDescription;
  private String contRepStatus = "online";
  private String contRepStatusDescription = "";
  private String pVersion = ContentServerRequest.PROTOCOL_VERSION;

  public String getContRep() {
    return contRep;
  }

  public void setContRep(String contRep) {
    this.contRep = contRep;
  }

  public String getContRepDescription() {
    return contRepDescription;
  }

  public void setContRepDescription(String contRepDescription) {
    this.contRepDescription = contRepDescription;
  }

  public String getContRepStatus() {
    return contRepStatus;
  }

  public void setContRepStatus(String contRepStatus) {
    this.contRepStatus = contRepStatus;
  }

  public String getContRepStatusDescription() {
    return contRepStatusDescription;
  }

  public void setContRepStatusDescription(String contRepStatusDescription) {
    this.contRepStatusDescription = contRepStatusDescription;
  }

  public String getpVersion() {
    return pVersion;
  }

  public void setpVersion(String pVersion) {
    this.pVersion = pVersion;
  }

}
