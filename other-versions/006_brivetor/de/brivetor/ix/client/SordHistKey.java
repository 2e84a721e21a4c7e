/*
 * Holds one history key entry: a GUID string, a key number, a key name and a key data string. Each
 * setter also records which field changed in the inherited changedMembers bit mask. The string
 * getters turn a null field into an empty string and store it, so later reads see "" rather than
 * null. The copy constructor carries the change bits over together with the values.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * SordHistKey wrapper class.
 */
public class SordHistKey extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Change bits set by the setters: histGuid 1, keyNo 2, keyName 4, keyData 8. Starting from
	 * zero, setKeyNo then setKeyData leaves 0x2 | 0x8 = 0xA.
	 */
	protected java.lang.String histGuid;
	protected java.lang.String keyData;
	protected java.lang.String keyName;
	protected int keyNo;
	
	public SordHistKey() {
	}
	
	public SordHistKey(SordHistKey rhs) {
	    changedMembers = rhs.changedMembers;
	    histGuid = rhs.histGuid;
	    keyData = rhs.keyData;
	    keyName = rhs.keyName;
	    keyNo = rhs.keyNo;
	}
	
	public java.lang.String getHistGuid() {
	    if (histGuid == null)
	        histGuid = "";
		return histGuid;
	}
	
	public void setHistGuid(java.lang.String histGuid) {
		this.histGuid = histGuid;
		changedMembers |= 1L;
	}
	
	public java.lang.String getKeyData() {
	    if (keyData == null)
	        keyData = "";
		return keyData;
	}
	
	public void setKeyData(java.lang.String keyData) {
		this.keyData = keyData;
		changedMembers |= 8L;
	}
	
	public java.lang.String getKeyName() {
	    if (keyName == null)
	        keyName = "";
		return keyName;
	}
	
	public void setKeyName(java.lang.String keyName) {
		this.keyName = keyName;
		changedMembers |= 4L;
	}
	
	public int getKeyNo() {
		return keyNo;
	}
	
	public void setKeyNo(int keyNo) {
		this.keyNo = keyNo;
		changedMembers |= 2L;
	}
	
	/**
	 * Reads the fields directly, so a string never fetched through its getter prints as null. For
	 * example, keyNo 3, keyName "A" and keyData "x" give "[3,A=x]".
	 */
	public String toString() {
	    StringBuffer sbuf = new StringBuffer();
	    sbuf.append("[").append(this.keyNo).append(",").append(this.keyName).append("=");
	    String[] data = {this.keyData};
	    if (data != null) {
	        if (data.length > 1) {
	            sbuf.append("#").append(data.length).append("[");
	            for (int i=0; i<data.length; i++) {
	                if (i != 0)
	                    sbuf.append(",");
	                sbuf.append(data[i]);
	            }
	            sbuf.append("]");
	        }
	        else if (data.length == 1)
	            sbuf.append(data[0]);
	    }
	    else
	        sbuf.append("null");
	    sbuf.append("]");
	    return sbuf.toString();
	}
}
