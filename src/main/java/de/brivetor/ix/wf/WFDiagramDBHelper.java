/*
 * Loads, saves, locks, runs and converts workflow diagrams whose nodes are stored as one database
 * row each, keyed by flow id and node id, with a head row per workflow. A WFDiagramDBHelper is
 * attached to a WFDiagram value through fromValue and keeps state the value does not carry: a map
 * of nodes by id, start and completion dates, the object id, the next free node id and the
 * version. Reading goes through find, which groups ordered rows into diagrams and then fills in
 * object, template and head data in three supplemental readers that can run on a thread pool.
 * Writing deletes and reinserts every node row in one transaction and updates the head row. The
 * execution methods change node state in memory, persist the whole diagram and, after commit, keep
 * the workflow cache and its listeners in step; static helpers build search filters and export a
 * template to a c/v line text format and import it back.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFEditNode;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeC;
import de.brivetor.ix.client.WFNodeMatrix;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WFTypeZ;
import de.brivetor.ix.client.WFVersion;
import de.brivetor.ix.client.WFVersionC;
import de.brivetor.ix.client.WorkFlowActiveDoc;
import de.brivetor.ix.client.WorkFlowNodeMatrix;
import de.brivetor.ix.client.WorkflowExportOptions;
import de.brivetor.ix.data.Cache;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBContext;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.DBWildcards;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.MapHeadDBHelper2;
import de.brivetor.ix.data.ObjDataDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ScriptException;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.data.WorkFlowActiveDocDBHelper;
import de.brivetor.ix.data.WorkFlowHeadDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.io.ByteOrderMark;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLTimeoutException;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper paired with one WFDiagram value; it implements the generic read, write, insert and delete
 * contract for the whole diagram, while getWhereId is not supported because the row conditions are
 * built with WorkFlowActiveDocDB2.getWhereId.
 */
public class WFDiagramDBHelper implements DBHelperClass<WFDiagram>, DBPersist
{
	private static final Log log = LogFactory.getLog(WFDiagramDBHelper.class);
	
    public static final String OPTKEY_SERVER_ID = "Client.1315.1.0.Options.ServerID.";

    /**
     * A condition whose name equals this text is tested against the begin node's yes/no condition
     * text instead of a value from the workflow's object; see Condition.isTestWFStatus and
     * testYesNoCondition.
     */
    public static final String DUMMY_MASKLINE_WF_STATUS = "ELO_WF_STATUS";

    /**
     * Equals 0xFFFFFF, the low 24 member bits; write accepts a member mask only when it contains
     * all of them.
     */
    public static final long REQUIRED_MEMBERS = 16777215L;

    /**
     * Nodes keyed by node id; this map, not the value's node array, is the working set for reads,
     * writes and execution, and updateAfterRead and toValue copy it back into the value.
     */
    private WFNodesMap  mapNodes = null;
    /**
     * Completion and start dates kept as Date objects here; updateIsoDates converts between them
     * and the value's ISO strings in the client's time zone.
     */
    protected Date      m_dateCompletion;
    protected Date      m_dateStart;
    /**
     * Id handed out by nextNodeId and then incremented. find sets it to each row's node id just
     * before creating that node, so rebuilt nodes keep their stored ids and the counter ends one
     * past the last id read.
     */
    private int         m_nNextNodeId;
    /**
     * Id of the object the workflow runs on; 0 means none, which updateAfterRead turns into a null
     * object id string on the value.
     */
    private int         m_nObjId;
    /**
     * Flag exposed through setLockReport and getLockReport; startAdHocWorkFlow switches it on only
     * while entering the start node and then restores the previous value.
     */
    private boolean     m_bLockReport;
    /**
     * Template version this helper reads and writes; read passes it to find, and write sets it to
     * the version number it allocates.
     */
    private int         versionId;
    private Date        versionCreateDate;
    /**
     * The wrapped value; every constructor stores this helper in the value's dbHelper field, so
     * fromValue later returns this same helper.
     */
    private WFDiagram _value;
    /**
     * Execution context of the last run, set by endEditNode, terminate, startWorkFlowDiagram and
     * takeNode; updateDisplayMembers needs one of these to have run first.
     */
    private WFExecContext ctxt;

    /**
     * Column lengths of the flow name and of the version name and tag columns, shared by all
     * instances; they stay 0 until updateColumnSizes has run.
     */
    protected static int     lnName;
    protected static int     lnVersionComment;
    protected static int     lnVersionVersion;

    @Override
    public WFDiagram getValue()
    {
        return _value;
    }

    /**
     * Pushes the state held in the node helpers and in the matrix helper back into the wrapped
     * value and returns that same instance, so a caller sees a current node array and matrix
     * before handing the value on.
     */
    @Override
    @SuppressWarnings("deprecation")
    public WFDiagram toValue()
    {
        // update nodes
        WFNode [] nodes = mapNodes.toArray();
        if (nodes != null)
        {
            for (WFNode n : nodes)
            {
                WFNodeDBHelper.fromValue(this, n).toValue();
            }
        }
        _value.setNodes(nodes);
        
        // update matrix
        WFNodeMatrix matrix = _value.getMatrix();
        if (matrix != null)
        {
            // The matrix helper produces the matrix value, which then replaces the one on the
            // diagram.
            WFNodeMatrixDBHelper matrixH = WFNodeMatrixDBHelper.fromValue(matrix);
            _value.setMatrix(matrixH.toValue());
        }
        return _value;
    }

    /**
     * Returns the helper already attached to v, or creates and attaches one that builds its node
     * map from v's nodes; repeated calls therefore share one helper and so one set of dates,
     * object id and counters.
     */
    public static WFDiagramDBHelper fromValue(WFDiagram v)
    {
        if (v == null)
        {
            throw new IllegalArgumentException("v must not be null");
        }
        if (v.dbHelper == null)
        {
            v.dbHelper = new WFDiagramDBHelper(v);
        }
        return (WFDiagramDBHelper) v.dbHelper;
    }

    public long getChangedMembers()
    {
        return _value.getChangedMembers();
    }

    /**
     * ORs v into the value's changed-member mask; bits are only added here, never removed, so
     * adding 0x20 and then 0x40 leaves 0x60 set.
     */
    public void addChangedMembers(long v)
    {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }

    /**
     * Starts with no nodes; the matrix is created on first use by getMatrixAllocated.
     */
    public WFDiagramDBHelper()
    {
        _value = new WFDiagram();
        _value.dbHelper = this;
        mapNodes = new WFNodesMap();
    }

    /**
     * Wraps an existing value and indexes its nodes by id; the value's node array is the source,
     * so a later replacement of that array needs OnNodesChanged.
     */
    public WFDiagramDBHelper(WFDiagram value)
    {
        _value = value;
        _value.dbHelper = this;
        mapNodes = new WFNodesMap(value.getNodes());
    }

    /**
     * Builds an independent copy: the value is copied from the source after toValue has brought it
     * up to date, then the fields that only helpers hold are carried over.
     */
    public WFDiagramDBHelper(WFDiagramDBHelper wfH)
    {
        _value = new WFDiagram(wfH.toValue());
        _value.dbHelper = this;

        // The map indexes the copied nodes, not the source nodes.
        mapNodes = new WFNodesMap(_value.getNodes());

        /*          copy the dates held in the helpers of the
         *          right hand side nodes
         */
        {
            WFNode[] nodesRhs = wfH.getValue().getNodes();
            // Pairs nodes by array position, so the copied array must have the same length and
            // order as the source; the dates live in the node helpers, which copying the value
            // does not carry.
            for (int i = 0; i < nodesRhs.length; ++i)
            {
                WFNodeDBHelper nodeRhsH = WFNodeDBHelper.fromValue(wfH, nodesRhs[i]);
                WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, _value.getNodes()[i]);
                nodeH.m_delayDate = nodeRhsH.m_delayDate;
                nodeH.m_enterDate = nodeRhsH.m_enterDate;
                nodeH.m_exitDate = nodeRhsH.m_exitDate;
                nodeH.m_inUseDate = nodeRhsH.m_inUseDate;
                nodeH.m_userDelayDate = nodeRhsH.m_userDelayDate;
            }
        }

        // Helper-only fields copied by reference, so both helpers share the same Date objects.
        m_dateCompletion = wfH.m_dateCompletion;
        m_dateStart = wfH.m_dateStart;

