package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Four replication set lists describe how to change an object's current sets: add, intersect,
 * replace exactly, or remove.
 */
public class ProcessReplSet extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor with initialized replication set arrays according to provided
     * {@link ProcessReplSet ProcessReplSet}.
     *
     * @param rhs initialization value (right hand side)
     */
    public ProcessReplSet(ProcessReplSet rhs) {
        // Each array is copied element by element, so the new object shares no IdName instances
        // with rhs.
        addReplSets = internalCloneIdNameArray(rhs.addReplSets);
        andReplSets = internalCloneIdNameArray(rhs.andReplSets);
        setReplSets = internalCloneIdNameArray(rhs.setReplSets);
        subReplSets = internalCloneIdNameArray(rhs.subReplSets);
    }

    /**
     * Helper method for Constructor with initialized replication set arrays according
     * to provided {@link ProcessReplSet ProcessReplSet}.
     *
     * @param rhs initialization value for IdName array (right hand side)
     */
    private static IdName[] internalCloneIdNameArray(IdName[] rhs) {
        // A null list stays null rather than becoming an empty array, so "not given" remains
        // distinguishable from "given but empty".
        if (rhs == null) {
            return null;
        } else {
            // The copy keeps the same length and order. A null element would fail in the IdName
            // copy constructor.
            IdName[] lhs = new IdName[rhs.length];
            for (int i = 0; i < rhs.length; i++) {
                lhs[i] = new IdName(rhs[i]);
            }
            return lhs;
        }
    }

    /**
     * Array with all replication set names that should be added to a document or a folder.
     */
    protected IdName[] addReplSets;

    /**
     * Array with all replication set names that should be in the intersection set of all
     * current replication sets of the document or folder.
     */
    protected IdName[] andReplSets;

    /**
     * Array with all replication set names that should exactly match all current
     * replication sets of the document or folder.
     */
    protected IdName[] setReplSets;

    /**
     * Array with all replication set names that should be removed from the current
     * replication sets of the document or folder.
     */
    protected IdName[] subReplSets;

    public ProcessReplSet() {
        super();
    }

    /**
     * Gets the addReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should be added to a document or a folder.
     *
     * @return IdName[]
     */
    public IdName[] getAddReplSets() {
        // Returns the internal array itself, so changes by the caller are visible in this object.
        return addReplSets;
    }

    /**
     * Sets the addReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should be added to a document or a folder.
     *
     * @param addReplSets the value of addReplSets
     */
    public void setAddReplSets(IdName[] addReplSets) {
        // Stores the caller's array without copying. Only the copy constructor copies.
        this.addReplSets = addReplSets;
    }

    /**
     * Gets the andReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should be in the intersection set of all
     * current replication sets of the document or folder.
     *
     * @return IdName[]
     */
    public IdName[] getAndReplSets() {
        return andReplSets;
    }

    /**
     * Sets the andReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should be in the intersection set of all
     * current replication sets of the document or folder.
     *
     * @param andReplSets the value of andReplSets
     */
    public void setAndReplSets(IdName[] andReplSets) {
        this.andReplSets = andReplSets;
    }

    /**
     * Gets the setReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should exactly match all current
     * replication sets of the document or folder.
     *
     * @return IdName[]
     */
    public IdName[] getSetReplSets() {
        return setReplSets;
    }

    /**
     * Sets the setReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should exactly match all current
     * replication sets of the document or folder.
     *
     * @param setReplSets the value of setReplSets
     */
    public void setSetReplSets(IdName[] setReplSets) {
        this.setReplSets = setReplSets;
    }

    /**
     * Gets the subReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should be removed from the current
     * replication sets of the document or folder.
     *
     * @return IdName[]
     */
    public IdName[] getSubReplSets() {
        return subReplSets;
    }

    /**
     * Sets the subReplSets property (de.brivetor.ix.client.IdName[]) value.
     * <p>
     * Array with all replication set names that should be removed from the current
     * replication sets of the document or folder.
     *
     * @param subReplSets the value of subReplSets
     */
    public void setSubReplSets(IdName[] subReplSets) {
        this.subReplSets = subReplSets;
    }

    /**
     * Helper method to generate the string representation of a single replication
     * set.
     */
    private StringBuffer toStringOneMember(IdName[] items) {
        // A null list renders as "null" and an empty list as nothing, so "{null}" and "{}" can be
        // told apart in the output.
        StringBuffer retval = new StringBuffer();
        if (items == null) {
            retval.append("null");
        } else {
            for (int i = 0; i < items.length; i++) {
                // A null element in the array throws a NullPointerException here.
                retval.append(items[i].toString());
                // Adds a comma only between items. For three items a, b and c the result is
                // "a,b,c".
                if (i < items.length - 1) {
                    retval.append(",");
                }
            }
        }
        return retval;
    }

    /**
     * Returns a string representation of this ProcessReplSet object.
     */
    @Override
    public String toString() {
        StringBuffer retval = new StringBuffer();
        // Output order is sub, add, and, set. This differs from the field declaration order.
        retval.append("subReplSets={").append(toStringOneMember(subReplSets)).append("}, ");
        retval.append("addReplSets={").append(toStringOneMember(addReplSets)).append("}, ");
        retval.append("andReplSets={").append(toStringOneMember(andReplSets)).append("}, ");
        retval.append("setReplSets={").append(toStringOneMember(setReplSets)).append("}");
        return retval.toString();
    }
}
