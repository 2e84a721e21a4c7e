/*
 * Holds one key entry of a sord history record and records, in the inherited changedMembers mask,
 * which of histGuid, keyNo, keyName and keyData were set. String getters turn null into an empty
 * string and store it back. toString gives [keyNo,keyName=keyData].
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Java class for sordHistKey complex type.
 *
 */
public class SordHistKey extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String histGuid;
	protected String keyData;
	protected String keyName;
	protected int keyNo;
	protected int keyIndex;
	protected int keyId;

	public SordHistKey() {
		super();
	}

	/**
	 * Copy constructor.
	 *
	 * @param rhs
	 */
	public SordHistKey(SordHistKey rhs) {
		super();
		// Copies changedMembers too, so the copy reports the same set fields as rhs.
		changedMembers = rhs.changedMembers;
		histGuid = rhs.histGuid;
		keyData = rhs.keyData;
		keyName = rhs.keyName;
		keyNo = rhs.keyNo;
		keyId = rhs.keyId;
		keyIndex = rhs.keyIndex;
	}

	public String getHistGuid() {
		if (histGuid == null) {
			histGuid = "";
		}
		return histGuid;
	}

	public void setHistGuid(String value) {
		histGuid = value;
		// Change bits are histGuid 0x1, keyNo 0x2, keyName 0x4 and keyData 0x8, while the keyIndex
		// and keyId setters record none. Setting keyNo and then keyData therefore ORs 0xA into the
		// mask.
		changedMembers |= 0X000001;
	}

	public String getKeyData() {
		if (keyData == null) {
			keyData = "";
		}
		return keyData;
	}

	public void setKeyData(String value) {
		keyData = value;
		changedMembers |= 0X000008;
	}

	public String getKeyName() {
		if (keyName == null) {
			keyName = "";
		}
		return keyName;
	}

	public void setKeyName(String value) {
		keyName = value;
		changedMembers |= 0X000004;
	}

	public int getKeyNo() {
		return keyNo;
	}

	public void setKeyNo(int value) {
		keyNo = value;
		changedMembers |= 0X000002;
	}

	public int getKeyIndex() {
		return keyIndex;
	}

	public void setKeyIndex(int value) {
		keyIndex = value;
	}

	public int getKeyId() {
		return keyId;
	}

	public void setKeyId(int value) {
		keyId = value;
	}

	/**
	 * @return ein String im Format "[<keyNo>,<keyname>=<data>]"
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(keyNo).append(",").append(keyName).append(
				"=");
		// The array always has one element, so only the length-1 branch runs and keyData is
		// appended as is. Fields are read directly rather than through the getters, so a never-set
		// keyName prints as null, e.g. [3,null=x].
		String[] data = new String[]{keyData};
		if (data != null) {
			if (data.length > 1) {
				sbuf.append("#").append(data.length).append("[");
				for (int i = 0; i < data.length; i++) {
					if (i != 0) {
						sbuf.append(",");
					}
					sbuf.append(data[i]);
				}
				sbuf.append("]");
			} else if (data.length == 1) {
				sbuf.append(data[0]);
			}
		} else {
			sbuf.append("null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

}
