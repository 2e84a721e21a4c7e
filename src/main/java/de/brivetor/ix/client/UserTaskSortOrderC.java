/*
 * Supplies the user task sort orders as UserTaskSortOrderZ objects built from long bit sets. Each
 * base order has a small bset code, and each _INV order adds flag bit 62 to the same code. Because
 * UserTaskSortOrderZ compares by bset alone, a newly built object with the same code equals the
 * matching constant. Getters return the constants and setters ignore their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserTaskSortOrderC implements Serializable {
	private static final long serialVersionUID = 1L;

	public UserTaskSortOrderZ getDATE_PRIORITY_NAME() {return DATE_PRIORITY_NAME;}
	public void setDATE_PRIORITY_NAME(UserTaskSortOrderZ val) {}
	public UserTaskSortOrderZ getNAME_PRIORITY_DATE() {return NAME_PRIORITY_DATE;}
	public void setNAME_PRIORITY_DATE(UserTaskSortOrderZ val) {}
	public UserTaskSortOrderZ getPRIORITY_DATE_NAME() {return PRIORITY_DATE_NAME;}
	public void setPRIORITY_DATE_NAME(UserTaskSortOrderZ val) {}
	public long getBsetDATE_PRIORITY_NAME() {return bsetDATE_PRIORITY_NAME;}
	public void setBsetDATE_PRIORITY_NAME(long val) {}
	public long getBsetNAME_PRIORITY_DATE() {return bsetNAME_PRIORITY_DATE;}
	public void setBsetNAME_PRIORITY_DATE(long val) {}
	public long getBsetPRIORITY_DATE_NAME() {return bsetPRIORITY_DATE_NAME;}
	public void setBsetPRIORITY_DATE_NAME(long val) {}

	/**
	 * The base codes are the values 0, 1 and 2 rather than separate bits, so they sit in the low
	 * bits well clear of the flag.
	 */
	public static final long bsetPRIORITY_DATE_NAME = 0;
	public static final long bsetDATE_PRIORITY_NAME = 1;
	public static final long bsetNAME_PRIORITY_DATE = 2;
	public static final UserTaskSortOrderZ PRIORITY_DATE_NAME = new UserTaskSortOrderZ(bsetPRIORITY_DATE_NAME);
	public static final UserTaskSortOrderZ DATE_PRIORITY_NAME = new UserTaskSortOrderZ(bsetDATE_PRIORITY_NAME);
	public static final UserTaskSortOrderZ NAME_PRIORITY_DATE = new UserTaskSortOrderZ(bsetNAME_PRIORITY_DATE);
	/**
	 * 1L << 62 sets bit 62; for example, DATE_PRIORITY_NAME_INV has bset 1 | 2^62 =
	 * 4611686018427387905, and PRIORITY_DATE_NAME_INV is just the flag because its code is 0.
	 */
	public static final long bsetFLAG_SORT_ORDER_INV = 1L << 62;
	public static final UserTaskSortOrderZ PRIORITY_DATE_NAME_INV = new UserTaskSortOrderZ(bsetPRIORITY_DATE_NAME | bsetFLAG_SORT_ORDER_INV);
	public static final UserTaskSortOrderZ DATE_PRIORITY_NAME_INV = new UserTaskSortOrderZ(bsetDATE_PRIORITY_NAME | bsetFLAG_SORT_ORDER_INV);
	public static final UserTaskSortOrderZ NAME_PRIORITY_DATE_INV = new UserTaskSortOrderZ(bsetNAME_PRIORITY_DATE | bsetFLAG_SORT_ORDER_INV);
}
