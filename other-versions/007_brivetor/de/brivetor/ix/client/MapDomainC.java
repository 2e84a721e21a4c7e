/*
 * Publishes six fixed domain-name strings as constants, with bean-style getters that return them.
 * It extends MapDomainDataC and adds no instance fields.
 */
package de.brivetor.ix.client;

public class MapDomainC extends MapDomainDataC {
  private static final long serialVersionUID = 1L;

  /**
   * objekte
   */
  public static final String DOMAIN_SORD = "objekte";

  /**
   * wfactive
   */
  public static final String DOMAIN_WORKFLOW_ACTIVE = "wfactive";

  /**
   * wffinished
   */
  public static final String DOMAIN_WORKFLOW_FINISHED = "wffinished";
  
  /**
   * eloixopt
   */
  public static final String DOMAIN_IX_OPTIONS = "eloixopt";
  
  /**
   * elodmopt
   */
  public static final String DOMAIN_DM_OPTIONS = "elodmopt";
  
  /**
   * eloftopt
   */
  public static final String DOMAIN_FT_OPTIONS = "eloftopt";

  /**
   * Returns the static constant through an instance method. Every setter in this class has an
   * empty body, so writes through them are discarded and the constants stay as declared.
   */
  public String getDOMAIN_SORD() {
    return DOMAIN_SORD;
  }

  public void setDOMAIN_SORD(String DOMAIN_SORD) {
  }
  
  public String getDOMAIN_WORKFLOW_ACTIVE() {
    return DOMAIN_WORKFLOW_ACTIVE;
  }

  public void setDOMAIN_WORKFLOW_ACTIVE(String DOMAIN_WORKFLOW_ACTIVE) {
  }
  
  public String getDOMAIN_WORKFLOW_FINISHED() {
    return DOMAIN_WORKFLOW_FINISHED;
  }

  public void setDOMAIN_WORKFLOW_FINISHED(String DOMAIN_WORKFLOW_FINISHED) {
  }
  
  public String getDOMAIN_IX_OPTIONS() {
    return DOMAIN_IX_OPTIONS;
  }

  public void setDOMAIN_IX_OPTIONS(String DOMAIN_IX_OPTIONS) {
  }
  
  public String getDOMAIN_DM_OPTIONS() {
    return DOMAIN_DM_OPTIONS;
  }

  public void setDOMAIN_DM_OPTIONS(String DOMAIN_DM_OPTIONS) {
  }
  
  public String getDOMAIN_FT_OPTIONS() {
    return DOMAIN_FT_OPTIONS;
  }

  public void setDOMAIN_FT_OPTIONS(String DOMAIN_FT_OPTIONS) {
  }
}
