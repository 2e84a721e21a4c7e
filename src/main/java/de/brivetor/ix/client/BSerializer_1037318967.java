/*
 * Serializes a ProcessInfo in two steps. First BSerializer_175726414 handles the fields it covers,
 * then this type appends its own values: ints, a string and booleans, followed by a chain of
 * nested process objects. Two groups of fields sit behind nested version checks, so an older
 * version reads and writes a prefix of the full layout. Both write and read call the superclass
 * first, which places the base fields ahead of the ProcessInfo fields in the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Both constructors forward the type id to BSerializer_175726414.
 */
public class BSerializer_1037318967 extends BSerializer_175726414 {

  public static final BSerializer instance = new BSerializer_1037318967();

  public BSerializer_1037318967() {
    super(  1037318967);
  }

  public BSerializer_1037318967(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final ProcessInfo v = (ProcessInfo)ob;
    // Base fields go first. Moving this call after the ProcessInfo fields would misalign a reader
    // that still calls super.read first.
    super.write(v, outTmp, version);
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putInt(v.delStatus);
    bbuf.putString(v.desc);
    bbuf.putInt(v.errorMode);
    bbuf.putBoolean(v.ignoreDocuments);
    bbuf.putBoolean(v.ignoreStructures);
    bbuf.putInt(v.procMsgMax);
    // forceOperation needs version 700000000000038L or above, and inclReferences also needs
    // 800000000000004L. Below the first threshold neither boolean is written.
    if (version >= 700000000000038L) {
      bbuf.putBoolean(v.forceOperation);
      if (version >= 800000000000004L) {
        bbuf.putBoolean(v.inclReferences);
      }
    }
    out.writeObj(v.lockZ, false, null);
    out.writeObj(v.procAcl, false, null);
    // procMsgs is the only nested field here passed true together with a specific serializer,
    // BSerializer_1888107655.instance. read must pass the same arguments.
    out.writeObj(v.procMsgs, true, BSerializer_1888107655.instance);
    out.writeObj(v.procReplSet, false, null);
    out.writeObj(v.procScript, false, null);
    // Six process objects follow in a ladder of thresholds. For example, version 700000000000045L
    // writes procFulltext, procCountElem and procMoveDocumentsToStoragePath, then stops before
    // procCopyElements, which needs 700000020000001L.
    if (version >= 600000099000000L) {
      out.writeObj(v.procFulltext, false, null);
      if (version >= 700000000000000L) {
        out.writeObj(v.procCountElem, false, null);
        if (version >= 700000000000045L) {
          out.writeObj(v.procMoveDocumentsToStoragePath, false, null);
          if (version >= 700000020000001L) {
            out.writeObj(v.procCopyElements, false, null);
            if (version >= 900000000000031L) {
              out.writeObj(v.procReleaseLock, false, null);
              if (version >= 1000170040000001L) {
                out.writeObj(v.procInheritKeywording, false, null);
              }
            }
          }
        }
      }
    }
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final ProcessInfo v = (ProcessInfo)(ob!=null ? ob : in.onObjectCreated(new ProcessInfo()));
    // The base fields are read right after the object is obtained, matching the position of
    // super.write in write.
    super.read(v, in, version);
    final BBufferBin bbuf = in.bbuf;

    v.delStatus = bbuf.getInt();
    v.desc = bbuf.getString();
    v.errorMode = bbuf.getInt();
    v.ignoreDocuments = bbuf.getBoolean();
    v.ignoreStructures = bbuf.getBoolean();
    v.procMsgMax = bbuf.getInt();
    if (version >= 700000000000038L) {
      v.forceOperation = bbuf.getBoolean();
      if (version >= 800000000000004L) {
        v.inclReferences = bbuf.getBoolean();
      }
    }
    v.lockZ = (LockZ)in.readObj(false, null);
    v.procAcl = (ProcessAcl)in.readObj(false, null);
    v.procMsgs = (String[])in.readObj(true, BSerializer_1888107655.instance);
    v.procReplSet = (ProcessReplSet)in.readObj(false, null);
    v.procScript = (ProcessScript)in.readObj(false, null);
    if (version >= 600000099000000L) {
      v.procFulltext = (ProcessFulltext)in.readObj(false, null);
      if (version >= 700000000000000L) {
        v.procCountElem = (ProcessCountElements)in.readObj(false, null);
        if (version >= 700000000000045L) {
          v.procMoveDocumentsToStoragePath = (ProcessMoveDocumentsToStoragePath)in.readObj(false, null);
          if (version >= 700000020000001L) {
            v.procCopyElements = (ProcessCopyElements)in.readObj(false, null);
            if (version >= 900000000000031L) {
              v.procReleaseLock = (ProcessReleaseLock)in.readObj(false, null);
              if (version >= 1000170040000001L) {
                v.procInheritKeywording = (ProcessInheritKeywording)in.readObj(false, null);
              }
            }
          }
        }
      }
    }
    return v;
  }
}
