/*
 * Declares one long bit flag per activity member, each a distinct power of two from 1 up to 2^29,
 * so that a set of members fits in a single long built with bitwise OR and tested with AND. Each
 * flag has an instance getter that returns the constant and a setter that ignores its argument, so
 * the property can be read and written but its value never changes. Most flags are followed by a
 * mutable protected int field with a plain getter and setter. These ints are set independently on
 * each instance and are never derived from the flags.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Konstanten für {@link de.brivetor.ix.client.ActivityData}-Objekte.
 */
@SuppressWarnings("javadoc")
public class ActivityDataC implements Serializable {
	/**
	 * Fixed explicitly so that deserialization does not depend on the default UID that Java
	 * computes from the class's members.
	 */
	private static final long serialVersionUID = 1L;

	//
	// Members
	//
	public final static long mbGuid = 1;
	/**
	 * Java serialization does not write static fields; this getter exposes the flag value through
	 * an instance method, and the same pattern repeats for every mb constant below.
	 */
	public long getMbGuid() {return mbGuid;}
	/**
	 * The body is empty, so the argument is discarded and mbGuid stays 1, as with every mb setter
	 * in this class.
	 */
	public void setMbGuid(long mbGuid) {}
	/**
	 * Holds a value for each instance next to the flag; it starts at 0, and nothing in this class
	 * checks it against the flag or against any range.
	 */
	protected int lnGuid;
	public int getLnGuid() {return lnGuid;}
	public void setLnGuid(int lnGuid) {this.lnGuid = lnGuid;}

	public final static long mbObjGuid = 2;
	public long getMbObjGuid() {return mbObjGuid;}
	public void setMbObjGuid(long mbObjGuid) {}
	protected int lnObjGuid;
	public int getLnObjGuid() {return lnObjGuid;}
	public void setLnObjGuid(int lnObjGuid) {this.lnObjGuid = lnObjGuid;}

	/**
	 * Flag values double at each step (1, 2, 4, 8 and so on), so no two flags share a bit; a new
	 * member must take an unused power of two.
	 */
	public final static long mbTStamp = 4;
	public long getMbTStamp() {return mbTStamp;}
	public void setMbTStamp(long mbTStamp) {}
	protected int lnTStamp;
	public int getLnTStamp() {return lnTStamp;}
	public void setLnTStamp(int lnTStamp) {this.lnTStamp = lnTStamp;}

	public final static long mbProject = 8;
	public long getMbProject() {return mbProject;}
	public void setMbProject(long mbProject) {}
	protected int lnProject;
	public int getLnProject() {return lnProject;}
	public void setLnProject(int lnProject) {this.lnProject = lnProject;}

	public final static long mbRevVers = 16;
	public long getMbRevVers() {return mbRevVers;}
	public void setMbRevVers(long mbRevVers) {}
	protected int lnRevVers;
	public int getLnRevVers() {return lnRevVers;}
	public void setLnRevVers(int lnRevVers) {this.lnRevVers = lnRevVers;}

	/**
	 * ReceiverId, SenderId and Prio have flags (32, 64 and 128) but, unlike their neighbours, no
	 * matching int field.
	 */
	public final static long mbReceiverId = 32;
	public long getMbReceiverId() {return mbReceiverId;}
	public void setMbReceiverId(long mbReceiverId) {}
	public final static long mbSenderId = 64;
	public long getMbSenderId() {return mbSenderId;}
	public void setMbSenderId(long mbSenderId) {}
	public final static long mbPrio = 128;
	public long getMbPrio() {return mbPrio;}
	public void setMbPrio(long mbPrio) {}
	/**
	 * To combine flags, mbName | mbComment gives 256 | 32768 = 33024, and (mask & mbName) != 0
	 * tests membership, which is the same test ActivityZ.isTrue applies to its stored bits.
	 */
	public final static long mbName = 256;
	public long getMbName() {return mbName;}
	public void setMbName(long mbName) {}
	protected int lnName;
	public int getLnName() {return lnName;}
	public void setLnName(int lnName) {this.lnName = lnName;}

	public final static long mbDestination = 512;
	public long getMbDestination() {return mbDestination;}
	public void setMbDestination(long mbDestination) {}
	protected int lnDestination;
	public int getLnDestination() {return lnDestination;}
	public void setLnDestination(int lnDestination) {this.lnDestination = lnDestination;}

	public final static long mbSentAtIso = 1024;
	public long getMbSentAtIso() {return mbSentAtIso;}
	public void setMbSentAtIso(long mbSentAtIso) {}
	protected int lnSentAtIso;
	public int getLnSentAtIso() {return lnSentAtIso;}
	public void setLnSentAtIso(int lnSentAtIso) {this.lnSentAtIso = lnSentAtIso;}

	public final static long mbSentMode = 2048;
	public long getMbSentMode() {return mbSentMode;}
	public void setMbSentMode(long mbSentMode) {}
	protected int lnSentMode;
	public int getLnSentMode() {return lnSentMode;}
	public void setLnSentMode(int lnSentMode) {this.lnSentMode = lnSentMode;}

	public final static long mbDueDateIso = 4096;
	public long getMbDueDateIso() {return mbDueDateIso;}
	public void setMbDueDateIso(long mbDueDateIso) {}
	protected int lnDueDateIso;
	public int getLnDueDateIso() {return lnDueDateIso;}
	public void setLnDueDateIso(int lnDueDateIso) {this.lnDueDateIso = lnDueDateIso;}

