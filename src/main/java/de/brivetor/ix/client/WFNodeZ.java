package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value holder for a set of node flags packed into one long; each bit is a flag and callers
 * combine them as masks.
 */
public class WFNodeZ extends ValueClass implements Serializable
{
   private static final long serialVersionUID = 1;

   // input arguments
   protected long bset; // boolean bits of WFNodeZ

   // default ctor
   public WFNodeZ() { }
   /**
    * One parameter ctor.
    * <p>
    * @param bset Node bits.
    */
   public WFNodeZ(long bset)
   {
      this.bset = bset;
   }

   // ********************************************************************************************

   /**
    * Returns the bset argument.
    * <p>
    * bset Node bits.
    */
   public long getBset() { return bset; }
   /**
    * Sets the bset argument.
    * <p>
    * bset Node bits.
    */
   public void setBset(long bset) { this.bset = bset; }
   // methods
   /**
    * Sets the given bits in the node bits (bset) by ORing them into bset.
    * @param bset
    */
   public void add(long bset)
   {
      // OR keeps bits already set, so adding an already present bit changes nothing.
      this.bset |= bset;
   }
   /**
    * Clears the given bits in the node bits (bset).
    * @param bset
    */
   public void sub(long bset)
   {
      // AND with the complement clears only the bits in the mask; bits not named stay as they are.
      this.bset &= ~bset;
   }
   /**
    * Establish bit setting is all true.
    * <p>
    * @param bset
    * @return Result.
    */
   public boolean isAllTrue(long bset)
   {
      // True only when every bit of the mask is set, so an empty mask (0) always gives true.
      return ((this.bset & bset) == bset);
   }

   /**
    * Establish bit setting is true.
    * <p>
    * @param bset
    * @return Result.
    */
   public boolean isTrue(long bset)
   {
      // True when at least one bit of the mask is set, so an empty mask (0) always gives false.
      return ((this.bset & bset) != 0);
   }

   @Override
   public boolean equals(Object rhs)
   {
      if (rhs instanceof WFNodeZ)
      {
         return this.bset == ((WFNodeZ)rhs).bset;
      }
      return false;
   }

   @Override
   public int hashCode()
   {
      int hash = 7;
      // Folds the high 32 bits into the low ones so flags above bit 31 still change the hash,
      // matching equals on the full long.
      hash = 17 * hash + (int)(this.bset ^ (this.bset >>> 32));
      return hash;
   }
}
