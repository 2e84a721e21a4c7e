/*
 * Mutable holder for a transfer's progress: bytes moved so far, total expected bytes and a cancel
 * flag, with plain getters and setters and no checks.
 */
package eu.fenvatia.elo.easyapi;

public class ELOTransferStatus {

	protected long m_bytesTransferred = 0;
	protected boolean m_cancel = false;
	protected long m_totalBytes = 0;
	
	public boolean getCancel() {
		return m_cancel;
	}
	
	public long getBytesTransferred() {
		return m_bytesTransferred;
	}
	
	public long getTotalBytes() {
		return m_totalBytes;
	}
	
	public void setBytesTransferred(long bt) {
		m_bytesTransferred = bt;
	}

	public void setCancel(boolean cancel) {
		m_cancel = cancel;
	}
	
	public void setTotalBytes(long tb) {
		m_totalBytes = tb;
	}	
}
