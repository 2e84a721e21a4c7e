package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * ServerState contains the last state information that has been sent to the client. 
 */
public class ServerState extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ID of the status to be transferred to the client. 
     */
    protected int actionId;

    /**
     * Additional specification of the status. Supplements actionId.
     */
    protected int subKey;

    protected String action;
    
    public ServerState() {
    }
    
    /**
     * The copy constructor also copies the changedMembers bits, so the copy reports the same
     * fields as changed as the source does.
     */
    public ServerState(ServerState rhs) {
        changedMembers = rhs.changedMembers;
        actionId = rhs.actionId;
        subKey = rhs.subKey;
        action = rhs.action;
    }

    /**
     * Lazily replaces a null action with an empty string without setting the changed bit.
     */
    public String getAction() {
        if( action == null ) {
            action = "";
        }
        return action;
    }
    public void setAction(String action) {
        this.action = action;
        // Each setter marks its field in changedMembers: bit 1 is actionId, bit 2 is subKey and
        // bit 4 is action. Setting a field to the value it already holds still marks it.
        changedMembers |= 4;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionID) {
        this.actionId = actionID;
        changedMembers |= 1;
    }

    public int getSubKey() {
        return subKey;
    }

    public void setSubKey(int subKey) {
        this.subKey = subKey;
        changedMembers |= 2;
    }
}
