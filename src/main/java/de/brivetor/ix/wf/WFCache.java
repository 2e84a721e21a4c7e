/*
 * Keeps workflow diagrams in memory, keyed by workflow id, and answers searches over them without
 * going to the database. Both searches scan every cached diagram through linearSearch. Each one
 * first recalculates the over-time-limit flags of the diagram, its nodes and their escalations via
 * updateOverTimeLimit, then applies its filters. findFirstUserTasks turns matching nodes into
 * UserTask entries built by makeCollectNode and sorts them with one of three comparators.
 * findWorkflows appends a new helper for each matching diagram to the caller's list. Lookups
 * through get return a new helper built from the cached one, while updateLock and updateInUseDate
 * change the cached entry itself.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.UserTaskSortOrderC;
import de.brivetor.ix.client.WFCollectNode;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.data.Cache;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class WFCache extends Cache<WFDiagramDBHelper> {
  
  /**
   * Calls super.get rather than the overridden get, so the lock id is written on the helper held
   * by the cache and not on the new helper get would return. Returns false when no workflow with
   * that id is cached.
   */
  public boolean updateLock(int wfId, int lockId) {    
    WFDiagramDBHelper wfH = super.get(wfId);
    if(wfH != null) {
     wfH.getValue().setLockId(lockId);
    }
    return wfH != null;
  }
  
  
  private boolean enabled;

  public WFCache() {
    // Entries are keyed by the diagram's own id, so get, updateLock and updateInUseDate all take a
    // workflow id.
    super(new IdOf<WFDiagramDBHelper>() {
      @Override
      public int getId(WFDiagramDBHelper wf) {
        return wf.getValue().getId();
      }
    });
  }

  public void setEnabled(boolean v) {
    enabled = v;
  }
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Writes the date on the helper obtained for the node and blanks the node's ISO text; nothing
   * happens if the workflow is not cached or has no node with that id.
   */
  public void updateInUseDate(int flowId, int nodeId, Date inUseDate) {
    WFDiagramDBHelper wfH = super.get(flowId);
    if (wfH != null) {
      WFNode node = wfH.getNodesMap().get(nodeId);
      if (node != null) {
        WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, node);
        nodeH.m_inUseDate = inUseDate;
        node.setInUseDateIso("");
      }      
    }
  }

  @Override
  public WFDiagramDBHelper get(int id) {
    WFDiagramDBHelper wfH = super.get(id);
    if (wfH != null) {
      wfH = new WFDiagramDBHelper(wfH);
    }
    return wfH;
  }

  /**
   * Orders by prio descending, then activation date with nulls last, then node name. Example: prio
   * 2 against prio 0 gives 0 - 2 = -2, so the prio 2 task sorts first.
   */
  private static class CompareWFCollectNode_PRIORITY_DATE_NAME implements Comparator<UserTask> {
    public static Comparator<UserTask> instance = new CompareWFCollectNode_PRIORITY_DATE_NAME();

    public int compare(UserTask o1, UserTask o2) {
      int cmp = 0;
      WFCollectNode cn1 = o1.getWfNode();
      WFCollectNode cn2 = o2.getWfNode();

      cmp = cn2.getPrio() - cn1.getPrio();
      if (cmp != 0) {
        return cmp;
      }
      cmp = WFCache.compareActivateDate(cn1, cn2);
      if (cmp != 0) {
        return cmp;
      }
      cmp = cn1.getNodeName().compareTo(cn2.getNodeName());
      if (cmp != 0) {
        return cmp;
      }
      return cmp;
    }
  }

  /**
   * Orders by node name, then prio descending, then activation date with nulls last.
   */
  private static class CompareWFCollectNode_NAME_PRIORITY_DATE implements Comparator<UserTask> {
    public static Comparator<UserTask> instance = new CompareWFCollectNode_NAME_PRIORITY_DATE();

    public int compare(UserTask o1, UserTask o2) {
      int cmp = 0;
      WFCollectNode cn1 = o1.getWfNode();
      WFCollectNode cn2 = o2.getWfNode();

      cmp = cn1.getNodeName().compareTo(cn2.getNodeName());
      if (cmp != 0) {
        return cmp;
      }
      cmp = cn2.getPrio() - cn1.getPrio();
      if (cmp != 0) {
        return cmp;
      }
      cmp = WFCache.compareActivateDate(cn1, cn2);
      if (cmp != 0) {
        return cmp;
      }
      return cmp;
    }
  }

  /**
   * Orders by activation date with nulls last, then prio descending, then node name.
   */
  private static class CompareWFCollectNode_DATE_PRIORITY_NAME implements Comparator<UserTask> {
    public static Comparator<UserTask> instance = new CompareWFCollectNode_DATE_PRIORITY_NAME();

    public int compare(UserTask o1, UserTask o2) {
      WFCollectNode cn1 = o1.getWfNode();
      WFCollectNode cn2 = o2.getWfNode();      
      int cmp = 0;
      
      cmp = WFCache.compareActivateDate(cn1, cn2);
      if (cmp != 0) {
        return cmp;
      }
      cmp = cn2.getPrio() - cn1.getPrio();
      if (cmp != 0) {
        return cmp;
      }
      cmp = cn1.getNodeName().compareTo(cn2.getNodeName());
      if (cmp != 0) {
        return cmp;
      }
      return cmp;
    }
  }

  /**
   * Both nodes must carry a WFCollectNodeDBHelper as dbHelper, as nodes built by makeCollectNode
   * do; any other helper type fails the cast.
   */
  private static int compareActivateDate(WFCollectNode cn1, WFCollectNode cn2) {
    Date activateDate1 = ((WFCollectNodeDBHelper)cn1.dbHelper).activateDate;
    Date activateDate2 = ((WFCollectNodeDBHelper)cn2.dbHelper).activateDate;

    // order nulls to end
    if (activateDate1 == null && activateDate2 != null) {
      return 1;
    }
    if (activateDate1 != null && activateDate2 == null) {
      return -1;
    }
    if (activateDate1 == null && activateDate2 == null) {
      return 0;
    }

    return activateDate1.compareTo(activateDate2);
  }

  /**
   * Builds the task view of one node. The node0_ fields take the workflow-wide limits and the
   * begin node's flags; the alert fields take the node's own limits only for type 2 nodes. Both
   * escalation arrays are indexed at 0 and 1, so each must hold at least two entries.
   */
  private WFCollectNodeDBHelper makeCollectNode(WFDiagramDBHelper wfH, WFNodeDBHelper nodeH) {
    WFDiagram wf = wfH.getValue();
    WFNode node = nodeH.getValue();

    WFCollectNode cn = new WFCollectNode();
    WFCollectNodeDBHelper cnH = WFCollectNodeDBHelper.fromValue(cn);

    cnH.node0_activateDate = wfH.m_dateStart;
    cnH.node0_nodeFlags = getBeginNode(wf).getFlags();

    cnH.node0_alertTo = wf.getTimeLimitUserId();
    cnH.node0_alertWait = wf.getTimeLimit();
    cnH.node0_alertTo2 = wf.getTimeLimitEscalations()[0].getUserId();
    cnH.node0_alertWait2 = wf.getTimeLimitEscalations()[0].getTimeLimit();
    cnH.node0_alertTo3 = wf.getTimeLimitEscalations()[1].getUserId();
    cnH.node0_alertWait3 = wf.getTimeLimitEscalations()[1].getTimeLimit();

    // For type 2 nodes the alert user still comes from the workflow, while the waits and
    // escalation users come from the node, as does the over-limit flag.
    if (node.getType() == 2) {
      cnH.alertTo = cnH.node0_alertTo;
      cnH.alertWait = node.getTimeLimit();
      cnH.alertTo2 = node.getTimeLimitEscalations()[0].getUserId();
      cnH.alertWait2 = node.getTimeLimitEscalations()[0].getTimeLimit();
      cnH.alertTo3 = node.getTimeLimitEscalations()[1].getUserId();
      cnH.alertWait3 = node.getTimeLimitEscalations()[1].getTimeLimit();
      cn.setOverTimeLimit(node.isOverTimeLimit());
    } else {
      cnH.alertTo = cnH.node0_alertTo;
      cnH.alertWait = wf.getTimeLimit();
      cnH.alertTo2 = cnH.node0_alertTo2;
      cnH.alertWait2 = cnH.node0_alertWait2;
      cnH.alertTo3 = cnH.node0_alertTo3;
      cnH.alertWait3 = cnH.node0_alertWait3;
      cn.setOverTimeLimit(wf.isOverTimeLimit());
    }
    cn.setTimeLimitUserId(cnH.alertTo);
    cn.setTimeLimit(cnH.alertWait);
    // The collect node keeps only the first limit user and wait; the full escalation lists stay in
    // the helper's alert fields.
    cn.setTimeLimitEscalations(null);
    cn.setTimeLimitsWorkflow(null);
    
    cnH.activateDate = nodeH.m_enterDate;
    cnH.completionDate = wfH.m_dateCompletion;
    cnH.inUseDate = nodeH.m_inUseDate;
    cnH.terminateDate = nodeH.m_exitDate;
    cnH.userDelayDate = nodeH.m_userDelayDate;
    cnH.nodeType = node.getType();
    cnH.nodeFlags = node.getFlags();

    cn.setActive(node.getIsNext()!=0);
    cn.setDesignDepartmentId(node.getDesignDepartment());
    cn.setDesignDepartmentName("");
    cn.setFlowId(wf.getId());
    cn.setFlowName(wf.getName());
    // The status is the yes/no condition text of the begin node; see getWorkflowStatus.
    cn.setFlowStatus(getWorkflowStatus(wf));
    cn.setFormSpec(node.getFormSpec());
    cn.setNodeComment(node.getComment());
    cn.setNodeId(node.getId());
    cn.setNodeName(node.getName());
    cn.setObjGuid("");
    cn.setObjId(wfH.internalGetObjId());
    cn.setObjType(wf.getObjType());
    cn.setObjName(wf.getObjName());
    cn.setPrio(wf.getPrio());
    cn.setUserId(node.getUserId());
    cn.setWorkflowOwnerId(wf.getOwnerId());

    return cnH;
  }

  private static String getWorkflowStatus(WFDiagram wf) {
    WFNode node = getBeginNode(wf);
    return node.getYesNoCondition();
  }

  /**
   * Returns the first node of type 1. When there is none, an empty WFNode is returned so callers
   * read its default flags and condition rather than null.
   */
  private static WFNode getBeginNode(WFDiagram wf) {
    // Invoked when getNodes() is null, ahead of the loop that reads the nodes.
    if (wf.getNodes() == null) {
      WFDiagramDBHelper.fromValue(wf).toValue();
    }
    for (WFNode node : wf.getNodes()) {
      if (node.getType() == 1) {
        return node;
      }
    }
    return new WFNode(); // return empty node if no begin was found
  }

  /**
   * Appends to tasks rather than clearing it, then sorts the whole list. A workflow passes when
   * highestPriority <= prio <= lowestPriority; for example lowest 2 and highest 0 accept prio 1
   * but reject 3.
   */
  public void findFirstUserTasks(final int lowestPriority, final int highestPriority, final boolean overTimeLimit, final boolean inclOverTimeForSuperior, final int objId,
      final TimeStamp startDate, final TimeStamp endDate, final boolean inclDeleted, final String taskNameLowerCase, final List<Integer> userIdList, final List<Integer> department2IdList,
      long sortOrderC, final ArrayList<UserTask> tasks) {
    // regexName only serves to test whether a name filter was given; the matching itself uses
    // namePattern.
    final String regexName = taskNameLowerCase != null ? taskNameLowerCase.replace("*", ".*") : "";
    final Pattern namePattern = wildcardPattern(taskNameLowerCase != null ? taskNameLowerCase : "");

    linearSearch(new SelectCriteria<WFDiagramDBHelper>() {
      // Always returns false; matching nodes are collected into tasks as a side effect.
      public boolean fit(WFDiagramDBHelper wfH, Object param) {
        // Runs before any filter so the node over-limit flags tested below reflect the current
        // time.
        updateOverTimeLimit(wfH);

        WFDiagram wf = wfH.getValue();

        if (lowestPriority < wf.getPrio()) {
          return false;
        }
        if (highestPriority> wf.getPrio()) {
          return false;
        }
        // The object id is stored as text here and parsed, so a non-numeric value throws
        // NumberFormatException when objId > 0.
        if (objId > 0 && Integer.parseInt(wf.getObjId()) != objId) {
          return false;
        }
        if (!inclDeleted && wf.isDeleted()) {
          return false;
        }

        for (WFNode node : wfH.getNodesMap().values()) {
          WFCollectNodeDBHelper cnH = null;
          WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, node);
          // type 2 nodes only while next, type 1 nodes only for superiors
          if ((node.getType()==2||node.getType()==1) && (node.getType()!=2||node.getIsNext()!=0) && (node.getType()!=1||inclOverTimeForSuperior) && (!overTimeLimit||node.isOverTimeLimit())) {
            // ts is created once from the enter date and shared by both bounds. Both bounds are
            // inclusive, and a node without an enter date is dropped whenever either bound is set.
            TimeStamp ts = null;
            if (startDate != null) {
              if (nodeH.internalGetEnterDate() == null) {
                continue;
              }
              if (ts == null) {
                ts = new TimeStamp(nodeH.internalGetEnterDate());
              }
              if (startDate.toTimeMillis() > ts.toTimeMillis()) {
                continue;
              }
            }
            if (endDate != null) {
              if (nodeH.internalGetEnterDate() == null) {
                continue;
              }
              if (ts == null) {
                ts = new TimeStamp(nodeH.internalGetEnterDate());
              }
              if (endDate.toTimeMillis() < ts.toTimeMillis()) {
                continue;
              }
            }
            // Matches the whole lowercased node name against the pattern built from
            // taskNameLowerCase as given, so that argument is expected in lower case; "rev*" keeps
            // "review" but not "prereview".
            if (regexName != null && regexName.length() != 0) {
              String nodeNameLC = node.getName().toLowerCase();
              if (!namePattern.matcher(nodeNameLC).matches()) {
                continue;
              }
            }
            // A node passes the user filter directly only if it is type 2 and its user is listed.
            // Any other node is dropped unless inclOverTimeForSuperior is set, and then it stays
            // only if its escalation check against the user list succeeds.
            if (userIdList != null && userIdList.size() != 0 && (node.getType()!=2||!userIdList.contains(node.getUserId()))) {
              if (!inclOverTimeForSuperior) {
                continue;
              }              
              cnH = makeCollectNode(wfH, nodeH);
              if (!cnH.checkAddThisNodeIfTimeLimitEscalation(userIdList, node.getType(), node.getFlags())) {
                continue;
              }
            }
            // The department filter drops only type 2 nodes whose department2 is set (greater than
            // 0) and not listed; nodes of other types or with department2 0 are kept.
            if (department2IdList != null && department2IdList.size()!=0 && node.getType()==2 && node.getDepartment2()>0 && !department2IdList.contains(node.getDepartment2())) {
              continue;
            }            
            // Reuses the collect node already built for the escalation check instead of building
            // it twice.
            if (cnH == null) {
              cnH = makeCollectNode(wfH, nodeH);
            }
            UserTask ut = new UserTask();
            ut.setWfNode(cnH.getValue());
            tasks.add(ut);
          }
        }
        return false;
      }
    }, null, null);

    // Any sortOrderC value other than the two checked below falls back to priority, date, name.
    Comparator<UserTask> comp = CompareWFCollectNode_PRIORITY_DATE_NAME.instance;
    if (sortOrderC == UserTaskSortOrderC.NAME_PRIORITY_DATE.getBset()) {
      comp = CompareWFCollectNode_NAME_PRIORITY_DATE.instance;
    } else if (sortOrderC == UserTaskSortOrderC.DATE_PRIORITY_NAME.getBset()) {
      comp = CompareWFCollectNode_DATE_PRIORITY_NAME.instance;
    }
    Collections.sort(tasks, comp);
  }

  /**
   * Appends a new helper to activeWorkflows for each diagram that passes every filter given; null
   * or empty arguments switch their filter off.
   */
  public void findWorkflows(final String nameToLowerCase, final int objId, final int[] startDatesElo, final int[] completionDatesElo, final ArrayList<Integer> userIds,
      final ArrayList<Integer> department2Ids, final boolean overTimeLimit, final String templateIdToLowerCase, final ArrayList<WFDiagramDBHelper> activeWorkflows) {
    final String regexName = nameToLowerCase != null ? nameToLowerCase.toLowerCase().replace("*", ".*") : "";
    final String regexTemplateId = templateIdToLowerCase != null ? templateIdToLowerCase.toLowerCase().replace("*", ".*") : "";
    final Pattern namePattern = wildcardPattern(nameToLowerCase != null ? nameToLowerCase.toLowerCase() : "");
    final Pattern templatePattern = wildcardPattern(templateIdToLowerCase != null ? templateIdToLowerCase.toLowerCase() : "");
    linearSearch(new SelectCriteria<WFDiagramDBHelper>() {
      @Override
      public boolean fit(WFDiagramDBHelper wfH, Object param) {
        updateOverTimeLimit(wfH);
        WFDiagram wf = wfH.getValue();
        // Unlike findFirstUserTasks, this compares against the helper's numeric object id.
        if (objId > 0 && wfH.internalGetObjId() != objId) {
          return false;
        }
        // The name filter passes on a whole match of the lowercased name or when the text equals
        // the workflow id in decimal; "42" finds workflow 42 whatever its name.
        if (regexName != null && regexName.length() != 0) {
          String name = wf.getName().toLowerCase();
          if (!namePattern.matcher(name).matches()) {
            if (!regexName.equals(Integer.toString(wf.getId()))) {
              return false;
            }
          }
        }
        // The template filter passes when the text equals the template id, equals the stored
        // template name, or the pattern matches the lowercased template name.
        if (regexTemplateId != null && regexTemplateId.length() != 0) {
          if (!regexTemplateId.equals(Integer.toString(wf.getTemplateId()))) {
            String templateName = wf.getTemplateName().toLowerCase();
            if (!regexTemplateId.equals(wf.getTemplateName())) {
              if (!templatePattern.matcher(templateName).matches()) {
                return false;
              }
            }
          }
        }
        // startDatesElo holds [from, to]; each bound applies only when greater than 0 and is
        // inclusive. A workflow without a start date is not excluded by this filter.
        if (startDatesElo != null && startDatesElo.length != 0) {
          if (wfH.m_dateStart != null) {
            if (startDatesElo[0] > 0) {
              Date fromDate = EloDate.toDate(startDatesElo[0]);
              if (fromDate.getTime() > wfH.m_dateStart.getTime()) {
                return false;
              }
            }
            if (startDatesElo.length > 1 && startDatesElo[1] > 0) {
              Date toDate = EloDate.toDate(startDatesElo[1]);
              if (toDate.getTime() < wfH.m_dateStart.getTime()) {
                return false;
              }
            }
          }
        }
        // Same rules as the start dates, applied to the completion date; workflows not yet
        // completed are kept.
        if (completionDatesElo != null && completionDatesElo.length != 0) {
          if (wfH.m_dateCompletion != null) {
            if (completionDatesElo[0] > 0) {
              Date fromDate = EloDate.toDate(completionDatesElo[0]);
              if (fromDate.getTime() > wfH.m_dateCompletion.getTime()) {
                return false;
              }
            }
            if (completionDatesElo.length > 1 && completionDatesElo[1] > 0) {
              Date toDate = EloDate.toDate(completionDatesElo[1]);
              if (toDate.getTime() < wfH.m_dateCompletion.getTime()) {
                return false;
              }
            }
          }
        }
        // The user filter passes on the owner, the workflow's limit user, any workflow escalation
        // user, or any node accepted by isNodeWithUserId.
        if (userIds != null && userIds.size() != 0) {
          if (!userIds.contains(wf.getOwnerId()) && !userIds.contains(wf.getTimeLimitUserId())) {
            boolean found = false;
            for (WFTimeLimit timeLimit : wf.getTimeLimitEscalations()) {
              found = userIds.contains(timeLimit.getUserId());
              if (found) {
                break;
              }
            }
            if (!found) {
              for (WFNode node : wfH.getNodesMap().values()) {
                found = isNodeWithUserId(node, userIds, department2Ids);
                if (found) {
                  break;
                }
              }
              if (!found) {
                return false;
              }
            }
          }
        }
        // With overTimeLimit set, a workflow is kept if the workflow itself, one of its
        // escalations, or a node with isNext != 0 or one of that node's escalations is over its
        // limit.
        if (overTimeLimit) {
          boolean timeOff = wf.isOverTimeLimit();
          if (!timeOff) {
            for (WFTimeLimit timeLimit : wf.getTimeLimitEscalations()) {
              timeOff = timeLimit.isOverTimeLimit();
              if (timeOff) {
                break;
              }
            }
            if (!timeOff) {
              for (WFNode node : wfH.getNodesMap().values()) {
                if (node.getIsNext() == 0) {
                  continue;
                }
                timeOff = node.isOverTimeLimit();
                if (!timeOff) {
                  for (WFTimeLimit timeLimit : node.getTimeLimitEscalations()) {
                    timeOff = timeLimit.isOverTimeLimit();
                    if (timeOff) {
                      break;
                    }
                  }
                }
                if (timeOff) {
                  break;
                }
              }
            }
            if (!timeOff) {
              return false;
            }
          }
          // time limits were calculated in updateOverTimeLimit() above
        }
        // The list receives a new helper built from the cached one, not the cached instance.
        wfH = new WFDiagramDBHelper(wfH);
        activeWorkflows.add(wfH);
        return false;
      }
    }, null, null);
  }
  
  /**
   * Turns a '*' wildcard string into a regex; everything else is quoted, so '.' or '+' match
   * literally. Example: "ab*c" becomes \Qab\E.*\Qc\E, "*" becomes .*, and "" gives an empty
   * pattern that only matches empty text.
   */
  private static Pattern wildcardPattern(String s) {
    StringBuilder sb = new StringBuilder();
    int start = 0;
    int idx;
    while ((idx = s.indexOf('*', start)) >= 0) {
      if (idx > start) {
        sb.append(Pattern.quote(s.substring(start, idx)));
      }
      sb.append(".*");
      start = idx + 1;
    }
    if (start < s.length()) {
      sb.append(Pattern.quote(s.substring(start)));
    }
    return Pattern.compile(sb.toString());
  }

  /**
   * Returns false when the limit is 0 or negative or no start date is set. The limit is in
   * minutes: 90 gives 90 * 60 * 1000 = 5,400,000 ms, and the long literals keep large limits from
   * overflowing int. An open item is measured against the current time.
   */
  private static boolean isOverTime(int timeLimit, Date startDate, Date endDate, int nodeFlags) {
    boolean timeOff = false;
    if (timeLimit > 0 && startDate != null) {
      long millis = timeLimit * 60L * 1000L;
      Date limitDate = WFNodeDBHelper.evalTimeLimitDate(startDate, millis, nodeFlags);
      long endTime = endDate != null ? endDate.getTime() : System.currentTimeMillis();
      timeOff = limitDate.getTime() < endTime;
    }
    return timeOff;
  }

  /**
   * Recomputes and stores every over-limit flag of one diagram. The workflow and its escalations
   * use its start and completion dates and the begin node's flags; each node uses its enter and
   * exit dates.
   */
  private static void updateOverTimeLimit(WFDiagramDBHelper wfH) {
    WFDiagram wf = wfH.getValue();
    WFNode firstNode = getBeginNode(wf);
    boolean ov;
    int nodeFlags = firstNode.getFlags();  
    
    // calculate time limit
    ov = isOverTime(wf.getTimeLimit(), wfH.m_dateStart, wfH.m_dateCompletion, nodeFlags);
    wf.setOverTimeLimit(ov);
    
    for (WFTimeLimit timeLimit : wfH.getTimeLimitEscalationAllocated()) {
      ov = isOverTime(timeLimit.getTimeLimit(), wfH.m_dateStart, wfH.m_dateCompletion, nodeFlags);
      timeLimit.setOverTimeLimit(ov);
    }
    
    for (WFNode node : wfH.getNodesMap().values()) {
      WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, node);
      
      ov = isOverTime(node.getTimeLimit(), nodeH.m_enterDate, nodeH.m_exitDate, node.getFlags());
      node.setOverTimeLimit(ov);

      for (WFTimeLimit timeLimit : nodeH.getTimeLimitEscalationAllocated()) {
        ov = isOverTime(timeLimit.getTimeLimit(), nodeH.m_enterDate, nodeH.m_exitDate, nodeFlags);
        timeLimit.setOverTimeLimit(ov);
      }
    }
  }

  /**
   * A node matches when its user or one of its escalation users is listed. If department2Ids is
   * non-empty and the node's department2 is greater than 0, that department must be listed too;
   * e.g. user 5 in department2 3 fails when department2Ids is [4].
   */
  private static boolean isNodeWithUserId(WFNode node, ArrayList<Integer> userIds, ArrayList<Integer> department2Ids) {
    boolean found = userIds.contains(node.getUserId());
    if (!found) {
      for (WFTimeLimit timeLimit : node.getTimeLimitEscalations()) {
        found = userIds.contains(timeLimit.getUserId());
        if (found) {
          break;
        }
      }
    }
    if (found && department2Ids != null && department2Ids.size() != 0 && node.getDepartment2() > 0) {
      found = department2Ids.contains(node.getDepartment2());
    }
    return found;
  }

  @Override
  public String toString() {
    return "[#workflows=" + size() + "]";
  }
}
