/*
 * Describes the replication membership of one object through an int array dw, kept together with
 * the object ID, a combined GUID and two time-stamp strings. Equality and hashing look only at dw
 * and read absent trailing entries as zero. Arrays that differ only by trailing zeros therefore
 * count as the same set, and so do null and an all-zero array. None of the setters touch the
 * inherited changedMembers mask.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReplSet extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
	protected String combiGuid;
	protected String TStampSync;
	protected String TStamp;

    protected int[] dw;
    protected int objId;

    // Construction

    public ReplSet() {
    }

    /**
     * Constructor for a replication set
     *
     * @param dw    replication cluster
     * @param objId object ID
     */
    public ReplSet(int[] dw, int objId) {
        // Stores the caller's array itself, not a copy, so later writes to that array change this
        // set.
        this.dw = dw;
        this.objId = objId;
    }

    public ReplSet(ReplSet rhs) {
        // dw is copied entry by entry so the copy and its source can be changed independently; a
        // null dw stays null.
        if (rhs.dw != null) {
            dw = new int[rhs.dw.length];
            System.arraycopy(rhs.dw, 0, dw, 0, rhs.dw.length);
        }
        objId = rhs.objId;
        combiGuid = rhs.combiGuid;
        TStampSync = rhs.TStampSync;
        TStamp = rhs.TStamp;
    }

    /**
     * @return dw
     */
    public int[] getDw() {
        return dw;
    }

    /**
     * @param dw dw to set
     */
    public void setDw(int[] dw) {
        this.dw = dw;
    }

    /**
     * @return objId
     */
    public int getObjId() {
        return objId;
    }

    /**
     * @param objId objId to set
     */
    public void setObjId(int objId) {
        this.objId = objId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ReplSet other = (ReplSet) obj;
        // Loops to the longer length and reads missing positions as 0: {5} and {5,0,0} are equal,
        // but {5} and {5,1} are not.
        if (this.dw != null && other.dw != null) {
            int m = this.dw.length;
            if (other.dw.length > m) {
                m = other.dw.length;
            }
            for (int i = 0; i < m; ++i) {
                int dw1 = i < this.dw.length ? this.dw[i] : 0;
                int dw2 = i < other.dw.length ? other.dw[i] : 0;
                if (dw1 != dw2) {
                    return false;
                }
            }
        } else if (this.dw == null && other.dw != null) {
            // When one side is null, the sets are equal only if every entry of the other array is
            // 0, so null equals {0,0} but not {0,1}.
            for (int i = 0; i < other.dw.length; ++i) {
                if (other.dw[i] != 0) {
                    return false;
                }
            }
        } else if (this.dw != null && other.dw == null) {
            for (int i = 0; i < this.dw.length; ++i) {
                if (this.dw[i] != 0) {
                    return false;
                }
            }
        }
        // Reached when all entries match or both arrays are null; objId, combiGuid and the time
        // stamps are never compared.
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 41 * hash;
        if (this.dw != null) {
            for (int i = 0; i < this.dw.length; ++i) {
                // Zero entries are skipped so that sets equals treats as equal also hash alike.
                // For {5}: 41*7 = 287, then 41*287 + 5 = 11772, which is the same result as for
                // {5,0}.
                if (this.dw[i] != 0) {
                    hash = 41 * hash + this.dw[i];
                }
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        if (this.dw != null) {
            for (int i = 0; i < this.dw.length; ++i) {
                if (i != 0) {
                    buf.append(",");
                }
                // Each entry is written in hex without padding, so {255, 16} becomes "ff,10"; a
                // null dw gives an empty string.
                buf.append(Integer.toHexString(this.dw[i]));
            }
        }
        return buf.toString();
    }

	public String getTStamp() {
		return TStamp;
	}

	public void setTStamp(String TStamp) {
		this.TStamp = TStamp;
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}

	public String getCombiGuid() {
		return combiGuid;
	}

	public void setCombiGuid(String combiGuid) {
		this.combiGuid = combiGuid;
	}
}
