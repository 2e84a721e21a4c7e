/*
 * Defines 26 single-bit masks, one for each WorkFlowNodeMatrix field except succOvertime, which
 * that class's setters OR into changedMembers, plus mbAllMembers as their union. Mask getters
 * return the constants and setMb methods have empty bodies. The only instance state is
 * lnEdgesOrdinals with its plain getter and setter.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WorkFlowNodeMatrixC implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Per-instance int starting at 0; it has no mask, and mbAllMembers does not cover it.
	 */
	protected int lnEdgesOrdinals;

	public static final long mbFlowId = 0x0000000000001L;

	public long getMbFlowId(){
		return mbFlowId;
	}
	/**
	 * The argument is dropped, here and in every setMb method, so no instance can change a mask.
	 */
	public void setMbFlowId(long value){
	}

	public static final long mbNodeId = 0x0000000000002L;

	public long getMbNodeId(){
		return mbNodeId;
	}
	public void setMbNodeId(long value){
	}

	/**
	 * isNext and terminate take bits 2 and 3, ahead of succType at bit 4, which pushes the
	 * successor slots to start at bit 5.
	 */
	public static final long mbIsNext = 0x0000000000004L;

	public long getMbIsNext(){
		return mbIsNext;
	}
	public void setMbIsNext(long value){
	}

	public static final long mbTerminate = 0x0000000000008L;

	public long getMbTerminate(){
		return mbTerminate;
	}
	public void setMbTerminate(long value){
	}

	public static final long mbSuccType = 0x0000000000010L;

	public long getMbSuccType(){
		return mbSuccType;
	}
	public void setMbSuccType(long value){
	}

	/**
	 * Successor slot n is 0x20 << n, that is bit n + 5: mbSucc_0 is 0x20 and mbSucc_10 is 0x20 <<
	 * 10 = 0x8000.
	 */
	public static final long mbSucc_0 = 0x0000000000020L;

	public long getMbSucc_0(){
		return mbSucc_0;
	}
	public void setMbSucc_0(long value){
	}

	public static final long mbSucc_1 = 0x0000000000040L;

	public long getMbSucc_1(){
		return mbSucc_1;
	}
	public void setMbSucc_1(long value){
	}

	public static final long mbSucc_2 = 0x0000000000080L;

	public long getMbSucc_2(){
		return mbSucc_2;
	}
	public void setMbSucc_2(long value){
	}

	public static final long mbSucc_3 = 0x0000000000100L;

	public long getMbSucc_3(){
		return mbSucc_3;
	}
	public void setMbSucc_3(long value){
	}

	public static final long mbSucc_4 = 0x0000000000200L;

	public long getMbSucc_4(){
		return mbSucc_4;
	}
	public void setMbSucc_4(long value){
	}

	public static final long mbSucc_5 = 0x0000000000400L;

	public long getMbSucc_5(){
		return mbSucc_5;
	}
	public void setMbSucc_5(long value){
	}

	public static final long mbSucc_6 = 0x0000000000800L;

	public long getMbSucc_6(){
		return mbSucc_6;
	}
	public void setMbSucc_6(long value){
	}

	public static final long mbSucc_7 = 0x0000000001000L;

	public long getMbSucc_7(){
		return mbSucc_7;
	}
	public void setMbSucc_7(long value){
	}

	public static final long mbSucc_8 = 0x0000000002000L;

	public long getMbSucc_8(){
		return mbSucc_8;
	}
	public void setMbSucc_8(long value){
	}

	public static final long mbSucc_9 = 0x0000000004000L;

	public long getMbSucc_9(){
		return mbSucc_9;
	}
	public void setMbSucc_9(long value){
	}

	public static final long mbSucc_10 = 0x0000000008000L;

	public long getMbSucc_10(){
		return mbSucc_10;
	}
	public void setMbSucc_10(long value){
	}

	public static final long mbSucc_11 = 0x0000000010000L;

	public long getMbSucc_11(){
		return mbSucc_11;
	}
	public void setMbSucc_11(long value){
	}

	public static final long mbSucc_12 = 0x0000000020000L;

	public long getMbSucc_12(){
		return mbSucc_12;
	}
	public void setMbSucc_12(long value){
	}

	public static final long mbSucc_13 = 0x0000000040000L;

	public long getMbSucc_13(){
		return mbSucc_13;
	}
	public void setMbSucc_13(long value){
	}

	public static final long mbSucc_14 = 0x0000000080000L;

	public long getMbSucc_14(){
		return mbSucc_14;
	}
	public void setMbSucc_14(long value){
	}

	public static final long mbSucc_15 = 0x0000000100000L;

	public long getMbSucc_15(){
		return mbSucc_15;
	}
	public void setMbSucc_15(long value){
	}

	public static final long mbSucc_16 = 0x0000000200000L;

	public long getMbSucc_16(){
		return mbSucc_16;
	}
	public void setMbSucc_16(long value){
	}

	public static final long mbSucc_17 = 0x0000000400000L;

	public long getMbSucc_17(){
		return mbSucc_17;
	}
	public void setMbSucc_17(long value){
	}

	public static final long mbSucc_18 = 0x0000000800000L;

	public long getMbSucc_18(){
		return mbSucc_18;
	}
	public void setMbSucc_18(long value){
	}

	public static final long mbSucc_19 = 0x0000001000000L;

	public long getMbSucc_19(){
		return mbSucc_19;
	}
	public void setMbSucc_19(long value){
	}

	/**
	 * Bit 25, directly above mbSucc_19 at bit 24.
	 */
	public static final long mbVersionId = 0x0000002000000L;

	public long getMbVersionId(){
		return mbVersionId;
	}
	public void setMbVersionId(long value){
	}

	/**
	 * 0x3FFFFFF sets bits 0 through 25, the OR of all 26 masks; a new mask at bit 26 (0x4000000L)
	 * would need this raised to 0x7FFFFFFL, with the literal in getMbAllMembers changed to match.
	 */
	public static final long mbAllMembers = 0x0000003FFFFFFL;

	public long getMbAllMembers(){
		return 0x0000003FFFFFFL;
	}
	public void setMbAllMembers(long value){
	}

	/**
	 * Plain accessor pair with no mask and no change tracking.
	 */
	public int getLnEdgesOrdinals() {
		return lnEdgesOrdinals;
	}

	public void setLnEdgesOrdinals(int lnEdgesOrdinals) {
		this.lnEdgesOrdinals = lnEdgesOrdinals;
	}
}
