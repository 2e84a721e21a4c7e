/*
 * Serializable bean for one feed action, holding its scalar data plus linked objects (document
 * version, workflow, history list, ACL items). Most scalar setters also OR a bit from ActionDataC
 * into the inherited changedMembers mask, so the mask records which members were set since it was
 * last cleared. The copy constructor duplicates every field declared here. The ActionC and ActionZ
 * bit sets refer to the same bit numbers when choosing which members to read or write.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.WFDiagram;

import java.io.Serializable;
import java.util.List;

/**
 * Value class Action.
 */
public class Action extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected EActionType type;
  protected DocVersion docVersion;
  protected WFDiagram workflow;
  protected List history;
  /**
   * Timestamp fields are kept as strings; this class neither parses nor compares them.
   */
  protected String TStamp;
  protected int changeCounter;
  protected String createDateIso;
  protected String docVersionGuid;
  protected String feedGuid;
  protected String guid;
  protected String parentGuid;
  protected String text;
  protected String updateDateIso;
  protected String userGuid;
  protected int userId;
  protected String userName;
  protected String workflowGuid;
  protected String acl;
  protected String TStampSync;
  protected AclItem[] aclItems;

  public Action() {
  }

  /**
   * Shallow copy: references such as history, docVersion, workflow and the aclItems array are
   * shared with rhs, not cloned, so changing their contents affects both objects; the inherited
   * changedMembers mask is not assigned here.
   */
  public Action(Action rhs) {
    type = rhs.type;
    docVersion = rhs.docVersion;
    workflow = rhs.workflow;
    history = rhs.history;
    TStamp = rhs.TStamp;
    changeCounter = rhs.changeCounter;
    createDateIso = rhs.createDateIso;
    docVersionGuid = rhs.docVersionGuid;
    feedGuid = rhs.feedGuid;
    guid = rhs.guid;
    parentGuid = rhs.parentGuid;
    text = rhs.text;
    updateDateIso = rhs.updateDateIso;
    userGuid = rhs.userGuid;
    userId = rhs.userId;
    userName = rhs.userName;
    workflowGuid = rhs.workflowGuid;
    acl = rhs.acl;
    TStampSync = rhs.TStampSync;
    aclItems = rhs.aclItems;
  }

  public EActionType getType() {
    return type;
  }

  /**
   * This setter, like setDocVersion, setWorkflow, setHistory and setAclItems, leaves
   * changedMembers unchanged; only the setters that name an ActionDataC bit flag their member.
   */
  public void setType(EActionType type) {
    this.type = type;
  }

  public DocVersion getDocVersion() {
    return docVersion;
  }

  public void setDocVersion(DocVersion docVersion) {
    this.docVersion = docVersion;
  }

  public WFDiagram getWorkflow() {
    return workflow;
  }

  public void setWorkflow(WFDiagram workflow) {
    this.workflow = workflow;
  }

  public List getHistory() {
    return history;
  }

  public void setHistory(List history) {
    this.history = history;
  }

  public String getTStamp() {
    return TStamp;
  }

  /**
   * Flags the member by OR-ing its bit, so repeated calls are harmless; for example, setGuid then
   * setTStamp yields a mask containing 1 | 2048 = 2049.
   */
  public void setTStamp(String TStamp) {
    this.TStamp = TStamp;
    changedMembers |= ActionDataC.mbTStamp;
  }

  public int getChangeCounter() {
    return changeCounter;
  }

  public void setChangeCounter(int changeCounter) {
    this.changeCounter = changeCounter;
    changedMembers |= ActionDataC.mbChangeCounter;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
    changedMembers |= ActionDataC.mbCreateDateIso;
  }

  public String getDocVersionGuid() {
    return docVersionGuid;
  }

  public void setDocVersionGuid(String docVersionGuid) {
    this.docVersionGuid = docVersionGuid;
    changedMembers |= ActionDataC.mbDocVersionGuid;
  }

  public String getFeedGuid() {
    return feedGuid;
  }

  public void setFeedGuid(String feedGuid) {
    this.feedGuid = feedGuid;
    changedMembers |= ActionDataC.mbFeedGuid;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
    changedMembers |= ActionDataC.mbGuid;
  }

  public String getParentGuid() {
    return parentGuid;
  }

  public void setParentGuid(String parentGuid) {
    this.parentGuid = parentGuid;
    changedMembers |= ActionDataC.mbParentGuid;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
    changedMembers |= ActionDataC.mbText;
  }

  public String getUpdateDateIso() {
    return updateDateIso;
  }

  public void setUpdateDateIso(String updateDateIso) {
    this.updateDateIso = updateDateIso;
    changedMembers |= ActionDataC.mbUpdateDateIso;
  }

  public String getUserGuid() {
    return userGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
    changedMembers |= ActionDataC.mbUserGuid;
  }

  public int getUserId() {
    return userId;
  }

  /**
   * setUserId and setUserName do not touch changedMembers, and ActionDataC defines no bit for
   * either of them.
   */
  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getWorkflowGuid() {
    return workflowGuid;
  }

  public void setWorkflowGuid(String workflowGuid) {
    this.workflowGuid = workflowGuid;
    changedMembers |= ActionDataC.mbWorkflowGuid;
  }

  public String getAcl() {
    return acl;
  }

  public void setAcl(String acl) {
    this.acl = acl;
    changedMembers |= ActionDataC.mbAcl;
  }

  public String getTStampSync() {
    return TStampSync;
  }

  public void setTStampSync(String TStampSync) {
    this.TStampSync = TStampSync;
    changedMembers |= ActionDataC.mbTStampSync;
  }

  public AclItem[] getAclItems() {
    return aclItems;
  }

  /**
   * The array is stored by reference, so later writes to its elements are visible here.
   */
  public void setAclItems(AclItem[] aclItems) {
    this.aclItems = aclItems;
  }
}
