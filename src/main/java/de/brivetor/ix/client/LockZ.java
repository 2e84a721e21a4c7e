package de.brivetor.ix.client;

import java.io.Serializable;

/** Klassenobjekt, das f&uuml;r Lock&#8209;Abfragen ben&ouml;tigt wird. */
@SuppressWarnings("all")
public class LockZ
  extends ValueClass
  implements Serializable
{
  private static final long serialVersionUID =  1 ;

  /**
   * Der Bit-Wert: Bitmaskenfeld, das einen beliebigen Wert
   * des Klassenobjekt aufnehmen kann
   */
  protected long bset ;
 public long  getBset() { return bset ; }
 public void setBset( long  value ) { bset = value ; } 

  /** Standardkonstruktor. */
  public LockZ() { }

  /**
   * Konstruktor, der initial einen Wert setzt.
   * 
   * @param bset neue Wert
   */
  public LockZ( long  bset )
  {
     this.bset = bset ;
  }

  /**
   * F&uuml;gt dem Setzfeld einen Wert hinzu.
   * 
   * @param bit hinzuzuf&uuml;gender Wert
   */
  public void add( long  bit )
  {
     // OR leaves bits already set unchanged, so adding twice is harmless. Example: 0, add 1, then
     // add 2 gives 3.
     bset|=( bit ) ;
  }

  /**
   * L&ouml;scht einen Wert aus dem Setzfeld.
   * 
   * @param bit zu entfernender Wert
   */
  public void sub( long  bit )
  {
     // Only the given bits are cleared. Example: 3 with sub 1 gives 2; sub of a bit that is not
     // set changes nothing.
     bset&=( ~bit ) ;
  }

  /**
   * Pr&uuml;ft, ob alle Werte des Bitfelds 
   * <code>bit</code> gesetzt sind.
   * 
   * @param bit Bitfeld
   * @return <code>true</code>, wenn alle Werte gesetzt sind<br>
   *         <code>false</code> sonst 
   */
  public boolean isAllTrue( long  bit )
  {
    // With bit 0 this is always true, because any value AND 0 equals 0.
    return ( ( ( bset)&( bit)) == bit) ;
  }

  /**
   * Pr&uuml;ft, ob irgendein Wert aus dem Bitfeld 
   * <code>bit</code> gesetzt ist.
   * 
   * @param bit Bitfeld
   * @return <code>true</code>, wenn mindestens ein Bit gesetzt ist<br>
   *         <code>false</code> sonst 
   */
  public boolean isTrue( long  bit )
  {
    // With bit 0 this is always false.
    return ( ( ( bset)&( bit)) != 0) ;
  }

  /**
   * Liefert eine lesbare String-Darstellung des Werts.
   * 
   * @return Name der passenden Konstante aus <code>LockC</code>,
   *         sonst <code>LOCK.unknown</code>
   */
  @Override
  public String toString()
  {
    // Only exact values match. A combined value such as 3 (YES plus FORCE) yields "LOCK.unknown".
    if (bset == LockC.bsetNO)
      return "LOCK.NO";
    if (bset == LockC.bsetYES)
      return "LOCK.YES";
    if (bset == LockC.bsetIF_FREE)
      return "LOCK.IF_FREE";
    if (bset == LockC.bsetFORCE)
      return "LOCK.FORCE";
    return "LOCK.unknown";
  }
  
  @Override
  public boolean equals(Object rhs)
  {
    // Null fails instanceof and yields false. Only bset is compared, so a subclass instance equals
    // a LockZ with the same bits.
    if (rhs instanceof LockZ)
    {
      LockZ rlz = (LockZ)rhs;
      return (bset == rlz.bset);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    int hash = 3;
    // Folds the high and low 32 bits into the hash, so equal bset gives equal hash, consistent
    // with equals. Example: bset 1 gives 97*3+1 = 292.
    hash = 97 * hash + (int) (this.bset ^ (this.bset >>> 32));
    return hash;
  }
  
}
