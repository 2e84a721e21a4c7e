/*
 * Carries the data of one workflow node for SOAP transfer. Each public field is tagged with the
 * SOAP element name it maps to. The node holds its identity (ID, name, type), the flow it belongs
 * to (flow ID and name) and the assigned user. It also holds enter and exit times as ISO strings,
 * a diagram position, a next-node marker, a comment, a design department and a yes/no condition
 * string. The constructor sets every field to an empty string or 0, and the getters and setters
 * read and write the fields directly.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;

public class ELOWorkflowNode {
	@SOAPName("Comment")
	public String m_comment;
	
	@SOAPName("DesignDepartment")
	public String m_designDepartment;
	
	@SOAPName("EnterDateISO")
	public String m_enterDateIso;
	
	@SOAPName("ExitDateISO")
	public String m_exitDateIso;
	
	@SOAPName("FlowID")
	public int m_flowId;
	
	@SOAPName("FlowName")
	public String m_flowName;
	
	@SOAPName("ID")
	public int m_id;	
	
	/**
	 * Stored as an int, not a boolean; the code attaches no meaning to its values.
	 */
	@SOAPName("IsNext")
	public int m_isNext;
	
	@SOAPName("Name")
	public String m_name;
	
	@SOAPName("ObjectID")
	public String m_objectID;
	
	/**
	 * PosX and PosY are independent integer coordinates, both starting at 0.
	 */
	@SOAPName("PosX")
	public int m_posx;
	
	@SOAPName("PosY")
	public int m_posy;
	
	@SOAPName("Type")
	public int m_type;
	
	@SOAPName("UserID")
	public int m_userId;
	
	@SOAPName("UserName")
	public String m_userName;
	
	/**
	 * Stored as free text; nothing in this class parses or checks it.
	 */
	@SOAPName("YesNoCondition")
	public String m_yesNoCondition;
	
	/**
	 * Every string field starts empty and every int at 0, so no getter returns null unless a
	 * setter assigns null.
	 */
	public ELOWorkflowNode() {		
		m_comment = "";
		m_designDepartment = "";
		m_enterDateIso = "";
		m_exitDateIso = "";
		m_flowId = 0;
		m_flowName = "";
		m_id = 0;
		m_isNext = 0;
		m_name = "";
		m_objectID = "";
		m_posx = 0;
		m_posy = 0;
		m_type = 0;
		m_userId = 0;
		m_userName = "";
		m_yesNoCondition = "";
	}
	
	public String getComment() {
		return m_comment;
	}
	
	public String getEnterDateIso() {
		return m_enterDateIso;
	}
	
	public String getExitDateIso() {
		return m_exitDateIso;
	}
	
	public int getFlowId() {
		return m_flowId;
	}
	
	public String getFlowName() {
		return m_flowName;
	}
	
	public int getId() {
		return m_id;
	}	
	
	public int getIsNext() {
		return m_isNext;
	}
	
	public String getName() {
		return m_name;
	}
	
	public String getObjectID() {
		return m_objectID;
	}
	
	public int getPosX() {
		return m_posx;
	}
	
	public int getPosY() {
		return m_posy;
	}
	
	public int getType() {
		return m_type;
	}
	
	public int getUserId() {
		return m_userId;
	}
	
	public String getUserName() {
		return m_userName;
	}
	
	public String getYesNoCondition() {
		return m_yesNoCondition;
	}
	
	public void setComment(String c) {
		m_comment = c;
	}
	
	public void setEnterDateIso(String isoDate) {
		m_enterDateIso = isoDate;
	}
	
	public void setExitDateIso(String isoDate) {
		m_exitDateIso = isoDate;
	}
	
	public void setId(int id) {
		m_id = id;
	}
	
	public void setIsNext(int isnext) {
		m_isNext = isnext;
	}
	
	public void setFlowId(int flowid) {
		m_flowId = flowid;
	}
	
	public void setFlowName(String flowName) {
		m_flowName = flowName;
	}
	
	public void setName(String name) {
		m_name = name;
	}
	
	public void setObjectID(String objectid) {
		m_objectID = objectid;
	}
	
	public void setPosX(int posx) {
		m_posx = posx;
	}
	
	public void setPosY(int posy) {
		m_posy = posy;
	}
	
	public void setType(int type) {
		m_type = type;
	}
	
	public void setUserId(int userid) {
		m_userId = userid;
	}
	
	public void setUserName(String userName) {
		m_userName = userName;
	}
	
	public void setYesNoCondition(String yesNoCondition) {
		m_yesNoCondition = yesNoCondition;
	}
	
	/**
	 * Uses the same read/write pattern as the other fields, placed after the other accessors.
	 */
	public String getDesignDepartment() {
		return m_designDepartment;
	}
	
	public void setDesignDepartment(String dep) {
		m_designDepartment = dep;
	}
}
