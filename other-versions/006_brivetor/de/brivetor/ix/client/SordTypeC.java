/*
 * Collects fixed values for a type bit mask: single-bit long flags, preset SordTypeZ objects built
 * by adding those flags, and two int maxima. Each flag is a distinct power of two, so adding flags
 * gives the same result as OR-ing them. The getter and setter pairs expose each constant as a bean
 * property, but every setter ignores its argument, so the values cannot change through them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SordTypeC implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	public SordTypeC() {
	    
	}
	/*
	 * SordTypeZ (long)
	 */
	public static final int MAX_FOLDER_TYPES     = 32;
	public static final int MAX_DOCUMENT_TYPES   = 56;
	/**
	 * Single-bit flags from 0x01 through 0x40; no two share a bit, and the preset sums below
	 * depend on that.
	 */
	public static final long mbIdNameExt  = 0x00000001;   // 000000001
	public static final long mbIconMember = 0x00000002;   // 000000002
	public static final long mbWorkflowIconMember = 0x00000004;   // 000000004
	public static final long mbDisabledIconMember = 0x00000008;   // 000000008
	public static final long mbJPG        = 0x00000010;   // 000000016
	public static final long mbBMP        = 0x00000020;   // 000000032
	public static final long mbICO        = 0x00000040;   // 000000064
	/**
	 * The presets are shared static SordTypeZ instances, so calling add, sub or setBset on one
	 * changes it for every holder of that reference. Example: mbIconsJPG is 0x10 + 0x02 + 0x08 =
	 * 0x1A, and mbAllJPG adds 0x04 on top of that for 0x1E.
	 */
	public static final SordTypeZ mbNoIcons          = new SordTypeZ(mbIdNameExt);
	public static final SordTypeZ mbIconJPG          = new SordTypeZ(mbJPG + mbIconMember);
	public static final SordTypeZ mbIconBMP          = new SordTypeZ(mbBMP + mbIconMember);
	public static final SordTypeZ mbIconICO          = new SordTypeZ(mbICO + mbIconMember);
	public static final SordTypeZ mbIconsJPG         = new SordTypeZ(mbJPG + mbIconMember + mbDisabledIconMember);
	public static final SordTypeZ mbIconsBMP         = new SordTypeZ(mbBMP + mbIconMember + mbDisabledIconMember);
	public static final SordTypeZ mbIconsICO         = new SordTypeZ(mbICO + mbIconMember + mbDisabledIconMember);
	public static final SordTypeZ mbAllJPG           = new SordTypeZ(mbJPG + mbIconMember + mbWorkflowIconMember + mbDisabledIconMember);
	public static final SordTypeZ mbAllBMP           = new SordTypeZ(mbBMP + mbIconMember + mbWorkflowIconMember + mbDisabledIconMember);
	public static final SordTypeZ mbAllICO           = new SordTypeZ(mbICO + mbIconMember + mbWorkflowIconMember + mbDisabledIconMember);
	public int getMAX_DOCUMENT_TYPES() {
		return MAX_DOCUMENT_TYPES;
	}
	public void setMAX_DOCUMENT_TYPES(int MAX_DOCUMENT_TYPES) {
	}
	public int getMAX_FOLDER_TYPES() {
		return MAX_FOLDER_TYPES;
	}
	public void setMAX_FOLDER_TYPES(int MAX_FOLDER_TYPES) {
	}
	public SordTypeZ getMbAllBMP() {
		return mbAllBMP;
	}
	public void setMbAllBMP(SordTypeZ mbAllBMP) {
	}
	public SordTypeZ getMbAllICO() {
		return mbAllICO;
	}
	public void setMbAllICO(SordTypeZ mbAllICO) {
	}
	public SordTypeZ getMbAllJPG() {
		return mbAllJPG;
	}
	public void setMbAllJPG(SordTypeZ mbAllJPG) {
	}
	/**
	 * Returns the raw long flag. The mbIcon, mbIcons, mbAll and mbNoIcons getters instead return
	 * the shared preset SordTypeZ objects themselves.
	 */
	public long getMbBMP() {
		return mbBMP;
	}
	public void setMbBMP(long mbBMP) {
	}
	public long getMbDisabledIconMember() {
		return mbDisabledIconMember;
	}
	public void setMbDisabledIconMember(long mbDisabledIconMember) {
	}
	public long getMbICO() {
		return mbICO;
	}
	public void setMbICO(long mbICO) {
	}
	public SordTypeZ getMbIconBMP() {
		return mbIconBMP;
	}
	public void setMbIconBMP(SordTypeZ mbIconBMP) {
	}
	public SordTypeZ getMbIconICO() {
		return mbIconICO;
	}
	public void setMbIconICO(SordTypeZ mbIconICO) {
	}
	public SordTypeZ getMbIconJPG() {
		return mbIconJPG;
	}
	public void setMbIconJPG(SordTypeZ mbIconJPG) {
	}
	public long getMbIconMember() {
		return mbIconMember;
	}
	public void setMbIconMember(long mbIconMember) {
	}
	public SordTypeZ getMbIconsBMP() {
		return mbIconsBMP;
	}
	public void setMbIconsBMP(SordTypeZ mbIconsBMP) {
	}
	public SordTypeZ getMbIconsICO() {
		return mbIconsICO;
	}
	public void setMbIconsICO(SordTypeZ mbIconsICO) {
	}
	public SordTypeZ getMbIconsJPG() {
		return mbIconsJPG;
	}
	public void setMbIconsJPG(SordTypeZ mbIconsJPG) {
	}
	public long getMbIdNameExt() {
		return mbIdNameExt;
	}
	public void setMbIdNameExt(long mbIdNameExt) {
	}
	public long getMbJPG() {
		return mbJPG;
	}
	public void setMbJPG(long mbJPG) {
	}
	public SordTypeZ getMbNoIcons() {
		return mbNoIcons;
	}
	public void setMbNoIcons(SordTypeZ mbNoIcons) {
	}
	public long getMbWorkflowIconMember() {
		return mbWorkflowIconMember;
	}
	public void setMbWorkflowIconMember(long mbWorkflowIconMember) {
	}
}
