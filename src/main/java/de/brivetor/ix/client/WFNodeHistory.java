/*
 * Holds a serializable value object with two GUID strings, a node id, a user id and name, enter
 * and exit date strings, and twenty succ_ integer slots. Most setters OR a bit into the inherited
 * changedMembers mask; the succ_n setters use bit n + 7. Unlike WFNode, the getters here return
 * null fields as null, and the copy constructor leaves the change mask alone.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFNodeHistory extends ValueClass implements Serializable {

    /**
     * Fixed stream version id that Java serialization checks when reading.
     */
    private static final long serialVersionUID = 784568809L;
    protected String histGuid;
    protected String flowGuid;
    protected int nodeId;
    protected int userId;
    protected String userName;
    protected String enterDateIso;
    protected String exitDateIso;
    protected int succ_0;
    protected int succ_1;
    protected int succ_2;
    protected int succ_3;
    protected int succ_4;
    protected int succ_5;
    protected int succ_6;
    protected int succ_7;
    protected int succ_8;
    protected int succ_9;
    protected int succ_10;
    protected int succ_11;
    protected int succ_12;
    protected int succ_13;
    protected int succ_14;
    protected int succ_15;
    protected int succ_16;
    protected int succ_17;
    protected int succ_18;
    protected int succ_19;

    /**
     * Leaves every field at its Java default: null strings and zero ints.
     */
    public WFNodeHistory() {
    }

    /**
     * Copies all data fields from other. changedMembers isn't assigned here, so the copy doesn't
     * take over other's change mask. A null other throws NullPointerException.
     */
    public WFNodeHistory(final WFNodeHistory other) {
        flowGuid = other.flowGuid;
        histGuid = other.histGuid;
        nodeId = other.nodeId;
        succ_0 = other.succ_0;
        succ_1 = other.succ_1;
        succ_2 = other.succ_2;
        succ_3 = other.succ_3;
        succ_4 = other.succ_4;
        succ_5 = other.succ_5;
        succ_6 = other.succ_6;
        succ_7 = other.succ_7;
        succ_8 = other.succ_8;
        succ_9 = other.succ_9;
        succ_10 = other.succ_10;
        succ_11 = other.succ_11;
        succ_12 = other.succ_12;
        succ_13 = other.succ_13;
        succ_14 = other.succ_14;
        succ_15 = other.succ_15;
        succ_16 = other.succ_16;
        succ_17 = other.succ_17;
        succ_18 = other.succ_18;
        succ_19 = other.succ_19;
        userId = other.userId;
        userName = other.userName;
        enterDateIso = other.enterDateIso;
        exitDateIso = other.exitDateIso;
    }

    public String getHistGuid() {
        return histGuid;
    }

    public void setHistGuid(final String value) {
        histGuid = value;
        // Bits 0 to 2 mark histGuid, flowGuid and nodeId. No setter in this class sets bit 3 or
        // bit 4.
        changedMembers |= 1L;
    }

    public String getFlowGuid() {
        return flowGuid;
    }

    public void setFlowGuid(final String value) {
        flowGuid = value;
        changedMembers |= 2L;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(final int value) {
        nodeId = value;
        changedMembers |= 4L;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(final int value) {
        userId = value;
        // userId takes bit 5 and userName bit 6, just below the succ_ range.
        changedMembers |= 0x20L;
    }

    public int getSucc_0() {
        return succ_0;
    }

    public void setSucc_0(final int value) {
        succ_0 = value;
        // succ_0 takes bit 7, and each later slot takes the next bit up: succ_n sets 1L << (n +
        // 7). For example, succ_10 sets 1L << 17 = 0x20000.
        changedMembers |= 0x80L;
    }

    public int getSucc_1() {
        return succ_1;
    }

    public void setSucc_1(final int value) {
        succ_1 = value;
        changedMembers |= 0x100L;
    }

    public int getSucc_2() {
        return succ_2;
    }

    public void setSucc_2(final int value) {
        succ_2 = value;
        changedMembers |= 0x200L;
    }

    public int getSucc_3() {
        return succ_3;
    }

    public void setSucc_3(final int value) {
        succ_3 = value;
        changedMembers |= 0x400L;
    }

    public int getSucc_4() {
        return succ_4;
    }

    public void setSucc_4(final int value) {
        succ_4 = value;
        changedMembers |= 0x800L;
    }

    public int getSucc_5() {
        return succ_5;
    }

    public void setSucc_5(final int value) {
        succ_5 = value;
        changedMembers |= 0x1000L;
    }

    public int getSucc_6() {
        return succ_6;
    }

    public void setSucc_6(final int value) {
        succ_6 = value;
        changedMembers |= 0x2000L;
    }

    public int getSucc_7() {
        return succ_7;
    }

    public void setSucc_7(final int value) {
        succ_7 = value;
        changedMembers |= 0x4000L;
    }

    public int getSucc_8() {
        return succ_8;
    }

    public void setSucc_8(final int value) {
        succ_8 = value;
        changedMembers |= 0x8000L;
    }

    public int getSucc_9() {
        return succ_9;
    }

    public void setSucc_9(final int value) {
        succ_9 = value;
        changedMembers |= 0x10000L;
    }

    public int getSucc_10() {
        return succ_10;
    }

    public void setSucc_10(final int value) {
        succ_10 = value;
        changedMembers |= 0x20000L;
    }

    public int getSucc_11() {
        return succ_11;
    }

    public void setSucc_11(final int value) {
        succ_11 = value;
        changedMembers |= 0x40000L;
    }

    public int getSucc_12() {
        return succ_12;
    }

    public void setSucc_12(final int value) {
        succ_12 = value;
        changedMembers |= 0x80000L;
    }

    public int getSucc_13() {
        return succ_13;
    }

    public void setSucc_13(final int value) {
        succ_13 = value;
        changedMembers |= 0x100000L;
    }

    public int getSucc_14() {
        return succ_14;
    }

    public void setSucc_14(final int value) {
        succ_14 = value;
        changedMembers |= 0x200000L;
    }

    public int getSucc_15() {
        return succ_15;
    }

    public void setSucc_15(final int value) {
        succ_15 = value;
        changedMembers |= 0x400000L;
    }

    public int getSucc_16() {
        return succ_16;
    }

    public void setSucc_16(final int value) {
        succ_16 = value;
        changedMembers |= 0x800000L;
    }

    public int getSucc_17() {
        return succ_17;
    }

    public void setSucc_17(final int value) {
        succ_17 = value;
        changedMembers |= 0x1000000L;
    }

    public int getSucc_18() {
        return succ_18;
    }

    public void setSucc_18(final int value) {
        succ_18 = value;
        changedMembers |= 0x2000000L;
    }

    public int getSucc_19() {
        return succ_19;
    }

    public void setSucc_19(final int value) {
        succ_19 = value;
        // succ_19 ends the sequence at 1L << 26 = 0x4000000.
        changedMembers |= 0x4000000L;
    }

    public String getUserName() {
        // Returns the field as it is, null included; there is no empty-string default here.
        return userName;
    }

    public void setUserName(String value) {
        userName = value;
        changedMembers |= 0x40L;
    }

    public String getEnterDateIso() {
        return enterDateIso;
    }

    public void setEnterDateIso(String value) {
        // No change bit is set for enterDateIso, so this assignment doesn't show in
        // changedMembers.
        enterDateIso = value;
    }

    public String getExitDateIso() {
        return exitDateIso;
    }

    public void setExitDateIso(String value) {
        // Like setEnterDateIso, this setter sets no change bit.
        exitDateIso = value;
    }

    @Override
    public String toString() {
        // Prints flowGuid, nodeId, userId and userName, leaving out histGuid. With no user name
        // set, flow g1 at node 4 for user 7 gives [g1,4,7,null].
        return "[" + this.flowGuid + "," + nodeId + "," + userId + "," + this.userName + "]";
    }
}
