package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.feed.HashTag;

import java.util.HashSet;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1535847981 extends BMethodResult<HashSet<HashTag>> {
}
