/*
 * Random ids from one shared SecureRandom: createId gives non-negative longs, and createSubsId
 * gives values from 1 to Integer.MAX_VALUE.
 */
package de.brivetor.ix.exec.events;

import java.security.SecureRandom;

public class GenerateId {
  private final static SecureRandom srand = new SecureRandom();
  
  static {
    byte[] seed = srand.generateSeed(8);
    srand.setSeed(seed);
  }

  public static long createId() {
    return srand.nextLong()&0x7fffffffffffffffL;
  }
  public static long createSubsId() {
    return (((long)srand.nextInt(Integer.MAX_VALUE)+1));
  }
  public static long createLsnId(long subsId) {
    long n = (((long)srand.nextInt(Integer.MAX_VALUE)+1));
    // The subscriber id goes into the upper 32 bits: subsId 5 with n 7 gives 0x0000000500000007.
    n |= (subsId<<32);
    return n;
  }
}
