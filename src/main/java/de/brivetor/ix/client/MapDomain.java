package de.brivetor.ix.client;

/** Beschreibung einer Domain einer Document Map. */
@SuppressWarnings("all")
public class MapDomain
  extends ValueClass
{
	protected boolean history;
  /**
   * setName marks mbName (2) in changedMembers, while setCopy and setReplicate both mark mbFlags
   * (1). A set bit therefore cannot tell whether copy or replicate was changed.
   */
  private static final long serialVersionUID =  1 ;
  /**
   * Der Name der Domain, unter dem sie sich ansprechen l&auml;&szlig;t.
   * Bei der Kategorie MAPCATEGORY_OCTOPUS(MAPDOMAIN_WFCHART_ACTIVE,
   * MAPDOMAIN_WFCHART_FINISHED, MAPDOMAIN_SORD) hat der Name
   * definierte Bedeutung.
   * <p>
   * Java: <code>protected String name ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:name&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String name ;
  /**
   * Der Name der Domain, unter dem sie sich ansprechen
   * l&auml;&szlig;t. Bei der Kategorie MAPCATEGORY_OCTOPUS
   * (MAPDOMAIN_WFCHART_ACTIVE, MAPDOMAIN_WFCHART_FINISHED,
   * MAPDOMAIN_SORD) hat der Name definierte Bedeutung.
   * <p>
   * Java: <code>getName():String</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:name&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public String getName() { return name ; }
  /**
   * Der Name der Domain, unter dem sie sich ansprechen
   * l&auml;&szlig;t. Bei der Kategorie MAPCATEGORY_OCTOPUS
   * (MAPDOMAIN_WFCHART_ACTIVE, MAPDOMAIN_WFCHART_FINISHED,
   * MAPDOMAIN_SORD) hat der Name definierte Bedeutung.
   * <p>
   * Java: <code>setName( String value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:name&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setName( String value ) { name = value ; changedMembers|=MapDomainDataC.mbName; }

  /**
   * Gibt an, ob Eintr&auml;ge dieser Domain auch bei einer
   * Erzeugung der Kopie des mit <code>guid</code> angegebenen
   * Sords angelegt werden. Dies ist f&uuml;r Heftr&uuml;cken
   * und deren Bilder gedacht. Nutzt ein Sord dieselben
   * Standard&#8209;Viewer wie sein Referenz&#8209;Sord, so
   * gibt es Domains, die eine Viewerspezifische Sonderbehandlung
   * verlangen. Der Standard&#8209;Viewer erh&auml;lt hier
   * die M&ouml;glichkeit, Sonderbehandlungen durchzuf&uuml;hren.
   * <p>
   * Der Normalfall bei anzuwendenen definierten Domains (Octopus)
   * ist, da&szlig; hier false steht. Domains, die der Anwender
   * selbst definiert und nutzt, werden bei Schnappsch&uuml;ssen
   * &uuml;blicherweise einfach mit vernichtet, da in der Regel
   * Standard&#8209;Tabellen genutzt werden, die mit dem Heftr&uuml;cken
   * entsorgt werden.
   * <p>
   * Java: <code>protected boolean copy ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:copy&nbsp;;&nbsp;,&nbsp;&nbsp;# (boolean)</span>
   * <br>
   **/
  protected boolean copy ;
  /**
   * Gibt an, ob Eintr&auml;ge dieser Domain auch bei einer
   * Erzeugung der Kopie des mit <code>guid</code> angegebenen
   * Sords angelegt werden. Dies ist f&uuml;r Heftr&uuml;cken
   * und deren Bilder gedacht. Nutzt ein Sord dieselben
   * Standard&#8209;Viewer wie sein Referenz&#8209;Sord, so
   * gibt es Domains, die eine Viewerspezifische Sonderbehandlung
   * verlangen. Der Standard&#8209;Viewer erh&auml;lt hier
   * die M&ouml;glichkeit, Sonderbehandlungen durchzuf&uuml;hren.
   * <p>
   * Der Normalfall bei anzuwendenen definierten Domains (Octopus)
   * ist, da&szlig; hier false steht. Domains, die der Anwender
   * selbst definiert und nutzt, werden bei Schnappsch&uuml;ssen
   * &uuml;blicherweise einfach mit vernichtet, da in der Regel
   * Standard&#8209;Tabellen genutzt werden, die mit dem Heftr&uuml;cken
   * entsorgt werden.
   * <p>
   * Java: <code>isCopy():boolean</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:copy&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public boolean isCopy() { return copy ; }
  /**
   * Gibt an, ob Eintr&auml;ge dieser Domain auch bei einer
   * Erzeugung der Kopie des mit <code>guid</code> angegebenen
   * Sords angelegt werden. Dies ist f&uuml;r Heftr&uuml;cken
   * und deren Bilder gedacht. Nutzt ein Sord dieselben
   * Standard&#8209;Viewer wie sein Referenz&#8209;Sord, so
   * gibt es Domains, die eine Viewerspezifische Sonderbehandlung
   * verlangen. Der Standard&#8209;Viewer erh&auml;lt hier
   * die M&ouml;glichkeit, Sonderbehandlungen durchzuf&uuml;hren.
   * <p>
   * Der Normalfall bei anzuwendenen definierten Domains (Octopus)
   * ist, da&szlig; hier false steht. Domains, die der Anwender
   * selbst definiert und nutzt, werden bei Schnappsch&uuml;ssen
   * &uuml;blicherweise einfach mit vernichtet, da in der Regel
   * Standard&#8209;Tabellen genutzt werden, die mit dem Heftr&uuml;cken
   * entsorgt werden.
   * <p>
   * Java: <code>setCopy( boolean value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:copy&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setCopy( boolean value ) { copy = value ; changedMembers|=MapDomainDataC.mbFlags; }

  /**
   * Gibt an, da&szlig; die Eintr&auml;ge dieser Domain auf einen
   * Server &uuml;bertragen werden, wenn
   * <ul>
   *   <li>das Sord eingecheckt wird
   *   <li>bei bereits bestehendem Sord die Maps explizit zu
   *       prozessieren sind.
   *   <li>der Cursor auf ein Feld einer Map gesetzt wird
   * </ul>
   * <p>
   * DER WERT DIESES FLAGS KANN VOM AUFRUFER GESETZT WERDEN.
   * <p>
   * Java: <code>protected boolean replicate ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:replicate&nbsp;;&nbsp;,&nbsp;&nbsp;# (boolean)</span>
   * <br>
   **/
  protected boolean replicate ;
  /**
   * Gibt an, da&szlig; die Eintr&auml;ge dieser Domain auf einen
   * Server &uuml;bertragen werden, wenn
   * <ul>
   *   <li>das Sord eingecheckt wird
   *   <li>bei bereits bestehendem Sord die Maps explizit zu
   *       prozessieren sind.
   *   <li>der Cursor auf ein Feld einer Map gesetzt wird
   * </ul>
   * <p>
   * DER WERT DIESES FLAGS KANN VOM AUFRUFER GESETZT WERDEN.
   * <p>
   * Java: <code>isReplicate():boolean</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:replicate&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public boolean isReplicate() { return replicate ; }
  /**
   * Gibt an, da&szlig; die Eintr&auml;ge dieser Domain auf einen
   * Server &uuml;bertragen werden, wenn
   * <ul>
   *   <li>das Sord eingecheckt wird
   *   <li>bei bereits bestehendem Sord die Maps explizit zu
   *       prozessieren sind.
   *   <li>der Cursor auf ein Feld einer Map gesetzt wird
   * </ul>
   * <p>
   * DER WERT DIESES FLAGS KANN VOM AUFRUFER GESETZT WERDEN.
   * <p>
   * Java: <code>setReplicate( boolean value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:replicate&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setReplicate( boolean value ) { replicate = value ; changedMembers|=MapDomainDataC.mbFlags; }

  /**
   * Standard-Konstruktor.
   */
  public MapDomain() { }

  /**
   * Copy&#8209;Konstruktor.
   */
  public MapDomain( MapDomain rhs )
  {
    // rhs must not be null. Fields are assigned directly rather than through the setters, so this
    // constructor adds no bits to changedMembers.
    name = rhs.name ;
    copy = rhs.copy ;
    replicate = rhs.replicate ;
  } 

  @Override
  public String toString()
  {
    // A null name prints as "name=null" through string concatenation.
    return "[name="+name+",copy="+copy+",replicate="+replicate+"]";
  } 

	public boolean isHistory() {
		return history;
	}

	public void setHistory(boolean history) {
		this.history = history;
	}
}
