/*
 * Contract for deciding whether a Sord lies within a configured folder, plus extra read flags and
 * a cleanup call.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.SordsMap;

import java.sql.SQLException;

public interface SordInFolder {

	boolean isSordInFolder(Sord sord) throws SQLException;
	long getMembersToRead(SordsMap sords, long membersAlreadyRead, long membersToRead) throws SQLException;
	void done();

}
