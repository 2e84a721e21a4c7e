/*
 * Serializable holder for a byte array; getData returns the stored array itself.
 */
package de.brivetor.ix.db;

import java.io.Serializable;

public class WBytes implements Serializable{

    private static final long serialVersionUID = 2480233725590568325L;
    
    private byte[] data;
    public WBytes(byte[] data) {
        this.data = data;
    }
    public byte[] getData() {
        return data;
    }
    
}
