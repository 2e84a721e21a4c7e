/*
 * Bundles what a workflow script needs: the service port, client info, diagram, user and node ids,
 * and the port's constants. All of these are exposed through read-only getters.
 */
package de.brivetor.ix;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.utils.net.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WFScriptContext {

	public WFScriptContext(IXServicePortIF ix, ClientInfo ci, WFDiagram workflow, int userId, int nodeId)
	{
		this.ix = ix;
		this.ci = ci;
		this.workflow = workflow;
		this.userId = userId;
		this.nodeId = nodeId;
		
		// The constants are fetched once, here. If that fails, the error is only logged at debug
		// level and getCONST returns null.
		try {
			CONST = ix.getConstants(ci);
		} catch (RemoteException e) {
			log.debug(e);
		}
	}
	
    public IXServicePortIF getIx() {
        return ix;
    }

    public WFDiagram getWorkflow() {
        return workflow;
    }

    public int getUserId() {
        return userId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public ClientInfo getCi() {
        return ci;
    }

    private WFDiagram workflow;
    private int userId;
    private int nodeId;
    private ClientInfo ci;
    private IXServicePortIF ix;
    private IXServicePortC CONST;
	private static Log log = LogFactory.getLog(WFScriptContext.class);
	
	public IXServicePortC getCONST() {
		return CONST;
	}
}
