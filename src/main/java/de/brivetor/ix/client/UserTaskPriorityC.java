/*
 * Defines the user task priority range as 0 to 2, where HIGHEST equals MIN (0) and LOWEST equals
 * MAX (2), so a smaller number means a higher priority. The setters ignore their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserTaskPriorityC implements Serializable {
	private static final long serialVersionUID = 1L;

	public int getHIGHEST() {return HIGHEST;}
	public void setHIGHEST(int val) {}
	public int getLOWEST() {return LOWEST;}
	public void setLOWEST(int val) {}
	public int getMAX() {return MAX;}
	public void setMAX(int val) {}
	public int getMIN() {return MIN;}
	public void setMIN(int val) {}

	public static final int MIN = 0;
	public static final int MAX = 2;
	public static final int HIGHEST = 0;
	public static final int LOWEST = 2;
}
