package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Eine Zeile, die alle Werte des <code>LockZ</code> enth&auml;lt.
 * <p>
 * Java: <code>import de.brivetor.ix.client.LockC;</code>
 **/
@SuppressWarnings("all")
public class LockC
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
  /**
   * Zeilenwert
   * <p>
   * value: NO
   **/
  public static final LockZ NO
    = new  LockZ( LockC.bsetNO ) ;
  /**
   * Returns the shared static instance, not a copy. LockZ exposes setBset, add and sub, so
   * changing the returned object changes NO for every holder.
   */
  public LockZ getNO() { return NO ; }
  /**
   * The setter discards its argument, so NO cannot be replaced through this property; the same
   * holds for every setter in this class.
   */
  public void setNO( @SuppressWarnings("unused") LockZ ignored ) { /* null */ }

  /**
   * Zeilenwert
   * <p>
   * value: YES
   **/
  public static final LockZ YES
    = new  LockZ( LockC.bsetYES ) ;
  public LockZ getYES() { return YES ; }
  public void setYES( @SuppressWarnings("unused") LockZ ignored ) { /* null */ }

  /**
   * Zeilenwert
   * <p>
   * value: FORCE
   **/
  public static final LockZ FORCE
    = new  LockZ( LockC.bsetFORCE ) ;
  public LockZ getFORCE() { return FORCE ; }
  public void setFORCE( @SuppressWarnings("unused") LockZ ignored ) { /* null */ }

  /**
   * Zeilenwert
   * <p>
   * value: IF_FREE
   **/
  public static final LockZ IF_FREE
    = new  LockZ( LockC.bsetIF_FREE ) ;
  public LockZ getIF_FREE() { return IF_FREE ; }
  public void setIF_FREE( @SuppressWarnings("unused") LockZ ignored ) { /* null */ }

  /**
   * Bit&ndash;Set-Wert
   * <p>
   * value: 0
   **/
  public static final long bsetNO = (0) ;
  /**
   * bsetNO is 0 and carries no bit, so LockZ.isTrue(bsetNO) is always false and
   * LockZ.isAllTrue(bsetNO) is always true.
   */
  public long getBsetNO() { return bsetNO ; }
  public void setBsetNO( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Bit&ndash;Set-Wert
   * <p>
   * value: 1
   **/
  public static final long bsetYES = (1) ;
  /**
   * YES 1, FORCE 2 and IF_FREE 4 are distinct single bits and can be combined with LockZ.add, but
   * a combination such as 3 has no name in LockZ.toString.
   */
  public long getBsetYES() { return bsetYES ; }
  public void setBsetYES( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Bit&ndash;Set-Wert
   * <p>
   * value: 2
   **/
  public static final long bsetFORCE = (2) ;
  public long getBsetFORCE() { return bsetFORCE ; }
  public void setBsetFORCE( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Bit&ndash;Set-Wert
   * <p>
   * value: 4
   **/
  public static final long bsetIF_FREE = (4) ;
  public long getBsetIF_FREE() { return bsetIF_FREE ; }
  public void setBsetIF_FREE( @SuppressWarnings("unused") long ignored ) { /* null */ }

  public static final long bsetSORD = (8) ;
  public static final long bsetDOC = (16) ;
  public static final LockZ SORD
    = new  LockZ( LockC.bsetSORD ) ;
  public static final LockZ DOC
    = new  LockZ( LockC.bsetDOC ) ;
}
