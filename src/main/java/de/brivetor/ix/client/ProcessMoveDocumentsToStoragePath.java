package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value object naming the target storage path for a move of documents.
 */
public class ProcessMoveDocumentsToStoragePath extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor with initialized path id.
     *
     * @param rhs initialization value (right hand side)
     */
    public ProcessMoveDocumentsToStoragePath(ProcessMoveDocumentsToStoragePath rhs) {
        // Copies only pathId. The changedMembers field of the source is not carried over, unlike
        // in Relation or Reminder.
        pathId = rhs.pathId;
    }

    /**
     * Path identifier for the storage path, where the documents ideally must be located.
     */
    protected String pathId;

    public ProcessMoveDocumentsToStoragePath() {
        super();
    }

    /**
     * Returns a string representation of this ProcessMoveDocumentsToStoragePath object.
     */
    @Override
    public String toString() {
        // A null pathId prints as "[pathId=null]".
        return "[pathId=" + pathId + "]";
    }

    /**
     * Gets the pathId property (java.lang.String) value.
     * <p>
     * Path identifier for the storage path, where the documents ideally must be located.
     *
     * @return String
     */
    public String getPathId() {
        return pathId;
    }

    /**
     * Sets the pathId property (java.lang.String) value.
     * <p>
     * Path identifier for the storage path, where the documents ideally must be located.
     *
     * @param pathId the value of pathId
     */
    public void setPathId(String pathId) {
        // Null is stored as given. No empty-string default is applied on read.
        this.pathId = pathId;
    }
}
