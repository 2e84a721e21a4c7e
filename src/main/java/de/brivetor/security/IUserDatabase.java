/*
 * Contract for checking a user name and password pair, implemented by BasicUserDB.
 */
package de.brivetor.security;

public interface IUserDatabase
{
	public boolean verifyUser(String userName, String password);
}
