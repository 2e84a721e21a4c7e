/*
 * Defines one change bit per ColorData member, from 0x01 to 0x20, and their union mbAllMembers. It
 * also holds int ln properties that are stored and returned. The bit getters return the constants,
 * and their setters drop the passed value.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ColorDataInternC implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int lnTStampSync;
	// ------------------------------------------------------------
	// IX - Constants
	// ------------------------------------------------------------
	public final static long mbId = 0x00000001;
	public long getMbId(){ return mbId; }
	public void setMbId( long v ){}
	
	/**
	 * Each mb constant here is its own power of two, so several can be ORed into one mask and
	 * tested one at a time.
	 */
	public final static long mbName = 0x00000002;
	public long getMbName(){ return mbName; }
	public void setMbName( long v ){}
	/**
	 * The ln values are stored ints, unlike the mb setters, which ignore their argument.
	 */
	protected int lnName; 
	public int getLnName() { return lnName; }
	public void setLnName( int v ){ this.lnName = v; }
	
	public final static long mbRGB = 0x00000004;
	public long getMbRGB(){ return mbRGB; }
	public void setMbRGB( long v ){}
	
	public final static long mbStatus = 0x00000008;
	public long getMbStatus(){ return mbStatus; }
	public void setMbStatus( long v ){}
	
	public final static long mbGuid = 0x00000010;
	public long getMbGuid(){ return mbGuid; }
	public void setMbGuid( long v ){}
	protected int lnGuid; 
	public int getLnGuid() { return lnGuid; }
	public void setLnGuid( int v ){ this.lnGuid = v; }
    
    public final static long mbTStamp = 0x00000020;
	public long getMbTStamp(){ return mbTStamp; }
	public void setMbTStamp( long v ){}
	protected int lnTStamp; 
	public int getLnTStamp() { return lnTStamp; }
	public void setLnTStamp( int v ){ this.lnTStamp = v; }
	
	/**
	 * 0x3f is the OR of the six bits 0x01 through 0x20 declared above.
	 */
	public final static long mbAllMembers = 0x0000003f;
	public long getMbAllMembers(){ return mbAllMembers; }
	public void setMbAllMembers( long v ){}
	

	/**
	 * lnTStampSync is declared at the top of the class but is read and written like the other ln
	 * properties.
	 */
	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
