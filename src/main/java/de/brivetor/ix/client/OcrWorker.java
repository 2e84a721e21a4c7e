package de.brivetor.ix.client;

/**
* OCR worker information.
*/
public class OcrWorker extends ValueClass {
	protected long reserved;

  /**
   * ID of the bus
   */
  protected long busId;

  /**
   * ID of the subscription of the OCR worker
   */
  protected long subsId;

  /**
   * status of the worker
   * @see OcrWorkerC
   */
  protected int state;

  /**
   * the time when this OCR worker was last used
   */
  protected long lastUsed;

  private static final long serialVersionUID = 1L;

  /**
   * create a OcrWorker
   */
  public OcrWorker() {
  }

  /**
   * @return a String representation.
   */
  public String toString() 
  {
    // The state is turned into a name by OcrWorkerC.toString, and lastUsed is not printed.
    return "[busId="+busId+", subsId="+subsId+
      ", state="+OcrWorkerC.toString(state)+"]";
  }


  /**
   * get the busId. ID of the bus
   * @see #setBusId(long)
   */
  public long getBusId() {
    return busId;
  }


  /**
   * set the busId. ID of the bus
   * @see #getBusId()
   */
  public void setBusId(long busId) {
    this.busId = busId;
  }


  /**
   * get the subsId. ID of the subscription of the OCR worker
   * @see #setSubsId(long)
   */
  public long getSubsId() {
    return subsId;
  }


  /**
   * set the subsId. ID of the subscription of the OCR worker
   * @see #getSubsId()
   */
  public void setSubsId(long subsId) {
    this.subsId = subsId;
  }


  /**
   * get the state. status of the worker
   * see <code>OcrWorkerC</code>
   * @see #setState(int)
   */
  public int getState() {
    return state;
  }


  /**
   * set the state. status of the worker see <code>OcrWorkerC</code>
   * @see #getState()
   */
  public void setState(int state) {
    // The value should be an OcrWorkerC state. It is stored without a check.
    this.state = state;
  }


  /**
   * get the lastUsed. the time when this OCR worker was last used
   * @see #setLastUsed(long)
   */
  public long getLastUsed() {
    return lastUsed;
  }


  /**
   * set the lastUsed. the time when this OCR worker was last used
   * @see #getLastUsed()
   */
  public void setLastUsed(long lastUsed) {
    this.lastUsed = lastUsed;
  }

	public long getReserved() {
		return reserved;
	}

	public void setReserved(long reserved) {
		this.reserved = reserved;
	}
}
