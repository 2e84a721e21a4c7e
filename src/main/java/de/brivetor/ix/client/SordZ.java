package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Java class for sordZ complex type.
 *
 */
public class SordZ extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	/** bitset defines the returned fields */
	protected long bset;

	public SordZ() {
		super();
	}

	public SordZ(long bset) {
		super();
		this.bset = bset;
	}

	public SordZ(SordZ rhs) {
		super();
		bset = rhs.bset;
	}

	public long getBset() {
		return bset;
	}

	public void setBset(long value) {
		bset = value;
	}

	/**
	 * Turns on every bit of mask; bits already set stay set.
	 */
	public void add(long mask) {
		bset |= mask;
	}

	/**
	 * Clears every bit of mask and leaves the others. For example, bset 0b111 with mask 0b010
	 * gives 0b101.
	 */
	public void sub(long mask) {
		bset &= (~mask);
	}

	/**
	 * Prüft die im mask-Parameter bitcodiert beschriebenen Felder.
	 * Alle Felder müssen gesetzt sein, damit die Methode <tt>true</tt> liefert, sonst <tt>false</tt>
	 *
	 * @param mask bitcodiert
	 * @return true wenn alle gesetzt sind, sonst false
	 */
	public boolean isAllTrue(long mask) {
		// A zero mask is always true, because every bit of an empty mask is trivially set.
		return ((bset & mask) == mask);
	}

	/**
	 * Prüft ob <b>irgend</b> ein im mask-Parameter bitcodiert beschriebenes Feld gesetzt ist.
	 * Die Methode liefert <tt>true</tt> wenn <b>ein</b> Feld gesetzt ist, sonst <tt>false</tt>
	 *
	 * @param mask bitcodiert
	 * @return true wenn irgendein Feld gesetzt ist, sonst false
	 */
	public boolean isTrue(long mask) {
		// A zero mask is always false, because no bit can match.
		return ((bset & mask) != 0);
	}

	/**
	 * Gleichheit: Mitglieder müssen identisch sein
	 */
	@Override
	public boolean equals(Object rhs) {
		// Here instanceof lets subclasses compare equal on bset alone, and null yields false.
		if (rhs instanceof SordZ)
			return this.bset == ((SordZ) rhs).bset;

		return false;
	}

	/**
	 * usual hashcode implementation that is guaranteed to generate the same hashcode if equals() evaluates to true.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		// Folds the high 32 bits into the low ones, as Long.hashCode does, so masks that differ
		// only above bit 31 still hash differently.
		hash = 29 * hash + (int) (bset ^ (bset >>> 32));
		return hash;
	}

	/**
	 * liefert vordefinierte Membersets wie <tt>mbMin</tt>, <tt>mbAll</tt>, usw. falls <tt>bset</tt> nicht bekannt ist,
	 * wird sie in hex ausgegeben.
	 *
	 * @return ein String im Format "[<mbxxx>]" oder "[0x<bset(hex)>]"
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		// The first match wins. Aliases with the same bset, such as mbOnlyUnlock, print under the
		// name tested first; unmatched values print as hex, for example 0 matches mbOnlyLock but 5
		// prints "[0x5]".
		if (bset == SordC.mbAll.bset) {
			sbuf.append("mbAll");
		} else if (bset == SordC.mbLean.bset) {
			sbuf.append("mbLean");
		} else if (bset == SordC.mbMin.bset) {
			sbuf.append("mbMin");
		} else if (bset == SordC.mbOnlyId.bset) {
			sbuf.append("mbOnlyId");
		} else if (bset == SordC.mbOnlyGuid.bset) {
			sbuf.append("mbOnlyGuid");
		} else if (bset == SordC.mbOnlyLock.bset) {
			sbuf.append("mbOnlyLock");
		} else if (bset == SordC.mbMinDocVersion.bset) {
			sbuf.append("mbMinDocVersion");
		} else if (bset == SordC.mbCheckout.bset) {
			sbuf.append("mbCheckout");
		} else if (bset == SordC.mbCheckoutPreview.bset) {
			sbuf.append("mbCheckoutPreview");
		} else {
			sbuf.append("0x").append(Long.toHexString(bset));
		}
		sbuf.append("]");
		return sbuf.toString();
	}

}
