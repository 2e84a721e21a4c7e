/*
 * Adds four GUID string properties and the change bit mbDeleted to the member bits inherited from
 * ColorDataInternC. ColorData's setters read all their bits through this class.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ColorDataC extends ColorDataInternC implements Serializable {
	private static final long serialVersionUID = 1L;
	// ------------------------------------------------------------
	// IX - Constants
	// ------------------------------------------------------------
    protected String GUID_SYSTEM;
    protected String GUID_RED;
    protected String GUID_GREEN;
    protected String GUID_BLUE;
    
    /**
     * Unlike ColorData's getters, these return null when the value was never set.
     */
    public String getGUID_SYSTEM() { return GUID_SYSTEM; }
    public void setGUID_SYSTEM( String guid_system ) { this.GUID_SYSTEM = guid_system; } 
    public String getGUID_RED(){ return GUID_RED; }
    public void setGUID_RED( String guid_red ) { this.GUID_RED = guid_red; } 
    public String getGUID_GREEN(){ return GUID_GREEN; }
    public void setGUID_GREEN( String guid_green ) { this.GUID_GREEN = guid_green; } 
    public String getGUID_BLUE(){ return GUID_BLUE; }
    public void setGUID_BLUE( String guid_blue ) { this.GUID_BLUE = guid_blue; } 
    
    /**
     * ColorData.setDeleted ORs this value, 0x8, into changedMembers; the value lies within
     * mbAllMembers (0x3f).
     */
    public final static long mbDeleted = 0x8;
    public long getMbDeleted(){ return mbDeleted; }
    public void setMbDeleted( long v ){}

    
}
