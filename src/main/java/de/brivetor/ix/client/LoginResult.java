package de.brivetor.ix.client;

import java.io.Serializable;

/**
 Diese Klasse enth&auml;lt Informationen, die beim Login an den Klienten
 zur&uuml;ckgereicht werden.
**/
@SuppressWarnings("all")
public class LoginResult
  extends ValueClass
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
  /**
   * Vom Server errechnete Daten zum Klienten, &uuml;berwiegend
   * technische Daten zum Identifizieren des Klienten.
   * <p>
   * Java: <code>protected ClientInfo clientInfo ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:clientInfo&nbsp;;&nbsp;," (ClientInfo)</span>
   * <br>
   **/
  protected ClientInfo clientInfo ;
   public ClientInfo  getClientInfo(){ return clientInfo ; }
   /**
    * Stores the reference as given; no copy is made here.
    */
   public void setClientInfo( ClientInfo  value ){ clientInfo = value ; } 

  /**
   * Diese gibt die Anzahl der Minuten an, die das Login&#8209;Ticket
   * des Benutzers g&uuml;ltig ist. Ticket&#8209;Daten dienen dem Server,
   * um bei allen Aufrufen den Benutzer zu identifizieren.
   * Nach Ticketablauf m&uuml;ssen diese Daten erneuert werden!
   * Dieser Wert gibt das Lebensalter des Tickets in Minuten an. Ein
   * Prozess kann damit jeweils feststellen, ob das Ticket nur sehr
   * kurzlebig ist, so da&szlig; eine erneute Erzeugung erfolgen mu&szlig;.
   * <p>
   * Java: <code>protected int ticketLifetime ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:ticketLifetime&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int ticketLifetime ;
   /**
    * Per the field doc the unit is minutes. No range check is made; the no-arg constructor leaves
    * it at 0.
    */
   public int  getTicketLifetime(){ return ticketLifetime ; }
   public void setTicketLifetime( int  value ){ ticketLifetime = value ; } 

  /**
   * Auf dem Server ermittelte &uuml;berwiegend administrative
   * Eigenschaften des Benutzers, um die User-Objekte nicht jedesmal
   * aus der Datenbank zu holen und dann m&uuml;hsam zu entschl&uuml;sseln.
   * <p>
   * Java: <code>protected UserInfo user ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:user&nbsp;;&nbsp;," (UserInfo)</span>
   * <br>
   **/
  protected UserInfo user ;
   public UserInfo  getUser(){ return user ; }
   public void setUser( UserInfo  value ){ user = value ; } 

  /**
   * Konstruktor.
   */
  public LoginResult()
  {
    ;
  } 

  /**
   * Konstruktor.
   */
  public LoginResult( LoginResult rhs )
  {
    // rhs must not be null. clientInfo and user are copied through their own copy constructors, so
    // the copy shares no nested objects with rhs; null members stay null.
    if( rhs.clientInfo != null ) clientInfo = new ClientInfo( rhs.clientInfo ) ;
    ticketLifetime = rhs.ticketLifetime ;
    if( rhs.user != null ) user = new UserInfo( rhs.user ) ;
  } 

  /**
  Enth&auml;lt die Daten &uuml;ber das Login, die an den Client
  zur&uuml;ckgereicht werden.
  @return LoginResult&#8209;Daten
  **/
  @Override
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();
    // Fields are appended directly, so null members print as "null".
    sbuf.append("[")
    .append("ci=").append(clientInfo)
    .append(",tlf=").append(ticketLifetime)
    .append(",user=").append(user);
    return sbuf.toString();
  } 


}
