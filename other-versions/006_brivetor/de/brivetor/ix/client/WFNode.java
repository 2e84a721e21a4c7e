/*
 * Holds one workflow node as a serializable value object made of plain fields and getter/setter
 * pairs. Most setters also OR a distinct bit into changedMembers, which is inherited from
 * ValueClass, so a caller can tell which members were assigned. The copy constructor copies every
 * field and the change mask, and gives the copy its own arrays. String getters never return null:
 * they replace a null field with an empty string, keep it, and leave the mask alone. Array getters
 * and setters pass the array reference itself, so edits made through a returned array reach this
 * node and set no bit.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFNode extends ValueClass implements Serializable {

    /**
     * Fixed stream version id: Java serialization refuses to read a stream whose id differs from
     * this value.
     */
    private static final long serialVersionUID = (long) 2015686193;
    protected boolean allowActivate;
    protected String comment;
    protected int delayDays;
    protected int department2;
    protected int designDepartment;
    protected String enterDateIso;
    protected String exitDateIso;
    protected int flags;
    protected int id;
    protected String inUseDateIso;
    protected int isNext;
    protected int moveCyclePosX;
    protected String name;
    protected int nbOfDonesToExit;
    protected String onEnter;
    protected String onExit;
    protected int posX;
    protected int posY;
    protected int tag;
    protected int timeLimit;
    protected String timeLimitIso;
    protected int type;
    protected int userId;
    protected String userName;
    protected String userTerminate;
    protected String yesNoCondition;
    protected String delayDateIso;
    /**
     * Its setter sets no change bit, so a change here never shows in changedMembers.
     */
    protected boolean overTimeLimit;
    protected String userDelayDateIso;
    protected String processOnServerId;
    /**
     * The copy constructor copies this array element by element, so each node owns its own array.
     */
    protected WFTimeLimit[] timeLimitEscalations;
    protected String[] objKeyNames;
    protected String[] scriptNames;
    protected String iconId;
    protected String formSpec;
    protected String nameTranslationKey;
    protected String commentTranslationKey;
    protected String label;
    protected String properties;
    protected int departmentGroup;
    protected int subFlowId;
    protected int retVal;
    protected String returnValue;
    protected String labelTranslationKey;
    protected int subTemplateId;
    protected int prio;

    /**
     * department2, designDepartment and tag start at -1 instead of the default 0. These are direct
     * assignments, so they leave changedMembers untouched.
     */
    public WFNode() {
        department2 = -1;
        designDepartment = -1;
        tag = -1;
    }

    /**
     * Copies other field by field, including its change mask, so the copy reports the same members
     * as changed. A null other throws NullPointerException at the first field read.
     */
    public WFNode(final WFNode other) {
        this.changedMembers = other.changedMembers;
        allowActivate = other.allowActivate;
        comment = other.comment;
        delayDays = other.delayDays;
        department2 = other.department2;
        designDepartment = other.designDepartment;
        enterDateIso = other.enterDateIso;
        exitDateIso = other.exitDateIso;
        flags = other.flags;
        id = other.id;
        inUseDateIso = other.inUseDateIso;
        isNext = other.isNext;
        moveCyclePosX = other.moveCyclePosX;
        name = other.name;
        nbOfDonesToExit = other.nbOfDonesToExit;
        onEnter = other.onEnter;
        onExit = other.onExit;
        posX = other.posX;
        posY = other.posY;
        tag = other.tag;
        timeLimit = other.timeLimit;
        timeLimitIso = other.timeLimitIso;
        type = other.type;
        userId = other.userId;
        userName = other.userName;
        userTerminate = other.userTerminate;
        yesNoCondition = other.yesNoCondition;
        delayDays = other.delayDays;
        delayDateIso = other.delayDateIso;
        overTimeLimit = other.overTimeLimit;
        userDelayDateIso = other.userDelayDateIso;
        processOnServerId = other.processOnServerId;
        // A null escalation array stays null in the copy. Otherwise each element, null included,
        // goes through WFTimeLimit's copy constructor into a new array of the same length.
        if (other.timeLimitEscalations != null) {
            timeLimitEscalations = new WFTimeLimit[other.timeLimitEscalations.length];
            for (int i = 0; i < timeLimitEscalations.length; i++) {
                timeLimitEscalations[i] = new WFTimeLimit(other.timeLimitEscalations[i]);
            }
        }
        // arraycopy fills a new array with the same String references. Strings are immutable, so
        // replacing an entry in one node's array never changes the other node.
        if (other.objKeyNames != null) {
            objKeyNames = new String[other.objKeyNames.length];
            System.arraycopy(other.objKeyNames, 0, objKeyNames, 0, other.objKeyNames.length);
        }
        if (other.scriptNames != null) {
            scriptNames = new String[other.scriptNames.length];
            System.arraycopy(other.scriptNames, 0, scriptNames, 0, other.scriptNames.length);
        }
        iconId = other.iconId;
        formSpec = other.formSpec;
        nameTranslationKey = other.nameTranslationKey;
        commentTranslationKey = other.commentTranslationKey;
        label = other.label;
        properties = other.properties;
        departmentGroup = other.departmentGroup;
        subFlowId = other.subFlowId;
        retVal = other.retVal;
        labelTranslationKey = other.labelTranslationKey;
        returnValue = other.returnValue;
        subTemplateId = other.subTemplateId;
        prio = other.prio;
    }

    public boolean isAllowActivate() {
        return allowActivate;
    }

    public void setAllowActivate(boolean value) {
        allowActivate = value;
        // this member sets no change bit
        changedMembers |= 0L;
    }

    /**
     * Lazily turns a null comment into an empty string and stores it, so later reads return that
     * same instance. This write sets no bit (0x400), so reading never marks the node as changed.
     */
    public String getComment() {
        if (comment == null) {
            comment = "";
        }
        return comment;
    }

    public void setComment(String value) {
        comment = value;
        // Bits combine with OR. After setName and setComment the mask holds 0x20 | 0x400 = 0x420,
        // and setting the same member again leaves the mask as it was.
        changedMembers |= 0x400L;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int value) {
        delayDays = value;
        // Bit 27. Setter bits don't follow field order, so look up each member's bit at its setter
        // rather than counting fields.
        changedMembers |= 0x8000000L;
    }

    public int getDepartment2() {
        return department2;
    }

    public void setDepartment2(int value) {
        department2 = value;
        changedMembers |= 0x4000000L;
    }

    public int getDesignDepartment() {
        return designDepartment;
    }

    public void setDesignDepartment(int value) {
        designDepartment = value;
        changedMembers |= 0x1000000L;
    }

    /**
     * The same null-to-empty pattern used by every String getter in this class: the stored value
     * changes, but no change bit is set.
     */
    public String getEnterDateIso() {
        if (enterDateIso == null) {
            enterDateIso = "";
        }
        return enterDateIso;
    }

    public void setEnterDateIso(String value) {
        enterDateIso = value;
        changedMembers |= 4L;
    }

    public String getExitDateIso() {
        if (exitDateIso == null) {
            exitDateIso = "";
        }
        return exitDateIso;
    }

    public void setExitDateIso(String value) {
        exitDateIso = value;
        changedMembers |= 8L;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int value) {
        flags = value;
        changedMembers |= 0x20000L;
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
        // Bit 0 marks the id.
        changedMembers |= 1L;
    }

    public String getInUseDateIso() {
        if (inUseDateIso == null) {
            inUseDateIso = "";
        }
        return inUseDateIso;
    }

    public void setInUseDateIso(String value) {
        inUseDateIso = value;
        changedMembers |= 0x10L;
    }

    public int getIsNext() {
        return isNext;
    }

    public void setIsNext(int value) {
        isNext = value;
        changedMembers |= 0x40000L;
    }

    public int getMoveCyclePosX() {
        return moveCyclePosX;
    }

    public void setMoveCyclePosX(int value) {
        moveCyclePosX = value;
        changedMembers |= 0x2000000L;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String value) {
        name = value;
        changedMembers |= 0x20L;
    }

    public int getNbOfDonesToExit() {
        return nbOfDonesToExit;
    }

    public void setNbOfDonesToExit(int value) {
        nbOfDonesToExit = value;
        changedMembers |= 0x80L;
    }

    public String getOnEnter() {
        if (onEnter == null) {
            onEnter = "";
        }
        return onEnter;
    }

    public void setOnEnter(String value) {
        onEnter = value;
        changedMembers |= 0x8000L;
    }

    public String getOnExit() {
        if (onExit == null) {
            onExit = "";
        }
        return onExit;
    }

    public void setOnExit(String value) {
        onExit = value;
        changedMembers |= 0x10000L;
    }

    public int getPosX() {
        return posX;
    }

    public void setPosX(int value) {
        posX = value;
        changedMembers |= 0x1000L;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosY(int value) {
        posY = value;
        changedMembers |= 0x2000L;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int value) {
        tag = value;
        changedMembers |= 0x800000L;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int value) {
        timeLimit = value;
        // setTimeLimit and setTimeLimitIso both set 0x200, so the mask can't tell which of the two
        // was assigned.
        changedMembers |= 0x200L;
    }

    public String getTimeLimitIso() {
        if (timeLimitIso == null) {
            timeLimitIso = "";
        }
        return timeLimitIso;
    }

    public void setTimeLimitIso(String value) {
        timeLimitIso = value;
        changedMembers |= 0x200L;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        type = value;
        changedMembers |= 2L;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int value) {
        userId = value;
        // setUserId and setUserName share bit 0x40, so one bit covers both user members.
        changedMembers |= 0x40L;
    }

    public String getUserName() {
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    public void setUserName(String value) {
        userName = value;
        changedMembers |= 0x40L;
    }

    public String getUserTerminate() {
        if (userTerminate == null) {
            userTerminate = "";
        }
        return userTerminate;
    }

    public void setUserTerminate(String value) {
        userTerminate = value;
        changedMembers |= 0x400000L;
    }

    public String getYesNoCondition() {
        if (yesNoCondition == null) {
            yesNoCondition = "";
        }
        return yesNoCondition;
    }

    public void setYesNoCondition(String value) {
        yesNoCondition = value;
        changedMembers |= 0x80000L;
    }

    public String getDelayDateIso() {
        if (delayDateIso == null) {
            delayDateIso = "";
        }
        return delayDateIso;
    }

    public void setDelayDateIso(String value) {
        delayDateIso = value;
        changedMembers |= 0x10000000L;
    }

    public boolean isOverTimeLimit() {
        return overTimeLimit;
    }

    public void setOverTimeLimit(boolean value) {
        // Unlike most setters, this one leaves changedMembers alone.
        overTimeLimit = value;
    }

    public String getUserDelayDateIso() {
        if (userDelayDateIso == null) {
            userDelayDateIso = "";
        }
        return userDelayDateIso;
    }

    public void setUserDelayDateIso(String value) {
        userDelayDateIso = value;
        changedMembers |= 0x20000000L;
    }

    public String getProcessOnServerId() {
        if (processOnServerId == null) {
            processOnServerId = "";
        }
        return processOnServerId;
    }

    public void setProcessOnServerId(String value) {
        processOnServerId = value;
        changedMembers |= 0x40000000L;
    }

    /**
     * Returns the stored array itself, possibly null. Unlike the String getters, array getters
     * supply no empty default.
     */
    public WFTimeLimit[] getTimeLimitEscalations() {
        return timeLimitEscalations;
    }

    public void setTimeLimitEscalations(final WFTimeLimit[] value) {
        // Stores the caller's array reference, so later edits the caller makes to that array show
        // through this node without setting the bit again.
        timeLimitEscalations = value;
        // Bit 31. The L suffix matters: the int literal 0x80000000 is negative and would
        // sign-extend, setting bits 31 to 63 when ORed into the long mask.
        changedMembers |= 0x80000000L;
    }

    public String[] getObjKeyNames() {
        return objKeyNames;
    }

    public void setObjKeyNames(final String[] value) {
        objKeyNames = value;
        // Bits from 32 up, like this one at 0x100000000L, fit only in a long mask.
        changedMembers |= 0x100000000L;
    }

    public String[] getScriptNames() {
        return scriptNames;
    }

    public void setScriptNames(final String[] value) {
        scriptNames = value;
        changedMembers |= 0x200000000L;
    }

    public String getIconId() {
        if (iconId == null) {
            iconId = "";
        }
        return iconId;
    }

    public void setIconId(final String value) {
        // This setter and the ones that follow set the bit before storing the value. Nothing runs
        // between the two statements, so the order has no effect.
        changedMembers |= 0x400000000L;
        iconId = value;
    }

    public String getFormSpec() {
        if (formSpec == null) {
            formSpec = "";
        }
        return formSpec;
    }

    public void setFormSpec(final String value) {
        changedMembers |= 0x800000000L;
        formSpec = value;
    }

    public String getNameTranslationKey() {
        if (nameTranslationKey == null) {
            nameTranslationKey = "";
        }
        return nameTranslationKey;
    }

    public void setNameTranslationKey(final String value) {
        changedMembers |= 0x1000000000L;
        nameTranslationKey = value;
    }

    public String getCommentTranslationKey() {
        if (commentTranslationKey == null) {
            commentTranslationKey = "";
        }
        return commentTranslationKey;
    }

    public void setCommentTranslationKey(final String value) {
        changedMembers |= 0x2000000000L;
        commentTranslationKey = value;
    }

    public String getLabel() {
        if (label == null) {
            label = "";
        }
        return label;
    }

    public void setLabel(final String value) {
        changedMembers |= 0x4000000000L;
        label = value;
    }

    public String getProperties() {
        if (properties == null) {
            properties = "";
        }
        return properties;
    }

    public void setProperties(final String value) {
        changedMembers |= 0x8000000000L;
        properties = value;
    }

    public int getDepartmentGroup() {
        return departmentGroup;
    }

    public void setDepartmentGroup(int value) {
        departmentGroup = value;
        changedMembers |= 0x10000000000L;
    }

    public int getSubFlowId() {
        return subFlowId;
    }

    public void setSubFlowId(int value) {
        subFlowId = value;
        changedMembers |= 0x20000000000L;
    }

    public int getRetVal() {
        return retVal;
    }

    public void setRetVal(int value) {
        retVal = value;
        changedMembers |= 0x40000000000L;
    }

    public String getReturnValue() {
        if (returnValue == null) {
            returnValue = "";
        }
        return returnValue;
    }

    public void setReturnValue(String value) {
        returnValue = value;
        // Bit 45. It sits above labelTranslationKey's bit 44, although that setter comes later in
        // the class.
        changedMembers |= 0x200000000000L;
    }

    public String getLabelTranslationKey() {
        if (labelTranslationKey == null) {
            labelTranslationKey = "";
        }
        return labelTranslationKey;
    }

    public void setLabelTranslationKey(String value) {
        labelTranslationKey = value;
        changedMembers |= 0x100000000000L;
    }

    @Override
    public String toString() {
        // Formats the node as [id,name,typeText], where WFNodeC.typeToString(type, flags) supplies
        // typeText. It reads name directly, so an unset name prints as null rather than the empty
        // string the getter would give.
        return "[" + id + "," + name + "," + WFNodeC.typeToString(type, flags) + "]";
    }

    public int getSubTemplateId() {
        return subTemplateId;
    }

    public void setSubTemplateId(int value) {
        subTemplateId = value;
        // Bit 43.
        changedMembers |= 0x80000000000L;
    }

    public int getPrio() {
        return prio;
    }

    public void setPrio(int value) {
        prio = value;
        // Bit 46 is the highest bit used by any setter here, so every change bit this class sets
        // lies between bit 0 and bit 46.
        changedMembers |= 0x400000000000L;
    }
}
