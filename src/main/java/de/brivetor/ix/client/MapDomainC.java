package de.brivetor.ix.client;

/**
 * Eine Konstantenzeile f&uuml;r die Document Maps.
 * <p>
 * Java: <code>import de.brivetor.ix.client.MapDomainC;</code>
 **/
@SuppressWarnings("all")
public class MapDomainC
  extends MapDomainDataC
{
  /**
   * Extending MapDomainDataC makes mbFlags, mbName and mbAllMembers reachable through this class
   * as well.
   */
  private static final long serialVersionUID =  1 ;
  /**
   * 
   * <p>
   * value: objekte
   **/
  public static final String DOMAIN_SORD = "objekte";
  /**
   * The domain names are fixed; the paired setters discard their argument.
   */
  public String getDOMAIN_SORD() { return DOMAIN_SORD ; }
  public void setDOMAIN_SORD( @SuppressWarnings("unused") String ignored ) { /* null */ }

  /**
   * 
   * <p>
   * value: wfactive
   **/
  public static final String DOMAIN_WORKFLOW_ACTIVE = "wfactive";
  public String getDOMAIN_WORKFLOW_ACTIVE() { return DOMAIN_WORKFLOW_ACTIVE ; }
  public void setDOMAIN_WORKFLOW_ACTIVE( @SuppressWarnings("unused") String ignored ) { /* null */ }

  /**
   * 
   * <p>
   * value: wffinished
   **/
  public static final String DOMAIN_WORKFLOW_FINISHED = "wffinished";
  public String getDOMAIN_WORKFLOW_FINISHED() { return DOMAIN_WORKFLOW_FINISHED ; }
  public void setDOMAIN_WORKFLOW_FINISHED( @SuppressWarnings("unused") String ignored ) { /* null */ }

  /**
   * Dieser Name wird an dieser Stelle vorgegeben, damit all
   * die eingebauten ELO&#8209;Tools den Optionsnamen sicher
   * erkennen und auch PowerGates mit der ELO kommunizieren
   * k&ouml;nnen.
   * <p>
   * value: eloixopt
   **/
  public static final String DOMAIN_IX_OPTIONS = "eloixopt";
  public String getDOMAIN_IX_OPTIONS() { return DOMAIN_IX_OPTIONS ; }
  /**
   * Ignores its argument like the other setters, only without the unused annotation.
   */
  public void setDOMAIN_IX_OPTIONS( String dOMAINIXOPTIONS ) { /* null */ }

}
