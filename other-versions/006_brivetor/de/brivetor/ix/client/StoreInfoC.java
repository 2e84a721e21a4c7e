/*
 * Defines fixed int codes for a store: scatter types, which are plain codes, and flags, which are
 * distinct powers of two that can be combined. Getters return these constants and the matching
 * setters have empty bodies, so nothing can change them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * StoreInfo constants.
 */
public class StoreInfoC implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public StoreInfoC() {
	}
	
	// scatter types
	/**
	 * create no scatter directories
	 */
	public static final int SP_FLAT = 0;
	/**
	 * The scatter codes are not contiguous (5 and 7 are unused here), so check a value against the
	 * listed constants rather than against a range.
	 */
	public static final int SP_64K = 1;
	public static final int SP_16 = 2;
	public static final int SP_4K = 3;
	public static final int SP_1K = 4;
	public static final int SP_FULL = 6;
	public static final int SP_MD5_HASH = 8;
	public static final int SP_CENTERA = 9;

	public static final int SP_TSM = 10;

	public static final int SP_REL_FILE_PATH = 11;

	public static final int SP_ACTIVATOR = 12;
	
	// flags
	public static final int FLAG_ELO5_PATH_CHANGED = 1;
    /**
     * The flag values 1, 2, 4, 8, 16, 32 and 64 each take one bit, so they combine with bitwise
     * OR. FLAG_READONLY | FLAG_WORM is 16 + 64 = 80, and (flags & FLAG_WORM) != 0 tests a single
     * flag.
     */
    public static final int FLAG_ELO5_PATH_PROTECTED = 2;
    public static final int FLAG_ELO5_NO_NT_SECURITY = 8;
    /** 
     * store is a backup only 
     */
    public static final int FLAG_BACKUP = 4;
	/**
     * do not allow modifications to this store
	 */
    public static final int FLAG_READONLY = 16;
    /**
     * FLAG_NO_RESTORE and FLAG_WORM take the two highest bits in use, so any added flag needs 128
     * or a higher power of two to stay separate.
     */
    public static final int FLAG_NO_RESTORE = 32;
    public static final int FLAG_WORM = 64;
    
	public int getSP_16() {
		return SP_16;
	}
	public void setSP_16(int SP_16) {
	}
	public int getSP_1K() {
		return SP_1K;
	}
	public void setSP_1K(int SP_1K) {
	}
	public int getSP_4K() {
		return SP_4K;
	}
	public void setSP_4K(int SP_4K) {
	}
	public int getSP_64K() {
		return SP_64K;
	}
	public void setSP_64K(int SP_64K) {
	}
	public int getSP_CENTERA() {
		return SP_CENTERA;
	}
	public void setSP_CENTERA(int SP_CENTERA) {
	}
	public int getSP_FLAT() {
		return SP_FLAT;
	}
	public void setSP_FLAT(int SP_FLAT) {
	}
	public int getSP_MD5_HASH() {
		return SP_MD5_HASH;
	}
	public void setSP_MD5_HASH(int SP_MD5_HASH) {
	}
	public int getSP_REL_FILE_PATH() {
		return SP_REL_FILE_PATH;
	}
	public void setSP_REL_FILE_PATH(int SP_REL_FILE_PATH) {
	}
	public int getSP_TSM() {
		return SP_TSM;
	}
	public void setSP_TSM(int SP_TSM) {
	}
	public int getFLAG_ELO5_PATH_CHANGED() {
		return FLAG_ELO5_PATH_CHANGED;
	}
	public void setFLAG_ELO5_PATH_CHANGED(int flag_elo5_path_changed) {
	}
	public int getFLAG_ELO5_PATH_PROTECTED() {
		return FLAG_ELO5_PATH_PROTECTED;
	}
	public void setFLAG_ELO5_PATH_PROTECTED(int flag_elo5_path_protected) {
	}
	public int getFLAG_ELO5_NO_NT_SECURITY() {
		return FLAG_ELO5_NO_NT_SECURITY;
	}
	public void setFLAG_ELO5_NO_NT_SECURITY(int flag_elo5_no_nt_security) {
	}
	public int getFLAG_BACKUP() {
		return FLAG_BACKUP;
	}
	public void setFLAG_BACKUP(int flag_backup) {
	}
	public int getFLAG_READONLY() {
		return FLAG_READONLY;
	}
	public void setFLAG_READONLY(int flag_readonly) {
	}
	public int getFLAG_NO_RESTORE() {
		return FLAG_NO_RESTORE;
	}
	public void setFLAG_NO_RESTORE(int flag_no_restore) {
	}
	public int getFLAG_WORM() {
		return FLAG_WORM;
	}
	public void setFLAG_WORM(int flag_worm) {
	}
}