        m_nObjId = wfH.m_nObjId;
        m_bLockReport = wfH.m_bLockReport;
        versionId = wfH.versionId;
        versionCreateDate = wfH.versionCreateDate;
    }

    /**
     * Rebuilds the node map after the value's node array was replaced from outside, and constructs
     * a new matrix helper over the current matrix, whose reference is not kept here.
     */
    public void OnNodesChanged()
    {
        if(log.isDebugEnabled()) log.debug("OnNodesChanged(");
        mapNodes = new WFNodesMap(_value.getNodes());

        new WFNodeMatrixDBHelper(_value.getMatrix());
        if(log.isDebugEnabled()) log.debug(")OnNodesChanged");
    }

    /**
     * Maps a workflow type to its node table, with null counting as active; FINISHED gives
     * workflowcompletiondoc, and any type outside the three throws IllegalArgumentException.
     */
    public static String getTableName(WFTypeZ wfTypeZ)
    {
        if (wfTypeZ == null || wfTypeZ.equals(WFTypeC.ACTIVE))
        {
            return "workflowactivedoc";
        }
        else if (wfTypeZ.equals(WFTypeC.TEMPLATE))
        {
            return "workflowtempl";
        }
        else if (wfTypeZ.equals(WFTypeC.FINISHED))
        {
            return "workflowcompletiondoc";
        }
        else
        {
            throw new IllegalArgumentException("Unknown workflow type=" + wfTypeZ.getBset());
        }
    }

    /**
     * Collects the node and its direct successors for an editor. Only a call that finds no in-use
     * date and is not LockC.NO stamps the current time as in-use date and writes it; otherwise the
     * data is returned without any write.
     */
    public WFEditNode beginEditNode(DB db, int nEditNodeId, LockZ lockZ)
            throws SQLException, LockException, SQLStringTooLong
    {
        WFDiagram thisValue = getValue();
        WFNode editNode = getNode(nEditNodeId);
        if (editNode == null)
        {
            throw new SQLException("Node not found.");
        }
        
        WFNodeDBHelper editNodeH = WFNodeDBHelper.fromValue(this, editNode);

        // Throws IllegalStateException if a matrix link points to a node id that is not in the
        // map.
        List<WFNode> lstSuccNodes = getSuccNodes(editNode);

        WFEditNode editData = new WFEditNode();
        editData.setNode(editNode);
        editData.setFlowId(thisValue.getId());
        editData.setNodeId(editNode.getId());
        // The array is sized from the list, so a node without successors yields an empty array
        // rather than null.
        editData.setSuccNodes(lstSuccNodes.toArray(new WFNode[lstSuccNodes.size()]));

        // LockC.NO asks for a read-only view, so the node is not marked as in use.
        if (editNodeH.getInUseDate() == null
                && !lockZ.equals(LockC.NO))
        {
            editNodeH.setInUseDate(new Date(System.currentTimeMillis()));

            // Writes only the member mask 8388608 (0x800000) of this one node's row under
            // LockC.YES; the other node rows are not touched.
            WorkFlowActiveDocDB2 row = new WorkFlowActiveDocDB2(getValue());
            row.fromWFNode(editNode);
            row.write(db, LockC.YES, 8388608L);

            // The cached copy gets the same in-use date, and its listeners are notified only after
            // the surrounding transaction ends, through NotifyListenersAfterTransaction.
            if (db.workflowCache.isEnabled())
            {
                int flowId = getValue().getId();
                int nodeId = editNode.getId();
                Date inUseDate = editNodeH.getInUseDate();
                db.workflowCache.updateInUseDate(flowId, nodeId, inUseDate);
                db.addExecAfterTransaction(new NotifyListenersAfterTransaction(flowId));
            }
        }
        return editData;
    }

    /**
     * Finishes a user's work on a node. Unless bCancel, the node gets the current user and the
     * edited name and comment, is exited, and the chosen successors are entered; then, in one
     * transaction, the whole diagram is written and the workflow is terminated if no node is
     * active. With bCancel only the termination check runs.
     */
    public void endEditNode(WFExecContext ctxt,
            int nEditNodeId, String sName, String sComment,
            int[] arrIdsOfNodesToEnter, boolean bCancel)
            throws SQLException, ScriptException
    {
        this.ctxt = ctxt;
        
        WFNode editNode = getNode(nEditNodeId);
        if (editNode == null) throw new IllegalStateException("Node id=" + nEditNodeId + " not found.");

        if (!bCancel)
        {
            // update node values - the next values have been changed by user
            editNode.setUserId(ctxt.db.getUserId());
            editNode.setUserName(ctxt.db.getUser().getName());
            editNode.setUserTerminate(ctxt.db.getUser().getName());
            editNode.setName(sName);
            editNode.setComment(sComment);

            // terminate node
            WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(this, editNode);
            // The exit here and the enters below change the diagram before the transaction is
            // opened; updateAfterForwardNode persists them inside it.
            nodeH.exit(ctxt);

            // A negative id ends the list early: for [3, 5, -1, 7] nodes 3 and 5 are entered and 7
            // is ignored. Ids without a node in the map are skipped without error.
            if (arrIdsOfNodesToEnter != null)
            {
                for (int i = 0; i < arrIdsOfNodesToEnter.length; ++i)
                {
                    final int nNodeId = arrIdsOfNodesToEnter[i];
                    if (nNodeId < 0)
                    {
                        break;
                    }
                    WFNode node = getNode(nNodeId);
                    if (node != null)
                    {
                        // Only successors the matrix links from the edited node may be entered; a
                        // missing link throws with the workflow and both node names, and the link
                        // found is marked done before its target is entered.
                        WFNodeMatrixDBHelper matrixH = getMatrixAllocated();
                        WFNodeAssoc ass = matrixH.find(nEditNodeId, nNodeId);
                        if (ass == null)
                        {
                            throw new IllegalStateException("Association not found."
                                    +" Workflow: name="+getValue().getName()+", id="+getValue().getId()
                                    +". From node: name=" + editNode.getName() + ", id=" + nEditNodeId
                                    + ". To node: name=" + node.getName() + ", id=" + nNodeId);
                        }
                        ass.setDone(true);
                        WFNodeDBHelper nodeH1 = WFNodeDBHelper.fromValue(this, node);
                        nodeH1.enter(ctxt);
                    }
                }
            }
        }

        try
        {
            ctxt.db.beginTransaction();

            if (!bCancel)
            {
                // Writes every member of the diagram; this throws unless the value's changed mask
                // holds all required member bits.
                updateAfterForwardNode(ctxt);

                // record the change for replication
                WFDiagram wf = getValue();
                // Only workflows with a non-empty process-on-server id record a replication entry,
                // keyed by their time stamp, GUID and object id.
                if (wf.getProcessOnServerId().length() != 0)
                {
                    ctxt.db.repl.info(wf.getTStamp(), 1048576,
                            wf.getGuid(), internalGetObjId(), null);
                }
            }

            // terminate the workflow if no node is active any more
            terminateIfNoNodeIsActive(ctxt);

            ctxt.db.commit();
        }
        catch (SQLException e)
        {
            // Non-SQL failures are rolled back and rethrown wrapped in IllegalStateException, so
            // callers see either SQLException or an unchecked exception.
            ctxt.db.rollback();
            throw e;
        }
        catch (Exception e)
        {
            ctxt.db.rollback();
            throw new IllegalStateException(e);
        }
        finally
        {
            ctxt.db.endTransaction();
        }
    }

    /**
     * Returns false at the first node with a non-zero isNext flag; otherwise moves the workflow to
     * the finished state through terminate and returns true. An empty node map counts as having no
     * active node.
     */
    protected boolean terminateIfNoNodeIsActive(WFExecContext ctxt)
            throws SQLException
    {
        if(log.isDebugEnabled()) log.debug("terminateIfNoNodeIsActive(");
        for (WFNode node : getNodesMap().values())
        {
            if (node.getIsNext() != 0)
            {
                if(log.isDebugEnabled()) log.debug(")terminateIfNoNodeIsActive=false: found active node, node.id=" + node.getId());
                return false;
            }
        }
        // no active node left - end WF
        terminate(ctxt, false);
        if(log.isDebugEnabled()) log.debug(")terminateIfNoNodeIsActive=true");
        return true;
    }

    /**
     * Moves an active workflow to the finished table: lock it, re-read all its data, delete the
     * active rows, switch the type to FINISHED, optionally append a completion node, insert it
     * again and move its map data, all in one transaction. A workflow that is already finished
     * returns true at once without touching the database. Failures roll back and surface as
     * SQLException.
     */
    public boolean terminate(WFExecContext ctxt, boolean addTerminatedNode) throws SQLException
    {
        WFDiagram wf = getValue();
        // The id must be taken now: insert below allocates a new flow id for the finished copy,
        // and the old id is still needed to move the map data and to drop the cache entry.
        int activeWorkflowId = wf.getId();
        this.ctxt = ctxt;
        if (wf.getType().getBset() == WFTypeC.FINISHED.getBset())
        {
            return true;
        }
        try
        {
            ctxt.db.beginTransaction();
        
            lock(ctxt.db, true, LockC.YES);
            // clear drops the matrix and scalar fields so the read below rebuilds them from the
            // database; -1L sets every member bit.
            clear();
            read(ctxt.db,  -1L);    // all nodes must be read to be updated correctly
            
            delete(ctxt.db, LockC.YES);  // delete active, locked(!) workflow from database
            WFDiagram thisValue = getValue();
            thisValue.setType(WFTypeC.FINISHED);
            
            if (addTerminatedNode)
            {
                addTerminatedNode(ctxt);
            }
            
            // insert allocates a fresh flow id and writes all node rows with the type now
            // FINISHED, plus the head row.
            insert(ctxt.db, -1L);  // insert as finished workflow
            
            // Unlocking uses the finished table, because getTableName now follows the new type.
            lock(ctxt.db,  false, LockC.YES);
            wf.setLockId(-1);

            MapHeadDBHelper2.moveMapFromActiveToFinishedWorkflow(ctxt.db, activeWorkflowId, thisValue.getId(), internalGetObjId());

            ctxt.db.commit();
            
            // write and insert only cache ACTIVE workflows, so the old entry is removed and
            // listeners are notified for the new id after the transaction.
            if (ctxt.db.workflowCache.isEnabled())
            {
                ctxt.db.workflowCache.remove(activeWorkflowId, Cache.ENotifyListeners.NO);
                ctxt.db.addExecAfterTransaction(new NotifyListenersAfterTransaction(thisValue.getId()));
            }
        }
        catch (SQLException e)
        {
            ctxt.db.rollback();
            throw e;            
        }
        catch (Exception e)
        {
            ctxt.db.rollback();
            throw new SQLException("Exception: " + e);
        }
        finally
        {
            ctxt.db.endTransaction();
        }
        return true;
    }

    /**
     * Appends a person node marking completion: entered and exited now by the current user, placed
     * 150 units right of the begin node at the same height, named from the resource
     * WorkflowCompleted, and linked from the begin node with kind -3 and the last put argument
     * true. getBeginNode throws if the diagram has no begin node.
     */
    protected void addTerminatedNode(WFExecContext ctxt)
    {
        // workflow terminated node
        WFNode beginNode = getBeginNode();
        WFNode terminateNode = createPersonNode();
        WFNodeDBHelper terminateNodeH = WFNodeDBHelper.fromValue(this, terminateNode); 

        terminateNode.setUserId(ctxt.db.getUserId());
        terminateNodeH.setEnterDate(new Date(System.currentTimeMillis()));
        terminateNodeH.setExitDate(new Date(System.currentTimeMillis()));
        terminateNode.setPosX(beginNode.getPosX() + 150);
        terminateNode.setPosY(beginNode.getPosY());
        terminateNode.setName(ctxt.res.getString("WorkflowCompleted"));

        getMatrixAllocated().put(beginNode.getId(), terminateNode.getId(), -3, true);
    }

    // find workflow diagrams created from multiple tables by multiple threads
    public static ArrayList<WFDiagramDBHelper> find(DB odb, Executor tpool, MultiDB mdb,
            WFTypeZ type, String whereFlowId, int versionId, WFDiagramDBHelper wfH, int totalCount, long members)
            throws SQLException, InterruptedException
    {
        // Reads every workflow of the given type whose flow id matches whereFlowId, in one query
        // over the node table ordered by flow and node id, so the rows of one workflow arrive
        // together. A change of flow id closes the current diagram and starts the next; wfH, when
        // given, receives the first one. totalCount 0 means no limit; otherwise reading stops once
        // that many are complete. Afterwards object, template and head data are added as members
        // asks, and a failure recorded by those readers is rethrown.
        if(log.isDebugEnabled()) log.debug("find(whereFlowId="+whereFlowId);
        ArrayList<WFDiagramDBHelper> wfs = new ArrayList<WFDiagramDBHelper>();
        DBResultSet rs = null;
        // With a MultiDB a connection is borrowed for the main query and returned in finally;
        // without one the caller's connection is used and left open.
        DB db = (mdb == null) ? odb : null;
        try
        {
            if (wfH == null)
            {
                wfH = new WFDiagramDBHelper();
            }
            WFDiagram wf = wfH.getValue();
            wf.setType(type);

            // row and rowMatrix are reusable buffers bound to the current diagram; attachWorkflow
            // rebinds them when the next workflow starts.
            WorkFlowActiveDocDB2 row = new WorkFlowActiveDocDB2(wf);
            WorkFlowActiveDoc val = row.getValue();

            WorkFlowNodeMatrixDB2 rowMatrix = new WorkFlowNodeMatrixDB2(wf);
            WorkFlowNodeMatrix valMatrix = rowMatrix.getValue();

            if (db == null)
            {
                db = (DB) mdb.allocate("find workflows", new DBContext());
            }

            DBWhere where = new DBWhere(db);
            where.setUsePreparedStatement(false);
            if (whereFlowId != null && whereFlowId.length() != 0)
            {
                // whereFlowId is a list of IDs or a sub-select, inlined into the statement
                where.add("wf_flowid in (").add(whereFlowId).add(")");
            }
            // Templates are limited to one version, and version 0 also matches rows whose
            // wf_version is null; for version 2 the appended text is ' and (wf_version=?)' with 2
            // bound.
            if (type.equals(WFTypeC.TEMPLATE))
            {
                where.add(" and (wf_version=?", versionId);
                if (versionId == 0)
                {
                    where.add(" or ").addIsNull("wf_version");
                }

                where.add(")");
            }

            rs = internalFindP(db, row, rowMatrix, where);

            // -1 marks that no row has been seen yet; the first row then supplies the flow id.
            wf.setId(-1);
            while (rs.next())
            {
                // Fills both buffers from the current result row.
                rs.getObjs(new DBRow[] { row, rowMatrix });

                if (wf.getId() == -1)
                {
                    wf.setId(val.getFlowId());
                }

                // A different flow id means the previous workflow is complete: finish its nodes,
                // keep it, then start a new diagram for the current row.
                if (val.getFlowId() != wf.getId())
                {
                    wfH.updateAfterRead();
                    
                    wfs.add(wfH);

                    // With totalCount 1 the loop stops at the first change of flow id, so only the
                    // first workflow is returned.
                    if (totalCount != 0 && wfs.size() >= totalCount)
                    {
                        if (log.isDebugEnabled()) log.debug("reached totalCount="+totalCount);
                        break;
                    }
                    else
                    {
                        if (log.isDebugEnabled()) log.debug("next workflow, flowId=" + val.getFlowId());
                    }

                    // The new diagram gets its own helper through fromValue, so its node map and
                    // counters start fresh.
                    wf = new WFDiagram();
                    wf.setId(val.getFlowId());
                    wf.setType(type);

                    wfH = WFDiagramDBHelper.fromValue(wf);
                    row.attachWorkflow(wf);
                    rowMatrix.attachWorkflow(wf);
                }

                // Member bits actually read for this row; absent columns get defaults below
                // instead of values left in the buffer from an earlier row.
                long nRowMembers = row.getChangedMembers();
                
                // No node id column read means node 0; no node type column, or type 0, means a
                // begin node (type 1).
                if ((nRowMembers & 2L) == 0)
                {
                    val.setNodeId(0);
                }

                if ((nRowMembers & 0x10L) == 0
                        || val.getNodeType() == 0)
                {
                    val.setNodeType(1);
                }

                // The create methods below take their id from nextNodeId, so setting the counter
                // first makes the new node carry its stored node id.
                wfH.internalSetNextNodeId(val.getNodeId());
                WFNode node = null;
                // Node types follow the create methods: 1 begin, 2 person, 3 split, 4 if, 5
                // collect, 7 cycle, 8 set-server-id; any other value, 6 included, throws
                // IllegalStateException.
                switch (val.getNodeType())
                {
                case 1:
                    node = wfH.createBeginNode();
                    break;

                case 2:
                    node = wfH.createPersonNode();
                    break;

                case 3:
                    node = wfH.createSplitNode();
                    break;

                case 4:
                {
                    node = wfH.createIfNode(val.getYNCondition());
                    break;
                }

                case 5:
                    node = wfH.createCollectNode(0);
                    break;

                case 7:
                    node = wfH.createCycleNode();
                    break;
                    
                case 8:
                {
                    node = wfH.createSetServerIdNode();
                    break;
                }

                default:
                    throw new IllegalStateException("Unknown node type=" + val.getNodeType());
                }

                // Copies the node row's columns into the freshly created node.
                row.toWFNode(node);
                wfH.mapNodes.addNode(node);

                //============================================ matrix
                valMatrix.setFlowId(val.getFlowId());
                // The matrix buffer takes the key and state columns of the node row before
                // rowMatrix applies its own columns to the node.
                valMatrix.setNodeId(val.getNodeId());
                valMatrix.setVersionId(val.getVersionId());
                valMatrix.setIsNext(val.getIsNext());
                valMatrix.setTerminate(val.getTerminate());
                rowMatrix.toWFNode(node);

                // Non-template workflows take the completion date from the first row where that
                // column was read and is positive; once a date is set, later rows are ignored.
                if (!wf.getType().equals(WFTypeC.TEMPLATE)
                        && wfH.getCompletionDate() == null && (nRowMembers & 0x1000000L) != 0)
                {
                    // The column holds the date as an EloDate int; 0 or less counts as no date
                    // here.
                    int nEloDate = val.getCompletionDate();
                    if (nEloDate > 0)
                    {
                        Date date = EloDate.toDate(nEloDate);
                        wfH.setCompletionDate(date);
                    }
                }
            }

            // The last workflow has no following flow id to close it, so it is finished here
            // unless the loop already stopped at totalCount; with no rows the id is still -1 and
            // nothing is added.
            if (wf.getId() != -1
                    && (totalCount == 0 || wfs.size() < totalCount))
            {
                wfH.updateAfterRead();
            	
                wfs.add(wfH);
            }

            // Nulled after closing so finally does not close it a second time.
            rs.close();
            rs = null;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if (db != odb)
            {
                mdb.free(db);
            }
        }

        // the three supplemental tasks count down this latch if they run in the thread pool
        CountDownLatch countDownSupplementalTasks = (mdb != null) ? new CountDownLatch(3) : null;
        // Each of the three readers below counts the latch down exactly once, either at once when
        // it has nothing to read or in its task's finally block, so the wait cannot hang on a
        // skipped reader. refException holds the failure of whichever task failed last.
        Throwable [] refException = new Throwable[1];

        // read supplemental information - name of object
        readSordNameType(odb, tpool, mdb, wfs, members, countDownSupplementalTasks, refException);

        // read supplemental information - name of template
        readWFTemplate(odb, tpool, mdb, wfs, members, countDownSupplementalTasks, refException);
        
        // read from workflow head: guid, time stamp, server id
        readWFHead(odb, tpool, mdb, wfs, members, countDownSupplementalTasks, refException);

        // A latch exists only when a MultiDB is given; the wait is bounded by the connection's
        // query timeout in seconds.
        if (countDownSupplementalTasks != null && ! countDownSupplementalTasks.await(db.m_Params.queryTimeoutSeconds, TimeUnit.SECONDS))
        {
            throw new SQLTimeoutException("Timeout while reading supplemental workflow data.");
        }

        // Failures inside tasks are stored rather than thrown on the pool thread; here they reach
        // the caller, SQLException unchanged and anything else wrapped.
        Throwable ex = refException[0];
        if (ex != null)
        {
            if (ex instanceof SQLException)
            {
                throw (SQLException) ex;
            }
            throw new SQLException(ex);
        }
        
        if(log.isDebugEnabled()) log.debug(")find=#"+wfs.size());
        return wfs;
    }

    // read from workflow head: guid, time stamp, server id
    private static void readWFHead(final DB odb, Executor tpool, final MultiDB mdb, final ArrayList<WFDiagramDBHelper> wfs, long members,
            final CountDownLatch countDownSupplementalTasks, final Throwable [] refException)
    {
        // Fills GUID, time stamp and process-on-server id from the head table, as chosen by
        // members bits 0x80000, 0x100000 and 0x200000, the bits copy uses for those fields. The
        // work runs on tpool when one is given, otherwise inline, and counts the latch down once
        // either way.
        if(log.isDebugEnabled()) log.debug("readWFHead(");
        // 0x380000 is the union of the three bits, so any one of them triggers the read.
        if (wfs.size() != 0 && (members & 0x380000L) != 0)
        {
            Runnable task = new Runnable()
            {
                @Override
                public void run()
                {
                    if(log.isDebugEnabled()) log.debug("readWFTemplate_run(");
                    DB db = odb;
                    try
                    {
                        // read head workflow values

                        if (db == null)
                        {
                            db = (DB) mdb.allocate("head data of workflows", new DBContext());
                        }

                        // Indexes the diagrams by flow id so that head rows can be matched to
                        // them.
                        HashMap<Integer, WFDiagramDBHelper> mapWfs = new HashMap<Integer, WFDiagramDBHelper>(wfs
                                .size());
                        for (WFDiagramDBHelper wfH : wfs)
                        {
                            mapWfs.put(wfH.getValue().getId(), wfH);
                        }

                        // All diagrams in wfs come from one find call and share its type, so the
                        // raw head type of the first one fits all of them.
                        WorkFlowHeadDB2 rowHead = new WorkFlowHeadDB2(wfs.get(0).getValue());
                        int rawType = rowHead.getValue().getType();
                        // Translates the requested diagram members into head-row member bits, with
                        // bit 1 always read; members 0x180000 give 1|4|2 = 7.
                        long headMembers = 1L;
                        if ((members & 0x80000L) != 0)
                        {
                            headMembers |= 4L;
                        }
                        if ((members & 0x100000L) != 0)
                        {
                            headMembers |= 2L;
                        }
                        if ((members & 0x200000L) != 0)
                        {
                            headMembers |= 0x20L;
                        }

                        ArrayList<Integer> wfIds = new ArrayList<>(mapWfs.keySet());
                        // At most 100 ids per statement: 250 ids give the slices 0-99, 100-199 and
                        // 200-249.
                        for (int startIdx = 0; startIdx < wfIds.size();)
                        {
                            int toIdx = Math.min(wfIds.size(), startIdx+100);
                            List<Integer> subIds = wfIds.subList(startIdx, toIdx);
                            DBWhere where = new DBWhere(db);
                            where.setUsePreparedStatement(false);
                            where.add("wfflowid in ?", subIds)
                                 .add(" and wftype=?", rawType);
                            // One query per slice reads the chosen head members for all ids in it.
                            ArrayList<WorkFlowHeadDB2> heads = db.findArrayP(WorkFlowHeadDB2.class, "", "", where, "",
                                    headMembers);

                            // Writes into the shared diagrams under the list's lock, since the
                            // other supplemental tasks may update the same diagrams at the same
                            // time.
                            synchronized (wfs)
                            {
                                for (WorkFlowHeadDB2 head : heads)
                                {
                                    int flowId = head.getValue().getFlowId();
                                    WFDiagramDBHelper wfH = mapWfs.get(flowId);
                                    // A head row whose flow id is not among the read workflows is
                                    // ignored.
                                    if (wfH == null)
                                    {
                                        continue;
                                    }
                                    WFDiagram w = wfH.getValue();
                                    head.toWFDiagram(w, headMembers);
                                }
                            }
                            
                            startIdx = toIdx;
                        }

                    } catch (Throwable e) {
                        // Stores the failure for find to rethrow instead of letting it escape the
                        // pool thread.
                        synchronized (refException)
                        {
                            refException[0] = e;
                        }
                        log.error("Failed to read Sord information of workflows.", e);
                    } finally {
                        if (countDownSupplementalTasks != null)
                        {
                            countDownSupplementalTasks.countDown();
                        }
                        if(log.isDebugEnabled()) log.debug("countDownSupplementalTasks="+countDownSupplementalTasks);
                        // Only a connection borrowed from the MultiDB is returned to it.
                        if (db != odb) {
                            mdb.free(db);
                        }
                    }
                    if(log.isDebugEnabled()) log.debug(")readWFTemplate_run");
                }
            };
            
            if (tpool != null)
            {
                tpool.execute(task);
            }
            else
            {
                task.run();
            }
            if(log.isDebugEnabled()) log.debug(")readWFHead");
            return;
        }

        if (countDownSupplementalTasks != null)
        {
            countDownSupplementalTasks.countDown();
        }
        if(log.isDebugEnabled()) log.debug(")readWFHead not required");
    }

    // read supplemental information - name of template
    private static void readWFTemplate(final DB odb, Executor tpool, final MultiDB mdb,
            final ArrayList<WFDiagramDBHelper> wfs, long members, final CountDownLatch countDownSupplementalTasks,
            final Throwable [] refException)
    {
        // Looks up the template name of each read non-template workflow when members contains
        // 0x8000, the bit copy also uses for template id and name.
        if(log.isDebugEnabled()) log.debug("readWFTemplate(");
        if (wfs.size() != 0 && ! wfs.get(0).getValue().getType().equals(WFTypeC.TEMPLATE)
                && (members & 0x8000L) != 0)
        {
            // Distinct template ids, each starting with an empty name; ids not found in the
            // template table keep that empty name.
            final HashMap<Integer, String> mapTemplIdToTemplName = new HashMap<Integer, String>();
            for (WFDiagramDBHelper wfH : wfs)
            {
                WFDiagram wf = wfH.getValue();
                // Negative template ids are skipped; startAdHocWorkFlow sets -2 for workflows
                // built without a template.
                if (wf.getType().equals(WFTypeC.TEMPLATE) || wf.getTemplateId() < 0)
                {
                    continue;
                }
                mapTemplIdToTemplName.put(wf.getTemplateId(), "");
            }

            // No template to look up: count the latch down and return without starting a task.
            if (mapTemplIdToTemplName.size() == 0)
            {
                if (countDownSupplementalTasks != null)
                {
                    countDownSupplementalTasks.countDown();
                }
                if(log.isDebugEnabled()) log.debug(")readWFTemplate not required");
                return;
            }

            Runnable task = new Runnable()
            {
                @Override
                public void run()
                {
                    if(log.isDebugEnabled()) log.debug("readWFTemplate_run(");
                    DB db = odb;
                    try
                    {
                        // read template name

                        if (db == null)
                        {
                            db = (DB) mdb.allocate("templates of workflows", new DBContext());
                        }

                        // Same slicing as the head reader: at most 100 template ids per query.
                        ArrayList<Integer> templIds = new ArrayList<>(mapTemplIdToTemplName.keySet());
                        for (int startIdx = 0; startIdx < templIds.size();)
                        {
                            int toIdx = Math.min(templIds.size(), startIdx+100);
                            List<Integer> subIds = templIds.subList(startIdx, toIdx);

                            // The name comes from the begin-node row (type 1) of version 0 of each
                            // template.
                            DBWhere where = new DBWhere(db);
                            where.setUsePreparedStatement(false);
                            where.add("select wf_flowid, wf_flow_name from workflowtempl where wf_flowid in ?", subIds)
                                 .add(" and wf_version=0 and wf_node_type=")
                                 .add(Integer.valueOf(1));

                            PreparedStatement pstmt = null;
                            ResultSet rs = null;

                            try {
                                pstmt = where.pstmt();
                                rs = pstmt.executeQuery();
                                while (rs.next())
                                {
                                    int templId = rs.getInt(1);
                                    String templName = rs.getString(2);
                                    mapTemplIdToTemplName.put(templId, templName);
                                }
                            }
                            finally {
                                if (rs != null) rs.close();
                                if (pstmt != null) pstmt.close();
                            }
                            startIdx = toIdx;
                        }

                        // Same lock as the other tasks, because they write into the same diagrams.
                        synchronized (wfs)
                        {
                            for (WFDiagramDBHelper wfH : wfs)
                            {
                                WFDiagram wf = wfH.getValue();
                                // A workflow whose template id is negative keeps its current
                                // template name.
                                if (wf.getTemplateId() >= 0)
                                {
                                    String templateName = mapTemplIdToTemplName.get(wf.getTemplateId());
                                    wf.setTemplateName(templateName);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        synchronized (refException)
                        {
                            refException[0] = e;
                        }
                        log.error("Failed to read Sord information of workflows.", e);
                    } finally {
                        if (countDownSupplementalTasks != null)
                        {
                            countDownSupplementalTasks.countDown();
                        }
                        if(log.isDebugEnabled()) log.debug("countDownSupplementalTasks="+countDownSupplementalTasks);
                        if (db != odb) {
                            mdb.free(db);
                        }
                    }
                    if(log.isDebugEnabled()) log.debug(")readWFTemplate_run");
                }
            };
            
            if (tpool != null)
            {
                tpool.execute(task);
            }
            else
            {
                task.run();
            }
            if(log.isDebugEnabled()) log.debug(")readWFTemplate");
            return;
        }

        if (countDownSupplementalTasks != null)
        {
            countDownSupplementalTasks.countDown();
        }
        if(log.isDebugEnabled()) log.debug(")readWFTemplate not required");
    }
    // read supplemental information - name of object
    private static void readSordNameType(final DB odb, Executor tpool, final MultiDB mdb,
            final ArrayList<WFDiagramDBHelper> wfs, long members, final CountDownLatch countDownSupplementalTasks,
            final Throwable[] refException) throws SQLException
    {
        // Adds the object's name and type to each non-template workflow when members contains 8 or
        // 0x800000, the bits copy uses for object type and object name.
        if (log.isDebugEnabled())
            log.debug("readSordNameType(");
        if (wfs.size() != 0
                && (members & 0x800008L) != 0
                && ! wfs.get(0).getValue().getType().equals(WFTypeC.TEMPLATE))
        {
            Runnable task = new Runnable()
            {
                @Override
                public void run()
                {
                    if (log.isDebugEnabled())
                        log.debug("readSordNameType_run(");
                    long sordC = 0;
                    // Maps the diagram bits to member bits of the object read: 8 stays 8 and
                    // 0x800000 becomes 0x20, so both together give 0x28.
                    if ((members & 8L) != 0)
                    {
                        sordC |= 8L;
                    }
                    if ((members & 0x800000L) != 0)
                    {
                        sordC |= 0x20L;
                    }

                    DB db = odb;
                    try
                    {
                        // One entry per workflow, looked up again below by object id.
                        SordsMap sords = new SordsMap();
                        for (int i=0; i<wfs.size(); ++i)
                        {
                            WFDiagramDBHelper wfH = wfs.get(i);
                            sords.add(wfH.internalGetObjId(), new Sord());
                        }

                        if (db == null)
                        {
                            db = (DB) mdb.allocate("sords of workflows", new DBContext());
                        }
                        // The returned map replaces the one passed in and is the one read from
                        // afterwards.
                        sords = SordDBHelper.readSordsData(db, sords, sordC, SordReadCtrl.BY_SORD_STATUS);
                        synchronized (wfs)
                        {
                            for (int i=0; i<wfs.size(); ++i)
                            {
                                WFDiagramDBHelper wfH = wfs.get(i);
                                Sord sord = sords.get(wfH.internalGetObjId());
                                // Workflows whose object was not returned keep their current
                                // object name and type.
                                if (sord != null)
                                {
                                    wfH.getValue().setObjName(sord.getName());
                                    wfH.getValue().setObjType(sord.getType());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        synchronized (refException)
                        {
                            refException[0] = e;
                        }
                        log.error("Failed to read Sord information of workflows.", e);
                    } finally {
                        if (countDownSupplementalTasks != null)
                        {
                            countDownSupplementalTasks.countDown();
                        }
                        if (log.isDebugEnabled())
                            log.debug("countDownSupplementalTasks=" + countDownSupplementalTasks);
                        if (db != odb)
                        {
                            mdb.free(db);
                        }
                    }
                    if (log.isDebugEnabled())
                        log.debug(")readSordNameType_run");
                }
            };

            if (tpool != null)
            {
                tpool.execute(task);
            } else
            {
                task.run();
            }
            if (log.isDebugEnabled())
                log.debug(")readSordNameType");
            return;
        }

        if (countDownSupplementalTasks != null)
        {
            countDownSupplementalTasks.countDown();
        }
        if (log.isDebugEnabled())
            log.debug(")readSordNameType not required");
    }

    /**
     * Reads this one workflow, by its id, type and version, into this helper through find with a
     * limit of one; nMembers decides which supplemental data are read. Returns false when no node
     * row exists, and an interrupted wait for the supplemental readers becomes SQLException.
     */
    public boolean read(DBConnection db, long nMembers) throws SQLException
    {
        if(log.isDebugEnabled()) log.debug("read(");
        ArrayList<WFDiagramDBHelper> arr = null;
        try
        {
            arr = find((DB) db, null, null, getValue().getType(), Integer.toString(getValue().getId()),
                    getVersionId(), this, 1, nMembers);
        } catch (InterruptedException ex) {
            throw new SQLException(ex);
        }
        boolean succ = arr.size() != 0;
        if(log.isDebugEnabled()) log.debug(")read=" + succ);
        return succ;
    }

    /**
     * Single-workflow read that does every step on the given connection: node rows first, then the
     * object, the template name and the head row with queries of their own.
     */
    @SuppressWarnings("deprecation")
    private boolean read_old(DB db, long nMembers) throws SQLException
    {
        boolean bSucc = false;

        DBResultSet rs = null;
        WFDiagram wf = getValue();

        // Unlike find, this starts from cleared fields and an empty node map.
        clear();
        mapNodes.clear();

        try
        {
            WorkFlowActiveDocDB2 row = new WorkFlowActiveDocDB2(wf);
            WorkFlowActiveDoc val = row.getValue();

            WorkFlowNodeMatrixDB2 rowMatrix = new WorkFlowNodeMatrixDB2(wf);
            WorkFlowNodeMatrix valMatrix = rowMatrix.getValue();

            DBWhere where = new DBWhere(db);
            where.add("wf_flowid=?", wf.getId());
            if (wf.getType().equals(WFTypeC.TEMPLATE))
            {
                int versionId = getVersionId();
                // A negative version reads version 0, which also matches null version columns.
                if (versionId < 0)
                {
                    versionId = 0;
                }
                where.add(" and (wf_version=?", versionId);
                if (versionId == 0)
                {
                    where.add(" or ").addIsNull("wf_version");
                }
                where.add(" )");
            }

            rs = internalFindP(db, row, rowMatrix, where);

            while (rs.next())
            {
                bSucc = true;

                // Passing null fills the buffers the result set was created with.
                rs.getObjs(null);

                long nRowMembers = row.getChangedMembers();

                if ((nRowMembers & 2L) == 0)
                {
                    val.setNodeId(0);
                }

                if ((nRowMembers & 0x10L) == 0 || val.getNodeType() == 0)
                {
                    val.setNodeType(1);
                }

                internalSetNextNodeId(val.getNodeId());
                WFNode node = null;

                switch (val.getNodeType())
                {
                case 1:
                    node = createBeginNode();
                    break;

                case 2:
                    node = createPersonNode();
                    break;

                case 3:
                    node = createSplitNode();
                    break;

                case 4:
                    node = createIfNode(val.getYNCondition());
                    break;

                case 5:
                    node = createCollectNode(0);
                    break;

                case 7:
                    node = createCycleNode();
                    break;
                    
                case 8:
                    node = createSetServerIdNode();
                    break;

                default:
                    throw new IllegalStateException("Unknown node type=" + val.getNodeType());
                }

                row.toWFNode(node);
                mapNodes.addNode(node);

                // ===================================================== matrix
                valMatrix.setFlowId(val.getFlowId());
                valMatrix.setNodeId(val.getNodeId());
                valMatrix.setVersionId(val.getVersionId());
                valMatrix.setIsNext(val.getIsNext());
                valMatrix.setTerminate(val.getTerminate());
                rowMatrix.toWFNode(node);

                if (!wf.getType().equals(WFTypeC.TEMPLATE)
                        && getCompletionDate() == null && (nRowMembers & 0x1000000L) != 0)
                {
                    int nEloDate = val.getCompletionDate();
                    if (nEloDate > 0)
                    {
                        Date date = EloDate.toDate(nEloDate);
                        setCompletionDate(date);
                    }
                }
            }

            rs.close();
            rs = null;

            // load sord attributes
            Sord sord = new Sord();
            SordDBHelper sordH = SordDBHelper.fromValue(sord);
            sord.setId(internalGetObjId());
            // Object ids of 1 or less are not looked up.
            if (sord.getId() > 1 && sordH.read(db, 40L))
            {
                wf.setObjType(sord.getType());
                wf.setObjId(Integer.toString(sord.getId()));
                wf.setObjName(sord.getName());
            }

            updateAfterRead();
            
            // Only non-templates with a template id of 0 or more get a template name; all others
            // get an empty one.
            if (!wf.getType().equals(WFTypeC.TEMPLATE) && wf.getTemplateId() >= 0)
            {
                DBWhere w = new DBWhere(db);
                w.add("wf_flowid=?", wf.getTemplateId())
                        .add(" and wf_version=?", 0)
                        .add(" and wf_node_type=?", 1);
                String templName = db.selectP("wf_flow_name", "workflowtempl", w);
                wf.setTemplateName(templName);
            }
            else
            {
                wf.setTemplateName("");
            }
            
            WorkFlowHeadDB2 rowHead = new WorkFlowHeadDB2(wf);
            // Head row of this flow id and raw type, read with all 63 head members.
            if (db.selectP(rowHead, null, null,
                    new DBWhere(db).add("wfflowid=?", rowHead.getValue().getFlowId()).add(" and wftype=?", rowHead.getValue().getType())
                    , null, 63L))
            {
                rowHead.toWFDiagram();
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
        }

        return bSucc;
    }

    /**
     * Persists the diagram after nodes were forwarded; the check below makes sure the value was
     * fully loaded before the whole diagram is rewritten.
     */
    private void updateAfterForwardNode(WFExecContext ctxt)
            throws IllegalStateException, SQLStringTooLong, SQLException,
            LockException
    {
        // all members except start date, deleted flag and access
        final long requiredMembers = 16629247L;
        long wfm = getValue().getChangedMembers();
        // 16629247 is 0xFFFFFF without 0x200, 0x4000 and 0x20000, the bits copy uses for start
        // date, deleted flag and access. If only 0x10 were missing, the message would end with
        // missing=0x10.
        if ((wfm & requiredMembers) != requiredMembers)
        {
            throw new IllegalStateException("All WF members must be valid, missing=0x"
                    + Long.toHexString(requiredMembers & ~wfm));
        }
        // Converts collect-node counts to their stored form first; 33554431 is 0x1FFFFFF, which
        // contains every bit write requires.
        updateBeforeWrite();
        write(ctxt.db, LockC.YES, 33554431L);
    }

    /**
     * Finishes a diagram after its rows were read: converts collect-node counts from their stored
     * form, fills gaps in the node ids with placeholder nodes, and copies the node map and object
     * id back into the value.
     */
    @SuppressWarnings("deprecation")
    private void updateAfterRead()
    {
        // insert dummy nodes for missing node IDs
        ArrayList<Integer> missingNodeIds = new ArrayList<Integer>();
        int prevNodeId = -1;
        Iterator<WFNode> it = mapNodes.values().iterator();
        while (it.hasNext())
        {
            WFNode n = it.next();

            // Collect nodes (type 5) store how many predecessors may stay open, while the node
            // works with how many must be done. With 4 predecessors and 1 stored, 3 must be done;
            // a stored 0 or less gives -1, and a negative difference is raised to 0.
            if (n.getType() == 5)
            {
                List<WFNodeAssoc> predList = getMatrixAllocated().getPred(n.getId());
                int nbOfPredNodes = (predList != null) ? predList.size() : 0;
                
                int nbOfFreesToHold = WFNodeDBHelper.fromValue(this, n).internalGetTempNbOfFrees();
                int nbOfDonesToExit = -1;
                
                if (nbOfFreesToHold > 0)
                {
                    nbOfDonesToExit = nbOfPredNodes - nbOfFreesToHold;
                    if (nbOfDonesToExit < 0)
                        nbOfDonesToExit = 0;
                }
                
                n.setNbOfDonesToExit(nbOfDonesToExit);
            }

            {
                // Assumes the map yields nodes in ascending id order, as find reads them: after
                // ids 0, 1 and 4, the ids 2 and 3 are recorded as missing.
                int missingNodeId = prevNodeId + 1;
                while (missingNodeId < n.getId())
                {
                    missingNodeIds.add(missingNodeId);
                    missingNodeId += 1; // check for next missing node ID
                }
            }

            prevNodeId = n.getId();
        }

        // Placeholders are added after the loop so the map is not changed while it is iterated.
        // They have type 0, which internalInsertDB skips, so they are not written.
        for (int missingNodeId : missingNodeIds)
        {
            WFNode node = newNothingNode(missingNodeId);
            addNode(node);
        }
        
        WFDiagram wf = getValue();
        // The value's node array then covers every id from 0 to the highest id read.
        wf.setNodes(mapNodes.toArray());
        wf.setObjId(m_nObjId != 0 ? String.valueOf(m_nObjId) : null);
    }

    /**
     * Inverse of the collect-node conversion in updateAfterRead: the number of predecessors that
     * must be done becomes the number that may stay open. With 4 predecessors, 3 required gives 1;
     * 6 required gives -2, stored as the catch-all -1; a negative requirement also stays -1. A
     * stored 0 reads back as -1.
     */
    private void updateBeforeWrite()
    {
        Iterator<WFNode> it = mapNodes.values().iterator();
        while (it.hasNext())
        {
            WFNode n = it.next();

            if (n.getType() == 5)
            {
                List<WFNodeAssoc> predList = getMatrixAllocated().getPred(n.getId());
                int nbOfPredNodes = (predList != null) ? predList.size() : 0;
                
                int nbOfDonesToExit = n.getNbOfDonesToExit();
                int nbOfFreesToHold = -1;  // (negative value = catch-all)
                
                if (nbOfDonesToExit >= 0)
                {
                    nbOfFreesToHold = nbOfPredNodes - nbOfDonesToExit;
                    if (nbOfFreesToHold < 0)
                        nbOfFreesToHold = -1;   // catch-all
                }
                
                WFNodeDBHelper.fromValue(this, n).internalSetTempNbOfFrees(nbOfFreesToHold);
            }
        }
    }

    /**
     * Rewrites the whole workflow: a new one (id below 0) goes to insert, while an existing one
     * has its rows deleted and inserted again and its head updated in one transaction. Templates
     * first get a version number. Failures other than SQL and lock errors roll back and become
     * SQLException.
     */
    public boolean write(DBConnection dbc, LockZ lockZ, long nMembers) throws SQLException,
            LockException, SQLStringTooLong
    {
        DB db = (DB) dbc;
        WFDiagram wf = getValue();

        // We can only write the entire workflow
        if ((nMembers & 0xffffffL) != 16777215L)
        {
            throw new IllegalStateException("We can only write the entire workflow");
        }

        if (wf.getType().equals(WFTypeC.TEMPLATE))
        {
            // A template version id below 0 asks for a new version: one above the highest stored
            // for this flow, or 0 for a flow without an id yet. With versions 0, 1 and 2 stored
            // the result is 3.
            WFVersion version = getVersionAllocated();
            int versionId = version.getId();
            if (versionId < 0)
            {
                if (wf.getId() >= 0)
                {
                    DBWhere where = new DBWhere(db);

                    where.add("wf_flowid=?", wf.getId());
                    versionId = dbc.selectMaxP("wf_version", getTableName(WFTypeC.TEMPLATE), where);
                    versionId += 1; // next sequential value
                }
                else
                {
                    versionId = 0;
                }
            }
            setVersionId(versionId);
            version.setId(versionId);
        }

        if (wf.getId() < 0)
        {
            return insert(dbc, nMembers);
        }

        try
        {
            db.beginTransaction();

            // Collect-node counts must be in stored form before internalInsertDB copies the nodes
            // into rows.
            updateBeforeWrite();
            
            // Deletion follows lockZ, so rows locked by another owner raise LockException and the
            // write is rolled back.
            delete(dbc, lockZ);

            internalInsertDB(db);

            updateHead(db);

            db.commit();
            // Only active workflows are cached; listeners are notified after the transaction ends.
            if (db.workflowCache.isEnabled() && wf.getType().equals(WFTypeC.ACTIVE))
            {
                db.workflowCache.add(this, Cache.ENotifyListeners.NO);
                db.addExecAfterTransaction(new NotifyListenersAfterTransaction(wf.getId()));
            }
        }
        catch (SQLException e)
        {
            db.rollback();
            throw e;
        }
        catch (LockException e)
        {
            db.rollback();
            throw e;
        }
        catch (Exception e)
        {
            db.rollback();
            throw new SQLException(e.toString());
        }
        finally
        {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Marks the workflow template as deleted.
     */
    public void deleteTemplateLogically(DB db, LockZ unlockZ) throws SQLException,
            LockException
    {
        // Sets wf_deleted on the template rows while holding the lock, marks the value deleted and
        // updates the head, all in one transaction.
        WFDiagram wf = getValue();
        int savedVersionId = getVersionAllocated().getId();
        try
        {
            db.beginTransaction();
            if (savedVersionId == 0) // if version not specified - delete all
            {
                // The version id is -1 only for the duration of this call; it also makes the head
                // update below take the branch that writes all head members, and finally restores
                // it even on failure.
                wf.getVersion().setId(-1);
            }
            lock(db, true, unlockZ);
            DBWhere cmd = new DBWhere(db);
            // Rows are only flagged, not removed, so searches with inclDeleted still find the
            // template.
            cmd.add("update ").add(getTableName(wf.getType())).add(" set wf_deleted=1 where ");
            WorkFlowActiveDocDB2.getWhereId(db, cmd, wf.getId(), -1, wf.getVersion().getId(), LockC.FORCE);
            cmd.executeUpdate();
            lock(db, false, unlockZ);
            wf.setDeleted(true);

            updateHead(db);

            db.commit();
        }
        catch (SQLException e)
        {
            db.rollback();
            throw e;            
        }
        catch (LockException e)
        {
            db.rollback();
            throw e;            
        }
        catch (Exception e)
        {
            db.rollback();
            throw new SQLException(e.toString());
        }
        finally
        {
            db.endTransaction();
            // restore version
            getVersionAllocated().setId(savedVersionId);
        }
    }

    /**
     * Deletes the dummy row that was inserted to allocate the workflow ID.
     */
    private void deleteDummyRowForFlowId(DB db, WFDiagram wf) throws SQLException
    {
        // Removes every row with this flow id from the row's table, not only the placeholder whose
        // node id is -1.
        WorkFlowActiveDocDB2 row = new WorkFlowActiveDocDB2(wf);
        db.execute("delete from " + row.getTableName() + " where wf_flowid=" + wf.getId());
    }

    /**
     * Allocates the next workflow ID by inserting a dummy row; retried on SQL errors.
     */
    private void allocNextFlowId(DB db, WFDiagram wf) throws SQLException
    {
        // Reserves a flow id: takes the larger of the next ids from the node table and the head
        // table (120 and 118 give 120) and claims it with a placeholder row whose node id is -1.
        // The class lock serializes this within one JVM; a failed attempt is retried up to 10
        // times and the last error is thrown.
        SQLException expt = null;

        synchronized (WFDiagramDBHelper.class) // inter-thread
        {
            for (int retry = 0; retry < 10; ++retry)
            {
                try
                {
                    WorkFlowActiveDocDB2 row = new WorkFlowActiveDocDB2(wf);
                    int f1 = row.getNextFlowId(db);

                    WorkFlowHeadDB2 rowHead = new WorkFlowHeadDB2(wf);
                    int f2 = rowHead.getNextFlowId(db);
                    
                    int flowId = Math.max(f1, f2);
                    wf.setId(flowId);

                    String cmdInsertDummyRow = "insert into "
                            + row.getTableName()
                            + "(wf_flowid, wf_nodeid, wf_flow_name, wf_node_type, wf_succ_type) "
                            + "values (" + flowId + ",-1, 'dummy-start-workflow-id=" + flowId
                            + "',1, 0)";

                    // Cleared before each attempt, so a success after earlier failures throws
                    // nothing.
                    expt = null;
                    db.execute(cmdInsertDummyRow);

                    break; // ok, worked
                }
                catch (SQLException e)
                {
                    if(log.isInfoEnabled()) log.info("Retry to insert workflow, name="+wf.getName()+", type="+wf.getType().getBset());
                    expt = e;
                }
            }
        }
        if (expt != null)
        {
            throw expt;
        }
    }

    /**
     * Stores the diagram under a newly allocated flow id in one transaction; the placeholder row
     * is deleted right after allocation and before the node rows are written, so it is not part of
     * the committed result. Active workflows are then added to the cache.
     */
    public boolean insert(DBConnection dbc, long nMembers) throws SQLException
    {
        DB db = (DB) dbc;
        WFDiagram wf = getValue();

        try
        {
            db.beginTransaction();

            updateBeforeWrite();

            // allocate new workflow ID
            allocNextFlowId(db, wf);

            deleteDummyRowForFlowId(db, wf);

            internalInsertDB(db);

            updateHead(db);

            db.commit();
            
            if (db.workflowCache.isEnabled() && wf.getType().equals(WFTypeC.ACTIVE))
            {
                db.workflowCache.add(this, Cache.ENotifyListeners.NO);
                db.addExecAfterTransaction(new NotifyListenersAfterTransaction(wf.getId()));
            }
        }
        catch (SQLException e)
        {
            db.rollback();
            throw e;
        }
        catch (Exception e)
        {
            db.rollback();
            log.error("Exception", e);
            throw new SQLException("Exception: " + e);
        }
        finally
        {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Writes one row per node through a single batched insert; each row holds the node columns
     * followed by the matrix columns of that node.
     */
    private void internalInsertDB(DBConnection db) throws SQLException, SQLStringTooLong
    {
        WFDiagram wf = getValue();

        WorkFlowActiveDocDB2 row = new WorkFlowActiveDocDB2(wf);
        WorkFlowNodeMatrixDB2 rowMatrix = new WorkFlowNodeMatrixDB2(wf);
        WorkFlowActiveDoc val = row.getValue();

        long membersRow = row.getPersistMembers(db);
        long membersMatrix = rowMatrix.getPersistMembers(db);

        // Finished workflows stamp today's date, as an EloDate int, on every row; for other types
        // the value is not used.
        int completionDate = (wf.getType().equals(WFTypeC.FINISHED)) ? EloDate
                .parseDate(new Date()) : -1;

        PreparedStatement pstmt = null;
        try
        {
            pstmt = internalMakeInsertStatement(db, row, membersRow, rowMatrix, membersMatrix);

            Iterator<WFNode> it = mapNodes.values().iterator();
            while (it.hasNext())
            {
                WFNode node = it.next();
                // Type 0 nodes are placeholders, from updateAfterRead or importWorkFlow, and are
                // not stored.
                if (node.getType() == 0)
                {
                    continue;
                }

                row.fromWFNode(node);
                rowMatrix.fromWFNode(node);

                if (wf.getType().equals(WFTypeC.FINISHED))
                {
                    val.setCompletionDate(completionDate);
                }

                // Parameter indices continue from the node columns into the matrix columns,
                // matching the column order of the insert statement.
                int col = 1;
                col = row.prepareStatement(db, pstmt, membersRow, col);
                col = rowMatrix.prepareStatement(db, pstmt, membersMatrix, col);

                pstmt.addBatch();
            }

            // All rows reach the database in one batch; a failure leaves the rollback to the
            // caller's transaction handling.
            pstmt.executeBatch();
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("SQLException[" + db.dbId + "]: " + e);
            }
            throw e;
        }
        finally
        {
            if (pstmt != null) pstmt.close();
        }
    }

    /**
     * A version id of 0 or below writes all 63 head members and inserts the head row when the
     * write updated none; later template versions write only head member 2, and non-templates with
     * a version above 0 write nothing.
     */
    private void updateHead(DBConnection db) throws SQLException, SQLStringTooLong, LockException
    {
        WFDiagram wf = getValue();
        WorkFlowHeadDB2 rowHead = new WorkFlowHeadDB2(wf);
        if (getVersionAllocated().getId() <= 0)
        {
            if (!rowHead.write(db, LockC.NO, 63L))
            {
                rowHead.insert(db, 63L);
            }
        }
        else if (wf.getType().equals(WFTypeC.TEMPLATE))
        {
            rowHead.write(db, LockC.NO, 2L);
        }
    }

    private void deleteHeadLogically(DBConnection db, LockZ unlockZ) throws SQLException, LockException
    {
        WFDiagram wf = getValue();
        WorkFlowHeadDB2 rowHead = new WorkFlowHeadDB2(wf);

        /*
         * The workflow is marked as deleted by setting the status flag to 1.
         */
        rowHead.getValue().setStatus(1);
        try
        {
            // A new time stamp is written together with the status (members 10 = 8|2); a value too
            // long for its column becomes SQLException.
            rowHead.getValue().setTStamp(TimeStamp.now().toString());
            rowHead.write(db, unlockZ, 10L);
        }
        catch (SQLStringTooLong e)
        {
            throw new SQLException(e.toString());
        }
    }

    /**
     * Builds 'insert into T (node columns, matrix columns) values (?, ..., ?)' with one
     * placeholder per selected member, in the same order in which prepareStatement binds them
     * later.
     */
    private static PreparedStatement internalMakeInsertStatement(DBConnection db,
            WorkFlowActiveDocDB2 row, long membersRow, WorkFlowNodeMatrixDB2 rowMatrix,
            long membersMatrix)
            throws SQLException
    {
        StringBuilder cmd = new StringBuilder(1000).append("insert into ").append(row.getTableName())
                .append(" (");

        DBUtil.getColumnNameList(db, cmd, row, null, membersRow, false);
        cmd.append(",");
        DBUtil.getColumnNameList(db, cmd, rowMatrix, null, membersMatrix, false);
        cmd.append(") values (");
        DBUtil.addQuestionMarkForEachMember(cmd, membersRow);
        cmd.append(",");
        DBUtil.addQuestionMarkForEachMember(cmd, membersMatrix);

        cmd.append(")");
        return db.pstmt(cmd);
    }

    /**
     * Runs the select for node and matrix columns and hands the open statement and result to a
     * DBResultSet, which the caller must close. On failure the statement is closed and
     * db.throwException gets the command before the error is rethrown.
     */
    private static DBResultSet internalFindP(DB db, WorkFlowActiveDocDB2 row,
            WorkFlowNodeMatrixDB2 rowMatrix, DBWhere where) throws SQLException
    {
        long membersRow = row.getPersistMembers(db);
        long membersMatrix = rowMatrix.getPersistMembers(db);

        StringBuilder cmd = internalMakeSelectCmd(db, row, membersRow, rowMatrix, membersMatrix, where);

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            pstmt = db.pstmt(cmd);
            if (where != null)
            {
                where.bindParams(pstmt);
            }

            // The execution time is measured only for the debug log.
            long t1 = System.currentTimeMillis();
            rs = pstmt.executeQuery();
            long dt = System.currentTimeMillis() - t1;
            if (log.isDebugEnabled())
            {
                log.debug("[" + dt + "] " + cmd);
            }
        }
        catch (SQLException e)
        {
            if (pstmt != null)
                pstmt.close();

            if (log.isDebugEnabled())
            {
                log.debug("SQLException[" + db.dbId + "]: " + e);
            }
            // throwException may raise its own exception carrying the command; if it returns, the
            // original SQLException is rethrown.
            db.throwException(cmd, e);
            throw e;
        }

        return new DBResultSet(db, pstmt, rs, new DBRow[] { row, rowMatrix }, new long[] { membersRow,
                membersMatrix });
    }

    /**
     * Selects node columns then matrix columns from the node table with the connection's table
     * hints; an empty where string adds no where clause at all.
     */
    private static StringBuilder internalMakeSelectCmd(DB db, WorkFlowActiveDocDB2 row,
            long membersRow, WorkFlowNodeMatrixDB2 rowMatrix, long membersMatrix, DBWhere where)
    {
        StringBuilder cmd = new StringBuilder(1000).append("select ");

        DBUtil.getColumnNameList(db, cmd, row, null, membersRow, false);
        cmd.append(",");
        DBUtil.getColumnNameList(db, cmd, rowMatrix, null, membersMatrix, false);

        cmd.append(" from ").append(row.getTableName());
        db.applyQueryHintOnTables(cmd);

        String swhere = where.getString();
        if (swhere.length() != 0)
        {
            cmd.append(" where ").append(swhere);
        }

        // rows are grouped by workflow and ordered by node
        cmd.append(" order by wf_flowid, wf_nodeid");

        return cmd;
    }

    /**
     * Deletes this workflow's node rows, only the current version for templates, under the lock
     * rule unlockZ, where null or NO become YES. Success needs at least one deleted row and none
     * left with this flow id. Otherwise, unless FORCE, a lock owner found in the active table
     * raises LockException. Version 0 also marks the head deleted.
     */
    public boolean delete(DBConnection db, LockZ unlockZ) throws SQLException, LockException
    {
        if(log.isDebugEnabled()) log.debug("delete(");
        WFDiagram wf = getValue();
        boolean succ = true;
        if (unlockZ == null || unlockZ.equals(LockC.NO))
        {
            unlockZ = LockC.YES;
        }
        
        try
        {
            DBWhere cmd = new DBWhere(db);

            String tableName = getTableName(wf.getType());
            cmd.add("delete from ").add(tableName);
            cmd.add(" where ");

            int versionId = -1;
            if (wf.getType().equals(WFTypeC.TEMPLATE))
            {
                versionId = getVersionId();
            }

            WorkFlowActiveDocDB2.getWhereId(db, cmd, wf.getId(), -1, versionId, unlockZ);
            succ = cmd.executeUpdate() != 0;

            if (succ)
            {
                // Counts all remaining rows of this flow id, whatever their version.
                succ = db.selectCountP(tableName, new DBWhere(db).add("wf_flowid=?", wf.getId())) == 0;
            }

            if (!succ && !unlockZ.equals(LockC.FORCE))
            {
                // Looks up the lock owner in the active table with -1 as default when no row is
                // found; only another value turns the failure into LockException.
                int lockId = db.selectIntP("wf_locked_owner", "workflowactivedoc",
                        new DBWhere(db).add("wf_flowid=?", wf.getId()), -1);
                if (lockId != -1)
                {
                    throw new LockException(db.getLockId(), lockId, "workflowactivedoc",
                            "wf_locked_owner", unlockZ, "wf_flowid=" + wf.getId());
                }
            }

            if (getVersionAllocated().getId() == 0)
            {
                deleteHeadLogically(db, unlockZ);
            }
        }
        catch (SQLException e)
        {
            if(log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if(log.isDebugEnabled()) log.debug(")delete=" + succ);
        }
        return succ;
    }

    /**
     * Parses a name that may be a numeric id: '42' gives 42 and '-2' gives -2, while null, '' or
     * any non-numeric text give -1. Callers treat 0 or more as an id, and some treat -2 specially.
     */
    private static final int getIdFromNameStr(String s)
    {
        int i = -1;
        if (s != null && s.length() != 0)
        {
            try
            {
                i = Integer.parseInt(s);
            }
            catch (NumberFormatException ignored)
            {
            }
        }
        return i;
    }

    /**
     * Adds a date range on colName from datesElo[0] (from) and datesElo[1] (to), where 0 means
     * open: null or [0, 0] adds nothing, [500, 500] adds colName=500, [500, 0] adds colName>=500,
     * and [0, 900] adds colName>0 and colName<=900. With timeRangeOverStartNodes the rows are also
     * limited to begin nodes. Returns whether later conditions need a leading and.
     */
    private static final boolean internalAppendWhereDates(DBWhere where, boolean addAnd,
            String colName, int[] datesElo, boolean timeRangeOverStartNodes)
    {
        if (datesElo == null)
        {
            return addAnd;
        }

        int from = datesElo[0];
        int to = datesElo[1];
        if (from != 0 || to != 0)
        {
            if (from == to)
            {
                addAnd = where.addAndIf(addAnd);
                where.add(colName).add("=?", from);
                if (timeRangeOverStartNodes)
                {
                    where.add(" and wf_node_type=?", 1);
                }
            }
            else
            {
                if (from != 0)
                {
                    addAnd = where.addAndIf(addAnd);
                    where.add(colName).add(">=?", from);
                }
                if (to != 0)
                {
                    if (from == 0)
                    {
                        addAnd = where.addAndIf(addAnd);
                        where.add(colName).add(">0");
                    }
                    addAnd = where.addAndIf(addAnd);
                    where.add(colName).add("<=?", to);
                }
                if (timeRangeOverStartNodes)
                {
                    addAnd = where.addAndIf(addAnd);
                    where.add("wf_node_type=?", 1);
                }
            }
        }

        return addAnd;
    }

    /**
     * Searches node rows matching the filters and returns one WFCollectNodeDBHelper per row.
     * Template searches look at the version 0 begin row of each template; other types join the
     * object table and filter by users, names, node, dates, object and template. With
     * onlyStartNodes the filters pick workflows in a subselect and only their begin rows are
     * returned.
     */
    public static final ArrayList<WFCollectNodeDBHelper> collect(DB db, String flowName, WFTypeZ wfTypeZ,
            String nodeName, int nodeType, String objId, int[] enterDatesElo,
            int[] exitDatesElo, Collection<Integer> arrUserIds, boolean onlyActiveNodes,
            boolean onlyStartNodes, boolean onlyOverTimeLimit, boolean inclDeleted,
            boolean timeRangeOverStartNodes, String templateName, DBWildcards wildcards)
            throws SQLException
    {
        if (wfTypeZ == null)
        {
            wfTypeZ = WFTypeC.ACTIVE;
        }
        String sFromWF = WFDiagramDBHelper.getTableName(wfTypeZ);
        String sFrom = sFromWF;

        boolean isQueryTemplate = wfTypeZ != null && wfTypeZ.equals(WFTypeC.TEMPLATE);
        if (!isQueryTemplate)
        {
            // Non-template queries join the object table, and their filters start with the join
            // condition objid=wf_eloobjid.
            sFrom = sFromWF + ", objekte";
        }

        DBWhere where = new DBWhere(db);

        String orderBy = "";

        if (isQueryTemplate)
        {
            where.add(" wf_node_type=?", 1);
            where.add(" and wf_version=0 ");

            // Deleted templates are excluded unless inclDeleted, and a null wf_deleted counts as
            // not deleted.
            if (!inclDeleted)
            {
                where.add(" and (wf_deleted=? or ", 0).addIsNull("wf_deleted").add(")");
            }

            // A numeric flowName is taken as a flow id; any other non-empty text is matched with
            // LIKE.
            int flowId = getIdFromNameStr(flowName);
            if (flowId >= 0)
            {
                where.add(" and wf_flowid=?", flowId);
            }
            else
            {
                if (flowName != null && flowName.length() != 0)
                {
                    where.add(" and ");
                    db.makeLikeP(where, sFromWF, "wf_flow_name", flowName);
                }
            }

            orderBy = "wf_department";
        }
        else
        {
            // Start-node mode: the outer query keeps begin rows whose flow id is in a subselect
            // over the same tables, and that subselect is closed after all filters below.
            if (onlyStartNodes)
            {
                where.add("objid=wf_eloobjid and wf_node_type=?", 1);
                where.add(" and wf_flowid in (");
                where.add("select distinct wf_flowid from ").add(sFrom).add(" where ");
            }
            where.add("objid=wf_eloobjid ");

            // The given users are matched against the department column.
            if (arrUserIds != null && arrUserIds.size() != 0)
            {
                where.add(" and (wf_department in ?)", arrUserIds);
            }

            int flowId = getIdFromNameStr(flowName);
            if (flowId >= 0)
            {
                where.add(" and wf_flowid=?", flowId);
            }
            else
            {
                if (flowName != null && flowName.length() != 0)
                {
                    where.add(" and ");
                    db.makeLikeP(where, sFromWF, "wf_flow_name", flowName, wildcards);
                }
            }

            // node id or node name
            int nodeId = getIdFromNameStr(nodeName);
            // The node id filter applies only above 0, so a node name of '0' is matched with LIKE
            // on the node name instead.
            if (nodeId > 0)
            {
                where.add(" and wf_nodeid=?", nodeId);
            }
            else
            {
                if (nodeName != null && nodeName.length() != 0)
                {
                    where.add(" and ");
                    db.makeLikeP(where, sFromWF, "wf_name", nodeName, wildcards);
                }
            }

            // A node type of 0 or below adds no filter.
            if (nodeType >= 0)
            {
                if (nodeType != 0)
                {
                    where.add(" and wf_node_type=?", nodeType);
                }
            }

            // Outside start-node mode the enter and exit ranges apply to each node's own
            // activation and termination columns.
            if (!onlyStartNodes)
            {
                internalAppendWhereDates(where, true, "wf_activate", enterDatesElo, false);

                internalAppendWhereDates(where, true, "wf_terminate", exitDatesElo, false);
            }

            if (onlyActiveNodes)
            {
                where.add(" and wf_is_next<>0");
            }

            // A numeric objId filters the object id; any other text is compared with the object
            // GUID column.
            if (objId != null && objId.length() != 0)
            {
                int id;
                try
                {
                    id = Integer.parseInt(objId);
                    where.add(" and objid=?", id);
                }
                catch (NumberFormatException ignored)
                {
                    where.add(" and objguid=?", new WString("objekte", "objid", objId));
                }
            }

            // Overdue filter for a plain node search: activated nodes with a wait limit;
            // start-node mode uses the limit counted from the beginning further below instead.
            if (onlyOverTimeLimit)
            {
                if (!onlyStartNodes)
                {
                    where.add(" and wf_activate>0 and wf_alert_wait>0");
                }
            }

            int templateId = getIdFromNameStr(templateName);
            // Template id -2 selects workflows with any negative template id, as
            // startAdHocWorkFlow produces; other non-numeric text is matched against template
            // names.
            if (templateId >= 0)
            {
                where.add(" and wf_template=?", templateId);
            }
            else if (templateId == -2)
            {
                where.add(" and wf_template<0");
            }
            else if (templateName != null && templateName.length() != 0)
            {
                where.add(" and wf_template in ");
                where.add("(select distinct wf_flowid from workflowtempl where ");
                db.makeLikeP(where, "workflowtempl", "wf_flow_name", templateName, wildcards);
                where.add(")");
            }

            // In start-node mode the date ranges use the begin node's activation and the
            // workflow's completion date, and they are added inside the subselect.
            if (onlyStartNodes)
            {
                if (onlyOverTimeLimit)
                {
                    where.add(" and wf_activate>0 and wf_alert_from_begin>0");
                }

                internalAppendWhereDates(where, true, "wf_activate", enterDatesElo, timeRangeOverStartNodes);

                internalAppendWhereDates(where, true, "wf_completion_date", exitDatesElo, false);

                where.add(")");
            }

            orderBy = "wf_activate,wf_department";
        }

        ArrayList<WFCollectNodeDBHelper> arrNodes = new ArrayList<WFCollectNodeDBHelper>(100);
        DBResultSet rs = null;
        try
        {
            WorkFlowActiveDoc wf = new WorkFlowActiveDoc();
            Sord obj = new Sord();

            // Template rows are read alone with members 47; other types read node and object data
            // together, with wf and obj reused as buffers for every row.
            if (isQueryTemplate)
            {
                final long members = 47L;
                WorkFlowActiveDocDBHelper row = WorkFlowActiveDocDBHelper.fromValue(wf);
                rs = db.findP(row, null, sFrom, where, orderBy, members);
            }
            else
            {
                rs = findResultSetForWfCollectNodes(db, wf, obj, sFrom, where, orderBy, wfTypeZ);
            }

            // Each row refills wf and obj, and fromDBNode reads them into a new helper before the
            // next row overwrites them.
            while (rs.next())
            {
                if (isQueryTemplate)
                {
                    rs.getObj(null);
                }
                else
                {
                    rs.getObjs(null);
                }

                WFCollectNodeDBHelper cn = new WFCollectNodeDBHelper();
                cn.fromDBNode(wf, obj);

                arrNodes.add(cn);
            }
        }
        catch (SQLException e)
        {
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
        }
        return arrNodes;
    }

    /**
     * Evaluates a condition such as AMOUNT>=100 for this workflow. A name equal to
     * DUMMY_MASKLINE_WF_STATUS compares against the begin node's yes/no text; otherwise the value
     * is the first entry of the named key on the workflow's object. A missing object, field or
     * value gives false.
     */
    public boolean testYesNoCondition(WFExecContext ctxt, String sYesNoCondition)
            throws ParseException, SQLException
    {
        if(log.isDebugEnabled()) log.debug("testYesNoCondition(" + sYesNoCondition);
        DB db = ctxt.db;
        boolean ret = false;
        Condition condition = new Condition(sYesNoCondition);
        if(log.isDebugEnabled()) log.debug("condition=" + condition);

        if (condition.isTestWFStatus())
        {
            if(log.isDebugEnabled()) log.debug("check WF status");
            final String sValue = getBeginNode().getYesNoCondition();
            if(log.isDebugEnabled()) log.debug("WF status=" + sValue);
            // Type 3000 is none of the typed cases in Condition.test, so the status is compared as
            // text.
            ret = condition.test(sValue, 3000);
            if(log.isInfoEnabled()) log.info("Workflow.test: " + condition + "[value=" + sValue + "]=" + ret);
        }
        else
        {
            Sord sord = new Sord();
            SordDBHelper sordH = SordDBHelper.fromValue(sord);
            sord.setId(internalGetObjId());
            if (!sordH.read(db, 8796093030401L))
            {
                if(log.isDebugEnabled()) log.debug("sord not found, sord.id=" + sord.getId());
                return false;
            }
            if(log.isDebugEnabled()) log.debug("sord.id=" + sord.getId());

            DocMaskLine dml = null;
            // Without a leading '!' the name is first looked up as a mask line name; if that finds
            // nothing, or with '!', it is looked up as a key.
            if (condition.m_bNameIsMaskIndex)
            {
                dml = db.maskLineMap.getByName(sord.getMask(), condition.m_sName);
                if(log.isDebugEnabled()) log.debug("get DML by name=" + dml);
            }
            if (dml == null)
            {
                dml = db.maskLineMap.get(sord.getMask(), condition.m_sName);
                if(log.isDebugEnabled()) log.debug("get DML by key=" + dml);
            }

            String sValue = "";
            String sKey = condition.m_sName;

            // A name meant as mask line name must resolve, and the mask line's key then selects
            // the value.
            if (condition.m_bNameIsMaskIndex)
            {
                if (dml == null)
                {
                    log.warn("Keywording attribute " + condition.m_sName + " not found in sord.id="
                            + sord.getId() + ", workflow.id=" + getValue().getId() + ", workflow.name=" + getValue().getName());
                    return false;
                }
                sKey = dml.getKey();
            }
            // Takes the first value of the key; a key without values counts as empty.
            ObjKeyDBHelper okeyH = SordDBHelper.fromValue(sord).getObjKey(sKey);
            if(log.isDebugEnabled()) log.debug("objKey[" + sKey + "]=" + okeyH);
            if (okeyH != null)
            {
                ArrayList<String> dataArray = okeyH.getDataArray();
                sValue = (dataArray.size() != 0) ? dataArray.get(0) : "";
                if(log.isDebugEnabled()) log.debug("value=" + sValue);
            }
            if (sValue == null || sValue.length() == 0)
            {
                if(log.isDebugEnabled()) log.debug("No value for " + condition.m_sName);
                return false;
            }

            // The mask line's type chooses date, number or text comparison; without a mask line
            // the comparison is by text.
            ret = condition.test(sValue, (dml != null) ? dml.getType()
                    : 3000);
            if(log.isInfoEnabled()) log.info("Workflow.test: " + condition + "[value=" + sValue + "]=" + ret);
        }
        if(log.isDebugEnabled()) log.debug(")testYesNoCondition=" + ret);
        return ret;
    }

    /**
     * Turns this diagram into a new active workflow on the given object: names it, resets the
     * lock, replaces the GUID if it already has a head row, allocates a flow id, enters node 0,
     * then writes everything and terminates at once if no node stayed active. A template records
     * itself as the template of the new workflow.
     */
    public void startWorkFlowDiagram(WFExecContext ctxt, String flowName, Sord sord)
            throws ScriptException, LockException, SQLStringTooLong, SQLException
    {
        if(log.isDebugEnabled()) log.debug("startWorkFlowDiagram(flowName=" + flowName + ", sord=" + sord);
        try
        {
            WFDiagram wf = getValue();

            this.ctxt = ctxt;
            if (wf.getType().equals(WFTypeC.TEMPLATE))
            {
                wf.setTemplateId(wf.getId());
                wf.setTemplateName(wf.getName());
            }
    
            // set name of workflow
            wf.setName(flowName);
    
            // set the object before any node is entered
            internalSetObjId(sord.getId());
            wf.setObjId(Integer.toString(sord.getId()));
            wf.setObjType(sord.getType());
            wf.setObjName(sord.getName());
    
            // initialize new workflow
            wf.setType(WFTypeC.ACTIVE);
            wf.setLockId(-1);
            wf.setLockName("");
    
            if (ctxt.db.selectCountP(
                    "workflowhead",
                    new DBWhere(ctxt.db).add("wfguid=?",
                            new WString("workflowhead", "wfguid", wf.getGuid()))) != 0)
            {
                wf.setGuid(GUID.create());
            }
    
            WFNode startNode = getNode(0);
            if (startNode == null)
            {
                throw new IllegalStateException("ELOWorkFlowDiagramDB.createWorkFlow, start node not found.");
            }
    
            // update each node's delay date
            Date now = new Date(System.currentTimeMillis());
            for (WFNode n : getNodesMap().values())
            {
                WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(this, n);
                nodeH.updateDelayDate(now);
            }
    
            // The flow id is reserved before the start node is entered, so the entry already sees
            // the final id.
            allocNextFlowId(ctxt.db, wf);
    
            // enter start node
            try
            {
                WFNodeDBHelper.fromValue(this, startNode).enter(ctxt);
            }
            catch (Throwable e)
            {
                // Deleting the flow's rows removes the placeholder again when entering the start
                // node failed.
                deleteDummyRowForFlowId(ctxt.db, wf);
                throw e;
            }
    
            try
            {
                ctxt.db.beginTransaction();
    
                // write workflow
                wf.setLockId(-1);
                // The id is already set, so write takes its update path: delete the flow's rows
                // and insert all nodes again.
                write(ctxt.db, LockC.YES, 33554431L);
    
                boolean activeNodeFound = false;
                for (Iterator<WFNode> nodeIt = getNodesMap().values().iterator(); nodeIt.hasNext();)
                {
                    WFNode n = nodeIt.next();
                    activeNodeFound = (n.getIsNext() != 0);
                    if (activeNodeFound)
                    {
                        break;
                    }
                }
    
                // A start whose entries leave no node active finishes the workflow immediately.
                if (!activeNodeFound)
                {
                    terminate(ctxt, false);
                }
                ctxt.db.commit();
            }
            catch (SQLException e)
            {
                ctxt.db.rollback();
                // After the rollback, removes every row left under the reserved flow id.
                deleteDummyRowForFlowId(ctxt.db, wf);
                throw e;
            }
            catch (LockException e)
            {
                ctxt.db.rollback();
                deleteDummyRowForFlowId(ctxt.db, wf);
                throw e;
            }
            finally
            {
                ctxt.db.endTransaction();
            }
        } catch (Throwable e) {
            throw e;
        }
        if(log.isDebugEnabled()) log.debug(")startWorkFlowDiagram");
    }

    private static void prepareAdHocNode(WFNode node, int x, int y)
    {
        // display position, not active, no time limit, no owner
        node.setPosX(x);
        node.setPosY(y);
        node.setIsNext(0);
        node.setTimeLimit(0);
        node.setNbOfDonesToExit(-1);
        node.setUserId(-1);
    }

    /**
     * Adds a link to the matrix with the last put argument false and logs both node ids at debug
     * level.
     */
    private static void makeAssoc(WFNodeMatrixDBHelper matrixH, String fromName, WFNode fromNode, String toName, WFNode toNode, int assoc)
    {
        if (log.isDebugEnabled())
            log.debug("assoc: " + fromName + ".id=" + fromNode.getId() + " -> "
                    + toName + ".id=" + toNode.getId() + ", kind=" + assoc);

        matrixH.put(fromNode.getId(), toNode.getId(), assoc, false);
    }

    /**
     * Builds and starts a workflow without a template for a list of users: start, a cancel node,
     * an optional split, one person node per user in series or in parallel, a collect node and an
     * end node. The start node is entered, the flow moves on through the cancel node to the first
     * users, and the result is inserted and reported. Returns null before anything is stored when
     * no user ids are given.
     */
    public static WFDiagram startAdHocWorkFlow(WFExecContext ctxt, String sWFName, Sord sord, int[] arrUserIds,
            String sNodeName, boolean bForValidation, boolean bSerialFlow, int nCancelUserId, String sCancelMessage, int nFinishedUserId,
                String sFinishedMessage, String sFinishedScript)
                        throws Exception
    {
        if (log.isDebugEnabled()) log.debug("startAdHocWorkFlow(");
        if (log.isDebugEnabled()) log.debug("bForValidation=" + bForValidation);
        if (log.isDebugEnabled()) log.debug("bSerialFlow=" + bSerialFlow);

        // set up workflow
        WFDiagram wf = new WFDiagram();
        WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);
        // Used only for its node name length, which caps the object name used as node name.
        WFNodeDBHelper nodeConstH = new WFNodeDBHelper(wfH, 0, 0);

        wf.setType(WFTypeC.ACTIVE);

        WFNodeMatrixDBHelper matrixH = wfH.getMatrixAllocated();
        wf.setMatrix(matrixH.getValue());
        wfH.setNodesMap(new WFNodesMap());

        // -2 marks the workflow as having no template; searches with template id -2 find such
        // workflows.
        wf.setTemplateId(-2);

        if (arrUserIds == null || arrUserIds.length == 0)
        {
            return null;
        }
        
        if (log.isDebugEnabled()) log.debug("name=" + sWFName);
        wf.setName(sWFName);
        wf.setOwnerId(ctxt.db.getUserId());

        if (log.isDebugEnabled()) log.debug("sord.id=" + sord.getId() + ", sord.type=" + sord.getType());
        wfH.internalSetObjId(sord.getId());
        wf.setObjType(sord.getType());
        wf.setObjId(Integer.toString(sord.getId()));
        wf.setObjName(sord.getName());

        // Layout grid: columns 170 apart from x 120, rows 80 apart from y 20. Serial with two
        // users and no validation: start (120,20), cancel (120,100), users (120,180) and
        // (120,260), collect (120,340), end (120,420).
        int x0 = 120, x = x0;
        int y = 20;
        WFNode prevNode = null;
        WFNode notValidNode = null;
        WFNode splitNode = null;

        String sordName = sord.getName();
        if (sordName.length() > nodeConstH.getLnName())
        {
            sordName = sordName.substring(0, nodeConstH.getLnName());
        }

        if (log.isDebugEnabled()) log.debug("create startNode");
        WFNode startNode = wfH.createBeginNode();
        startNode.setName(sordName);
        prepareAdHocNode(startNode, x, y);
        y += 80;
        startNode.setFlags(startNode.getFlags() | 1);
        if (log.isDebugEnabled()) log.debug("create startNode OK, id=" + startNode.getId());
        
        if (log.isDebugEnabled()) log.debug("create notValidNode");
        notValidNode = wfH.createPersonNode();
        notValidNode.setName(sordName);
        // In serial validation flows the cancel node is shifted one column right of the chain of
        // users.
        prepareAdHocNode(notValidNode, x + ((bForValidation && bSerialFlow) ? 170 : 0), y);
        y += 80;
        // A negative cancel user id means the current user; the end node below follows the same
        // rule for its user.
        notValidNode.setUserId((nCancelUserId < 0) ? ctxt.db.getUserId() : nCancelUserId);
        notValidNode.setDesignDepartment(notValidNode.getUserId());
        
        makeAssoc(matrixH, "startNode", startNode, "notValidNode", notValidNode, -3);
        
        // Validation flows name the cancel node with sCancelMessage; otherwise it keeps the object
        // name.
        if (bForValidation)
        {
            notValidNode.setName(sCancelMessage);
        }
        prevNode = notValidNode;
        if (log.isDebugEnabled()) log.debug("create notValidNode OK, id=" + notValidNode.getId());

        // Parallel flows fan out from a split node below the cancel node; with two users they sit
        // at (290,260) and (460,260).
        if (!bSerialFlow)
        {
            if (log.isDebugEnabled()) log.debug("create splitNode");
            splitNode = wfH.createSplitNode();
            prepareAdHocNode(splitNode, x, y);
            y += 80;
            splitNode.setName(sordName);
            if (log.isDebugEnabled()) log.debug("create splitNode OK, id=" + splitNode.getId());
            
            makeAssoc(matrixH, "prevNode", prevNode, "splitNode", splitNode, -3);
        }
        
        if (log.isDebugEnabled()) log.debug("create collect node");
        // -1 is stored by updateBeforeWrite as the catch-all value.
        WFNode collectNode = wfH.createCollectNode(-1);
        collectNode.setName(sFinishedMessage);
        x += bSerialFlow ? 0 : 170;
        if (log.isDebugEnabled()) log.debug("create collect node OK, id=" + collectNode.getId());
        
        for (int i = 0; i < arrUserIds.length; ++i)
        {
            if (log.isDebugEnabled()) log.debug("create userNode, userId=" + arrUserIds[i]);
            WFNode userNode = wfH.createPersonNode();            
            prepareAdHocNode(userNode, x, y);
            userNode.setUserId(arrUserIds[i]);
            userNode.setDesignDepartment(userNode.getUserId());
            userNode.setName(sNodeName);
            userNode.setFlags(userNode.getFlags() | 1);
            x += bSerialFlow ? 0 : 170;
            y += bSerialFlow ? 80 : 0;
            if (log.isDebugEnabled()) log.debug("create userNode OK, id=" + userNode.getId());

            // In validation flows every user node also links back to the cancel node.
            if (bForValidation)
            {
                makeAssoc(matrixH, "userNode", userNode, "notValidNode", notValidNode, -3);
            }

            // Serial: each user follows the previous node and the last user leads to the collect
            // node. Parallel: split to user to collect.
            if (bSerialFlow)
            {
                makeAssoc(matrixH, "prevNode", prevNode, "userNode", userNode, -3);

                if (i == arrUserIds.length - 1)
                {
                    makeAssoc(matrixH, "userNodede", userNode, "collectNode", collectNode, -3);
                }

                prevNode = userNode;
            }
            else
            {
                makeAssoc(matrixH, "splitNode", splitNode, "userNode",userNode, -3);

                makeAssoc(matrixH, "userNode", userNode, "collectNode", collectNode, -3);
            }
        }
        
        x = x0;
        y += bSerialFlow ? 0 : 80;
        // The collect node is placed only now, below the users, once their rows are known.
        prepareAdHocNode(collectNode, x, y);
        y += 80;

        if (log.isDebugEnabled()) log.debug("create endNode");
        WFNode endNode = wfH.createPersonNode();
        prepareAdHocNode(endNode, x, y);

        endNode.setUserId((nFinishedUserId < 0) ? ctxt.db.getUserId() : nFinishedUserId);
        endNode.setDesignDepartment(endNode.getUserId());
        endNode.setName(sFinishedMessage);
        endNode.setOnExit(sFinishedScript);
        // Only the end node runs sFinishedScript on exit and gets flag 4; the start and user nodes
        // get flag 1.
        endNode.setFlags(endNode.getFlags() | 4);
        if (log.isDebugEnabled()) log.debug("create endNode OK, id=" + endNode.getId());

        makeAssoc(matrixH, "collectNode", collectNode, "endNode", endNode, -3);

        // enter start node
        if (log.isDebugEnabled()) log.debug("enter startNode...");
        // The lock report flag is on only while the start node is entered, then restored.
        boolean prevLockReport = wfH.setLockReport(true);
        WFNodeDBHelper.fromValue(wfH, startNode).enter(ctxt);
        wfH.setLockReport(prevLockReport);
        if (log.isDebugEnabled()) log.debug("enter startNode OK");

        if (log.isDebugEnabled()) log.debug("enter/exit notValidNode...");
        WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, notValidNode);
        // The cancel node is passed through at once: its successors, the first user or the split,
        // are entered and it is exited.
        nodeH.enterSuccNodes(ctxt);
        // end WF node
        nodeH.exit(ctxt);
        if (log.isDebugEnabled()) log.debug("enter/exit notValidNode OK");

        if (log.isDebugEnabled()) log.debug("wf.insert ...");
        // insert allocates the flow id, and the report entry below uses it, so the report must
        // come after.
        wfH.insert(ctxt.db, 33554431L);
        if (log.isDebugEnabled()) log.debug("wf.insert OK, id="+wf.getId());

        ctxt.db.report.info(626, wfH.internalGetObjId(), wf.getId (), 0, wf.getName());
        return wf;
    }

    /**
     * Builds the result set collect reads: the node row alone for templates, otherwise node row
     * plus object data from one joined query. The node member mask is widened per type: templates
     * add 0x3000000000, other types 0x1f40000, and active workflows also 0x800000000; object
     * members 524330 are read only for non-templates.
     */
    public static DBResultSet findResultSetForWfCollectNodes(DB db, WorkFlowActiveDoc wf, Sord obj,
            String sFrom, DBWhere where, String sOrderBy, WFTypeZ wfTypeZ) throws SQLException
    {
        // read sord type (archive document type) and object name from Sord in same query
        DBRow[] arrObjs = new DBRow[2];
        long[] arrMembers = new long[2];

        arrObjs[0] = WorkFlowActiveDocDBHelper.fromValue(wf);
        arrObjs[1] = ObjDataDBHelper.fromValue(obj);

        arrMembers[0] = 144878105398271L;
        
        if (wfTypeZ.equals(WFTypeC.TEMPLATE))
        {
            arrMembers[0] |= 0x3000000000L;
        }
        else
        {
            arrMembers[0] |= 0x1f40000L;
            if (wfTypeZ.equals(WFTypeC.ACTIVE))
            {
                arrMembers[0] |= 0x800000000L;
            }
            arrMembers[1] = 524330L;
        }

        if (wfTypeZ.equals(WFTypeC.TEMPLATE))
        {
            String sAlias = null;
            return db.findP(arrObjs[0], sAlias, sFrom, where, sOrderBy, arrMembers[0]);
        }
        else
        {
            return db.findP(arrObjs, sFrom, where, sOrderBy, arrMembers);
        }
    }

    /**
     * Sets or clears the lock columns on every row of the workflow in one update, with lockZ
     * deciding which rows may be taken. If fewer rows were updated than exist, for example 4 of 5,
     * the lock failed: a locked row is named in a LockException and the rollback undoes the rows
     * already updated. LockC.NO does nothing, and unlocking with IF_FREE acts like YES.
     */
    public void lock(DB db, boolean lockNotUnlock, LockZ lockZ) throws SQLException, LockException
    {
        WFDiagram wf = getValue();
        if(log.isDebugEnabled()) log.debug("lock(flowId=" + wf.getId());
        if (lockZ.equals(LockC.NO))
        {
            if(log.isDebugEnabled()) log.debug(")lock");
            return;
        }
        if (!lockNotUnlock && lockZ.equals(LockC.IF_FREE))
        {
            lockZ = LockC.YES;
        }

        String tableName = getTableName(wf.getType());

        int wf_locked = (lockNotUnlock) ? 1 : 0;
        // Unlocking writes owner -1, and the cache below receives the same value.
        int wf_locked_owner = (lockNotUnlock) ? db.getUserId() : -1;

        try
        {
            db.beginTransaction();

            DBWhere cmd = new DBWhere(db);
            // Every row that matches the lock rule gets the new lock state and owner in one
            // statement.
            cmd.add("update ").add(tableName).add(" set wf_locked=?, wf_locked_owner=? where ", wf_locked, wf_locked_owner);

            WorkFlowActiveDocDB2.getWhereId(db, cmd, wf.getId(), -1, -1, lockZ);
            int nbOfNodesLocked = cmd.executeUpdate();
            if(log.isDebugEnabled()) log.debug("nbOfNodesLocked=" + nbOfNodesLocked);
            // Counts all rows of the flow to compare with the number updated.
            int nbOfNodesInDB = db.selectCountP(tableName, new DBWhere(db).add("wf_flowid=?", wf.getId()));
            if(log.isDebugEnabled()) log.debug("nbOfNodesInDB="+nbOfNodesInDB);
            if (nbOfNodesInDB != nbOfNodesLocked)
            {
                if(log.isDebugEnabled()) log.debug("cannot lock all nodes");
                cmd = new DBWhere(db);
                cmd.add("select wf_nodeid,wf_locked,wf_locked_owner from ").add(tableName)
                        .add(" where wf_flowid=?", wf.getId());
                ResultSet rs = null;
                PreparedStatement pstmt = null;

                int nodeId = 0;
                int lockId = -1;

                try
                {
                    pstmt = cmd.pstmt();
                    rs = pstmt.executeQuery();
                    while (rs.next())
                    {
                        int wf_nodeId = rs.getInt(1);
                        wf_locked = rs.getInt(2);
                        wf_locked_owner = rs.getInt(3);
                        if (wf_locked != 0)
                        {
                            nodeId = wf_nodeId;
                            // An owner of -1 on a locked row is reported as 0; with several locked
                            // rows the last one read is named.
                            lockId = (wf_locked_owner == -1) ? 0 : wf_locked_owner;
                            if(log.isDebugEnabled()) log.debug("nodeId=" + wf_nodeId + ", locked=" + wf_locked + ", lockId=" + wf_locked_owner);
                        }
                    }
                    
                    throw new LockException(db.getLockId(), lockId, tableName, "wf_locked_owner",
                            lockZ, "wf_flowid=" + wf.getId() + " and wf_nodeid=" + nodeId);
                }
                finally
                {
                    if (rs != null) rs.close();
                    if (pstmt != null) pstmt.close();
                }
            }

            if(log.isDebugEnabled()) log.debug("commit");
            db.commit();
            
            if (db.workflowCache.isEnabled() && wf.getType().equals(WFTypeC.ACTIVE))
            {
                int flowId = wf.getId();
                int ownerId = wf_locked_owner;
                
                db.workflowCache.updateLock(flowId, ownerId);
                db.addExecAfterTransaction(new NotifyListenersAfterTransaction(wf.getId()));
            }
        }
        catch (SQLException e)
        {
            db.rollback();
            throw e;
        }
        catch (LockException e)
        {
            db.rollback();
            throw e;
        }
        finally
        {
            db.endTransaction();
        }
        if(log.isDebugEnabled()) log.debug(")lock");
    }

    /**
     * Finds a flow id by name with LIKE in the table of the type, where anything but active or
     * finished searches templates and skips deleted ones; returns -1 when nothing matches.
     */
    public static int getWfIdFromName(DB db, String wfName, WFTypeZ typeZ) throws SQLException
    {
        if(log.isDebugEnabled()) log.debug("getWfIdFromName(" + wfName);
        String tableName = null;
        if (typeZ.equals(WFTypeC.ACTIVE))
        {
            tableName = "workflowactivedoc";
        }
        else if (typeZ.equals(WFTypeC.FINISHED))
        {
            tableName = "workflowcompletiondoc";
        }
        else
        {
            tableName = "workflowtempl";
        }
        
        DBWhere where = new DBWhere(db);
        db.makeLikeP(where, tableName, "wf_flow_name", wfName);
        
        if (typeZ.equals(WFTypeC.TEMPLATE))
        {
            where.add(" and wf_deleted=0");
        }
        
        int flowId = db.selectIntP("wf_flowid", tableName, where, -1);
        if(log.isDebugEnabled()) log.debug(")getWfIdFromName=" + flowId);
        return flowId;
    }

    /**
     * Inserts one template row from a c/v line pair. Both lines are cut after the first '=' of the
     * column line, the first value, the exported flow id, is dropped so flowId is bound in its
     * place, and '||' becomes a line break again. Columns 'wf_flowid, wf_nodeid, wf_name' with
     * values "12, 3, 'Check'" bind flowId, 3 and 'Check'. There must be one more column than
     * values.
     */
    private static void internalImportNode(DB db, int flowId, String cLine, String vLine)
            throws SQLException
    {
        if(log.isDebugEnabled()) log.debug("internalImportNode(");
        int p = cLine.indexOf("=");
        cLine = cLine.substring(p + 1);
        vLine = vLine.substring(p + 1);
        p = vLine.indexOf(",");
        if (p > 0)
        {
            vLine = vLine.substring(p + 1);
        }
        // Line breaks are restored before parsing; inside quotes the parser keeps them as part of
        // the text.
        vLine = escapeStringForExport(vLine, false);
        if (vLine.length() != 0)
        {
            // Column names are limited to letters, digits and underscores before they go into the
            // statement text; the values are bound as parameters.
            List<String> columns = parseImportColumns(cLine);
            List<Object> values = parseImportValues(vLine);
            if (columns.size() != values.size() + 1)
            {
                throw new SQLException("Number of columns does not match number of values in workflow import line.");
            }

            StringBuilder cmd = new StringBuilder(1000).append("insert into workflowtempl (");
            for (int i = 0; i < columns.size(); ++i)
            {
                if (i != 0) cmd.append(", ");
                cmd.append(columns.get(i));
            }
            cmd.append(") values (");
            for (int i = 0; i < columns.size(); ++i)
            {
                if (i != 0) cmd.append(",");
                cmd.append("?");
            }
            cmd.append(")");

            PreparedStatement pstmt = null;
            try
            {
                pstmt = db.pstmt(cmd);
                // flowId takes parameter 1, the place of the dropped first value; the rest fill
                // parameters 2 onward, Long values as long and text as string.
                pstmt.setInt(1, flowId);
                for (int i = 0; i < values.size(); ++i)
                {
                    Object v = values.get(i);
                    if (v instanceof Long)
                    {
                        pstmt.setLong(i + 2, (Long) v);
                    }
                    else
                    {
                        pstmt.setString(i + 2, (String) v);
                    }
                }
                pstmt.executeUpdate();
            }
            finally
            {
                if (pstmt != null) pstmt.close();
            }
        }
        if(log.isDebugEnabled()) log.debug(")internalImportNode");
    }

    /**
     * Splits on commas and trims each name; ' wf_flowid , pos_x' gives [wf_flowid, pos_x], while
     * an empty name or one with characters other than letters, digits and '_' throws SQLException.
     */
    private static List<String> parseImportColumns(String cLine) throws SQLException
    {
        List<String> columns = new ArrayList<String>();
        for (String col : cLine.split(","))
        {
            col = col.trim();
            if (col.length() == 0)
            {
                throw new SQLException("Empty column name in workflow import line.");
            }
            for (int i = 0; i < col.length(); ++i)
            {
                char c = col.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '_')
                {
                    throw new SQLException("Invalid column name in workflow import line: " + col);
                }
            }
            columns.add(col);
        }
        return columns;
    }

    /**
     * Reads comma-separated values: quoted text, with two apostrophes standing for one, becomes a
     * String, and anything else must be an integer and becomes a Long. Commas and whitespace
     * between values are skipped. "3, 'it''s', -5" gives [3L, "it's", -5L]; an unclosed quote or a
     * token like 1.5 throws SQLException.
     */
    private static List<Object> parseImportValues(String v) throws SQLException
    {
        List<Object> values = new ArrayList<Object>();
        int i = 0, n = v.length();
        while (i < n)
        {
            char c = v.charAt(i);
            if (c == ',' || Character.isWhitespace(c))
            {
                ++i;
                continue;
            }
            if (c == '\'')
            {
                StringBuilder sbuf = new StringBuilder();
                ++i;
                while (true)
                {
                    if (i >= n)
                    {
                        throw new SQLException("Unterminated string in workflow import line.");
                    }
                    char d = v.charAt(i++);
                    if (d == '\'')
                    {
                        if (i < n && v.charAt(i) == '\'')
                        {
                            sbuf.append('\'');
                            ++i;
                        }
                        else
                        {
                            break;
                        }
                    }
                    else
                    {
                        sbuf.append(d);
                    }
                }
                values.add(sbuf.toString());
            }
            else
            {
                int j = i;
                while (j < n && v.charAt(j) != ',') ++j;
                String tok = v.substring(i, j).trim();
                try
                {
                    values.add(Long.valueOf(tok));
                }
                catch (NumberFormatException e)
                {
                    throw new SQLException("Invalid value in workflow import line: " + tok);
                }
                i = j;
            }
        }
        return values;
    }

    /**
     * Escapes text for an export line or reverses that. Escaping turns CR, LF or CR LF into '||'
     * and doubles apostrophes: "it's" gives "it''s", and a, CR, LF, b gives "a||b". Unescaping
     * turns '||' into CR LF and leaves doubled apostrophes for parseImportValues. The loop looks
     * at pairs of characters, so the final character is appended after it.
     */
    private static String escapeStringForExport(String v, boolean escapeNotUnescape)
    {
        StringBuilder sbuf = new StringBuilder(v.length());

        char lastChar = '\0';
        for (int i = 1; i < v.length(); ++i)
        {
            char c1 = v.charAt(i - 1), c2 = v.charAt(i);
            if (escapeNotUnescape)
            {
                if (c1 == '\r' && c2 == '\n')
                {
                    sbuf.append("||");
                    i += 1;
                }
                else if (c1 == '\r' || c1 == '\n')
                {
                    sbuf.append("||");
                }
                else if (c1 == '\'')
                {
                    sbuf.append("''");
                }
                else
                {
                    sbuf.append(c1);
                }
            }
            else
            // unescape
            {
                if (c1 == '|' && c2 == '|')
                {
                    sbuf.append("\r\n");
                    i += 1;
                }
                else
                {
                    sbuf.append(c1);
                }
            }
            if (i + 1 == v.length())
            {
                lastChar = v.charAt(i);
            }
        }

        if (escapeNotUnescape && lastChar == '\'')
        {
            sbuf.append("''");
        }
        else if (lastChar != '\0')
        {
            sbuf.append(lastChar);
        }

        return sbuf.toString();
    }

    /**
     * Creates a new template from exported text: a template diagram is inserted first to obtain a
     * flow id, each c/v line pair is inserted as one row under that id, and the workflow is then
     * read back and written again as a whole under flowName.
     */
    public static WFDiagram importWorkFlow(DB db, String flowName, byte [] fileData)
            throws SQLException, LockException, SQLStringTooLong, IOException
    {
        if(log.isDebugEnabled()) log.debug("importWorkFlow(");
        WFDiagram wf = new WFDiagram();
        WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);

        wf.setType(WFTypeC.TEMPLATE);

        // allocate a new workflow ID with dummy node
        WFNode dummyNode = new WFNode();
        // Type 0 with id 99999: internalInsertDB skips type 0 nodes, so the insert below only
        // allocates the id and writes the head row.
        dummyNode.setType(0);
        dummyNode.setId(99999);
        WFNodeDBHelper.fromValue(wfH, dummyNode).setDiagram(wf);
        wfH.addNode(dummyNode);
        wf.setName(flowName);
        // Member mask 1 suffices, since insert does not check the mask it is given.
        wfH.insert(db, 1L);

        int flowId = wf.getId();
        if(log.isDebugEnabled()) log.debug("flowId=" + flowId);

        LineNumberReader lr = null;
        InputStreamReader rd = null;
        ByteArrayInputStream bis = null;
        
        try
        {
            bis = new ByteArrayInputStream(fileData);
            // A byte order mark selects the charset; without one the platform's default charset
            // decodes the text.
            ByteOrderMark bom = ByteOrderMark.readBom(bis);
            if(log.isDebugEnabled()) log.debug("bom=" + bom);
            
            if (bom == ByteOrderMark.NONE)
            {
                rd = new InputStreamReader(bis);
            }
            else
            {
                rd = new InputStreamReader(bis, bom.toString());
            }
            
            lr = new LineNumberReader(rd);
    

            HashMap<Integer, String> mapOfCLines = new HashMap<Integer, String>();
            HashMap<Integer, String> mapOfVLines = new HashMap<Integer, String>();
            String line = null;
            // Only lines of the form c<n>=... and v<n>=... are kept, keyed by n; the [name] title
            // line, other keys and non-numeric n are skipped, and a later line with the same key
            // replaces an earlier one.
            while ((line = lr.readLine()) != null)
            {
                line = line.trim();
                int p = line.indexOf("=");
                if (p < 0)
                    continue;
                String sidx = line.substring(0, p);
                if (sidx.length() == 0)
                    continue;
                switch (sidx.charAt(0))
                {
                case 'c':
                    try
                    {
                        int idx = Integer.parseInt(sidx.substring(1));
                        mapOfCLines.put(idx, line.substring(p + 1));
                    }
                    catch (NumberFormatException ignored)
                    {
                    }
                    break;
                case 'v':
                    try
                    {
                        int idx = Integer.parseInt(sidx.substring(1));
                        mapOfVLines.put(idx, line.substring(p + 1));
                    }
                    catch (NumberFormatException ignored)
                    {
                    }
                    break;
                }
            }

            // write each node into database
            for (Integer idx : mapOfCLines.keySet())
            {
                // Pairs are matched by n, and a column line without a value line, or with an empty
                // one, inserts nothing; each row is inserted on its own, so map order does not
                // matter.
                final String cLine = mapOfCLines.get(idx);
                String vLine = mapOfVLines.get(idx);
                if (vLine == null)
                    continue;
                vLine = vLine.trim();
                if (vLine.length() != 0)
                {
                    internalImportNode(db, flowId, cLine, vLine);
                }
            }
        }
        finally
        {
            if (lr != null) lr.close();
            if (rd != null) rd.close();
            if (bis != null) bis.close();
        }

        // delete the dummy node from database, read data into memory, write workflow
        DBWhere cmd = new DBWhere(db);
        // Removes any row stored under the placeholder node id 99999 before reading.
        cmd.add("delete from ").add(getTableName(wf.getType())).add(" where wf_flowid=?", flowId)
        .add(" and wf_nodeid=?", dummyNode.getId());
        cmd.executeUpdate();

        // Reading rebuilds the node map and matrix from the inserted rows; the name is set again
        // afterwards, and write then stores the whole template and its head.
        wfH.read(db, 33554431L);
        wf.setName(flowName);

        wfH.write(db, LockC.NO, 33554431L);

        if(log.isDebugEnabled()) log.debug(")importWorkFlow");
        return wf;
    }

    /**
     * Enters a node again for another user: flag 1 clears the in-use date and flag 2 resets
     * department2 to -1. The node's enter and delay dates are saved before enter and put back
     * afterwards, so the re-entry keeps the earlier times.
     */
    public void takeNode(WFExecContext wtxt, WFNode node, int userId, int nFlags, LockZ lockZ)
            throws LockException, SQLException, SQLStringTooLong,
            WFExecContext.UpdateDisplayMembersException, ScriptException
    {
        if(log.isDebugEnabled()) log.debug("takeNode(");
        
        ctxt = wtxt;
        WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(this, node);

        if ((nFlags & 1) != 0)
        {
            nodeH.setInUseDate(null);
            node.setInUseDateIso("");
        }
        if ((nFlags & 2) != 0)
        {
            node.setDepartment2(-1);
        }

        node.setUserId(userId);
        node.setUserName(null);

        // save enter date and user delay date
        Date enterDate = nodeH.getEnterDate();
        String enterDateIso = node.getEnterDateIso();
        Date delayDate = nodeH.getDelayDate();
        String delayDateIso = node.getDelayDateIso();

        nodeH.enter(wtxt);

        nodeH.setEnterDate(enterDate);
        node.setEnterDateIso(enterDateIso);
        nodeH.setDelayDate(delayDate);
        node.setDelayDateIso(delayDateIso);
        
        if(log.isDebugEnabled()) log.debug(")takeNode");
    }

    public WFNodesMap getNodesMap()
    {
        return mapNodes;
    }

    protected final void setNodesMap(WFNodesMap map)
    {
        mapNodes = map;
    }

    /**
     * Negative ids throw; callers such as beginEditNode and endEditNode check the map's result for
     * null, which stands for an unknown id.
     */
    public final WFNode getNode(int nNode)
    {
        if (nNode < 0)
        {
            throw new IllegalArgumentException("ELOWorkFlowNode.getNode, nNode must not be negative");
        }
        return getNodesMap().get(nNode);
    }

    public void addNode(WFNode node)
    {
        getNodesMap().addNode(node);
        
        // mark nodes and matrix as changed
        addChangedMembers(96L);
    }

    /**
     * Collects, depth first, the nodes reached from startNode up to and including the next person
     * nodes (type 2). A node already in succNodes is neither added again nor followed, which also
     * stops endless loops on cycles. Begin linked to a split that leads to persons A and B gives
     * {split, A, B}.
     */
    public final void getSuccNodesToEnter(WFNode startNode, Set<WFNode> succNodes)
    {
        List<WFNodeAssoc> lstSuccAssocs = getMatrixAllocated().getSucc(startNode.getId());
        for (Iterator<WFNodeAssoc> it = lstSuccAssocs.iterator(); it.hasNext();)
        {
            WFNodeAssoc ass = it.next();
            WFNode node = getNode(ass.getNodeTo());
            if (succNodes.add(node) && node.getType() != 2)
            {
                getSuccNodesToEnter(node, succNodes);
            }
        }
    }

    /**
     * Direct successors in matrix order; a link to an id missing from the map throws
     * IllegalStateException naming both ids.
     */
    public final List<WFNode> getSuccNodes(WFNode startNode)
    {
        ArrayList<WFNode> lstSuccNodes = new ArrayList<WFNode>(20);

        List<WFNodeAssoc> lstSuccAssocs = getMatrixAllocated().getSucc(startNode.getId());
        for (Iterator<WFNodeAssoc> it = lstSuccAssocs.iterator(); it.hasNext();)
        {
            WFNodeAssoc ass = it.next();
            WFNode node = getNode(ass.getNodeTo());
            if (node == null)
                throw new IllegalStateException("Wrong association in node matrix. "
                        + "WFNodeAssoc.nodeFrom=" + ass.getNodeFrom()
                        + " is connected to wrong node WFNodeAssoc.nodeTo="
                        + ass.getNodeTo() + ". The WFDiagram does not contain a node with ID="
                        + ass.getNodeTo());
            lstSuccNodes.add(node);
        }

        return lstSuccNodes;
    }

    /**
     * Direct predecessors, taken from the matrix links that end at startNode.
     */
    public final List<WFNode> getPredNodes(WFNodeInterface startNode)
    {
        ArrayList<WFNode> lstPredNodes = new ArrayList<WFNode>(20);

        List<WFNodeAssoc> lstSuccAssocs = getMatrixAllocated().getPred(startNode.getId());
        for (Iterator<WFNodeAssoc> it = lstSuccAssocs.iterator(); it.hasNext();)
        {
            WFNodeAssoc ass = it.next();
            WFNode node = getNode(ass.getNodeFrom());
            lstPredNodes.add(node);
        }

        return lstPredNodes;
    }

    /**
     * Creates a node with the next id from the counter, allows activation and ties its helper to
     * this diagram; it is not added to the map, which the create methods do.
     */
    public WFNode newNode(int nType)
    {
        WFNode node = new WFNode();
        node.setAllowActivate(true);
        node.setType(nType);
        node.setId(nextNodeId());
        WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(this, node);
        nodeH.setDiagram(getValue());

        return node;
    }

    /**
     * Creates a type 0 placeholder with the given id without using the counter.
     */
    public WFNode newNothingNode(int id)
    {
        WFNode node = new WFNode();
        node.setType(0);
        node.setId(id);

        WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(this, node);
        nodeH.setDiagram(getValue());

        return node;
    }

    /**
     * Each create method makes a node of one type with the next id, adds it to the map and marks
     * nodes and matrix changed: 1 begin, 3 split, 2 person, 4 if with its condition text, 5
     * collect with its required done count, 7 cycle, 8 set-server-id.
     */
    public WFNode createBeginNode()
    {
        WFNode node = newNode(1);
        addNode(node);
        return node;
    }

    public WFNode createSplitNode()
    {
        WFNode node = newNode(3);
        addNode(node);
        return node;
    }

    public WFNode createPersonNode()
    {
        WFNode node = newNode(2);
        addNode(node);
        return node;
    }

    public WFNode createIfNode(String sYesNoCondition)
    {
        WFNode node = newNode(4);
        node.setYesNoCondition(sYesNoCondition);
        addNode(node);
        return node;
    }

    public WFNode createCollectNode(int nNbOfDonesToExit)
    {
        WFNode node = newNode(5);
        node.setNbOfDonesToExit(nNbOfDonesToExit);
        addNode(node);
        return node;
    }

    public WFNode createCycleNode()
    {
        WFNode node = newNode(7);
        addNode(node);
        return node;
    }

    public WFNode createSetServerIdNode()
    {
        WFNode node = newNode(8);
        addNode(node);
        return node;
    }


    /**
     * Parsed form 'name operator value' of a yes/no condition, used by testYesNoCondition;
     * m_nOperator is an index into c_arrOps.
     */
    protected class Condition
    {
        /**
         * Two-character operators come before their one-character prefixes, so '<=' is not read as
         * '<'. The first operator of this list found anywhere in the text wins: in 'A=B<C' the '<'
         * is tried before '=', so the name becomes 'A=B'.
         */
        private String [] c_arrOps = { "<>", "<=", "<", ">=", ">", "="};

        public int      m_nOperator;
        public String   m_sName;
        public String   m_sValue;
        public boolean  m_bNameIsMaskIndex;

        public Condition()
        {
        }

        public Condition(String sYesNoCondition)
        {
            parse(sYesNoCondition);
        }

        /**
         * Splits at the first occurrence of the chosen operator and trims both sides: 'AMOUNT >=
         * 100' gives operator 3, name AMOUNT, value 100, and '!KEY1=x' clears m_bNameIsMaskIndex
         * and drops the '!'. Text without an operator throws IllegalStateException.
         */
        private void parse(String sYesNoCondition)
        {
            int ix = -1;
            for (int i = 0; i < c_arrOps.length; ++i)
            {
                if ( (ix = sYesNoCondition.indexOf(c_arrOps[i])) >= 0)
                {
                    m_nOperator = i;
                    m_bNameIsMaskIndex = sYesNoCondition.indexOf("!") != 0;
                    m_sName = sYesNoCondition.substring(m_bNameIsMaskIndex ? 0 : 1, ix).trim();
                    m_sValue = sYesNoCondition.substring(ix + c_arrOps[i].length()).trim();
                    return;
                } //if
            } //for
            throw new IllegalStateException("No operator found in condition=" + sYesNoCondition);
        }

        public boolean isTestWFStatus()
        {
            return (m_sName != null && m_sName.equals(WFDiagramDBHelper.DUMMY_MASKLINE_WF_STATUS));
        }

        /**
         * Parse number in format 1,234.56 where either decimal point or decimal comma may be used.
         */
        private double parseNumber(String sValue) throws ParseException
        {
            if(log.isDebugEnabled()) log.debug("parseNumber(" + sValue);
            double v = 0f;
            // Only the default locale's decimal separator is used; NumberFormat.getNumberInstance
            // follows the same locale, so the rebuilt text parses there.
            DecimalFormatSymbols fmt = new DecimalFormatSymbols(Locale.getDefault());
            char decsep = fmt.getDecimalSeparator();
            if(log.isDebugEnabled()) log.debug("decimal separator=" + decsep);

            NumberFormat nf1 = NumberFormat.getNumberInstance();

            /* The last '.' or ',' is taken as decimal separator and replaced by the
             * locale's one; other characters of the integer part than digits are dropped.
             */
            int p = sValue.lastIndexOf('.');
            int q = sValue.lastIndexOf(',');
            int r = Math.max(p, q);
            // '1.234,56' splits at the comma into '1.234' and '56'; the integer part keeps only
            // the digits 1234, and the locale separator joins the parts before parsing, giving
            // 1234.56. Text without '.' or ',' is parsed unchanged.
            if (r >= 0)
            {
                String sIntegerPart = sValue.substring(0, r);
                String sFractionPart = sValue.substring(r+1);
                if(log.isDebugEnabled()) log.debug("integer part=" + sIntegerPart + ", fraction part=" + sFractionPart);

                StringBuilder sbuf = new StringBuilder();
                for (int i=0; i<sIntegerPart.length(); ++i)
                {
                    char c = sIntegerPart.charAt(i);
                    if (Character.isDigit(c))
                    {
                        sbuf.append(c);
                    }
                }
                sbuf.append(decsep);
                sbuf.append(sFractionPart);
                sValue = sbuf.toString();
                if(log.isDebugEnabled()) log.debug("corrected value=" + sValue);
            }

            v = nf1.parse(sValue).doubleValue();
            if(log.isDebugEnabled()) log.debug(")parseNumber=" + v);
            return v;
        }

        /**
         * Compares lhs with the parsed value: type 3001 as date-times parsed with the default
         * short DateFormat, types 3002 and 3008 to 3012 as numbers after trimNumericPadding, all
         * other types as text with compareTo, where '10' is less than '9'. Text that does not
         * parse throws ParseException.
         */
        public boolean test(String lhs, int dmlType) throws ParseException
        {
            if(log.isDebugEnabled()) log.debug("test(");
            boolean ret = false;

            switch (dmlType)
            {
            case 3001:
            {
                long l = DateFormat.getInstance().parse(lhs).getTime();
                long r = DateFormat.getInstance().parse(m_sValue).getTime();
                switch (m_nOperator)
                {
                case 0:
                    ret = (l != r);
                    break;
                case 1:
                    ret = (l <= r);
                    break;
                case 2:
                    ret = (l < r);
                    break;
                case 3:
                    ret = (l >= r);
                    break;
                case 4:
                    ret = (l > r);
                    break;
                case 5:
                    ret = (l == r);
                    break;
                default:
                    ret = false;
                    break;
                }
                break;
            }

            case 3002:
            case 3008:
            case 3009:
            case 3010:
            case 3011:
            case 3012:
            {
                if(log.isDebugEnabled()) log.debug("try to compare type double");
                if(log.isDebugEnabled()) log.debug("lhs="+lhs+", rhs="+m_sValue);
                // Padding is removed from the object's value only; the condition value is used as
                // written.
                lhs = SordDBHelper.trimNumericPadding(lhs, true);
                if(log.isDebugEnabled()) log.debug("lhs="+lhs+", rhs="+m_sValue);

                double l = parseNumber(lhs);
                double r = parseNumber(m_sValue);
                if(log.isDebugEnabled()) log.debug("double: leftValue=" + l + ", rightValue=" + r);
                switch (m_nOperator)
                {
                case 0:
                    ret = (l != r);
                    break;
                case 1:
                    ret = (l <= r);
                    break;
                case 2:
                    ret = (l < r);
                    break;
                case 3:
                    ret = (l >= r);
                    break;
                case 4:
                    ret = (l > r);
                    break;
                case 5:
                    ret = (l == r);
                    break;
                default:
                    ret = false;
                    break;
                }
                break;
            }

            default:
            {
                String l = lhs;
                String r = m_sValue;
                if(log.isDebugEnabled()) log.debug("String: leftValue=" + l + ", rightValue=" + r);
                switch (m_nOperator)
                {
                case 0:
                    ret = (l.compareTo(r) != 0);
                    break;
                case 1:
                    ret = (l.compareTo(r) <= 0);
                    break;
                case 2:
                    ret = (l.compareTo(r) < 0);
                    break;
                case 3:
                    ret = (l.compareTo(r) >= 0);
                    break;
                case 4:
                    ret = (l.compareTo(r) > 0);
                    break;
                case 5:
                    ret = (l.compareTo(r) == 0);
                    break;
                default:
                    ret = false;
                    break;
                }
                break;
            }
            }
            if(log.isDebugEnabled()) log.debug(")test=" + ret);
            return ret;
        }

        @Override
        public String toString()
        {
            StringBuilder sbuf = new StringBuilder();

            sbuf.append("[");
            if (m_bNameIsMaskIndex)
                sbuf.append("!");
            sbuf.append(m_sName);

            if (m_nOperator >= 0 && m_nOperator < c_arrOps.length)
                sbuf.append(c_arrOps[m_nOperator]);
            else
                sbuf.append(" - invalid operator - ");

            sbuf.append(m_sValue);

            sbuf.append("]");

            return sbuf.toString();
        }
    }

    /**
     * Converts between the helpers' Date fields and the value's ISO strings in clientTimeZone for
     * the chosen members: 0x20 node dates, 0x200 start, 0x10 completion, 0x40000 template version
     * date, and 0x100 time limit only towards the value. save true reads the strings into Dates;
     * false writes the strings from the Dates.
     */
    @SuppressWarnings("deprecation")
    public final void updateIsoDates(TimeZone clientTimeZone, long members, boolean save)
    {
        WFDiagram wf = getValue();
        
        if ((members & 0x20L) != 0)
        {
            Iterator<WFNode> it = getNodesMap().values().iterator();
            while (it.hasNext())
            {
                WFNode node = it.next();
                WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(this, node);
                nodeH.updateIsoDates(clientTimeZone, save);
            }
        }
        if (save)
        {
            if ((members & 0x200L) != 0)
            {
                // The start date prefers the begin node's enter date string and falls back to the
                // value's own start string.
                WFNode beginNode = getBeginNode();
                String startDateIso = beginNode != null ? beginNode.getEnterDateIso() : null;
                if (startDateIso == null)
                {
                    startDateIso = wf.getStartDateIso();
                }
                if (startDateIso != null && startDateIso.length() != 0)
                {
                    // ISO text is read in the client's time zone.
                    m_dateStart = ISODate.toDate(startDateIso, clientTimeZone);
                }
                else
                {
                    m_dateStart = null;
                }
            }
            if ((members & 0x10L) != 0)
            {
                if (wf.getCompletionDateIso() != null && wf.getCompletionDateIso().length() != 0)
                {
                    m_dateCompletion = ISODate.toDate(wf.getCompletionDateIso(), clientTimeZone);
                }
                else
                {
                    m_dateCompletion = null;
                }
            }
            if ((members & 0x40000L) != 0
                    && wf.getType().equals(WFTypeC.TEMPLATE))
            {
                WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
                WFVersion ver = wfH.getVersionAllocated();
                Date date = null;
                // An empty version date string stores the current time.
                if (ver.getCreateDateIso().length() != 0)
                {
                    date = ISODate.toDate(ver.getCreateDateIso(), clientTimeZone);
                }
                else 
                {
                    date = new Date(System.currentTimeMillis());
                }
                wfH.setVersionCreateDate(date);             
            }
        }
        else
        {
            if ((members & 0x200L) != 0)
            {
                if (m_dateStart != null)
                {
                    wf.setStartDateIso(ISODate.parseDate(m_dateStart, clientTimeZone));
                }
                else
                {
                    wf.setStartDateIso(null);
                }
            }
            if ((members & 0x10L) != 0)
            {
                if (m_dateCompletion != null)
                {
                    wf.setCompletionDateIso(ISODate.parseDate(m_dateCompletion, clientTimeZone));
                }
                else
                {
                    wf.setCompletionDateIso(null);
                }
            }
            if ((members & 0x100L) != 0)
            {
                // The limit is the start plus timeLimit minutes: a start of 10:00 with 90 gives
                // 11:30. Without a limit or a start the string is cleared.
                if (wf.getTimeLimit() != 0 && wf.getStartDateIso() != null
                        && wf.getStartDateIso().length() != 0)
                {
                    TimeStamp ts = new TimeStamp(wf.getStartDateIso(), clientTimeZone);
                    long timeLimitMillis = ts.toDate().getTime() + (wf.getTimeLimit() * 1000L * 60L);
                    ts = new TimeStamp(timeLimitMillis);
                    wf.setTimeLimitIso(ts.toISODate(clientTimeZone));
                }
                else
                {
                    wf.setTimeLimitIso(null);
                }
            }
            if ((members & 0x40000L) != 0
                    && wf.getType().equals(WFTypeC.TEMPLATE))
            {
                WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
                WFVersion ver = wfH.getVersionAllocated();
                ver.setCreateDateIso(ISODate.parseDate(wfH.getVersionCreateDate(), clientTimeZone));
            }
        }
    }

    /**
     * First node of type 1 in map order; a diagram without one throws IllegalStateException
     * instead of returning null.
     */
    public WFNode getBeginNode()
    {
        Iterator<WFNode> it = getNodesMap().values().iterator();
        while (it.hasNext())
        {
            WFNode n = it.next();
            if (n.getType() == 1)
            {
                return n;
            }
        }

        throw new IllegalStateException("No begin node found.");
    }

    public int nextNodeId()
    {
        return m_nNextNodeId++;
    }

    /**
     * Creates an empty matrix on first use, so the matrix is never null afterwards, and returns
     * the matrix's helper.
     */
    public WFNodeMatrixDBHelper getMatrixAllocated()
    {
        WFDiagram thisValue = getValue();
        if (thisValue.getMatrix() == null)
        {
            thisValue.setMatrix(new WFNodeMatrix());
        }
        return WFNodeMatrixDBHelper.fromValue(thisValue.getMatrix());
    }

    public Date getCompletionDate()
    {
        return m_dateCompletion;
    }

    /**
     * Also marks member 0x10 changed, the bit copy and updateIsoDates use for the completion date.
     */
    public void setCompletionDate(Date d)
    {
        WFDiagram thisValue = getValue();
        thisValue.setChangedMembers(thisValue.getChangedMembers() | 0x10L);
        m_dateCompletion = d;
    }

    public Date getStartDate()
    {
        return m_dateStart;
    }

    /**
     * Also marks member 0x200 changed, the bit copy and updateIsoDates use for the start date.
     */
    public void setStartDate(Date d)
    {
        WFDiagram thisValue = getValue();
        thisValue.setChangedMembers(thisValue.getChangedMembers() | 0x200L);
        m_dateStart = d;
    }

    public void internalSetNextNodeId(int id)
    {
        m_nNextNodeId = id;
    }

    public int internalGetObjId()
    {
        return m_nObjId;
    }

    @SuppressWarnings("deprecation")
    public void internalSetObjId(int v)
    {
        m_nObjId = v;
    }

    /**
     * Resets the matrix, name, object type, time limit fields, priority, completion date and
     * object id before a re-read; the node map and start date are kept.
     */
    public void clear()
    {
        _value.setMatrix(null);
        _value.setName(null);
        _value.setObjType(0);

        _value.setTimeLimitUserId(-1); 
        _value.setTimeLimit(-1);
        _value.setPrio(0);

        m_dateCompletion = null;
        m_nObjId = 0;
    }

    public int getLnName()
    {
        return lnName;
    }

    public int getLnVersionComment()
    {
        return lnVersionComment;
    }

    public int getLnVersionVersion()
    {
        return lnVersionVersion;
    }

    /**
     * Reads the three column lengths from the database into the shared statics; until this runs
     * they are 0.
     */
    @SuppressWarnings("deprecation")
    public static void updateColumnSizes(DBConnection db) throws SQLException
    {
        if(log.isDebugEnabled()) log.debug("updateColumnSizes(");
        try
        {
            lnName = db.getColumnLength("workflowactivedoc", "wf_flow_name");
            if(log.isDebugEnabled()) log.debug("lnName = " + lnName);

            lnVersionComment = db.getColumnLength("workflowtempl", "wf_version_name");
            if(log.isDebugEnabled()) log.debug("lnVersionComment = " + lnVersionComment);

            lnVersionVersion = db.getColumnLength("workflowtempl", "wf_version_tag");
            if(log.isDebugEnabled()) log.debug("lnVersionVersion = " + lnVersionVersion);
        }
        catch (SQLException e)
        {
            if(log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if(log.isDebugEnabled()) log.debug(")updateColumnSizes");
        }
    }

    /**
     * Copies the flow name length and the head column lengths for GUID, time stamp and server id
     * into the constants object.
     */
    public static void copyConstants(WFDiagramC constObj)
    {
        constObj.setLnName(lnName);

        WorkFlowHeadDBHelper rowHead = new WorkFlowHeadDBHelper();
        
        constObj.setLnGuid(rowHead.getLnGuid());
        constObj.setLnTStamp(rowHead.getLnTStamp());
        constObj.setLnProcessOnServerId(rowHead.getLnActServerId());
    }

    public static void copyConstants(WFVersionC constObj)
    {
        constObj.setLnComment(lnVersionComment);
        constObj.setLnVersion(lnVersionVersion);
    }

    /**
     * Copies the fields selected by members from rhs into this value. ACL items, matrix and nodes
     * are copied through their copy constructors, and a null array or matrix in rhs leaves the
     * current one in place. Bits: 1 id, 2 name, 4 object id, 8 object type, 0x10 completion, 0x20
     * nodes, 0x40 matrix, 0x200 start, 0x400 ACL, 0x800 owner, 0x1000 lock, 0x2000 priority,
     * 0x4000 deleted, 0x8000 template, 0x80000 GUID, 0x100000 time stamp, 0x200000 server id,
     * 0x800000 object name.
     */
    @SuppressWarnings("deprecation")
    public void copy(WFDiagram rhs, long members)
    {
        final WFDiagram lhs = getValue();
        
        if ((0x400L & members) != 0)
        {
            AclItem[] rhs_aclItems = rhs.getAclItems();
            if (rhs_aclItems != null)
            {
                AclItem[] lhs_aclItems = new AclItem[rhs_aclItems.length];
                
                if (rhs_aclItems != null)
                {
                    lhs_aclItems = new AclItem[rhs_aclItems.length];
                    
                    for (int i = 0; i < rhs_aclItems.length; i++) 
                    {
                        lhs_aclItems[i] = new AclItem(rhs_aclItems[i]);
                    }
                }
                
                lhs.setAclItems(lhs_aclItems);
            }
        }
        
        if ((1L & members) != 0)
        {
            lhs.setId(rhs.getId());
        }
        
        if ((2L & members) != 0)
        {
            lhs.setName(rhs.getName());
        }
        
        if ((0x10L & members) != 0)
        {
            lhs.setCompletionDateIso(rhs.getCompletionDateIso());
        }
        
        if ((0x4000L & members) != 0)
        {
            lhs.setDeleted(rhs.isDeleted());
        }
        
        if ((0x1000L & members) != 0)
        {
            lhs.setLockId(rhs.getLockId());
        }
        
        if ((0x40L & members) != 0)
        {
            WFNodeMatrix rhs_Matrix = rhs.getMatrix();
            if (rhs_Matrix != null)
            {
                lhs.setMatrix(new WFNodeMatrix(rhs_Matrix));
            }
        }
        
        if ((0x20L & members) != 0)
        {
            WFNode [] rhs_Nodes = rhs.getNodes();
            if (rhs_Nodes != null)
            {
                WFNode [] lhs_Nodes = new WFNode[rhs_Nodes.length];
                if (rhs_Nodes != null)
                {
                    lhs_Nodes = new WFNode[rhs_Nodes.length];

                    for (int i = 0; i < rhs_Nodes.length; i++) 
                    {
                        lhs_Nodes[i] = new WFNode(rhs_Nodes[i]);
                    }
                }
                lhs.setNodes(lhs_Nodes);
            }
        }
        
        if ((4L & members) != 0)
        {
            lhs.setObjId(rhs.getObjId());
        }
        
        if ((8L & members) != 0)
        {
            lhs.setObjType(rhs.getObjType());
        }
        
        if ((0x800L & members) != 0)
        {
            lhs.setOwnerId(rhs.getOwnerId());
            lhs.setOwnerName(rhs.getOwnerName());
        }
        
        if ((0x2000L & members) != 0)
        {
            lhs.setPrio(rhs.getPrio());
        }
        
        if ((0x200L & members) != 0)
        {
            lhs.setStartDateIso(rhs.getStartDateIso());
        }
        
        if ((0x8000L & members) != 0)
        {
            lhs.setTemplateId(rhs.getTemplateId());
            lhs.setTemplateName(rhs.getTemplateName());
        }
        
        if ((0x100L & members) != 0)
        {
            lhs.setTimeLimit(rhs.getTimeLimit());
            lhs.setTimeLimitIso(rhs.getTimeLimitIso());
        }
        
        if ((0x80L & members) != 0)
        {
            lhs.setTimeLimitUserId(rhs.getTimeLimitUserId());
            lhs.setTimeLimitUserName(rhs.getTimeLimitUserName());
        }
        
        if ((0x10000L & members) != 0)
        {
            lhs.setFlags(rhs.getFlags());
        }
        
        if ((0x20000L & members) != 0)
        {
            lhs.setAccess(rhs.getAccess());
        }

        if ((0x80000L & members) != 0)
        {
            lhs.setGuid(rhs.getGuid());
        }

        if ((0x100000L & members) != 0)
        {
            lhs.setTStamp(rhs.getTStamp());
        }

        if ((0x200000L & members) != 0)
        {
            lhs.setProcessOnServerId(rhs.getProcessOnServerId());
        }

        if ((0x800000L & members) != 0)
        {
            lhs.setObjName(rhs.getObjName());
        }
    }

    /**
     * Also copies helper state: with 0x20 the node map becomes a copy of wfH's map, and with 0x40
     * the matrix just set by copy(rhs, members), which is therefore non-null, gets a copy of wfH's
     * matrix helper.
     */
    public void copy(WFDiagramDBHelper wfH, long members)
    {
        WFDiagram rhs = wfH.getValue();
        WFDiagram lhs = getValue();

        copy(rhs, members);

        if ((0x20L & members) != 0
                && wfH.mapNodes != null)
        {
            mapNodes = wfH.mapNodes.copy();
        }
        
        if ((0x40L & members) != 0)
        {
            WFNodeMatrix rhsMatrix = wfH.getValue().getMatrix();
            if (rhsMatrix != null)
            {
                WFNodeMatrixDBHelper rhsMatrixH = WFNodeMatrixDBHelper.fromValue(rhsMatrix);
                WFNodeMatrix thisMatrix = lhs.getMatrix();
                thisMatrix.dbHelper = new WFNodeMatrixDBHelper(rhsMatrixH);
            }
        }
    }

    /**
     * Returns the previous value so a caller can restore it.
     */
    public boolean setLockReport(boolean v)
    {
        boolean previous = m_bLockReport;
        m_bLockReport = v;
        return previous;
    }

    public boolean getLockReport()
    {
        return m_bLockReport;
    }

    /**
     * Not supported; lock and delete build their row conditions with
     * WorkFlowActiveDocDB2.getWhereId instead.
     */
    @Override
    public DBWhere getWhereId(DBConnection db, LockZ lockZ)
    {
        throw new UnsupportedOperationException("WFDiagramDBHelper.getWhereId");
    }

    public int getVersionId()
    {
        return versionId;
    }

    public void setVersionId(int v)
    {
        versionId = v;
    }

    /**
     * Creates an empty version on first use, so callers do not get null.
     */
    public WFVersion getVersionAllocated()
    {
        WFDiagram wf = getValue();
        WFVersion wfv = wf.getVersion();
        if (wfv == null)
        {
            wfv = new WFVersion();
            wf.setVersion(wfv);
        }
        return wfv;
    }

    /**
     * Creates two escalation entries, both without a user (-1), when the value has none.
     */
    public WFTimeLimit[] getTimeLimitEscalationAllocated()
    {
        WFDiagram wf = getValue();
        WFTimeLimit [] timeLimits = wf.getTimeLimitEscalations();
        if (timeLimits == null)
        {
            timeLimits = new WFTimeLimit[] { new WFTimeLimit(), new WFTimeLimit() };
            timeLimits[0].setUserId(-1);
            timeLimits[1].setUserId(-1);
            wf.setTimeLimitEscalations(timeLimits);
        }
        return timeLimits;
    }

    public Date getVersionCreateDate()
    {
        return versionCreateDate;
    }

    public void setVersionCreateDate(Date createDate)
    {
        versionCreateDate = createDate;
    }

    /**
     * Delegates to the execution context saved by the last run, so it fails while ctxt is still
     * null.
     */
    public void updateDisplayMembers(boolean save) throws WFExecContext.UpdateDisplayMembersException
    {
        ctxt.updateDisplayMembers(this, save);
    }

    // copy node properties back into the nodes of the same ID
    private static void copyValuesAfterVBScript(WFNodesMap lhs, WFNodesMap rhs)
    {
        // Nodes present only in lhs keep their values, and nodes present only in rhs are not
        // added.
        for (Integer integer : rhs.keySet())
        {
            int k = integer;
            WFNode wfNodeLhs = lhs.get(k);
            if (wfNodeLhs != null)
            {
                WFNode wfNodeRhs = rhs.get(k);
                copyValuesAfterVBScript(wfNodeLhs, wfNodeRhs);
            }
        }
    }

    private static void copyValuesAfterVBScript(WFNode lhs, WFNode rhs)
    {
        // user name is not copied but reset to empty
        rhs.setUserName("");
        lhs.setUserName("");

        WFNodeDBHelper.copyNodeMembers(lhs, rhs, WFNodeC.mbAll);
    }

    /**
     * Copies the scalar fields of rhs into lhs, including type, GUID and escalations, then the
     * nodes with matching ids through both diagrams' helpers; fromValue attaches a helper to
     * either value if it had none.
     */
    public static void copyValuesAfterVBScript(WFDiagram lhs, WFDiagram rhs)
    {
        lhs.setAcl(rhs.getAcl());
        lhs.setAclItems(rhs.getAclItems());

        lhs.setCompletionDateIso(rhs.getCompletionDateIso());

        lhs.setDeleted(rhs.isDeleted());
        lhs.setId(rhs.getId());
        lhs.setLockId(rhs.getLockId());
        lhs.setLockName(rhs.getLockName());
        lhs.setName(rhs.getName());

        lhs.setObjId(rhs.getObjId());
        lhs.setObjType(rhs.getObjType());
        lhs.setOwnerId(rhs.getOwnerId());
        lhs.setOwnerName(rhs.getOwnerName());
        lhs.setPrio(rhs.getPrio());
        lhs.setStartDateIso(rhs.getStartDateIso());

        lhs.setTemplateId(rhs.getTemplateId());
        lhs.setTemplateName(rhs.getTemplateName());
        lhs.setTimeLimit(rhs.getTimeLimit());
        lhs.setTimeLimitIso(rhs.getTimeLimitIso());
        lhs.setTimeLimitUserId(rhs.getTimeLimitUserId());
        lhs.setTimeLimitUserName(rhs.getTimeLimitUserName());
        lhs.setType(rhs.getType());

        lhs.setOverTimeLimit(rhs.isOverTimeLimit());
        lhs.setFlags(rhs.getFlags());
        lhs.setAccess(rhs.getAccess());
        lhs.setGuid(rhs.getGuid());
        lhs.setTStamp(rhs.getTStamp());
        lhs.setProcessOnServerId(rhs.getProcessOnServerId());

        lhs.setTimeLimitEscalations(rhs.getTimeLimitEscalations());

        copyValuesAfterVBScript(WFDiagramDBHelper.fromValue(lhs).getNodesMap(), 
                WFDiagramDBHelper.fromValue(rhs).getNodesMap());
    }

    /**
     * Appends a column as quoted, escaped text: "it's" becomes 'it''s', and null or empty becomes
     * ''. A ', ' separator follows unless appendSeparator is false.
     */
    private static void appendStringToExportLine(StringBuilder buf, ResultSet rs, String colName, boolean appendSeparator)
            throws SQLException
    {
        String s = rs.getString(colName);
        if (s == null || s.length() == 0)
        {
            s = "";
        }
        else
        {
            s = escapeStringForExport(s, true);
        }
        buf.append(WF_EXPORT_APOSTROPHE).append(s).append(WF_EXPORT_APOSTROPHE);

        if (appendSeparator)
        {
            buf.append(WF_EXPORT_SEPARATOR);
        }
    }

    /**
     * Appends the column as a plain number; SQL NULL reads as 0 through getInt.
     */
    private static void appendIntegerToExportLine(StringBuilder buf, ResultSet rs, String colName, boolean appendSeparator)
            throws SQLException
    {
        int v = rs.getInt(colName);
            
        buf.append(v);

        if (appendSeparator)
        {
            buf.append(WF_EXPORT_SEPARATOR);
        }
    }

    /**
     * Separator and quote of the export value lines; parseImportValues reads the same format back.
     */
    private static final String WF_EXPORT_SEPARATOR = ", ";
    private static final String WF_EXPORT_APOSTROPHE = "'";

    /**
     * Column names of template rows in export order; the alert and successor columns are added per
     * node in exportWorkflow.
     */
    private static final String WF_EXPORT_FLOW_ID = "wf_flowid";
    private static final String WF_EXPORT_NODE_ID = "wf_nodeid";
    private static final String WF_EXPORT_FLOW_NAME = "wf_flow_name";
    private static final String WF_EXPORT_NAME = "wf_name";
    private static final String WF_EXPORT_NODE_TYPE = "wf_node_type";
    private static final String WF_EXPORT_SUCC_TYPE = "wf_succ_type";
    private static final String WF_EXPORT_DEPARTMENT = "wf_department";
    private static final String WF_EXPORT_ALERT_TO = "wf_alert_to";
    private static final String WF_EXPORT_ALERT_FROM_BEGIN = "wf_alert_from_begin";
    private static final String WF_EXPORT_ALERT_WAIT = "wf_alert_wait";
    private static final String WF_EXPORT_YES_NO_CONDITION = "wf_yesnocondition";
    private static final String WF_EXPORT_CONDITION = "wf_condition";
    private static final String WF_EXPORT_COMMENT = "wf_comment";
    private static final String WF_EXPORT_SUCCESSOR_ = "wf_succ_";
    private static final String WF_EXPORT_EVENT_ON_ACTIVATE = "wf_ev_on_activate";
    private static final String WF_EXPORT_EVENT_ON_TERMINATE = "wf_ev_on_terminate";
    private static final String WF_EXPORT_POS_X = "pos_x";
    private static final String WF_EXPORT_POS_Y = "pos_y";
    private static final String WF_EXPORT_NODEFLAGS = "wf_nodeflags";
    private static final String WF_EXPORT_USER_TERMINATE = "wf_userterminate";
    private static final String WF_EXPORT_DESIGN_DEPARTMENT = "wf_designdepartment";
    private static final String WF_EXPORT_DX = "wf_dx";
    private static final String WF_EXPORT_DEPARTMENT2 = "wf_department2";
    private static final String WF_EXPORT_DELAY_DAYS = "wf_delaydays";
    private static final String WF_EXPORT_PRIO = "wf_prio";
    private static final String WF_EXPORT_ALERT_TO2 = "wf_alert_to2";
    private static final String WF_EXPORT_ALERT_WAIT2 = "wf_alert_wait2";
    private static final String WF_EXPORT_ALERT_TO3 = "wf_alert_to3";
    private static final String WF_EXPORT_ALERT_WAIT3 = "wf_alert_wait3";
    private static final String WF_EXPORT_NEXT_SERVER_ID = "nextserverid";
    private static final String WF_EXPORT_ICON_GUID = "wf_icon_guid";
    private static final String WF_EXPORT_FORM_SPEC = "wf_form_spec";

    /**
     * Writes a template version as text: a [name] line, then per node a column line c<i>= and a
     * value line v<i>= read from workflowtempl, where i is the node's position in the array.
     * alert_from_begin is added for begin nodes when the workflow's time limit is not -1 and for
     * collect nodes; alert_wait for person and begin nodes whose time limit is not -1; one
     * wf_succ_<n> per outgoing link. The text is encoded after a byte order mark, UTF-16LE by
     * default.
     */
    public static FileData exportWorkflow(WFDiagram wf, DB db, WorkflowExportOptions wfExportOptions)
            throws SQLException, IOException
    {
        if (log.isDebugEnabled())
            log.debug("exportWorkFlow(");
        FileData fileData = null;
        try
        {
            String flowId = wfExportOptions.getFlowId();
            // A non-numeric version id throws NumberFormatException, and a missing word wrap means
            // CR LF.
            int flowVersId = Integer.valueOf(wfExportOptions.getFlowVersionId());
            String wordWrap = wfExportOptions.getWordWrap();
            if (wordWrap == null || wordWrap.length() == 0)
            {
                wordWrap = "\r\n";
            }
            WFNode[] nodes = wf.getNodes();
            StringBuilder dbResult = new StringBuilder();
            StringBuilder dbResultV = new StringBuilder();
            StringBuilder dbResultC = new StringBuilder();
            String flowName = wf.getName();
            dbResult.append("[").append(flowName).append("]");
            dbResult.append(wordWrap);
            String firstPartColumns = WF_EXPORT_FLOW_ID + ", " + WF_EXPORT_NODE_ID + ", "
                    + WF_EXPORT_FLOW_NAME + ", " + WF_EXPORT_NAME + ", " + WF_EXPORT_NODE_TYPE
                    + ", " + WF_EXPORT_SUCC_TYPE + ", " + WF_EXPORT_DEPARTMENT + ", "
                    + WF_EXPORT_ALERT_TO + ", ";
            StringBuilder alertFromBeginColumn = null;
            StringBuilder alertWaitColumn = null;
            String secondPartColumns = WF_EXPORT_YES_NO_CONDITION + ", " + WF_EXPORT_CONDITION
                    + ", " + WF_EXPORT_COMMENT + ", ";
            StringBuilder succesorColumns = null;
            String thirdPartColumns = WF_EXPORT_EVENT_ON_ACTIVATE + ", "
                    + WF_EXPORT_EVENT_ON_TERMINATE + ", " + WF_EXPORT_POS_X + ", "
                    + WF_EXPORT_POS_Y + ", " + WF_EXPORT_NODEFLAGS + ", " + WF_EXPORT_USER_TERMINATE
                    + ", " + WF_EXPORT_DESIGN_DEPARTMENT + ", " + WF_EXPORT_PRIO + ", "
                    + WF_EXPORT_DX + ", " + WF_EXPORT_DEPARTMENT2 + ", " + WF_EXPORT_DELAY_DAYS
                    + ", " + WF_EXPORT_ALERT_TO2 + ", " + WF_EXPORT_ALERT_WAIT2 + ", "
                    + WF_EXPORT_ALERT_TO3 + ", " + WF_EXPORT_ALERT_WAIT3 + ", "
                    + WF_EXPORT_NEXT_SERVER_ID + ", " + WF_EXPORT_ICON_GUID + ", "
                    + WF_EXPORT_FORM_SPEC;
            if (nodes != null && nodes.length > 0)
            {
                for (int i = 0; i < nodes.length; i++)
                {
                    int nodeId = nodes[i].getId();
                    // Each column line starts with the fixed first columns; the optional alert
                    // columns follow.
                    dbResultC.append("c" + i + "=" + firstPartColumns);
                    alertFromBeginColumn = new StringBuilder();
                    alertWaitColumn = new StringBuilder();
                    int nodeType = nodes[i].getType();
                    if (nodeType == 1)
                    {
                        int timeLimit = wf.getTimeLimit();
                        if (timeLimit != -1)
                        {
                            alertFromBeginColumn.append(WF_EXPORT_ALERT_FROM_BEGIN + ", ");
                        }
                    }
                    else if (nodeType == 5)
                    {
                        alertFromBeginColumn.append(WF_EXPORT_ALERT_FROM_BEGIN + ", ");
                    }
                    if (nodeType == 2
                            || nodeType == 1)
                    {
                        int timeLimit = nodes[i].getTimeLimit();
                        if (timeLimit != -1)
                        {
                            alertWaitColumn.append(WF_EXPORT_ALERT_WAIT + ", ");
                        }
                    }
                    if (alertFromBeginColumn.length() > 0)
                    {
                        dbResultC.append(alertFromBeginColumn.toString());
                    }
                    if (alertWaitColumn.length() > 0)
                    {
                        dbResultC.append(alertWaitColumn.toString());
                    }
                    dbResultC.append(secondPartColumns);
                    int succCount = 0;

                    succesorColumns = new StringBuilder();
                    WFNodeMatrix matrix = wf.getMatrix();
                    if (matrix != null)
                    {
                        WFNodeAssoc[] nodeAssociations = matrix.getAssocs();
                        if (nodeAssociations != null && nodeAssociations.length > 0)
                        {
                            for (int counter = 0; counter < nodeAssociations.length; counter++)
                            {
                                WFNodeAssoc assoc = nodeAssociations[counter];
                                // Counts the links leaving this node; 2 links give the columns
                                // wf_succ_1, wf_succ_0 in that order.
                                if (assoc.getNodeFrom() == nodeId)
                                {
                                    succCount++;
                                }
                            }
                        }
                        if (succCount > 0)
                        {
                            for (int count = succCount - 1; count >= 0; count--)
                            {
                                dbResultC.append(WF_EXPORT_SUCCESSOR_ + count + ", ");
                                succesorColumns.append(WF_EXPORT_SUCCESSOR_ + count + ", ");
                            }
                        }
                    }
                    dbResultC.append(thirdPartColumns + wordWrap);
                    DBWhere w = new DBWhere(db);
                    StringBuilder allDBColumns = new StringBuilder();
                    allDBColumns.append(firstPartColumns);
                    if (alertFromBeginColumn.length() > 0)
                    {
                        allDBColumns.append(alertFromBeginColumn.toString());
                    }
                    if (alertWaitColumn.length() > 0)
                    {
                        allDBColumns.append(alertWaitColumn.toString());
                    }
                    allDBColumns.append(secondPartColumns);
                    if (succesorColumns.length() > 0)
                    {
                        allDBColumns.append(succesorColumns.toString());
                    }
                    allDBColumns.append(thirdPartColumns);
                    // Selects the same columns the column line lists, for this flow, version and
                    // node.
                    w.add("select ")
                            .add(allDBColumns)
                            .add(" from workflowtempl where wf_flowid=?",
                                    Integer.valueOf(flowId).intValue()).add(" and wf_version=?",
                                    flowVersId).add(" and wf_nodeid=?", nodeId);

                    PreparedStatement pstmt = null;
                    ResultSet rs = null;
                    try
                    {
                        pstmt = w.pstmt();
                        rs = pstmt.executeQuery();
                        // Values are appended in the column line's order, so import can pair each
                        // value with its column.
                        while (rs.next())
                        {
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_FLOW_ID, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_NODE_ID, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_FLOW_NAME, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_NAME, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_NODE_TYPE, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_SUCC_TYPE, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_DEPARTMENT, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_ALERT_TO, true);
                            if (alertFromBeginColumn.length() > 0)
                            {
                                appendIntegerToExportLine(dbResultV, rs,
                                        WF_EXPORT_ALERT_FROM_BEGIN, true);
                            }
                            if (alertWaitColumn.length() > 0)
                            {
                                appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_ALERT_WAIT, true);
                            }
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_YES_NO_CONDITION,
                                    true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_CONDITION, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_COMMENT, true);
                            if (succCount > 0)
                            {
                                for (int j = succCount - 1; j >= 0; j--)
                                {
                                    appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_SUCCESSOR_ + j, true);
                                }
                            }
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_EVENT_ON_ACTIVATE,
                                    true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_EVENT_ON_TERMINATE,
                                    true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_POS_X, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_POS_Y, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_NODEFLAGS, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_USER_TERMINATE, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_DESIGN_DEPARTMENT,
                                    true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_PRIO, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_DX, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_DEPARTMENT2, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_DELAY_DAYS, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_ALERT_TO2, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_ALERT_WAIT2, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_ALERT_TO3, true);
                            appendIntegerToExportLine(dbResultV, rs, WF_EXPORT_ALERT_WAIT3, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_NEXT_SERVER_ID, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_ICON_GUID, true);
                            appendStringToExportLine(dbResultV, rs, WF_EXPORT_FORM_SPEC, false);
                        }
                        // A node without a stored row contributes neither line, because its column
                        // line is discarded as well.
                        if (dbResultV.length() > 0)
                        {
                            dbResult.append(dbResultC).append("v" + i + "=").append(dbResultV);
                            dbResult.append(wordWrap);
                            dbResultV = new StringBuilder();
                        }
                        dbResultC = new StringBuilder();
                    }
                    finally
                    {
                        if (rs != null)
                            rs.close();
                        if (pstmt != null)
                            pstmt.close();
                    }
                }
            }
            ByteArrayOutputStream bos = null;
            OutputStreamWriter wr = null;
            
            try 
            {
                String characterSet = wfExportOptions.getCharacterSet();
                if (characterSet == null || characterSet.length() == 0)
                {
                    characterSet = "UTF-16LE";
                }
                
                // The BOM bytes come first and the text follows in the charset the BOM names, so
                // importWorkFlow can detect it again.
                ByteOrderMark bom = ByteOrderMark.fromString(characterSet);

                bos = new ByteArrayOutputStream();
                
                bom.writeBom(bos);

                wr = new OutputStreamWriter(bos, bom.toString());
                wr.write(dbResult.toString());

                wr.flush();
                fileData = new FileData();
                byte [] bytes = bos.toByteArray();
                fileData.setData(bytes);
                fileData.setContentType(characterSet);
            }
            finally 
            {
                if (wr != null) wr.close();
                if (bos != null) bos.close();
            }
            
        }
        catch (Throwable e)
        {
            throw e;
        }
        if (log.isDebugEnabled())
            log.debug(")exportWorkflow");
        return fileData;
    }

    /**
     * True as soon as the diagram, one of its escalations, a node or one of a node's escalations
     * reports an exceeded time limit; the checks stop at the first hit.
     */
    public boolean isWFDiagramOrAnyNodeOverTime()
    {
        WFDiagram wf = getValue();
        boolean over = false;
        over = wf.isOverTimeLimit();
        if (!over && wf.getTimeLimitEscalations() != null)
        {
            for (WFTimeLimit t : wf.getTimeLimitEscalations())
            {
                over = t.isOverTimeLimit();
                if (over)
                    break;
            }
        }
        if (!over)
        {
            Iterator<WFNode> nodeIt = getNodesMap().values().iterator();
            while (nodeIt.hasNext())
            {
                WFNode node = nodeIt.next();
                over = node.isOverTimeLimit();
                if (!over && node.getTimeLimitEscalations() != null)
                {
                    for (WFTimeLimit t : node.getTimeLimitEscalations())
                    {
                        over = t.isOverTimeLimit();
                        if (over)
                            break;
                    }
                }
                if (over)
                    break;
            }
        }
        return over;
    }
    
    /**
     * Builds 'select distinct wf_flowid from <table> where ...' for finding workflows. Values are
     * inlined rather than bound, because findFirstWorkflows hands the text to find, which inserts
     * it into 'wf_flowid in (...)'. Template searches use the version 0 begin rows; other types
     * filter by users, second departments, name, node, dates, object, overdue state and template.
     */
    public static DBWhere makeWhereFindFirstWorkflows(DB db, String flowName,
            WFTypeZ wfTypeZ, String nodeName, int objId, int[] enterDatesElo,
            int[] exitDatesElo, List<Integer> userIdList, List<Integer> department2IdList, 
            boolean onlyOverTimeLimit, boolean inclDeleted, String templateName, DBWildcards wildcards) throws SQLException
    {
        DBWhere where = new DBWhere(db);
        where.setUsePreparedStatement(false);

        if (wfTypeZ == null)
        {
            wfTypeZ = WFTypeC.ACTIVE;
        }
        boolean isQueryTemplate = wfTypeZ.equals(WFTypeC.TEMPLATE);
        String sFromWF = WFDiagramDBHelper.getTableName(wfTypeZ);
        String sFrom = sFromWF;

        boolean addAnd = false;
        if (isQueryTemplate)
        {
            addAnd = where.addAndIf(addAnd);
            where.add(" wf_node_type=?", 1);
            where.add(" and wf_version=0 ");

            if (!inclDeleted)
            {
                where.add(" and (wf_deleted=? or ", 0).addIsNull("wf_deleted").add(")");
            }

            int flowId = getIdFromNameStr(flowName);
            if (flowId >= 0)
            {
                where.add(" and wf_flowid=?", flowId);
            }
            else
            {
                if (flowName != null && flowName.length() != 0)
                {
                    where.add(" and ");
                    db.makeLikeP(where, sFromWF, "wf_flow_name", flowName);
                }
            }
        }
        else
        {
            // A user matches as department or as any of the three alert recipients.
            if (userIdList != null && userIdList.size() != 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("(");
                where.add("(wf_department in ?)", userIdList);
                where.add(" or (wf_alert_to in ?", userIdList).add(")");
                where.add(" or (wf_alert_to2 in ?", userIdList).add(")");
                where.add(" or (wf_alert_to3 in ?", userIdList).add(")");
                where.add(")");
            }

            // Rows with a negative or null second department match in addition to the listed ones.
            if (department2IdList != null && department2IdList.size() != 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add(" ( wf_department2 in ?",
                        department2IdList);
                where.add(" or (wf_department2 < 0) or (wf_department2 is null) )");
            }

            int flowId = getIdFromNameStr(flowName);
            if (flowId >= 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("wf_flowid=?", flowId);
            }
            else if (flowName != null && flowName.length() != 0)
            {
                addAnd = where.addAndIf(addAnd);
                db.makeLikeP(where, sFromWF, "wf_flow_name", flowName, wildcards);
            }

            int nodeId = getIdFromNameStr(nodeName);
            if (nodeId > 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("wf_nodeid=?", nodeId);
            }
            else if (nodeName != null && nodeName.length() != 0)
            {
                addAnd = where.addAndIf(addAnd);
                db.makeLikeP(where, sFromWF, "wf_name", nodeName, wildcards);
            }

            // The start range applies to begin rows' activation, the completion range to the
            // completion date column.
            addAnd = internalAppendWhereDates(where, addAnd, "wf_activate", enterDatesElo, true);

            addAnd = internalAppendWhereDates(where, addAnd, "wf_completion_date",
                    exitDatesElo, false);

            if (objId > 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("wf_eloobjid=?", objId);
            }

            // Overdue means an activated, active node with a wait limit, or node 0 with a limit
            // counted from the beginning.
            if (onlyOverTimeLimit)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("(");
                where.add("(wf_alert_wait>0 and wf_activate>0 and wf_is_next=1)");
                where.add(" or (wf_alert_from_begin>0 and wf_nodeid=0)");
                where.add(")");
            }

            int templateId = getIdFromNameStr(templateName);
            if (templateId >= 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("wf_template=?", templateId);
            }
            else if (templateId == -2)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("wf_template<0");
            }
            else if (templateName != null && templateName.length() != 0)
            {
                addAnd = where.addAndIf(addAnd);
                where.add("wf_template in ");
                where.add("(select distinct wf_flowid from workflowtempl where ");
                db.makeLikeP(where, "workflowtempl", "wf_flow_name", templateName, wildcards);
                where.add(")");
            }
        }
        DBWhere cmd = new DBWhere(db);
        cmd.add("select distinct wf_flowid from ").add(sFrom);
        if (where.length() != 0)
        {
            cmd.add(" where ").addWhere(where);
        }

        return cmd;
    }
    
    /**
     * Finds workflows for a search: active ones come from the workflow cache when it is enabled,
     * all others from the database through makeWhereFindFirstWorkflows and find, with connections
     * from mdb and tasks on tpool; totalCount limits the database result.
     */
    public static ArrayList<WFDiagramDBHelper> findFirstWorkflows(DB db,
            FindWorkflowInfo findInfo, long members, int objId, int[] startDatesElo,
            int[] completionDatesElo, ArrayList<Integer> department2Ids, ArrayList<Integer> userIds,
            Executor tpool, MultiDB mdb, int totalCount) throws SQLException,
            InterruptedException
    {
        ArrayList<WFDiagramDBHelper> wfs = null;

        if (db.workflowCache.isEnabled() && findInfo.getType().equals(WFTypeC.ACTIVE))
        {
            if(log.isDebugEnabled()) log.debug("find workflows in cache...");
            wfs = new ArrayList<WFDiagramDBHelper>();
            db.workflowCache.findWorkflows(findInfo.getName(), objId,
                    startDatesElo, completionDatesElo, userIds, department2Ids,
                    findInfo.isOverTimeLimit(), findInfo.getTemplateId(), wfs);
        } else {
            DBWhere where = WFDiagramDBHelper.makeWhereFindFirstWorkflows(db,
                    findInfo.getName(), findInfo.getType(), null, objId, startDatesElo,
                    completionDatesElo, userIds, department2Ids, findInfo.isOverTimeLimit(),
                    findInfo.isInclDeleted(), findInfo.getTemplateId(), null);
            if(log.isDebugEnabled()) log.debug("sub-cmd=" + where);
            if(log.isDebugEnabled()) log.debug("find workflows ...");
            // The unbound where text becomes the subselect inside find.
            String whereFlowId = where.toString();
            wfs = WFDiagramDBHelper.find(null, tpool, mdb, findInfo.getType(),
                    whereFlowId, 0, null, totalCount, members);
        }
        return wfs;
    }
    
    /**
     * Reads the actserverid column of this workflow's head row, chosen by flow id and raw head
     * type.
     */
    public String readActServerId(DB db) throws SQLException
    {
        if(log.isDebugEnabled()) log.debug("readActServerId(" + getValue().getId());
        String ret = "";
        
        WorkFlowHeadDB2 rowHead = new WorkFlowHeadDB2(getValue());
        int rawType = rowHead.getValue().getType();
        
        DBWhere where = new DBWhere(db);
        where.setUsePreparedStatement(false);
        where.add("wfflowid=?", getValue().getId()).add(" and wftype=?", rawType);
        ret = db.selectP("actserverid", rowHead.getTableName(), where);
        
        if(log.isDebugEnabled()) log.debug(")readActServerId=" + ret);
        return ret; 
    }

    /**
     * Load all workflow instances into cache.
     * Returns immediately if cache is not supported.
     */
    public static void loadCache(WFCache cache, MultiDB mdb, UserObjsInWF userObjsInWF, Executor tpool) throws SQLException,
            InterruptedException
    {
        updateCache(-1, cache, mdb, userObjsInWF, tpool);
    }

    /**
     * Loads one active workflow (flowId 0 or more) or all of them (negative) from the database
     * into the cache, refreshing which users hold which objects through active nodes. A requested
     * workflow that is no longer found is removed from the cache and from userObjsInWF.
     */
    public static void updateCache(int flowId, WFCache cache, MultiDB mdb, UserObjsInWF userObjsInWF,
            Executor tpool) throws SQLException, InterruptedException
    {
        if (!cache.isEnabled()) {
            return;
        }
        
        long t1 = System.currentTimeMillis();
        String swhere = "";
        if (flowId >= 0)
        {
            if(log.isDebugEnabled()) log.debug("Load Workflow into cache, wf.id=" + flowId);
            swhere = Integer.toString(flowId);
        }
        else
        {
            if(log.isDebugEnabled()) log.debug("Load Workflows into cache...");
        }
        ArrayList<WFDiagramDBHelper> wfs = null;
        int retries = 10;
        // Up to 10 attempts, repeated only when the error text contains 'deadlock' in any letter
        // case; other errors, and the last deadlock, are thrown.
        for (int i = 0; i<retries; ++i)
        {
            try {
                // An empty where string reads every active workflow, with all members and no count
                // limit.
                wfs = find(null, tpool, mdb, WFTypeC.ACTIVE, swhere, 0, null, Integer.MAX_VALUE, 33554431L);
            } catch (SQLException e) {
                if (e.toString().toLowerCase().indexOf("deadlock") < 0)
                {
                    throw e;
                }
                else if (i == retries - 1)
                {
                    throw e;
                }
                // retry after deadlock
                continue;
            }
            break;
        }       
        // Each workflow's user-object entries are refreshed before it is put into the cache.
        for (WFDiagramDBHelper wfH : wfs)
        {
            wfH.updateExtendAccessForActiveNodes(userObjsInWF);
            cache.add(wfH, Cache.ENotifyListeners.NO);
        }
        if (flowId>=0 && wfs.size() == 0)
        {
            cache.remove (flowId, Cache.ENotifyListeners.NO);
            userObjsInWF.removeWorkflow(flowId);
        }
        long t2 = System.currentTimeMillis();
        if(log.isDebugEnabled()) log.debug("Load Workflows OK, #workflows=" + wfs.size() + ", ms=" + (t2 - t1));
    }
    
    /**
     * Deferred action registered through addExecAfterTransaction that notifies the cache's
     * listeners about one workflow once the transaction is over; equals and hashCode use only the
     * flow id, so two notifications for the same workflow compare equal.
     */
    class NotifyListenersAfterTransaction implements DB.ExecAfterTransaction
    {
        int flowId;
        
        public NotifyListenersAfterTransaction(int flowId)
        {
            if(log.isDebugEnabled()) log.debug("add notify flowId=" + flowId + ", obj=" + System.identityHashCode(this));
            this.flowId = flowId;
        }
        
        @Override
        public void exec(DB db)
        {
            if(log.isDebugEnabled()) log.debug("exec notify flowId=" + flowId + ", obj=" + System.identityHashCode(this));
            db.workflowCache.notifyListeners(flowId);
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + flowId;
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            NotifyListenersAfterTransaction other = (NotifyListenersAfterTransaction) obj;
            if (flowId != other.flowId)
                return false;
            return true;
        }
    }

    /**
     * Updates cache of extend access information for each user in active nodes.
     */
    @SuppressWarnings("deprecation")
    public void updateExtendAccessForActiveNodes(UserObjsInWF userObjsInWF)
    {
        // Old entries of the workflow are removed first, then one (user, object, workflow) entry
        // is added per active node; a diagram without a node array keeps its old entries.
        WFDiagram wf = getValue();
        if (wf.getNodes() != null)
        {
            userObjsInWF.removeWorkflow(wf.getId());
            for (WFNode node : wf.getNodes())
            {
                if (node.getIsNext() != 0)
                {
                    int userId = node.getUserId();
                    int objId = internalGetObjId();
                    int wfId = wf.getId();
                    userObjsInWF.addMyObj(userId, objId, wfId);
                }
            }
        }
    }
}
