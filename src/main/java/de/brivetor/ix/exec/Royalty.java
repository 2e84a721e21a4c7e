/*
 * Holds licence limits: a daily transaction quota, an optional expiry date and a customer label.
 * payTax checks them on every call. Over the quota, calls are delayed rather than refused, and the
 * delay grows with the excess up to ten seconds. After expiry, every call throws RemoteException.
 * The four factories create instances with no quota and no expiry that differ only in customer
 * label.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMVersion;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.net.RemoteException;

import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Some protection from unlicensed usage.
 */

@SuppressWarnings("deprecation")
public final class Royalty
{
  
  public boolean isCheckNbOfTransactions;
  public int nbOfPayedTransactions;
  public int nbOfTransactions;
  private int option;
  public Date bestBefore;
  public String customer;
  public long timeResetTransactionCounter;
  public AMVersion amVersion;
  
  
  /**
   * A positive paid count turns on counting; the first counter reset falls one day after
   * construction.
   */
  private Royalty(int option, int nbOfPayedTransactions, Date bestBefore, String customer, AMVersion amv) {
    this.option = option;
    this.nbOfPayedTransactions = nbOfPayedTransactions;
    isCheckNbOfTransactions = nbOfPayedTransactions > 0;
    this.bestBefore = bestBefore;
    this.customer = customer;
    this.timeResetTransactionCounter = System.currentTimeMillis()+MILLIS_PER_DAY;
    amVersion = amv;
  }

  public long payTax(long seed) throws RemoteException,InterruptedException {
    if(isCheckNbOfTransactions) {
      // When the reset time has passed, the counter restarts and the reset time moves forward by
      // one day from its old value.
      if(timeResetTransactionCounter<System.currentTimeMillis()) {
        nbOfTransactions = 0;
        timeResetTransactionCounter += MILLIS_PER_DAY;
      }
      ++nbOfTransactions;
    
      long dtr = nbOfTransactions-nbOfPayedTransactions;
      if(dtr>0) {
        final long maxSleepMs = 10*1000;
        // Sleeps 100 ms per transaction over the quota, capped at 10000 ms. With 1000 paid, call
        // 1005 sleeps 500 ms, and call 1100 or later sleeps 10000 ms.
        long ms = 100*dtr;
        if(ms>maxSleepMs)
          ms = maxSleepMs;
        log.warn("Reached transaction limit, sleep ms="+ms);
        Thread.sleep(ms);
      }
    }

    if(bestBefore!=null && System.currentTimeMillis()>bestBefore.getTime())
      throw new RemoteException("License expired, limit="+ISODate.parseDate(bestBefore,TimeZone.getDefault())); 
    
    long x = seed;
    // do some primitive dummy CPU burning
    // fewer rounds when a customer is set
    for(int i=0;i<(customer!=null ? 3 : 6);++i) {
      // Each round computes x = (16807 * x + 3) mod 2147483647, three rounds with a customer set
      // and six without; the shift and halving leave p1 at 16807.
      long p1 = 16807L;
      p1 <<= 1;
      p1 /= 2;
      long p2 = 3;
      long n = 2147483648L;
      n -= 1;
      x = (p1 * x + p2) % n;
    }
    return x;
  }


  private final static int OPTION_READONLY = 3;

  public static Royalty createForWorkflowServer(AMVersion amv) {
    Royalty roy = new Royalty(0, 0, null, "WORKFLOW SERVER", amv);
    return roy;
  }
  

  public static Royalty createForRunningEmbedded(AMVersion amv) {
    Royalty roy = new Royalty(0, 0, null, "RUNNING EMBEDDED", amv);
    return roy;
  }

  
  public static Royalty createForELOprofessional(AMVersion amv) {
    Royalty roy = new Royalty(0, 0, null, "PROFESSIONAL", amv);
    return roy;
  }


  public static Royalty createForELOenterprise(AMVersion amv) {
    Royalty roy = new Royalty(0, 0, null, "ENTERPRISE", amv);
    return roy;
  }

  

  /**
   * Only option 3 means read-only, and each factory passes 0.
   */
  public boolean isReadOnly() {
    return option==OPTION_READONLY; 
  }


  public static final long MILLIS_PER_DAY = 1000*60*60*24; 

  private final static Log log = LogFactory.getLog(Royalty.class);

}
