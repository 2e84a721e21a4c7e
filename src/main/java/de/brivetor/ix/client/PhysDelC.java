/*
 * Lists the type codes stored in PhysDel.type, 0 to 4 and 20 to 26, with no constants from 5 to
 * 19; it also inherits the PhysDelDataC change-mask bits.
 */
package de.brivetor.ix.client;

public class PhysDelC extends PhysDelDataC {

	private static final long serialVersionUID = 1L;
	
	//============================= Members ====================================
	
	public static final int ERROR   = 0;
	public static final int USER    = 1;
	public static final int MASK    = 2;
	public static final int COLOR   = 3;
	public static final int KEYWORDLIST = 4;
	public static final int SORD    = 20;
	public static final int RELATION = 21;
	public static final int VERSION    = 22;
	public static final int NOTE    = 23;
	public static final int ACTIVITY    = 24;
	public static final int WORKFLOW    = 25;
	public static final int MAP    = 26;
}
