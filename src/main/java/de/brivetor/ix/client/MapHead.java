package de.brivetor.ix.client;

import java.io.Serializable;

/**
Der Kopf der DocumentMap in der Datenbank.
**/
@SuppressWarnings("all")
public class MapHead
  extends ValueClass
  implements Serializable
{
  /**
   * Each setter ORs its own MapHeadC bit into changedMembers: id 1, lockId 2, objId 4, TStamp 8,
   * guid 16; all five together give 31, the value of mbAllMembers. The getters for id, TStamp and
   * guid replace null with "" without setting any bit.
   */
  private static final long serialVersionUID =  1 ;
  /**
   * MapHeads zu IXKEY.ID.
   * <p>
   * Java: <code>protected String id ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:id&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String id ;
  /**
   * MapHeads zu IXKEY.ID.
   * <p>
   * Java: <code>getId():String</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:id&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public String getId() { return (id==null) ? id="" : id ; }
  /**
   * MapHeads zu IXKEY.ID.
   * <p>
   * Java: <code>setId( String value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:id&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setId( String value ) { id = value ; changedMembers|=MapHeadC.mbId; }

  /**
   * MapHeads zu IXKEY.LOCKID.
   * <p>
   * Java: <code>protected int lockId ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:lockId&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int lockId ;
  /**
   * MapHeads zu IXKEY.LOCKID.
   * <p>
   * Java: <code>getLockId():int</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:lockId&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public int getLockId() { return lockId ; }
  /**
   * MapHeads zu IXKEY.LOCKID.
   * <p>
   * Java: <code>setLockId( int value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:lockId&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setLockId( int value ) { lockId = value ; changedMembers|=MapHeadC.mbLockId; }

  /**
   * Objekt&#8209;ID des MapHeads.
   * <p>
   * Java: <code>protected int objId ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:objId&nbsp;;&nbsp;," (int)</span>
   * <br>
   **/
  protected int objId ;
  /**
   * Objekt&#8209;ID des MapHeads.
   * <p>
   * Java: <code>getObjId():int</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:objId&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public int getObjId() { return objId ; }
  /**
   * Objekt&#8209;ID des MapHeads.
   * <p>
   * Java: <code>setObjId( int value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:objId&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setObjId( int value ) { objId = value ; changedMembers|=MapHeadC.mbObjId; }

  /**
   * Ein internes Storage&#8209;Feld, das die Bedeutung des Zeitpunktes der Erzeugung hat.
   * <p>
   * Java: <code>protected String TStamp ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:TStamp&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String TStamp ;
  /**
   * Rechenwert: Ein internes Storage&#8209;Feld, das die Bedeutung des Zeitpunktes der Erzeugung hat.
   * <p>
   * Java: <code>getTStamp():String</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:TStamp&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public String getTStamp() { return (TStamp==null) ? TStamp="" : TStamp ; }
  /**
   * Rechenwert: Ein internes Storage&#8209;Feld, das die Bedeutung des Zeitpunktes der Erzeugung hat.
   * <p>
   * Java: <code>setTStamp( String value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:TStamp&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setTStamp( String value ) { TStamp = value ; changedMembers|=MapHeadC.mbTStamp; }

  /**
   * Ein internes Storage&#8209;Feld, das Index zur ID des jeweils xsten Objekts ist.
   * <p>
   * Java: <code>protected String guid ;</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">fld</span>&nbsp;:guid&nbsp;;&nbsp;,&nbsp;&nbsp;# (String)</span>
   * <br>
   **/
  protected String guid ;
  /**
   * Rechenwert: Ein internes Storage&#8209;Feld, das Index zur ID des jeweils xsten Objekts ist.
   * <p>
   * Java: <code>getGuid():String</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:guid&nbsp;,&nbsp;&nbsp;# ()</span>
   * <br>
   **/
  public String getGuid() { return (guid==null) ? guid="" : guid ; }
  /**
   * Rechenwert: Ein internes Storage&#8209;Feld, das Index zur ID des jeweils xsten Objekts ist.
   * <p>
   * Java: <code>setGuid( String value )</code><br>
   * <span style="color:#3090E0"><b>Ruby:</b>
   * "<span style="color:#0000FF">bound</span>&nbsp;:guid&nbsp;,&nbsp;&nbsp;# ue0 (value)</span>
   * <br>
   **/
  public void setGuid( String value ) { guid = value ; changedMembers|=MapHeadC.mbGuid; }

  /**
   * Standardkonstruktor.
   */
  public MapHead()
  {
    ;
  } 

  /**
   * Copy&#8209;Konstruktor.
   */
  public MapHead( MapHead rhs )
  {
    // rhs must not be null. Fields are assigned directly, not through the setters, so no
    // changedMembers bits are added, and null Strings stay null until a getter is called.
    id = rhs.id ;
    lockId = rhs.lockId ;
    objId = rhs.objId ;
    TStamp = rhs.TStamp ;
    guid = rhs.guid ;
  } 

}
