/*
 * Holds a single flag, deleteFinally, which toString shows by name only when it is true.
 */
package de.brivetor.ix.client;

public class DeleteActivityOptions extends ValueClass implements java.io.Serializable
{
  protected boolean deleteFinally;
  private static final long serialVersionUID = 1L;

  /**
   * Gives "[deleteFinally]" when the flag is set and "[]" otherwise.
   */
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    if(deleteFinally) {
      sbuf.append("deleteFinally");
      
    }
    sbuf.append("]");
    return sbuf.toString();
  }
  
  public boolean isDeleteFinally() {
    return deleteFinally;
  }
  
  public void setDeleteFinally(boolean deleteFinally) {
    this.deleteFinally = deleteFinally;
  }
}
