package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Represents a Workflow Node.
 */
public class WFNode extends ValueClass implements Serializable {
	protected int prio;
	protected int subTemplateId;
	protected String returnValue;
	protected int subFlowId;
	protected int retVal;
	protected String labelTranslationKey;
	protected int departmentGroup;
	protected String label;
	protected String properties;
	protected String nameTranslationKey;
	protected String commentTranslationKey;
	/**
	 * Fixed serialization version. Adding or removing fields keeps this stream id, so older
	 * serialized forms still read.
	 */
	private static final long serialVersionUID = 1L;

	/** if true, the user can activate this node manually */
	protected boolean allowActivate;

	/** Comment at the node */
	protected String comment;

	/** delay days defined at the node */
	protected int delayDays;

	/** Second departmentId. */
	protected int department2;

	/** Node Designer:design department */
	protected int designDepartment;

	/** date at which the node was entered */
	protected String enterDateIso;

	/** date at which the node was exited */
	protected String exitDateIso;

	/** Flags controlling behavior. See WFNodeC.FLAG_xxxx */
	protected int flags;

	/** unique node ID */
	protected int id;

	/** date at which the node could be worked with */
	protected String inUseDateIso;

	/** 0=no 1= next, used to indicate the suggested path */
	protected int isNext;

	/** Node Designer: movable x position */
	protected int moveCyclePosX;

	/** name of the node */
	protected String name;

	/** nodes with more than 1 predecessor need this number of predecessor to be done */
	protected int nbOfDonesToExit;

	/** Rule expression to be evaluated when the node was entered. */
	protected String onEnter;

	/** Rule expression to be evaluated when the node was exited. */
	protected String onExit;

	/** x position in workflow designer */
	protected int posX;

	/** y position in workflow designer */
	protected int posY;

	/** 'free' integer field */
	protected int tag;

	/** 0=infinite, else the time limit in minutes */
	protected int timeLimit;

	/** time at which the node will be exited by escalation action */
	protected String timeLimitIso;

	/** node type defined in WFNodeC. */
	protected int type;

	/** user id to be associated with */
	protected int userId;

	/** user name to be associated with. */
	protected String userName;

	/**
	 * username, who exited the node manually (FLAG_TERMINATE_USER is used) By setting
	 * FLAG_TERMINATE_USER and a userTerminate in the uproperties you can let a user
	 * terminate the process manually.
	 */
	protected String userTerminate;

	/** Rule expression to determine next path */
	protected String yesNoCondition;

    /**
     * Delay date as ISO string. Its change bit is WFNodeC.mbDelayDate, shared with mbDelayDateIso.
     */
    protected String delayDateIso;

	/**If true, no escalation action can be done.*/
    protected boolean overTimeLimit;

    /**
     * User-set delay date as ISO string. Its change bit is WFNodeC.mbUserDelayDate, shared with
     * mbUserDelayDateIso.
     */
    protected String userDelayDateIso;

	/** Id of the Server, on which the next state will be entered by using the nodetype
	 * TYPE_SET_SERVER_ID. If ommitted, the processes will continue on the local server. */
	protected String processOnServerId;

	/** Set of time limit escalations to be installed */
	protected WFTimeLimit[] timeLimitEscalations;

	/** Set of names of object keys to take out (ignored on arriving) */
	protected String[] objKeyNames;

	/** Set of names of scripts, to call if node has been entered. */
	protected String[] scriptNames;

	/** Icon-id, to be shown when starting documents */
	protected String iconId;

	/** Specifies overriding form set and formName
	 * in format [setID].[formName]
	 * e.g. 50.frmDmdClaim or #123.frmDmdClaim*/
	protected String formSpec;
	
	/**
	 * -1 is the default for department2, designDepartment and tag, unlike the other int fields,
	 * which default to 0. No change bit is set here, so a new node reports no changed members.
	 */
	public WFNode() {
		department2 = -1;
		designDepartment = -1;
		tag = -1;
	}

