/*
 * Defines the numeric codes that select which users or groups a checkout returns, and builds
 * CheckoutUsersZ mode objects from them. The low byte, masked by bsetSELECT_MASK, holds one
 * selection code from 0 to 0x0E. bsetMY_USERS and bsetEFFECTIVE_RIGHTS are separate flag bits
 * above that byte. Most modes exist in a plain form that ORs in bsetEFFECTIVE_RIGHTS and a _RAW
 * form without it. Every bean getter returns a static value, and its setter ignores the argument,
 * so reading through an instance gives the same values as the static fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CheckoutUsersC implements Serializable {
	/**
	 * A fixed serialization id keeps serialized instances compatible as long as the fields stay
	 * the same.
	 */
	private static final long serialVersionUID = 1L;
	// ------------------------------------------------------------
	// IX - Constants
	// ------------------------------------------------------------
	public static final long bsetNOTHING                  = 0x00000000;
	/**
	 * Selection codes are consecutive numbers, not single bits: 0x03 shares bits with 0x01 and
	 * 0x02. A code therefore identifies a selection only as the whole value of bset &
	 * bsetSELECT_MASK.
	 */
	public static final long bsetBY_IDS                   = 0x00000001;
	public static final long bsetALL_USERS                = 0x00000002;
	public static final long bsetALL_GROUPS               = 0x00000003;
	public static final long bsetALL_USERS_AND_GROUPS     = 0x00000004;
	public static final long bsetMEMBERS_OF_GROUP         = 0x00000005;
	public static final long bsetUSERS_OF_GROUP           = 0x00000006;
	public static final long bsetMEMBERS_OF_GROUP_RECURSIVE = 0x00000007;
	public static final long bsetUSERS_OF_GROUP_RECURSIVE   = 0x00000008;
	public static final long bsetGROUPS_OF_MEMBER         = 0x00000009;
	public static final long bsetGROUPS_OF_MEMBER_RECURSIVE = 0x0000000A;
	public static final long bsetSESSION_INFO             = 0x0000000B;
	/**
	 * Codes 0x0C to 0x0E are used only by the three modes at the end of the class.
	 */
	public static final long bsetSUBADMINS                = 0x0000000C;
	public static final long bsetMEMBERS_OF_ORGUNIT       = 0x0000000D;
	public static final long bsetUSERS_OF_SUBADMIN        = 0x0000000E;
	/**
	 * Masks the low eight bits, which leaves room for 256 selection codes; for BY_IDS, 0x201 &
	 * 0xFF gives 0x01.
	 */
	public static final long bsetSELECT_MASK              = 0x000000FF;
	/**
	 * Flag bits start at 0x100, so they never overlap a masked selection code and can be ORed onto
	 * any of them.
	 */
	public static final long bsetMY_USERS                 = 0x00000100;
	/**
	 * This flag is ORed into every non-RAW mode below, so BY_IDS has bset 0x201 and BY_IDS_RAW has
	 * 0x001.
	 */
	public static final long bsetEFFECTIVE_RIGHTS         = 0x00000200;
	
	/**
	 * Each bean setter below has an empty body: the passed value is dropped, and the getter keeps
	 * returning the static constant.
	 */
	public long getBsetNOTHING() { return bsetNOTHING; }
	public void setBsetNOTHING( long bsetNOTHING ) { }
	public long getBsetBY_IDS() { return bsetBY_IDS; }
	public void setBsetBY_IDS( long bsetBYIDS ) { }
	public long getBsetALL_USERS() { return bsetALL_USERS; }
	public void setBsetALL_USERS( long bsetALLUSERS ) { }
	public long getBsetALL_GROUPS() { return bsetALL_GROUPS; }
	public void setBsetALL_GROUPS( long bsetALLGROUPS ) { }
	public long getBsetALL_USERS_AND_GROUPS() { return bsetALL_USERS_AND_GROUPS; }
	public void setBsetALL_USERS_AND_GROUPS( long bsetALLUSERSANDGROUPS ) { }
	public long getBsetMEMBERS_OF_GROUP() { return bsetMEMBERS_OF_GROUP; }
	public void setBsetMEMBERS_OF_GROUP( long bsetMEMBERSOFGROUP ) { }
	public long getBsetUSERS_OF_GROUP() { return bsetUSERS_OF_GROUP; }
	public void setBsetUSERS_OF_GROUP( long bsetUSERSOFGROUP ) { }
	public long getBsetMEMBERS_OF_GROUP_RECURSIVE() { return bsetMEMBERS_OF_GROUP_RECURSIVE; }
	public void setBsetMEMBERS_OF_GROUP_RECURSIVE( long bsetMEMBERSOFGROUPRECURSIVE ) { }
	public long getBsetUSERS_OF_GROUP_RECURSIVE() { return bsetUSERS_OF_GROUP_RECURSIVE; }
	public void setBsetUSERS_OF_GROUP_RECURSIVE( long bsetUSERSOFGROUPRECURSIVE ) { }
	public long getBsetGROUPS_OF_MEMBER() { return bsetGROUPS_OF_MEMBER; }
	public void setBsetGROUPS_OF_MEMBER( long bsetGROUPSOFMEMBER ) { }
	public long getBsetGROUPS_OF_MEMBER_RECURSIVE() { return bsetGROUPS_OF_MEMBER_RECURSIVE; }
	public void setBsetGROUPS_OF_MEMBER_RECURSIVE( long bsetGROUPSOFMEMBERRECURSIVE ) { }
	public long getBsetSESSION_INFO() { return bsetSESSION_INFO; }
	public void setBsetSESSION_INFO( long bsetSESSIONINFO ) { }
	/**
	 * This getter returns 0xFF, the mask itself, not a selection code.
	 */
	public long getBsetSELECT_MASK() { return bsetSELECT_MASK; }
	public void setBsetSELECT_MASK( long bsetSELECTMASK ) { }
	public long getBsetMY_USERS() { return bsetMY_USERS; }
	public void setBsetMY_USERS( long bsetMYUSERS ) { }
	public long getBsetEFFECTIVE_RIGHTS() { return bsetEFFECTIVE_RIGHTS; }
	public void setBsetEFFECTIVE_RIGHTS( long bsetEFFECTIVERIGHTS ) { }
	
	// ------------------------------------------------------------
	// operation modes (constants for Z-Class)
	// ------------------------------------------------------------
	public static final CheckoutUsersZ NOTHING = new CheckoutUsersZ(bsetNOTHING);
	/**
	 * Each mode is a single shared CheckoutUsersZ built when the class initializes. Calling add,
	 * sub or setBset on it changes the value that every holder of the constant sees. Since equals
	 * compares only bset, a new CheckoutUsersZ(0x201) equals BY_IDS.
	 */
	public static final CheckoutUsersZ BY_IDS = new CheckoutUsersZ(bsetBY_IDS | bsetEFFECTIVE_RIGHTS);
	/**
	 * RAW variants carry the selection code alone: ALL_USERS_RAW is 0x002 while ALL_USERS is
	 * 0x202, so the two are not equal.
	 */
	public static final CheckoutUsersZ BY_IDS_RAW = new CheckoutUsersZ(bsetBY_IDS);
	public static final CheckoutUsersZ ALL_USERS = new CheckoutUsersZ(bsetALL_USERS | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ ALL_USERS_RAW = new CheckoutUsersZ(bsetALL_USERS);
	public static final CheckoutUsersZ ALL_GROUPS = new CheckoutUsersZ(bsetALL_GROUPS | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ ALL_GROUPS_RAW = new CheckoutUsersZ(bsetALL_GROUPS);
	/**
	 * 0x004 | 0x200 gives 0x204 for ALL_USERS_AND_GROUPS.
	 */
	public static final CheckoutUsersZ ALL_USERS_AND_GROUPS = new CheckoutUsersZ(bsetALL_USERS_AND_GROUPS | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ ALL_USERS_AND_GROUPS_RAW = new CheckoutUsersZ(bsetALL_USERS_AND_GROUPS);
	public static final CheckoutUsersZ MEMBERS_OF_GROUP = new CheckoutUsersZ(bsetMEMBERS_OF_GROUP | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ MEMBERS_OF_GROUP_RAW = new CheckoutUsersZ(bsetMEMBERS_OF_GROUP);
	public static final CheckoutUsersZ USERS_OF_GROUP = new CheckoutUsersZ(bsetUSERS_OF_GROUP | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ USERS_OF_GROUP_RAW = new CheckoutUsersZ(bsetUSERS_OF_GROUP);
	/**
	 * Recursive selections are codes of their own (0x07, 0x08, 0x0A), not a flag bit added to the
	 * non-recursive codes.
	 */
	public static final CheckoutUsersZ MEMBERS_OF_GROUP_RECURSIVE = new CheckoutUsersZ(bsetMEMBERS_OF_GROUP_RECURSIVE | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ MEMBERS_OF_GROUP_RECURSIVE_RAW = new CheckoutUsersZ(bsetMEMBERS_OF_GROUP_RECURSIVE);
	public static final CheckoutUsersZ USERS_OF_GROUP_RECURSIVE = new CheckoutUsersZ(bsetUSERS_OF_GROUP_RECURSIVE | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ USERS_OF_GROUP_RECURSIVE_RAW = new CheckoutUsersZ(bsetUSERS_OF_GROUP_RECURSIVE);
	/**
	 * GROUPS_OF_MEMBER gives 0x209, and its recursive form gives 0x20A.
	 */
	public static final CheckoutUsersZ GROUPS_OF_MEMBER = new CheckoutUsersZ(bsetGROUPS_OF_MEMBER | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ GROUPS_OF_MEMBER_RAW = new CheckoutUsersZ(bsetGROUPS_OF_MEMBER);
	public static final CheckoutUsersZ GROUPS_OF_MEMBER_RECURSIVE = new CheckoutUsersZ(bsetGROUPS_OF_MEMBER_RECURSIVE | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ GROUPS_OF_MEMBER_RECURSIVE_RAW = new CheckoutUsersZ(bsetGROUPS_OF_MEMBER_RECURSIVE);
	/**
	 * The session modes use the code bsetSESSION_INFO (0x0B), so SESSION_USERS has bset 0x20B.
	 */
	public static final CheckoutUsersZ SESSION_USERS = new CheckoutUsersZ(bsetSESSION_INFO | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ SESSION_USERS_RAW = new CheckoutUsersZ(bsetSESSION_INFO);
	
	/**
	 * Mode getters return the shared static instance itself, so every call hands out the same
	 * object; the matching setters discard their argument.
	 */
	public CheckoutUsersZ getNOTHING() { return NOTHING; }
	public void setNOTHING( CheckoutUsersZ nOTHING ) { }
	public CheckoutUsersZ getBY_IDS() { return BY_IDS; }
	public void setBY_IDS( CheckoutUsersZ bYIDS ) { }
	public CheckoutUsersZ getBY_IDS_RAW() { return BY_IDS_RAW; }
	public void setBY_IDS_RAW( CheckoutUsersZ bYIDSRAW ) { }
	public CheckoutUsersZ getALL_USERS() { return ALL_USERS; }
	public void setALL_USERS( CheckoutUsersZ aLLUSERS ) { }
	public CheckoutUsersZ getALL_USERS_RAW() { return ALL_USERS_RAW; }
	public void setALL_USERS_RAW( CheckoutUsersZ aLLUSERSRAW ) { }
	public CheckoutUsersZ getALL_GROUPS() { return ALL_GROUPS; }
	public void setALL_GROUPS( CheckoutUsersZ aLLGROUPS ) { }
	public CheckoutUsersZ getALL_GROUPS_RAW() { return ALL_GROUPS_RAW; }
	public void setALL_GROUPS_RAW( CheckoutUsersZ aLLGROUPSRAW ) { }
	public CheckoutUsersZ getALL_USERS_AND_GROUPS() { return ALL_USERS_AND_GROUPS; }
	public void setALL_USERS_AND_GROUPS( CheckoutUsersZ aLLUSERSANDGROUPS ) { }
	public CheckoutUsersZ getALL_USERS_AND_GROUPS_RAW() { return ALL_USERS_AND_GROUPS_RAW; }
	public void setALL_USERS_AND_GROUPS_RAW( CheckoutUsersZ aLLUSERSANDGROUPSRAW ) { }
	public CheckoutUsersZ getMEMBERS_OF_GROUP() { return MEMBERS_OF_GROUP; }
	public void setMEMBERS_OF_GROUP( CheckoutUsersZ mEMBERSOFGROUP ) { }
	public CheckoutUsersZ getMEMBERS_OF_GROUP_RAW() { return MEMBERS_OF_GROUP_RAW; }
	public void setMEMBERS_OF_GROUP_RAW( CheckoutUsersZ mEMBERSOFGROUPRAW ) { }
	public CheckoutUsersZ getUSERS_OF_GROUP() { return USERS_OF_GROUP; }
	public void setUSERS_OF_GROUP( CheckoutUsersZ uSERSOFGROUP ) { }
	public CheckoutUsersZ getUSERS_OF_GROUP_RAW() { return USERS_OF_GROUP_RAW; }
	public void setUSERS_OF_GROUP_RAW( CheckoutUsersZ uSERSOFGROUPRAW ) { }
	public CheckoutUsersZ getMEMBERS_OF_GROUP_RECURSIVE() { return MEMBERS_OF_GROUP_RECURSIVE; }
	public void setMEMBERS_OF_GROUP_RECURSIVE( CheckoutUsersZ mEMBERSOFGROUPRECURSIVE ) { }
	public CheckoutUsersZ getMEMBERS_OF_GROUP_RECURSIVE_RAW() { return MEMBERS_OF_GROUP_RECURSIVE_RAW; }
	public void setMEMBERS_OF_GROUP_RECURSIVE_RAW( CheckoutUsersZ mEMBERSOFGROUPRECURSIVERAW ) { }
	public CheckoutUsersZ getUSERS_OF_GROUP_RECURSIVE() { return USERS_OF_GROUP_RECURSIVE; }
	public void setUSERS_OF_GROUP_RECURSIVE( CheckoutUsersZ uSERSOFGROUPRECURSIVE ) { }
	public CheckoutUsersZ getUSERS_OF_GROUP_RECURSIVE_RAW() { return USERS_OF_GROUP_RECURSIVE_RAW; }
	public void setUSERS_OF_GROUP_RECURSIVE_RAW( CheckoutUsersZ uSERSOFGROUPRECURSIVERAW ) { }
	public CheckoutUsersZ getGROUPS_OF_MEMBER() { return GROUPS_OF_MEMBER; }
	public void setGROUPS_OF_MEMBER( CheckoutUsersZ gROUPSOFMEMBER ) { }
	public CheckoutUsersZ getGROUPS_OF_MEMBER_RAW() { return GROUPS_OF_MEMBER_RAW; }
	public void setGROUPS_OF_MEMBER_RAW( CheckoutUsersZ gROUPSOFMEMBERRAW ) { }
	public CheckoutUsersZ getGROUPS_OF_MEMBER_RECURSIVE() { return GROUPS_OF_MEMBER_RECURSIVE; }
	public void setGROUPS_OF_MEMBER_RECURSIVE( CheckoutUsersZ gROUPSOFMEMBERRECURSIVE ) { }
	public CheckoutUsersZ getGROUPS_OF_MEMBER_RECURSIVE_RAW() { return GROUPS_OF_MEMBER_RECURSIVE_RAW; }
	public void setGROUPS_OF_MEMBER_RECURSIVE_RAW( CheckoutUsersZ gROUPSOFMEMBERRECURSIVERAW ) { }
	public CheckoutUsersZ getSESSION_USERS() { return SESSION_USERS; }
	public void setSESSION_USERS( CheckoutUsersZ sESSIONUSERS ) { }
	public CheckoutUsersZ getSESSION_USERS_RAW() { return SESSION_USERS_RAW; }
	public void setSESSION_USERS_RAW( CheckoutUsersZ sESSIONUSERSRAW ) { }
	
	/**
	 * These three modes exist only with bsetEFFECTIVE_RIGHTS set, so SUBADMINS is 0x20C; they have
	 * no _RAW counterpart.
	 */
	public static final CheckoutUsersZ SUBADMINS = new CheckoutUsersZ(bsetSUBADMINS | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ MEMBERS_OF_ORGUNIT = new CheckoutUsersZ(bsetMEMBERS_OF_ORGUNIT | bsetEFFECTIVE_RIGHTS);
	public static final CheckoutUsersZ USERS_OF_SUBADMIN = new CheckoutUsersZ(bsetUSERS_OF_SUBADMIN | bsetEFFECTIVE_RIGHTS);
}
