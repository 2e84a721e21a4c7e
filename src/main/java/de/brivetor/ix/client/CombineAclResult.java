/*
 * Holds the result of combining two ACLs: two int comparison codes and four AclItem arrays
 * (intersection, sum, difference, inverse difference), each paired with a string form. Arrays are
 * stored and returned as references without copying, so callers share them. Each string getter
 * turns a null field into "" and stores it. toString prints the codes and the four arrays through
 * append, but not the string forms.
 */
package de.brivetor.ix.client;

public class CombineAclResult
{
  protected int compareCode;
  protected int compareIgnoreAccessCode;
  protected AclItem[] intersection;
  protected String intersectionAclStr;
  protected AclItem[] sum;
  protected String sumAclStr;
  protected AclItem[] difference;
  protected String differenceAclStr;
  protected AclItem[] inverseDifference;
  protected String inverseDifferenceAclStr;
  
  public CombineAclResult() {}
  
  /**
   * Assigns array references, so both objects share the same arrays, and an element changed
   * through one is visible through the other.
   */
  public CombineAclResult(CombineAclResult rhs) {
  	this.compareCode = rhs.compareCode;
  	this.compareIgnoreAccessCode = rhs.compareIgnoreAccessCode;
  	this.intersection = rhs.intersection;
  	this.sum = rhs.sum;
  	this.difference = rhs.difference;
  	this.inverseDifference = rhs.inverseDifference;
  	this.intersectionAclStr = rhs.intersectionAclStr;
  	this.sumAclStr = rhs.sumAclStr;
  	this.differenceAclStr = rhs.differenceAclStr;
  	this.inverseDifferenceAclStr = rhs.inverseDifferenceAclStr;
  }
  
  public int getCompareCode() {
    return compareCode;
  }
  
  public void setCompareCode(int compareCode) {
    this.compareCode = compareCode;
  }
  
  public AclItem[] getIntersection() {
    return intersection;
  }
  
  public void setIntersection(AclItem[] intersection) {
    this.intersection = intersection;
  }
  
  public AclItem[] getSum() {
    return sum;

  }
  
  public void setSum(AclItem[] sum) {
    this.sum = sum;
  }
  
  public AclItem[] getDifference() {
    return difference;
  }
  
  public void setDifference(AclItem[] difference) {
    this.difference = difference;
  }
  
  public int getCompareIgnoreAccessCode() {
    return compareIgnoreAccessCode;
  }
  
  public void setCompareIgnoreAccessCode(int compareIgnoreAccessCode) {
    this.compareIgnoreAccessCode = compareIgnoreAccessCode;
  }
  
  public AclItem[] getInverseDifference() {
    return inverseDifference;
  }
  
  public void setInverseDifference(AclItem[] inverseDifference) {
    this.inverseDifference = inverseDifference;
  }
  
  /**
   * A null string becomes "" and is kept; the same holds for the other three string getters.
   */
  public String getIntersectionAclStr() {
    if(intersectionAclStr == null)
      intersectionAclStr = "";
    return intersectionAclStr;
  }
  
  public void setIntersectionAclStr(String intersectionAclStr) {
    this.intersectionAclStr = intersectionAclStr;
  }
  
  public String getSumAclStr() {
    if(sumAclStr == null)
      sumAclStr = "";
    return sumAclStr;
  }
  
  public void setSumAclStr(String sumAclStr) {
    this.sumAclStr = sumAclStr;
  }
  
  public String getDifferenceAclStr() {
    if(differenceAclStr == null)
      differenceAclStr = "";
    return differenceAclStr;
  }
  
  public void setDifferenceAclStr(String differenceAclStr) {
    this.differenceAclStr = differenceAclStr;
  }
  
  public String getInverseDifferenceAclStr() {
    if(inverseDifferenceAclStr == null)
      inverseDifferenceAclStr = "";
    return inverseDifferenceAclStr;
  }
  
  public void setInverseDifferenceAclStr(String inverseDifferenceAclStr) {
    this.inverseDifferenceAclStr = inverseDifferenceAclStr;
  }
  
  /**
   * Writes "null" for a null array, otherwise "#", the length and the elements in brackets; items
   * a and b give "#2[a,b]" using each item's toString, and an empty array gives "#0[]".
   */
  private void append(StringBuilder sbuf, AclItem[] acl) {
    if(acl == null) {
      sbuf.append("null");
    } else {
      sbuf.append("#").append(acl.length);
      sbuf.append("[");
      for(int i = 0; i < acl.length; i++) {
        // The comma goes only before the second and later elements, so there is no trailing
        // separator.
        if(i != 0)
          sbuf.append(",");
        sbuf.append(acl[i]);
      }
      sbuf.append("]");
    }
  }
  
  /**
   * The four string fields are left out of this output.
   */
  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    sbuf.append("compareCode=").append(compareCode);
    sbuf.append(",compareIgnoreAccessCode=").append(compareIgnoreAccessCode);
    
    // The order is sum, intersection, difference, inverse difference, which differs from the order
    // the fields are declared.
    sbuf.append(",sum=");
    append(sbuf, sum);
    
    sbuf.append(",intersection=");
    append(sbuf, intersection);

    sbuf.append(",difference=");
    append(sbuf, difference);
    
    sbuf.append(",inverseDifference=");
    append(sbuf, inverseDifference);
    
    sbuf.append("]");
    return sbuf.toString();
  }
}
