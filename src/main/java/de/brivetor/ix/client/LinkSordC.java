package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Assigns integer values to Link sord types and sord reference types.
 * These values inform the type of information the document link holds.
*/
public class LinkSordC implements Serializable {

	private static final long serialVersionUID = 4981037;
    /**
     * This instance field is always null.
     */
    protected LinkSordZ  NOTHING = null;
    /**
     * Constant used internally.
     */
    public static final LinkSordZ PAIR = BValueClass.seal(new LinkSordZ(0));
    /**
     * Indicates that the information for the document link is stored in both docuemnts.
     */
    public static final LinkSordZ CROSS_LINK = BValueClass.seal(new LinkSordZ(1));
  
	/**
	 * Unused value.
	 */
    public LinkSordZ getNOTHING() {
        // Always returns null, because the setter below ignores its argument.
        return NOTHING;
    }

    /**
  	 * Unused value.
  	 */
    public void setNOTHING(
        LinkSordZ value) {
    }
    /**
     * Indicates that the information for the document link is stored in both docuemnts.
     */
    public LinkSordZ getCROSS_LINK() {
        // Returns the shared sealed constant. The matching setter ignores its argument, so this
        // never changes.
        return CROSS_LINK;
    }

    /**
     * Unused value.
     */
    public void setCROSS_LINK(
        LinkSordZ value) {
    }
    /**
     * Constant used internally.
     */
    public LinkSordZ getPAIR() {
        return PAIR;
    }

    /**
     * Unused value.
     */
    public void setPAIR(
        LinkSordZ value) {
    }
   
}