	/**
	 * Creates a deep clone of the given WFNode.
	 * 
	 * @param rhs
	 */
	public WFNode(WFNode rhs) {
		// The change mask is copied as well, so the copy reports exactly the members the source
		// reported as changed.
		this.changedMembers = rhs.changedMembers;
		this.allowActivate = rhs.allowActivate;
		this.comment = rhs.comment;
		this.delayDays = rhs.delayDays;
		this.department2 = rhs.department2;
		this.designDepartment = rhs.designDepartment;
		this.enterDateIso = rhs.enterDateIso;
		this.exitDateIso = rhs.exitDateIso;
		this.flags = rhs.flags;
		this.id = rhs.id;
		this.inUseDateIso = rhs.inUseDateIso;
		this.isNext = rhs.isNext;
		this.moveCyclePosX = rhs.moveCyclePosX;
		this.name = rhs.name;
		this.nbOfDonesToExit = rhs.nbOfDonesToExit;
		this.onEnter = rhs.onEnter;
		this.onExit = rhs.onExit;
		this.posX = rhs.posX;
		this.posY = rhs.posY;
		this.tag = rhs.tag;
		this.timeLimit = rhs.timeLimit;
		this.timeLimitIso = rhs.timeLimitIso;
		this.type = rhs.type;
		this.userId = rhs.userId;
		this.userName = rhs.userName;
		this.userTerminate = rhs.userTerminate;
		this.yesNoCondition = rhs.yesNoCondition;
		// delayDays was already copied above; assigning it again leaves the same value.
		this.delayDays = rhs.delayDays;
		this.delayDateIso = rhs.delayDateIso;
		this.overTimeLimit = rhs.overTimeLimit;
		this.userDelayDateIso = rhs.userDelayDateIso;
		this.processOnServerId = rhs.processOnServerId;
		// A null source array stays null in the copy. Each escalation is rebuilt through the
		// WFTimeLimit copy constructor, so the copy does not share element objects with the
		// source.
		if(rhs.timeLimitEscalations != null) {
			timeLimitEscalations = new WFTimeLimit[rhs.timeLimitEscalations.length];
			for(int i = 0; i < timeLimitEscalations.length; i++)
				timeLimitEscalations[i] = new WFTimeLimit(rhs.timeLimitEscalations[i]);
		}
		// The copy gets its own array, so replacing elements in one node does not affect the
		// other. The String elements themselves are shared, which is harmless because strings are
		// immutable.
		if(rhs.objKeyNames != null) {
			this.objKeyNames = new String[rhs.objKeyNames.length];
			System.arraycopy(rhs.objKeyNames, 0, this.objKeyNames, 0, rhs.objKeyNames.length);
		}
		// Copied into a new array for the same reason as objKeyNames.
		if(rhs.scriptNames != null) {
			this.scriptNames = new String[rhs.scriptNames.length];
			System.arraycopy(rhs.scriptNames, 0, this.scriptNames, 0, rhs.scriptNames.length);
		}
		this.iconId = rhs.iconId;
		this.formSpec = rhs.formSpec;
		this.prio = rhs.prio;
		this.subTemplateId = rhs.subTemplateId;
		this.returnValue = rhs.returnValue;
		this.subFlowId = rhs.subFlowId;
		this.retVal = rhs.retVal;
		this.labelTranslationKey = rhs.labelTranslationKey;
		this.departmentGroup = rhs.departmentGroup;
		this.label = rhs.label;
		this.properties = rhs.properties;
		this.nameTranslationKey = rhs.nameTranslationKey;
		this.commentTranslationKey = rhs.commentTranslationKey;
	}

	public boolean isAllowActivate() {
		return allowActivate;
	}

	/**
	 * changedMembers is ORed with 0, so the mask is unchanged. A change to allowActivate alone
	 * therefore shows no bit in changedMembers.
	 */
	public void setAllowActivate(boolean allowActivate) {
		this.allowActivate = allowActivate;
		// no member bit is assigned to allowActivate
		changedMembers |= 0L;
	}

	/**
	 * A null comment is replaced by "" and stored back into the field, so after the first call the
	 * field is never null. No change bit is set by this.
	 */
	public String getComment() {
		if(comment == null)
			comment = "";
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
		changedMembers |= WFNodeC.mbComment;
	}

	public int getDelayDays() {
		return delayDays;
	}

	public void setDelayDays(int delayDays) {
		this.delayDays = delayDays;
		changedMembers |= WFNodeC.mbDelayDays;
	}

	public int getDepartment2() {
		return department2;
	}

