package de.brivetor.ix.client;

import java.io.Serializable;

/**
 Tree Navigation&#8209;Informationen zum Starten einer Navigation.
 Da in der Regel nur dokumentenfreie Strukturen
 orientiert werden, gibt es keine Dokumentenauswahl
 Diese Datenklasse erzeugt dann eine sog. <em> TreeList</em>.
**/
@SuppressWarnings("all")
public class NavigationInfo
  extends ValueClass
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
	protected FindInfo findInfo;
  /**
   * Eines, mehrere oder alle Dokumente in der Dokumentenakte.
   * <p>
   * Java: <code>protected String[] startIDs ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:startIDs&nbsp;;&nbsp;,&nbsp;&nbsp;# String[] (String)"</span>
   * <br>
   **/
  protected String[] startIDs ;
  /**
   * Eines, mehrere oder alle Dokumente in der Dokumentenakte.
   * <p>
   * Java: <code>getStartIDs():String[]</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:startIDs&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public String[] getStartIDs() { return startIDs ; }
  /**
   * Eines, mehrere oder alle Dokumente in der Dokumentenakte.
   * <p>
   * Java: <code>setStartIDs( String[] value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:startIDs&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setStartIDs( String[] value ) { startIDs = value ; }

  /**
   * Maximale Tiefe der Navigation.
   * <p>
   * Java: <code>protected int maxDepth ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:maxDepth&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int maxDepth ;
  /**
   * Maximale Tiefe der Navigation.
   * <p>
   * Java: <code>getMaxDepth():int</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:maxDepth&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public int getMaxDepth() { return maxDepth ; }
  /**
   * Maximale Tiefe der Navigation.
   * <p>
   * Java: <code>setMaxDepth( int value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:maxDepth&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setMaxDepth( int value ) { maxDepth = value ; }

  /**
   * Maximale Anzahl der Geschwister je Ebene.
   * <p>
   * Java: <code>protected int maxSiblings ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:maxSiblings&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int maxSiblings ;
  /**
   * Maximale Anzahl der Geschwister je Ebene.
   * <p>
   * Java: <code>getMaxSiblings():int</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:maxSiblings&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public int getMaxSiblings() { return maxSiblings ; }
  /**
   * Maximale Anzahl der Geschwister je Ebene.
   * <p>
   * Java: <code>setMaxSiblings( int value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:maxSiblings&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setMaxSiblings( int value ) { maxSiblings = value ; }

  /**
   * Die Maximale Anzahl der Items (Sords und Dokumente),
   * die in der TreeNavigation durchlaufen werden. Sind
   * Pfade schon durchlaufene, dann werden diese nicht
   * noch einmal durchlaufen!
   * <p>
   * Java: <code>protected int maxCount ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:maxCount&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int maxCount ;
  /**
   * Die Maximale Anzahl der Items (Sords und Dokumente),
   * die in der TreeNavigation durchlaufen werden. Sind
   * Pfade schon durchlaufene, dann werden diese nicht
   * noch einmal durchlaufen!
   * <p>
   * Java: <code>getMaxCount():int</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:maxCount&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public int getMaxCount() { return maxCount ; }
  /**
   * Die Maximale Anzahl der Items (Sords und Dokumente),
   * die in der TreeNavigation durchlaufen werden. Sind
   * Pfade schon durchlaufene, dann werden diese nicht
   * noch einmal durchlaufen!
   * <p>
   * Java: <code>setMaxCount( int value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:maxCount&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setMaxCount( int value ) { maxCount = value ; }

  /**
   * Optionales Setzen dieses Flags unterdr&uuml;ckt die
   * Ber&uuml;cksichtigung der Dokumente.
   * <p>
   * Java: <code>protected boolean ignoreDocuments ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:ignoreDocuments&nbsp;;&nbsp;," (boolean)</span>
   * <br>
   **/
  protected boolean ignoreDocuments ;
  /**
   * Optionales Setzen dieses Flags unterdr&uuml;ckt die
   * Ber&uuml;cksichtigung der Dokumente.
   * <p>
   * Java: <code>isIgnoreDocuments():boolean</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:ignoreDocuments&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public boolean isIgnoreDocuments() { return ignoreDocuments ; }
  /**
   * Optionales Setzen dieses Flags unterdr&uuml;ckt die
   * Ber&uuml;cksichtigung der Dokumente.
   * <p>
   * Java: <code>setIgnoreDocuments( boolean value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:ignoreDocuments&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setIgnoreDocuments( boolean value ) { ignoreDocuments = value ; }

  /** Standardkonstruktor. */
  public NavigationInfo() { }

  /**
   * Konstruktor, der alle Werte setzt.
   **/
  public NavigationInfo( boolean ignoreDocuments,
    int maxCount,
    int maxDepth,
    int maxSiblings,
    String[] startIDs )
  {
    // The parameter order (ignoreDocuments, maxCount, maxDepth, maxSiblings, startIDs) differs
    // from the field declaration order, so positional calls must follow the signature. No range
    // check is made against NavigationInfoC.
    this.ignoreDocuments = ignoreDocuments ;
    this.maxCount = maxCount ;
    this.maxDepth = maxDepth ;
    this.maxSiblings = maxSiblings ;
    // The array reference is stored as given, so later changes by the caller show through here.
    // The copy constructor, by contrast, takes its own array.
    this.startIDs = startIDs ;
  } 

  /**
   * Kopier&#8209;Konstruktor.
   */
  public NavigationInfo( NavigationInfo rhs )
  {
    // rhs must not be null. A null startIDs stays null.
    ignoreDocuments = rhs.ignoreDocuments ;
    maxCount = rhs.maxCount ;
    maxDepth = rhs.maxDepth ;
    maxSiblings = rhs.maxSiblings ;
    findInfo = rhs.findInfo ;
    if( rhs.startIDs != null )
    {
      startIDs = new String[ rhs.startIDs.length ] ;
      // This is a shallow copy: a new array that holds the same String references. Since Strings
      // are immutable, nothing is shared that can change.
      System.arraycopy( rhs.startIDs, 0, startIDs, 0, rhs.startIDs.length ) ;
    }
  }

  /**
  Enth&auml;lt Informationen zur Navigation.
  @return lesbare Darstellung der Navigationsdaten
  **/
  @Override
  public String toString()
  {
    StringBuffer retval = new StringBuffer();
    retval.append( "[" );
    if( startIDs == null )
    {
      retval.append( "startIDs=null," );
    }
    else
    {
      // Every ID is printed, unlike MapData, which caps at three. Example: {"a","b"} gives
      // "startIDs=#2[a,b]".
      retval.append( "startIDs=#" ).append( startIDs.length ).append( "[" );
      for( int i = 0 ; i < startIDs.length ; i++ ) 
      {
        retval.append( startIDs[ i ] );
        // A comma goes only between elements, never after the last one.
        if( i < startIDs.length - 1 )
          retval.append( "," );
      }
      retval.append( "]" );
    }
    retval.append( "," );
    retval.append( "maxDepth=" ).append( maxDepth ).append( "," );
    retval.append( "maxSiblings=" ).append( maxSiblings ).append( "," );
    retval.append( "maxCount=" ).append( maxCount ).append( "," );
    retval.append( "ignoreDocuments=" ).append( ignoreDocuments );
    retval.append( "]" );
    return retval.toString();
  }

	public FindInfo getFindInfo() {
		return findInfo;
	}

	public void setFindInfo(FindInfo findInfo) {
		this.findInfo = findInfo;
	}
}
