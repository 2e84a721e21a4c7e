/*
 * Defines the six single-bit masks, 0x1 through 0x20, that WorkFlowHead setters OR into
 * changedMembers, plus their union mbAllMembers. The three ln int fields sit beside the members
 * held as Strings in WorkFlowHead: tStamp, guid and actServerId.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WorkFlowHeadC implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final long mbFlowId = 0x0000000000001L;

	public long getMbFlowId(){
		return mbFlowId;
	}
	/**
	 * Empty body, as in every setMb method here, so the returned mask stays fixed.
	 */
	public void setMbFlowId(long value){
	}

	public static final long mbTStamp = 0x0000000000002L;

	public long getMbTStamp(){
		return mbTStamp;
	}
	public void setMbTStamp(long value){
	}

	protected int lnTStamp;

	public int getLnTStamp(){
		return lnTStamp;
	}
	public void setLnTStamp(int value){
		lnTStamp = value;
	}

	public static final long mbGuid = 0x0000000000004L;

	public long getMbGuid(){
		return mbGuid;
	}
	public void setMbGuid(long value){
	}

	protected int lnGuid;

	public int getLnGuid(){
		return lnGuid;
	}
	public void setLnGuid(int value){
		lnGuid = value;
	}

	public static final long mbStatus = 0x0000000000008L;

	public long getMbStatus(){
		return mbStatus;
	}
	public void setMbStatus(long value){
	}

	public static final long mbType = 0x0000000000010L;

	public long getMbType(){
		return mbType;
	}
	public void setMbType(long value){
	}

	public static final long mbActServerId = 0x0000000000020L;

	public long getMbActServerId(){
		return mbActServerId;
	}
	public void setMbActServerId(long value){
	}

	protected int lnActServerId;

	public int getLnActServerId(){
		return lnActServerId;
	}
	public void setLnActServerId(int value){
		lnActServerId = value;
	}

	/**
	 * 0x3f sets bits 0 to 5, the OR of 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20; getMbAllMembers repeats
	 * the literal instead of naming this constant, so both must change together.
	 */
	public static final long mbAllMembers = 0x000000000003fL;

	public long getMbAllMembers(){
		return 0x000000000003fL;
	}
	public void setMbAllMembers(long value){
	}
}
