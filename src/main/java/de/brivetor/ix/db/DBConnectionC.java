/*
 * Bit flags for driver behaviour and select options, plus MAX_SQL_IN_LIST of 100; SELECT_DEFAULT
 * is zero, meaning no select flag.
 */
package de.brivetor.ix.db;

public class DBConnectionC
{
	private static final long serialVersionUID = 1603047389L;

	public static final long DRV_OKEY_UDATA = 0x01L;
	public static final long DRV_UPPER = 0x02L;  
	public static final long DRV_ROWNUM = 0x08L;
	
	public static final int MAX_SQL_IN_LIST = 100;

	public static final long SELECT_DISTINCT = 0x0010L;
	public static final long SELECT_DEFAULT = 0x0000L;
}
