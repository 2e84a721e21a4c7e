package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Eine Konstantenzeile f&uuml;r <code>MapItem</code>.
 * <p>
 * Java: <code>import de.brivetor.ix.client.MapItemC;</code>
 **/
@SuppressWarnings("all")
public class MapItemC
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
	protected int lnBlobData;
	protected int lnContentType;
  /**
   * Bitdefinition von <code>MapItem</code> f&uuml;r den Namen <code>id</code>.
   * <p>
   * value: 1
   **/
  public static final long mbId = 1L;
  /**
   * mbId 1, mbKey 2 and mbValue 4 are distinct bits, so any subset can be combined in one mask.
   */
  public long getMbId() { return mbId ; }
  public void setMbId( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * L&auml;nge des <em>core</em>&#8209;verwalteten
   * Members <code>MapItem.id</code> in Bytes.
   * Objekt&#8209;intern wird das Member als UTF8 geliefert,
   * in der Datenbank stehen die Daten aber in <em>iso&#8209;latin1</em>,
   * womit meistens eine falsche Verwendung von Sonderzeichen
   * vermieden wird, weil nur die Zei&#8209;chen&#8209;codierung
   * <em>utf8</em> in der Lage ist, alle Zeichen korrekt in die DB
   * zu speichern. <em>lnId</em> gibt damit also die Anzahl
   * der Bytes in der DB&#8209;Codierung an. Auf dem Client
   * mu&szlig; also mit Strings aufgrund des UTF8&#8209;Objekts
   * gearbeitet werden.
   * <p>
   * value: nicht zugewiesen
   **/
  protected int lnId ;
  /**
   * Per the field doc this counts bytes in the database encoding, not characters of the UTF-8
   * string. Example: "ä" is 1 byte in ISO-8859-1 but 2 bytes in UTF-8.
   */
  public int getLnId() { return lnId ; }
  public void setLnId( int value ) { lnId = value ; }

  /**
   * Bitdefinition von <code>MapItem</code> f&uuml;r den Namen <code>key</code>.
   * <p>
   * value: 2
   **/
  public static final long mbKey = 2L;
  public long getMbKey() { return mbKey ; }
  public void setMbKey( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * L&auml;nge des <em>core</em>&#8209;verwalteten
   * Members <code>MapItem.key</code> in Bytes.
   * Objekt&#8209;intern wird das Member als UTF8 geliefert,
   * in der Datenbank stehen die Daten aber in <em>iso&#8209;latin1</em>,
   * womit meistens eine falsche Verwendung von Sonderzeichen
   * vermieden wird, weil nur die Zei&#8209;chen&#8209;codierung
   * <em>utf8</em> in der Lage ist, alle Zeichen korrekt in die DB
   * zu speichern. <em>lnKey</em> gibt damit also die Anzahl
   * der Bytes in der DB&#8209;Codierung an. Auf dem Client
   * mu&szlig; also mit Strings aufgrund des UTF8&#8209;Objekts
   * gearbeitet werden.
   * <p>
   * value: nicht zugewiesen
   **/
  protected int lnKey ;
  public int getLnKey() { return lnKey ; }
  public void setLnKey( int value ) { lnKey = value ; }

  /**
   * Bitdefinition von <code>MapItem</code> f&uuml;r den Namen <code>value</code>.
   * Vorsicht! Bei den Bin&auml;r&#8209;Documents kann der Name
   * in der Datenbank auf eindeutige Metadom&auml;n&#8209;Felder
   * gemappt werden. Diese tragen auch den Namen <code>value</code>.
   * Es mu&szlig; also bei den Binary Documents unbedingt dar&uuml;ber
   * nachgedacht werden, <code>bSet</code> zu verwenden. Die Beschr&auml;nkung
   * der lokalen Handhabung hat n&auml;mlich den Effekt, da&szlig;
   * alle Domain&#8209;Daten eines Binary Document gel&ouml;scht werden,
   * wenn der Name <code>value</code> hier in der Bitmaske fehlt.
   * <p>
   * value: 4
   **/
  public static final long mbValue = 4L;
  public long getMbValue() { return mbValue ; }
  public void setMbValue( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * L&auml;nge des <em>core</em>&#8209;verwalteten
   * Members <code>MapItem.value</code> in Bytes.
   * Objekt&#8209;intern wird das Member als UTF8 geliefert,
   * in der Datenbank stehen die Daten aber in <em>iso&#8209;latin1</em>,
   * womit meistens eine falsche Verwendung von Sonderzeichen
   * vermieden wird, weil nur die Zei&#8209;chen&#8209;codierung
   * <em>utf8</em> in der Lage ist, alle Zeichen korrekt in die DB
   * zu speichern. <em>lnValue</em> gibt damit also die Anzahl
   * der Bytes in der DB&#8209;Codierung an. Auf dem Client
   * mu&szlig; also mit Strings aufgrund des UTF8&#8209;Objekts
   * gearbeitet werden.
   * <p>
   * value: nicht zugewiesen
   **/
  protected int lnValue ;
  public int getLnValue() { return lnValue ; }
  public void setLnValue( int value ) { lnValue = value ; }

  /**
   * Kombinationswert aller Bitmasken.
   * <p>
   * value: 7
   **/
  public static final long mbAllMembers = 7L;
  /**
   * 7 = mbId 1 | mbKey 2 | mbValue 4.
   */
  public long getMbAllMembers() { return mbAllMembers ; }
  public void setMbAllMembers( @SuppressWarnings("unused") long ignored ) { /* null */ }

	public int getLnContentType() {
		return lnContentType;
	}

	public void setLnContentType(int lnContentType) {
		this.lnContentType = lnContentType;
	}

	public int getLnBlobData() {
		return lnBlobData;
	}

	public void setLnBlobData(int lnBlobData) {
		this.lnBlobData = lnBlobData;
	}
}
