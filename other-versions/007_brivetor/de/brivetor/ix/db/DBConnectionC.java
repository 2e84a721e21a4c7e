/*
 * Shared connection constants: the DRV_ and SELECT_ values are single-bit long masks that can be
 * combined with OR, while MAX_SQL_IN_LIST is a plain count.
 */
package de.brivetor.ix.db;

/**
 * DBConnection constants
 * 
 */
public class DBConnectionC
{
    public static final long    DRV_OKEY_UDATA         = 0x00000001;
    public static final long    DRV_UPPER              = 0x00000002;
    public static final long    DRV_ROWNUM             = 0x00000008;
    public static final int     MAX_SQL_IN_LIST        = 100;
    
    public static final long SELECT_DISTINCT = 0x00000010;
    public static final long SELECT_DEFAULT = 0;
    
}
