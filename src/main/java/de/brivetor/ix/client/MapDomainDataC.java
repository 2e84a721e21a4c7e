package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Beschreibung der Daten aller ausgelieferten Domains.
 * <p>
 * Java: <code>import de.brivetor.ix.client.MapDomainDataC;</code>
 **/
@SuppressWarnings("all")
public class MapDomainDataC
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
  /**
   * Bitdefinition von <code>MapDomain</code> f&uuml;r die
   * Flags <code>copy</code> und <code>replicate</code>.
   * <p>
   * value: 1
   **/
  public static final long mbFlags = 1L;
  public long getMbFlags() { return mbFlags ; }
  public void setMbFlags( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Bitdefinition von <code>MapDomain</code> f&uuml;r den Namen <code>name</code>.
   * Dieser Name wird beim Einchecken bezogen auf Octopus&#8209;Domains
   * und einige explizit definierte Domains auf ISO&#8209;Latin1 normalisiert.
   * <p>
   * value: 2
   **/
  public static final long mbName = 2L;
  public long getMbName() { return mbName ; }
  public void setMbName( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * L&auml;nge des <em>core</em>&#8209;verwalteten
   * Members <code>MapDomain.name</code> in Bytes.
   * Objekt&#8209;intern wird das Member als UTF8 geliefert,
   * in der Datenbank stehen die Daten aber in <em>iso&#8209;latin1</em>,
   * womit meistens eine falsche Verwendung von Sonderzeichen
   * vermieden wird, weil nur die Zei&#8209;chen&#8209;codierung
   * <em>utf8</em> in der Lage ist, alle Zeichen korrekt in die DB
   * zu speichern. <em>lnName</em> gibt damit also die Anzahl
   * der Bytes in der DB&#8209;Codierung an. Auf dem Client
   * mu&szlig; also mit Strings aufgrund des UTF8&#8209;Objekts
   * gearbeitet werden.
   * <p>
   * value: nicht zugewiesen
   **/
  protected int lnName ;
  /**
   * Unlike the mb constants, lnName is a per-instance field. It stays 0 until setLnName, which
   * stores the value without any check.
   */
  public int getLnName() { return lnName ; }
  public void setLnName( int value ) { lnName = value ; }

  /**
   * Kombinationswert aller Bitmasken.
   * <p>
   * value: 3
   **/
  public static final long mbAllMembers = 3L;
  /**
   * 3 = mbFlags 1 | mbName 2. A new member bit must be added here too, or the combined mask misses
   * it.
   */
  public long getMbAllMembers() { return mbAllMembers ; }
  public void setMbAllMembers( @SuppressWarnings("unused") long ignored ) { /* null */ }

}