	public final static long mbBackAt = 8192;
	public long getMbBackAt() {return mbBackAt;}
	public void setMbBackAt(long mbBackAt) {}
	protected int lnBackAt;
	public int getLnBackAt() {return lnBackAt;}
	public void setLnBackAt(int lnBackAt) {this.lnBackAt = lnBackAt;}

	public final static long mbBackMode = 16384;
	public long getMbBackMode() {return mbBackMode;}
	public void setMbBackMode(long mbBackMode) {}
	protected int lnBackMode;
	public int getLnBackMode() {return lnBackMode;}
	public void setLnBackMode(int lnBackMode) {this.lnBackMode = lnBackMode;}

	public final static long mbComment = 32768;
	public long getMbComment() {return mbComment;}
	public void setMbComment(long mbComment) {}
	protected int lnComment;
	public int getLnComment() {return lnComment;}
	public void setLnComment(int lnComment) {this.lnComment = lnComment;}

	public final static long mbFileName = 65536;
	public long getMbFileName() {return mbFileName;}
	public void setMbFileName(long mbFileName) {}
	protected int lnFileName;
	public int getLnFileName() {return lnFileName;}
	public void setLnFileName(int lnFileName) {this.lnFileName = lnFileName;}

	/**
	 * The ten Ud flags run from 2^17 (131072) to 2^26 (67108864), covering bits 17 through 26, and
	 * each has its own int field.
	 */
	public final static long mbUd0 = 131072;
	public long getMbUd0() {return mbUd0;}
	public void setMbUd0(long mbUd0) {}
	protected int lnUd0;
	public int getLnUd0() {return lnUd0;}
	public void setLnUd0(int lnUd0) {this.lnUd0 = lnUd0;}

	public final static long mbUd1 = 262144;
	public long getMbUd1() {return mbUd1;}
	public void setMbUd1(long mbUd1) {}
	protected int lnUd1;
	public int getLnUd1() {return lnUd1;}
	public void setLnUd1(int lnUd1) {this.lnUd1 = lnUd1;}

	public final static long mbUd2 = 524288;
	public long getMbUd2() {return mbUd2;}
	public void setMbUd2(long mbUd2) {}
	protected int lnUd2;
	public int getLnUd2() {return lnUd2;}
	public void setLnUd2(int lnUd2) {this.lnUd2 = lnUd2;}

	public final static long mbUd3 = 1048576;
	public long getMbUd3() {return mbUd3;}
	public void setMbUd3(long mbUd3) {}
	protected int lnUd3;
	public int getLnUd3() {return lnUd3;}
	public void setLnUd3(int lnUd3) {this.lnUd3 = lnUd3;}

	public final static long mbUd4 = 2097152;
	public long getMbUd4() {return mbUd4;}
	public void setMbUd4(long mbUd4) {}
	protected int lnUd4;
	public int getLnUd4() {return lnUd4;}
	public void setLnUd4(int lnUd4) {this.lnUd4 = lnUd4;}

	public final static long mbUd5 = 4194304;
	public long getMbUd5() {return mbUd5;}
	public void setMbUd5(long mbUd5) {}
	protected int lnUd5;
	public int getLnUd5() {return lnUd5;}
	public void setLnUd5(int lnUd5) {this.lnUd5 = lnUd5;}

	public final static long mbUd6 = 8388608;
	public long getMbUd6() {return mbUd6;}
	public void setMbUd6(long mbUd6) {}
	protected int lnUd6;
	public int getLnUd6() {return lnUd6;}
	public void setLnUd6(int lnUd6) {this.lnUd6 = lnUd6;}

	public final static long mbUd7 = 16777216;
	public long getMbUd7() {return mbUd7;}
	public void setMbUd7(long mbUd7) {}
	protected int lnUd7;
	public int getLnUd7() {return lnUd7;}
	public void setLnUd7(int lnUd7) {this.lnUd7 = lnUd7;}

	public final static long mbUd8 = 33554432;
	public long getMbUd8() {return mbUd8;}
	public void setMbUd8(long mbUd8) {}
	protected int lnUd8;
	public int getLnUd8() {return lnUd8;}
	public void setLnUd8(int lnUd8) {this.lnUd8 = lnUd8;}

	public final static long mbUd9 = 67108864;
	public long getMbUd9() {return mbUd9;}
	public void setMbUd9(long mbUd9) {}
	protected int lnUd9;
	public int getLnUd9() {return lnUd9;}
	public void setLnUd9(int lnUd9) {this.lnUd9 = lnUd9;}

	/**
	 * TransId sits at bit 27 (134217728), just above the Ud block.
	 */
	public final static long mbTransId = 134217728;
	public long getMbTransId() {return mbTransId;}
	public void setMbTransId(long mbTransId) {}
	protected int lnTransId;
	public int getLnTransId() {return lnTransId;}
	public void setLnTransId(int lnTransId) {this.lnTransId = lnTransId;}

	/**
	 * ObjId and ObjType, at bits 28 and 29, are the highest single flags and, like ReceiverId,
	 * have no int field.
	 */
	public final static long mbObjId = 268435456;
	public long getMbObjId() {return mbObjId;}
	public void setMbObjId(long mbObjId) {}
	public final static long mbObjType = 536870912;
	public long getMbObjType() {return mbObjType;}
	public void setMbObjType(long mbObjType) {}
	/**
	 * All 30 single flags ORed together set bits 0 to 29, giving 2^30 - 1 = 1073741823; a flag
	 * added at bit 30 is not covered unless this value is raised to 2^31 - 1.
	 */
	public final static long mbAllMembers = 1073741823;
	public long getMbAllMembers() {return mbAllMembers;}
	public void setMbAllMembers(long mbAllMembers) {}
}
