package de.brivetor.ix.client;

import java.util.Map;

/**
Eine Document Map (globales Feld, globaler Text oder Suchindex) auf einem
Element der Dokumentenakte.
**/
@SuppressWarnings("all")
public class MapData
  extends ValueClass
{
  private static final long serialVersionUID =  1 ;
	protected Map mapItems;
	protected String guid;
  /**
   * Der Name der Domain, in der diese Map liegt. Dieser Name ist
   * entweder ein benutzerdefinierter Name, wenn es sich um ein globales
   * Feld handelt oder einer der Werte MAPDOMAIN_WFCHART_ACTIVE,
   * MAPDOMAIN_WFCHART_FINISHED oder MAPDOMAIN_SORD. Alle nicht definierten
   * Domains werden ignoriert.
   * <p>
   * Java: <code>protected String domainName ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:domainName&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String domainName ;
   /**
    * A null field is replaced by "" and stored, so this getter never returns null but changes the
    * object on read. Direct field reads, as in the copy constructor and toString, can still see
    * null.
    */
   public String  getDomainName(){ return (domainName==null) ? domainName="" : domainName ; }
   public void setDomainName( String  value ){ domainName = value ; } 

  /**
   * Die guid des zugeh&ouml;rigen Elements.
   * <p>
   * Java: <code>protected String id ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:id&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String id ;
   public String  getId(){ return (id==null) ? id="" : id ; }
   public void setId( String  value ){ id = value ; } 

  /**
   * Die objId des zugeh&ouml;rigen Elements.
   * <p>
   * Java: <code>protected int objId ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:objId&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int objId ;
   public int  getObjId(){ return objId ; }
   public void setObjId( int  value ){ objId = value ; } 

  /**
   * Die lockId des zugeh&ouml;rigen Elements.
   * <p>
   * Java: <code>protected int lockId ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:lockId&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int lockId ;
   public int  getLockId(){ return lockId ; }
   public void setLockId( int  value ){ lockId = value ; } 

  /**
   * Der Lockname des zugeh&ouml;rigen Elements.
   * <p>
   * Java: <code>protected String lockName ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:lockName&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String lockName ;
   public String  getLockName(){ return (lockName==null) ? lockName="" : lockName ; }
   public void setLockName( String  value ){ lockName = value ; } 

  /**
   * Der Feldinhalt wenn die Domain MAPDOMAIN_USERFIELD war.
   * <p>
   * Java: <code>protected KeyValue[] items ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:items&nbsp;;&nbsp;,&nbsp;&nbsp;# KeyValue[] (KeyValue)"</span>
   * <br>
   **/
  protected KeyValue[] items ;
   /**
    * Unlike the String getters, this can return null.
    */
   public KeyValue[]  getItems(){ return items ; }
   public void setItems( KeyValue[]  value ){ items = value ; } 

  /**
   * Ein internes Storage&#8209;Feld, das die Bedeutung des Zeitpunktes der Erzeugung hat.
   * <p>
   * Java: <code>protected String TStamp ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:TStamp&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String TStamp ;
   public String  getTStamp(){ return (TStamp==null) ? TStamp="" : TStamp ; }
   public void setTStamp( String  value ){ TStamp = value ; } 

  /** Standardkonstruktor. */
  public MapData()
  {
    ;
  } 

  /** Kopier-Konstruktor. */
  public MapData( MapData rhs )
  {
    // rhs must not be null. Fields are read directly, so null Strings stay null in the copy and
    // are not turned into "".
    domainName = rhs.domainName ;
    id = rhs.id ;
    objId = rhs.objId ;
    lockId = rhs.lockId ;
    lockName = rhs.lockName ;
    // items is copied element by element with the KeyValue copy constructor, so the copy shares no
    // KeyValue with rhs; a null array stays null.
    if( rhs.items != null )
    {
      items = new KeyValue[ rhs.items.length ] ;
      for( int _i = 0 ; _i < rhs.items.length ; _i++ ) items[ _i ] = new KeyValue( rhs.items[ _i ] ) ;
    }
    TStamp = rhs.TStamp ;
    guid = rhs.guid ;
    mapItems = rhs.mapItems ;
  } 

  /**
  Liefert eine lesbare Darstellung; von den Eintr&auml;gen
  werden h&ouml;chstens drei ausgegeben.
  @return String&#8209;Darstellung
  **/
  @Override
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();
    // Uses fields, not getters, so null values print as "null" and reading does not replace them
    // with "".
    sbuf.append("[").append(domainName);
    sbuf.append(",id=").append(id);
    sbuf.append(",objId=").append(objId);
    sbuf.append(",lockId=").append(lockId);
    sbuf.append(",lockName=").append(lockName);
    sbuf.append(",TStamp=").append(TStamp);
    // A null array prints "options=null", while an empty array prints "options=#0[]".
    if (items != null)
    {
      sbuf.append(",options=#").append(items.length).append("[");
      // At most three entries are printed. Example: five items give "options=#5[a,b,c,...]".
      for (int i = 0; i < Math.min(3, items.length); i++)
      {
        if (i != 0)
          sbuf.append(",");
        sbuf.append(items[i]);
      }
      if (items.length > 3)
        sbuf.append(",...");
      sbuf.append("]");
    }
    else
      sbuf.append(",options=null");
    sbuf.append("]");
    return sbuf.toString();
  } 

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public Map getMapItems() {
		return mapItems;
	}

	public void setMapItems(Map mapItems) {
		this.mapItems = mapItems;
	}
}
