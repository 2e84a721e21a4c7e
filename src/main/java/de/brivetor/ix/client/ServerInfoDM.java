/*
 * Holds a server's store settings: lists of basis and backup store IDs, a restore store ID, store
 * and proxy mode numbers and a blackening flag, each with a getter and a setter. toString writes
 * them all, uses printIntArray for the two arrays and writes null for a missing array.
 */
package de.brivetor.ix.client;

/**
 * Contains document management informations about the server.
 */

public class ServerInfoDM extends ValueClass {
    protected int[] basisStoreIds;
    protected int[] backupStoreIds;
    protected int restoreStoreId;
    protected int storeMode;
    protected int proxyMode;
    protected boolean blackeningEnabled;

    private static final long serialVersionUID = 1L;

    /**
     * Returns the stored array itself, and the setter keeps the caller's array, so changes made on
     * either side show through.
     */
    public int[] getBasisStoreIds() {
        return basisStoreIds;
    }

    public void setBasisStoreIds(int[] basisStoreIds) {
        this.basisStoreIds = basisStoreIds;
    }

    public int[] getBackupStoreIds() {
        return backupStoreIds;
    }

    public void setBackupStoreIds(int[] backupStoreIds) {
        this.backupStoreIds = backupStoreIds;
    }

    public int getRestoreStoreId() {
        return restoreStoreId;
    }

    public void setRestoreStoreId(int restoreStoreId) {
        this.restoreStoreId = restoreStoreId;
    }

    public int getStoreMode() {
        return storeMode;
    }

    public void setStoreMode(int storeMode) {
        this.storeMode = storeMode;
    }

    public int getProxyMode() {
        return proxyMode;
    }

    public void setProxyMode(int proxyMode) {
        this.proxyMode = proxyMode;
    }

    public boolean isBlackeningEnabled() {
        return blackeningEnabled;
    }

    public void setBlackeningEnabled(boolean blackening) {
        this.blackeningEnabled = blackening;
    }

    @Override
    public String toString() {
    	// With basis {1,2}, backup null and everything else zero or false, the result is
    	// [basis=[1,2],backup=null,restore=0,storeMode=0,proxyMode=0,blackening=false].
    	StringBuilder sbuf = new StringBuilder();
    	sbuf.append("[");
    	sbuf.append("basis=");
    	if( basisStoreIds != null ) {
    		printIntArray(sbuf, basisStoreIds);
    	} else {
        	sbuf.append("null");
        }
    	sbuf.append(",backup=");
    	if( backupStoreIds != null ) {
    		printIntArray(sbuf, backupStoreIds);
    	} else {
        	sbuf.append("null");
        }
    	sbuf.append(",restore=").append(restoreStoreId);
    	sbuf.append(",storeMode=").append(storeMode);
    	sbuf.append(",proxyMode=").append(proxyMode);
    	sbuf.append(",blackening=").append(blackeningEnabled);
    	sbuf.append("]");
    	return sbuf.toString();
    }

    /**
     * Appends the values comma-separated inside brackets, and an empty array gives []. Callers
     * check for null first because arr.length would throw on null.
     */
    private void printIntArray(StringBuilder sbuf, int[] arr) {
    	sbuf.append("[");
    	for( int i = 0; i < arr.length; i++ ) {
    		if( i != 0 ) {
    			sbuf.append(",");
    		}
    		sbuf.append(arr[i]);
    	}
    	sbuf.append("]");
    }
}