	public void setDepartment2(int department2) {
		this.department2 = department2;
		changedMembers |= WFNodeC.mbDepartment2;
	}

	/**
	 * Returns Node Designer:design department
	 * 
	 * @return
	 */
	public int getDesignDepartment() {
		return designDepartment;
	}

	/**
	 * Sets Node Designer:design department
	 * 
	 * @param designDepartment
	 */
	public void setDesignDepartment(int designDepartment) {
		this.designDepartment = designDepartment;
		changedMembers |= WFNodeC.mbDesignDepartment;
	}

	/**
	 * The string getters below all follow the same rule: a null field is turned into "" and kept,
	 * without touching changedMembers.
	 */
	public String getEnterDateIso() {
		if(enterDateIso == null)
			enterDateIso = "";
		return enterDateIso;
	}

	public void setEnterDateIso(String enterDate) {
		this.enterDateIso = enterDate;
		changedMembers |= WFNodeC.mbEnterDate;
	}

	public String getExitDateIso() {
		if(exitDateIso == null)
			exitDateIso = "";
		return exitDateIso;
	}

	/**
	 * Sets the mbExitDate bit, which has the same value (8) as mbExitDateIso.
	 */
	public void setExitDateIso(String exitDate) {
		this.exitDateIso = exitDate;
		changedMembers |= WFNodeC.mbExitDate;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
		changedMembers |= WFNodeC.mbFlags;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
		changedMembers |= WFNodeC.mbId;
	}

	public String getInUseDateIso() {
		if(inUseDateIso == null)
			inUseDateIso = "";
		return inUseDateIso;
	}

	public void setInUseDateIso(String inUseDate) {
		this.inUseDateIso = inUseDate;
		changedMembers |= WFNodeC.mbInUseDate;
	}

	public int getIsNext() {
		return isNext;
	}

	/**
	 * Per the field comment, 0 means no and 1 means this node is on the suggested path.
	 */
	public void setIsNext(int isNext) {
		this.isNext = isNext;
		changedMembers |= WFNodeC.mbIsNext;
	}

	/**
	 * Returns Node Designer: movable x position
	 * 
	 * @return
	 */
	public int getMoveCyclePosX() {
		return moveCyclePosX;
	}

	/**
	 * Sets Node Designer: movable x position
	 * 
	 * @param moveCyclePosX
	 */
	public void setMoveCyclePosX(int moveCyclePosX) {
		this.moveCyclePosX = moveCyclePosX;
		changedMembers |= WFNodeC.mbMoveCyclePosX;
	}

	public String getName() {
		if(name == null)
			name = "";
		return name;
	}

	public void setName(String name) {
		this.name = name;
		changedMembers |= WFNodeC.mbName;
	}

	/**
	 * Number of predecessors that must be done before the node can be left. This only matters for
	 * nodes with more than one predecessor.
	 */
	public int getNbOfDonesToExit() {
		return nbOfDonesToExit;
	}

	public void setNbOfDonesToExit(int nbOfDonesToExit) {
		this.nbOfDonesToExit = nbOfDonesToExit;
		changedMembers |= WFNodeC.mbNbOfDonesToExit;
	}

	public String getOnEnter() {
		if(onEnter == null)
			onEnter = "";
		return onEnter;
	}

	public void setOnEnter(String onEnter) {
		this.onEnter = onEnter;
		changedMembers |= WFNodeC.mbOnEnter;
	}

	public String getOnExit() {
		if(onExit == null)
			onExit = "";
		return onExit;
	}

	public void setOnExit(String onExit) {
		this.onExit = onExit;
		changedMembers |= WFNodeC.mbOnExit;
	}

	public int getPosX() {
		return posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
		changedMembers |= WFNodeC.mbPosX;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
		changedMembers |= WFNodeC.mbPosY;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
		changedMembers |= WFNodeC.mbTag;
	}

	/**
	 * Returns Time limit in minutes or 0 for infinite.
	 * 
	 * @return number of minutes
	 */
	public int getTimeLimit() {
		return timeLimit;
	}

	/**
	 * Sets Time limit in minutes or 0 for infinite.
	 * 
	 * @param timeLimit
	 *            number of minutes
	 */
	public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
		changedMembers |= WFNodeC.mbTimeLimit;
	}

	public String getTimeLimitIso() {
		if(timeLimitIso == null)
			timeLimitIso = "";
		return timeLimitIso;
	}

	/**
	 * Uses the same bit as setTimeLimit, because WFNodeC.mbTimeLimitIso equals mbTimeLimit (512).
	 * The mask cannot tell which of the two members changed.
	 */
	public void setTimeLimitIso(String timeLimit) {
		this.timeLimitIso = timeLimit;
		changedMembers |= WFNodeC.mbTimeLimit;
	}

	/**
	 * Returns Node Type
	 * 
	 * @return
	 */
	public int getType() {
		return type;
	}

	/**
	 * Sets Node Type
	 * 
	 * @param type
	 */
	public void setType(int type) {
		this.type = type;
		changedMembers |= WFNodeC.mbType;
	}

	public int getUserId() {
		return userId;
	}

	/**
	 * May also hold one of the negative WFNodeC.USERID_* values (-2, -3, -4).
	 */
	public void setUserId(int userId) {
		this.userId = userId;
		changedMembers |= WFNodeC.mbUserId;
	}

	public String getUserName() {
		if(userName == null)
			userName = "";
		return userName;
	}

	/**
	 * Sets mbUserId, which equals mbUserName (64). A change to userName and a change to userId set
	 * the same bit.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
		changedMembers |= WFNodeC.mbUserId;
	}

	/**
	 * Returns username, who exited the node manually (FLAG_TERMINATE_USER is used) By
	 * setting FLAG_TERMINATE_USER and a userTerminate in the uproperties you can let a
	 * user terminate the process manually.
	 * 
	 * @return
	 */
	public String getUserTerminate() {
		if(userTerminate == null)
			userTerminate = "";
		return userTerminate;
	}

	/**
	 * Sets username, who exited the node manually (FLAG_TERMINATE_USER is used) By
	 * setting FLAG_TERMINATE_USER and a userTerminate in the uproperties you can let a
	 * user terminate the process manually.
	 * 
	 * @param userTerminate
	 */
	public void setUserTerminate(String userTerminate) {
		this.userTerminate = userTerminate;
		changedMembers |= WFNodeC.mbUserTerminate;
	}

	public String getYesNoCondition() {
		if(yesNoCondition == null)
			yesNoCondition = "";
		return yesNoCondition;
	}

	public void setYesNoCondition(String yesNoCondition) {
		this.yesNoCondition = yesNoCondition;
		changedMembers |= WFNodeC.mbYesNoCondition;
	}

	 public String getDelayDateIso() {
	        if(delayDateIso == null)
	            delayDateIso = "";
	        return delayDateIso;
	    }

	    public void setDelayDateIso(String delayDate) {
	        this.delayDateIso = delayDate;
	        changedMembers |= WFNodeC.mbDelayDate;
	    }

	    /**If true, no escalation action can be done.*/
	    public boolean isOverTimeLimit() {
	        return overTimeLimit;
	    }

	    /**
	     * Only the field is assigned; no bit in changedMembers is set for overTimeLimit.
	     */
	    public void setOverTimeLimit(boolean overTimeLimit) {
	        this.overTimeLimit = overTimeLimit;
	    }

	    public String getUserDelayDateIso() {
	        if(userDelayDateIso == null)
	            userDelayDateIso = "";
	        return userDelayDateIso;
	    }

	    public void setUserDelayDateIso(String userDelayDate) {
	        this.userDelayDateIso = userDelayDate;
	        changedMembers |= WFNodeC.mbUserDelayDate;
	    }

	    /**
	     * Id of the Server, on which the next state will be entered. If ommitted, the processes
	     * will continue on the local server.
	     */
	    public String getProcessOnServerId() {
	        if(processOnServerId == null)
	            processOnServerId = "";
	        return processOnServerId;
	    }

	    public void setProcessOnServerId(String processOnServerId) {
	        this.processOnServerId = processOnServerId;
	        changedMembers |= WFNodeC.mbProcessOnServerId;
	    }

	    /**
	     * Returns Set of time limit escalations to be installed
	     * @return
	     */
	    public WFTimeLimit[] getTimeLimitEscalations() {
	        return timeLimitEscalations;
	    }

	    /**
	     * Sets Set of time limit escalations to be installed
	     * @param timeLimitEscalation
	     */
	    public void setTimeLimitEscalations(WFTimeLimit[] timeLimitEscalation) {
	        this.timeLimitEscalations = timeLimitEscalation;
	        changedMembers |= WFNodeC.mbTimeLimitEscalations;
	    }

	    /**
	     * Returns the internal array itself, or null; the same sharing rule applies as for
	     * getTimeLimitEscalations.
	     */
	    public String[] getObjKeyNames() {
	    	return objKeyNames;
	    }

	    /**
	     * Stores the given array without copying it.
	     */
	    public void setObjKeyNames(String[] okeyNames) {
	    	this.objKeyNames = okeyNames;
	    	changedMembers |= WFNodeC.mbObjKeyNames;
	    }
	    
	    /**
		 * Returns Set of names of scripts, to call if node has been entered.
		 * 
		 * @return
		 */
		public String[] getScriptNames() {
			return scriptNames;
		}

		/**
		 * Sets Set of names of scripts, to call if node has been entered.
		 * 
		 * @param scriptNames
		 */
		public void setScriptNames(String[] scriptNames) {
			this.scriptNames = scriptNames;
			changedMembers |= WFNodeC.mbScriptNames;
		}

		/**
		 * Returns iconId to be shown when starting documents
		 * 
		 * @return
		 */
	    public String getIconId() {
			if(iconId == null)
				iconId = "";
			return iconId;
	    }

		/**
		 * Sets iconId to be shown when starting documents
		 * 
		 * @param iconId
		 */
	    public void setIconId(String iconId) {
			// The bit is set before the field is assigned. Both happen in the same call, so the
			// order is not observable from a single thread.
			this.changedMembers |= WFNodeC.mbIconId;
			this.iconId = iconId;
	    }

	    /**
		 * Returns string specifying overriding form set and formName
		 * in format [setID].[formName]
		 * e.g. 50.frmDmdClaim or #123.frmDmdClaim
		 * 
		 * @return
		 */
		public String getFormSpec() {
			if(formSpec == null)
				formSpec = "";
			return formSpec;
		}

		/**
		 * Sets string specifying overriding form set and formName
		 * in format [setID].[formName]
		 * e.g. 50.frmDmdClaim or #123.frmDmdClaim
		 * 
		 * @param formSpec
		 */
		public void setFormSpec(String formSpec) {
			// The value has the form [setID].[formName], for example 50.frmDmdClaim. It is stored
			// unchecked.
			this.changedMembers |= WFNodeC.mbFormSpec;
			this.formSpec = formSpec;
		}

		@Override
	public String toString() {
		// name is read directly rather than through getName, so a null name prints as "null"
		// instead of "". The type is rendered via WFNodeC.typeToString, which needs flags to tell
		// cycle start from cycle end.
		return "[" + id + "," + name + "," + WFNodeC.typeToString(type, flags) + "]";
	}

	public String getCommentTranslationKey() {
		return commentTranslationKey;
	}

	public void setCommentTranslationKey(String commentTranslationKey) {
		this.commentTranslationKey = commentTranslationKey;
	}

	public String getNameTranslationKey() {
		return nameTranslationKey;
	}

	public void setNameTranslationKey(String nameTranslationKey) {
		this.nameTranslationKey = nameTranslationKey;
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getDepartmentGroup() {
		return departmentGroup;
	}

	public void setDepartmentGroup(int departmentGroup) {
		this.departmentGroup = departmentGroup;
	}

	public String getLabelTranslationKey() {
		return labelTranslationKey;
	}

	public void setLabelTranslationKey(String labelTranslationKey) {
		this.labelTranslationKey = labelTranslationKey;
	}

	public int getRetVal() {
		return retVal;
	}

	public void setRetVal(int retVal) {
		this.retVal = retVal;
	}

	public int getSubFlowId() {
		return subFlowId;
	}

	public void setSubFlowId(int subFlowId) {
		this.subFlowId = subFlowId;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public int getSubTemplateId() {
		return subTemplateId;
	}

	public void setSubTemplateId(int subTemplateId) {
		this.subTemplateId = subTemplateId;
	}

	public int getPrio() {
		return prio;
	}

	public void setPrio(int prio) {
		this.prio = prio;
	}
}
